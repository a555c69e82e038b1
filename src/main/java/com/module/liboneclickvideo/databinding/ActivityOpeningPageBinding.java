/*
 * Holds the four views of activity_opening_page as public final fields, assigned once by a
 * concrete subclass through the protected constructor. They include a SplashAdView and a countdown
 * TextView placed inside a splash RelativeLayout.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.liboneclickvideo.config.SplashAdView;

/**
 * Binding for activity_opening_page.
 */
public abstract class ActivityOpeningPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout splashRl;

  @NonNull
  public final SplashAdView splashView;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Fields are passed in alphabetical order, which differs from the slot order the subclass reads
   * them in.
   */
  protected ActivityOpeningPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, RelativeLayout splashRl, SplashAdView splashView, TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.splashRl = splashRl;
    this.splashView = splashView;
    this.tvCountdown = tvCountdown;
  }
}
