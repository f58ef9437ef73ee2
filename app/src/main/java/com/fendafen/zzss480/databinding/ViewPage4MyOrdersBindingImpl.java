/*
 * Concrete binding for the my-orders page. The static table maps four view ids to slots 1 through
 * 4 of the array from mapBindings, and slot 0 holds the root LinearLayout. The private constructor
 * casts each slot for the base constructor. With no variables declared, binding work reduces to
 * one dirty bit: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports
 * it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.R;

public class ViewPage4MyOrdersBindingImpl extends ViewPage4MyOrdersBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Here the slot order matches the base constructor's parameter order: header 1, llTab1 2,
    // magicIndicator 3, viewPager 4.
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.llTab1, 2);
    sViewsWithIds.put(R.id.magicIndicator, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts as all bits set, so the binding is pending before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ViewPage4MyOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 is the root in slot 0 plus four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewPage4MyOrdersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (ViewPager) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Runs after the root's tag is cleared, and stores this binding on the root view so it can be
    // found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Changed only under the binding's lock, the same lock that guards the reads in
        // hasPendingBindings and executeBindings.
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
    // Zero local fields were registered, so there is no observable to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No bound expressions exist, so the rebind only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
