/*
 * Builds the concrete binding for the mobile validation layout. The public constructor has
 * mapBindings collect an eight-slot array, in which slot 0 is the root linear layout and slots 1
 * to 7 come from sViewsWithIds. The private constructor casts each slot into the parent's fields.
 * A dirty flag, accessed under the object's lock, marks a pending rebind; invalidateAll sets it
 * and executeBindings clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityValidateMobileByCodeBindingImpl extends ActivityValidateMobileByCodeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indexes cast in the private constructor. For example etCode is
    // slot 4, and bindings[4] is cast to ClearEditText.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvDescTips, 2);
    sViewsWithIds.put(R.id.tvPhoneNumber, 3);
    sViewsWithIds.put(R.id.etCode, 4);
    sViewsWithIds.put(R.id.btnCode, 5);
    sViewsWithIds.put(R.id.viewLine1, 6);
    sViewsWithIds.put(R.id.btnConfirm, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityValidateMobileByCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is one root slot plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityValidateMobileByCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order. That is why btnCode (slot 5) is
    // passed first and tvTitle (slot 1) sixth.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (com.yc.roundcorner.view.RoundButton) bindings[7]
        , (com.fendafen.zzss480.widget.edittext.ClearEditText) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[3]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[1]
        , (android.view.View) bindings[6]
        );
    // The root is kept privately because the parent has no field for it. Its tag is cleared before
    // setRootTag links root to this binding.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 1 and requests a rebind.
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
      // Returns true from construction until executeBindings resets the flag to 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable field is registered, so returning false never
    // requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No values are bound into the views, so resetting the flag is all that is done.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
