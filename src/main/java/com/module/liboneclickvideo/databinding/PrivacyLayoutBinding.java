/*
 * Gives callers the three TextViews of privacy_layout. Its inflate helpers build that layout
 * without a parent and return the binding.
 */
package com.module.liboneclickvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.liboneclickvideo.R;

/**
 * Binding for privacy_layout, the first-run consent dialog: the text and its two buttons.
 */
public abstract class PrivacyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView okTv;

  /**
   * The order is cancelTv, content, okTv, and each is stored as passed.
   */
  protected PrivacyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView content, TextView okTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.content = content;
    this.okTv = okTv;
  }

  @NonNull
  public static PrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent, which is null unless one was set globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root keeps no parent layout params until the
    // caller attaches the returned view.
    return ViewDataBinding.<PrivacyLayoutBinding>inflateInternal(inflater, R.layout.privacy_layout, null, false, component);
  }
}
