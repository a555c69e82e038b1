/*
 * Exposes the icon, item container and name views of an app-list row as final fields, filled once
 * by the concrete subclass so an adapter can set them directly without looking them up.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ApplistAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView name;

  /**
   * The three views come in field-name order, matching the casts the subclass makes from its
   * bindings array.
   */
  protected ApplistAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      LinearLayout itemLl,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.itemLl = itemLl;
    this.name = name;
  }
}
