/*
 * Binds one task-center task row in a RecyclerView and handles taps on its button.
 * onViewDataBinding shows the icon, the prize text and the task name, with progress for some
 * scenes, and styles the button from struct.status and struct.scene. Taps then either claim the
 * prize or navigate to where the task is done. onViewDataBinding must run before any click,
 * because the click paths and the prize callback use the binding field it stores. Claiming a prize
 * sets status to 3 locally, refreshes user info on the activity, shows the gift dialog and
 * switches the row to its finished look.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.TaskCenterItemChildDoTaskBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.notify_util.NotificationSetUtil;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.view.alert.taskcenter.ZZSSTaskCenterGiftDialog;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterListStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.LoginUtils;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.tablayout.MBUtils;

import java.util.List;

import v1.ClickTracker;

/**
 * 子明细 item
 */
public class ItemChildDoTaskBean extends BaseRecyclerViewBean implements View.OnClickListener, JumpAction, NetKey {
    /**
     * Host screen used for resources, dialogs and jumps; it also provides updateUserInfo and the
     * tempAttentionWxRid field.
     */
    private final ActivityTaskCenterNew activity;
    /**
     * Task data for this row; scene is switched on as a String, so it must be non-null or both
     * switches throw NullPointerException, and status is changed in place after a prize claim.
     */
    private final TaskCenterListStruct struct;
    /**
     * Null until onViewDataBinding accepts a binding of this type.
     */
    private TaskCenterItemChildDoTaskBinding binding;
    private static final String TAG = "ItemChildDoTaskBean";

    ItemChildDoTaskBean(ActivityTaskCenterNew activity, TaskCenterListStruct struct) {
        this.activity = activity;
        this.struct = struct;
    }

    /**
     * 中间部分以红色显示
     */
    private String getColorText(String str, String pattern, String str2) {
        // Wraps the middle part in a red font tag, e.g. ("Post(", "2", "/5)") yields "Post(<font
        // color='#FF5348'>2</font>/5)", which the caller passes to Html.fromHtml.
        String abc = "<font color='" + "#FF5348" + "'" + ">" + pattern + "</font>";
        return str + abc + str2;
    }

    private void receivePrize() {
        // The callback receives the prize names and a brand id and updates this row's state and
        // views.
        DialogUtil.receivePrize(struct.rid, (prizeNameList, brandId) -> {
            // Setting status to 3 makes later clicks return early and makes a rebind draw the
            // finished view.
            struct.status = 3;
            activity.updateUserInfo();
            showGiftDialog(prizeNameList, brandId);
        });
    }

    private void showFinishedView() {
        binding.btnDoTask.setBackgroundResource(R.drawable.bg_btn_round_corner_blue_line);
        binding.ivFinishedIcon.setVisibility(View.VISIBLE);
        binding.tvBtnText.setText("已完成");
        binding.tvBtnText.setTextColor(activity.getResources().getColor(R.color.color_5799fa));
    }

    private void showGiftDialog(List<String> prizeNameList, int brandId) {
        String prizeName = Util.listToString(prizeNameList);
        // A positive brandId selects dialog type 2, while zero or negative selects type 0; brandId
        // is also passed on unchanged.
        int type = brandId > 0 ? 2 : 0;
        // The close callback is empty, so dismissing the dialog changes nothing further here.
        new ZZSSTaskCenterGiftDialog(activity, type, prizeName, brandId, R.mipmap.gif_gift, () -> {
        }).show();
        // 已完成
        showFinishedView();
    }

    /**
     * 领取奖励
     */
    private void showReceivePrize() {
        // Mirrors showFinishedView in reverse: hides the check icon and uses red styling with a
        // white label.
        binding.ivFinishedIcon.setVisibility(View.GONE);
        binding.tvBtnText.setText("领取奖励");
        binding.btnDoTask.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
        binding.tvBtnText.setTextColor(activity.getResources().getColor(R.color.white));
    }

    private void startWxAuth() {
        // The global flag is raised before the WeChat login starts, so it is already set when that
        // login flow runs.
        G.ActionFlag.isWXLoginToSubscribeCallback = true;
        LoginUtils.getInstance().startLoginByWX(activity);
    }

