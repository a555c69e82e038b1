package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WorksListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name1;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView status;

  protected WorksListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      RelativeLayout item,
      TextView name,
      TextView name1,
      ImageView playIv,
      ImageView select,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.item = item;
    this.name = name;
    this.name1 = name1;
    this.playIv = playIv;
    this.select = select;
    this.status = status;
  }
}
