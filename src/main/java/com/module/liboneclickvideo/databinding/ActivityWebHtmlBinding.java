/*
 * Holds final references to a ProgressBar, a WebView and the binding of an included white title
 * layout. The subclass supplies all three already cast, and the constructor stores each once.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_web_html.
 */
public abstract class ActivityWebHtmlBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TitleWhiteLayoutBinding titles;

  @NonNull
  public final WebView webView;

  protected ActivityWebHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, TitleWhiteLayoutBinding titles, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.titles = titles;
    this.webView = webView;
  }
}
