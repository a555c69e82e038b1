package com.module.liboneclickvideo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for select_terrace_dialog. No code reads its views, so it holds only the root.
 */
public abstract class SelectTerraceDialogBinding extends ViewDataBinding {
  protected SelectTerraceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
