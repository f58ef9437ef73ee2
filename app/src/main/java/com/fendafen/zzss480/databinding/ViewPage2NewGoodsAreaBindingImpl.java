/*
 * Concrete binding for view_page_2_new_goods_area: a ConstraintLayout whose two RelativeLayouts
 * each wrap an included view_page_2_new_goods_item. The constructor maps the tree, stores the two
 * child bindings and links them to this one. After that, every later pass fans out to the
 * children: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to goodsCard1 and goodsCard2. Three dirty bits are shared under the object lock: 0x1 when
 * goodsCard2 changes, 0x2 when goodsCard1 changes, and 0x4 for a full invalidation.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class ViewPage2NewGoodsAreaBindingImpl extends ViewPage2NewGoodsAreaBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: root 0, rlGoods1 1, rlGoods2 2, the two included item roots 3 and 4, and rlTab 5.
    // This matches the size passed to mapBindings.
    sIncludes = new IncludedLayouts(6);
    // The include inside slot 1 (rlGoods1) puts its item binding in slot 3. The include inside
    // slot 2 (rlGoods2) puts its binding in slot 4.
    sIncludes.setIncludes(1, 
        new String[] {"view_page_2_new_goods_item"},
        new int[] {3},
        new int[] {R.layout.view_page_2_new_goods_item});
    sIncludes.setIncludes(2, 
        new String[] {"view_page_2_new_goods_item"},
        new int[] {4},
        new int[] {R.layout.view_page_2_new_goods_item});
    sViewsWithIds = new SparseIntArray();
    // Only rlTab is looked up by id here. The wrappers and the included roots are placed through
    // the include table and their tags.
    sViewsWithIds.put(R.id.rlTab, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts fully set, and the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ViewPage2NewGoodsAreaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewPage2NewGoodsAreaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed, and onFieldChange numbers them 0 for goodsCard2 and 1 for
    // goodsCard1. bindings[3] and bindings[4] hold child bindings rather than views.
    super(bindingComponent, root, 2
        , (com.fendafen.zzss480.databinding.ViewPage2NewGoodsItemBinding) bindings[3]
        , (com.fendafen.zzss480.databinding.ViewPage2NewGoodsItemBinding) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        );
    // Links each included binding to this one as its container before the first rebind is
    // scheduled.
    setContainedBinding(this.goodsCard1);
    setContainedBinding(this.goodsCard2);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that mapBindings used to find the root and both wrappers.
    this.rlGoods1.setTag(null);
    this.rlGoods2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is folded into the single
        // full-invalidate bit. The children are invalidated separately just below.
        mDirtyFlags = 0x4L;
    }
    goodsCard1.invalidateAll();
    goodsCard2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first. A card with pending work also counts, so a clean parent with
    // one dirty card still reports true.
    if (goodsCard1.hasPendingBindings()) {
        return true;
    }
    if (goodsCard2.hasPendingBindings()) {
        return true;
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
    // Local field 0 goes to goodsCard2 and 1 goes to goodsCard1. Any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeGoodsCard2((com.fendafen.zzss480.databinding.ViewPage2NewGoodsItemBinding) object, fieldId);
        case 1 :
            return onChangeGoodsCard1((com.fendafen.zzss480.databinding.ViewPage2NewGoodsItemBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole included binding changed
  private boolean onChangeGoodsCard2(ViewPage2NewGoodsItemBinding GoodsCard2, int fieldId) {
    // Other field ids return false and leave the flags alone, so only this case marks bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGoodsCard1(ViewPage2NewGoodsItemBinding GoodsCard1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Same rule for goodsCard1 but with bit 0x2. If both cards report a change before a
              // rebind, the flags read 0x3.
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to both included cards, so they observe the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    goodsCard1.setLifecycleOwner(lifecycleOwner);
    goodsCard2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Own flags are cleared before the children run. A change reported during their passes
        // therefore sets fresh bits instead of being wiped.
        mDirtyFlags = 0;
    }
    // Runs any pending bindings on each card within this same pass, goodsCard1 first.
    executeBindingsOn(goodsCard1);
    executeBindingsOn(goodsCard2);
  }
}
