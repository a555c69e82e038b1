/*
 * Exposes the views of activity_setting as public final fields that a concrete subclass assigns
 * once through the protected constructor. They cover a head RelativeLayout, name and phone rows,
 * VIP rows, cache size texts, a zhuxiao row, a logout TextView and the binding of an included
 * title layout. vipLlV is typed as a plain View, so only View methods are available on it without
 * a cast.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView totalCacheSize;

  @NonNull
  public final TextView totalCacheTv;

  @NonNull
  public final LinearLayout vipLl;

  @NonNull
  public final View vipLlV;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final TextView viptime;

  @NonNull
  public final LinearLayout zhuxiao;

  /**
   * Fifteen arguments arrive in alphabetical field order. Many are TextViews or LinearLayouts, so
   * only the argument position keeps, for example, phone and phoneTv apart.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout head, TextView logout, TextView name, TextView phone, LinearLayout phoneLl,
      TextView phoneTv, ImageView settingIv, TitleLayoutBinding titles, TextView totalCacheSize,
      TextView totalCacheTv, LinearLayout vipLl, View vipLlV, TextView vipName, TextView viptime,
      LinearLayout zhuxiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.logout = logout;
    this.name = name;
    this.phone = phone;
    this.phoneLl = phoneLl;
    this.phoneTv = phoneTv;
    this.settingIv = settingIv;
    this.titles = titles;
    this.totalCacheSize = totalCacheSize;
    this.totalCacheTv = totalCacheTv;
    this.vipLl = vipLl;
    this.vipLlV = vipLlV;
    this.vipName = vipName;
    this.viptime = viptime;
    this.zhuxiao = zhuxiao;
  }
}
