/*
 * Exposes the claim button of a reward dialog as a final field and builds that dialog's view and
 * binding through static inflate methods. Both paths reach inflateInternal with the
 * dialog_reward_points layout, no parent and no attaching.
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
 * Binding for dialog_reward_points: the claim button.
 */
public abstract class DialogRewardPointsBinding extends ViewDataBinding {
  @NonNull
  public final TextView okTv;

  /**
   * okTv is the only view; the subclass passes it from slot 1.
   */
  protected DialogRewardPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okTv = okTv;
  }

  /**
   * Relies on the default component set through DataBindingUtil, or null if none was set.
   */
  @NonNull
  public static DialogRewardPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is inflated without a parent, so the caller must attach it, for example as a dialog's
   * content view.
   */
  @NonNull
  @Deprecated
  public static DialogRewardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardPointsBinding>inflateInternal(inflater, R.layout.dialog_reward_points, null, false, component);
  }
}
