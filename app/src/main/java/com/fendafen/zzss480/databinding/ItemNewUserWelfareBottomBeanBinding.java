/*
 * Declares the binding type for the new-user welfare bottom item layout, exposing its four id'd
 * views as final fields and offering static bind and inflate factories. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.item_new_user_welfare_bottom_bean. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass fills the fields from the mapped view array.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.layout.SquareLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ItemNewUserWelfareBottomBeanBinding extends ViewDataBinding
{
  public final RoundButton btnBuy;
  public final SquareLayout newUserView;
  public final LinearLayout oldUserView;
  public final BoldTextView tvTips;

  /**
   * localFieldCount is the number of observable fields the binding tracks; the implementation
   * class passes 0.
   */
  protected ItemNewUserWelfareBottomBeanBinding(Object bindingComponent, View root, int localFieldCount, RoundButton btnBuy, SquareLayout newUserView, LinearLayout oldUserView, BoldTextView tvTips)
  {
    super(bindingComponent, root, localFieldCount);
    this.btnBuy = btnBuy;
    this.newUserView = newUserView;
    this.oldUserView = oldUserView;
    this.tvTips = tvTips;
  }

  @Deprecated
  public static ItemNewUserWelfareBottomBeanBinding bind(View view, Object component)
  {
    // The cast assumes view is the root of an item_new_user_welfare_bottom_bean layout.
    return (ItemNewUserWelfareBottomBeanBinding)ViewDataBinding.bind(component, view, R.layout.item_new_user_welfare_bottom_bean);
  }

  public static ItemNewUserWelfareBottomBeanBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewUserWelfareBottomBeanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return (ItemNewUserWelfareBottomBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_user_welfare_bottom_bean, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNewUserWelfareBottomBeanBinding inflate(LayoutInflater inflater, Object component)
  {
    // Passes a null parent and false, so the view comes back detached and gets no parent layout
    // params until added to a container.
    return (ItemNewUserWelfareBottomBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_user_welfare_bottom_bean, null, false, component);
  }

  public static ItemNewUserWelfareBottomBeanBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewUserWelfareBottomBeanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
