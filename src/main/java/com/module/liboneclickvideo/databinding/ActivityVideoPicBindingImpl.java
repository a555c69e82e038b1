/*
 * Turns an inflated layout with no includes into an 11-slot array, using the id table to place ten
 * views in slots 1 to 10 and the root RelativeLayout in slot 0. It then casts the slots into the
 * inherited fields. The binding holds no variables and watches no objects, so its one dirty bit
 * (0x1) only records a pending full invalidation, which executeBindings clears.
 */
package com.module.liboneclickvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.mobile.feedbacklib.view.FlowLayout;
import cn.jzvd.JzvdStd;
import com.module.liboneclickvideo.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityVideoPicBindingImpl extends ActivityVideoPicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no includes, so mapping relies only on view ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes that the private constructor reads. For
        // example, jzvdStd is slot 1 and is cast to JzvdStd.
        sViewsWithIds.put(R.id.jzvdStd, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.bannerRl, 3);
        sViewsWithIds.put(R.id.backIv, 4);
        sViewsWithIds.put(R.id.share, 5);
        sViewsWithIds.put(R.id.head, 6);
        sViewsWithIds.put(R.id.zan, 7);
        sViewsWithIds.put(R.id.expandableTextView, 8);
        sViewsWithIds.put(R.id.flowLayout, 9);
        sViewsWithIds.put(R.id.theSameStyle, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityVideoPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of the parent constructor, so slots are read out of
        // order: backIv comes from slot 4 before bannerRl from slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[8]
            , (FlowLayout) bindings[9]
            , (CircleImageView) bindings[6]
            , (ImageView) bindings[2]
            , (JzvdStd) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. The next steps record this binding on root and mark
        // it dirty so a first rebind runs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, since there are no observed local fields to react to.
        return false;
    }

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
