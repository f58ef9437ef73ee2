/*
 * Fills the fields of ActivityNewUserWelfareBinding from an inflated view tree. A static table
 * assigns three view ids to slots 1 to 3. The public constructor has mapBindings fill a four-slot
 * array. The private constructor casts the slots into the parent's fields, with the root
 * RelativeLayout in slot 0 becoming parentView. No variables or observed fields exist, so a rebind
 * only resets the dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityNewUserWelfareBindingImpl extends ActivityNewUserWelfareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is kept for the root, which the constructor stores as parentView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivTopBg, 1);
    sViewsWithIds.put(R.id.baseRecyclerView, 2);
    sViewsWithIds.put(R.id.btnRule, 3);
  }

  public ActivityNewUserWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 4 is the root slot plus three id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityNewUserWelfareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not slot order. For example,
    // baseRecyclerView comes first but reads slot 2.
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[2]
        , (com.fendafen.zzss480.widget.button.RoundButton) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // parentView is the root here, so this clears the root's tag before setRootTag attaches this
    // binding to root.
    this.parentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag. Setting it makes hasPendingBindings true until executeBindings
      // runs.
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
  public boolean setVariable(int variableId, @Nullable Object  variable) {
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the whole rebind because no expressions exist.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
