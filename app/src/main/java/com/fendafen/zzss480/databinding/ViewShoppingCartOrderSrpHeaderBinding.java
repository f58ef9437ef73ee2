/*
 * Binds the view_shopping_cart_order_srp_header layout, a LinearLayout root with two text views,
 * mname and rule, exposing both as public final fields for callers to fill. bind verifies the
 * root's layout tag, the constructor pulls the two views out of the array mapBindings returns and
 * tags the root with this binding, and inflate routes through bind or DataBindingUtil. The dirty
 * flag is only set and cleared, because no data is bound.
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
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class ViewShoppingCartOrderSrpHeaderBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // The two ids take slots 1 and 2 after the root's slot 0.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.mname, 1);
    viewsWithIds.put(R.id.rule, 2);
  }

  /**
   * Begins with all bits set, so hasPendingBindings is true right after construction.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mname;

  @NonNull
  public final TextView rule;

  public ViewShoppingCartOrderSrpHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: root, mname and rule.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
    this.rootView = (LinearLayout) bindings[0];
    // The layout tag is cleared after mapping, so bind on the same view afterwards fails its
    // check.
    this.rootView.setTag(null);
    this.mname = (TextView) bindings[1];
    this.rule = (TextView) bindings[2];
    // Attaches this binding to the root for later lookup from the view.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ViewShoppingCartOrderSrpHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderSrpHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Any view not inflated from this layout, or with a null tag, throws a RuntimeException that
    // includes the tag it found.
    if (!"layout/view_shopping_cart_order_srp_header_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewShoppingCartOrderSrpHeaderBinding(bindingComponent, view);
  }

  @NonNull
  public static ViewShoppingCartOrderSrpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderSrpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent: the root is returned unattached.
    return bind(inflater.inflate(R.layout.view_shopping_cart_order_srp_header, null, false), bindingComponent);
  }

  @NonNull
  public static ViewShoppingCartOrderSrpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderSrpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the binding from the layout id, and the cast holds through that
    // mapping.
    return (ViewShoppingCartOrderSrpHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_shopping_cart_order_srp_header, root, attachToRoot, bindingComponent);
  }

  @Override()
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock keeps this in step with hasPendingBindings and
      // invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override()
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a rebind is still pending.
      return mDirtyFlags != 0;
    }
  }

  @Override()
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one flag bit before asking for a rebind.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override()
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always returns false.
    return false;
  }

  @Override()
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any variable id is accepted and nothing is stored.
      return true;
  }
}
