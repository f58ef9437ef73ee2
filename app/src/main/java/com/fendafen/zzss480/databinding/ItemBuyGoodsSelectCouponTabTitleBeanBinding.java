package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * View references for R.layout.item_buy_goods_select_coupon_tab_title_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemBuyGoodsSelectCouponTabTitleBeanBinding extends ViewDataBinding {
  public final ImageView llTopTips;

  public final BoldTextView tvTabTitle;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemBuyGoodsSelectCouponTabTitleBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView llTopTips,
      BoldTextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopTips = llTopTips;
    this.tvTabTitle = tvTabTitle;
  }
}
