/*
 * Binds one express tracking entry: its status and time texts, and the connector lines above and
 * below it.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrderDetailExpressListItemBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OrderDetailExpressListItemBean extends BaseRecyclerViewBean implements NetKey {
	private final OrderDetailStruct.ExpressInfo expressInfo;
	private boolean isFirst;
	private boolean isLast;

	/**
	 * isFirst and isLast come from OrderDetailExpressListBean, which sets isFirst only for index 0
	 * and isLast only for the final index.
	 */
	public OrderDetailExpressListItemBean(OrderDetailStruct.ExpressInfo expressInfo, boolean isFirst, boolean isLast) {
		this.expressInfo = expressInfo;
		this.isFirst = isFirst;
		this.isLast = isLast;
	}

	@Override
	public int getViewType() {
		return R.layout.view_order_detail_express_list_item_bean;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding binding) {
		if (binding instanceof ViewOrderDetailExpressListItemBeanBinding) {
			ViewOrderDetailExpressListItemBeanBinding binding1 = (ViewOrderDetailExpressListItemBeanBinding) binding;
			binding1.tvStatusInfo.setText(expressInfo.status);
			binding1.tvStatusTime.setText(expressInfo.time);
			// The first entry hides its top line and the last entry hides its bottom line.
			// INVISIBLE keeps the line's space in the layout, unlike GONE, so every row keeps the
			// same geometry.
			binding1.topLine.setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
			binding1.bottomLine.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
		}
	}
}
