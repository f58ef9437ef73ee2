/*
 * Header row of the red packet purchase page. It shows market as the red packet value, price as
 * the purchase price and showPrice inside a limited-time discount label. All three strings pass
 * through Util.setFormatPriceValue before display.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.redpacket;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.BuyRedPacketTopItemBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class BuyRedPacketTopItemBean extends BaseRecyclerViewBean implements NetKey {

    private BuyRedPacketTopItemBeanBinding binding;
    private final String market;
    private final String price;
    private final String showPrice;

    public BuyRedPacketTopItemBean(String market, String price, String showPrice) {
        this.market = market;
        this.price = price;
        this.showPrice = showPrice;
    }

    private void initData() {
        binding.priceRedPacket.setPrice(Util.setFormatPriceValue(market));
        binding.couponPrice.setPrice(Util.setFormatPriceValue(price));
        // showPrice is formatted with the same helper as the prices, then wrapped in the fixed
        // discount label text.
        String discountStr = "限时" + Util.setFormatPriceValue(showPrice) + "折";
        binding.tvDiscountLabel.setText(discountStr);
    }

    @Override
    public int getViewType() {
        return R.layout.buy_red_packet_top_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Prices are formatted and set on every binding.
        if (viewDataBinding instanceof BuyRedPacketTopItemBeanBinding) {
            // Unlike the other beans in this package, there is no binding == null guard. A
            // recycled view rebound to this bean therefore replaces the stored binding and
            // receives current values.
            this.binding = (BuyRedPacketTopItemBeanBinding) viewDataBinding;
            initData();
        }
    }
}
