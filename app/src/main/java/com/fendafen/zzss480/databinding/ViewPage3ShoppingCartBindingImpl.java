/*
 * Turns the inflated view_page_3_shopping_cart tree into an 11-slot array, hands the slots to the
 * parent's fields, and registers the two included layouts as child bindings. Pending work is kept
 * in mDirtyFlags: 0x1 marks a change reported by content, 0x2 one reported by bottom, and 0x4 a
 * full refresh. The layout declares no variables, so a rebind only clears the mask and lets each
 * child run its own pending bindings. invalidateAll sets the mask and calls requestRebind, which
 * leads to executeBindings clearing it; every access to the mask is synchronized on this object.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class ViewPage3ShoppingCartBindingImpl extends ViewPage3ShoppingCartBinding {
  /**
   * Slot 0 is the root, 1 the swipe layout, 2 rlBottom, 3 and 4 the included bindings, and 5 to 10
   * the views with ids.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The include inside slot 1 becomes a child binding stored at slot 3; the bottom include
    // inside slot 2 goes to slot 4.
    sIncludes.setIncludes(1, new String[] {"view_shopping_cart_content"}, new int[] {3}, new int[] {R.layout.view_shopping_cart_content});
    sIncludes.setIncludes(2, new String[] {"view_shopping_cart_bottom"}, new int[] {4}, new int[] {R.layout.view_shopping_cart_bottom});
    sViewsWithIds.put(R.id.topSpace, 5);
    sViewsWithIds.put(R.id.llTab, 6);
    sViewsWithIds.put(R.id.tvCar, 7);
    sViewsWithIds.put(R.id.tvNums, 8);
    sViewsWithIds.put(R.id.tvEdit, 9);
    sViewsWithIds.put(R.id.errorLayout, 10);
  }

  /**
   * Starts with all bits set, so the binding counts as pending even before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ViewPage3ShoppingCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ViewPage3ShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observed fields: id 0 is content and id 1 is bottom, the ids onFieldChange switches on.
    super(bindingComponent, root, 2
        , (com.fendafen.zzss480.databinding.ViewShoppingCartBottomBinding) bindings[4]
        , (com.fendafen.zzss480.databinding.ViewShoppingCartContentBinding) bindings[3]
        , (com.fendafen.zzss480.widget.errorview.CustomErrorView) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout) bindings[1]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    setContainedBinding(this.bottom);
    setContainedBinding(this.content);
    // Clears the binding tags these views carried from the layout, once mapBindings has found
    // them.
    this.parentView.setTag(null);
    this.rlBottom.setTag(null);
    this.superSwipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, so any child-change bits are replaced by the full-refresh bit.
        mDirtyFlags = 0x4L;
    }
    content.invalidateAll();
    bottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in either child also counts, even when this mask is zero.
    if (content.hasPendingBindings()) {
        return true;
    }
    if (bottom.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable  LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    content.setLifecycleOwner(lifecycleOwner);
    bottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContent((com.fendafen.zzss480.databinding.ViewShoppingCartContentBinding) object, fieldId);
      case 1 :
        return onChangeBottom((com.fendafen.zzss480.databinding.ViewShoppingCartBottomBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(com.fendafen.zzss480.databinding.ViewShoppingCartContentBinding Content, int fieldId) {
    // Only property id 0, the catch-all id, marks the child dirty; any other id returns false and
    // asks for no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBottom(com.fendafen.zzss480.databinding.ViewShoppingCartBottomBinding Bottom, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the children run, so a change reported during the pass sets a bit again
      // rather than being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(content);
    executeBindingsOn(bottom);
  }
}
