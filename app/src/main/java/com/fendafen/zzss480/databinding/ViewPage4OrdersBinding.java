/*
 * Wraps the view_page_4_orders layout, exposing the ImageView, RelativeLayout, LinearLayout, two
 * TextView, TabLayout and ViewPager fields assigned in the constructor. mapBindings fills an
 * eight-slot array with the root in slot 0 and the seven id-mapped views in slots 1 to 7, and the
 * constructor casts each slot to its field type. Callers obtain the binding from an inflate
 * overload or from bind, which accepts only a root tagged for this layout. A single dirty flag
 * moves from set to clear through invalidateAll and executeBindings without touching any view.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class ViewPage4OrdersBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  public final ImageView close;
  @NonNull
  public final RelativeLayout header;
  @NonNull
  public final LinearLayout headerLayout;
  /**
   * Starts at -1, is set to 1 by invalidateAll, and is cleared by executeBindings.
   * hasPendingBindings tests it against zero.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TextView tab1;
  @NonNull
  public final TextView tab2;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;

  static {
    sIncludes = null;
    // Assigns slots 1 to 7 in view order. Each index is cast below to the matching type, so
    // changing a view's type in the layout requires changing that cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerLayout, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.tab1, 4);
    sViewsWithIds.put(R.id.tab2, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
  }

  public ViewPage4OrdersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    super(bindingComponent, view, 0);
    // 8 equals the seven mapped ids plus the root. Adding a view with id 8 would need a count of
    // 9.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
    this.close = (ImageView) bindings[3];
    this.header = (RelativeLayout) bindings[2];
    this.headerLayout = (LinearLayout) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // With the string tag gone, bind rejects this root, and only setRootTag's tag identifies it
    // afterwards.
    this.rootLayout.setTag(null);
    this.tab1 = (TextView) bindings[4];
    this.tab2 = (TextView) bindings[5];
    this.tabLayout = (TabLayout) bindings[6];
    this.viewPager = (ViewPager) bindings[7];
    setRootTag(view);
    // Must come after all eight assignments, since it can schedule executeBindings on this object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A flag of 1 is the only dirty state used, and requestRebind then queues the pass.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Locked so the check does not race with executeBindings clearing the flag.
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
      // Zeroes the flag inside the lock. The binding then reports no pending work until
      // invalidateAll runs again.
      this.mDirtyFlags = 0L;
    }
  }

  @NonNull
  public static ViewPage4OrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4OrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passes root and attachToRoot straight to DataBindingUtil, which returns this binding for the
    // orders layout id.
    return (ViewPage4OrdersBinding) DataBindingUtil.inflate(inflater, R.layout.view_page_4_orders, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPage4OrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4OrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and false, so the returned root is detached and must be added by the
    // caller.
    return bind(inflater.inflate(R.layout.view_page_4_orders, null, false), bindingComponent);
  }

  @NonNull
  public static ViewPage4OrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4OrdersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Example: passing the ViewPager or any other child instead of the root gives a tag that does
    // not match, and the call throws.
    if ("layout/view_page_4_orders_0".equals(view.getTag())) {
      return new ViewPage4OrdersBinding(bindingComponent, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
}
