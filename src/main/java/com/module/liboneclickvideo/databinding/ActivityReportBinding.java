/*
 * Gives typed access to the activity_report layout: a text input, two RecyclerViews, two TextViews
 * and the nested title binding, all set once in the constructor. The static inflate and bind
 * overloads route to inflateInternal or bind with R.layout.activity_report, using
 * DataBindingUtil's default component when none is passed. The concrete subclass they return does
 * the view lookup.
 */
package com.module.liboneclickvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;

/**
 * Abstract because the concrete subclass supplies the view lookup and the rebinding of titles.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reportType;

  @NonNull
  public final TextView save;

  /**
   * A nested binding, so the title layout's views are reached through titles.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  /**
   * photoRecycler and recyclerView share a type, so only the argument order keeps them apart; the
   * subclass passes slots 4 and 5 in that order.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, RecyclerView photoRecycler, RecyclerView recyclerView, TextView reportType,
      TextView save, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.photoRecycler = photoRecycler;
    this.recyclerView = recyclerView;
    this.reportType = reportType;
    this.save = save;
    this.titles = titles;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload with a null root, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_report layout.
   */
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
