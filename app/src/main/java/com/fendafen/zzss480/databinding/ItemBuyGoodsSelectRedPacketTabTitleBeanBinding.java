package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.item_buy_goods_select_red_packet_tab_title_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemBuyGoodsSelectRedPacketTabTitleBeanBinding extends ViewDataBinding {
  public final LinearLayout llBuyMore;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemBuyGoodsSelectRedPacketTabTitleBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBuyMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBuyMore = llBuyMore;
  }
}
