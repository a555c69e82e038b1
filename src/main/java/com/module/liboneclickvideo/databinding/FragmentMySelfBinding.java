/*
 * Base binding type for the fragment_my_self layout. It holds thirty views plus the binding of an
 * included banner layout, all as public final fields. Each field is assigned once by a constructor
 * that a concrete subclass calls with the views it has located. Static factories produce
 * instances: the inflate methods build the tree through ViewDataBinding.inflateInternal, with or
 * without a parent, and the bind methods wrap an existing tree. Every factory that omits the
 * component forwards DataBindingUtil's default component.
 */
package com.module.liboneclickvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;

public abstract class FragmentMySelfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLl;

  @NonNull
  public final com.module.liboneclickvideo.view.MyDragView advertRl;

  @NonNull
  public final LinearLayout appListLl;

  @NonNull
  public final RelativeLayout bannerRl;

  @NonNull
  public final com.module.liboneclickvideo.config.HomeBannerAdView bannerView;

  @NonNull
  public final TextView certificateChainSetName;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView dianshu;

  @NonNull
  public final LinearLayout dianshuLl;

  @NonNull
  public final LinearLayout feedbackLl;

  @NonNull
  public final ImageView goMember1;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Holds the binding of an included layout rather than a view, so the included layout's own views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutBannerBinding includeBanner;

  @NonNull
  public final RelativeLayout kapianRl;

  @NonNull
  public final TextView loginN;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final LinearLayout loginY;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout personalLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout settingLl;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final TextView tab4;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView touxiang;

  @NonNull
  public final TextView vip1;

  @NonNull
  public final TextView vip2;

  @NonNull
  public final TextView xufei;

  @NonNull
  public final ImageView yongjiuVip;

  /**
   * The arguments follow the field order, and many of them share a type, such as TextView or
   * LinearLayout. Swapping two of those in a subclass call would still compile and would wire the
   * wrong views.
   */
  protected FragmentMySelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLl, com.module.liboneclickvideo.view.MyDragView advertRl,
      LinearLayout appListLl, RelativeLayout bannerRl,
      com.module.liboneclickvideo.config.HomeBannerAdView bannerView,
      TextView certificateChainSetName, TextView count, TextView dianshu, LinearLayout dianshuLl,
      LinearLayout feedbackLl, ImageView goMember1,
      de.hdodenhof.circleimageview.CircleImageView img1, ImageView img2,
      LayoutBannerBinding includeBanner, RelativeLayout kapianRl, TextView loginN,
      TextView loginType, LinearLayout loginY, TextView name, LinearLayout personalLl,
      RecyclerView recyclerView, LinearLayout settingLl, TextView tab1, LinearLayout tab2,
      LinearLayout tab3, TextView tab4, de.hdodenhof.circleimageview.CircleImageView touxiang,
      TextView vip1, TextView vip2, TextView xufei, ImageView yongjiuVip) {
    // The base class receives the number of observed fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLl = aboutLl;
    this.advertRl = advertRl;
    this.appListLl = appListLl;
    this.bannerRl = bannerRl;
    this.bannerView = bannerView;
    this.certificateChainSetName = certificateChainSetName;
    this.count = count;
    this.dianshu = dianshu;
    this.dianshuLl = dianshuLl;
    this.feedbackLl = feedbackLl;
    this.goMember1 = goMember1;
    this.img1 = img1;
    this.img2 = img2;
    this.includeBanner = includeBanner;
    this.kapianRl = kapianRl;
    this.loginN = loginN;
    this.loginType = loginType;
    this.loginY = loginY;
    this.name = name;
    this.personalLl = personalLl;
    this.recyclerView = recyclerView;
    this.settingLl = settingLl;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.touxiang = touxiang;
    this.vip1 = vip1;
    this.vip2 = vip2;
    this.xufei = xufei;
    this.yongjiuVip = yongjiuVip;
  }

  @NonNull
  public static FragmentMySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentMySelfBinding>inflateInternal(inflater, R.layout.fragment_my_self, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must insert the returned root view
    // into a container.
    return ViewDataBinding.<FragmentMySelfBinding>inflateInternal(inflater, R.layout.fragment_my_self, null, false, component);
  }

  @NonNull
  public static FragmentMySelfBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMySelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_my_self tree, and the binding returned for it is
    // cast to this type.
    return (FragmentMySelfBinding)bind(component, view, R.layout.fragment_my_self);
  }
}
