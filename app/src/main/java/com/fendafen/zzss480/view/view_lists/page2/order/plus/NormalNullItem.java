/*
 * A recycler row that inflates the normal_null_bean layout and leaves its binding untouched, so
 * nothing in that layout is filled from data.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.plus;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class NormalNullItem extends BaseRecyclerViewBean implements NetKey {
    @Override
    public int getViewType() {
        return R.layout.normal_null_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {

    }
}
