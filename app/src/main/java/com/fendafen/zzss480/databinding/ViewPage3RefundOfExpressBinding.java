/*
 * Declares typed references to eleven views of one layout, among them an ActivityHeader, a
 * NetImageView and a PriceTextView. They are public final fields, set once through the protected
 * constructor, and callers read them directly. There are no included bindings.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * View references for R.layout.view_page_3_refund_of_express.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage3RefundOfExpressBinding extends ViewDataBinding {
  public final Button btnSubmit;

  public final ActivityHeader header;

  public final NetImageView ivGoodsCover;

  /**
   * Plain View, so only View methods apply without a cast.
   */
  public final View reasonLayout;

  public final TextView tvCount;

  public final TextView tvGoodsCount;

  public final TextView tvGoodsName;

  /**
   * Typed as PriceTextView, so the view behind this slot must be one or the subclass's cast fails.
   */
  public final PriceTextView tvGoodsPrice;

  public final TextView tvPriceDetail;

  public final TextView tvReason;

  public final TextView tvRefundPrice;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage3RefundOfExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      ActivityHeader header,
      NetImageView ivGoodsCover,
      View reasonLayout,
      TextView tvCount,
      TextView tvGoodsCount,
      TextView tvGoodsName,
      PriceTextView tvGoodsPrice,
      TextView tvPriceDetail,
      TextView tvReason,
      TextView tvRefundPrice) {
    // The subclass passes 0 here, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once, in parameter order.
    this.btnSubmit = btnSubmit;
    this.header = header;
    this.ivGoodsCover = ivGoodsCover;
    this.reasonLayout = reasonLayout;
    this.tvCount = tvCount;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvPriceDetail = tvPriceDetail;
    this.tvReason = tvReason;
    this.tvRefundPrice = tvRefundPrice;
  }
}
