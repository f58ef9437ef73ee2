/*
 * Supplies the post list's bottom layout as a row type; binding does nothing because this bean
 * carries no data.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ActivityPostsBottomBean extends BaseRecyclerViewBean {
    @Override
    public int getViewType() {
        return R.layout.activity_view_page5_posts_bottom_view;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {}
}
