package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for window_chat; the concrete class fills the fields from the inflated hierarchy.
 */
public abstract class WindowChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView windowChat1;

  @NonNull
  public final TextView windowChat2;

  @NonNull
  public final TextView windowChat3;

  @NonNull
  public final TextView windowChat4;

  protected WindowChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView windowChat1, TextView windowChat2, TextView windowChat3, TextView windowChat4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.windowChat1 = windowChat1;
    this.windowChat2 = windowChat2;
    this.windowChat3 = windowChat3;
    this.windowChat4 = windowChat4;
  }
}
