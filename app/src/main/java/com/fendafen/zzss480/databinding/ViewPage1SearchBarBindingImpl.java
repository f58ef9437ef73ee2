/*
 * Finds the root and the three views with ids through mapBindings and hands them to
 * ViewPage1SearchBarBinding. The layout binds no variables or observable fields, so the dirty-flag
 * cycle carries a single bit: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class ViewPage1SearchBarBindingImpl extends ViewPage1SearchBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the ids
   * start at 1, e.g. R.id.ivScanIcon ends up in bindings[3].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llHomeSearch, 1);
    sViewsWithIds.put(R.id.ivStrategy, 2);
    sViewsWithIds.put(R.id.ivScanIcon, 3);
  }

  /**
   * Starting at -1L sets every bit, so the binding reads as pending until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ViewPage1SearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewPage1SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because nothing here is observed; the casts pass slots 3, 2, 1 and 0 into
    // ivScanIcon, ivStrategy, llHomeSearch and searchBarParent.
    super(bindingComponent, root, 0
      , (RelativeLayout) bindings[3]
      , (RelativeLayout) bindings[2]
      , (LinearLayout) bindings[1]
      , (RelativeLayout) bindings[0]
      );
    this.searchBarParent.setTag(null);
    // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on that
    // root returns this instance.
    setRootTag(root);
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
    boolean variableSet = true;
      return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under one lock keeps an invalidate from another thread from
    // slipping in between the two steps and being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
