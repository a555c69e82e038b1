/*
 * Holds the six views of the activity_one_click_video layout as public final fields, including a
 * firstLastFrames TextView next to the two tabs and the title. A concrete subclass sets them once
 * through the protected constructor.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.liboneclickvideo.view.NoScrollViewPager;

/**
 * Binding for activity_one_click_video.
 */
public abstract class ActivityOneClickVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView firstLastFrames;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView title;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameters follow alphabetical field order. Four of them are TextViews, so only their names
   * keep them apart.
   */
  protected ActivityOneClickVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView firstLastFrames, TextView tab1, TextView tab2, TextView title,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.firstLastFrames = firstLastFrames;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.title = title;
    this.viewPager = viewPager;
  }
}
