/*
 * Concrete binding for the user header. The static table assigns eleven view ids to slots 1
 * through 11 of the array built by mapBindings, and slot 0 holds the root RelativeLayout. The
 * private constructor hands those slots to the base constructor in its alphabetical parameter
 * order. No variables or observable fields exist, so the only state is one dirty bit:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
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

public class ViewPage4HeaderBindingImpl extends ViewPage4HeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order, but the constructor reads them in field order. For example,
    // ivArrow is slot 7 yet is the first argument, and userPhoto is slot 4 yet is the last. Any
    // new id needs a matching cast.
    sViewsWithIds.put(R.id.topSpace, 1);
    sViewsWithIds.put(R.id.rlUserInfoTop, 2);
    sViewsWithIds.put(R.id.rlUserInfo, 3);
    sViewsWithIds.put(R.id.userPhoto, 4);
    sViewsWithIds.put(R.id.ivRedTipsHead, 5);
    sViewsWithIds.put(R.id.userName, 6);
    sViewsWithIds.put(R.id.ivArrow, 7);
    sViewsWithIds.put(R.id.socialInfo, 8);
    sViewsWithIds.put(R.id.userPhone, 9);
    sViewsWithIds.put(R.id.ivMsg, 10);
    sViewsWithIds.put(R.id.ivMsgTip, 11);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits set at construction, so the binding reads as pending from the start.
   */
  private long mDirtyFlags = -1L;

  public ViewPage4HeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 12 is the root in slot 0 plus the eleven mapped ids in slots 1 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ViewPage4HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Zero local fields, so onFieldChange is never given anything to handle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.fendafen.zzss480.view.RoundTips) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.view.View) bindings[1]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Runs after the root's tag has been cleared, and records this binding on the root view for
    // later lookups.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Held under the binding's lock, the same lock hasPendingBindings and executeBindings
        // take, so the flag is never half updated between threads.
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
    // Nothing is observed, so no field change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The header has no bound expressions, so resetting the flag completes a rebind.
      mDirtyFlags = 0;
    }
  }
}
