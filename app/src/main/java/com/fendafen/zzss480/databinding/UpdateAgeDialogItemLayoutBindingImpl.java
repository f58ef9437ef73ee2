/*
 * Concrete binding for the age dialog item layout: mapBindings fills a four-slot array, three
 * views go to the parent's fields and the root LinearLayout is kept privately. No variables are
 * bound, so the dirty bit set by invalidateAll is only cleared by executeBindings.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.edittext.FocusEditText;

public class UpdateAgeDialogItemLayoutBindingImpl extends UpdateAgeDialogItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tvNumber, etValue and lastSpace take slots 1, 2 and 3; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvNumber, 1);
    sViewsWithIds.put(R.id.etValue, 2);
    sViewsWithIds.put(R.id.lastSpace, 3);
  }
  /**
   * The root LinearLayout from slot 0, held here because the parent class has no field for it.
   */
  @NonNull
  private final LinearLayout mboundView0;
  // all bits set until the first binding pass
  private long mDirtyFlags = -1;

  public UpdateAgeDialogItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids above; built in the this(...) call since nothing may
    // run before super.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UpdateAgeDialogItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor order is etValue, lastSpace, tvNumber, so the slots are read as 2, 3,
    // 1.
    super(bindingComponent, root, 0
        , (FocusEditText) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to place the root at slot 0.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; requestRebind schedules executeBindings instead of running it now.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (local field count 0), so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // no variables to bind; only clear the dirty flags
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
