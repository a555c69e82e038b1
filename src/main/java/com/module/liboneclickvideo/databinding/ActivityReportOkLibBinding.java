/*
 * Gives typed access to the activity_report_ok_lib layout: a SuperTextView, a TextView and a
 * nested title binding whose type comes from the cn.com.mobile.feedbacklib package. The static
 * inflate and bind overloads route to inflateInternal or bind with this module's
 * R.layout.activity_report_ok_lib, using DataBindingUtil's default component when none is given.
 */
package com.module.liboneclickvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.mobile.feedbacklib.databinding.TitleLibLayoutBinding;

import com.coorchice.library.SuperTextView;
import com.module.liboneclickvideo.R;

public abstract class ActivityReportOkLibBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView fankui;

  @NonNull
  public final TextView time;

  /**
   * The nested binding type lives in the feedbacklib package, not this module's databinding
   * package.
   */
  @NonNull
  public final TitleLibLayoutBinding titles;

  /**
   * The subclass passes 1 for _localFieldCount, covering the titles binding.
   */
  protected ActivityReportOkLibBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView fankui, TextView time, TitleLibLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fankui = fankui;
    this.time = time;
    this.titles = titles;
  }

  @NonNull
  public static ActivityReportOkLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportOkLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportOkLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id comes from this module's R, imported above.
    return ViewDataBinding.<ActivityReportOkLibBinding>inflateInternal(inflater, R.layout.activity_report_ok_lib, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReportOkLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportOkLibBinding>inflateInternal(inflater, R.layout.activity_report_ok_lib, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_report_ok_lib layout.
   */
  public static ActivityReportOkLibBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportOkLibBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportOkLibBinding)bind(component, view, R.layout.activity_report_ok_lib);
  }
}
