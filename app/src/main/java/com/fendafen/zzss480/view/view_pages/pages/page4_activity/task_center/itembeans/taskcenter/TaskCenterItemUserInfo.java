/*
 * Shows the user header of the task center: nickname, avatar, level, progress and the legs and
 * point counts. On first bind it draws the stored nickname and avatar from G.getS, then asks
 * GetTaskData.loadUserInfo for fresh data. Success fills every field and attaches the click
 * handlers, while failure redraws the stored defaults. refreshData is public, so callers can
 * repeat this fetch later.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.TaskCenterItemUserInfoBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterInfo;
import com.fendafen.zzss480.request.GetTaskData;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class TaskCenterItemUserInfo extends BaseRecyclerViewBean implements GlobalConstants, NetKey, JumpAction {
    private TaskCenterItemUserInfoBinding binding;
    private final Activity activity;

    public TaskCenterItemUserInfo(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getViewType() {
        return R.layout.task_center_item_user_info;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (this.binding == null && binding instanceof TaskCenterItemUserInfoBinding) {
            this.binding = (TaskCenterItemUserInfoBinding) binding;
            // The defaults are drawn before the request, so the header has a name and avatar while
            // the reply is pending or if it fails.
            this.showUserInfoDef();
            this.refreshData();
        }
    }

    /**
     * 获取个人信息
     */
    public void refreshData() {
        GetTaskData.loadUserInfo(new GetTaskData.UserInfoCallback() {
            @Override
            public void onSuccess(UserCenterInfo info) {
                showUserInfo(info);
            }

            @Override
            public void onFailed() {
                // Only the nickname and avatar are reset here, so level, progress and counts from
                // an earlier success stay on screen.
                showUserInfoDef();
            }
        });
    }

    /**
     * 显示个人信息
     *
     * @param info 用户信息
     */
    private void showUserInfo(UserCenterInfo info) {
        this.binding.tvNick.setText(info.nickname);
        GlideUtils.loadCircleImage(this.activity, info.head, this.binding.ivUserHead, R.mipmap.icon_def_head);
        ViewUtil.setUserLevel(this.binding.ivCircleLine, this.binding.ivUserLevel, info.lv);

        String st;
        // A user at the top level gets a fixed progress of 95. Otherwise the text names the next
        // level: lv 3 with next 120 reads "距离Lv.4还需120", and progress comes straight from
        // info.progress.
        if (info.top) {
            st = "好奇心" + info.exps + "，已经满级了~";
            this.binding.progressBar.setProgress(95);
        } else {
            st = "好奇心" + info.exps + "，距离Lv." + (info.lv + 1) + "还需" + info.next;
            this.binding.progressBar.setProgress(info.progress);
        }

        this.binding.tvCurious.setText(st);
        this.binding.tvLegs.setText(String.valueOf(info.legs));
        this.binding.tvPoint.setText(String.valueOf(info.point));

        //用户信息区域的点击事件
        this.binding.rlUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);

                // When G.isLogging is false, the tap goes only to the login page and the VIP
                // center is not opened.
                if (!G.isLogging()) {
                    /*  如果本人没有登录,去登陆页面  */
                    JumpActivity.jumpToLogin(activity);
                    return;
                }

                // The VIP center jump runs only inside the callback given to
                // A.checkUserNeedRelogin, not right after that call.
                A.checkUserNeedRelogin(activity, new A.Callback() {
                    @Override
                    public void callback() {
                        JumpActivity.jumpToUrl(activity, U.AppH5Page.H5_VIP_CENTER.toString());
                    }
                });
            }
        });

        //等级升级进度区域的点击事件
        this.binding.tvCurious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                S.record.rec101("21071503", "", G.getId());
                // Unlike the user-info area, this path opens the VIP center without any login
                // check.
                JumpActivity.jumpToUrl(activity, U.AppH5Page.H5_VIP_CENTER.toString());
            }
        });

        //蟹腿区域的点击事件
        this.binding.llLegs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                S.record.rec101("21071504", "", G.getId());
                JumpActivity.jump(activity, "com.fendafen.intent.action.CRABLEGSHISTORYZZSS");
            }
        });

        //积分区域的点击事件
        this.binding.llPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
            }
        });
    }

    /**
     * 显示默认个人信息
     */
    private void showUserInfoDef() {
        this.binding.tvNick.setText(G.getS("nickNameZZSS"));
        // This overload passes 2 and R.color.white beyond what showUserInfo passes, so the default
        // avatar is drawn with different settings from a loaded one.
        GlideUtils.loadCircleImage(this.activity, G.getS("headZZSS"), this.binding.ivUserHead, R.mipmap.icon_def_head, 2, R.color.white);
    }
}
