/*
 * Renders an entry from a map holding name, etime, pic and aid, showing the expiry date and a
 * button. The button records an event and opens a screen by intent action, with the map attached
 * as the "_map" extra. getHashMap hands callers the same map object the row reads from.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrdersList23Binding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

public class OrdersList23Bean extends BaseRecyclerViewBean {

    Context mContext;
    HashMap<String, Object> hashMap;

    public OrdersList23Bean(Context c, HashMap<String, Object> map) {
        mContext = c;
        hashMap = map;
    }

    public HashMap<String, Object> getHashMap() {
        return hashMap;
    }

    @Override
    public int getViewType() {
        return R.layout.view_orders_list_23;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ViewOrdersList23Binding) {
            ViewOrdersList23Binding binding = (ViewOrdersList23Binding) viewDataBinding;
            binding.name.setText(hashMap.get("name").toString());
            // etime must be stored as a Long; any other boxed type fails the (long) cast with
            // ClassCastException.
            binding.time.setText("过期时间：" + Util.makeDate((long) hashMap.get("etime")));
            binding.pic.setUrl(hashMap.get("pic").toString());
            binding.see.setOnClickListener(new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View view) {
                    S.record.rec101("11002", "", hashMap.get("aid").toString());
                    Intent i = new Intent();
                    i.setAction("com.fendafen.intent.action.PAYBACKZZSS");
                    // HashMap is Serializable, so it can ride as an intent extra, provided its
                    // values are serializable too.
                    i.putExtra("_map", hashMap);
                    // The intent carries only an action, so the system picks the target by
                    // matching that action.
                    mContext.startActivity(i);
                }
            });
        }
    }
}
