/*
 * Supplies the placeholder row shown in place of the history list. It only returns its layout as
 * the view type and binds nothing, so its text and images come wholly from that layout.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ActivityTasteNewGiftLevelPointNullBean extends BaseRecyclerViewBean implements GlobalConstants {

    public ActivityTasteNewGiftLevelPointNullBean(){
    }

    @Override
    public int getViewType() {
        return R.layout.activity_taste_new_gift_level_nulllist;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {

    }
}
