/*
 * Renders one option in the split-payment cover view, showing its name, explanation and total
 * price. Tapping go hides the cover view and starts clearing through ShoppingCartUtil with this
 * option's key and cart items. The bean itself does no calculation and only passes on what it was
 * built with.
 */
package com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartCoverViewSplitPayItemBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

public class ShoppingCartSplitPayBean extends BaseRecyclerViewBean implements NetKey {
	private Context context;
	private ViewShoppingCartCoverViewSplitPayItemBinding binding;
	/**
	 * price is a ready-made string shown as given. key and list are handed unchanged to
	 * ShoppingCartUtil.clearing.
	 */
	private String name, explain, price, key;
	private List<ShoppingCartListStruct> list;

	public ShoppingCartSplitPayBean(Context context, String name, String explain, String price, String key, List<ShoppingCartListStruct> list) {
		this.context = context;
		this.name = name;
		this.explain = explain;
		this.price = price;
		this.key = key;
		this.list = list;
	}

	@Override
	public int getViewType() {
		return R.layout.view_shopping_cart_cover_view_split_pay_item;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding dataBinding) {
		if (dataBinding instanceof ViewShoppingCartCoverViewSplitPayItemBinding) {
			binding = (ViewShoppingCartCoverViewSplitPayItemBinding) dataBinding;
			binding.name.setText(name);
			binding.explain.setText(explain);
			// A fixed label for the total amount is prepended, and no number formatting is done
			// here.
			binding.price.setText("合计金额：" + price);
			binding.go.setOnClickListener(onClickListener);
		}
	}

	/**
	 * One listener per bean is shared by every view it binds. The cover is hidden before clearing
	 * starts.
	 */
	View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			ShoppingCartUtil.getInstance().hideCoverView();
			ShoppingCartUtil.getInstance().clearing(key, list);
		}
	};

}
