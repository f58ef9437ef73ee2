/*
 * Holds fixed references to the three views of the item_my_coupon_we_chat_guide_bean layout, one
 * of which, llAdLayout, is the layout's own root. Static inflate and bind methods create a binding
 * by inflating that layout or by wrapping a view already built from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that do the work.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ItemMyCouponWeChatGuideBeanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardWeChatPrize;

  @NonNull
  public final ImageView ivWeChatPrize;

  /**
   * The concrete subclass fills this from bindings slot 0, so this field is the root view rather
   * than a child.
   */
  @NonNull
  public final ConstraintLayout llAdLayout;

  /**
   * The three views are stored as final fields and cannot be replaced after construction.
   */
  protected ItemMyCouponWeChatGuideBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardWeChatPrize, ImageView ivWeChatPrize,
      ConstraintLayout llAdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWeChatPrize = cardWeChatPrize;
    this.ivWeChatPrize = ivWeChatPrize;
    this.llAdLayout = llAdLayout;
  }

  @NonNull
  public static ItemMyCouponWeChatGuideBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponWeChatGuideBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only takes part
    // as LayoutInflater defines and the view is returned detached.
    return ViewDataBinding.<ItemMyCouponWeChatGuideBeanBinding>inflateInternal(inflater, R.layout.item_my_coupon_we_chat_guide_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCouponWeChatGuideBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponWeChatGuideBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches llAdLayout's view to a container itself.
    return ViewDataBinding.<ItemMyCouponWeChatGuideBeanBinding>inflateInternal(inflater, R.layout.item_my_coupon_we_chat_guide_bean, null, false, component);
  }

  public static ItemMyCouponWeChatGuideBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouponWeChatGuideBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from item_my_coupon_we_chat_guide_bean, since the
    // layout id decides which binding is returned.
    return (ItemMyCouponWeChatGuideBeanBinding)bind(component, view, R.layout.item_my_coupon_we_chat_guide_bean);
  }
}
