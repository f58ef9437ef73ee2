/*
 * Binds one prize record to a list row and handles the row's action link. onViewDataBinding turns
 * the record's type string into a description and link text, and hides the link for types 5, 7, 8
 * and any unlisted type. The shared click listener switches on the same type to open the matching
 * screen. For physical prizes (type 3) without an address it calls back into
 * ActivityTaskPrizeList.openAddressList. Otherwise it opens a detail screen with the stored
 * address.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTaskPrizeListItemBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterPrizeListStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class TaskPrizeListBean extends BaseRecyclerViewBean implements JumpAction {
    private final TaskCenterPrizeListStruct struct;
    /**
     * Owning screen, used as the context for every jump and for the address callback.
     */
    private final ActivityTaskPrizeList activity;

    TaskPrizeListBean(ActivityTaskPrizeList activity, TaskCenterPrizeListStruct struct) {
        this.activity = activity;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        // The row layout id also serves as this bean's view type.
        return R.layout.activity_task_prize_list_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Any other binding type is ignored, so the row is left unbound.
        if (binding instanceof ActivityTaskPrizeListItemBinding) {
            ActivityTaskPrizeListItemBinding binding1 = (ActivityTaskPrizeListItemBinding) binding;
            binding1.tvPrizeTitle.setText(struct.name);
            // The record's ct value is formatted for display through TimeUtil.getTimeStr.
            binding1.prizeExchangeData.setText(TimeUtil.getTimeStr(struct.ct));

            boolean showJumpButton = true;
            switch (struct.type) {
                case "1"://优惠券
                    binding1.tvPrizeInfo.setText("优惠券奖励");
                    binding1.tvJumpType.setText("可在“我的-优惠券”中查看");
                    break;
                case "2"://取物码2
                    binding1.tvPrizeInfo.setText("实物奖励");
                    binding1.tvJumpType.setText("可在“我的-取物码”中查看");
                    break;
                case "3"://实物3
                    binding1.tvPrizeInfo.setText("实物奖励");
                    // A post that is null or reports isNull counts as having no address; the click
                    // handler uses the same test, so the link text always matches the action
                    // taken.
                    if (struct.post == null || struct.post.isNull()) {
                        binding1.tvJumpType.setText("填写收货地址 >");
                    } else {
                        binding1.tvJumpType.setText("查看收货地址 >");
                    }
                    break;
                case "5"://螃蟹腿
                    // For these counted rewards the amount is appended to the label, e.g. num 3
                    // shows "蟹腿+3", and the link is hidden.
                    binding1.tvPrizeInfo.setText("蟹腿+" + struct.num);
                    showJumpButton = false;
                    break;
                case "6"://余额
                    binding1.tvPrizeInfo.setText("余额奖励");
                    binding1.tvJumpType.setText("查看余额明细 >");
                    break;
                case "7"://好奇心
                    binding1.tvPrizeInfo.setText("好奇心+" + struct.num);
                    showJumpButton = false;
                    break;
                case "8"://抽奖次数8
                    binding1.tvPrizeInfo.setText("抽奖次数+" + struct.num);
                    showJumpButton = false;
                    break;
                default:
                    showJumpButton = false;
                    break;
            }
            //是否显示按钮
            if (showJumpButton) {
                binding1.tvJumpType.setVisibility(View.VISIBLE);

            } else {
                binding1.tvJumpType.setVisibility(View.GONE);
            }
            // The listener is attached even when the link is hidden, so it only fires for visible
            // links.
            binding1.tvJumpType.setOnClickListener(onClickListener);
        }
    }

    /**
     * 点击之后跳转到相应的地方
     **/
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each click is recorded first, before any branch runs.
            ClickTracker.trackClick(view);
            switch (struct.type) {
                case "1": //优惠券
                    JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_MY_COUPON_LIST");
                    break;
                case "2"://取物码
                    JumpActivity.jumpToZZSSMain(activity, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
                    break;
                case "3"://实物
                    if (struct.post == null || struct.post.isNull()) {
                        // The screen keeps this struct and uploads the chosen address for it when
                        // it resumes.
                        activity.openAddressList(struct);
                    } else {
                        JumpPara para = new JumpPara();
                        para.put("thumb", struct.thumb);
                        para.put("name", struct.name);
                        para.put("time", TimeUtil.getTimeStr(struct.ct));
                        para.put("usr", struct.post.usr);
                        para.put("mb", struct.post.mb);
                        para.put("addr", struct.post.addr);
                        // cost is passed as text under the key "legs", and "from" is fixed to "1".
                        para.put("legs", struct.cost + "");
                        para.put("from", "1");
                        JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITYUSERSIGNINPOSTDETAIL", para);
                    }
                    break;
                case "5"://螃蟹腿
                    //跳转至螃蟹腿记录
                    JumpActivity.jump(activity, "com.fendafen.intent.action.CRABLEGSHISTORYZZSS");
                    break;
                case "6"://余额
                    //跳转至余额页面
                    if (!G.isLogging()) {
                        JumpActivity.jumpToLogin(activity);
                        return;
                    }
                    JumpActivity.jumpToUrl(activity, U.AppH5Page.H5_PURSE.toString());
                    break;
                case "9":
                    JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                    break;
            }
        }
    };
}
