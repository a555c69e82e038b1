/*
 * Holds the six views of a layout made of two labels, a LinearLayout containing two more labels,
 * and a SuperTextView button. The fields are set once by the protected constructor from views a
 * subclass has found.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FreeMembershipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView btn;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView jifen1;

  @NonNull
  public final LinearLayout jifenLl;

  @NonNull
  public final TextView lianxu;

  @NonNull
  public final TextView name;

  /**
   * Parameters are in alphabetical field order, btn first and name last. Four of them are
   * TextViews, so order errors are not caught by the compiler.
   */
  protected FreeMembershipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView btn,
      TextView des,
      TextView jifen1,
      LinearLayout jifenLl,
      TextView lianxu,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.des = des;
    this.jifen1 = jifen1;
    this.jifenLl = jifenLl;
    this.lianxu = lianxu;
    this.name = name;
  }
}
