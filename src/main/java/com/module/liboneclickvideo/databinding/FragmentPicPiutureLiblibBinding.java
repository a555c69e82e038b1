/*
 * Holds final, typed references to the fifteen views with IDs in fragment_pic_piuture_liblib, and
 * offers the static ways to get a binding for that layout. The inflate overloads create the view
 * tree and its binding together, while bind attaches to a root that already exists. The overloads
 * that take no component supply DataBindingUtil's default component and forward to the
 * Object-component versions. A subclass locates the views, and the constructor simply stores them,
 * so no field changes afterward.
 */
package com.module.liboneclickvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.module.liboneclickvideo.R;

public abstract class FragmentPicPiutureLiblibBinding extends ViewDataBinding {
  @NonNull
  public final TextView causeNum;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView deepseek;

  /**
   * The only editable field; the other text fields are TextViews.
   */
  @NonNull
  public final EditText describe;

  @NonNull
  public final TextView isRecommend;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView power;

  /**
   * recyclerView, recyclerView1 and recyclerViewTop share one type, so only the ID in the layout
   * tells them apart.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final RelativeLayout submit;

  /**
   * Declared as a SuperTextView, so the view at this ID in the layout must be that widget for the
   * subclass cast to work.
   */
  @NonNull
  public final SuperTextView topStv;

  @NonNull
  public final RelativeLayout uploadPictures;

  @NonNull
  public final TextView zi;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields. The view
   * arguments follow alphabetical field order, from causeNum to zi.
   */
  protected FragmentPicPiutureLiblibBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView causeNum, TextView clear, ImageView close, TextView deepseek,
      EditText describe, TextView isRecommend, ImageView picture, TextView power,
      RecyclerView recyclerView, RecyclerView recyclerView1, RecyclerView recyclerViewTop,
      RelativeLayout submit, SuperTextView topStv, RelativeLayout uploadPictures, TextView zi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.causeNum = causeNum;
    this.clear = clear;
    this.close = close;
    this.deepseek = deepseek;
    this.describe = describe;
    this.isRecommend = isRecommend;
    this.picture = picture;
    this.power = power;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.recyclerViewTop = recyclerViewTop;
    this.submit = submit;
    this.topStv = topStv;
    this.uploadPictures = uploadPictures;
    this.zi = zi;
  }

  /**
   * root provides layout parameters; when attachToRoot is true, the new tree is also added to
   * root.
   */
  @NonNull
  public static FragmentPicPiutureLiblibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pic_piuture_liblib, root,
   *   attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPicPiutureLiblibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_pic_piuture_liblib and returns its binding typed by the
    // generic argument.
    return ViewDataBinding.<FragmentPicPiutureLiblibBinding>inflateInternal(inflater, R.layout.fragment_pic_piuture_liblib, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPicPiutureLiblibBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view still has to be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pic_piuture_liblib, null,
   *   false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPicPiutureLiblibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPicPiutureLiblibBinding>inflateInternal(inflater, R.layout.fragment_pic_piuture_liblib, null, false, component);
  }

  /**
   * Expects the root view of this layout, which the Object overload checks by layout ID.
   */
  public static FragmentPicPiutureLiblibBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPicPiutureLiblibBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Forwards to the base class bind with this layout's ID, then narrows the result to this type.
    return (FragmentPicPiutureLiblibBinding)bind(component, view, R.layout.fragment_pic_piuture_liblib);
  }
}
