/*
 * Exposes a layout's two SuperTextView buttons as final public fields; a subclass supplies both,
 * and they stay fixed from construction on.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

/**
 * Binding for privacy_first_layout; the concrete class fills the fields from the inflated hierarchy.
 */
public abstract class PrivacyFirstLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView cancelTv;

  @NonNull
  public final SuperTextView okTv;

  /**
   * Takes cancelTv before okTv and stores each as passed.
   */
  protected PrivacyFirstLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView cancelTv, SuperTextView okTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.okTv = okTv;
  }
}
