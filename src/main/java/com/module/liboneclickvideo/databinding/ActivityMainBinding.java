/*
 * Exposes the main layout's four text views as final fields; ActivityMainBindingImpl supplies them
 * from slots 1 to 4 of its mapped array, in alphabetical parameter order.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView creation;

  @NonNull
  public final TextView my;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final TextView works;

  /**
   * creation comes from slot 2 and my from slot 4, so the argument order differs from the slot
   * order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView creation, TextView my, TextView recommend, TextView works) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creation = creation;
    this.my = my;
    this.recommend = recommend;
    this.works = works;
  }
}
