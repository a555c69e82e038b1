/*
 * Builds the chat layout's binding by mapping its view tree into a 15-slot array and passing the
 * typed views to ActivityChatBinding. The static sViewsWithIds table decides which slot each id
 * lands in. The public constructor maps, and the private one casts, stores, tags the root and
 * marks the binding dirty. With no variables or observables, the dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object's lock.
 */
package com.module.liboneclickvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.view.EmptyRecyclerView;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot and slot 0 is kept for the root; for example R.id.chatEt goes
        // to 12, which the private constructor casts to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.right, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.chatRecyclerView, 6);
        sViewsWithIds.put(R.id.slide, 7);
        sViewsWithIds.put(R.id.input, 8);
        sViewsWithIds.put(R.id.tpyeTv, 9);
        sViewsWithIds.put(R.id.tpyeTv2, 10);
        sViewsWithIds.put(R.id.kaiqi, 11);
        sViewsWithIds.put(R.id.chatEt, 12);
        sViewsWithIds.put(R.id.send, 13);
        sViewsWithIds.put(R.id.navView, 14);
    }

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers the root plus the 14 ids registered above; sIncludes is null because
        // nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[12]
            , (EmptyRecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (DrawerLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (NavigationView) bindings[14]
            , (TextView) bindings[3]
            , (ScrollView) bindings[4]
            , (ImageView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.homeDL.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call narrows it to
        // 0x1 and schedules the first executeBindings.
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
            // Returns true for any id and stores nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
