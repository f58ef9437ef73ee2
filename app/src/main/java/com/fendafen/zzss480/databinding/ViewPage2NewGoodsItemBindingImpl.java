/*
 * Concrete binding for view_page_2_new_goods_item that finds its views once, when constructed, and
 * passes them to the parent class. The layout has no variables and no observed fields. So
 * invalidateAll only sets one dirty bit, and executeBindings clears it. When this binding is
 * included in the area layout, the area forwards its own invalidate, pending check and execute
 * calls here.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class ViewPage2NewGoodsItemBindingImpl extends ViewPage2NewGoodsItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root CardView, which needs no id entry. The six ids take slots 1 to 6, so
    // mapBindings is sized 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTab, 1);
    sViewsWithIds.put(R.id.ivGoodsCover, 2);
    sViewsWithIds.put(R.id.tvGoodsName, 3);
    sViewsWithIds.put(R.id.tvGoodsPrice, 4);
    sViewsWithIds.put(R.id.tvStockTips, 5);
    sViewsWithIds.put(R.id.ivArrow, 6);
  }

  /**
   * All bits set until invalidateAll in the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ViewPage2NewGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewPage2NewGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The zero means no observed local fields. bindings[0] is the root and becomes goodsCard; the
    // other casts follow the slot numbers in sViewsWithIds, for example slot 6 becomes ivArrow.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the root's lookup tag before setRootTag records this binding on it. There is no
    // separate root field here because goodsCard is the root.
    this.goodsCard.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, so hasPendingBindings reports true until it runs.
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
      // A nonzero value means a requested rebind has not executed yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Resetting the flags is the entire pass, because the layout has no bound expressions.
        mDirtyFlags = 0;
    }
  }
}
