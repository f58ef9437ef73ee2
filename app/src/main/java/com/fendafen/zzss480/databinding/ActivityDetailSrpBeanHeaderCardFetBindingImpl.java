/*
 * Concrete binding for the fet card. mapBindings fills a 6-slot array with the root CardView at
 * slot 0 and five id'd children at slots 1 to 5, and the constructor casts these into the base
 * fields. No variables or observed fields exist, so the dirty mask only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityDetailSrpBeanHeaderCardFetBindingImpl extends ActivityDetailSrpBeanHeaderCardFetBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers must match the indexes the private constructor reads. The root takes slot
    // 0 and is not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llTab, 1);
    sViewsWithIds.put(R.id.ivLocation, 2);
    sViewsWithIds.put(R.id.tvFetName, 3);
    sViewsWithIds.put(R.id.tvDistance, 4);
    sViewsWithIds.put(R.id.tvFetStock, 5);
  }

  /**
   * Starts fully set, then the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityDetailSrpBeanHeaderCardFetBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityDetailSrpBeanHeaderCardFetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, which is why onFieldChange has nothing to route and returns false.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // The root is also the fetCardView field. Its mapping tag is cleared before setRootTag marks
    // it as owned by this binding.
    this.fetCardView.setTag(null);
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
