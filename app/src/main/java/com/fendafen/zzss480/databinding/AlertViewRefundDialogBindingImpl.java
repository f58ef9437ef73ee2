/*
 * Concrete binding for the refund alert that collects the root LinearLayout and four id-bearing
 * views from the inflated tree in one pass and passes them to the abstract parent. With no layout
 * variables, binding only marks and clears state: invalidateAll sets the flag, requestRebind
 * schedules executeBindings, and executeBindings resets the flag without touching views.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class AlertViewRefundDialogBindingImpl extends AlertViewRefundDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 belongs to the root, so the four ids fill slots 1 to 4 and mapBindings is told to
   * expect 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivRefundSuccess, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvSubTitle, 3);
    sViewsWithIds.put(R.id.btnKnow, 4);
  }
  // views
  private final LinearLayout mboundView0;

  public AlertViewRefundDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AlertViewRefundDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent wants btnKnow first, but it was stored in slot 4. Slot and argument order are
    // independent, so both lists must stay in step when views change.
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.widget.button.RoundButton) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag mapBindings relied on to find the root, before setRootTag attaches the binding
    // to root under its own key.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags from its all-ones start to 1 and asks for a rebind, so executeBindings runs
    // once after construction.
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
      // Any nonzero flag value means a rebind is still due, and executeBindings is the only code
      // shown that sets it back to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting under the shared lock keeps a concurrent invalidateAll from being lost halfway
    // through the 64-bit write.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
