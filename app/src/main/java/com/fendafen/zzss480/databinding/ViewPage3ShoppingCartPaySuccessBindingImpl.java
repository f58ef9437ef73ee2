/*
 * Maps the inflated pay_success tree into a 28-slot array and fills every parent field from it.
 * The layout has no includes and no variables, so the constructor observes no fields and
 * setVariable accepts any id. For the same reason onFieldChange always returns false and
 * executeBindings only clears the dirty mask. Pending state is a single bit, 0x1, set by
 * invalidateAll and cleared by executeBindings after requestRebind schedules it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewPage3ShoppingCartPaySuccessBindingImpl extends ViewPage3ShoppingCartPaySuccessBinding {
  /**
   * No include tags in this layout, so mapBindings gets no include table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view with an id to its slot; the root, slot 0, is not in this table.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.scrollViewOrderDetail, 2);
    sViewsWithIds.put(R.id.contentView, 3);
    sViewsWithIds.put(R.id.orderNum, 4);
    sViewsWithIds.put(R.id.tvCopy, 5);
    sViewsWithIds.put(R.id.fetAllLayout, 6);
    sViewsWithIds.put(R.id.fetButton, 7);
    sViewsWithIds.put(R.id.layoutFet, 8);
    sViewsWithIds.put(R.id.boxAllLayout, 9);
    sViewsWithIds.put(R.id.boxButton, 10);
    sViewsWithIds.put(R.id.sc_0, 11);
    sViewsWithIds.put(R.id.receiver, 12);
    sViewsWithIds.put(R.id.sc_1, 13);
    sViewsWithIds.put(R.id.mobile, 14);
    sViewsWithIds.put(R.id.sc_2, 15);
    sViewsWithIds.put(R.id.address, 16);
    sViewsWithIds.put(R.id.layoutBox, 17);
    sViewsWithIds.put(R.id.virtualAllLayout, 18);
    sViewsWithIds.put(R.id.virtualButton, 19);
    sViewsWithIds.put(R.id.layoutVirtual, 20);
    sViewsWithIds.put(R.id.postage, 21);
    sViewsWithIds.put(R.id.coupon, 22);
    sViewsWithIds.put(R.id.llLegsPrice, 23);
    sViewsWithIds.put(R.id.tvLegsPrice, 24);
    sViewsWithIds.put(R.id.total, 25);
    sViewsWithIds.put(R.id.extra, 26);
    sViewsWithIds.put(R.id.button, 27);
  }

  /**
   * All bits start set, so the binding is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ViewPage3ShoppingCartPaySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 is the root plus the 27 views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ViewPage3ShoppingCartPaySuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields. Slots are passed in the parent's alphabetical parameter order, for
    // example address takes slot 16 and boxAllLayout slot 9.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[9]
        , (com.fendafen.zzss480.widget.button.RoundButton) bindings[10]
        , (com.fendafen.zzss480.widget.button.RoundButton) bindings[27]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[26]
        , (android.widget.LinearLayout) bindings[6]
        , (com.fendafen.zzss480.widget.button.RoundButton) bindings[7]
        , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[24]
        , (android.widget.LinearLayout) bindings[18]
        , (com.fendafen.zzss480.widget.button.RoundButton) bindings[19]
        );
    // Clears the layout's binding tag from the root view after mapping.
    this.rlParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses.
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
    // No observed fields exist, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole pass: there are no expressions to evaluate and no child
      // bindings to run.
      mDirtyFlags = 0;
    }
  }
}
