/*
 * Concrete binding for the detail switch layout. It maps the tree into ten slots and passes nine
 * typed views to the parent in alphabetical field order. It keeps the root only to clear its tag.
 * There are no includes, no stored variables and no observed fields, so executeBindings only
 * resets the one dirty bit that invalidateAll set at construction.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewSrpDetailFetSwitchBindingImpl extends ViewSrpDetailFetSwitchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts.
    sIncludes = null;
    // The nine views with ids take slots 1 to 9, and slot 0 is the root, which gives the 10 passed
    // to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlSwitchFet, 1);
    sViewsWithIds.put(R.id.type, 2);
    sViewsWithIds.put(R.id.arrows, 3);
    sViewsWithIds.put(R.id.tvFetName, 4);
    sViewsWithIds.put(R.id.llFetNoAndDistance, 5);
    sViewsWithIds.put(R.id.tvFetNo, 6);
    sViewsWithIds.put(R.id.tvFetDistance, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.amount, 9);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewSrpDetailFetSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ViewSrpDetailFetSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices follow layout order, while the arguments follow field order. For example,
    // amount is the first argument but comes from slot 9.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings read from the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and it stays set until executeBindings runs.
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
        // Any id and value, null included, gets true, and nothing is stored.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view values are set here; the pass only resets the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
