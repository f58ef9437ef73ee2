/*
 * Keeps references to the two views inside the view_page4_coupon_list_valid layout: the list in
 * slot 1 and the empty-state view in slot 2. mapBindings gathers them into an array when the
 * binding is created. The inflate overloads and the two-argument bind all lead to the constructor,
 * and bind refuses any root whose tag differs from this layout's. The dirty flag is the only
 * state, guarded by the object's lock. It goes from -1 to 1 in the constructor and to 0 when
 * executeBindings runs, and nothing about the views changes along the way.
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

public class ViewPage4CouponListValidBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  public final EmptyView emptyValid;
  /**
   * Becomes 1 through invalidateAll and 0 through executeBindings. Only hasPendingBindings reads
   * it.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final BaseRecyclerView validList;

  static {
    sIncludes = null;
    // The slot numbers here must match the indices cast below: validList reads slot 1 and
    // emptyValid reads slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.validList, 1);
    sViewsWithIds.put(R.id.emptyValid, 2);
  }

  public ViewPage4CouponListValidBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    super(bindingComponent, view, 0);
    // The array holds 3 entries, and slot 0 is the root that rootLayout takes.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
    this.emptyValid = (EmptyView) bindings[2];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clearing the tag leaves the root without its layout string, so bind on this same view
    // afterwards throws.
    this.rootLayout.setTag(null);
    this.validList = (BaseRecyclerView) bindings[1];
    setRootTag(view);
    // Setting the flag before returning lets hasPendingBindings report true until the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value 1 is the single dirty bit this class uses. requestRebind then queues the pass.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true from construction until executeBindings has run, and again after each
      // invalidateAll.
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
      // Reads and clears the flag inside the lock, so an invalidateAll cannot be lost between the
      // read and the reset.
      this.mDirtyFlags = 0L;
    }
  }

  @NonNull
  public static ViewPage4CouponListValidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4CouponListValidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passing a root with attachToRoot true adds the view to it as well. DataBindingUtil then
    // returns this binding.
    return (ViewPage4CouponListValidBinding) DataBindingUtil.inflate(inflater, R.layout.view_page4_coupon_list_valid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPage4CouponListValidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4CouponListValidBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Calls the two-argument bind, so a view whose tag is wrong still throws here.
    return bind(inflater.inflate(R.layout.view_page4_coupon_list_valid, null, false), bindingComponent);
  }

  @NonNull
  public static ViewPage4CouponListValidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4CouponListValidBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Example: a root inflated from the used or expired coupon layout carries a different tag
    // string, and this check rejects it.
    if ("layout/view_page4_coupon_list_valid_0".equals(view.getTag())) {
      return new ViewPage4CouponListValidBinding(bindingComponent, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
}
