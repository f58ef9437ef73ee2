/*
 * Draws the evaluation count and three filter buttons for the evaluation list: all, with pictures,
 * and latest. Each button gets a TypeClickListener with a fixed type of 0, 1 or 2. A click
 * compares that type with the activity's shared clickType and reloads the list through
 * activity.loadList only when the type changes. It then stores the new type and highlights only
 * the clicked button.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemGoodsEvaluateListTabBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.ActivityGoodsEvaluateList;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ItemGoodsEvaluateListTabBean extends BaseRecyclerViewBean implements NetKey {
    private final ActivityGoodsEvaluateList activity;
    private final String aid;
    private final int total;
    private ItemGoodsEvaluateListTabBeanBinding binding;

    public ItemGoodsEvaluateListTabBean(ActivityGoodsEvaluateList activity, String aid, int total) {
        this.total = total;
        this.aid = aid;
        this.activity = activity;
    }

    @Override
    public int getViewType() {
        return R.layout.item_goods_evaluate_list_tab_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (this.binding == null && binding instanceof ItemGoodsEvaluateListTabBeanBinding) {
            this.binding = (ItemGoodsEvaluateListTabBeanBinding) binding;
            initView();
        }
    }

    private void initView() {
        String countText;
        // A zero or negative total shows "评价 0", while a total of 25 shows "评价 25".
        if (total > 0) {
            countText = "评价 " + total;
        } else {
            countText = "评价 " + 0;
        }
        //评论数
        binding.tvEvaluateCount.setText(countText);
        //全部点击事件
        binding.btnAll.setOnClickListener(new TypeClickListener(0));
        //图片点击事件
        binding.btnPic.setOnClickListener(new TypeClickListener(1));
        //最新点击事件
        binding.btnLatest.setOnClickListener(new TypeClickListener(2));
    }

    /**
     * 点击切换类型
     */
    private class TypeClickListener implements View.OnClickListener {
        /**
         * Fixed when the listener is created. Only 0, 1 and 2 are handled by the switch; any other
         * value does nothing beyond the click tracking.
         */
        private final int type;

        TypeClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            ClickTracker.track(v);
            switch (type) {
                case 0:  //全部点击事件
                    S.record.rec101("21061021", "", aid, G.getId());
                    // A repeated click on the filter that is already active skips the reload but
                    // still re-applies the button selection.
                    if (activity.clickType != 0) {
                        activity.loadList(0, true, false);
                    }
                    // clickType is written after the comparison, so the reload check sees the
                    // previous filter.
                    activity.clickType = 0;
                    binding.btnAll.setSelect(true);
                    binding.btnPic.setSelect(false);
                    binding.btnLatest.setSelect(false);
                    break;
                case 1://图片点击事件
                    S.record.rec101("21061022", "", aid, G.getId());
                    if (activity.clickType != 1) {
                        activity.loadList(1, true, false);
                    }
                    activity.clickType = 1;
                    // The three cases differ only in type, record code and which button is
                    // selected, so adding a filter means adding a case here.
                    binding.btnAll.setSelect(false);
                    binding.btnPic.setSelect(true);
                    binding.btnLatest.setSelect(false);
                    break;
                case 2://最新点击事件
                    S.record.rec101("21061023", "", aid, G.getId());
                    if (activity.clickType != 2) {
                        activity.loadList(2, true, false);
                    }
                    activity.clickType = 2;
                    binding.btnAll.setSelect(false);
                    binding.btnPic.setSelect(false);
                    binding.btnLatest.setSelect(true);
                    break;
            }
        }
    }


}
