/*
 * Exposes the two sliders, their two labels and the cancel and ok buttons of a dialog as final
 * fields, and offers static inflate methods that build the dialog's view together with its
 * binding. Both inflate paths end in inflateInternal with the custom_dialog layout, no parent and
 * no attaching, so the caller must add the returned root itself.
 */
package com.module.liboneclickvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.liboneclickvideo.R;

/**
 * Binding for custom_dialog: the width and height sliders (0 to 100) with their labels, and the
 * two buttons.
 */
public abstract class CustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final SeekBar heightSeek;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final SeekBar widthSeek;

  @NonNull
  public final TextView widthTv;

  /**
   * Fields are assigned in alphabetical order; the subclass picks its slots to match.
   */
  protected CustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, SeekBar heightSeek, TextView heightTv, TextView okTv, SeekBar widthSeek, TextView widthTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.heightSeek = heightSeek;
    this.heightTv = heightTv;
    this.okTv = okTv;
    this.widthSeek = widthSeek;
    this.widthTv = widthTv;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless the app has set one.
   */
  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the root has no layout params from a
   * container until it is placed in one.
   */
  @NonNull
  @Deprecated
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDialogBinding>inflateInternal(inflater, R.layout.custom_dialog, null, false, component);
  }
}
