/*
 * Gives typed access to the eight views of the machine-coupon item: a receive button, a price area
 * and several bold text views. The inflate overloads inflate
 * R.layout.item_srp_machine_coupon_bean, and the bind overloads wrap a tree already inflated from
 * it. Any overload missing a DataBindingComponent supplies the default one and delegates. The
 * views are fixed in final fields when the concrete subclass is built.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class ItemSrpMachineCouponBeanBinding extends ViewDataBinding {
  public final Button btnReceive;

  public final BoldTextView desc;

  public final LinearLayout llPriceLayout;

  public final PriceTextView price;

  /**
   * The time, tvDiscountEnd, tvDiscountValue and tvRmb fields, along with desc, all share the type
   * BoldTextView.
   */
  public final BoldTextView time;

  public final BoldTextView tvDiscountEnd;

  public final BoldTextView tvDiscountValue;

  public final BoldTextView tvRmb;

  /**
   * The parameters follow the field names alphabetically. Since five of them are BoldTextView, a
   * caller that passes views out of order still compiles but binds the wrong views.
   */
  protected ItemSrpMachineCouponBeanBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnReceive, BoldTextView desc, LinearLayout llPriceLayout,
      PriceTextView price, BoldTextView time, BoldTextView tvDiscountEnd,
      BoldTextView tvDiscountValue, BoldTextView tvRmb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.desc = desc;
    this.llPriceLayout = llPriceLayout;
    this.price = price;
    this.time = time;
    this.tvDiscountEnd = tvDiscountEnd;
    this.tvDiscountValue = tvDiscountValue;
    this.tvRmb = tvRmb;
  }

  public static ItemSrpMachineCouponBeanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemSrpMachineCouponBeanBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent bindingComponent) {
    // Uses a null parent and no attach, so the returned root has to be added to a container by the
    // caller.
    return (ItemSrpMachineCouponBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_srp_machine_coupon_bean, null, false, bindingComponent);
  }

  public static ItemSrpMachineCouponBeanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemSrpMachineCouponBeanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    // If attachToRoot is true, root becomes the parent immediately. If it is false, root only
    // provides layout params.
    return (ItemSrpMachineCouponBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_srp_machine_coupon_bean, root, attachToRoot, bindingComponent);
  }

  public static ItemSrpMachineCouponBeanBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemSrpMachineCouponBeanBinding bind(View view,
      androidx.databinding.DataBindingComponent bindingComponent) {
    // Wraps the caller's existing view tree for this layout id instead of inflating a new one.
    return (ItemSrpMachineCouponBeanBinding)bind(bindingComponent, view, R.layout.item_srp_machine_coupon_bean);
  }
}
