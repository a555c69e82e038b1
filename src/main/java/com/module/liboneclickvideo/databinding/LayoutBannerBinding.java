/*
 * Base type for a layout that exposes no child views, only the root held by ViewDataBinding.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBannerBinding extends ViewDataBinding {
  protected LayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
