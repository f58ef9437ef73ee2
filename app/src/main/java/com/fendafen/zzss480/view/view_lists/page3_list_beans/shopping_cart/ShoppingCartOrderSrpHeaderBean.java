/*
 * Shows a header row with the name given at construction and a rule text fetched asynchronously
 * through S.getSrpSysRule.
 */
package com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderSrpHeaderBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ShoppingCartOrderSrpHeaderBean extends BaseRecyclerViewBean implements NetKey {
	private ViewShoppingCartOrderSrpHeaderBinding binding;
	private Context context;
	private String mname;

	public ShoppingCartOrderSrpHeaderBean(Context context, String name) {
		this.context = context;
		this.mname = name;
	}

	@Override
	public int getViewType() {
		return R.layout.view_shopping_cart_order_srp_header;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding dataBinding) {
		// Bound on every bind. The callback writes into the binding kept here, which is the view
		// this bean was last bound to.
		if (dataBinding instanceof ViewShoppingCartOrderSrpHeaderBinding) {
			binding = (ViewShoppingCartOrderSrpHeaderBinding) dataBinding;

			binding.mname.setText(mname);
			// The rule is requested again on every bind and not kept in the bean. Until the
			// callback runs, the rule view keeps whatever text it already had.
			S.getSrpSysRule(new S.StringCallBack() {
				@Override
				public void callBack(String rule) {
					binding.rule.setText(rule);
				}
			});
		}
	}
}
