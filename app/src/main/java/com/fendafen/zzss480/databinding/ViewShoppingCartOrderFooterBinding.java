/*
 * Binds the view_shopping_cart_order_footer layout, a LinearLayout root with a coupon-code entry
 * row, a validate button and three price views, by resolving those eight views into public final
 * fields. Callers read the typed code from couponCode, react to validateBtn and write totals into
 * the price views through these fields, since nothing is bound from variables. bind or inflate
 * builds the instance; the constructor maps views into slots, clears the layout tag and tags the
 * root with the binding. The dirty flag cycles between 1 after invalidateAll and 0 after
 * executeBindings with no view updates in between.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.widget.button.RoundButton;

public class ViewShoppingCartOrderFooterBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Ids go to slots 1 to 8; R.id.couponCode takes slot 4 and becomes the EditText field.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.couponCodeSpace, 1);
    viewsWithIds.put(R.id.couponCodeLayout, 2);
    viewsWithIds.put(R.id.couponCodeExplain, 3);
    viewsWithIds.put(R.id.couponCode, 4);
    viewsWithIds.put(R.id.validateBtn, 5);
    viewsWithIds.put(R.id.countPrice, 6);
    viewsWithIds.put(R.id.couponCodeCountPrice, 7);
    viewsWithIds.put(R.id.couponCountPrice, 8);
  }

  @NonNull
  public final PriceTextView countPrice;

  @NonNull
  public final EditText couponCode;

  @NonNull
  public final PriceTextView couponCodeCountPrice;

  @NonNull
  public final ImageView couponCodeExplain;

  @NonNull
  public final LinearLayout couponCodeLayout;

  @NonNull
  public final View couponCodeSpace;

  @NonNull
  public final PriceTextView couponCountPrice;

  /**
   * Every bit set initially so the first check after construction reports pending bindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton validateBtn;

  public ViewShoppingCartOrderFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Nine slots, the root in slot 0 and the eight ids after it; a new id in the table needs a
    // larger count.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
    this.countPrice = (PriceTextView) bindings[6];
    this.couponCode = (EditText) bindings[4];
    this.couponCodeCountPrice = (PriceTextView) bindings[7];
    this.couponCodeExplain = (ImageView) bindings[3];
    this.couponCodeLayout = (LinearLayout) bindings[2];
    this.couponCodeSpace = (View) bindings[1];
    this.couponCountPrice = (PriceTextView) bindings[8];
    this.rootView = (LinearLayout) bindings[0];
    // mapBindings has already consumed the layout tag, so it is cleared here; a second bind on
    // this view no longer passes the check.
    this.rootView.setTag(null);
    this.validateBtn = (RoundButton) bindings[5];
    // Lets the library map the root view back to this binding instance.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ViewShoppingCartOrderFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderFooterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Guards against binding a view that came from another layout: a tag mismatch, null included,
    // throws a RuntimeException showing the found tag.
    if (!"layout/view_shopping_cart_order_footer_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewShoppingCartOrderFooterBinding(bindingComponent, view);
  }

  @NonNull
  public static ViewShoppingCartOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return bind(inflater.inflate(R.layout.view_shopping_cart_order_footer, null, false), bindingComponent);
  }

  @NonNull
  public static ViewShoppingCartOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Delegates to DataBindingUtil, which picks the binding class from the layout id; the cast
    // depends on that mapping.
    return (ViewShoppingCartOrderFooterBinding) DataBindingUtil.inflate(inflater, R.layout.view_shopping_cart_order_footer, root, attachToRoot, bindingComponent);
  }

  @Override()
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The local copy is taken and the field zeroed in one locked step, so a concurrent
      // invalidateAll cannot be lost between read and reset.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override()
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True after construction or invalidateAll, false once executeBindings has cleared the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override()
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is ever set, since this binding has no variables or observed fields to track.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override()
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, this callback has nothing to report and returns false.
    return false;
  }

  @Override()
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every variable id and keeps none of them.
      return true;
  }
}
