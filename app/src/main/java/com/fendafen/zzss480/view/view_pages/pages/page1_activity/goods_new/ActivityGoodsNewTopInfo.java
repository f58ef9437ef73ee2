/*
 * Binds the blank top row of the page, whose minimum height is the pixel height computed by
 * ActivityGoodsNew. This row reserves room under the page's top background so the list starts
 * below it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_new;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityGoodsNewTopInfoBinding;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ActivityGoodsNewTopInfo extends BaseRecyclerViewBean implements GlobalConstants
{
    private ActivityGoodsNewTopInfoBinding binding;
    private final Context context;
    private int height;
    public ActivityGoodsNewTopInfo(Context context, int height)
    {
        this.context = context;
        this.height = height;
    }
    @Override
    public int getViewType()
    {
        return R.layout.activity_goods_new_top_info;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding)
    {
        if (binding instanceof ActivityGoodsNewTopInfoBinding){
            this.binding = (ActivityGoodsNewTopInfoBinding)binding;
            // Only a minimum height is set, so the layout's content can still make the row taller.
            this.binding.topBg.setMinimumHeight(height);
        }
    }

    public ActivityGoodsNewTopInfoBinding getBinding() {
        return binding;
    }
}
