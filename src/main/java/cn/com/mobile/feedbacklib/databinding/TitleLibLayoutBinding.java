/*
 * Abstract binding of title_lib_layout that exposes its back icon and title views as final fields.
 * TitleLibLayoutBindingImpl finds the views and passes them in through the constructor.
 */
package cn.com.mobile.feedbacklib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for title_lib_layout.
 */
public abstract class TitleLibLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  protected TitleLibLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.title = title;
  }
}
