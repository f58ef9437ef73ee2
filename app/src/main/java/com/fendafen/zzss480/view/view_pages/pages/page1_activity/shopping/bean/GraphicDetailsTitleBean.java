/*
 * Recycler-view row that only supplies the division-title layout; it binds no data, so the
 * layout's own static content is shown unchanged.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class GraphicDetailsTitleBean extends BaseRecyclerViewBean {
    @Override
    public int getViewType() {
        return R.layout.activity_optional_division_title_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {

    }
}
