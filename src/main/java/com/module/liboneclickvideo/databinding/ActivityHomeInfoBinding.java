/*
 * Gives typed access to the home-info layout's single back image, which the implementation's
 * constructor stores once.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_home_info.
 */
public abstract class ActivityHomeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  protected ActivityHomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
  }
}
