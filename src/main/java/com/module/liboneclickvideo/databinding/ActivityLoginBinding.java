/*
 * Holds the login layout's ten views: one image, six text views and three RelativeLayouts, each
 * final and non-null. The implementation class finds them in its mapped array and passes them to
 * the constructor, which stores each under the same name.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreeIv;

  @NonNull
  public final TextView loginOther;

  @NonNull
  public final RelativeLayout phoneRl;

  @NonNull
  public final TextView prologin1;

  @NonNull
  public final TextView prologin2;

  @NonNull
  public final TextView prologin3;

  @NonNull
  public final RelativeLayout qqRl;

  @NonNull
  public final RelativeLayout weixinRl;

  @NonNull
  public final TextView yingsi;

  @NonNull
  public final TextView yonghu;

  /**
   * Parameter order is alphabetical, not slot order, so the implementation must pass its slots to
   * match; for example agreeIv comes first but from slot 8.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreeIv, TextView loginOther, RelativeLayout phoneRl, TextView prologin1,
      TextView prologin2, TextView prologin3, RelativeLayout qqRl, RelativeLayout weixinRl,
      TextView yingsi, TextView yonghu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeIv = agreeIv;
    this.loginOther = loginOther;
    this.phoneRl = phoneRl;
    this.prologin1 = prologin1;
    this.prologin2 = prologin2;
    this.prologin3 = prologin3;
    this.qqRl = qqRl;
    this.weixinRl = weixinRl;
    this.yingsi = yingsi;
    this.yonghu = yonghu;
  }
}
