/*
 * Shows one completed evaluation in the trial history list: rounded cover, product name, finish
 * time with a fixed suffix, and reward name. onViewDataBinding stores the binding and calls
 * showInfo, which also wires the button that reopens the questionnaire for struct.detailUrl and
 * struct.qid.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.test_goods.beans;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTestHistoryItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.object.questionnaire.EvaluationStruct;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

/**
 * 试产宝贝试用记录信息
 */
public class TestProductHistoryGoodsItemBean extends BaseRecyclerViewBean implements C {

    private final EvaluationStruct struct;
    private final Context context;

    ActivityTestHistoryItemBeanBinding binding;

    public TestProductHistoryGoodsItemBean(Context context, EvaluationStruct struct) {
        this.struct = struct;
        this.context = context;
    }


    /**
     * 测评信息显示
     */
    private void showInfo() {
        // The cover comes from struct.pic, drawn into ivGoodsCover.
        GlideUtils.loadRoundImage(context, struct.pic, binding.ivGoodsCover,0,8);

        binding.tvName.setText(struct.skuName);
        // struct.ft is used as given, with the fixed completion text appended after a space.
        String date = struct.ft + " 已完成尝新评测";
        binding.tvDate.setText(date);
        binding.tvPrize.setText(struct.rewardName);

        // 查看问卷
        binding.btnLook.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            // Unlike the grid card, which passes an empty string, this passes struct.qid so the
            // questionnaire for this entry is the one opened.
            JumpActivity.jumpToEvaluationTest(context, struct.detailUrl, struct.qid, "6");
        });
    }

    @Override
    public int getViewType() {
        return R.layout.activity_test_history_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // A binding of another type is ignored.
        if (binding instanceof ActivityTestHistoryItemBeanBinding) {
            this.binding = (ActivityTestHistoryItemBeanBinding) binding;

            showInfo();
        }
    }
}
