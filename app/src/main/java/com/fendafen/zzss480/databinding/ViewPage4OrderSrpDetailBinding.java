/*
 * Wraps the view_page_4_order_srp_detail layout, whose LinearLayout root holds one
 * BaseRecyclerView exposed as baseRecyclerView. The constructor maps views by id into a two-slot
 * array, assigns both, and calls invalidateAll. The static inflate overloads reach the constructor
 * either through DataBindingUtil or through a plain inflate followed by bind with its tag check.
 * The dirty flag is set on invalidateAll and cleared by executeBindings, and those two steps are
 * all a binding pass does here.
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
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class ViewPage4OrderSrpDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  public final BaseRecyclerView baseRecyclerView;
  /**
   * Holds -1 only until the constructor's invalidateAll sets it to 1. A pass resets it to 0.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;

  static {
    sIncludes = null;
    // Only one id is mapped, to slot 1, since slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.baseRecyclerView, 1);
  }

  public ViewPage4OrderSrpDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    super(bindingComponent, view, 0);
    // The count 2 covers slot 0 for the root and slot 1 for the recycler view.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
    this.baseRecyclerView = (BaseRecyclerView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the layout tag string, so the same root cannot pass bind's tag test a second time.
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Called after both fields are assigned, so the scheduled pass sees a fully built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Writes the flag under the lock that hasPendingBindings and executeBindings also take.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero means invalidateAll has run since the last executeBindings.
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
      // A pass only zeroes the flag, because no expressions are tracked for the recycler view.
      this.mDirtyFlags = 0L;
    }
  }

  @NonNull
  public static ViewPage4OrderSrpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4OrderSrpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding DataBindingUtil returns. The cast succeeds only for this
    // layout.
    return (ViewPage4OrderSrpDetailBinding) DataBindingUtil.inflate(inflater, R.layout.view_page_4_order_srp_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPage4OrderSrpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4OrderSrpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No container is given, so layout_ attributes on the root get no parent layout params from
    // it.
    return bind(inflater.inflate(R.layout.view_page_4_order_srp_detail, null, false), bindingComponent);
  }

  @NonNull
  public static ViewPage4OrderSrpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4OrderSrpDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view whose tag is null or belongs to another layout makes the call throw a
    // RuntimeException, with the tag in the message.
    if ("layout/view_page_4_order_srp_detail_0".equals(view.getTag())) {
      return new ViewPage4OrderSrpDetailBinding(bindingComponent, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
}
