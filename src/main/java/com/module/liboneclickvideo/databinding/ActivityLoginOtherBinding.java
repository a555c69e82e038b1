/*
 * Holds the views of the activity_login_other layout: two EditText inputs, three images and five
 * text views, all final. The implementation casts each from its mapped slot and passes them in
 * alphabetical parameter order.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_login_other.
 */
public abstract class ActivityLoginOtherBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEt;

  @NonNull
  public final ImageView agreeIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView biy;

  @NonNull
  public final TextView forget;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView yingsi;

  @NonNull
  public final TextView yonghu;

  /**
   * The two EditText parameters are accountEt and passwordEt, which the implementation takes from
   * slots 2 and 3.
   */
  protected ActivityLoginOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountEt, ImageView agreeIv, ImageView backIv, ImageView biy, TextView forget,
      EditText passwordEt, TextView register, TextView submit, TextView yingsi, TextView yonghu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEt = accountEt;
    this.agreeIv = agreeIv;
    this.backIv = backIv;
    this.biy = biy;
    this.forget = forget;
    this.passwordEt = passwordEt;
    this.register = register;
    this.submit = submit;
    this.yingsi = yingsi;
    this.yonghu = yonghu;
  }
}
