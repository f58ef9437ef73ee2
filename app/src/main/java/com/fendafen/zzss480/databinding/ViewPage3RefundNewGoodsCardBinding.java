package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

/**
 * View references for R.layout.view_page_3_refund_new_goods_card.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage3RefundNewGoodsCardBinding extends ViewDataBinding {
  public final TextView buyTime;

  public final TextViewPlus market;

  public final TextView name;

  public final NetImageView pic;

  public final PriceTextView price;

  public final TextView subname;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage3RefundNewGoodsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyTime,
      TextViewPlus market,
      TextView name,
      NetImageView pic,
      PriceTextView price,
      TextView subname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyTime = buyTime;
    this.market = market;
    this.name = name;
    this.pic = pic;
    this.price = price;
    this.subname = subname;
  }
}
