/*
 * Concrete binding for the price layout: it collects the layout's views into an array, hands them
 * to the parent constructor and tracks one dirty flag. Because the layout binds no variables, a
 * rebind pass only clears that flag, so hasPendingBindings turns false after the first
 * executeBindings runs.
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
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public class TastePointPriceLayoutBindingImpl extends TastePointPriceLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so tvPrice
    // lands in bindings[1] and is cast to PriceTextView in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPrice, 1);
    sViewsWithIds.put(R.id.tvSign, 2);
    sViewsWithIds.put(R.id.tvPlus, 3);
    sViewsWithIds.put(R.id.tvPoint, 4);
    sViewsWithIds.put(R.id.tvPointSign, 5);
  }
  // all bits set until the first binding pass
  private long mDirtyFlags = -1;

  public TastePointPriceLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are the root plus the five ids above; the array is built inside the this(...)
    // argument because Java lets nothing run before the super call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TastePointPriceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (PriceTextView) bindings[1]
        , (BoldTextView) bindings[2]
        );
    // Clears the root's tag, which mapBindings read to put the root at slot 0.
    this.llPriceArea.setTag(null);

    // Stores this binding on the root view so DataBindingUtil.getBinding on that view returns this
    // object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this layout uses; requestRebind then schedules executeBindings
        // rather than running it at once.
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
    // The super call passed a local field count of 0, so no observable field is watched and
    // nothing can mark the binding dirty from here.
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
