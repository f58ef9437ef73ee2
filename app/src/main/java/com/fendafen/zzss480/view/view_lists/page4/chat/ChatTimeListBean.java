/*
 * Shows a time label as its own chat list row. The string given at construction is placed
 * unchanged into the time view of the time layout when the row is bound.
 */
package com.fendafen.zzss480.view.view_lists.page4.chat;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4ChatItemTimeBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ChatTimeListBean extends BaseRecyclerViewBean {

    private String time;

    @Override
    public int getViewType() {
        return R.layout.view_page_4_chat_item_time;
    }

    /**
     * The string is stored as given and shown without any formatting.
     */
    public ChatTimeListBean(Context context, String time) {
        this.time = time;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ViewPage4ChatItemTimeBinding) {
            ViewPage4ChatItemTimeBinding b = (ViewPage4ChatItemTimeBinding) binding;
            b.time.setText(time);
        }
    }
}
