/*
 * Binds the activity_about layout and exposes ten members: two TextViews, five LinearLayouts, a
 * SuperTextView from the coorchice library, a RecyclerView, and titles, the binding of an included
 * title layout. The static inflate and bind overloads all resolve to ViewDataBinding calls with
 * R.layout.activity_about. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A subclass finds the field values in the layout and hands
 * them to the protected constructor.
 */
package com.module.liboneclickvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.module.liboneclickvideo.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView beianhao;

  @NonNull
  public final LinearLayout disanfang;

  @NonNull
  public final LinearLayout geren;

  @NonNull
  public final LinearLayout gongshi;

  @NonNull
  public final SuperTextView newVersion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final LinearLayout yingsi;

  @NonNull
  public final LinearLayout yonghu;

  /**
   * Parameters come in alphabetical order, the same order as the fields. A subclass must pass them
   * in this order, because five share the LinearLayout type and a swap would not be caught.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beianhao, LinearLayout disanfang, LinearLayout geren, LinearLayout gongshi,
      SuperTextView newVersion, RecyclerView recyclerView, TextView title,
      TitleLayoutBinding titles, LinearLayout yingsi, LinearLayout yonghu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beianhao = beianhao;
    this.disanfang = disanfang;
    this.geren = geren;
    this.gongshi = gongshi;
    this.newVersion = newVersion;
    this.recyclerView = recyclerView;
    this.title = title;
    // titles holds a nested binding, not a view, so the included layout's views are reached
    // through it.
    this.titles = titles;
    this.yingsi = yingsi;
    this.yonghu = yonghu;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, and attachToParent decides whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_about, and the result is cast to this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
