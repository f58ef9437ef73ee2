/*
 * Fills the level card at the top of the taste-level screen from a TasteNewGiftStruct.
 * onViewDataBinding stores the generated binding and calls showData. showData sets the current
 * value, progress and expiry, wires the upgrade button and chooses the perk texts for initial
 * versus upgraded users. It then passes one resource set per level to showStatusData. Both helpers
 * use the binding field, so they depend on onViewDataBinding having assigned it first.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftTopInfoLevelBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ActivityTasteNewGiftLevelTopBean extends BaseRecyclerViewBean implements GlobalConstants {

    private ActivityTasteNewGiftTopInfoLevelBinding binding;
    private final Context context;
    private final TasteNewGiftStruct struct;

    public ActivityTasteNewGiftLevelTopBean(Context context, TasteNewGiftStruct struct){
        this.context = context;
        this.struct = struct;
    }

    private void showData(){
        //显示当前尝新值和升级进度
        binding.tvCurrent.setText("" + struct.current);
        // The bar has a fixed range of 0 to 100, so struct.progress is treated as a percentage; at
        // the highest level the bar is forced full and the gap text is replaced.
        binding.progressBar.setMax(100);
        if(struct.highest){
            binding.progressBar.setProgress(100);
            binding.tvDiff.setText("已达到最高等级");
        } else {
            // For example, progress 40 fills 40 of 100 units, and next 50 is shown as still 50
            // short of the next level.
            binding.progressBar.setProgress(struct.progress);
            binding.tvDiff.setText("距离下一级还差" + struct.next);
        }

        //显示到期时间
        String time = TimeUtil.showTimeWithPoint(struct.et) + "到期";
        binding.tvTime.setText(time);

        //升级按钮
        binding.tvUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is passed to ClickTracker and to S.record.rec101 with code 22042518 and
                // G.getId(). struct.link then opens with src=cx appended; context must be an
                // Activity for the cast.
                ClickTracker.trackClick(v);
                S.record.rec101("22042518", "", G.getId());
                JumpActivity.jumpToUrl((Activity) context, struct.link + "?src=cx");
            }
        });

        //初始等级和升级后显示的文字内容不一样
        if(struct.initial){
            binding.tvLeft1.setText("尊享尝新礼包");
            binding.tvLeft2.setText("包邮到家");
            binding.tvRight1.setText("专属尝新客服");
            binding.tvRight2.setText("1V1贴心解答");
        } else {
            binding.tvLeft1.setText("尝新评测奖励");
            binding.tvLeft2.setText("x" + struct.point + "倍尝新值");
            binding.tvRight1.setText("兑换尝新礼包");
            binding.tvRight2.setText(Util.setFormatPriceValue(struct.discount) + "折");
        }

        //按等级显示颜色和图片
        switch (struct.level) {
            case 1:
                showStatusData(R.color.color_78b1fa,
                        R.drawable.round_bg_taste_lv1,
                        R.drawable.my_bar_view_point_lv1,
                        R.mipmap.taste_gift_text_lv1,
                        R.mipmap.taste_card_lv1,
                        R.mipmap.taste_lv1_left,
                        R.mipmap.taste_lv1_right);
                break;
            case 2:
                showStatusData(R.color.color_9391fa,
                        R.drawable.round_bg_taste_lv2,
                        R.drawable.my_bar_view_point_lv2,
                        R.mipmap.taste_gift_text_lv2,
                        R.mipmap.taste_card_lv2,
                        R.mipmap.taste_lv2_left,
                        R.mipmap.taste_lv2_right);
                break;
            case 3:
                showStatusData(R.color.color_c989f5,
                        R.drawable.round_bg_taste_lv3,
                        R.drawable.my_bar_view_point_lv3,
                        R.mipmap.taste_gift_text_lv3,
                        R.mipmap.taste_card_lv3,
                        R.mipmap.taste_lv3_left,
                        R.mipmap.taste_lv3_right);
                break;
            case 4:
                showStatusData(R.color.color_f07886,
                        R.drawable.round_bg_taste_lv4,
                        R.drawable.my_bar_view_point_lv4,
                        R.mipmap.taste_gift_text_lv4,
                        R.mipmap.taste_card_lv4,
                        R.mipmap.taste_lv4_left,
                        R.mipmap.taste_lv4_right);
                break;
            case 5:
                showStatusData(R.color.color_e59877,
                        R.drawable.round_bg_taste_lv5,
                        R.drawable.my_bar_view_point_lv5,
                        R.mipmap.taste_gift_text_lv5,
                        R.mipmap.taste_card_lv5,
                        R.mipmap.taste_lv5_left,
                        R.mipmap.taste_lv5_right);
                break;
        }
    }

    /**
     * The arguments are positional, in this order: a colour for the card, a rounded background for
     * llBottom, the progress drawable, the level text image, the card image, and the images for
     * ivLeft and ivRight. tv_left and tv_right are image resources.
     */
    private void showStatusData(int card, int round_bg, int progress, int level_text, int level, int tv_left, int tv_right){
        binding.cardLevel.setCardBackgroundColor(context.getResources().getColor(card));
        binding.llBottom.setBackgroundResource(round_bg);
        binding.progressBar.setProgressDrawable(ResourcesCompat.getDrawable(context.getResources(), progress, null));
        binding.ivLevelText.setImageResource(level_text);
        binding.ivLevel.setImageResource(level);
        binding.ivLeft.setImageResource(tv_left);
        binding.ivRight.setImageResource(tv_right);
    }

    @Override
    public int getViewType() {
        return R.layout.activity_taste_new_gift_top_info_level;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Data is shown only when the binding has the matching generated type.
        if(binding instanceof ActivityTasteNewGiftTopInfoLevelBinding){
            this.binding = (ActivityTasteNewGiftTopInfoLevelBinding) binding;
            showData();
        }
    }
}
