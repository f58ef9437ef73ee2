/*
 * Concrete binding for the pick-up code alert that finds the root LinearLayout and eight
 * id-bearing views in one pass over the inflated tree and passes them to the abstract parent. The
 * layout declares no variables, so the dirty-flag cycle only marks and clears state. The
 * constructor calls invalidateAll, requestRebind schedules executeBindings, and executeBindings
 * resets the flag without writing to any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class AlertViewPickUpCodeBindingImpl extends AlertViewPickUpCodeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its slot in the bindings array. Slot 0 is the root, so ids take slots 1 to
   * 8 and mapBindings is asked for 9 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llFetInfo, 1);
    sViewsWithIds.put(R.id.ivLocation, 2);
    sViewsWithIds.put(R.id.tvFetName, 3);
    sViewsWithIds.put(R.id.tvTips, 4);
    sViewsWithIds.put(R.id.tvNumber1, 5);
    sViewsWithIds.put(R.id.tvNumber2, 6);
    sViewsWithIds.put(R.id.tvNumber3, 7);
    sViewsWithIds.put(R.id.tvCountDownTime, 8);
  }
  // views
  private final LinearLayout mboundView0;

  public AlertViewPickUpCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AlertViewPickUpCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order. For example, tvCountDownTime is stored in slot 8
    // but is the third view argument, so adding a view means editing both this list and
    // sViewsWithIds. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (com.yc.roundcorner.view.RoundTextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (com.yc.roundcorner.view.RoundTextView) bindings[5]
        , (com.yc.roundcorner.view.RoundTextView) bindings[6]
        , (com.yc.roundcorner.view.RoundTextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to recognise the root view, before setRootTag stores this
    // binding on root so it can be looked up from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts with all bits set, and this reset to 1 plus a rebind request makes the
    // first frame run executeBindings once.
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
    // Stores nothing, and the result is true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared under the same lock invalidateAll uses, so a concurrent mark and this
    // reset cannot interleave on the 64-bit field.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
