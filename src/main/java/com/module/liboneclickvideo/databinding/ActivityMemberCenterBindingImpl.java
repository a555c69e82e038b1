/*
 * Builds an ActivityMemberCenterBinding from an already inflated root view. mapBindings walks the
 * view tree and fills a 13-slot array, using sViewsWithIds to decide which view lands in which
 * slot. The private constructor then casts those slots into the parent's fields. The layout binds
 * no variables or expressions, so the invalidateAll, requestRebind and executeBindings cycle only
 * sets and clears one dirty bit.
 */
package com.module.liboneclickvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;

public class ActivityMemberCenterBindingImpl extends ActivityMemberCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so numbering
        // starts at 1, and the highest slot, 12, plus the root gives the array size 13 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.rightTv, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.singleSelecteVip, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.integral, 6);
        sViewsWithIds.put(R.id.price1, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.bottomRecyclerView, 9);
        sViewsWithIds.put(R.id.xuzhi, 10);
        sViewsWithIds.put(R.id.wxRl, 11);
        sViewsWithIds.put(R.id.zhifubaoRl, 12);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMemberCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMemberCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means no observable local fields. The casts reorder slots into
        // the parent's parameter order: for example, slot 9 becomes bottomRecyclerView and slot 1
        // becomes backIv.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[12]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings read to recognise the layout. setRootTag
        // then stores this binding on the root so DataBindingUtil.getBinding can return it from
        // the view, and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this because the flag can be written here and in executeBindings from different
        // threads. The field starts with every bit set, so hasPendingBindings already reports true
        // before this first runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due; once executeBindings has zeroed the
            // flags this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the local field count is 0), so no change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on an expression, so clearing the flags is the whole rebind.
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
