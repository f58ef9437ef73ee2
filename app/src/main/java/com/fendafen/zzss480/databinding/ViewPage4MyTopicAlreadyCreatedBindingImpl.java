/*
 * Concrete binding for the created-topics page. The static table puts the recycler view in slot 1
 * and the empty view in slot 2 of the array from mapBindings. The root in slot 0 is exposed
 * directly as createParentView rather than kept in a private field. With no variables declared,
 * the only state is a dirty bit that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reports.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewPage4MyTopicAlreadyCreatedBindingImpl extends ViewPage4MyTopicAlreadyCreatedBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot order differs from the constructor's argument order: the empty view is slot 2 but
    // the second argument, and the recycler view is slot 1 but the third.
    sViewsWithIds.put(R.id.rvTopicCreate, 1);
    sViewsWithIds.put(R.id.emptyTopicCreate, 2);
  }

  /**
   * All bits set initially, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ViewPage4MyTopicAlreadyCreatedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 covers the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewPage4MyTopicAlreadyCreatedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (com.fendafen.zzss480.widget.recyclerview.EmptyView) bindings[2]
        , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[1]
        );
    // Uses the base-class field, since this layout's root is one of the exposed views.
    this.createParentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by the binding's lock, the same one that hasPendingBindings and executeBindings
        // hold.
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
    switch (variableId) {
      default:
        return true;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Nothing is observed, since the local field count is zero.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No bound expressions, so a rebind is only this reset.
      mDirtyFlags = 0;
    }
  }
}
