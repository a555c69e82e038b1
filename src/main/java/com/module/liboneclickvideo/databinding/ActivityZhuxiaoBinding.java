/*
 * Holds final references to a TextView named zhuxiao and to the binding of an included title
 * layout. The subclass supplies both, and the constructor stores each once.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_zhuxiao.
 */
public abstract class ActivityZhuxiaoBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView zhuxiao;

  protected ActivityZhuxiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titles, TextView zhuxiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titles = titles;
    this.zhuxiao = zhuxiao;
  }
}
