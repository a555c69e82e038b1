/*
 * Maps feedbacklib's one data-binding layout to its binding class. getDataBinder turns the
 * framework layout id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag and builds a TitleLibLayoutBindingImpl; getLayoutId goes the other way, from tag to layout
 * id. Any other layout id gives null, which leaves the layout for other mappers.
 */
package cn.com.mobile.feedbacklib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.mobile.feedbacklib.databinding.TitleLibLayoutBindingImpl;

/**
 * Binding mapper of feedbacklib: its one data-binding layout, title_lib_layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so local ids start at 1 and 0 means the layout
   * is not one of this module's.
   */
  private static final int LAYOUT_TITLELIBLAYOUT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_lib_layout, LAYOUT_TITLELIBLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the tag "layout/title_lib_layout_0" is accepted; a view of this layout id with any
      // other tag throws instead of returning null.
      if ("layout/title_lib_layout_0".equals(tag)) {
        return new TitleLibLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for title_lib_layout is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout id, so binding from an array of root views is not handled by
    // this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown tag gives 0, the value for no layout.
    return "layout/title_lib_layout_0".equals(tag) ? R.layout.title_lib_layout : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 (_all) has a name; every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
