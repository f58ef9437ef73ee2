/*
 * Binds one crab-legs history record to its row layout in a recycler list. getViewType names the
 * row layout, and onViewDataBinding fills that layout's binding with the record's name, its
 * formatted ct time and a signed leg amount. The position given at construction only decides
 * whether the topLine view is shown.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs.beans;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4CrabLegsHistoryBeanBinding;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs.struct.HistoryListBeanStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class HistoryListBean extends BaseRecyclerViewBean {

    private final HistoryListBeanStruct historyListBeanStruct;
    private final Context context;
    /**
     * Fixed when the bean is built, so the row's index in the list must be known at construction;
     * the bean never updates it.
     */
    private int position;

    public HistoryListBean(Context context, HistoryListBeanStruct historyListBeanStruct, int position) {
        this.context = context;
        this.historyListBeanStruct = historyListBeanStruct;
        this.position = position;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_crab_legs_history_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if (dataBinding instanceof ViewPage4CrabLegsHistoryBeanBinding) {
            ViewPage4CrabLegsHistoryBeanBinding binding = (ViewPage4CrabLegsHistoryBeanBinding) dataBinding;
            // Only the first row (position 0) hides topLine; every later row shows it, so a
            // recycled view always gets its visibility set.
            if (position == 0) {
                binding.topLine.setVisibility(View.GONE);
            } else {
                binding.topLine.setVisibility(View.VISIBLE);
            }
            binding.name.setText(historyListBeanStruct.name);
            binding.time.setText(TimeUtil.getTimeStr(historyListBeanStruct.ct));
            // The sign and color come from type. With leg 5, type 1 gives "+5" in color_029af0 and
            // type 2 gives "-5" in theme_color_main. Any other type sets empty text and leaves the
            // text color as it was.
            String legsStr = "";
            if (historyListBeanStruct.type == 1) {
                legsStr = "+" + historyListBeanStruct.leg;
                binding.legs.setTextColor(context.getResources().getColor(R.color.color_029af0));
            } else if (historyListBeanStruct.type == 2) {
                legsStr = "-" + historyListBeanStruct.leg;
                binding.legs.setTextColor(context.getResources().getColor(R.color.theme_color_main));
            }
            binding.legs.setText(legsStr);
        }
    }

}
