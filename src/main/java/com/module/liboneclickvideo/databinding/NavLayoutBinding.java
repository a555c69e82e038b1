/*
 * Base binding for a layout with no id'd child views; it adds no fields and only forwards its
 * arguments to ViewDataBinding.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for nav_layout.
 */
public abstract class NavLayoutBinding extends ViewDataBinding {
  protected NavLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
