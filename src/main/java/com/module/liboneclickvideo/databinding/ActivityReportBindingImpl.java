/*
 * Binds the report layout. The root LinearLayout sits in slot 0, the included title_layout binding
 * in slot 1, and the five named views in slots 2 to 6, all filled by one mapBindings walk. The
 * layout has no variables, so binding work is limited to the nested titles binding. A two-bit mask
 * tracks a titles change (bit 0) or a full rebind request (bit 1).
 */
package com.module.liboneclickvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.BR;
import com.module.liboneclickvideo.R;

public class ActivityReportBindingImpl extends ActivityReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Capacity 7 matches the slot count given to mapBindings; the include lives under the view in
    // slot 0 and its binding takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    // Slot numbers here must match the bindings[] indices cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.reportType, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.photoRecycler, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.save, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns a 7-element array indexed by those slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field: the titles binding, watched as field 0.
    super(bindingComponent, root, 1
      , (EditText) bindings[3]
      , (RecyclerView) bindings[4]
      , (RecyclerView) bindings[5]
      , (TextView) bindings[2]
      , (TextView) bindings[6]
      , (TitleLayoutBinding) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties titles to this binding so its rebind requests are routed through this one.
    setContainedBinding(this.titles);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag; titles is invalidated separately on the next line.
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
    // A pending change in the nested binding also counts as pending here.
    if (titles.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables are declared; nothing is stored, and true comes back for any id.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the nested binding observes with the same owner.
    titles.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is titles; any other id yields false.
        return onChangeTitles((TitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitles(TitleLayoutBinding Titles, int fieldId) {
    // Only a whole-object change marks bit 0 and asks for a rebind.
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
      // Cleared before the nested binding runs, so changes arriving during it set a bit again
      // instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titles);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titles
      flag 1 (0x2L): null
    flag mapping end*/
}
