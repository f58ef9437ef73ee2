/*
 * Shows the nearby-range notice row. The stored title is treated as a kilometre figure and placed
 * inside a fixed sentence saying that only stations within that many km are shown.
 * onViewDataBinding sets that sentence on tvTabTitle.
 */
package com.fendafen.zzss480.view.view_lists.page2.fet;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewRetailFetListItemTipsTitleBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OtherTipsTitleBean extends BaseRecyclerViewBean {

    /**
     * Holds the kilometre figure as text. Example: "3" renders the notice with 3 km.
     */
    private String title;

    public OtherTipsTitleBean(String title) {
        this.title = title;
    }

    @Override
    public int getViewType() {
        return R.layout.view_retail_fet_list_item_tips_title;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ViewRetailFetListItemTipsTitleBinding) {
            ViewRetailFetListItemTipsTitleBinding itemBinding = (ViewRetailFetListItemTipsTitleBinding) binding;
            // A null or empty title becomes "1" and is written back to the field, so later binds
            // also show 1 km.
            if (TextUtils.isEmpty(title)) {
                title = "1";
            }
            itemBinding.tvTabTitle.setText("仅展示附近" + title + "km以内的站点");
        }
    }
}
