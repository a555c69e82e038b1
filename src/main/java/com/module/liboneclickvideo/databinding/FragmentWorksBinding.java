/*
 * Exposes as final public fields the seven views of a screen: two tab labels, a manage label, a
 * ViewPager, a circular image, a plain image and a draggable custom view. A subclass locates the
 * views and hands them to the protected constructor, and other code then uses the fields directly.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentWorksBinding extends ViewDataBinding {
  @NonNull
  public final com.module.liboneclickvideo.view.MyDragView advertRl;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView manage;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow alphabetical field order, from advertRl to viewPager. tab1 and tab2 are both
   * TextViews, so passing them swapped would compile yet wire the tabs the wrong way round.
   */
  protected FragmentWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.module.liboneclickvideo.view.MyDragView advertRl,
      de.hdodenhof.circleimageview.CircleImageView img1,
      ImageView img2,
      TextView manage,
      TextView tab1,
      TextView tab2,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertRl = advertRl;
    this.img1 = img1;
    this.img2 = img2;
    this.manage = manage;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.viewPager = viewPager;
  }
}
