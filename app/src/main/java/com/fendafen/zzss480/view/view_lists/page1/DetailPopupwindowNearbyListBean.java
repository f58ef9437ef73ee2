/*
 * Recycler row for the nearby item layout, which also serves as its view type; binding sets no
 * data, so the row shows only the layout's static content.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class DetailPopupwindowNearbyListBean extends BaseRecyclerViewBean {
    public DetailPopupwindowNearbyListBean(Context context) {
    }

    @Override
    public int getViewType() {
        return R.layout.detail_popupwindow_nearby_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {

    }
}
