/*
 * Holds final references to the views of one layout: two tab TextViews with their LinearLayout
 * rows, a LinearLayout around the tabs, two ImageViews, two EditTexts, and the bindings of two
 * included layouts (title and share bottom). The subclass finds each view and passes it to the
 * protected constructor. Every field is final, so it is set there once and never reassigned.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_software_share.
 */
public abstract class ActivitySoftwareShareBinding extends ViewDataBinding {
  @NonNull
  public final EditText content1;

  @NonNull
  public final EditText content2;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ShareBottomLayoutBinding shareBottom;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final LinearLayout tab1Ll;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final LinearLayout tab2Ll;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final TitleLayoutBinding titles;

  /**
   * Called by the subclass with each view already cast. The subclass passes 2 for
   * _localFieldCount, one observed slot for each included binding.
   */
  protected ActivitySoftwareShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content1, EditText content2, ImageView icon1, ImageView icon2,
      ShareBottomLayoutBinding shareBottom, TextView tab1, LinearLayout tab1Ll, TextView tab2,
      LinearLayout tab2Ll, LinearLayout tabLl, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content1 = content1;
    this.content2 = content2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.shareBottom = shareBottom;
    this.tab1 = tab1;
    this.tab1Ll = tab1Ll;
    this.tab2 = tab2;
    this.tab2Ll = tab2Ll;
    this.tabLl = tabLl;
    this.titles = titles;
  }
}
