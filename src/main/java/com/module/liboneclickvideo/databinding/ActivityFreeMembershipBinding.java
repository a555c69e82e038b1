/*
 * Exposes the free-membership layout's back image and recycler list as final fields, set once by
 * the implementation's constructor from its mapped view array.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_free_membership.
 */
public abstract class ActivityFreeMembershipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two views that the implementation casts from slots 1 and 2.
   */
  protected ActivityFreeMembershipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.recyclerView = recyclerView;
  }
}
