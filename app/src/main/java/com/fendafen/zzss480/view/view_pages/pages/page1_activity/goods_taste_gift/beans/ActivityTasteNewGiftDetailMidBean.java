/*
 * A static row for the middle of the taste gift detail page: it supplies its layout as the view
 * type and binds no data.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ActivityTasteNewGiftDetailMidBean extends BaseRecyclerViewBean implements GlobalConstants {

    @Override
    public int getViewType() {
        return R.layout.activity_taste_new_gift_detail_mid_view;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
    }
}
