/*
 * Shows the express company name and tracking number of an order, and copies the number to the
 * clipboard when it is tapped.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrderDetailExpressUserInfoBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.utils.sys_util.ClipboardUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class OrderDetailExpressUserInfoBean extends BaseRecyclerViewBean implements NetKey {
	/**
	 * Used only as the context for ClipboardUtil.setCopy when the number is tapped.
	 */
	private Context context;
	private final OrderDetailStruct struct;

	public OrderDetailExpressUserInfoBean(Context context, OrderDetailStruct struct) {
		this.struct = struct;
		this.context = context;
	}

	@Override
	public int getViewType() {
		return R.layout.view_order_detail_express_user_info_bean;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding binding) {
		if (binding instanceof ViewOrderDetailExpressUserInfoBeanBinding) {
			ViewOrderDetailExpressUserInfoBeanBinding binding1 = (ViewOrderDetailExpressUserInfoBeanBinding) binding;
			binding1.tvExpressCompany.setText(struct.typename);
			binding1.tvExpressId.setText(struct.number);
			// The click reads struct.number at tap time, so it copies whatever the struct holds
			// then; ClickTracker.trackClick records the click before the copy.
			binding1.tvExpressId.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ClickTracker.trackClick(v);
					ClipboardUtil.setCopy(context, struct.number);
				}
			});
		}
	}
}
