/*
 * Holds five RelativeLayout views of one layout, douyinRl, pengyouquanRl, qqRl, qqkongjianRl and
 * weixinRl, as final fields. A subclass maps them from the inflated layout and passes them to the
 * protected constructor in that alphabetical order, which differs from their order in the id
 * table.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for share_bottom_layout.
 */
public abstract class ShareBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout douyinRl;

  @NonNull
  public final RelativeLayout pengyouquanRl;

  @NonNull
  public final RelativeLayout qqRl;

  @NonNull
  public final RelativeLayout qqkongjianRl;

  @NonNull
  public final RelativeLayout weixinRl;

  protected ShareBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout douyinRl, RelativeLayout pengyouquanRl, RelativeLayout qqRl,
      RelativeLayout qqkongjianRl, RelativeLayout weixinRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.douyinRl = douyinRl;
    this.pengyouquanRl = pengyouquanRl;
    this.qqRl = qqRl;
    this.qqkongjianRl = qqkongjianRl;
    this.weixinRl = weixinRl;
  }
}
