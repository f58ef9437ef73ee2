/*
 * Builds the SKU item binding by having mapBindings fill a 28-slot array. The array holds the
 * root, three container views, the three included bindings and 21 views found by id, and the
 * constructor passes them to the abstract parent. Only the three nested bindings are observed,
 * registered as local fields 0, 1 and 2, and onFieldChange sends each change report to a handler
 * that sets that child's dirty bit. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner all forward to the three children, so the item and its included layouts
 * refresh together.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.textview.TagTextView;

public class ViewSkuItemBeanBindingImpl extends ViewSkuItemBeanBinding {
  /**
   * Each setIncludes call names the container slot and the slot its included binding takes. Slot 1
   * (tag) holds tab_view_of_srp_home at slot 4, slot 2 (rlLabels) holds the labels layout at slot
   * 5, and slot 3 holds the price layout at slot 6.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
  
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * All bits stay set until invalidateAll narrows the value to 8. Bits 0x1, 0x2 and 0x4 mark
   * changes from tabTypeView, priceLayout and labelsLayout.
   */
  private long mDirtyFlags = -1L;
  
  private final ConstraintLayout mboundView0;
  
  private final RelativeLayout mboundView3;
  
  static {
    sIncludes.setIncludes(1, new String[] { "tab_view_of_srp_home" }, new int[] { 4 }, new int[] { R.layout.tab_view_of_srp_home });
    sIncludes.setIncludes(2, new String[] { "view_srp_sku_item_goods_labels_layout" }, new int[] { 5 }, new int[] { R.layout.view_srp_sku_item_goods_labels_layout });
    sIncludes.setIncludes(3, new String[] { "view_srp_sku_item_goods_price_layout" }, new int[] { 6 }, new int[] { R.layout.view_srp_sku_item_goods_price_layout });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goodsArea, 7);
    sViewsWithIds.put(R.id.rlCover, 8);
    sViewsWithIds.put(R.id.pic, 9);
    sViewsWithIds.put(R.id.ivNoStockFront, 10);
    sViewsWithIds.put(R.id.ivNoStock, 11);
    sViewsWithIds.put(R.id.iv123Stock, 12);
    sViewsWithIds.put(R.id.iv123StockImg, 13);
    sViewsWithIds.put(R.id.ivLabelStar, 14);
    sViewsWithIds.put(R.id.rlProDis, 15);
    sViewsWithIds.put(R.id.tvProDis, 16);
    sViewsWithIds.put(R.id.name, 17);
    sViewsWithIds.put(R.id.desc, 18);
    sViewsWithIds.put(R.id.llLabelTop, 19);
    sViewsWithIds.put(R.id.rlLabelNew, 20);
    sViewsWithIds.put(R.id.ivIconNew, 21);
    sViewsWithIds.put(R.id.tvNew, 22);
    sViewsWithIds.put(R.id.rlLabelNo, 23);
    sViewsWithIds.put(R.id.ivIconTop, 24);
    sViewsWithIds.put(R.id.tvNo, 25);
    sViewsWithIds.put(R.id.tvLabelNormal, 26);
    sViewsWithIds.put(R.id.tvStockTips, 27);
  }
  
  public ViewSkuItemBeanBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
  }
  
  private ViewSkuItemBeanBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // localFieldCount 3 covers the three nested bindings. Each cast follows the slot tables; for
    // example, desc reads slot 18 because R.id.desc maps to 18.
    super(bindingComponent, view, 3, (TextView)bindings[18], (LinearLayout)bindings[7], (SquareLayoutMini)bindings[12], (ImageView)bindings[13], (ImageView)bindings[21], (ImageView)bindings[24], (ImageView)bindings[14], (SquareLayoutMini)bindings[11], (ImageView)bindings[10], (ViewSrpSkuItemGoodsLabelsLayoutBinding)bindings[5], (LinearLayout)bindings[19], (TagTextView)bindings[17], (ImageView)bindings[9], (ViewSrpSkuItemGoodsPriceLayoutBinding)bindings[6], (RelativeLayout)bindings[8], (RelativeLayout)bindings[20], (RelativeLayout)bindings[23], (RelativeLayout)bindings[2], (RelativeLayout)bindings[15], (TabViewOfSrpHomeBinding)bindings[4], (LinearLayout)bindings[1], (TextView)bindings[26], (TextView)bindings[22], (TextView)bindings[25], (TextView)bindings[16], (TextView)bindings[27]);
    // Links the child as a contained binding, so rebind requests the child makes go through this
    // binding.
    setContainedBinding(this.labelsLayout);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    // Clears the tags that mapping used on the root and on the three include containers.
    this.mboundView0.setTag(null);
    this.mboundView3 = (RelativeLayout)bindings[3];
    this.mboundView3.setTag(null);
    setContainedBinding(this.priceLayout);
    this.rlLabels.setTag(null);
    setContainedBinding(this.tabTypeView);
    this.tag.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  private boolean onChangeLabelsLayout(ViewSrpSkuItemGoodsLabelsLayoutBinding binding, int fieldId) {
    // Only field id 0 dirties this binding; for example, fieldId 0 turns flags 0 into 0x4, while
    // any other id returns false and leaves the flags unchanged.
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
      return true;
    } 
  }
  
  private boolean onChangePriceLayout(ViewSrpSkuItemGoodsPriceLayoutBinding binding, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
      return true;
    } 
  }
  
  private boolean onChangeTabTypeView(TabViewOfSrpHomeBinding binding, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears the flags under the lock, but runs the children after releasing it, in the order
      // tab, labels, price.
      this.mDirtyFlags = 0L;
    } 
    ViewDataBinding.executeBindingsOn(this.tabTypeView);
    ViewDataBinding.executeBindingsOn(this.labelsLayout);
    ViewDataBinding.executeBindingsOn(this.priceLayout);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Reports pending work if any child has some, even when this binding's own flags are zero.
    if (this.tabTypeView.hasPendingBindings())
      return true; 
    if (this.labelsLayout.hasPendingBindings())
      return true; 
    if (this.priceLayout.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8 is the bit above the three child bits, so a full invalidation is kept apart from a
      // single child's change.
      this.mDirtyFlags = 8L;
    } 
    this.tabTypeView.invalidateAll();
    this.labelsLayout.invalidateAll();
    this.priceLayout.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is tabTypeView, 1 is priceLayout and 2 is labelsLayout; any other id returns
    // false.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2)
          return false; 
        return onChangeLabelsLayout((ViewSrpSkuItemGoodsLabelsLayoutBinding)object, fieldId);
      } 
      return onChangePriceLayout((ViewSrpSkuItemGoodsPriceLayoutBinding)object, fieldId);
    } 
    return onChangeTabTypeView((TabViewOfSrpHomeBinding)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Gives the children the same owner, so their observers follow this item's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.tabTypeView.setLifecycleOwner(lifecycleOwner);
    this.labelsLayout.setLifecycleOwner(lifecycleOwner);
    this.priceLayout.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any variable id as accepted without storing anything.
    return true;
  }
}
