/*
 * Static title row for the new-product list: it only supplies its layout id, and its binding hook
 * does nothing because the layout takes no data.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class NewProductFirstLookTitleItemBean extends BaseRecyclerViewBean {

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {

    }

    @Override
    public int getViewType() {
        return R.layout.new_product_first_look_item_title_bean;
    }
}
