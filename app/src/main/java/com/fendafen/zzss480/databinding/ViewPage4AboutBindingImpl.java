/*
 * Concrete binding for the about page. The constructor finds all views in one walk of the tree and
 * hands them to the parent's final fields. It then tags the root with this binding and schedules a
 * first bind pass. The layout declares no variables and no observed fields, so the dirty-flag
 * cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears one bit and
 * never writes to a view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewPage4AboutBindingImpl extends ViewPage4AboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root and
    // needs no entry. For example, R.id.checkUpdate maps to 5, so bindings[5] is passed as
    // checkUpdate.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.tvSlogan, 2);
    sViewsWithIds.put(R.id.tvVersion, 3);
    sViewsWithIds.put(R.id.markMarket, 4);
    sViewsWithIds.put(R.id.checkUpdate, 5);
    sViewsWithIds.put(R.id.userShare, 6);
    sViewsWithIds.put(R.id.userAgreement, 7);
    sViewsWithIds.put(R.id.privacyAgreement, 8);
  }
  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll narrows
   * it to one bit.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ViewPage4AboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array: the root in slot 0 plus the 8 views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewPage4AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.widget.itemview.MineItem) bindings[5]
        , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
        , (com.fendafen.zzss480.widget.itemview.MineItem) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (com.fendafen.zzss480.widget.itemview.MineItem) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read to recognize the root view, so no stale tag stays on
    // it.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can find it later from the
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for the whole layout because nothing finer is tracked; requestRebind
        // then schedules executeBindings.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire bind pass here; afterwards hasPendingBindings returns
      // false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
