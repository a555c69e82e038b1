/*
 * Gives typed access to the activity_register layout through fifteen public final view fields,
 * each assigned once in the protected constructor. The static inflate and bind overloads all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_register. When the caller
 * gives no component, they use DataBindingUtil's default one. The object returned is the concrete
 * subclass, which looks the views up by id.
 */
package com.module.liboneclickvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.liboneclickvideo.R;

/**
 * No field here is a nested binding; every one is a plain view.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEt;

  @NonNull
  public final ImageView agreeIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView biy;

  @NonNull
  public final ImageView biy1;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView goLogin;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText passwordEt1;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText verificationCodeEt;

  @NonNull
  public final TextView verificationCodeTv;

  @NonNull
  public final TextView yingsi;

  @NonNull
  public final TextView yonghu;

  /**
   * Parameters follow the alphabetical order of the field names. The four EditText, four ImageView
   * and six TextView parameters can be swapped without a compile error, so the subclass must pass
   * its slots in exactly this order.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountEt, ImageView agreeIv, ImageView backIv, ImageView biy, ImageView biy1,
      LinearLayout bottomLl, TextView goLogin, TextView loginType, EditText passwordEt,
      EditText passwordEt1, TextView submit, EditText verificationCodeEt, TextView verificationCodeTv,
      TextView yingsi, TextView yonghu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEt = accountEt;
    this.agreeIv = agreeIv;
    this.backIv = backIv;
    this.biy = biy;
    this.biy1 = biy1;
    this.bottomLl = bottomLl;
    this.goLogin = goLogin;
    this.loginType = loginType;
    this.passwordEt = passwordEt;
    this.passwordEt1 = passwordEt1;
    this.submit = submit;
    this.verificationCodeEt = verificationCodeEt;
    this.verificationCodeTv = verificationCodeTv;
    this.yingsi = yingsi;
    this.yonghu = yonghu;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload with a null root, so the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_register layout.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping R.layout.activity_register to a subclass of this
    // type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
