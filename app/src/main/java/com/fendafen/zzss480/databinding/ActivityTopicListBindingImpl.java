/*
 * Builds the concrete topic list binding. mapBindings fills a three-slot array in which slot 0 is
 * the root linear layout and sViewsWithIds places the header in slot 1 and the recycler view in
 * slot 2. The private constructor casts those slots into the parent's fields. A dirty flag,
 * accessed under the object's lock, marks a pending rebind between invalidateAll and
 * executeBindings.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityTopicListBindingImpl extends ActivityTopicListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the indexes cast in the private constructor.
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.baseRecyclerView, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTopicListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array size: the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityTopicListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the recycler view first, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[2]
        , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
        );
    // The root is kept privately because the parent declares no field for it. Its tag is cleared
    // before setRootTag.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The initializer left mDirtyFlags at all ones; this sets it to 1 and requests a rebind.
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
    // Resetting the flag is the whole pass, so hasPendingBindings returns false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
