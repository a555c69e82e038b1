/*
 * Base binding for a layout with two TextView buttons. Its static inflate helpers create the view
 * tree with no parent and return the binding for it.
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
 * Binding for privacy_aigc_layout: the disagree and agree buttons.
 */
public abstract class PrivacyAigcLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView okTv;

  /**
   * Stores both buttons as given, cancel first, then ok.
   */
  protected PrivacyAigcLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView okTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.okTv = okTv;
  }

  @NonNull
  public static PrivacyAigcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyAigcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToParent is false, so the root gets no parent layout params, and
    // the caller must add the returned root view somewhere itself.
    return ViewDataBinding.<PrivacyAigcLayoutBinding>inflateInternal(inflater, R.layout.privacy_aigc_layout, null, false, component);
  }
}
