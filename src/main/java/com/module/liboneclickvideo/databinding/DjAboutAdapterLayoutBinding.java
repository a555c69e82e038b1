/*
 * Holds the item container, title and name views of a list row as final fields that an adapter
 * fills directly.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DjAboutAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow field-name order itemLl, name, title, not the order of the views in the
   * layout.
   */
  protected DjAboutAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl,
      TextView name,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.name = name;
    this.title = title;
  }
}
