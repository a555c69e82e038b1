/*
 * Gives a consumption-record row direct access to its six text views, including the title, price,
 * time, content, noPay and submit labels. The subclass locates each one and hands it to the
 * constructor, which stores it in a final field.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConsumptionRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView noPay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Parameters are alphabetical by field name; the subclass maps its slot numbers onto this order.
   */
  protected ConsumptionRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView noPay,
      TextView price,
      TextView submit,
      TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.noPay = noPay;
    this.price = price;
    this.submit = submit;
    this.time = time;
    this.title = title;
  }
}
