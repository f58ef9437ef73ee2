/*
 * Fills price labels: it writes the selling price with or without a ¥ sign, and shows the market
 * price with a ¥ prefix only when it is worth showing. Each method sets the market-price view's
 * visibility on every call, so recycled list items never keep a stale state.
 */
package com.fendafen.zzss480.utils.view_util;

import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class PriceShowUtil {

    public static void showGoodsMarketPr(float goodsPrice, float marketPrice, TextViewPlus item_normal_goods_marker_price) {
        // 商品价不低于市场价且两者不同时为 0 时隐藏市场价
        if (goodsPrice >= marketPrice && (goodsPrice != 0f | marketPrice != 0f)) {
            item_normal_goods_marker_price.setVisibility(View.GONE);
            return;
        } else {
            item_normal_goods_marker_price.setVisibility(View.VISIBLE);
            item_normal_goods_marker_price.setText("¥" + Util.setFormatPriceValue(Util.convert(marketPrice)));
        }
    }

    /**
     * isHideSymbol picks between the PriceTextView's two setters. The market price appears only
     * when it is positive and strictly above the selling price, so a market price of 0 or one
     * equal to the price is hidden.
     */
    public static void showNormalGoodsPrice(float price, float marketPrice, boolean isHideSymbol, PriceTextView item_normal_goods_price, TextViewPlus item_normal_goods_marker_price) {
        //展示商品价格
        if (isHideSymbol) {
            item_normal_goods_price.setPriceWithoutRmb(price);
        } else {
            item_normal_goods_price.setPrice(price);
        }
        if (marketPrice > 0 && marketPrice > price) {
            item_normal_goods_marker_price.setVisibility(View.VISIBLE);
            item_normal_goods_marker_price.setText("¥" + Util.setFormatPriceValue(Util.convert(marketPrice)));
        } else {
            item_normal_goods_marker_price.setVisibility(View.GONE);
        }
    }

    /**
     * Plain TextView version: the selling price is always written with a ¥ prefix, and the
     * market-price rule is the same as in the overload above.
     */
    public static void showNormalGoodsPrice(float price, float marketPrice, TextView normalGoodsDetailPx, TextViewPlus normalGoodsDetailMarkerPrice) {
        normalGoodsDetailPx.setText("¥" + Util.setFormatPriceValue(Util.convert(price)));
        if (marketPrice > 0 && marketPrice > price) {
            normalGoodsDetailMarkerPrice.setVisibility(View.VISIBLE);
            normalGoodsDetailMarkerPrice.setText("¥" + Util.setFormatPriceValue(Util.convert(marketPrice)));
        } else {
            normalGoodsDetailMarkerPrice.setVisibility(View.GONE);
        }
    }
}
