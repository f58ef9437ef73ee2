/*
 * Connects the market goods-info layout's views to the parent's fields. There are no includes and
 * nothing is observed. mapBindings fills 14 slots: slot 0 is the root, which is exposed as
 * llGoodsInfo, and slots 1 to 13 are the id views. A single dirty bit is set by invalidateAll and
 * cleared by executeBindings, and no view values are written.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class QunaQrCodeOfMarketGoodsInfoBindingImpl extends QunaQrCodeOfMarketGoodsInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags = -1L;
  
  static {
    // Null because the layout holds no include tags.
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slots run from 1 to 13 in the order the constructor casts them; for example,
    // R.id.tvTotalPrice maps to 13.
    sparseIntArray.put(R.id.tvOrderNo, 1);
    sViewsWithIds.put(R.id.tvReceiveTime, 2);
    sViewsWithIds.put(R.id.goodsList, 3);
    sViewsWithIds.put(R.id.llSingleGoodsInfo, 4);
    sViewsWithIds.put(R.id.ivGoodsCover, 5);
    sViewsWithIds.put(R.id.tvGoodsName, 6);
    sViewsWithIds.put(R.id.tvGoodsCount, 7);
    sViewsWithIds.put(R.id.tvMarket, 8);
    sViewsWithIds.put(R.id.tvPrice, 9);
    sViewsWithIds.put(R.id.bottomLine, 10);
    sViewsWithIds.put(R.id.llBottomPrice, 11);
    sViewsWithIds.put(R.id.tvTotalCount, 12);
    sViewsWithIds.put(R.id.tvTotalPrice, 13);
  }
  
  public QunaQrCodeOfMarketGoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots: the root at 0 plus the thirteen id views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  
  private QunaQrCodeOfMarketGoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes llGoodsInfo, so this class has no separate root field. The 0 means
    // no local fields are observed.
    super(bindingComponent, root, 0, (View)bindings[10], (BaseRecyclerView)bindings[3], (ImageView)bindings[5], (LinearLayout)bindings[11], (LinearLayout)bindings[0], (LinearLayout)bindings[4], (TextView)bindings[7], (TextView)bindings[6], (TextViewPlus)bindings[8], (TextView)bindings[1], (TextView)bindings[9], (TextView)bindings[2], (TextView)bindings[12], (PriceTextView)bindings[13]);
    this.mDirtyFlags = -1L;
    // Clears the tag mapBindings used to locate the root.
    this.llGoodsInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so a pass only resets the dirty state.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      boolean pending;
      if (this.mDirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      } 
      return pending;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only dirty bit used here.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no local fields are registered.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
