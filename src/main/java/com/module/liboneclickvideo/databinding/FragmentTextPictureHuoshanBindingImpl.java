/*
 * Locates the 14 views of its layout and passes them, cast to their exact types, to the parent.
 * mapBindings uses the static id table to fill a 15-slot array, the private constructor picks each
 * view out of it by slot, then the root is tagged and a rebind requested. Because there are no
 * variables and no observed fields, a rebind only resets the dirty flag.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTextPictureHuoshanBindingImpl extends FragmentTextPictureHuoshanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are made.
        sIncludes = null;
        // Id-to-slot table with ids as written in the layout: cause_num gets slot 7, and
        // bindings[7] is what the constructor passes as causeNum.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.uploadPictures, 1);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.picture, 2);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.close, 3);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.recyclerViewTop, 4);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.describe, 5);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.deepseek, 6);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.cause_num, 7);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.clear, 8);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.hint, 9);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.tag, 10);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.recyclerView, 11);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.isRecommend, 12);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.submit, 13);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.power, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTextPictureHuoshanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root at slot 0 plus the 14 ids, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTextPictureHuoshanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches the table: tag is stored under 10, and bindings[10] is the thirteenth
        // argument, the parent's tag parameter. The leading 0 is the observed-field count.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit, meaning rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to store; every id gets true.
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
            // Resetting the flag is the entire pass, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
