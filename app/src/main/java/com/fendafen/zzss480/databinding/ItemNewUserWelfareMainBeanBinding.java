/*
 * Declares the binding type for the main new-user welfare card, exposing two RoundButtons, a
 * BaseRecyclerView, an ImageView and a TextView as final fields. The static bind and inflate
 * overloads all resolve R.layout.item_new_user_welfare_main_bean through ViewDataBinding. The
 * component-less overloads forward with DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass calls the constructor with views cast from the mapped array.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ItemNewUserWelfareMainBeanBinding extends ViewDataBinding
{
  public final RoundButton btnReceive;
  public final RoundButton btnRule;
  public final BaseRecyclerView couponList;
  public final ImageView ivExpand;
  public final TextView tvCouponCount;

  /**
   * localFieldCount counts the observable fields to watch; the implementation passes 0, so no
   * field listeners are registered.
   */
  protected ItemNewUserWelfareMainBeanBinding(Object bindingComponent, View root, int localFieldCount, RoundButton btnReceive, RoundButton btnRule, BaseRecyclerView couponList, ImageView ivExpand, TextView tvCouponCount)
  {
    super(bindingComponent, root, localFieldCount);
    this.btnReceive = btnReceive;
    this.btnRule = btnRule;
    this.couponList = couponList;
    this.ivExpand = ivExpand;
    this.tvCouponCount = tvCouponCount;
  }

  @Deprecated
  public static ItemNewUserWelfareMainBeanBinding bind(View view, Object component)
  {
    // The cast assumes view is the root of an item_new_user_welfare_main_bean layout.
    return (ItemNewUserWelfareMainBeanBinding)ViewDataBinding.bind(component, view, R.layout.item_new_user_welfare_main_bean);
  }

  public static ItemNewUserWelfareMainBeanBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewUserWelfareMainBeanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return (ItemNewUserWelfareMainBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_user_welfare_main_bean, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNewUserWelfareMainBeanBinding inflate(LayoutInflater inflater, Object component)
  {
    return (ItemNewUserWelfareMainBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_user_welfare_main_bean, null, false, component);
  }

  public static ItemNewUserWelfareMainBeanBinding inflate(LayoutInflater inflater)
  {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewUserWelfareMainBeanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    // Forwards the parent and attach flag unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
