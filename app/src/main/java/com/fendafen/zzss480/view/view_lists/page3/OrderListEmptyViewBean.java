/*
 * Empty-state row for an order list; its button posts EventDoDisplayViewPageFragment(0) on RxBus.
 * When the hosting activity is ActivityQrCodeList, that activity is finished first. In any other
 * activity the button only posts the event and the activity stays open.
 */
package com.fendafen.zzss480.view.view_lists.page3;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.OrderListEmptyViewBeanBinding;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventDoDisplayViewPageFragment;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityQrCodeList;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OrderListEmptyViewBean extends BaseRecyclerViewBean {

    private Activity activity;

    public OrderListEmptyViewBean(Activity activity){
        this.activity = activity;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof OrderListEmptyViewBeanBinding) {
            OrderListEmptyViewBeanBinding bind = (OrderListEmptyViewBeanBinding) binding;
            bind.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(activity instanceof ActivityQrCodeList){
                        // finish() does not end this handler, so the event below is still posted
                        // after the activity is asked to close.
                        activity.finish();
                    }
                    RxBus.getInstance().post(new EventDoDisplayViewPageFragment(0));
                }
            });
        }
    }

    @Override
    public int getViewType() {
        return R.layout.order_list_empty_view_bean;
    }

}
