/*
 * Concrete binding for item_srp_code_goods_child. mapBindings fills an 11-slot array: slot 0 is
 * the root LinearLayout and slots 1 to 10 are the views found by id. It declares no variables and
 * observes no fields, so the only state is a dirty flag. invalidateAll sets that flag,
 * hasPendingBindings reads it, and executeBindings clears it. When this layout is included in
 * ItemSrpCodeGoodsBindingImpl, that parent invalidates it, checks its pending state and runs it
 * through executeBindingsOn.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class ItemSrpCodeGoodsChildBindingImpl extends ItemSrpCodeGoodsChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each index must match the bindings[] cast in the private constructor. For example, slot 2 is
    // cast to NetImageView for ivGoodsCover.
    sViewsWithIds.put(R.id.rlGoodsCover, 1);
    sViewsWithIds.put(R.id.ivGoodsCover, 2);
    sViewsWithIds.put(R.id.ivRedPacketBg, 3);
    sViewsWithIds.put(R.id.tvRpPrice, 4);
    sViewsWithIds.put(R.id.llName, 5);
    sViewsWithIds.put(R.id.tvGoodsName, 6);
    sViewsWithIds.put(R.id.tvGoodsCount, 7);
    sViewsWithIds.put(R.id.tvGoodsDesc, 8);
    sViewsWithIds.put(R.id.tvGoodsPrice, 9);
    sViewsWithIds.put(R.id.tvMarket, 10);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 marks everything dirty until the constructor's invalidateAll sets it to 0x1.
   */
  private  long mDirtyFlags = -1L;

  public ItemSrpCodeGoodsChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count: the root plus the ten ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemSrpCodeGoodsChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NetImageView) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[5]
        , (RoundWaveLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (PriceTextView) bindings[9]
        , (TextViewPlus) bindings[10]
        , (PriceTextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used on the root, so setRootTag can link the root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because there is only the invalidate-all case to track.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is ever observed, so no change can be reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, since there is no variable to push into the views.
      mDirtyFlags = 0;
    }
  }
}
