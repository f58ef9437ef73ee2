/*
 * Supplies a static list row. It only returns the level-card layout as its view type and binds no
 * data, so everything it shows comes from that layout.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ActivityTasteNewGiftLevelPointBean extends BaseRecyclerViewBean implements GlobalConstants {

    public ActivityTasteNewGiftLevelPointBean(){
    }

    @Override
    public int getViewType() {
        return R.layout.activity_taste_new_gift_level_card;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
    }
}
