/*
 * Concrete binding for the address list page. Its constructor fills four typed fields and a
 * RelativeLayout root from one tree walk, tags the root with this binding and requests a first
 * bind. The layout has no variables or observed fields, so a bind pass only resets mDirtyFlags.
 * Pending status is the sole state the methods share, guarded by the lock on this.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewPage4AddressBindingImpl extends ViewPage4AddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-to-slot table for mapBindings; R.id.empty_view maps to 3, so bindings[3] is passed as
    // emptyView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.baseRecyclerView, 2);
    sViewsWithIds.put(R.id.empty_view, 3);
    sViewsWithIds.put(R.id.addAddressBtn, 4);
  }
  /**
   * Every bit is set at start, so the binding reports pending work until the first bind pass
   * clears it.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public ViewPage4AddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewPage4AddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[2]
        , (com.fendafen.zzss480.widget.recyclerview.EmptyView) bindings[3]
        , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
        );
    // The root of this layout is a RelativeLayout, unlike the LinearLayout roots of the other
    // pages.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Removes the tag mapBindings used to find the root, leaving the view's tag free.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the one tracked bit dirty; requestRebind then schedules executeBindings.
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
    // Accepts any variable id and ignores the value, since the layout declares none.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to zero makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
