/*
 * Concrete binding for the refund-failure alert that pulls the root LinearLayout and four
 * id-bearing views out of the inflated tree in one pass and hands them to the abstract parent. The
 * layout defines no variables, so executeBindings writes nothing. The cycle is invalidateAll
 * setting the flag, requestRebind scheduling a pass, and executeBindings clearing the flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class AlertViewRefundFailDialogBindingImpl extends AlertViewRefundFailDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids take slots 1 to 4 because slot 0 is the root, so mapBindings gets a size of 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvSubTitle, 2);
    sViewsWithIds.put(R.id.btnService, 3);
    sViewsWithIds.put(R.id.iconLeft, 4);
  }
  // views
  private final LinearLayout mboundView0;

  public AlertViewRefundFailDialogBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AlertViewRefundFailDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order. btnService comes from slot 3 and iconLeft
    // from slot 4, but they are the first and second view arguments.
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.widget.layout.RoundWaveLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's lookup tag used by mapBindings, after which setRootTag links root to this
    // binding under a separate key.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Moves mDirtyFlags from all ones to 1 and schedules a rebind, giving exactly one
    // executeBindings pass after construction.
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
    // Nothing is observed because the local field count is 0, so no change ever triggers a rebind
    // from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The lock matches the one in invalidateAll and hasPendingBindings, so all three see a
    // consistent flag value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
