/*
 * Header row whose help link records an event and opens a web page; it binds only once and keeps
 * that first binding.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders;

import android.app.Activity;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrdersList23HeaderBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OrdersList23HeaderBean extends BaseRecyclerViewBean {

    Activity activity;
    ViewOrdersList23HeaderBinding binding;

    public OrdersList23HeaderBean(Activity a) {
        activity = a;
    }

    @Override
    public int getViewType() {
        return R.layout.view_orders_list_23_header;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // After the first bind, later calls return at once, so the listener is set only on the
        // first view this bean is bound to.
        if (binding != null)
            return;
        if (viewDataBinding instanceof ViewOrdersList23HeaderBinding) {
            binding = (ViewOrdersList23HeaderBinding) viewDataBinding;
            binding.help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    S.record.rec101("12505");
                    // Opens the address held by U.H5_MORE_CHANCE, converted with toString.
                    JumpActivity.jumpToUrl(activity, U.H5_MORE_CHANCE.toString());
                }
            });
        }
    }
}
