/*
 * Wraps the inflated view_page4_coupon_list_expired layout and exposes its BaseRecyclerView and
 * EmptyView as final fields, found by id when the object is built. Each way in ends in the
 * constructor: bind checks the root's tag first, and the inflate overloads either go through
 * DataBindingUtil or inflate the layout and then call bind. setVariable stores nothing and
 * onFieldChange reports no change. So the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a flag and never writes to the views.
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

public class ViewPage4CouponListExpiredBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  public final EmptyView emptyExpired;
  @NonNull
  public final BaseRecyclerView expiredList;
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 1 and
   * executeBindings resets it to 0. Any nonzero value means a pass is still pending.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final RelativeLayout rootLayout;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
    // so the two ids take slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.expiredList, 1);
    sViewsWithIds.put(R.id.emptyExpired, 2);
  }

  public ViewPage4CouponListExpiredBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    super(bindingComponent, view, 0);
    // The count 3 is one more than the highest slot in sViewsWithIds. A slot of 3 or more there
    // would fall outside this array.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
    this.emptyExpired = (EmptyView) bindings[2];
    this.expiredList = (BaseRecyclerView) bindings[1];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Removes the layout tag string from the root. After construction getTag() on this view
    // returns null, so a second direct call to bind on it fails the tag check.
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Runs last, once every field is assigned, and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      // Clearing under the same lock that invalidateAll takes makes hasPendingBindings return
      // false once this pass has run.
      this.mDirtyFlags = 0L;
    }
  }

  @NonNull
  public static ViewPage4CouponListExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4CouponListExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil chooses the binding class from the layout id, and the cast relies on that id
    // mapping to this class.
    return (ViewPage4CouponListExpiredBinding) DataBindingUtil.inflate(inflater, R.layout.view_page4_coupon_list_expired, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPage4CouponListExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4CouponListExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating with a null parent means the root gets no layout params from a container. Binding
    // then goes through the tag check below.
    return bind(inflater.inflate(R.layout.view_page4_coupon_list_expired, null, false), bindingComponent);
  }

  @NonNull
  public static ViewPage4CouponListExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4CouponListExpiredBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Example: a view from another layout carries a different tag, and an already bound root has a
    // null tag. Both throw, and the bad tag appears in the message.
    if ("layout/view_page4_coupon_list_expired_0".equals(view.getTag())) {
      return new ViewPage4CouponListExpiredBinding(bindingComponent, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
}
