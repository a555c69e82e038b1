/*
 * Fills the parent's seven view fields from one pass over the inflated tree. mapBindings places
 * the root RelativeLayout in slot 0 and each id listed in the static table in its own slot. The
 * constructor then casts the slots into fields, detaches the root's marker tag, registers this
 * binding on the root and requests a first rebind. No variables exist, so the later rebind only
 * clears the dirty flag.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWorksBindingImpl extends FragmentWorksBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven ids plus the root give the array size of 8 passed to mapBindings.
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.tab1, 1);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.tab2, 2);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.manage, 3);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.viewPager, 4);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.advertRl, 5);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.img1, 6);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.img2, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to be built before the private constructor can pass views to super,
        // so it is computed inside the this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the table: advertRl is R.id.advertRl at slot 5, and tab1 is slot 1.
        // A wrong index would fail here with a ClassCastException or hand over the wrong view.
        super(bindingComponent, root, 0
            , (com.module.liboneclickvideo.view.MyDragView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag mapBindings relied on to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized so the flag write is seen by whichever thread runs executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has reset the flags after construction or after an
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, since no view has a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
