/*
 * Shows a section heading string in the view_retail_fet_list_item_title row, setting it on
 * tvTabTitle when the adapter passes the matching binding.
 */
package com.fendafen.zzss480.view.view_lists.page2.fet;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewRetailFetListItemTitleBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OtherFetListTitleBean extends BaseRecyclerViewBean {

    /**
     * The title is shown as given; unlike OtherTipsTitleBean, a null or empty value is not
     * replaced.
     */
    private String title;

    public OtherFetListTitleBean(String title) {
        this.title = title;
    }

    @Override
    public int getViewType() {
        return R.layout.view_retail_fet_list_item_title;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ViewRetailFetListItemTitleBinding) {
            ViewRetailFetListItemTitleBinding itemBinding = (ViewRetailFetListItemTitleBinding) binding;
            itemBinding.tvTabTitle.setText(title);
        }
    }
}
