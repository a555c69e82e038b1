/*
 * Declares typed, final references to the fifteen views with IDs in fragment_pic_piuture_huoshan,
 * along with static factories that produce a binding. The inflate overloads build the layout and
 * its binding, and bind wraps a view that is already inflated. The overloads that take no
 * component pass DataBindingUtil's default component to the ones that take an Object component.
 * The constructor only copies the views a subclass has located, so each field stays fixed for the
 * life of the binding.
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

public abstract class FragmentPicPiutureHuoshanBinding extends ViewDataBinding {
  @NonNull
  public final TextView causeNum;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView deepseek;

  /**
   * The only view here typed as editable; the other text fields are plain TextViews.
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
   * The three RecyclerView fields share one type and differ only by ID, so a mix-up between them
   * is not caught by the compiler.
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
   * Typed as the SuperTextView widget, so the layout must put that widget at this ID or the
   * subclass cast fails.
   */
  @NonNull
  public final SuperTextView topStv;

  @NonNull
  public final RelativeLayout uploadPictures;

  @NonNull
  public final TextView zi;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view parameters
   * come in alphabetical order of field name (causeNum through zi), not in layout order.
   */
  protected FragmentPicPiutureHuoshanBinding(Object _bindingComponent, View _root,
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
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentPicPiutureHuoshanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pic_piuture_huoshan,
   *   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPicPiutureHuoshanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding; the type argument
    // only fixes the return type.
    return ViewDataBinding.<FragmentPicPiutureHuoshanBinding>inflateInternal(inflater, R.layout.fragment_pic_piuture_huoshan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPicPiutureHuoshanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pic_piuture_huoshan,
   *   null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPicPiutureHuoshanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPicPiutureHuoshanBinding>inflateInternal(inflater, R.layout.fragment_pic_piuture_huoshan, null, false, component);
  }

  /**
   * The view must be the root of this layout; the Object overload matches it against the layout
   * ID.
   */
  public static FragmentPicPiutureHuoshanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPicPiutureHuoshanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class bind with this layout's ID; the cast narrows the result to this
    // type.
    return (FragmentPicPiutureHuoshanBinding)bind(component, view, R.layout.fragment_pic_piuture_huoshan);
  }
}
