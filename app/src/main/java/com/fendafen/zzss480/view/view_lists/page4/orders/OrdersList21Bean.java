/*
 * Shows one entry built from a plain map: its name, image and card time, plus a button that
 * records an event and opens a detail screen with the same map. The map must hold non-null name,
 * img and cardTime values, since each is read with toString.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrdersList21Binding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

public class OrdersList21Bean extends BaseRecyclerViewBean {

    Context mContext;
    HashMap<String, Object> dataMap;

    public OrdersList21Bean(Context c, HashMap<String, Object> map) {
        mContext = c;
        dataMap = map;
    }

    @Override
    public int getViewType() {
        return R.layout.view_orders_list_21;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ViewOrdersList21Binding) {
            ViewOrdersList21Binding binding = (ViewOrdersList21Binding) viewDataBinding;
            // A missing key throws NullPointerException here, during binding.
            binding.name.setText(dataMap.get("name").toString());
            binding.pic.setUrl(dataMap.get("img").toString());
            binding.time.setText(dataMap.get("cardTime").toString());
            binding.see.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    S.record.rec101("13300");
                    // The whole map is forwarded as jump parameters, and the context must be an
                    // Activity for the cast to succeed.
                    JumpPara jumpPara = new JumpPara(dataMap);
                    JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.BARCODEUSEDDETAIL", jumpPara);
                }
            });
        }
    }
}
