/*
 * Inflates R.layout.select_terrace_new_dialog through the library and returns it typed as this
 * class, with closeTv and recyclerView assigned once by the subclass constructor.
 */
package com.module.liboneclickvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;

/**
 * Binding for select_terrace_new_dialog: the close button and the list of functions.
 */
public abstract class SelectTerraceNewDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeTv;

  @NonNull
  public final RecyclerView recyclerView;

  protected SelectTerraceNewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeTv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTv = closeTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SelectTerraceNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component, so callers without a component of their own can
    // inflate with just a LayoutInflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTerraceNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the root is not added to any view group; the
    // caller must add binding.getRoot() where it is shown.
    return ViewDataBinding.<SelectTerraceNewDialogBinding>inflateInternal(inflater, R.layout.select_terrace_new_dialog, null, false, component);
  }
}
