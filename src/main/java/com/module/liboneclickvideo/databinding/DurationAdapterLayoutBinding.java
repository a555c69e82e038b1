/*
 * Exposes the item container and name label of a list row as final fields for an adapter to set
 * directly.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DurationAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  /**
   * item is passed first, then name, matching the subclass's slot 1 and slot 2.
   */
  protected DurationAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.name = name;
  }
}
