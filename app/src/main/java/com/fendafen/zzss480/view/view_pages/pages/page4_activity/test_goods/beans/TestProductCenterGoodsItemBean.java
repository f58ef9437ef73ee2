/*
 * Shows one EvaluationStruct as a card in the trial-goods grid. onViewDataBinding stores the
 * binding and calls showInfo, which loads the rounded cover image, fills name, time, and two text
 * fields, and makes a tap on the card record the click and open the evaluation page for
 * struct.detailUrl. The card passes an empty string where the history item passes struct.qid.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.test_goods.beans;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTestCenterItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.object.questionnaire.EvaluationStruct;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

/**
 * 试产中心试产宝贝信息
 */
public class TestProductCenterGoodsItemBean extends BaseRecyclerViewBean implements C {

    private final EvaluationStruct struct;
    private final Context context;

    ActivityTestCenterItemBeanBinding binding;

    public TestProductCenterGoodsItemBean(Context context, EvaluationStruct struct) {
        this.struct = struct;
        this.context = context;
    }


    private void showInfo() {
        // The image comes from struct.pic and is drawn into ivGoodsCover.
        GlideUtils.loadRoundImage(context, struct.pic, binding.ivGoodsCover,0,8);

        binding.tvName.setText(struct.skuName);
        binding.tvDate.setText(struct.tasteTime);
        binding.tvEt.setText(struct.etP);
        binding.tvPoint.setText(struct.rewardNameP);

        // 卡片点击事件
        binding.cardInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // The empty second argument is where TestProductHistoryGoodsItemBean passes its
                // qid; "6" is passed unchanged in both.
                JumpActivity.jumpToEvaluationTest(context, struct.detailUrl, "", "6");
            }
        });
    }

    @Override
    public int getViewType() {
        return R.layout.activity_test_center_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // A binding of another type is ignored.
        if (binding instanceof ActivityTestCenterItemBeanBinding) {
            this.binding = (ActivityTestCenterItemBeanBinding) binding;

            showInfo();
        }
    }

}
