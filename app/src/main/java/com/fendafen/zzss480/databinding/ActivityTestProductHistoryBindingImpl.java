/*
 * Builds the concrete binding for activity_test_product_history. The public constructor collects
 * the layout's views into a five-slot array through mapBindings, and the private one casts each
 * slot to its field type. sViewsWithIds maps view ids to slots 1 to 4, and slot 0 holds the root
 * constraint layout. mDirtyFlags records whether a rebind is pending; invalidateAll sets it,
 * executeBindings clears it, and both hold the object's lock while doing so.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityTestProductHistoryBindingImpl extends ActivityTestProductHistoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Filled once when the class loads. Each slot number must match the index cast for that view in
   * the private constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topSpace, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.baseRecyclerView, 3);
    sViewsWithIds.put(R.id.llEmpty, 4);
  }

  public ActivityTestProductHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size: slot 0 for the root plus the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityTestProductHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[3]
        , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[1]
        );
    // Clears the tag on the root view before setRootTag links root to this binding.
    this.parentView.setTag(null);
    setRootTag(root);
    // Runs after the field initializers, so the all-ones start value of mDirtyFlags becomes 1 and
    // a rebind is requested.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole binding pass; hasPendingBindings then returns false until the
    // next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
