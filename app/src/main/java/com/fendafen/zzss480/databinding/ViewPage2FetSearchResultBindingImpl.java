/*
 * Concrete binding for view_page_2_fet_search_result. Its constructor walks the inflated tree once
 * and passes the header, recycler and empty view to the parent class. It has no variables or
 * observed fields. As a result, invalidateAll only sets one dirty bit, and executeBindings just
 * clears it without touching any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class ViewPage2FetSearchResultBindingImpl extends ViewPage2FetSearchResultBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root RelativeLayout, and the ids take slots 1 to 3, so mapBindings gets an
    // array size of 4. For example, R.id.ev_empty at 3 ends up in the evEmpty field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.baseRecyclerView, 2);
    sViewsWithIds.put(R.id.ev_empty, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits set until invalidateAll in the constructor replaces the value with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ViewPage2FetSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewPage2FetSearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The zero tells ViewDataBinding there are no observed local fields. The argument order
    // follows the parent constructor, not the slot numbers, so bindings[2] comes first.
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[2]
        , (com.fendafen.zzss480.widget.recyclerview.EmptyView) bindings[3]
        , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag mapBindings relied on, before setRootTag records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind so hasPendingBindings reports true until it runs.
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
      // Any nonzero flag means a requested rebind has not executed yet.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to zero is the whole pass, because no bound expressions exist in this layout.
        mDirtyFlags = 0;
    }
  }
}
