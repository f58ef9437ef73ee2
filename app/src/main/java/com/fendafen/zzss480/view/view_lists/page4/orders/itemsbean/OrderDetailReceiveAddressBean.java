/*
 * Fills the receiver block of an order detail list from an OrderDetailStruct. getViewType names
 * the layout, and onViewDataBinding writes the receiver and phone on one line and the address on
 * another.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrderDetailReceiveAddressBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OrderDetailReceiveAddressBean extends BaseRecyclerViewBean implements NetKey {

    private final OrderDetailStruct orderDetailStruct;

    public OrderDetailReceiveAddressBean(OrderDetailStruct orderDetailStruct) {
        this.orderDetailStruct = orderDetailStruct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_order_detail_receive_address_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding bind) {
        // Bindings of any other type are ignored, so nothing is written if the layout does not
        // match.
        if (bind instanceof ViewOrderDetailReceiveAddressBeanBinding) {
            ViewOrderDetailReceiveAddressBeanBinding binding = (ViewOrderDetailReceiveAddressBeanBinding) bind;
            // The two fields are joined with one space; a receiver A and a mobile 123 show as A
            // 123.
            String userNameAndTel = orderDetailStruct.receiver + " " + orderDetailStruct.mobile;
            binding.tvUserNameAndTel.setText(userNameAndTel);
            binding.tvAddress.setText(orderDetailStruct.address);
        }
    }
}
