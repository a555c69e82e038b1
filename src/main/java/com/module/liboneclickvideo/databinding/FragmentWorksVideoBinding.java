/*
 * Gives typed access to the eight views of a list screen: a title RecyclerView, a
 * SmartRefreshLayout with its ClassicsHeader, a main RecyclerView, and a bottom LinearLayout
 * holding select-all, cancel and delete labels. A subclass resolves the views and passes them to
 * the protected constructor, which assigns each final field exactly once.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWorksVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView allSelect;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final com.scwang.smart.refresh.header.ClassicsHeader classicsHeader;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView titleRecyclerView;

  /**
   * Arguments run in alphabetical field order, allSelect first and titleRecyclerView last.
   * recyclerView and titleRecyclerView share a type, so exchanging them would compile but swap
   * which list each field controls.
   */
  protected FragmentWorksVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allSelect,
      LinearLayout bottom,
      TextView cancel,
      com.scwang.smart.refresh.header.ClassicsHeader classicsHeader,
      TextView delete,
      RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      RecyclerView titleRecyclerView) {
    // The root view and the observed-field count go to the base class first.
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelect = allSelect;
    this.bottom = bottom;
    this.cancel = cancel;
    this.classicsHeader = classicsHeader;
    this.delete = delete;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleRecyclerView = titleRecyclerView;
  }
}
