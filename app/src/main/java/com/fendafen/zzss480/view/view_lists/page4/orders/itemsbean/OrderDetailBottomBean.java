/*
 * Fills the order-detail bottom row from an OrderDetailStruct: oid as text, ct formatted by
 * TimeUtil.makeDateToSecond, and mname under a fixed pickup-site label. getViewType returns the
 * layout resource id, so one id selects both the row type and its layout. onViewDataBinding does
 * nothing when handed a binding of another layout class.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrderDetailBottomBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OrderDetailBottomBean extends BaseRecyclerViewBean implements NetKey {
	private final OrderDetailStruct orderDetailStruct;

	public OrderDetailBottomBean(OrderDetailStruct orderDetailStruct) {
		this.orderDetailStruct = orderDetailStruct;
	}

	@Override
	public int getViewType() {
		return R.layout.view_order_detail_bottom_bean;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding binding) {
		if (binding instanceof ViewOrderDetailBottomBeanBinding) {
			ViewOrderDetailBottomBeanBinding binding1 = (ViewOrderDetailBottomBeanBinding) binding;
			binding1.tvOrderId.setText(orderDetailStruct.oid);
			String orderTime = TimeUtil.makeDateToSecond(orderDetailStruct.ct);
			binding1.tvOrderTime.setText(orderTime);

			binding1.tvFetOrPayInfo.setText("取货站点");
			binding1.tvFetNameOrPayTime.setText(orderDetailStruct.mname);
		}
	}
}
