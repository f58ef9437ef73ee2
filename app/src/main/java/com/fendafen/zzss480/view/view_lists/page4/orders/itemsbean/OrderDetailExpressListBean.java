/*
 * Binds an inner list of express tracking entries, with one OrderDetailExpressListItemBean per
 * element of struct.list, in list order. struct.list must be non-null, since size() is called on
 * it.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrderDetailExpressListBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OrderDetailExpressListBean extends BaseRecyclerViewBean implements NetKey {
	private Context context;
	private final OrderDetailStruct struct;

	public OrderDetailExpressListBean(Context context, OrderDetailStruct struct) {
		this.struct = struct;
		this.context = context;
	}

	@Override
	public int getViewType() {
		return R.layout.view_order_detail_express_list_bean;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding binding) {
		if (binding instanceof ViewOrderDetailExpressListBeanBinding) {
			ViewOrderDetailExpressListBeanBinding binding1 = (ViewOrderDetailExpressListBeanBinding) binding;
			binding1.baseRecyclerView.setLayoutManager(new LinearLayoutManager(context));

			// Clearing first keeps a rebind of the same row from appending the entries a second
			// time.
			binding1.baseRecyclerView.clearBeans();
			// Only index 0 is marked first and only the last index is marked last. A one-entry
			// list marks that entry as both, and an empty list adds nothing but still notifies.
			boolean isFirst = true;
			for (int i = 0; i < struct.list.size(); i++) {
				boolean isLast = i == struct.list.size() - 1;
				binding1.baseRecyclerView.addBean(new OrderDetailExpressListItemBean(struct.list.get(i), isFirst, isLast));

				if (isFirst) {
					isFirst = false;
				}
			}
			binding1.baseRecyclerView.notifyDataSetChanged();
		}
	}
}
