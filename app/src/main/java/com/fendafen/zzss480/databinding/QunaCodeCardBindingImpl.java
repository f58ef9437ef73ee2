/*
 * Builds the code card binding from one walk of the inflated tree. The root and 23 views with ids
 * fill a 24-slot array, those references go to the abstract parent, and the binding stores itself
 * on the root and flags a rebind. The layout has no variables or observable fields, so rebinding
 * only clears the dirty flag and leaves every view as the layout and callers set it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class QunaCodeCardBindingImpl extends QunaCodeCardBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the 23 view ids to slots 1 through 23; slot 0 is the root, so the array passed to
    // mapBindings has 24 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivShowQrCode, 1);
    sViewsWithIds.put(R.id.llCardArea, 2);
    sViewsWithIds.put(R.id.tvTipsTitle, 3);
    sViewsWithIds.put(R.id.rlClickActive, 4);
    sViewsWithIds.put(R.id.pic, 5);
    sViewsWithIds.put(R.id.loadingLayout, 6);
    sViewsWithIds.put(R.id.loading, 7);
    sViewsWithIds.put(R.id.reload, 8);
    sViewsWithIds.put(R.id.tvScanTips, 9);
    sViewsWithIds.put(R.id.llCode, 10);
    sViewsWithIds.put(R.id.tvCodeHide, 11);
    sViewsWithIds.put(R.id.tvCode, 12);
    sViewsWithIds.put(R.id.llBtnScan, 13);
    sViewsWithIds.put(R.id.llBtnPick, 14);
    sViewsWithIds.put(R.id.ivIcon, 15);
    sViewsWithIds.put(R.id.llMidLine, 16);
    sViewsWithIds.put(R.id.line, 17);
    sViewsWithIds.put(R.id.llMachine, 18);
    sViewsWithIds.put(R.id.llFetName, 19);
    sViewsWithIds.put(R.id.tvFetName, 20);
    sViewsWithIds.put(R.id.llChange, 21);
    sViewsWithIds.put(R.id.tvAddress, 22);
    sViewsWithIds.put(R.id.llNoMachineInfo, 23);
  }

  public QunaCodeCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills each slot from this table, and the private
    // constructor below then receives the filled array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private QunaCodeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are listed in the parent's field order, so slot numbers jump around. For example, slot
    // 14 (llBtnPick) comes before slot 13 (llBtnScan), and slot 0, the root, comes first as
    // cardQrCode.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[1]
        , (com.fendafen.zzss480.widget.lineview.DottLine) bindings[17]
        , (com.yc.roundcorner.viewgroup.RoundLinearLayout) bindings[14]
        , (com.yc.roundcorner.viewgroup.RoundLinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[21]
        , (com.yc.roundcorner.viewgroup.RoundLinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (com.fendafen.zzss480.widget.button.RoundButton) bindings[8]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the root's layout tag, which mapBindings needed in order to recognise it; setRootTag
    // then records this binding on the root.
    this.cardQrCode.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty bit. The lock keeps the write consistent with hasPendingBindings
        // and with the rebind that requestRebind schedules.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction or invalidateAll until executeBindings next runs and zeroes
    // the flag.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no layout variables, any id is reported as handled and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, since the parent was given a local field count of 0, so no
    // change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag: no expressions exist, so no view is updated.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty count
  private long mDirtyFlags = 0xffffffffffffffffL;
}
