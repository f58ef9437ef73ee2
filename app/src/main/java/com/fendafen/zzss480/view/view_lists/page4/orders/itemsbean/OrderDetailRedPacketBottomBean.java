/*
 * Fills the bottom summary of a red packet order detail. onViewDataBinding writes the order id,
 * the creation time ct as formatted by TimeUtil.makeDateToSecond, and the paid total through the
 * price view's setPrice.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrderDetailRedPacketBottomBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OrderDetailRedPacketBottomBean extends BaseRecyclerViewBean implements NetKey {
    /**
     * The struct is held for the bean's whole lifetime and read on each bind, so a rebind shows
     * whatever values it holds at that moment.
     */
    private final OrderDetailStruct orderDetailStruct;

    public OrderDetailRedPacketBottomBean(OrderDetailStruct orderDetailStruct) {
        this.orderDetailStruct = orderDetailStruct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_order_detail_red_packet_bottom_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding bind) {
        // Only the matching generated binding is filled; any other is left untouched.
        if (bind instanceof ViewOrderDetailRedPacketBottomBeanBinding) {
            ViewOrderDetailRedPacketBottomBeanBinding binding = (ViewOrderDetailRedPacketBottomBeanBinding) bind;

            binding.tvOrderId.setText(orderDetailStruct.oid);
            String orderTime = TimeUtil.makeDateToSecond(orderDetailStruct.ct);
            binding.tvOrderTime.setText(orderTime);
            binding.tvPayPrice.setPrice(orderDetailStruct.totalFee);
        }
    }
}
