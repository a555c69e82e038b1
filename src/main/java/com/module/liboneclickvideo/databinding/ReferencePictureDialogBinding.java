/*
 * Exposes a dialog layout's close, name and use TextViews and its RecyclerView as final public
 * fields, each supplied once by a subclass.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for reference_picture_dialog; the concrete class fills the fields from the inflated hierarchy.
 */
public abstract class ReferencePictureDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView use;

  /**
   * Each view is stored as passed, and none is checked for null.
   */
  protected ReferencePictureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView name, RecyclerView recyclerView, TextView use) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.name = name;
    this.recyclerView = recyclerView;
    this.use = use;
  }
}
