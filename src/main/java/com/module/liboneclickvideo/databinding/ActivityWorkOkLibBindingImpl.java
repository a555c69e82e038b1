/*
 * Binds a five-slot layout: the root LinearLayout at 0, a RelativeLayout at 1 that holds the
 * included title layout whose binding fills slot 2, and two id views at 3 and 4. The include's
 * layout resource comes from the imported R of the other package, while the view ids come from
 * this module's R, written out in full. invalidateAll sets bit 0x2 and a whole-object change of
 * titles sets 0x1. executeBindings clears both before rebinding the include.
 */
package com.module.liboneclickvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.mobile.feedbacklib.R;
import cn.com.mobile.feedbacklib.databinding.TitleLibLayoutBinding;

import com.coorchice.library.SuperTextView;
import com.module.liboneclickvideo.BR;

public class ActivityWorkOkLibBindingImpl extends ActivityWorkOkLibBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Keyed by slot 1 rather than the root, because the include sits inside the RelativeLayout.
    // That is why this class keeps a second bound view, mboundView1.
    sIncludes.setIncludes(1, 
        new String[] {"title_lib_layout"},
        new int[] {2},
        new int[] {R.layout.title_lib_layout});
    sViewsWithIds = new SparseIntArray();
    // Qualified with this module's package because the unqualified R here is the imported one from
    // the other package.
    sViewsWithIds.put(com.module.liboneclickvideo.R.id.time, 3);
    sViewsWithIds.put(com.module.liboneclickvideo.R.id.fankui, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityWorkOkLibBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityWorkOkLibBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (SuperTextView) bindings[4]
      , (TextView) bindings[3]
      , (TitleLibLayoutBinding) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both bound views without fields, slots 0 and 1, have their tags cleared after mapping.
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.titles);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2. The include's own invalidateAll follows.
        mDirtyFlags = 0x2L;
    }
    titles.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titles.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titles.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitles((TitleLibLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitles(TitleLibLayoutBinding Titles, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the include rebinds, so changes made during that step remain pending.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titles);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titles
      flag 1 (0x2L): null
    flag mapping end*/
}
