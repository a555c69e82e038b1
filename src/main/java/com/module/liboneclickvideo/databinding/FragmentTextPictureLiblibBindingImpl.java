/*
 * Finds the 12 views of its layout and passes them, cast, to the parent. mapBindings fills a
 * 13-slot array using the id table, the private constructor reads views out by slot, then the root
 * gets its binding tag and a rebind is requested, which only clears the dirty flag since nothing
 * is bound.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTextPictureLiblibBindingImpl extends FragmentTextPictureLiblibBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table, starting at 1 because slot 0 holds the root; describe comes first at
        // slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.describe, 1);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.deepseek, 2);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.cause_num, 3);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.clear, 4);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.hint, 5);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.tag, 6);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.recyclerView, 7);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.custom, 8);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.recyclerView1, 9);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.isRecommend, 10);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.submit, 11);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.power, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTextPictureLiblibBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTextPictureLiblibBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the table: custom is stored under 8, so bindings[8] is the third
        // argument, the parent's custom parameter, and describe under 1 becomes the fifth. The 0
        // means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full rebind; it overwrites whatever was set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables, so any id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions; clearing the flag under the lock ends it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
