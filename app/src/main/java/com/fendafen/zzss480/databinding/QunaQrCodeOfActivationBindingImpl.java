/*
 * Connects the activation layout's views to the parent's fields. There are no includes and nothing
 * is observed. mapBindings fills seven slots: slot 0 is the root, and slots 1 to 6 are the views
 * with ids. The binding keeps a single dirty bit, which invalidateAll sets and executeBindings
 * clears without updating any view.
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
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;

public class QunaQrCodeOfActivationBindingImpl extends QunaQrCodeOfActivationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags = -1L;
  
  private final LinearLayout mboundView0;
  
  static {
    // Null because this layout holds no include tags.
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Each id gets the slot the constructor casts; for example, R.id.barcode maps to 4, and
    // bindings[4] becomes barcode.
    sparseIntArray.put(R.id.header, 1);
    sViewsWithIds.put(R.id.tvLeaveTime, 2);
    sViewsWithIds.put(R.id.rlCard, 3);
    sViewsWithIds.put(R.id.barcode, 4);
    sViewsWithIds.put(R.id.pic, 5);
    sViewsWithIds.put(R.id.llService, 6);
  }
  
  public QunaQrCodeOfActivationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0 plus the six id views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  private QunaQrCodeOfActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because no observable fields or nested bindings are watched.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[4], (ActivityHeader)bindings[1], (LinearLayout)bindings[6], (ImageView)bindings[5], (LinearLayout)bindings[3], (TextView)bindings[2]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout)bindings[0];
    // Clears the tag that mapBindings used to find the root, which has no id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so a pass only clears the dirty state.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      boolean pending;
      if (this.mDirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      } 
      return pending;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only dirty bit this binding uses.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, as no local fields are registered.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Stores nothing and reports every variable id as accepted.
    return true;
  }
}
