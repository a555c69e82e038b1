/*
 * Holds direct references to the eight views of an image-details list item, among them a JzvdStd
 * player, a CircleImageView, a FlowLayout and several text views, so an adapter can reach them
 * without searching the view tree. The concrete subclass finds each view and passes it to the
 * constructor, which stores it in a final field.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterImgDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView expandableTextView;

  @NonNull
  public final cn.com.mobile.feedbacklib.view.FlowLayout flowLayout;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final cn.jzvd.JzvdStd jzvdStd;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView theSameStyle;

  @NonNull
  public final TextView zan;

  /**
   * Views arrive in field-name order, not layout order; _localFieldCount goes straight to
   * ViewDataBinding, which sizes its observed-field tracking from it.
   */
  protected AdapterImgDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expandableTextView,
      cn.com.mobile.feedbacklib.view.FlowLayout flowLayout,
      de.hdodenhof.circleimageview.CircleImageView head,
      ImageView icon,
      cn.jzvd.JzvdStd jzvdStd,
      TextView share,
      TextView theSameStyle,
      TextView zan) {
    super(_bindingComponent, _root, _localFieldCount);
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
