/*
 * Holds final, non-null references to the views of one fragment layout, each typed as its exact
 * widget class, so callers use fields instead of id lookups. A concrete subclass locates the views
 * and passes them to the protected constructor, which stores each one once after the base
 * ViewDataBinding is set up; nothing here reassigns them later.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCreationBinding extends ViewDataBinding {
  /**
   * Typed as a custom view class from this module, so the view at this id must be that class for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final com.module.liboneclickvideo.view.MyDragView advertRl;

  @NonNull
  public final RelativeLayout aiCreation;

  @NonNull
  public final RelativeLayout bannerRl;

  @NonNull
  public final RelativeLayout bannerRl2;

  @NonNull
  public final com.module.liboneclickvideo.config.HomeBannerAdView bannerView;

  @NonNull
  public final com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter;

  @NonNull
  public final com.scwang.smart.refresh.header.ClassicsHeader classicsHeader;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * The only field that is a binding rather than a View: it belongs to an included layout, and
   * that layout's views are reached through it.
   */
  @NonNull
  public final LayoutBannerBinding includeBanner;

  @NonNull
  public final ImageView label1;

  @NonNull
  public final ImageView label2;

  @NonNull
  public final ImageView label3;

  @NonNull
  public final RelativeLayout oneclickimagegeneration;

  @NonNull
  public final RelativeLayout oneclickvideogeneration;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Parameters follow the fields in alphabetical order and a subclass supplies them by position,
   * so adding, removing or renaming a view means changing both sides in step. _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  protected FragmentCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.module.liboneclickvideo.view.MyDragView advertRl,
      RelativeLayout aiCreation,
      RelativeLayout bannerRl,
      RelativeLayout bannerRl2,
      com.module.liboneclickvideo.config.HomeBannerAdView bannerView,
      com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter,
      com.scwang.smart.refresh.header.ClassicsHeader classicsHeader,
      de.hdodenhof.circleimageview.CircleImageView img1,
      ImageView img2,
      LayoutBannerBinding includeBanner,
      ImageView label1,
      ImageView label2,
      ImageView label3,
      RelativeLayout oneclickimagegeneration,
      RelativeLayout oneclickvideogeneration,
      RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    // Java requires this call first; the base class keeps the root view and sizes its table of
    // field listeners from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.advertRl = advertRl;
    this.aiCreation = aiCreation;
    this.bannerRl = bannerRl;
    this.bannerRl2 = bannerRl2;
    this.bannerView = bannerView;
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.img1 = img1;
    this.img2 = img2;
    this.includeBanner = includeBanner;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.oneclickimagegeneration = oneclickimagegeneration;
    this.oneclickvideogeneration = oneclickvideogeneration;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
