/*
 * Holds the consumption-record layout's views: a pull-to-refresh container with its classic header
 * and footer, a list, an empty-state text view and the binding of the included title layout. The
 * implementation class fills every field once through the constructor.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.liboneclickvideo.view.EmptyRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_consumption_record.
 */
public abstract class ActivityConsumptionRecordBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is a nested binding rather than a view; the implementation takes it from the include slot
   * and tracks it as an observed child.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityConsumptionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter classicsFooter, ClassicsHeader classicsHeader,
      TextView emptyView, EmptyRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titles = titles;
  }
}
