/*
 * Concrete binding for the red-packet purchase alert that resolves the root LinearLayout and six
 * id-bearing views in one walk of the inflated tree and passes them up to the abstract parent. The
 * layout has no variables, so no view is written at bind time. The constructor sets the dirty flag
 * via invalidateAll, requestRebind schedules executeBindings, and executeBindings only clears the
 * flag again.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class AlertViewRedPacketBuySuccessBindingImpl extends AlertViewRedPacketBuySuccessBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns view ids to array slots 1 to 6, with slot 0 reserved for the root, which is why
   * mapBindings receives a size of 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvTips, 2);
    sViewsWithIds.put(R.id.priceRedPacket, 3);
    sViewsWithIds.put(R.id.btnLook, 4);
    sViewsWithIds.put(R.id.btnKnow, 5);
    sViewsWithIds.put(R.id.ivClose, 6);
  }
  // views
  private final LinearLayout mboundView0;

  public AlertViewRedPacketBuySuccessBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AlertViewRedPacketBuySuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument list follows the parent constructor's order, not slot order. For example,
    // btnKnow comes from slot 5 but is the first view argument, so a new view needs matching edits
    // here and in sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[3]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag used during mapBindings to identify the root, leaving the view's plain tag
    // free. The keyed tag from setRootTag is what links root back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 1 and requests a rebind, so one
    // executeBindings pass follows construction.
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
    // No observable is registered, since the local field count passed to the parent is 0, so this
    // is the only answer.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the pending state under the lock, after which hasPendingBindings reports false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
