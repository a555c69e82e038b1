/*
 * Binds the activity_aatest layout, exposing its RecyclerView and the binding of the included
 * title layout as titles. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * that layout id, and those without a component use DataBindingUtil.getDefaultComponent(). bind
 * attaches to a view that is already inflated.
 */
package com.module.liboneclickvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;

public abstract class ActivityAatestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * titles is a nested binding rather than a view, so the included views are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  /**
   * Only stores the values the subclass finds in the layout, with titles arriving as an already
   * built binding.
   */
  protected ActivityAatestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titles = titles;
  }

  @NonNull
  public static ActivityAatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAatestBinding>inflateInternal(inflater, R.layout.activity_aatest, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the returned root.
    return ViewDataBinding.<ActivityAatestBinding>inflateInternal(inflater, R.layout.activity_aatest, null, false, component);
  }

  public static ActivityAatestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAatestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_aatest, and the result is cast to this type.
    return (ActivityAatestBinding)bind(component, view, R.layout.activity_aatest);
  }
}
