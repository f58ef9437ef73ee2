/*
 * Shows one entry of the taste-value history: the entry name, its ct time formatted by
 * TimeUtil.showTimeAll, and the exp change with a sign chosen from the entry type.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftLevelItemBinding;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ActivityTasteNewGiftLevelPointItemBean extends BaseRecyclerViewBean implements GlobalConstants {

    /**
     * Set once in the constructor and read on every bind.
     */
    private TasteNewGiftStruct.TastePoint point;

    public ActivityTasteNewGiftLevelPointItemBean(TasteNewGiftStruct.TastePoint point){
        this.point = point;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_taste_new_gift_level_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // A binding of any other type is left untouched.
        if(binding instanceof ActivityTasteNewGiftLevelItemBinding) {
            ActivityTasteNewGiftLevelItemBinding viewBinding = (ActivityTasteNewGiftLevelItemBinding) binding;
            viewBinding.tvName.setText(point.name);
            viewBinding.tvTime.setText(TimeUtil.showTimeAll(point.ct));
            // Only type 1 gets a plus sign; every other type is shown as a deduction, so exp 20
            // with type 2 reads "-20".
            if(point.type == 1) {
                viewBinding.tvPoint.setText("+" + point.exp);
            } else{
                viewBinding.tvPoint.setText("-" + point.exp);
            }
        }
    }
}
