/*
 * Implements the child-item binding. It walks the inflated tree once through mapBindings, using a
 * static table from view id to slot, and passes the views it finds to the parent constructor. The
 * layout declares no variables and no observed fields, so the rebind cycle has nothing to write.
 * invalidateAll marks the binding dirty and schedules a pass, executeBindings only clears the
 * flag, and hasPendingBindings reads that flag under the same lock.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public class BuyRedPacketChildItemBeanBindingImpl extends BuyRedPacketChildItemBeanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is a slot index in the array that mapBindings fills. Slot 0 holds the root, so
    // the six ids start at 1 and the array size passed below is 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTabTitle, 1);
    sViewsWithIds.put(R.id.countPrice, 2);
    sViewsWithIds.put(R.id.tvCount, 3);
    sViewsWithIds.put(R.id.llDate, 4);
    sViewsWithIds.put(R.id.tvDate, 5);
    sViewsWithIds.put(R.id.tvInfo, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public BuyRedPacketChildItemBeanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns an Object array of length 7, with each view whose id is in the table
    // placed at its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BuyRedPacketChildItemBeanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order. For example, countPrice
    // comes first but is read from bindings[2], and tvTabTitle comes last from bindings[1]. A
    // wrong index makes the cast fail or binds the wrong view. The 0 means no observed fields.
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a pass, so the first executeBindings runs.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is handled and nothing is stored, yet true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire pass. hasPendingBindings then reports false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
