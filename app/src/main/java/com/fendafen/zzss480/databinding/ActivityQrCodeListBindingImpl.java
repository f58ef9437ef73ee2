/*
 * Binds the QR code list screen, which includes a nested order_list_empty_view_bean layout.
 * mapBindings builds a six-slot array: slot 0 is the parent RelativeLayout, slot 1 the rlEmptyView
 * container, slot 2 the included layout's own binding, and slots 3 to 5 the header, the swipe
 * refresh layout and the recycler view. The nested binding is registered as local field 0.
 * Invalidation, pending checks, lifecycle owner and execution are each forwarded to it.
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

public class ActivityQrCodeListBindingImpl extends ActivityQrCodeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 6 matches the array size. setIncludes(1, …) says the view in slot 1 contains the
    // include, and that the include's binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
      new String[] {"order_list_empty_view_bean"},
      new int[] {2},
      new int[] {R.layout.order_list_empty_view_bean});
    sViewsWithIds = new SparseIntArray();
    // The header, swipeRefreshLayout and baseRecyclerView ids take slots 3 to 5, after the slots
    // used by the include.
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    sViewsWithIds.put(R.id.baseRecyclerView, 5);
  }

  public ActivityQrCodeListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityQrCodeListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves one observed field, which is handled as localFieldId 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[5]
        , (com.fendafen.zzss480.databinding.OrderListEmptyViewBeanBinding) bindings[2]
        , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout) bindings[4]
        );
    // Marks emptyView as nested in this binding, so its rebind requests go through this one.
    setContainedBinding(this.emptyView);
    this.parent.setTag(null);
    this.rlEmptyView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1 (0x2L), which the mapping below labels null, and not emptyView's flag 0.
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the nested binding, so both are rebound on the next pass.
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean outer flag is not enough: pending work in the nested binding also counts.
    if (emptyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner as this one.
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 (emptyView) is handled. Any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeEmptyView((com.fendafen.zzss480.databinding.OrderListEmptyViewBeanBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyView(OrderListEmptyViewBeanBinding EmptyView, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks this binding dirty. For example, with flags at 0x2L, the OR makes
      // them 0x3L and the method returns true. Other field ids return false and leave the flags
      // unchanged.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the nested binding's pending work after the outer flags are cleared.
    executeBindingsOn(emptyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyView
      flag 1 (0x2L): null
    flag mapping end*/
}
