/*
 * Implements the top-item binding. The constructor runs mapBindings once with a four-entry table
 * from id to slot, casts each slot, and passes the views to the parent. The layout binds no
 * variables, so the pass only manages a one-bit dirty flag: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it under the binding's lock.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public class BuyRedPacketTopItemBeanBindingImpl extends BuyRedPacketTopItemBeanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 hold the identified views and slot 0 holds the root, giving an array size of 5.
    sViewsWithIds.put(R.id.priceRedPacket, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.couponPrice, 3);
    sViewsWithIds.put(R.id.tvDiscountLabel, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public BuyRedPacketTopItemBeanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Returns an Object array of length 5 filled by slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BuyRedPacketTopItemBeanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order here is the parent's alphabetical one. couponPrice is read from bindings[3],
    // priceRedPacket from bindings[1], tvDiscountLabel from bindings[4] and tvName from
    // bindings[2].
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[3]
        , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty and requests the first pass.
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
    // Every id is accepted and reported as set, although nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only clears the flag, so hasPendingBindings returns false until invalidateAll
      // runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
