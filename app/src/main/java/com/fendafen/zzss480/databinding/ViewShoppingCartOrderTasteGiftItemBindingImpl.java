/*
 * Builds the gift item binding by having mapBindings fill a seven-slot array with the root and six
 * views found by id, which it passes to the abstract parent's fields. It keeps one dirty-flag word
 * that records only whether a rebind is pending. Nothing is bound from data, so executeBindings
 * just clears that word.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewShoppingCartOrderTasteGiftItemBindingImpl extends ViewShoppingCartOrderTasteGiftItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, which is
   * why mapBindings is asked for 7 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts with every bit set, so the binding counts as pending before invalidateAll narrows the
   * value to 1.
   */
  private long mDirtyFlags = -1L;
  
  private final RelativeLayout mboundView0;
  
  static {
    sViewsWithIds.put(R.id.rlGoodsCover, 1);
    sViewsWithIds.put(R.id.pic, 2);
    sViewsWithIds.put(R.id.layout1, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.count, 5);
    sViewsWithIds.put(R.id.price, 6);
  }
  
  public ViewShoppingCartOrderTasteGiftItemBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }
  
  private ViewShoppingCartOrderTasteGiftItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Each cast follows the slot table: count comes from slot 5 and rlGoodsCover from slot 1.
    // Changing one table without the other yields the wrong view or a ClassCastException. No
    // observable fields are tracked.
    super(bindingComponent, view, 0, (TextView)bindings[5], (LinearLayout)bindings[3], (TextView)bindings[4], (ImageView)bindings[2], (TextView)bindings[6], (RelativeLayout)bindings[1]);
    this.mboundView0 = (RelativeLayout)bindings[0];
    // Clears the tag used to locate the root during mapping.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      boolean bool;
      if (this.mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 marks a full rebind, and requestRebind then schedules executeBindings.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification can mark this binding dirty.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any variable id as accepted without storing anything.
    return true;
  }
}
