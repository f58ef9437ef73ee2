/*
 * Locates the four views of view_card_xppc once, stores them in the base class, and keeps one long
 * dirty flag that records whether a rebind is pending. Slot 0 of the mapped array is the root
 * FrameLayout, and slots 1 to 3 come from the id table. There are no variables or observables, so
 * a binding pass changes no view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class ViewCardXppcBindingImpl extends ViewCardXppcBinding {

  private static final IncludedLayouts sIncludes;
  /**
   * Argument order differs from slot order: llPriceArea takes slot 3 and tvXppcName slot 2,
   * although llPriceArea comes first in the constructor call.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivXppcCover, 1);
    sViewsWithIds.put(R.id.tvXppcName, 2);
    sViewsWithIds.put(R.id.llPriceArea, 3);
  }

  public ViewCardXppcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewCardXppcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        );
    this.btnXppc.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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

  /**
   * Stores nothing and returns true for any variableId and any value, including null.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
