/*
 * Concrete binding for the add-address page that connects the parent's fields to the real views.
 * One mapBindings walk collects the root and six id-tagged views into an array, and the
 * constructor casts each slot to the field type. It then tags the root with this binding and marks
 * it dirty. No variables or observed fields exist, so the rebind cycle only flips mDirtyFlags
 * between one set bit and zero.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewPage4AddressAddBindingImpl extends ViewPage4AddressAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the indexes read in the private constructor: editMailCode goes to 6,
    // so bindings[6] becomes the editMailCode field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.editName, 2);
    sViewsWithIds.put(R.id.editPhone, 3);
    sViewsWithIds.put(R.id.addressDetailBox, 4);
    sViewsWithIds.put(R.id.editAddress, 5);
    sViewsWithIds.put(R.id.editMailCode, 6);
  }
  /**
   * All bits set at start means hasPendingBindings is true from construction onward.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ViewPage4AddressAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0 plus the six mapped views at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewPage4AddressAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
        );
    // Slot 0 always holds the root; the cast fails if the layout's root is not a LinearLayout.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locks on this, as do the other flag methods, so reads and writes of mDirtyFlags do not
    // interleave.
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
    // Accepts any variable id without storing it, since the layout defines none.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount is 0, so no field ever reaches this switch and changes never trigger a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags; there are no expressions to push into the views.
      mDirtyFlags = 0;
    }
  }
}
