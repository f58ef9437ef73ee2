/*
 * Binds the two action buttons at the bottom of an express order detail. Each click first goes to
 * ClickTracker.trackClick and then navigates through JumpActivity, using the Activity given to the
 * constructor. The service button opens the URL from G.getH5HelpUrl(), and the logistics button
 * starts the EXPRESSDETAILSZZSS intent action.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrderDetailExpressBottomBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class OrderDetailExpressBottomBean extends BaseRecyclerViewBean implements NetKey {
	/**
	 * Held for the click handlers, which run after binding, and used as the launching context for
	 * both jumps.
	 */
	private final Activity activity;
	private final OrderDetailStruct orderDetailStruct;

	public OrderDetailExpressBottomBean(Activity activity, OrderDetailStruct orderDetailStruct) {
		this.orderDetailStruct = orderDetailStruct;
		this.activity = activity;
	}

	@Override
	public int getViewType() {
		return R.layout.view_order_detail_express_bottom_bean;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding binding) {
		if (binding instanceof ViewOrderDetailExpressBottomBeanBinding) {
			ViewOrderDetailExpressBottomBeanBinding binding1 = (ViewOrderDetailExpressBottomBeanBinding) binding;
			binding1.btnService.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ClickTracker.trackClick(v);
					JumpActivity.jumpToUrl(activity, G.getH5HelpUrl());
				}
			});
			binding1.btnLookLogistics.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ClickTracker.trackClick(v);
					JumpPara para = new JumpPara();
					// boxId is read when the button is clicked, not when the row is bound, and is
					// passed under the key bid.
					para.put("bid", orderDetailStruct.boxId);
					JumpActivity.jump(activity, "com.fendafen.intent.action.EXPRESSDETAILSZZSS", para);
				}
			});
		}
	}
}
