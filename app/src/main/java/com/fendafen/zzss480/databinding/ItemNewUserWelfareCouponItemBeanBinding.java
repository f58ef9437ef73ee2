/*
 * Declares the binding type for a new-user welfare coupon row layout, exposing four views (a
 * RoundButton label, two TextViews and a PriceTextView) as final fields. Static bind and inflate
 * overloads resolve R.layout.item_new_user_welfare_coupon_item_bean through ViewDataBinding.
 * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent(). The
 * fields are set once in the constructor, which the concrete subclass calls with views from the
 * mapped array.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class ItemNewUserWelfareCouponItemBeanBinding extends ViewDataBinding
{
  public final RoundButton label;
  public final TextView tvCount;
  public final TextView tvFull;
  public final PriceTextView tvPrice;

  /**
   * Each view argument is stored as is; the subclass supplies them already cast from the mapped
   * array.
   */
  protected ItemNewUserWelfareCouponItemBeanBinding(Object bindingComponent, View root, int localFieldCount, RoundButton label, TextView tvCount, TextView tvFull, PriceTextView tvPrice)
  {
    super(bindingComponent, root, localFieldCount);
    this.label = label;
    this.tvCount = tvCount;
    this.tvFull = tvFull;
    this.tvPrice = tvPrice;
  }

  @Deprecated
  public static ItemNewUserWelfareCouponItemBeanBinding bind(View view, Object component)
  {
    // The cast assumes view is the root of an item_new_user_welfare_coupon_item_bean layout.
    return (ItemNewUserWelfareCouponItemBeanBinding)ViewDataBinding.bind(component, view, R.layout.item_new_user_welfare_coupon_item_bean);
  }

  public static ItemNewUserWelfareCouponItemBeanBinding bind(View view)
  {
    // Forwards to the component overload with the default component, which stays null unless the
    // app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewUserWelfareCouponItemBeanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params.
    return (ItemNewUserWelfareCouponItemBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_user_welfare_coupon_item_bean, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNewUserWelfareCouponItemBeanBinding inflate(LayoutInflater inflater, Object component)
  {
    return (ItemNewUserWelfareCouponItemBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_user_welfare_coupon_item_bean, null, false, component);
  }

  public static ItemNewUserWelfareCouponItemBeanBinding inflate(LayoutInflater inflater)
  {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewUserWelfareCouponItemBeanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
