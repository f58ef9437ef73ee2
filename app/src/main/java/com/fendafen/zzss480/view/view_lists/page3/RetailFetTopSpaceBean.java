/*
 * A list row that only adds empty space at the top, using a fixed layout and nothing to bind.
 */
package com.fendafen.zzss480.view.view_lists.page3;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

/**
 * 【换个锅】顶部空余bean
 *
 */

public class RetailFetTopSpaceBean extends BaseRecyclerViewBean {

    @Override
    public int getViewType() {
        return R.layout.view_retail_fet_top_space_bean;
    }

    /**
     * Left empty on purpose, since the spacer layout shows no data.
     */
    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {

    }
}
