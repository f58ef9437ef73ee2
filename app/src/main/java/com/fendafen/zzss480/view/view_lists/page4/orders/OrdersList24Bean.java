/*
 * Shows a map-backed entry with name, image and card time and no click handling; the context
 * passed in is not kept. Each of name, img and cardTime must be present and non-null, since
 * toString is called on it.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrdersList24Binding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

public class OrdersList24Bean extends BaseRecyclerViewBean {

    HashMap<String, Object> dataMap;

    public OrdersList24Bean(Context c, HashMap<String, Object> map) {
        dataMap = map;
    }

    @Override
    public int getViewType() {
        return R.layout.view_orders_list_24;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ViewOrdersList24Binding) {
            ViewOrdersList24Binding binding = (ViewOrdersList24Binding) viewDataBinding;
            binding.name.setText(dataMap.get("name").toString());
            binding.pic.setUrl(dataMap.get("img").toString());
            binding.time.setText(dataMap.get("cardTime").toString());
            String.valueOf(dataMap.get("price"));
        }
    }
}
