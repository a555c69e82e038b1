/*
 * Holds three views of one layout, icon and icon1 as ImageViews and item as a LinearLayout, in
 * final fields set once when a subclass maps the layout and calls the protected constructor.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReferencePictureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final LinearLayout item;

  protected ReferencePictureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      ImageView icon1,
      LinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.icon1 = icon1;
    this.item = item;
  }
}
