/*
 * Supplies a list row that inflates a fixed spacer layout and binds no data.
 */
package com.fendafen.zzss480.widget.recyclerview.inter;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class RecyclerViewSpaceBean extends BaseRecyclerViewBean {

    @Override
    public int getViewType() {
        return R.layout.rv_item_space_view;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {

    }
}
