/*
 * Recycler row for the follow item layout, which also serves as its view type; binding sets no
 * data, so the row shows only the layout's static content.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class DetailPopupwindowFollowListBean extends BaseRecyclerViewBean {
    public DetailPopupwindowFollowListBean(Context context) {
    }

    @Override
    public int getViewType() {
        return R.layout.detail_popupwindow_follow_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {

    }
}
