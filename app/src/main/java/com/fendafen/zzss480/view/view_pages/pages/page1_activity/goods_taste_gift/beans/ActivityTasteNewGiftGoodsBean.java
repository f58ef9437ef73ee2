/*
 * One section card of the taste-new gift page that holds a nested vertical list of gift items from
 * a TasteNewGiftStruct. The type given at construction picks which list and which artwork to use.
 * clearData decides whether a rebind replaces the nested rows or appends to them. getBinding
 * exposes the bound view to callers after binding.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftGoodsBeanBinding;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.recyclerview.itemdecoration.CustomItemDecoration;

public class ActivityTasteNewGiftGoodsBean extends BaseRecyclerViewBean implements GlobalConstants {
    private ActivityTasteNewGiftGoodsBeanBinding binding;

    private final Context context;
    private final TasteNewGiftStruct struct;
    private final int type;
    private boolean clearData;

    public ActivityTasteNewGiftGoodsBean(Context context, TasteNewGiftStruct struct, int type, boolean clearData) {
        this.context = context;
        this.struct = struct;
        this.type = type;
        this.clearData = clearData;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_taste_new_gift_goods_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ActivityTasteNewGiftGoodsBeanBinding) {
            this.binding = (ActivityTasteNewGiftGoodsBeanBinding) viewDataBinding;

            binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The decoration is added only when none exists, because a rebind reuses the same
            // nested RecyclerView and each extra decoration would stack another 16dp offset.
            if (binding.baseRecyclerView.getItemDecorationCount() == 0) {
                binding.baseRecyclerView.addItemDecoration(new CustomItemDecoration(DimenUtil.Dp2Px(16.0F), 0, 0, 0));
            }
            binding.baseRecyclerView.setHasFixedSize(true);

            showData();
        }
    }

    private void showData() {
        // Type 0 shows giftList under the card1 tab, hides the taste background and passes item
        // type 0. Any other type shows tasteLevelGiftList under card2, shows the background and
        // passes item type 1. With clearData false, a rebind appends the rows again after the old
        // ones.
        if (type == 0) {
            if (clearData) {
                binding.baseRecyclerView.clearBeans();
            }
            binding.ivTab.setImageResource(R.mipmap.taste_new_card1);
            binding.ivBgTaste.setVisibility(View.GONE);

            for (int i = 0; i < struct.giftList.size(); i++) {
                // Only the final row gets isLast true. With three gifts, for example, indices 0
                // and 1 get false and index 2 gets true.
                boolean isLast = i == struct.giftList.size() - 1;
                ActivityTasteNewGiftItemBean bean = new ActivityTasteNewGiftItemBean(context, struct.giftList.get(i).level, struct.giftList.get(i), 0, isLast);
                binding.baseRecyclerView.addBean(bean);
            }
        } else {
            if (clearData) {
                binding.baseRecyclerView.clearBeans();
            }
            binding.ivTab.setImageResource(R.mipmap.taste_new_card2);
            binding.ivBgTaste.setVisibility(View.VISIBLE);

            for (int i = 0; i < struct.tasteLevelGiftList.size(); i++) {
                boolean isLast = i == struct.tasteLevelGiftList.size() - 1;
                ActivityTasteNewGiftItemBean bean = new ActivityTasteNewGiftItemBean(context, struct.tasteLevelGiftList.get(i).level, struct.tasteLevelGiftList.get(i), 1, isLast);
                binding.baseRecyclerView.addBean(bean);
            }
        }

        binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * Returns null until onViewDataBinding has received a matching binding.
     */
    public ActivityTasteNewGiftGoodsBeanBinding getBinding() {
        return binding;
    }
}
