/*
 * Finds the views of its layout in an inflated tree and hands them, cast to their exact types, to
 * the parent constructor. The public constructor has the base class's mapBindings walk the tree
 * into a 24-slot array using a static id-to-slot table, and the private constructor reads the
 * slots back by index. It then tags the root with this binding and requests a rebind, which, with
 * no variables or observed fields, only clears the dirty flag.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPicVideoTurboBindingImpl extends FragmentPicVideoTurboBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so ids take 1
        // through 23 and each slot is used once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.firstLastFrameBtn, 1);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.uploadPictures, 2);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.zi, 3);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.picture, 4);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.topStv, 5);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.close, 6);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.uploadPicturesOther, 7);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.uploadPictures2, 8);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.picture2, 9);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.close2, 10);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.uploadPictures3, 11);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.picture3, 12);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.close3, 13);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.recyclerViewTop, 14);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.describe, 15);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.deepseek, 16);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.cause_num, 17);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.clear, 18);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.recyclerView, 19);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.recyclerView1, 20);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.isRecommend, 21);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.submit, 22);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.power, 23);
    }
    /**
     * The root view from slot 0; it has no entry in the id table and mapBindings places it through
     * its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPicVideoTurboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: the root plus the 23 ids, one more than the highest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPicVideoTurboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count; each view is then cast from the slot the table gives
        // its id, in the parent's parameter order. firstLastFrameBtn is stored under 1, so
        // bindings[1] is the eighth argument; a wrong index yields a ClassCastException or a field
        // holding the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and means a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flag is the whole pass; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
