/*
 * Renders an address choice row showing only the name entry of its map. getHashMap exposes the
 * full map to whoever handles the selection.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4SelectAddressListItemBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

/**
 * 选择收货地址item
 */
public class AddressSelectBean extends BaseRecyclerViewBean {
	HashMap<String, Object> hashMap;
	Context mContext;

	public AddressSelectBean(Context context, HashMap<String, Object> hashMap) {
		this.hashMap = hashMap;
	}

	public HashMap<String, Object> getHashMap() {
		return hashMap;
	}

	@Override
	public int getViewType() {
		return R.layout.view_page_4_select_address_list_item;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding dataBinding) {
		if (dataBinding instanceof ViewPage4SelectAddressListItemBinding) {
			ViewPage4SelectAddressListItemBinding binding = (ViewPage4SelectAddressListItemBinding) dataBinding;
			// The map must contain a non-null name, because toString is called on it.
			binding.textView.setText(hashMap.get("name").toString());
		}
	}
}
