/*
 * Data-less row bean that inflates activity_forum_detailkks_empty_view and binds nothing, so the
 * layout's static content shows as it is.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class AcivityForumDetaiksEmptyBean extends BaseRecyclerViewBean {
    @Override
    public int getViewType() {
        return R.layout.activity_forum_detailkks_empty_view;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {

    }
}
