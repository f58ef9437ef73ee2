/*
 * Binds the view_shopping_cart_order_article_single_item layout, a RelativeLayout root holding
 * picture, name, type, price and market views plus a text view with id am, by exposing each as a
 * public final field. bind checks the root's layout tag before building; inflate either goes
 * through bind or lets DataBindingUtil build the binding. The constructor fills the fields from
 * the slot array mapBindings returns, then tags the root with this binding. Nothing is bound to
 * variables, so executeBindings only clears the dirty flag that invalidateAll sets.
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
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.view.TextViewPlus;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ViewShoppingCartOrderArticleSingleItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Slot numbers 1 to 6 follow the root's slot 0, e.g. R.id.type goes to slot 4 and is cast to
    // the type field.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.pic, 1);
    viewsWithIds.put(R.id.name, 2);
    viewsWithIds.put(R.id.am, 3);
    viewsWithIds.put(R.id.type, 4);
    viewsWithIds.put(R.id.price, 5);
    viewsWithIds.put(R.id.market, 6);
  }

  @NonNull
  public final TextView am;

  @NonNull
  public final TextViewPlus market;

  /**
   * All bits set at first, so the binding counts as pending before any executeBindings has run.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final NetImageView pic;

  @NonNull
  public final PriceTextView price;

  @NonNull
  public final TextView type;

  public ViewShoppingCartOrderArticleSingleItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // Seven slots: the root and the six ids above.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
    this.am = (TextView) bindings[3];
    this.market = (TextViewPlus) bindings[6];
    this.rootView = (RelativeLayout) bindings[0];
    // Drops the plain layout tag once mapping has read it; bind on this view again would throw.
    this.rootView.setTag(null);
    this.name = (TextView) bindings[2];
    this.pic = (NetImageView) bindings[1];
    this.price = (PriceTextView) bindings[5];
    this.type = (TextView) bindings[4];
    // Keeps this binding on the root so it can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ViewShoppingCartOrderArticleSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderArticleSingleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A view inflated from any other layout, or untagged, fails here with a RuntimeException
    // naming the tag it found.
    if (!"layout/view_shopping_cart_order_article_single_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewShoppingCartOrderArticleSingleItemBinding(bindingComponent, view);
  }

  @NonNull
  public static ViewShoppingCartOrderArticleSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderArticleSingleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The null parent leaves the root unattached; callers add it to a container themselves.
    return bind(inflater.inflate(R.layout.view_shopping_cart_order_article_single_item, null, false), bindingComponent);
  }

  @NonNull
  public static ViewShoppingCartOrderArticleSingleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderArticleSingleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; the binding
    // is returned either way.
    return (ViewShoppingCartOrderArticleSingleItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_shopping_cart_order_article_single_item, root, attachToRoot, bindingComponent);
  }

  @Override()
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under the same lock hasPendingBindings uses, so the two never
      // see half an update.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override()
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override()
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit before requesting the rebind, so the scheduled pass sees
        // pending work.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override()
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is ever registered.
    return false;
  }

  @Override()
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any variable id without storing the value.
      return true;
  }
}
