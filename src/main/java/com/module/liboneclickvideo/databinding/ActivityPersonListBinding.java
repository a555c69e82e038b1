/*
 * Exposes activity_person_list as two fields, both set once through the protected constructor: the
 * binding of an included title layout and a TextView named webView.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_person_list.
 */
public abstract class ActivityPersonListBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView webView;

  protected ActivityPersonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titles, TextView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titles = titles;
    this.webView = webView;
  }
}
