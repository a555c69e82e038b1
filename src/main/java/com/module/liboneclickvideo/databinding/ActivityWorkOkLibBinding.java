/*
 * Holds final references to a SuperTextView, a TextView and the binding of a title layout whose
 * binding class lives in another package. The subclass supplies each one, and the constructor
 * stores it once.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.com.mobile.feedbacklib.databinding.TitleLibLayoutBinding;

import com.coorchice.library.SuperTextView;

/**
 * Binding for activity_work_ok_lib.
 */
public abstract class ActivityWorkOkLibBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView fankui;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleLibLayoutBinding titles;

  protected ActivityWorkOkLibBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView fankui, TextView time, TitleLibLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fankui = fankui;
    this.time = time;
    this.titles = titles;
  }
}
