/*
 * Shows one purchasable red-packet coupon as a selectable list row and reports changes to its
 * selection. onViewDataBinding stores the binding and calls initData only for a coupon with a
 * non-empty id. initData wires the click handler, restores the coupon's selected state and fills
 * in the price texts. A tap on the coupon or the rule row flips the selection, writes it back into
 * the coupon object and passes that object to the registered OnSelectItemListener. A tap on the
 * rule text opens the coupon rule web page.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.BuyGoodsSelectRedPacketListItemBeanBinding;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class BuyGoodsSelectRedPacketListItemBean extends BaseRecyclerViewBean implements NetKey {
    private final Context mContext;
    private BuyGoodsSelectRedPacketListItemBeanBinding binding;
    private final ShoppingCartCoupon redPacketBundle;

    public BuyGoodsSelectRedPacketListItemBean(Context mContext,ShoppingCartCoupon redPacketBundle){
        this.mContext = mContext;
        this.redPacketBundle = redPacketBundle;
    }

    @Override
    public int getViewType() {
        return R.layout.buy_goods_select_red_packet_list_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof BuyGoodsSelectRedPacketListItemBeanBinding){
            binding = (BuyGoodsSelectRedPacketListItemBeanBinding)viewDataBinding;
            // When the coupon is null or has an empty id, no listeners are attached and no text is
            // set, so the row stays as the layout inflates it.
            if (redPacketBundle != null && !TextUtils.isEmpty(redPacketBundle.id)){
                initData();
            }
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            ClickTracker.trackViewClick(v);
            int id = v.getId();
            if (id == R.id.llCouponPriceView || id == R.id.selectLayoutRule){
                // The new state is the inverse of the coupon row's button, not of selectBtnRule,
                // and both buttons and the coupon's selected flag are then set to it. For example,
                // a deselected row becomes selected, shows the bottom line and the rule view, and
                // the listener receives the coupon with selected set to true.
                boolean select = !binding.layoutRedPacket.selectBtn.getSelect();
                binding.selectBtnRule.setSelect(select);
                redPacketBundle.selected = select;
                selectRedPacket(select);
                if (onSelectItemListener != null){
                    onSelectItemListener.onSelect(redPacketBundle);
                }
            }else if (id == R.id.tvRedPacketRule){
                // The cast requires the row's context to be an Activity.
                JumpActivity.jumpToUrl((Activity)mContext,U.AppH5Page.COUPON_RULE_H5.toString());
            }
        }
    };

    private void initData(){
        binding.layoutRedPacket.llCouponPriceView.setOnClickListener(onClickListener);
        binding.selectLayoutRule.setOnClickListener(onClickListener);
        binding.tvRedPacketRule.setOnClickListener(onClickListener);

        // Reading the state from the coupon rather than from the views keeps the selection intact
        // when the row is bound again.
        binding.selectBtnRule.setSelect(redPacketBundle.selected);
        selectRedPacket(redPacketBundle.selected);

        binding.layoutRedPacket.priceRedPacket.setPrice(redPacketBundle.market);
        binding.layoutRedPacket.desc.setText(redPacketBundle.name);

        String redPacketPrice = "¥" + Util.setFormatPriceValue(redPacketBundle.price);
        binding.layoutRedPacket.priceMax.setText(redPacketPrice);

        // showprice is shown as a discount figure between the two label parts, not as a currency
        // amount.
        String discountPrice = "限时"+ Util.setFormatPriceValue(redPacketBundle.showprice)+"折";
        binding.layoutRedPacket.tvDiscountLabel.setText(discountPrice);

        String originalPrice = "¥"+ Util.setFormatPriceValue(redPacketBundle.market);
        binding.layoutRedPacket.tvOriginalPrice.setText(originalPrice);

        String minPrice = "¥"+ Util.setFormatPriceValue(redPacketBundle.bd);
        String tip = "本单立减";
        binding.layoutRedPacket.tvCanReducePrefix.setText(tip);
        binding.layoutRedPacket.tvReducePrice.setText(minPrice);

        String priceAfterMinus = "¥"+Util.setFormatPriceValue(redPacketBundle.xdy);
        binding.layoutRedPacket.tvReducePayPrice.setText(priceAfterMinus);

    }

    /**
     * Only the coupon row's button is set here; callers set selectBtnRule themselves.
     */
    private void selectRedPacket(boolean select){
        binding.layoutRedPacket.selectBtn.setSelect(select);
        binding.lineBottom.setVisibility(select?View.VISIBLE:View.GONE);
        binding.llRuleView.setVisibility(select?View.VISIBLE:View.GONE);
    }

    public ShoppingCartCoupon getCoupon(){
        return redPacketBundle;
    }


    public interface OnSelectItemListener{
        void onSelect(ShoppingCartCoupon coupon);
    }

    /**
     * May stay null; the click handler checks it before calling it.
     */
    private OnSelectItemListener onSelectItemListener;

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

}
