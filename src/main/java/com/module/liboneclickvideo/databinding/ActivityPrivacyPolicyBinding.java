/*
 * Exposes activity_privacy_policy as an included title-layout binding and a WebView, both public
 * final and assigned once through the protected constructor.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_privacy_policy.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final WebView webView;

  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titles, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titles = titles;
    this.webView = webView;
  }
}
