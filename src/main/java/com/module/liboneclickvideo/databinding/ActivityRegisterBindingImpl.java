/*
 * Binds the register layout. The static id table gives each of the 15 named views a slot from 1 to
 * 15, with the root RelativeLayout in slot 0. mapBindings fills a 16-slot array in one walk, and
 * the private constructor passes those slots in the base class's parameter order. With no
 * variables, observed fields or includes, the dirty mask has a single bit, and executeBindings
 * only clears it.
 */
package com.module.liboneclickvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.liboneclickvideo.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout has no included layouts to map.
    sIncludes = null;
    // For example, accountEt gets slot 4, and bindings[4] is therefore the first view handed to
    // the base constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backIv, 1);
    sViewsWithIds.put(R.id.loginType, 2);
    sViewsWithIds.put(R.id.goLogin, 3);
    sViewsWithIds.put(R.id.accountEt, 4);
    sViewsWithIds.put(R.id.verificationCodeEt, 5);
    sViewsWithIds.put(R.id.verificationCodeTv, 6);
    sViewsWithIds.put(R.id.passwordEt, 7);
    sViewsWithIds.put(R.id.biy, 8);
    sViewsWithIds.put(R.id.passwordEt1, 9);
    sViewsWithIds.put(R.id.biy1, 10);
    sViewsWithIds.put(R.id.submit, 11);
    sViewsWithIds.put(R.id.bottomLl, 12);
    sViewsWithIds.put(R.id.agreeIv, 13);
    sViewsWithIds.put(R.id.yonghu, 14);
    sViewsWithIds.put(R.id.yingsi, 15);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots is the root in slot 0 plus the 15 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so nothing is observed and onFieldChange has nothing to route.
    super(bindingComponent, root, 0
      , (EditText) bindings[4]
      , (ImageView) bindings[13]
      , (ImageView) bindings[1]
      , (ImageView) bindings[8]
      , (ImageView) bindings[10]
      , (LinearLayout) bindings[12]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (EditText) bindings[7]
      , (EditText) bindings[9]
      , (TextView) bindings[11]
      , (EditText) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[15]
      , (TextView) bindings[14]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, meaning a full rebind.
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
    // The layout has no variables; nothing is stored, and true comes back for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change report is declined.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a binding pass does here, since no view has bound values.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
