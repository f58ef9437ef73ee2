/*
 * Binds the view_shopping_cart_order_article layout, whose root is a CardView, by resolving twenty
 * child views with ids into public final fields so callers can fill the name, count, price,
 * coupon, expand and other sections directly. Instances come from bind or inflate: the root's
 * layout tag is checked, mapBindings walks the hierarchy into a slot array, each slot is cast to
 * its field, and the root is then tagged with this binding. No variables or observable fields are
 * bound, so the invalidateAll, hasPendingBindings and executeBindings cycle only sets and clears a
 * flag and touches no view.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.view.TextViewPlus;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ViewShoppingCartOrderArticleBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the root,
    // so the ids take 1 to 20, e.g. R.id.price lands in slot 10 and is read back as bindings[10].
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.couponLayout, 1);
    viewsWithIds.put(R.id.error, 2);
    viewsWithIds.put(R.id.coupon, 3);
    viewsWithIds.put(R.id.arrows, 4);
    viewsWithIds.put(R.id.pic, 5);
    viewsWithIds.put(R.id.layout1, 6);
    viewsWithIds.put(R.id.name, 7);
    viewsWithIds.put(R.id.count, 8);
    viewsWithIds.put(R.id.layout2, 9);
    viewsWithIds.put(R.id.price, 10);
    viewsWithIds.put(R.id.market, 11);
    viewsWithIds.put(R.id.expandLayout, 12);
    viewsWithIds.put(R.id.expandBtn, 13);
    viewsWithIds.put(R.id.expandText, 14);
    viewsWithIds.put(R.id.expandArrows, 15);
    viewsWithIds.put(R.id.otherAllLayout, 16);
    viewsWithIds.put(R.id.otherLayout, 17);
    viewsWithIds.put(R.id.bottom, 18);
    viewsWithIds.put(R.id.countPrice, 19);
    viewsWithIds.put(R.id.countPriceRemark, 20);
  }

  @NonNull
  public final ImageView arrows;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView count;

  @NonNull
  public final PriceTextView countPrice;

  @NonNull
  public final TextView countPriceRemark;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView expandArrows;

  @NonNull
  public final RelativeLayout expandBtn;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextViewPlus market;

  /**
   * Starts at -1 with every bit set, so hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout otherAllLayout;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final NetImageView pic;

  @NonNull
  public final PriceTextView price;

  public ViewShoppingCartOrderArticleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 21 slots hold the root plus the 20 ids registered above; the size has to grow with that
    // table or a higher index would fall outside the array.
    final Object[] bindings = mapBindings(bindingComponent, root, 21, includes, viewsWithIds);

    this.arrows = (ImageView) bindings[4];
    this.bottom = (RelativeLayout) bindings[18];
    this.count = (TextView) bindings[8];
    this.countPrice = (PriceTextView) bindings[19];
    this.countPriceRemark = (TextView) bindings[20];
    this.coupon = (TextView) bindings[3];
    this.couponLayout = (LinearLayout) bindings[1];
    this.error = (TextView) bindings[2];
    this.expandArrows = (ImageView) bindings[15];
    this.expandBtn = (RelativeLayout) bindings[13];
    this.expandLayout = (LinearLayout) bindings[12];
    this.expandText = (TextView) bindings[14];
    this.layout1 = (LinearLayout) bindings[6];
    this.layout2 = (RelativeLayout) bindings[9];
    this.market = (TextViewPlus) bindings[11];
    this.rootView = (CardView) bindings[0];
    // Clears the layout tag that bind checked, after mapBindings has already read it, so a later
    // bind call on this same view fails the tag check.
    this.rootView.setTag(null);
    this.name = (TextView) bindings[7];
    this.otherAllLayout = (LinearLayout) bindings[16];
    this.otherLayout = (LinearLayout) bindings[17];
    this.pic = (NetImageView) bindings[5];
    this.price = (PriceTextView) bindings[10];
    // Stores this binding on the root so the library's lookup from a view back to its binding
    // finds it.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so one pass of executeBindings follows
    // construction.
    invalidateAll();
  }

  @NonNull
  public static ViewShoppingCartOrderArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root carries this tag only when it was inflated from view_shopping_cart_order_article
    // through data binding; any other view, or one whose tag was already cleared, ends in a
    // RuntimeException that prints the tag found, e.g. null.
    if (!"layout/view_shopping_cart_order_article_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewShoppingCartOrderArticleBinding(bindingComponent, view);
  }

  @NonNull
  public static ViewShoppingCartOrderArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root is not attached and its XML layout params have no
    // parent to resolve against; the result still goes through the tag check in bind.
    return bind(inflater.inflate(R.layout.view_shopping_cart_order_article, null, false), bindingComponent);
  }

  @NonNull
  public static ViewShoppingCartOrderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartOrderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and builds the binding for this layout id; the cast
    // holds because that id maps to this class.
    return (ViewShoppingCartOrderArticleBinding) DataBindingUtil.inflate(inflater, R.layout.view_shopping_cart_order_article, root, attachToRoot, bindingComponent);
  }

  @Override()
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock, so an invalidateAll on another thread either
      // lands before the snapshot or leaves a fresh flag for the next pass.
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
        // Any nonzero value counts as pending; 1 is the only bit this class uses.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override()
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the constructor passes 0, so no change here ever
    // asks for a rebind.
    return false;
  }

  @Override()
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable id as accepted and stores nothing.
      return true;
  }
}
