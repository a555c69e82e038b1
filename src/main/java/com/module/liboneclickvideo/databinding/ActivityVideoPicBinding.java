/*
 * Holds final references to the ten views of one layout: a JzvdStd player, a CircleImageView, a
 * FlowLayout, a RelativeLayout and several text and image views. The subclass supplies each view
 * already cast, and the constructor only stores it.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.com.mobile.feedbacklib.view.FlowLayout;
import cn.jzvd.JzvdStd;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_video_pic.
 */
public abstract class ActivityVideoPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout bannerRl;

  @NonNull
  public final TextView expandableTextView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final JzvdStd jzvdStd;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView theSameStyle;

  @NonNull
  public final TextView zan;

  /**
   * The subclass passes 0 local fields, since nothing in this layout is observed. Parameters run
   * in field order, not in slot order.
   */
  protected ActivityVideoPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, RelativeLayout bannerRl, TextView expandableTextView, FlowLayout flowLayout,
      CircleImageView head, ImageView icon, JzvdStd jzvdStd, TextView share, TextView theSameStyle,
      TextView zan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bannerRl = bannerRl;
    this.expandableTextView = expandableTextView;
    this.flowLayout = flowLayout;
    this.head = head;
    this.icon = icon;
    this.jzvdStd = jzvdStd;
    this.share = share;
    this.theSameStyle = theSameStyle;
    this.zan = zan;
  }
}
