/*
 * Shows the user's level and points at the top of the trial centre from a TasteNewGiftStruct. A
 * tap on the card records the click and opens the level screen. onViewDataBinding stores the
 * binding and calls showInfo, and the card is filled again on each bind.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.test_goods.beans;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTestCenterTopInfoBeanBinding;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

/**
 * 试产中心个人信息
 */
public class TestProductCenterTopInfoBean extends BaseRecyclerViewBean {

    private final TasteNewGiftStruct struct;
    private final Context context;

    private ActivityTestCenterTopInfoBeanBinding binding;

    public TestProductCenterTopInfoBean(Context context, TasteNewGiftStruct struct) {
        this.context = context;
        this.struct = struct;
    }

    private void showInfo() {
        // The level number is followed by a fixed suffix, so level 3 becomes "3" plus that text.
        String age = struct.level + "级尝新官";
        binding.tvLevel.setText(age);
        // The cast to int drops any fractional part before the points are shown.
        binding.tvPoint.setText(String.valueOf((int)struct.point));

        // 卡片点击
        binding.cardInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // context must be an Activity for this cast to succeed.
                JumpActivity.jump((Activity) context,"com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT_LEVEL");
            }
        });
    }

    @Override
    public int getViewType() {
        return R.layout.activity_test_center_top_info_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // A binding of another type is ignored.
        if (binding instanceof ActivityTestCenterTopInfoBeanBinding) {
            this.binding = (ActivityTestCenterTopInfoBeanBinding) binding;

            // 个人信息展示
            showInfo();
        }
    }
}
