/*
 * Draws one milestone in a buy-goods task progress strip: a connecting line, a leg amount and an
 * order count, styled by progress.status. A milestone that can be claimed gets a click handler
 * that records the click and calls receivePrize, which posts the claim to the server. On a success
 * response the owner's UpdateLegsDataCallback runs first, then showGiftDialog shows the gift and
 * switches this view to the finished style. Errors and non-success responses leave the view
 * unchanged.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.TaskCenterItemChildBuyGoodsBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.taskcenter.ZZSSTaskCenterGiftDialog;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterLegsStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ItemChildBuyGoodsTask extends BaseRecyclerViewBean implements NetKey {
    private TaskCenterItemChildBuyGoodsBinding binding;
    /**
     * Chooses the width formula for the connecting line: 1 bases it on the screen width, any other
     * value on fixed dp sizes.
     */
    private final int pageFrom;
    private final int position;
    /**
     * Period id from the constructor, sent as the sid parameter of the claim request.
     */
    private final String sid;
    private final Context context;
    private final TaskCenterLegsStruct.Progress progress;
    /** 显示蟹腿邮戳的条目超过3条发生滚动，无需均分 line 的 width */
    private final boolean isMoreThan3;
    public UpdateLegsDataCallback callback; // 完成更新蟹腿页面蟹腿数

    public ItemChildBuyGoodsTask(boolean isMoreThan3, int position, int pageFrom, String periodId, TaskCenterLegsStruct.Progress data, Context context, UpdateLegsDataCallback callback) {
        this.isMoreThan3 = isMoreThan3;
        this.position = position;
        this.pageFrom = pageFrom;
        this.progress = data;
        this.sid = periodId;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getViewType() {
        return R.layout.task_center_item_child_buy_goods;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // There is no binding == null check here, unlike the other beans, so every bind restyles
        // the reused view from the current progress.
        if (viewDataBinding instanceof TaskCenterItemChildBuyGoodsBinding) {
            binding = (TaskCenterItemChildBuyGoodsBinding) viewDataBinding;
            // The line before the milestone is hidden at position 1.
            binding.viewLine.setVisibility
                    (position == 1 ? View.GONE : View.VISIBLE);

            if (!isMoreThan3) { // 均分 line
                LinearLayout.LayoutParams lineLayoutParams = (LinearLayout.LayoutParams) binding.viewLine.getLayoutParams();
                int lineWidth = 0;

                if (pageFrom == 1) {
                    // For a 1080 px screen where Dp2Px(260) returns 780, each line is (1080 - 780)
                    // / 2 = 150 px.
                    lineWidth = (S.Hardware.screenWidth - DimenUtil.Dp2Px(120 + 140)) / 2;
                } else {
                    // Both terms are fixed, so this width is about half of 96 dp on any screen,
                    // apart from rounding in Dp2Px.
                    lineWidth = (DimenUtil.Dp2Px(74 + 216) - DimenUtil.Dp2Px(110 + 84)) / 2;
                }

                lineLayoutParams.width = lineWidth;
                binding.viewLine.setLayoutParams(lineLayoutParams);
            }

            // Statuses other than 1, 2 and 3 leave the colors and images as the layout or the
            // previous bind left them.
            switch (progress.status) {
                case "1": // 未开始
                    binding.viewLine.setBackgroundResource(R.color.color_c9c9c9);
                    binding.ivReceive.setVisibility(View.GONE);
                    binding.ivBg.setImageResource(R.mipmap.task_prize_no_start);
                    binding.tvLegs.setTextColor(context.getResources().getColor(R.color.color_f5e6bf));
                    binding.tvUnitLegs.setTextColor(context.getResources().getColor(R.color.color_f5e6bf));
                    binding.tvPosition.setTextColor(context.getResources().getColor(R.color.color_f5e6bf));

                    break;
                case "2": // 可领取
                    binding.viewLine.setBackgroundResource(R.drawable.bg_gradient_red);
                    binding.ivReceive.setVisibility(View.VISIBLE);
                    // The claim button is an animated GIF loaded through GlideUtils.
                    GlideUtils.loadGifImage(context, R.mipmap.gif_receive_prize, binding.ivReceive, null, 0, 0);
                    binding.ivBg.setImageResource(R.mipmap.task_prize_finished);
                    binding.tvLegs.setTextColor(context.getResources().getColor(R.color.color_bd7500));
                    binding.tvUnitLegs.setTextColor(context.getResources().getColor(R.color.color_bd7500));
                    binding.tvPosition.setTextColor(context.getResources().getColor(R.color.color_f5e6bf));
                    binding.ivReceive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.track(v);
                            S.record.rec101("21071507", "", G.getId());
                            receivePrize();
                        }
                    });
                    break;
                case "3": // 已领取
                    showFinishedView();
                    break;
            }

            binding.tvLegs.setText(progress.leg + "");
            binding.tvPosition.setText(progress.num + "单礼");
        }
    }

    // 领取礼品
    private void receivePrize() {
        // Request fields: user id, device id, a fixed show value, the milestone's order count num
        // and the period id sid.
        HashMap<String , Object> requestMap = new HashMap<>();
        requestMap.put("uid" , G.getId());
        requestMap.put("did" , G.getDeviceId());
        requestMap.put("show" , "zs");
        requestMap.put("num" , progress.num);
        requestMap.put("sid" , sid);

        GetData.getDataJson(false , U.TASK_CENTER_RECEIVE_PRIZE , null , requestMap ,
                new GetData.ResponseListener() {
            @Override public void onResponse(ResponseParse responseParse) {
                // A non-object response, a false success flag or a missing success key all end
                // silently, and the claim button stays in place.
                if (!responseParse.typeIsJsonObject()) return;
                JSONObject object = responseParse.getJsonObject();
                try {
                    if (object.getBoolean("success")) {
                        // 刷新数据
                        if (callback != null) {
                            // The owner refreshes its data before the dialog appears; a null
                            // callback only skips that refresh.
                            callback.update();
                        }
                        // 显示礼品弹窗
                        showGiftDialog();
                    }
                } catch (JSONException ignored) {}
            }
        } , new GetData.ErrResponseListener() {
            @Override public void onErrResponse(Exception e) { }
        });
    }

    /** 显示“已开领”的状态 */
    private void showFinishedView() {
        // Used both for status 3 and right after a successful claim; it hides the claim button and
        // switches the texts to their alpha colors.
        binding.viewLine.setBackgroundResource(R.drawable.bg_gradient_red);
        binding.ivReceive.setVisibility(View.GONE);
        binding.ivBg.setImageResource(R.mipmap.task_prize_ended);
        binding.tvLegs.setTextColor(context.getResources().getColor(R.color.color_bd7500_alpha40));
        binding.tvUnitLegs.setTextColor(context.getResources().getColor(R.color.color_bd7500_alpha40));
        binding.tvPosition.setTextColor(context.getResources().getColor(R.color.color_f5e6bf_alpha40));
    }

    private void showGiftDialog() {
        // The finished style is applied right after show() and again when the dialog button is
        // pressed, and calling it twice gives the same result. progress.status is not changed
        // here, so a later rebind styles the view from whatever status the data then holds.
        new ZZSSTaskCenterGiftDialog(context , 0 ,
                "蟹腿+" + progress.leg , R.mipmap.gif_gift , new ZZSSTaskCenterGiftDialog.OnButtonClickListener() {
            @Override
            public void onClick() { showFinishedView(); }
        }).show(); showFinishedView();
    }

    /** 更新蟹腿页面蟹腿数 */
    public interface UpdateLegsDataCallback {
        /**
         * Called after a successful claim so the owner can reload its leg count.
         */
        void update();
    }
}
