/*
 * Binds the reference-picture settings layout. Static tables give the root, the included
 * title_layout and each named view a fixed slot. mapBindings fills a 10-slot array in one walk of
 * the view tree, and the private constructor hands those slots to the base class fields. The
 * layout declares no variables, so the only binding work is the nested titles binding. A two-bit
 * dirty mask records a titles change (bit 0) or a full rebind request (bit 1), and executeBindings
 * clears it and then runs titles.
 */
package com.module.liboneclickvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.module.liboneclickvideo.BR;
import com.module.liboneclickvideo.R;

public class ActivityReferencePictureSettingsBindingImpl extends ActivityReferencePictureSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Capacity 10 matches the slot count passed to mapBindings; the view in slot 0 holds the
    // title_layout include, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    // Named views take slots 2 to 9; these numbers must stay in step with the bindings[] casts in
    // the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img, 2);
    sViewsWithIds.put(R.id.uploadPictures, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.seekBarTv, 5);
    sViewsWithIds.put(R.id.seekBarLl, 6);
    sViewsWithIds.put(R.id.seekbarVoice, 7);
    sViewsWithIds.put(R.id.seekbarValue, 8);
    sViewsWithIds.put(R.id.submit, 9);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityReferencePictureSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns an Object array of length 10, indexed by the slots set up in the static
    // block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityReferencePictureSettingsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 registers a single observed local field, the titles binding as field 0, whose changes
    // reach onFieldChange.
    super(bindingComponent, root, 1
      , (ImageView) bindings[2]
      , (RecyclerView) bindings[4]
      , (LinearLayout) bindings[6]
      , (TextView) bindings[5]
      , (TextView) bindings[8]
      , (SeekBar) bindings[7]
      , (TextView) bindings[9]
      , (TitleLayoutBinding) bindings[1]
      , (SuperTextView) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // setRootTag then stores this binding on the root, so a later bind on the same view can find
    // it.
    this.mboundView0.setTag(null);
    // Ties titles to this binding so its rebind requests are routed through this one.
    setContainedBinding(this.titles);
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1 in the mapping below, a full rebind with no variable behind it; titles is
        // invalidated on its own next.
        mDirtyFlags = 0x2L;
    }
    titles.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work in either this binding or the nested one makes the result true.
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
      // The layout has no variables; nothing is stored, and true comes back for any id.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the nested binding observes with the same lifecycle owner.
    titles.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the titles binding; any other id is untracked and yields false.
        return onChangeTitles((TitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitles(TitleLayoutBinding Titles, int fieldId) {
    // Only a whole-object change sets bit 0, and returning true asks the base class to schedule a
    // rebind.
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
      // Cleared under the lock before the nested binding runs, so a change arriving meanwhile sets
      // a bit again instead of being lost.
      mDirtyFlags = 0;
    }
    // The only binding work here is running the nested title binding if it has anything pending.
    executeBindingsOn(titles);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titles
      flag 1 (0x2L): null
    flag mapping end*/
}
