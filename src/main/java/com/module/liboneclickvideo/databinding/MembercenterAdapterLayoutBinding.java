/*
 * Holds the seven views of one list-item layout: a LinearLayout container and six TextViews for
 * name, prices, integral and days. The protected constructor stores the views a subclass has
 * located, and adapter code reads the fields.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MembercenterAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView integral;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldprice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView tian;

  /**
   * Arguments follow alphabetical field order, integral first and tian last. Six of the seven are
   * TextViews, so the compiler cannot catch a swap such as price with price1.
   */
  protected MembercenterAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView integral,
      LinearLayout itemLl,
      TextView name,
      TextView oldprice,
      TextView price,
      TextView price1,
      TextView tian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.integral = integral;
    this.itemLl = itemLl;
    this.name = name;
    this.oldprice = oldprice;
    this.price = price;
    this.price1 = price1;
    this.tian = tian;
  }
}
