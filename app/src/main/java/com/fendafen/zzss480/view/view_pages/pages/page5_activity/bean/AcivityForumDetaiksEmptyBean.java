/*
 * Recycler-view item for an empty forum topic detail list; it returns
 * activity_forum_detailkks_empty_view as its view type and binds no data.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class AcivityForumDetaiksEmptyBean extends BaseRecyclerViewBean {
    @Override
    public void onViewDataBinding(ViewDataBinding binding) {

    }

    @Override
    public int getViewType() {
        return R.layout.activity_forum_detailkks_empty_view;
    }
}