    @Override
    public int getViewType() {
        // The layout id doubles as the view type, so every bean of this class shares one view
        // type.
        return R.layout.task_center_item_child_do_task;
    }

    @Override
    public void onClick(View v) {
        // The click is tracked before the fast-click check, so rapid repeats are still recorded
        // but ignored afterwards.
        ClickTracker.trackClick(v);
        if (MBUtils.isFastClick()) {
            return;
        }
        // Finished tasks take no action.
        if (struct.status == 3) {
            return;
        }
        // Status 1 means the prize can be claimed; the event is recorded with the task id and
        // G.getId() before the claim request.
        if (struct.status == 1) {
            S.record.rec101("21071539", "", struct.id, G.getId());
            receivePrize();
        }
        else {
            S.record.rec101("21071538", "", struct.id, G.getId());
            // Any status other than 1 or 3 dispatches on scene. Most branches set doingTaskCenter
            // before leaving; scenes 14, 18, 21, 22, 23 and the non-free branch of 7 do not.
            // Scenes 16, 17 and 20 reach default and do nothing.
            switch (struct.scene) {
                case "1":
                case "2":
                case "3":
                    G.ActionFlag.doingTaskCenter = true;
                    JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE1");
                    break;
                case "4":
                    G.ActionFlag.doingTaskCenter = true;
                    JumpPara jumpPara0 = new JumpPara();
                    jumpPara0.put("tid", struct.tid);
                    jumpPara0.put("aid", struct.aid);
                    JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_DO_GOODS_COMMENT", jumpPara0);
                    break;
                case "5":
                    G.ActionFlag.doingTaskCenter = true;
                    JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                    break;
                case "6":
                    G.ActionFlag.doingTaskCenter = true;
                    // The flag is already set when an empty bid makes this branch return without
                    // jumping.
                    if (TextUtils.isEmpty(struct.bid)) return;
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("mulId", struct.bid);
                    jumpPara.put("pageSource", "8");
                    JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_BUY_RED_PACKET", jumpPara);
                    break;
                case "7":
                    // The free flag chooses between the QR code list and the main screen; the same
                    // flag picks the button label in onViewDataBinding.
                    if (struct.free) {
                        G.ActionFlag.doingTaskCenter = true;
                        JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
                        break;
                    } else {
                        JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                        break;
                    }
                case "8":
                    G.ActionFlag.doingTaskCenter = true;
                    JumpActivity.jump(activity, "com.fendafen.intent.action.QUESTIONNAIRELIST");
                    break;
                case "9":   // 去完善
                case "10":  // 去完善
                case "11":  // 去完善
                case "12":  // 去完善
                    G.ActionFlag.doingTaskCenter = true;
                    JumpActivity.jump(activity, "com.fendafen.intent.action.USERINFOZZSS");
                    break;
                case "13":
                    G.ActionFlag.doingTaskCenter = true;
                    G.ActionFlag.doingOpenNotify = true;
                    // On the callback, the row shows the finished look and the activity's static
                    // refreshStatus is called; struct.status itself is not changed here.
                    NotificationSetUtil.openNotificationSetting(activity, "", () -> {
                        ZZSSLog.d("ZZSSMain", "已开启通知权限");
                        showFinishedView();
                        ActivityTaskCenterNew.refreshStatus();
                    });
                    break;
                case "14":
                    // The task rid is kept on the activity before WeChat auth starts so the host
                    // can refer to it later.
                    activity.tempAttentionWxRid = struct.rid;
                    startWxAuth();
                    break;
                case "15":
                {
                    G.ActionFlag.doingTaskCenter = true;
                    JumpPara jumpPara1 = new JumpPara();
                    jumpPara1.put("src", "2");
                    JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_WX_AUTHORIZE", jumpPara1);
                }
                break;
                case "18":
                    JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_CRAB_LEG_MALL");
                    break;
                case "19":
                {
                    G.ActionFlag.doingTaskCenter = true;
                    // assign
                    G.ActionFlag.startBrowserFansSayFragment = true;
                    G.ActionFlag.lookFansSayPageTaskId = struct.id;
                    // jump
                    JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                }
                break;
                case "21":
                // The task link is handed over without checking for an empty value, unlike scenes
                // 6 and 22.
                JumpActivity.jumpToUrl(activity, struct.link);
                break;
                case "22":
                // Without a mini program id, nothing is launched.
                if (!TextUtils.isEmpty(struct.miniprogramid)) {
                    ShareUtil.launchWXMiniProgram(activity, struct.miniprogramid, struct.page);
                }
                break;
                case "23":
                {
                    // Same target action as scenes 9 to 12, but called with an extra true
                    // argument.
                    JumpActivity.jump(activity, "com.fendafen.intent.action.USERINFOZZSS", true);
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Any other binding type is ignored, and the stored binding and views stay as they were.
        if (!(binding instanceof TaskCenterItemChildDoTaskBinding)) return;
        this.binding = (TaskCenterItemChildDoTaskBinding) binding;
        GlideUtils.showImage(activity, struct.icon, this.binding.ivIcon, 0, 0);
        this.binding.tvPrizeText.setText(struct.prizeText);
        // Only these scenes append num/total progress to the name; all others show the bare name.
        switch (struct.scene) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "7":
                // 显示任务进度，已完成数量标红
                if (struct.num > 0) {
                    String html = getColorText(struct.name + "(", struct.num + "", "/" + struct.total + ")");
                    this.binding.tvTaskName.setText(Html.fromHtml(html));
                } else {
                    this.binding.tvTaskName.setText(struct.name + "(" + struct.num + "/" + struct.total + ")");
                }
                break;
            default:
                this.binding.tvTaskName.setText(struct.name);
                break;
        }

        // 判断任务状态
        if (struct.status == 3) {
            showFinishedView();
        }
        else if (struct.status == 1) {
            showReceivePrize();
        }
        else {
            // Pending tasks get yellow gradient styling; the label then depends on scene, and an
            // unlisted scene keeps whatever text the view already had.
            this.binding.ivFinishedIcon.setVisibility(View.GONE);
            this.binding.btnDoTask.setBackgroundResource(R.drawable.bg_btn_round_corner_gradient_yellow);
            this.binding.tvBtnText.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
            switch (struct.scene) {
                case "1":
                    this.binding.tvBtnText.setText("去发帖");
                    break;
                case "2":
                case "4":
                    this.binding.tvBtnText.setText("去评论");
                    break;
                case "3":
                    this.binding.tvBtnText.setText("去点赞");
                    break;
                case "5":
                case "6":
                    this.binding.tvBtnText.setText("去购买");
                    break;
                case "7":
                    if (struct.free) {
                        this.binding.tvBtnText.setText("去取货");
                    } else {
                        this.binding.tvBtnText.setText("去领取");
                    }
                    break;
                case "8":
                case "21":
                    this.binding.tvBtnText.setText("去填写");
                    break;
                case "9":
                case "10":
                case "11":
                case "12":
                case "23":
                    this.binding.tvBtnText.setText("去完善");
                    break;
                case "13": // 去开启通知
                    this.binding.tvBtnText.setText("去打开");
                    break;
                case "14":
                case "16":
                    this.binding.tvBtnText.setText("去关注");
                    break;
                case "15":
                    this.binding.tvBtnText.setText("去绑定");
                    break;
                // Scene 17 copies the claim-prize styling while status is still pending.
                case "17":
                    this.binding.tvBtnText.setText("领取奖励");
                    this.binding.btnDoTask.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                    this.binding.tvBtnText.setTextColor(activity.getResources().getColor(R.color.white));
                    break;
                case "18":
                    this.binding.tvBtnText.setText("去兑换");
                    break;
                case "19":
                    this.binding.tvBtnText.setText("去浏览");
                    break;
                case "20":
                    this.binding.tvBtnText.setText("去完成");
                    break;
                case "22":
                    this.binding.tvBtnText.setText("去加入");
                    break;
            }
        }
        // The listener is attached on every bind and set to this bean, so taps always act on the
        // current struct.
        this.binding.rlBtnView.setOnClickListener(this);
    }
}
