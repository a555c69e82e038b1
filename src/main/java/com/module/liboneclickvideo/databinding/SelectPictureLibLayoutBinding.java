/*
 * Exposes the TextView delete and the ImageView img of one layout as final fields, set once via
 * the protected constructor by the subclass that maps the inflated views.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectPictureLibLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView img;

  protected SelectPictureLibLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.img = img;
  }
}
