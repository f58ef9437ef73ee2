/*
 * Implements the pay-way binding. mapBindings runs once over the inflated tree using an
 * eleven-entry table from id to slot, then the constructor casts each slot to its field type and
 * passes it to the parent. The layout has no variables or observed fields. The dirty flag is
 * therefore the only state: invalidateAll sets it and schedules a pass, executeBindings clears it,
 * and hasPendingBindings tests it under the binding's lock.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;

public class BuyRedPacketPayWayBeanBindingImpl extends BuyRedPacketPayWayBeanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots begin at 1 because slot 0 is the root. Eleven ids plus the root give the array size of
    // 12 used below.
    sViewsWithIds.put(R.id.wxLayout, 1);
    sViewsWithIds.put(R.id.wxIcon, 2);
    sViewsWithIds.put(R.id.wxSelectBtn, 3);
    // The resource id is spelled view_space2, while the field it fills is viewSpace2.
    sViewsWithIds.put(R.id.view_space2, 4);
    sViewsWithIds.put(R.id.alipayLayout, 5);
    sViewsWithIds.put(R.id.alipayIcon, 6);
    sViewsWithIds.put(R.id.alipaySelectBtn, 7);
    sViewsWithIds.put(R.id.llRuleView, 8);
    sViewsWithIds.put(R.id.selectLayoutRule, 9);
    sViewsWithIds.put(R.id.selectBtnRule, 10);
    sViewsWithIds.put(R.id.tvRedPacketRule, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public BuyRedPacketPayWayBeanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Returns a 12-element array in which each view whose id is in the table sits at its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private BuyRedPacketPayWayBeanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, not slot order. alipayIcon comes
    // first from bindings[6], and wxSelectBtn comes last from bindings[3]. An index that does not
    // match a view's type causes a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[10]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty and requests a pass, so the first frame still runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because no variable needs its own flag.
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
    // Stores nothing for any variable id but still reports success to the caller.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so false is returned and no rebind is requested.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass. hasPendingBindings returns false from here until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
