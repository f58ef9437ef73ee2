/*
 * Binds a time separator row in a chat list: the string given to the constructor is shown
 * unchanged in the layout's time view.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4ChatItemTimeBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ChatTimeListBean extends BaseRecyclerViewBean {

    /**
     * Shown exactly as given, so the caller must pass text that is already formatted.
     */
    String time ;

    public ChatTimeListBean(Context context, String time) {
        this.time = time;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_chat_item_time;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ViewPage4ChatItemTimeBinding) {
            ((ViewPage4ChatItemTimeBinding)binding).time.setText(time);
        }
    }
}
