/*
 * Finds the root and the eleven views with ids through mapBindings and hands them to
 * ViewPage2FetListMapBinding. No variables or observed fields are bound, so the dirty flags hold a
 * single bit: invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it
 * without writing to any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class ViewPage2FetListMapBindingImpl extends ViewPage2FetListMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot for each view with an id; slot 0 is the root, so the eleven ids take slots 1 to 11, e.g.
   * R.id.btn is slot 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mapView, 1);
    sViewsWithIds.put(R.id.toCenter, 2);
    sViewsWithIds.put(R.id.info, 3);
    sViewsWithIds.put(R.id.flArrowDown, 4);
    sViewsWithIds.put(R.id.img, 5);
    sViewsWithIds.put(R.id.llContent, 6);
    sViewsWithIds.put(R.id.name, 7);
    sViewsWithIds.put(R.id.distance, 8);
    sViewsWithIds.put(R.id.ivMapTime, 9);
    sViewsWithIds.put(R.id.time, 10);
    sViewsWithIds.put(R.id.btn, 11);
  }
  /**
   * Root RelativeLayout from slot 0; the abstract class has no field for it, so callers reach it
   * through getRoot().
   */
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * -1L marks every bit dirty until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ViewPage2FetListMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root plus eleven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ViewPage2FetListMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields; the casts hand slot 11 to btn, slot 1 to mapView and slot 2 to toCenter,
    // following the parent's parameter order.
    super(bindingComponent, root, 0
      , (com.fendafen.zzss480.widget.button.RoundButton) bindings[11]
      , (android.widget.TextView) bindings[8]
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (androidx.cardview.widget.CardView) bindings[3]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[6]
      , (com.baidu.mapapi.map.MapView) bindings[1]
      , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.Button) bindings[2]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so DataBindingUtil.getBinding on that root returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding uses.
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
    boolean variableSet = true;
      return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under one lock keeps a concurrent invalidate from being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
