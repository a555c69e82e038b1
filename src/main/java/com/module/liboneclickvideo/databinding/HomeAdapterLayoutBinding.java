/*
 * Holds the six views of one list-item layout: a LinearLayout item container, an ImageView, a
 * circular head image and three TextViews. The protected constructor stores the views a subclass
 * has found, and adapter code then reads the fields.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView zan;

  /**
   * Arguments are in alphabetical field order, descText first and zan last. descText, name and zan
   * are all TextViews, so mixing them up would still compile.
   */
  protected HomeAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descText,
      de.hdodenhof.circleimageview.CircleImageView head,
      ImageView icon,
      LinearLayout item,
      TextView name,
      TextView zan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.head = head;
    this.icon = icon;
    this.item = item;
    this.name = name;
    this.zan = zan;
  }
}
