/*
 * Shows the user's current leg count at the top of the mall screen, an optional warning bar about
 * legs that will soon expire, and entries to two history screens. On the first binding it calls
 * loadData, which asks GetTaskData for user info and renders the result in showInfo; a failure
 * changes nothing. The count is also handed back to the owning ActivityCrabLegMall through
 * showLegs.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.MallItemTopInfoBinding;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterInfo;
import com.fendafen.zzss480.request.GetTaskData;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityCrabLegMall;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class MallItemTopInfo extends BaseRecyclerViewBean implements GlobalConstants, NetKey, JumpAction {
    private MallItemTopInfoBinding binding;
    private final ActivityCrabLegMall activity;
    /**
     * Set once the user closes the warning bar and never reset, so later loadData calls keep the
     * bar hidden for this bean.
     */
    private boolean isCloseTips = false;

    public MallItemTopInfo(ActivityCrabLegMall activity) {
        this.activity = activity;
    }

    @Override
    public int getViewType() {
        return R.layout.mall_item_top_info;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (binding == null && viewDataBinding instanceof MallItemTopInfoBinding) {
            binding = (MallItemTopInfoBinding) viewDataBinding;
            loadData();
        }
    }

    /**
     * Public so the screen can refresh the header; it needs binding to be set already, because
     * showInfo writes to it.
     */
    public void loadData() {
        GetTaskData.loadUserInfo(new GetTaskData.UserInfoCallback() {
            @Override
            public void onSuccess(UserCenterInfo userInfo) {
                showInfo(userInfo);
            }

            @Override
            public void onFailed() { }
        });
    }

    private void showInfo(UserCenterInfo userInfo) {
        binding.tvLegs.setText(userInfo.legs + "");
        activity.showLegs(userInfo.legs);

        /* 有即将过期的蟹腿 */
        if (userInfo.sls > 0 && !isCloseTips) {
            // The warning text combines the expiring amount sls with the expiry time as formatted
            // by TimeUtil.
            String expireTips = userInfo.sls + "蟹腿将于" + TimeUtil.showTimeAll(userInfo.time) + "失效，请尽快使用";
            binding.rlTipsBar.setVisibility(View.VISIBLE);
            binding.tvExpireTime.setText(expireTips);
            binding.ivCloseBar.setOnClickListener((v) -> {
                ClickTracker.track(v);
                isCloseTips = true;
                binding.rlTipsBar.setVisibility(View.GONE);
            });
        } else {
            binding.rlTipsBar.setVisibility(View.GONE);
        }

        // Each jump passes an intent action string to JumpActivity, which opens the screen
        // registered for that action; the listeners are set again on every showInfo call.
        binding.llLegsView.setOnClickListener(v -> {
            ClickTracker.track(v);
            JumpActivity.jump(activity , "com.fendafen.intent.action.CRABLEGSHISTORYZZSS");
        });
        binding.btnRecord.setOnClickListener(v -> {
            ClickTracker.track(v);
            JumpActivity.jump(activity , "com.fendafen.intent.action.ACTIVITY_CRAB_LEGS_CONVERT_RECORD");
        });
    }
}
