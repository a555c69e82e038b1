/*
 * Gives typed access to the views of the activity_reference_picture_settings layout. Each public
 * final field holds one view from that layout, or the binding of its included title layout, and is
 * set once in the constructor. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, filling in DataBindingUtil's
 * default component when the caller passes none. What they return is the concrete subclass, which
 * finds the views and runs the nested binding.
 */
package com.module.liboneclickvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.module.liboneclickvideo.R;

/**
 * Abstract because the concrete subclass supplies the view lookup and rebinding; callers only read
 * the fields declared here.
 */
public abstract class ActivityReferencePictureSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout seekBarLl;

  @NonNull
  public final TextView seekBarTv;

  @NonNull
  public final TextView seekbarValue;

  @NonNull
  public final SeekBar seekbarVoice;

  @NonNull
  public final TextView submit;

  /**
   * A nested binding rather than a View, so the title layout's own views are reached through
   * titles.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final SuperTextView uploadPictures;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks; the concrete
   * subclass passes 1, for the titles binding.
   */
  protected ActivityReferencePictureSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, RecyclerView recyclerView, LinearLayout seekBarLl,
      TextView seekBarTv, TextView seekbarValue, SeekBar seekbarVoice, TextView submit,
      TitleLayoutBinding titles, SuperTextView uploadPictures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.recyclerView = recyclerView;
    this.seekBarLl = seekBarLl;
    this.seekBarTv = seekBarTv;
    this.seekbarValue = seekbarValue;
    this.seekbarVoice = seekbarVoice;
    this.submit = submit;
    this.titles = titles;
    this.uploadPictures = uploadPictures;
  }

  @NonNull
  public static ActivityReferencePictureSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null root and attachToRoot false, so the
    // returned tree is detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReferencePictureSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferencePictureSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityReferencePictureSettingsBinding>inflateInternal(inflater, R.layout.activity_reference_picture_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReferencePictureSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReferencePictureSettingsBinding>inflateInternal(inflater, R.layout.activity_reference_picture_settings, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_reference_picture_settings layout, not a
   * child of it.
   */
  public static ActivityReferencePictureSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferencePictureSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the runtime maps this layout id to a subclass of this type.
    return (ActivityReferencePictureSettingsBinding)bind(component, view, R.layout.activity_reference_picture_settings);
  }
}
