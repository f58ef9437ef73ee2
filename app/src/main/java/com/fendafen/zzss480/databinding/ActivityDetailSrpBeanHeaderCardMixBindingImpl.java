/*
 * Concrete binding for the mix card. mapBindings fills a 3-slot array with the root CardView at 0,
 * tvTab at 1 and groupLayout at 2, and the constructor casts these into the base fields. There are
 * no variables or observed fields, so the dirty mask only marks a requested rebind and
 * executeBindings clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityDetailSrpBeanHeaderCardMixBindingImpl extends ActivityDetailSrpBeanHeaderCardMixBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTab, 1);
    sViewsWithIds.put(R.id.groupLayout, 2);
  }

  /**
   * The root CardView has no public field, so it is kept here only to clear its mapping tag.
   */
  private final androidx.cardview.widget.CardView mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityDetailSrpBeanHeaderCardMixBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 3 is the slot count: the root plus the two entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityDetailSrpBeanHeaderCardMixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes groupLayout before tvTab, so slot 2 is passed ahead of slot 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[1]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
