package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_shopping_cart_order_express_header.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewShoppingCartOrderExpressHeaderBinding extends ViewDataBinding {
  public final TextView addr;

  public final CardView cardViewAddress;

  public final LinearLayout llAddressLayout;

  public final TextView mobile;

  public final RelativeLayout rlNoAddressLayout;

  public final TextView usr;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewShoppingCartOrderExpressHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addr,
      CardView cardViewAddress,
      LinearLayout llAddressLayout,
      TextView mobile,
      RelativeLayout rlNoAddressLayout,
      TextView usr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addr = addr;
    this.cardViewAddress = cardViewAddress;
    this.llAddressLayout = llAddressLayout;
    this.mobile = mobile;
    this.rlNoAddressLayout = rlNoAddressLayout;
    this.usr = usr;
  }
}
