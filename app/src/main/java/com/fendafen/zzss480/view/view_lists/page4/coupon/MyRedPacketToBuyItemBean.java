/*
 * Renders a red packet that is offered for purchase: it shows the market value, the price, a
 * limited-time discount label and the original price. The button and the whole card share one
 * click listener. That listener first records a click event whose code depends on the page source,
 * then sends logged-out users to login. For logged-in users it starts the buy-red-packet activity
 * with the coupon id and page source, then posts an event that dismisses the coupon dialog.
 */
package com.fendafen.zzss480.view.view_lists.page4.coupon;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemMyRedPacketListToBuyBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventNotifyDismissCouponDialog;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

/**
 * 我的红包列表--待购买 item
 */
public class MyRedPacketToBuyItemBean extends BaseRecyclerViewBean implements NetKey {

    private final Context mContext;
    private final ShoppingCartCoupon coupon;
    /**
     * A value of "1" selects one click-record code, and any other value, including null, selects
     * the other. The value is also forwarded to the buy screen.
     */
    private final String pageSource; // 页面来源

    public MyRedPacketToBuyItemBean(Context mContext, ShoppingCartCoupon coupon, String pageSource) {
        this.mContext = mContext;
        this.coupon = coupon;
        this.pageSource = pageSource;
    }

    public ShoppingCartCoupon getCoupon() {
        return coupon;
    }

    @Override
    public int getViewType() {
        return R.layout.item_my_red_packet_list_to_buy;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewBinding) {

        if (viewBinding instanceof ItemMyRedPacketListToBuyBinding) {
            ItemMyRedPacketListToBuyBinding binding = (ItemMyRedPacketListToBuyBinding) viewBinding;

            // market appears twice: formatted in priceRedPacket and with a ¥ prefix in
            // tvOriginalPrice. priceMax shows price.
            binding.priceRedPacket.setPrice(Util.setFormatPriceValue(coupon.market));
            binding.desc.setText(coupon.name);
            binding.priceMax.setPrice(Util.setFormatPriceValue(coupon.price));

            // The formatted showprice is wrapped in the label, e.g. "8.5" gives "限时8.5折".
            String tvDiscountLabel = "限时" + Util.setFormatPriceValue(coupon.showprice) + "折";
            binding.tvDiscountLabel.setText(tvDiscountLabel);

            String tvOriginalPrice = "¥" + Util.setFormatPriceValue(coupon.market);
            binding.tvOriginalPrice.setText(tvOriginalPrice);

            binding.btnUse.setText("去购买");

            binding.btnUse.setOnClickListener(onClickListener);

            // Tapping anywhere on the card starts the same flow as the button.
            binding.cardRedPacket.setOnClickListener(onClickListener);
        }
    }

    // ---------------------------------------------------------------------------------------------
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.track(v);

            // Recording happens before the login check, so clicks by logged-out users are counted
            // as well.
            if ("1".equals(pageSource)) {
                S.record.rec101("20043020", "", G.getId());
            } else {
                S.record.rec101("20043016", "", G.getId());
            }

            if (!G.isLogging()) {//未登录
                JumpActivity.jumpToLogin((Activity)mContext);
                return;
            }

            JumpPara para = new JumpPara();
            // The coupon id is passed under the key mulId for the buy screen.
            para.put("mulId", coupon.id);
            para.put("pageSource", pageSource);
            JumpActivity.jump((Activity)mContext, "com.fendafen.intent.action.JUMP_ACTIVITY_BUY_RED_PACKET", para);

            // The dismiss event is posted only on the logged-in path, after the jump has been
            // started.
            RxBus.getInstance().post(new EventNotifyDismissCouponDialog());
        }
    };

}
