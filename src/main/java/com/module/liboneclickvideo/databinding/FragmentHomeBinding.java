/*
 * Base binding type for the fragment_home layout. It holds typed references to seven of the
 * layout's views as public final fields, each set once in the constructor. Static factories create
 * instances: the inflate variants build the view tree through ViewDataBinding.inflateInternal,
 * with or without a parent, and bind wraps a view tree that already exists. The factories that
 * take no component delegate with DataBindingUtil's default component. A concrete subclass looks
 * up the views and passes them to the constructor.
 */
package com.module.liboneclickvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.module.liboneclickvideo.view.MyDragView advertRl;

  @NonNull
  public final com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter;

  @NonNull
  public final com.scwang.smart.refresh.header.ClassicsHeader classicsHeader;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes the views in this fixed parameter order, and _localFieldCount sets how
   * many observed fields the base class tracks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.module.liboneclickvideo.view.MyDragView advertRl,
      com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter,
      com.scwang.smart.refresh.header.ClassicsHeader classicsHeader,
      de.hdodenhof.circleimageview.CircleImageView img1, ImageView img2,
      RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertRl = advertRl;
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.img1 = img1;
    this.img2 = img2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout parameters, and a null root means no parent at all.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_home tree, and the result is cast to this
    // type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
