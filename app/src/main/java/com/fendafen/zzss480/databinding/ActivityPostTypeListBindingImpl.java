/*
 * Fills the fields of ActivityPostTypeListBinding from an inflated tree. A static table assigns
 * eight view ids to slots 1 to 8. The public constructor has mapBindings fill a nine-slot array.
 * The private constructor casts each slot into the parent field of the same role, with the root
 * RelativeLayout in slot 0 becoming parentView. With no variables or observed fields, a rebind
 * only resets the dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityPostTypeListBindingImpl extends ActivityPostTypeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 8 must match the indices cast in the private constructor. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.lable_layout, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.lable, 4);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    sViewsWithIds.put(R.id.zzssRecyclerView, 6);
    sViewsWithIds.put(R.id.empty_view, 7);
    sViewsWithIds.put(R.id.rlPublishTopic, 8);
  }

  public ActivityPostTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 9 is the root slot plus eight id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityPostTypeListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order. For example, emptyView is passed
    // first but comes from slot 7.
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.widget.recyclerview.EmptyView) bindings[7]
        , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
        , (com.fendafen.zzss480.widget.layout.ZZSSLable) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout) bindings[5]
        , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[6]
        );
    // parentView is the root, so this clears the root's tag before setRootTag attaches this
    // binding.
    this.parentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag. It keeps hasPendingBindings true until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object  variable) {
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind because there are no expressions.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
