/*
 * Concrete binding for the goods item layout. The constructor collects the inflated views once by
 * id into a slot array, casts each slot and passes them up, then tags the root with this binding
 * and requests a first rebind. It observes nothing and evaluates no expressions, so the dirty flag
 * is its only mutable state, and executeBindings does nothing but clear it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;
import com.yc.roundcorner.viewgroup.RoundRelativeLayout;

public class ViewShoppingCartOrderGoodsItemBindingImpl extends ViewShoppingCartOrderGoodsItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Assigns each id a slot from 1 to 18, leaving slot 0 for the root. The constructor's casts
   * depend on these numbers.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Every bit set at first, so a pending rebind is reported before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.lineMoreItem, 1);
    sViewsWithIds.put(R.id.rvList, 2);
    sViewsWithIds.put(R.id.lineOneItem, 3);
    sViewsWithIds.put(R.id.rlGoodsCover, 4);
    sViewsWithIds.put(R.id.pic, 5);
    sViewsWithIds.put(R.id.tvGifts, 6);
    sViewsWithIds.put(R.id.tvCompose, 7);
    sViewsWithIds.put(R.id.layout1, 8);
    sViewsWithIds.put(R.id.name, 9);
    sViewsWithIds.put(R.id.linerCount, 10);
    sViewsWithIds.put(R.id.count, 11);
    sViewsWithIds.put(R.id.llPriceArea, 12);
    sViewsWithIds.put(R.id.price, 13);
    sViewsWithIds.put(R.id.market, 14);
    sViewsWithIds.put(R.id.tvCouponUseLabel, 15);
    sViewsWithIds.put(R.id.childAndGiftLayout, 16);
    sViewsWithIds.put(R.id.expandLayout, 17);
    sViewsWithIds.put(R.id.otherLayout, 18);
  }

  public ViewShoppingCartOrderGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 19 slots cover the root plus eighteen ids. Adding an id needs this count raised as well.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ViewShoppingCartOrderGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots differ from the item11 binding. Here R.id.count maps to 11 and R.id.price to 13, so
    // bindings[11] is cast to TextView count and bindings[13] to BoldTextView price. The two
    // classes' cast lists cannot be swapped.
    super(bindingComponent, root, 0, (RoundWaveLayout)bindings[16], (TextView)bindings[11], (LinearLayout)bindings[17], (LinearLayout)bindings[8], (LinearLayout)bindings[1], (LinearLayout)bindings[3], (LinearLayout)bindings[10], (LinearLayout)bindings[12], (TextViewPlus)bindings[14], (TextView)bindings[9], (LinearLayout)bindings[18], (NetImageView)bindings[5], (BoldTextView)bindings[13], (RoundRelativeLayout)bindings[4], (BaseRecyclerView)bindings[2], (TextView)bindings[7], (TextView)bindings[15], (TextView)bindings[6]);
    this.mboundView0 = (LinearLayout)bindings[0];
    // Drops the plain tag mapBindings relied on, before setRootTag records this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules executeBindings, so one rebind follows construction.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Binds nothing, so the rebind only resets the flag to clean.
      this.mDirtyFlags = 0L;
      return;
    } 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True until executeBindings has run, and again after any invalidateAll until the next
      // rebind.
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Written under the lock, but requestRebind is called after the lock is released.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id is accepted with true and the value is discarded.
    return true;
  }
}
