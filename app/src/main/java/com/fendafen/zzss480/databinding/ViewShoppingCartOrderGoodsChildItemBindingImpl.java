/*
 * Finds the child item layout's views once and stores them through the parent constructor. It
 * keeps only a dirty flag, because it evaluates no variables or expressions. Later rebinds just
 * clear that flag, so the views keep whatever values callers set on them directly.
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

public class ViewShoppingCartOrderGoodsChildItemBindingImpl extends ViewShoppingCartOrderGoodsChildItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 belongs to the untagged root, so
   * the ids use slots 1 to 7.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * runs.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.llLabel, 1);
    sViewsWithIds.put(R.id.tvLabelName, 2);
    sViewsWithIds.put(R.id.rlGoodsCover, 3);
    sViewsWithIds.put(R.id.pic, 4);
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.price, 6);
    sViewsWithIds.put(R.id.am, 7);
  }

  public ViewShoppingCartOrderGoodsChildItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array size of 8 counts the root plus the seven mapped ids. Adding an id to the map
    // without raising this size leaves no slot for it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewShoppingCartOrderGoodsChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow sViewsWithIds. For example, R.id.am maps to 7, so bindings[7] becomes the am
    // field.
    super(bindingComponent, root, 0, (TextView)bindings[7], (LinearLayout)bindings[1], (TextView)bindings[5], (ImageView)bindings[4], (TextView)bindings[6], (RelativeLayout)bindings[3], (TextView)bindings[2]);
    this.mboundView0 = (LinearLayout)bindings[0];
    // Clears the plain tag that mapBindings read. setRootTag then records this binding on the root
    // so later lookups on that view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and posts a rebind, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }
}
