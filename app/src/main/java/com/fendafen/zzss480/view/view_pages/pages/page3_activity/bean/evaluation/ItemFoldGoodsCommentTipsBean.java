/*
 * A row that only supplies its layout as view type; binding does nothing, so what it shows comes
 * from the layout alone.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ItemFoldGoodsCommentTipsBean extends BaseRecyclerViewBean {

    @Override
    public int getViewType() {
        return R.layout.item_fold_goods_comment_tips_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {

    }
}
