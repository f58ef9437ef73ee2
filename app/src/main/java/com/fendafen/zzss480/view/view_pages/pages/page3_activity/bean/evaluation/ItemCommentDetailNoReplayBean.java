/*
 * List item that only provides the item_comment_detail_no_replay_bean layout and binds no data to
 * it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ItemCommentDetailNoReplayBean extends BaseRecyclerViewBean {

    @Override
    public int getViewType() {
        return R.layout.item_comment_detail_no_replay_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
    }
}
