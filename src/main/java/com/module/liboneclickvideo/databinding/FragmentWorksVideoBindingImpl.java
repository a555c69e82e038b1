/*
 * Binds the list-screen layout with a single tree walk. The static table assigns each of the eight
 * ids a slot, and mapBindings puts the root LinearLayout in slot 0 and each matched view in its
 * slot. The private constructor casts those slots into the parent's fields, clears the root's tag,
 * ties the binding to the root and raises the dirty flag. Because the layout has no variables or
 * observed fields, executeBindings does nothing beyond resetting that flag.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWorksVideoBindingImpl extends FragmentWorksVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight ids plus slot 0 for the root give the array size of 9 used below.
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.titleRecyclerView, 1);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.classicsHeader, 3);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.recyclerView, 4);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.bottom, 5);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.allSelect, 6);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.cancel, 7);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.delete, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWorksVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built inside the this(...) call because no statement may come before
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWorksVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken from the table: allSelect reads slot 6 and titleRecyclerView reads slot
        // 1. The argument order follows the parent's alphabetical parameters, not the slot
        // numbers. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        // The field initializer left all bits set; this call sets just bit 0 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock so executeBindings on another thread sees it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings has run after construction or after an invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted with true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no bound expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
