/*
 * Renders the bottom part of a taste gift detail page from a TasteGiftDetailStruct: a horizontal
 * strip of goods built from skuList and a vertical list of images built from kpiList. Both nested
 * lists are filled each time onViewDataBinding receives a matching binding.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftDetailBottomViewBinding;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.view.view_lists.page1.ArticleDetailBeanImage;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteGiftDetailStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ActivityTasteNewGiftDetailBottomBean extends BaseRecyclerViewBean implements GlobalConstants {
    private ActivityTasteNewGiftDetailBottomViewBinding binding;

    private final Context context;
    private final TasteGiftDetailStruct struct;

    public ActivityTasteNewGiftDetailBottomBean(Context context, TasteGiftDetailStruct struct) {
        this.context = context;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_taste_new_gift_detail_bottom_view;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ActivityTasteNewGiftDetailBottomViewBinding) {
            this.binding = (ActivityTasteNewGiftDetailBottomViewBinding) viewDataBinding;
            showData();
        }
    }

    /**
     * Both lists are cleared before they are refilled because the same bean can be bound again;
     * without the clear, each bind would append another copy of every goods item and image. An
     * empty skuList or kpiList leaves that list empty, and a null one throws.
     */
    private void showData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.goodsList.clearBeans();
        binding.goodsList.setLayoutManager(layoutManager);
        for (int i = 0; i < struct.skuList.size(); i++) {
            binding.goodsList.addBean(new ActivityTasteNewGiftDetailGoodsItemBean(context, struct.skuList.get(i)));
        }
        binding.goodsList.notifyDataSetChanged();

        binding.picsList.clearBeans();
        binding.picsList.setLayoutManager(new LinearLayoutManager(context));
        for (int i = 0; i < struct.kpiList.size(); i++) {
            binding.picsList.addBean(new ArticleDetailBeanImage(struct.kpiList.get(i), context));
        }
        binding.picsList.notifyDataSetChanged();
    }
}
