/*
 * Fills the fifteen fields of FragmentPicPiutureLiblibBinding from the inflated tree. The static
 * ID table gives each view a slot, mapBindings collects 16 views with the LinearLayout root in
 * slot 0, and the private constructor casts them into the superclass in its parameter order. Since
 * there are no variables, includes or observed fields, the only state is one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.liboneclickvideo.R;

public class FragmentPicPiutureLiblibBindingImpl extends FragmentPicPiutureLiblibBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so the include table is null.
        sIncludes = null;
        // Slots 1 to 15 hold the IDs and slot 0 the root, giving the 16 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.uploadPictures, 1);
        sViewsWithIds.put(R.id.zi, 2);
        sViewsWithIds.put(R.id.picture, 3);
        sViewsWithIds.put(R.id.topStv, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.recyclerViewTop, 6);
        sViewsWithIds.put(R.id.describe, 7);
        sViewsWithIds.put(R.id.deepseek, 8);
        sViewsWithIds.put(R.id.cause_num, 9);
        sViewsWithIds.put(R.id.clear, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.recyclerView1, 12);
        sViewsWithIds.put(R.id.isRecommend, 13);
        sViewsWithIds.put(R.id.submit, 14);
        sViewsWithIds.put(R.id.power, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPicPiutureLiblibBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPicPiutureLiblibBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast uses the slot its ID was given, so, for example,
        // describe is read from slot 7 as an EditText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the LinearLayout root; its marker tag is removed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x1, covers all pending work here.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the bit is the entire pass; no view is updated.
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
