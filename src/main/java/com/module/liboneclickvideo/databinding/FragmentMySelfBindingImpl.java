/*
 * Builds the view binding for a fragment layout whose root is a RelativeLayout. A static table
 * gives each view ID a slot in a 32-entry array, mapBindings fills that array from the inflated
 * root, and the private constructor casts each slot into the matching superclass field. One
 * included layout_banner sits in slot 2 inside the container in slot 1, and its binding is watched
 * as local field 0. Bits in mDirtyFlags record pending work: invalidateAll and whole-child changes
 * of the banner set bits, and executeBindings clears them and forwards the rebind to the banner.
 */
package com.module.liboneclickvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.liboneclickvideo.BR;
import com.module.liboneclickvideo.R;

public class FragmentMySelfBindingImpl extends FragmentMySelfBinding {

    /**
     * Describes the include: container slot 1 holds a layout_banner include whose binding goes to
     * slot 2; it is sized for 32 slots, the same count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The three arrays are parallel (tag, target slot, layout resource), so another include
        // inside slot 1 would need one entry added to each.
        sIncludes.setIncludes(1, 
            new String[] {"layout_banner"},
            new int[] {2},
            new int[] {R.layout.layout_banner});
        // Slots 0 to 2 are taken by the root, the banner container and the include, so the IDs
        // here use slots 3 to 31, one below the 32-slot size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personalLl, 3);
        sViewsWithIds.put(R.id.touxiang, 4);
        sViewsWithIds.put(R.id.loginY, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.loginType, 7);
        sViewsWithIds.put(R.id.xufei, 8);
        sViewsWithIds.put(R.id.count, 9);
        sViewsWithIds.put(R.id.dianshuLl, 10);
        sViewsWithIds.put(R.id.dianshu, 11);
        sViewsWithIds.put(R.id.loginN, 12);
        sViewsWithIds.put(R.id.kapianRl, 13);
        sViewsWithIds.put(R.id.vip1, 14);
        sViewsWithIds.put(R.id.vip2, 15);
        sViewsWithIds.put(R.id.yongjiu_vip, 16);
        sViewsWithIds.put(R.id.goMember1, 17);
        sViewsWithIds.put(R.id.appListLl, 18);
        sViewsWithIds.put(R.id.certificateChainSetName, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.tab1, 21);
        sViewsWithIds.put(R.id.tab4, 22);
        sViewsWithIds.put(R.id.settingLl, 23);
        sViewsWithIds.put(R.id.feedbackLl, 24);
        sViewsWithIds.put(R.id.aboutLl, 25);
        sViewsWithIds.put(R.id.tab3, 26);
        sViewsWithIds.put(R.id.tab2, 27);
        sViewsWithIds.put(R.id.bannerView, 28);
        sViewsWithIds.put(R.id.advertRl, 29);
        sViewsWithIds.put(R.id.img1, 30);
        sViewsWithIds.put(R.id.img2, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and returns the views indexed by the slots set
     * up in the static block.
     */
    public FragmentMySelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMySelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the included banner. The casts follow the
        // superclass parameter order, not slot order; for example, the first argument is slot 25,
        // which the table gives to aboutLl.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[25]
            , (com.module.liboneclickvideo.view.MyDragView) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.module.liboneclickvideo.config.HomeBannerAdView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (com.module.liboneclickvideo.databinding.LayoutBannerBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the tag left on the banner container so that the layout's binding marker is not
        // seen as a user tag.
        this.bannerRl.setTag(null);
        // Registers the banner binding as a child, which is what lets the overrides below pass
        // invalidation, lifecycle and execution down to it.
        setContainedBinding(this.includeBanner);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup on the same view finds this
        // instance and does not map the tree again.
        setRootTag(root);
        // Marks all state dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate-all, and bit 0x1 is kept for banner changes; the
                // banner is reset by its own invalidateAll on the next line.
                mDirtyFlags = 0x2L;
        }
        includeBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this object has dirty bits or the banner does. The lock covers
        // only mDirtyFlags, and the child is asked outside it.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the banner so that both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the banner binding, is the only observed field, so any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBanner((com.module.liboneclickvideo.databinding.LayoutBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBanner(com.module.liboneclickvideo.databinding.LayoutBannerBinding IncludeBanner, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and asks for a rebind; any
        // single-property change of the banner returns false.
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
        // Flags are cleared under the lock before the work runs, so a change that arrives mid-pass
        // sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only runs the banner's pending bindings
        // immediately.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBanner
    flag mapping end*/
}
