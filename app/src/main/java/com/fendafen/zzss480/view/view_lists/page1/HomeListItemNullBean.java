/*
 * Supplies an empty list row: getViewType names item_home_child_null_bean and onViewDataBinding
 * sets nothing, so the layout shows as inflated.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class HomeListItemNullBean extends BaseRecyclerViewBean{
    @Override
    public int getViewType() {
        return R.layout.item_home_child_null_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {

    }

}
