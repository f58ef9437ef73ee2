/*
 * Renders one gift-package row in a RecyclerView list and routes taps on its button.
 * onViewDataBinding is the entry point. It stores the generated binding and fills the row from the
 * GiftGoods. It then picks the button label and look from goods.status through setBtnStatus, and
 * last applies the ordinary-or-special colour scheme through showViewStatus. Both helpers read the
 * binding field, so they only work after onViewDataBinding has assigned it. A tap either shows a
 * toast for a blocked status or calls jumpToDetail, which opens the detail screen and logs a click
 * event.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeGetDataUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTasteNewGiftItemBean extends BaseRecyclerViewBean implements NetKey {

    private final boolean isLastItem;
    /**
     * 1 hides the level badge and 2 to 5 each choose a badge image; for a special item the badge
     * is hidden again later.
     */
    private final int level;
    /**
     * Only the value 0 is tested, so any other value, not just 1, takes the special-item branches.
     */
    private final int type; //0 是普通商品，1是特殊商品
    private final Context context;
    private final GiftGoods goods;
    private ActivityTasteNewGiftItemBeanBinding binding;

    public ActivityTasteNewGiftItemBean(Context context, int level, GiftGoods goods, int type, boolean isLastItem){
        this.context = context;
        this.goods = goods;
        this.level = level;
        this.type = type;
        this.isLastItem = isLastItem;
    }

    //跳转到礼包详情
    private void jumpToDetail(){
        // The detail screen receives only the gift's sid, under the key "sid"; context must be an
        // Activity for the cast.
        JumpPara para = new JumpPara();
        para.put("sid", goods.sid);
        JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT_DETAIL", para);

        // The event's gift type is "1" for ordinary items and "2" for any other type, so type 1
        // logs "2".
        String giftType = "2";
        if(type == 0){
            giftType = "1";
        }

        JSONObject params = new JSONObject();
        // A JSONException is swallowed, so the event is still sent with whatever keys were put
        // before the failure.
        try {
            params.put("gift_id", goods.sid);
            params.put("gift_type", giftType);
            params.put("quna_code", "2023010601");
        } catch (JSONException ignored) {
        }

        // The same event code goes both as the first argument and inside params under quna_code,
        // next to the sid and gift type.
        AppLogUtil.getInstance().onEventTotal("2023010601",
                goods.sid, giftType, "click_new_taste_gift_item", params);
    }

    /**
     * Ordinary items pair white text with the standard button background, and special items pair
     * color_ffeed5 with the special background. A disabled state swaps both for their alpha50
     * variants.
     */
    private void setBtnStatus(boolean isEnabled, String text){
        binding.tvStatus.setText(text);
        if(type == 0){
            if(isEnabled){
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.white));
                binding.ivBtnBg.setImageResource(R.mipmap.taste_new_item_btn_bg);
            } else{
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.color_white_alpha50));
                binding.ivBtnBg.setImageResource(R.mipmap.taste_new_item_btn_bg_alpha50);
            }
        } else{
            if(isEnabled){
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.color_ffeed5));
                binding.ivBtnBg.setImageResource(R.mipmap.taste_new_item_btn_bg_special);
            } else{
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.color_ffeed5_alpha50));
                binding.ivBtnBg.setImageResource(R.mipmap.taste_new_item_btn_bg_special_alpha50);
            }
        }
    }

    /**
     * Ordinary items hide the taste-level image and colour every price and value text with
     * theme_color_main. Special items show the image HomeGetDataUtil picks for goods.level and use
     * color_261745 instead.
     */
    private void showViewStatus(){
        if(type == 0){
            binding.ivTasteLevel.setVisibility(View.GONE);
            binding.bgBtn.setBackgroundResource(R.drawable.bg_btn_round_corner_pink_24);
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.theme_color_main));
            binding.tvSign.setTextColor(context.getResources().getColor(R.color.theme_color_main));
            binding.tvPlus.setTextColor(context.getResources().getColor(R.color.theme_color_main));
            binding.tvTasteValue.setTextColor(context.getResources().getColor(R.color.theme_color_main));
            binding.tvTasteValueEnd.setTextColor(context.getResources().getColor(R.color.theme_color_main));
        } else{
            binding.ivTasteLevel.setVisibility(View.VISIBLE);
            // This runs after onViewDataBinding has set ivLevel, so for a special item the badge
            // chosen from level ends up hidden.
            binding.ivLevel.setVisibility(View.GONE);

            binding.ivTasteLevel.setImageResource(HomeGetDataUtil.getTasteNewLevel(goods.level));

            binding.bgBtn.setBackgroundResource(R.drawable.bg_btn_round_corner_gradient_taste);
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.color_261745));
            binding.tvSign.setTextColor(context.getResources().getColor(R.color.color_261745));
            binding.tvPlus.setTextColor(context.getResources().getColor(R.color.color_261745));
            binding.tvTasteValue.setTextColor(context.getResources().getColor(R.color.color_261745));
            binding.tvTasteValueEnd.setTextColor(context.getResources().getColor(R.color.color_261745));
        }
    }

    @Override
    public int getViewType() {
        return R.layout.activity_taste_new_gift_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ActivityTasteNewGiftItemBeanBinding){
            this.binding = (ActivityTasteNewGiftItemBeanBinding) binding;

            GlideUtils.loadRoundImage(context, goods.pic, this.binding.ivGoodsCover, 0, 8);
            this.binding.tvGoodsName.setText(goods.name);
            this.binding.tvGoodsDesc.setText(goods.introduce);

            // Statuses 1, 2, 3, 5, 7 and 10 each set a label, and only 1 is enabled; any other
            // value leaves tvStatus and the button background unchanged.
            switch (goods.status){
                case 1:
                    setBtnStatus(true, "包邮到家");
                    break;
                case 2:
                    setBtnStatus(false, "部分已体验");
                    break;
                case 3:
                    setBtnStatus(false, "已尝新");
                    break;
                case 5:
                    setBtnStatus(false, "今日已兑完");
                    break;
                case 7:
                    setBtnStatus(false, "已兑完");
                    break;
                case 10:
                    setBtnStatus(false, "尝新等级不足");
                    break;
            }

            // goods.market passes through Util.convert and then Util.setFormatPriceValue before
            // the gift-value prefix with the yuan sign is added.
            String result = "礼包价值¥" + Util.setFormatPriceValue(Util.convert(goods.market));;
            this.binding.tvMarket.setText(result);

            // Any level other than 1 shows the badge, but only 2 to 5 pick an image, so a value
            // such as 0 or 6 shows ivLevel with whatever image it already holds.
            if(level != 1) {
                this.binding.ivLevel.setVisibility(View.VISIBLE);
                switch (level) {
                    case 2:
                        this.binding.ivLevel.setImageResource(R.mipmap.taste_new_level2_pop);
                        break;
                    case 3:
                        this.binding.ivLevel.setImageResource(R.mipmap.taste_new_level3_pop);
                        break;
                    case 4:
                        this.binding.ivLevel.setImageResource(R.mipmap.taste_new_level4_pop);
                        break;
                    case 5:
                        this.binding.ivLevel.setImageResource(R.mipmap.taste_new_level5_pop);
                        break;
                }
            } else{
                //默认是1，不显示
                this.binding.ivLevel.setVisibility(View.GONE);
            }

            this.binding.tvPrice.setPriceWithoutRmb(goods.rprice);

            this.binding.tvTasteValue.setText(String.valueOf(goods.rpoint));

            this.binding.rlBuy.setOnClickListener(new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View v) {
                    // goods.status is read at tap time. Statuses 2 and 3 show the same
                    // already-experienced message, and 10 asks the user to raise their taste
                    // level; every other status, including 1, 5 and 7, falls to default and opens
                    // the detail page.
                    switch (goods.status) {
                        case 2:
                            Util.showToast(context, "本期尝新礼包中的部分商品您已体验过，无法再次领取");
                            break;
                        case 3:
                            Util.showToast(context, "本期尝新礼包中的部分商品您已体验过，无法再次领取");
                            break;
                        case 10:
                            Util.showToast(context, "参与任务并提升尝新等级后再来领取吧");
                            break;
                        default:
                            //进入详情
                            jumpToDetail();
                            break;
                    }
                }
            });
        }

        showViewStatus();
        // The divider is hidden only for the last item, so the list ends without a trailing line.
        this.binding.viewLine.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
    }
}
