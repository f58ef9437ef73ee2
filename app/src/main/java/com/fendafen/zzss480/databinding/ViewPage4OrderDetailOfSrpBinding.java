/*
 * Exposes typed references to the views of the view_page_4_order_detail_of_srp layout: a header, a
 * list, a footer with a count, a total price and two RoundButtons, and a nested binding for the
 * included view_wx_follow_layout. Static inflate and bind methods turn the layout, or an existing
 * root view, into an instance. The subclass ViewPage4OrderDetailOfSrpBindingImpl supplies every
 * field through the protected constructor. The deprecated overloads take an explicit binding
 * component, while the others use the default one from DataBindingUtil.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class ViewPage4OrderDetailOfSrpBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final RoundButton btnGoPay;

  public final RoundButton btnPickUp;

  public final LinearLayout footer;

  public final ActivityHeader header;

  /**
   * A nested binding for the included layout rather than a view. The subclass registers it as
   * observed field 0, so its changes reach this binding.
   */
  public final ViewWxFollowLayoutBinding layoutWxFollow;

  public final LinearLayout llBottomView;

  /**
   * The layout's root, which the subclass takes from bindings[0].
   */
  public final RelativeLayout parentView;

  public final RelativeLayout rlOrderContent;

  /**
   * The container that holds the included layout; the included layout's own root is reached
   * through layoutWxFollow.getRoot().
   */
  public final RelativeLayout rlWxFollow;

  public final TextView tvCount;

  public final PriceTextView tvTotalPrice;

  /**
   * The subclass passes 1 for _localFieldCount, one slot for the included binding.
   */
  protected ViewPage4OrderDetailOfSrpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, RoundButton btnGoPay,
      RoundButton btnPickUp, LinearLayout footer, ActivityHeader header,
      ViewWxFollowLayoutBinding layoutWxFollow, LinearLayout llBottomView, RelativeLayout parentView,
      RelativeLayout rlOrderContent, RelativeLayout rlWxFollow, TextView tvCount,
      PriceTextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.btnGoPay = btnGoPay;
    this.btnPickUp = btnPickUp;
    this.footer = footer;
    this.header = header;
    this.layoutWxFollow = layoutWxFollow;
    this.llBottomView = llBottomView;
    this.parentView = parentView;
    this.rlOrderContent = rlOrderContent;
    this.rlWxFollow = rlWxFollow;
    this.tvCount = tvCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  public static ViewPage4OrderDetailOfSrpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPage4OrderDetailOfSrpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. The cast assumes that the binding
   * built for this layout id is of this type.
   */
  @Deprecated
  public static ViewPage4OrderDetailOfSrpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewPage4OrderDetailOfSrpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_page_4_order_detail_of_srp, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewPage4OrderDetailOfSrpBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewPage4OrderDetailOfSrpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_page_4_order_detail_of_srp, null, false, component);
  }

  public static ViewPage4OrderDetailOfSrpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4OrderDetailOfSrpBinding bind(View view,
      Object component) {
    return (ViewPage4OrderDetailOfSrpBinding)bind(component, view, R.layout.view_page_4_order_detail_of_srp);
  }
}
