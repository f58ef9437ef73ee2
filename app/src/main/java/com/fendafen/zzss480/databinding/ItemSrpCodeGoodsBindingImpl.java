/*
 * Concrete binding for item_srp_code_goods, whose RelativeLayout includes
 * item_srp_code_goods_child. mapBindings fills a 13-slot array: 0 is the root LinearLayout, 1 the
 * RelativeLayout holding the include, 2 the child binding, and 3 to 12 the views found by id. The
 * child is registered as a contained binding and watched in local field slot 0. Because of that,
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it. No
 * variables are declared, so the dirty flags track only this binding's rebind requests and change
 * reports from the child.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.lineview.DottLine;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class ItemSrpCodeGoodsBindingImpl extends ItemSrpCodeGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 13 is the slot count. setIncludes on index 1 says the view in slot 1 holds one include,
    // tagged item_srp_code_goods_child, whose binding is stored in slot 2 and inflated from that
    // layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
            new String[] {"item_srp_code_goods_child"},
            new int[] {2},
            new int[] {R.layout.item_srp_code_goods_child});
    sViewsWithIds = new SparseIntArray();
    // Indexes 3 to 12 must match the casts in the private constructor; a mismatch would put the
    // wrong view into a field or fail the cast.
    sViewsWithIds.put(R.id.llGoodsAndRedInfo, 3);
    sViewsWithIds.put(R.id.tvRefundStatus, 4);
    sViewsWithIds.put(R.id.mixChildLayout, 5);
    sViewsWithIds.put(R.id.expandLayout, 6);
    sViewsWithIds.put(R.id.giftLayout, 7);
    sViewsWithIds.put(R.id.cardFailedReason, 8);
    sViewsWithIds.put(R.id.tvTab, 9);
    sViewsWithIds.put(R.id.line, 10);
    sViewsWithIds.put(R.id.tvFailedReason, 11);
    sViewsWithIds.put(R.id.bottomLine, 12);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;

  /**
   * Bit 0x1 marks a change reported by mainGoods and bit 0x2 marks a full invalidation; -1 sets
   * both until the constructor resets it.
   */
  private  long mDirtyFlags = -1L;

  public ItemSrpCodeGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemSrpCodeGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (DottLine) bindings[12]
        , (RoundWaveLayout) bindings[8]
        , (LinearLayout) bindings[6]
        , (BaseRecyclerView) bindings[7]
        , (DottLine) bindings[10]
        , (LinearLayout) bindings[3]
        , (ItemSrpCodeGoodsChildBinding) bindings[2]
        , (RoundWaveLayout) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        );
    // Links mainGoods to this binding as its container, so the child's rebinds run as part of this
    // binding's pass.
    setContainedBinding(this.mainGoods);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    // Slot 1 is not a public field, and clearing its tag matters because it is the view that
    // hosted the include.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any earlier bits instead of adding to them, since a full
        // invalidation covers them.
        mDirtyFlags = 0x2L;
    }
    // A full invalidation reaches into the child, so both layouts are rebound together.
    mainGoods.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the child counts as pending here even when this binding's own flags are 0.
    if (mainGoods.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included binding on the same lifecycle owner as this one.
    mainGoods.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, the one used for mainGoods, and any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeMainGoods((ItemSrpCodeGoodsChildBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainGoods(ItemSrpCodeGoodsChildBinding MainGoods, int fieldId) {
    // field id 0 stands for any change of the included binding
    if (fieldId == 0) {
      synchronized(this) {
          // OR keeps a pending 0x2 invalidation alongside the new bit.
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that a rebind is needed.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the child runs, so a change the child reports
      // during its own pass sets a new bit and stays pending.
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings within this pass, since it is contained here.
    executeBindingsOn(mainGoods);
  }
}
