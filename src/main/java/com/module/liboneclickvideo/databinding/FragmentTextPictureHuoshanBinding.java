/*
 * Keeps final, non-null references to 14 views of one layout, typed by widget class, set once by a
 * subclass through the protected constructor after the base binding is initialized.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTextPictureHuoshanBinding extends ViewDataBinding {
  @NonNull
  public final TextView causeNum;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView deepseek;

  /**
   * The only EditText among the fields, so its text is readable without a cast.
   */
  @NonNull
  public final EditText describe;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView isRecommend;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView power;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final RelativeLayout submit;

  @NonNull
  public final TextView tag;

  @NonNull
  public final RelativeLayout uploadPictures;

  /**
   * Parameters are in alphabetical order of field name and are matched by position, so a subclass
   * must pass views in exactly this order; tag, for instance, is the thirteenth and uploadPictures
   * the last.
   */
  protected FragmentTextPictureHuoshanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView causeNum,
      TextView clear,
      ImageView close,
      TextView deepseek,
      EditText describe,
      TextView hint,
      TextView isRecommend,
      ImageView picture,
      TextView power,
      RecyclerView recyclerView,
      RecyclerView recyclerViewTop,
      RelativeLayout submit,
      TextView tag,
      RelativeLayout uploadPictures) {
    // _localFieldCount goes straight to the base class, which uses it as the number of observed
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.causeNum = causeNum;
    this.clear = clear;
    this.close = close;
    this.deepseek = deepseek;
    this.describe = describe;
    this.hint = hint;
    this.isRecommend = isRecommend;
    this.picture = picture;
    this.power = power;
    this.recyclerView = recyclerView;
    this.recyclerViewTop = recyclerViewTop;
    this.submit = submit;
    this.tag = tag;
    this.uploadPictures = uploadPictures;
  }
}
