/*
 * Recycler-view row with no layout of its own: getViewType returns 0 and binding does nothing.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OptionalDvisionImageBean extends BaseRecyclerViewBean {
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {

    }
}
