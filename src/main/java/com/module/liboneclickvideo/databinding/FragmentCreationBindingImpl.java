/*
 * Binds the creation screen's layout to typed fields. A static table maps view ids to slots in a
 * 17-entry array, and mapBindings fills that array from the inflated root. The private constructor
 * then passes each slot to the base class as a typed view. One included layout sits in slot 2,
 * inside the view in slot 1, and is registered as a contained binding so that invalidation,
 * lifecycle and rebinds reach it too. A long of dirty bits tracks pending work: bit 0x1 is set
 * when the included banner reports an all-fields change, and bit 0x2 is set by invalidateAll.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.liboneclickvideo.BR;

public class FragmentCreationBindingImpl extends FragmentCreationBinding {

    /**
     * Records which included layouts live inside which parent slot, so mapBindings can place their
     * bindings into the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 must match the count passed to mapBindings, because slots 0 to 16 are all
        // filled or left null there.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Inside the view in slot 1, the layout_banner layout is included, and its binding goes
        // into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_banner"},
            new int[] {2},
            new int[] {com.module.liboneclickvideo.R.layout.layout_banner});
        // Views found by id take slots 3 to 16. Slot 0 is the root, slot 1 is found by tag and
        // slot 2 holds the include's binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.classicsHeader, 3);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.bannerRl, 4);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.bannerView, 5);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.oneclickvideogeneration, 6);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.label1, 7);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.oneclickimagegeneration, 8);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.label2, 9);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.aiCreation, 10);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.label3, 11);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.recyclerView, 12);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.advertRl, 13);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.img1, 14);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.img2, 15);
        sViewsWithIds.put(com.module.liboneclickvideo.R.id.classicsFooter, 16);
    }

    public FragmentCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array. The array is built in this call so
        // that it exists before the private constructor's super call needs its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, with id 0, for the included banner
        // binding.
        super(bindingComponent, root, 1
            , (com.module.liboneclickvideo.view.MyDragView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.module.liboneclickvideo.config.HomeBannerAdView) bindings[5]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[16]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.module.liboneclickvideo.databinding.LayoutBannerBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the tags on the views that were located by tag during mapping, so those tags are
        // free for other use.
        this.bannerRl2.setTag(null);
        // Links the included binding so that its changes come back through onFieldChange and its
        // rebinds run with this one.
        setContainedBinding(this.includeBanner);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty at the end of construction so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it, so a pending 0x1 bit is replaced. The included
                // binding is invalidated as well before a rebind is requested.
                mDirtyFlags = 0x2L;
        }
        includeBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when this binding has any dirty bit set or when the included
            // binding reports its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both bindings observe through one
        // lifecycle.
        includeBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included banner, is handled. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBanner((com.module.liboneclickvideo.databinding.LayoutBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBanner(com.module.liboneclickvideo.databinding.LayoutBannerBinding IncludeBanner, int fieldId) {
        // Only BR._all marks this binding dirty. A change to a single field id returns false and
        // is left to the included binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the work runs, so any change raised during execution
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs whatever bindings the included banner still has pending.
        executeBindingsOn(includeBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
