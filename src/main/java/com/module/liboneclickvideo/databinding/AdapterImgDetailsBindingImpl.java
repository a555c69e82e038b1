/*
 * Builds the image-details item binding from an inflated root view. A static table gives each view
 * id a slot, mapBindings fills an array of those slots, and the private constructor casts each
 * slot to its widget type before handing it to the base class. The layout has no variables or
 * observable fields, so the rebind cycle tracks a single dirty bit: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterImgDetailsBindingImpl extends AdapterImgDetailsBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so these slots run 1 to 8 and must stay below the count of
        // 9 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.jzvdStd, 1);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.icon, 2);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.head, 3);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.zan, 4);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.share, 5);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.flowLayout, 6);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.expandableTextView, 7);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.theSameStyle, 8);
    }
    /**
     * The root RelativeLayout from slot 0; the base class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterImgDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an Object[9] with each id'd view at
        // its slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterImgDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants views in field-name order, so slots are read out of order:
        // bindings[7] becomes expandableTextView and bindings[1] becomes jzvdStd. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (cn.com.mobile.feedbacklib.view.FlowLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (cn.jzvd.JzvdStd) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; this narrows it to 0x1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, since mDirtyFlags is 0x1 after
     * invalidateAll, and false once it is reset to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so no id is checked and nothing is stored; the result is
     * true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only resets the dirty bits to 0 under the same
     * lock invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
