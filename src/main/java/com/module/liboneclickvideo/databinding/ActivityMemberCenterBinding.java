/*
 * Exposes the views of the activity_member_center layout as public final fields, so screen code
 * reaches them without findViewById lookups. A concrete subclass finds each view once and passes
 * it into the protected constructor. After that the references never change. The layout's two
 * RecyclerView lists and two RelativeLayout rows are held here alongside its text views and the
 * single LinearLayout.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_member_center.
 */
public abstract class ActivityMemberCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final LinearLayout singleSelecteVip;

  @NonNull
  public final RelativeLayout wxRl;

  @NonNull
  public final TextView xuzhi;

  @NonNull
  public final RelativeLayout zhifubaoRl;

  /**
   * Takes the views in alphabetical field order, not in layout order. The caller must line each
   * slot up with the matching argument: swapping two TextViews would still compile and would
   * quietly attach each field to the wrong view.
   */
  protected ActivityMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, RecyclerView bottomRecyclerView, TextView integral, TextView name,
      TextView price, TextView price1, RecyclerView recyclerView, TextView rightTv,
      LinearLayout singleSelecteVip, RelativeLayout wxRl, TextView xuzhi,
      RelativeLayout zhifubaoRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bottomRecyclerView = bottomRecyclerView;
    this.integral = integral;
    this.name = name;
    this.price = price;
    this.price1 = price1;
    this.recyclerView = recyclerView;
    this.rightTv = rightTv;
    this.singleSelecteVip = singleSelecteVip;
    this.wxRl = wxRl;
    this.xuzhi = xuzhi;
    this.zhifubaoRl = zhifubaoRl;
  }
}
