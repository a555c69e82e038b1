/*
 * Binds the about_adapter_layout layout and exposes its four views as final fields: backIv,
 * content, itemLl and title. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind works the same way for a view that is already
 * inflated. A subclass finds the field values and passes them to the protected constructor.
 */
package com.module.liboneclickvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.liboneclickvideo.R;

public abstract class AboutAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView title;

  /**
   * Only stores the views; the subclass finds them in the layout and passes them in.
   */
  protected AboutAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView content, LinearLayout itemLl, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.content = content;
    this.itemLl = itemLl;
    this.title = title;
  }

  @NonNull
  public static AboutAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AboutAdapterLayoutBinding>inflateInternal(inflater, R.layout.about_adapter_layout, parent, attachToParent, component);
  }

  @NonNull
  public static AboutAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AboutAdapterLayoutBinding>inflateInternal(inflater, R.layout.about_adapter_layout, null, false, component);
  }

  public static AboutAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutAdapterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of about_adapter_layout, and the result is cast to this
    // type.
    return (AboutAdapterLayoutBinding)bind(component, view, R.layout.about_adapter_layout);
  }
}
