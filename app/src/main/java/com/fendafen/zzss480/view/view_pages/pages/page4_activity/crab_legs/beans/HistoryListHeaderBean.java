/*
 * Supplies the header row of the crab-legs history list. It reports its own layout as the view
 * type and writes the legs string given at construction into tvLegsCount when the adapter passes
 * the matching binding.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs.beans;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4CrabLegsHistoryHeaderBeanBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class HistoryListHeaderBean extends BaseRecyclerViewBean {

    /**
     * Shown exactly as passed in; the caller does any number formatting.
     */
    private final String legs;

    public HistoryListHeaderBean(String legs) {
        this.legs = legs;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_crab_legs_history_header_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // A binding of any other type is ignored, so this bean writes nothing unless the adapter
        // inflated the header layout.
        if (dataBinding instanceof ViewPage4CrabLegsHistoryHeaderBeanBinding) {
            ViewPage4CrabLegsHistoryHeaderBeanBinding binding = (ViewPage4CrabLegsHistoryHeaderBeanBinding) dataBinding;
            binding.tvLegsCount.setText(legs);
        }
    }

}
