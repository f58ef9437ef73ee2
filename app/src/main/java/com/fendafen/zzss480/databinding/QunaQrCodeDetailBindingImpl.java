/*
 * Connects the detail layout's views to the parent class's fields through index tables. sIncludes
 * says which container slots hold the three included layouts, and sViewsWithIds gives each view
 * with an id a slot. mapBindings fills a 19-slot array, and the constructor casts each slot into a
 * field. No variables are bound. Dirty bit 0x1 is for qrCodeArea, 0x2 for followBar, 0x4 for
 * goodsInfo and 0x8 for a full invalidate. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each pass through to the three nested bindings.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.youth.banner.Banner;

public class QunaQrCodeDetailBindingImpl extends QunaQrCodeDetailBinding {
  /**
   * Describes 19 slots: slots 1, 2 and 3 are containers, and slots 4, 5 and 6 hold the bindings of
   * the layouts included in them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 8.
   */
  private long mDirtyFlags = -1L;
  
  /**
   * The root LinearLayout at slot 0; it has no id and no public field.
   */
  private final LinearLayout mboundView0;
  
  static {
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes = includes;
    // Container slot 1 (rlFollow) includes view_wx_follow_layout_rect, whose binding lands in slot
    // 4. Likewise, slot 2 (rlCodeCard) gets quna_code_card at 5, and slot 3 (llGoodsCard) gets the
    // goods-info layout at 6.
    includes.setIncludes(1, new String[] { "view_wx_follow_layout_rect" }, new int[] { 4 }, new int[] { R.layout.view_wx_follow_layout_rect });
    sIncludes.setIncludes(2, new String[] { "quna_code_card" }, new int[] { 5 }, new int[] { R.layout.quna_code_card });
    sIncludes.setIncludes(3, new String[] { "quna_qr_code_of_market_goods_info" }, new int[] { 6 }, new int[] { R.layout.quna_qr_code_of_market_goods_info });
    // Views found by id take slots 7 to 18; slots 0 to 6 are the root, the containers and the
    // includes.
    sViewsWithIds.put(R.id.topSpace, 7);
    sViewsWithIds.put(R.id.ivBack, 8);
    sViewsWithIds.put(R.id.tvGuidePick, 9);
    sViewsWithIds.put(R.id.tvLeaveTime, 10);
    sViewsWithIds.put(R.id.llRefundTips, 11);
    sViewsWithIds.put(R.id.ivQues, 12);
    sViewsWithIds.put(R.id.llAdLayout, 13);
    sViewsWithIds.put(R.id.bannerAd, 14);
    sViewsWithIds.put(R.id.cardWeChatPrize, 15);
    sViewsWithIds.put(R.id.ivWeChatPrize, 16);
    sViewsWithIds.put(R.id.paySuccessTips, 17);
    sViewsWithIds.put(R.id.tvPaySuccessTips, 18);
  }
  
  public QunaQrCodeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 19 must cover the highest slot used, 18, plus one, or mapBindings would index past the
    // array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  
  private QunaQrCodeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the tables above. For example, R.id.bannerAd maps to 14, so
    // bindings[14] becomes bannerAd. The 3 is the number of local fields watched in onFieldChange.
    super(bindingComponent, root, 3, (Banner)bindings[14], (CardView)bindings[15], (ViewWxFollowLayoutRectBinding)bindings[4], (QunaQrCodeOfMarketGoodsInfoBinding)bindings[6], (ImageView)bindings[8], (ImageView)bindings[12], (ImageView)bindings[16], (ConstraintLayout)bindings[13], (LinearLayout)bindings[3], (LinearLayout)bindings[11], (RoundWaveLayout)bindings[17], (QunaCodeCardBinding)bindings[5], (LinearLayout)bindings[2], (RelativeLayout)bindings[1], (View)bindings[7], (TextView)bindings[9], (BoldTextView)bindings[10], (TextView)bindings[18]);
    this.mDirtyFlags = -1L;
    // Links each nested binding to this one, so a rebind request from the child is routed through
    // this binding.
    setContainedBinding(this.followBar);
    setContainedBinding(this.goodsInfo);
    // Clears the tag that mapBindings used to locate this view, which has no id.
    this.llGoodsCard.setTag(null);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.qrCodeArea);
    this.rlCodeCard.setTag(null);
    this.rlFollow.setTag(null);
    // Stores this binding on the root so that a later bind on the same view can find it.
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }
  
  private boolean onChangeFollowBar(ViewWxFollowLayoutRectBinding binding, int fieldId) {
    // fieldId 0 stands for the whole observed object changing; any other id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeGoodsInfo(QunaQrCodeOfMarketGoodsInfoBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeQrCodeArea(QunaCodeCardBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    executeBindingsOn(this.followBar);
    executeBindingsOn(this.qrCodeArea);
    executeBindingsOn(this.goodsInfo);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.followBar.hasPendingBindings())
      return true; 
    if (this.qrCodeArea.hasPendingBindings())
      return true; 
    if (this.goodsInfo.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0x8 instead of -1, since the nested bindings are invalidated separately just
      // after.
      this.mDirtyFlags = 8L;
    } 
    this.followBar.invalidateAll();
    this.qrCodeArea.invalidateAll();
    this.goodsInfo.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2)
          return false; 
        return onChangeGoodsInfo((QunaQrCodeOfMarketGoodsInfoBinding)object, fieldId);
      } 
      return onChangeFollowBar((ViewWxFollowLayoutRectBinding)object, fieldId);
    } 
    return onChangeQrCodeArea((QunaCodeCardBinding)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.followBar.setLifecycleOwner(lifecycleOwner);
    this.qrCodeArea.setLifecycleOwner(lifecycleOwner);
    this.goodsInfo.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
