/*
 * A list row showing one fixed heading string, with no click handling.
 */
package com.fendafen.zzss480.view.view_lists.page3;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewRetailFetListItemTitleBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

/**
 * 【换个锅】标题
 *
 */

public class RetailFetChangeTitleBean extends BaseRecyclerViewBean {

    private String title;

    public RetailFetChangeTitleBean(String title) {
        this.title = title;
    }

    @Override
    public int getViewType() {
        return R.layout.view_retail_fet_list_item_title;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Other binding types are ignored, so the title is only set on the layout this bean
        // declares.
        if (viewDataBinding instanceof ViewRetailFetListItemTitleBinding) {
            ((ViewRetailFetListItemTitleBinding) viewDataBinding).tvTabTitle.setText(title);
        }
    }
}
