/*
 * Supplies the layout for a closed red packet entry in an order detail list. getViewType returns
 * its resource, and onViewDataBinding accepts only the matching generated binding type.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrderDetailRedPacketItemClosedBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.order.SrpOrderDetailStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OrderDetailRedPacketItemClosedBean extends BaseRecyclerViewBean implements NetKey {
    private final Context context;
    private final SrpOrderDetailStruct struct;
    private String oid;

    private ViewOrderDetailRedPacketItemClosedBeanBinding binding;

    public OrderDetailRedPacketItemClosedBean(Context context, SrpOrderDetailStruct struct, String oid) {
        this.context = context;
        this.struct = struct;
        this.oid = oid;

    }

    @Override
    public int getViewType() {
        return R.layout.view_order_detail_red_packet_item_closed_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding bind) {
        // Binding objects of other types pass through with no change to the view.
        if (bind instanceof ViewOrderDetailRedPacketItemClosedBeanBinding) {

            ViewOrderDetailRedPacketItemClosedBeanBinding binding = (ViewOrderDetailRedPacketItemClosedBeanBinding) bind;
        }
    }
}
