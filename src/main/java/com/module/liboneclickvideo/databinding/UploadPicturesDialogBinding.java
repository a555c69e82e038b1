package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for upload_pictures_dialog; the concrete class fills the fields from the inflated hierarchy.
 */
public abstract class UploadPicturesDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  protected UploadPicturesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView tab1, TextView tab2, TextView tab3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
  }
}
