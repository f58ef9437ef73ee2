/*
 * Connects the red-packet list item layout to the views declared in its abstract parent. The
 * public constructor collects the views into an array indexed by slot, and the private one casts
 * each slot to its field type. The dirty-flag methods then track whether a rebind is pending. No
 * variables or observable fields are bound, so a rebind only clears the flags.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ItemMyRedPacketListBindingImpl extends ItemMyRedPacketListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 holds the root
   * CardView, so these ids take slots 1 to 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rlRedPacket, 1);
    sViewsWithIds.put(R.id.ivRedPacketBg, 2);
    sViewsWithIds.put(R.id.priceRedPacket, 3);
    sViewsWithIds.put(R.id.desc, 4);
    sViewsWithIds.put(R.id.tvDate, 5);
    sViewsWithIds.put(R.id.tvDaysRemaining, 6);
    sViewsWithIds.put(R.id.btnUse, 7);
    sViewsWithIds.put(R.id.ivCouponStatus, 8);
  }

  private final CardView mboundView0;

  public ItemMyRedPacketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 9 is the array size: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemMyRedPacketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched. Each cast throws ClassCastException if the
    // layout holds another view type under that id.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // This runs after the field initializer, so mDirtyFlags drops from all bits set to 0x1 and one
    // rebind is queued.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because any non-zero value makes hasPendingBindings report true until
        // executeBindings clears it.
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
    // Accepts any variable id and value and reports success without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock means a concurrent invalidateAll either lands before the
    // read or leaves a non-zero value for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
