/*
 * Concrete binding for the follower list item. The static table gives each id'd view a slot in the
 * array that mapBindings fills; slot 0 is the root RelativeLayout. The private constructor casts
 * each slot to the type the base constructor expects. The layout declares no variables, so the
 * dirty flag only records whether a rebind was requested: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewPage4FollowerListItemBindingImpl extends ViewPage4FollowerListItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must agree with the casts in the private constructor: head is slot 1, btn
    // slot 2 and name slot 3, and changing one side alone breaks the casts.
    sViewsWithIds.put(R.id.head, 1);
    sViewsWithIds.put(R.id.btn, 2);
    sViewsWithIds.put(R.id.name, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ViewPage4FollowerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 4 covers the root in slot 0 plus the three mapped ids; it must exceed the
    // highest slot number.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewPage4FollowerListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.widget.button.RoundButton) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // After the root's tag is cleared, this stores the binding on the root view, so later bind
    // calls on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the binding's own lock, the same one that hasPendingBindings and
        // executeBindings use.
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
    // The base constructor got zero local fields, so there is never an observed field whose change
    // could need handling.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
