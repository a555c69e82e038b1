/*
 * Holds final references to the eleven views of one screen layout: an EditText, eight TextViews,
 * two RecyclerViews and a RelativeLayout. A concrete subclass finds these views in the inflated
 * hierarchy and passes them to the protected constructor, which stores each one once. Callers then
 * read the public fields instead of looking views up by id.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTextVideoTurboBinding extends ViewDataBinding {
  @NonNull
  public final TextView causeNum;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView deepseek;

  @NonNull
  public final EditText describe;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView isRecommend;

  @NonNull
  public final TextView power;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RelativeLayout submit;

  @NonNull
  public final TextView tag;

  /**
   * Arguments come in alphabetical field order (causeNum first, tag last), not layout order. Most
   * parameters share the TextView type, so swapping two of them would still compile but would
   * point a field at the wrong view.
   */
  protected FragmentTextVideoTurboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView causeNum,
      TextView clear,
      TextView deepseek,
      EditText describe,
      TextView hint,
      TextView isRecommend,
      TextView power,
      RecyclerView recyclerView,
      RecyclerView recyclerView1,
      RelativeLayout submit,
      TextView tag) {
    // The base class keeps the root view and the count of observed fields before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.causeNum = causeNum;
    this.clear = clear;
    this.deepseek = deepseek;
    this.describe = describe;
    this.hint = hint;
    this.isRecommend = isRecommend;
    this.power = power;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.submit = submit;
    this.tag = tag;
  }
}
