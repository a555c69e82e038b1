package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for window_nav; the concrete class fills the fields from the inflated hierarchy.
 */
public abstract class WindowNavBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteNav;

  @NonNull
  public final TextView renameNav;

  protected WindowNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteNav, TextView renameNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteNav = deleteNav;
    this.renameNav = renameNav;
  }
}
