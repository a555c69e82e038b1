/*
 * Keeps the content and title TextViews of one layout as final fields, assigned once by the
 * protected constructor after a subclass maps the inflated views.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SuanfaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  protected SuanfaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }
}
