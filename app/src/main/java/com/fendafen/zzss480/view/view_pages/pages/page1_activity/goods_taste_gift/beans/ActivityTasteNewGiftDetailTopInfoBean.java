/*
 * Fills the top section of a taste gift detail page from a TasteGiftDetailStruct: banner images,
 * price, taste value, market value, gift count, a progress bar and the product name, plus three
 * tap targets. Everything is set once onViewDataBinding receives a binding of the matching type.
 * The review hint text depends on struct.ver, and the test-card entry sends signed-out users to
 * login first.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftDetailTopInfoBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertMarketGoodsHelpTips;
import com.fendafen.zzss480.view.alert.ZZSSAlertTasteGiftDetailPointTips;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteGiftDetailStruct;
import com.fendafen.zzss480.widget.imageview.BannerNetworkImageView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ActivityTasteNewGiftDetailTopInfoBean extends BaseRecyclerViewBean implements GlobalConstants {
    private ActivityTasteNewGiftDetailTopInfoBinding binding;

    private final Context context;
    private final TasteGiftDetailStruct struct;

    public ActivityTasteNewGiftDetailTopInfoBean(Context context, TasteGiftDetailStruct struct) {
        this.context = context;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_taste_new_gift_detail_top_info;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ActivityTasteNewGiftDetailTopInfoBinding) {
            this.binding = (ActivityTasteNewGiftDetailTopInfoBinding) viewDataBinding;

            showTopPics();
            // Prices pass through Util.convert and then Util.setFormatPriceValue; the market value
            // gets a ¥ prefix, but the sale price does not.
            binding.priceView.tvPrice.setText(Util.setFormatPriceValue(Util.convert(struct.rprice)));
            binding.priceView.tvTasteValue.setText("" + struct.rpoint);
            binding.priceView.tvValue.setText("¥" + Util.setFormatPriceValue(Util.convert(struct.market)));
            binding.priceView.tvGiftCount.setText("" + struct.num);
            binding.progressBar.setMax(100);
            // Progress is capped at 90 out of 100, so the bar never shows full: a progress of 95
            // or 100 draws as 90, while 40 draws as 40.
            binding.progressBar.setProgress(Math.min(struct.progress, 90));
            binding.tvName.setText(struct.name);

            // Version 1 adds the review reward to the hint and styles everything after "得" in
            // color_0085ff at size 12. Example: reward 5 gives "收货后参与评测,可再得5+尝新值"; its first "得"
            // sits in the fixed prefix, so the span covers "5+尝新值" to the end.
            if (struct.ver == 1) {
                String text = "收货后参与评测,可再得" + struct.reward + "+尝新值";
                int start = text.indexOf("得") + 1;
                int end = text.length();

                TextWatcherUtil.showBoldText(context, text, R.color.color_0085ff, 12, start, end, binding.tvQuesPoint);
            } else {
                binding.tvQuesPoint.setText("收货后参与评测,可获得尝新值");
            }

            binding.priceView.ivPriceQues.setOnClickListener(view -> {
                ClickTracker.trackClick(view);
                new ZZSSAlertTasteGiftDetailPointTips(context).show();
            });

            binding.ivQues.setOnClickListener(view -> {
                ClickTracker.trackClick(view);
                S.record.rec101("22042523", "", G.getId());
                new ZZSSAlertMarketGoodsHelpTips(context, "除港澳台和部分偏远地区（如新疆、西藏、内蒙古等）外，您无需承担邮费。", false).show();
            });

            // Signed-out users are sent to login instead of the test product center; both jumps
            // cast context to Activity.
            binding.llCardTest.setOnClickListener(view -> {
                ClickTracker.trackClick(view);
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin((Activity) context);
                } else {
                    JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
                }
            });
        }
    }

    /**
     * Adds one banner item for each image URL, using its position as the item id, so images appear
     * in imgList order with ids "0", "1" and so on.
     */
    private void showTopPics() {
        int position = 0;
        for (String url : struct.imgList) {
            BannerNetworkImageView.BannerNetworkItem item = binding.bannerPics.new BannerNetworkItem(position + "", url, null, null, null, null, null);
            binding.bannerPics.addItem(item, false);
            position += 1;
        }
    }
}
