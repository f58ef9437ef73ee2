package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.select.SelectBtn;

/**
 * View references for R.layout.view_shopping_cart_order_pay_way_item_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewShoppingCartOrderPayWayItemBeanBinding extends ViewDataBinding {
  public final RelativeLayout alipayLayout;

  public final SelectBtn alipaySelectBtn;

  public final RelativeLayout wxLayout;

  public final SelectBtn wxSelectBtn;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewShoppingCartOrderPayWayItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout alipayLayout,
      SelectBtn alipaySelectBtn,
      RelativeLayout wxLayout,
      SelectBtn wxSelectBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayLayout = alipayLayout;
    this.alipaySelectBtn = alipaySelectBtn;
    this.wxLayout = wxLayout;
    this.wxSelectBtn = wxSelectBtn;
  }
}
