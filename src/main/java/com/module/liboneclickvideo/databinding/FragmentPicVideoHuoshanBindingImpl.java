/*
 * Connects an inflated fragment view to the view fields of FragmentPicVideoHuoshanBinding: the
 * root LinearLayout plus fifteen views found by id. The class binds no variables or expressions,
 * so its only work is to look up every view once in the constructor. After that its only state is
 * a dirty flag that invalidateAll sets and executeBindings clears. Screens then drive the views
 * through the inherited fields in their own code.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.liboneclickvideo.R;

public class FragmentPicVideoHuoshanBindingImpl extends FragmentPicVideoHuoshanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 15.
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

    public FragmentPicVideoHuoshanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 16 is the fifteen id slots plus the root; mapBindings walks the view
        // tree once and puts each view it finds into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPicVideoHuoshanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the order of the superclass parameters, not the order of the slots:
        // R.id.close maps to 5, so bindings[5] is cast to ImageView and passed as the third view,
        // after cause_num (9) and clear (10).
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings used to recognise the root; setRootTag then stores
        // this binding on root so it can be looked up from the view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
