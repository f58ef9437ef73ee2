/*
 * Holds the views of the view_page4_coupon_list_used layout: a BaseRecyclerView in slot 1 and an
 * EmptyView in slot 2 under a RelativeLayout root. Construction happens only after a tag check in
 * bind or through DataBindingUtil.inflate. The constructor assigns the fields and then calls
 * invalidateAll. That sets a dirty flag and schedules executeBindings, which clears it again. No
 * data is pushed into the views, since setVariable keeps nothing and onFieldChange always returns
 * false.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.EmptyView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class ViewPage4CouponListUsedBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  public final EmptyView emptyUsed;
  /**
   * A value of -1 means all bits are dirty until invalidateAll narrows it to 1. hasPendingBindings
   * reads any nonzero value as work still to do.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final BaseRecyclerView usedList;

  static {
    sIncludes = null;
    // Id-to-slot table read by mapBindings. Index 0 is left for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.usedList, 1);
    sViewsWithIds.put(R.id.emptyUsed, 2);
  }

  public ViewPage4CouponListUsedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    super(bindingComponent, view, 0);
    // Three slots: the root plus the two ids above. This count must grow with any new slot index.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
    this.emptyUsed = (EmptyView) bindings[2];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Once the root's string tag is gone, the layout check in bind no longer matches this view.
    this.rootLayout.setTag(null);
    this.usedList = (BaseRecyclerView) bindings[1];
    setRootTag(view);
    // Needs all fields set beforehand, because it may lead to executeBindings on this object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Taking the lock shares the flag with executeBindings, which may run on another call path
      // and clear it.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      // Resetting to 0 is the only effect of a pass, and it ends the pending state that
      // hasPendingBindings reports.
      this.mDirtyFlags = 0L;
    }
  }

  @NonNull
  public static ViewPage4CouponListUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4CouponListUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Routes through DataBindingUtil so a supplied root and attachToRoot are respected. The result
    // is cast to this class by layout id.
    return (ViewPage4CouponListUsedBinding) DataBindingUtil.inflate(inflater, R.layout.view_page4_coupon_list_used, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPage4CouponListUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4CouponListUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Has no parent to attach to, so the caller must add the returned root to a hierarchy itself.
    return bind(inflater.inflate(R.layout.view_page4_coupon_list_used, null, false), bindingComponent);
  }

  @NonNull
  public static ViewPage4CouponListUsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4CouponListUsedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root carrying exactly this layout's tag string is accepted. A null tag or another
    // layout's tag reaches the throw.
    if ("layout/view_page4_coupon_list_used_0".equals(view.getTag())) {
      return new ViewPage4CouponListUsedBinding(bindingComponent, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
}
