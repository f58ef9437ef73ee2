/*
 * Connects the machine-coupon item layout to the eight view fields of its abstract parent. The
 * public constructor lets mapBindings fill a 9-slot array by id, and the private constructor casts
 * each slot into place. It then tags the root and queues a first rebind. The remaining methods
 * only manage the dirty flag, since no data is bound.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ItemSrpMachineCouponBeanBindingImpl extends ItemSrpMachineCouponBeanBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Sets the slot of each view id in the bindings array. Slot 0 is the root LinearLayout, and
   * these eight ids fill slots 1 to 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llPriceLayout, 1);
    sViewsWithIds.put(R.id.tvRmb, 2);
    sViewsWithIds.put(R.id.price, 3);
    sViewsWithIds.put(R.id.tvDiscountValue, 4);
    sViewsWithIds.put(R.id.tvDiscountEnd, 5);
    sViewsWithIds.put(R.id.desc, 6);
    sViewsWithIds.put(R.id.time, 7);
    sViewsWithIds.put(R.id.btnReceive, 8);
  }

  private final LinearLayout mboundView0;

  public ItemSrpMachineCouponBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array needs 9 slots: the root plus the eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemSrpMachineCouponBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are reordered into the parent's parameter order. For example, btnReceive comes
    // first but sits in slot 8. A mismatched view type under an id throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[3]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[7]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[5]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[4]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view so it can be looked up from that view.
    setRootTag(root);
    // Runs after the field initializer, replacing all-bits-set with 0x1 and scheduling a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since pending state is just any non-zero value.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Reports success for any variable id and value while keeping nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No observable fields were registered, so no field change ever leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the same lock means an invalidation that races with this
    // call is either consumed now or kept for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
