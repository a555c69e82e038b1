/*
 * Holds final, non-null references to 23 views of one layout, each typed as its exact widget
 * class, so callers reach them as fields instead of looking them up by id. A concrete subclass
 * finds the views and passes them to the protected constructor, which assigns each field once
 * after the base class is set up.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPicVideoTurboBinding extends ViewDataBinding {
  @NonNull
  public final TextView causeNum;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView close2;

  @NonNull
  public final ImageView close3;

  @NonNull
  public final TextView deepseek;

  /**
   * The only editable view here; typing it as EditText lets callers read and change its text
   * without a cast.
   */
  @NonNull
  public final EditText describe;

  @NonNull
  public final TextView firstLastFrameBtn;

  @NonNull
  public final TextView isRecommend;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView picture2;

  @NonNull
  public final ImageView picture3;

  @NonNull
  public final TextView power;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final RelativeLayout submit;

  /**
   * Typed as SuperTextView from an external library, so the layout must use that exact class at
   * this id.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView topStv;

  @NonNull
  public final RelativeLayout uploadPictures;

  @NonNull
  public final RelativeLayout uploadPictures2;

  @NonNull
  public final RelativeLayout uploadPictures3;

  /**
   * The one LinearLayout among these fields; the other containers are RelativeLayouts, so the
   * types are not interchangeable.
   */
  @NonNull
  public final LinearLayout uploadPicturesOther;

  @NonNull
  public final TextView zi;

  /**
   * Parameters come in alphabetical order of field name and are filled by position, so the
   * subclass's argument list must follow the same order; for example firstLastFrameBtn is the
   * eighth parameter, right after describe.
   */
  protected FragmentPicVideoTurboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView causeNum,
      TextView clear,
      ImageView close,
      ImageView close2,
      ImageView close3,
      TextView deepseek,
      EditText describe,
      TextView firstLastFrameBtn,
      TextView isRecommend,
      ImageView picture,
      ImageView picture2,
      ImageView picture3,
      TextView power,
      RecyclerView recyclerView,
      RecyclerView recyclerView1,
      RecyclerView recyclerViewTop,
      RelativeLayout submit,
      com.coorchice.library.SuperTextView topStv,
      RelativeLayout uploadPictures,
      RelativeLayout uploadPictures2,
      RelativeLayout uploadPictures3,
      LinearLayout uploadPicturesOther,
      TextView zi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.causeNum = causeNum;
    this.clear = clear;
    this.close = close;
    this.close2 = close2;
    this.close3 = close3;
    this.deepseek = deepseek;
    this.describe = describe;
    this.firstLastFrameBtn = firstLastFrameBtn;
    this.isRecommend = isRecommend;
    this.picture = picture;
    this.picture2 = picture2;
    this.picture3 = picture3;
    this.power = power;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.recyclerViewTop = recyclerViewTop;
    this.submit = submit;
    this.topStv = topStv;
    this.uploadPictures = uploadPictures;
    this.uploadPictures2 = uploadPictures2;
    this.uploadPictures3 = uploadPictures3;
    this.uploadPicturesOther = uploadPicturesOther;
    this.zi = zi;
  }
}
