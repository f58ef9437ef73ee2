/*
 * Renders one red-packet row in the coupon selection list and lets the user toggle it.
 * onViewDataBinding fills the bound coupon view from a ShoppingCartCoupon: the label, 60% dimming
 * when the packet is unavailable, the expiry countdown, the mutex state and the bottom divider. A
 * tap on the select area flips the coupon's selected flag and stores it as the cover view's last
 * click. It then asks the cover view to update its selected and recommended lists and to recompute
 * mutual exclusion. The coupon object is shared with the cover view, so the flags written here
 * (selected, sign) are the ones the cover view reads. clickCouponItem uses the stored binding, so
 * it can only run after a bind.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.BuyGoodsSelectCouponChildItemBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.view.BuyGoodsSelectCouponCoverView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class BuyGoodsSelectRedPacketChildItemBean extends BaseRecyclerViewBean implements NetKey {
    private final Context mContext;
    private final BuyGoodsSelectCouponCoverView coverView;
    /**
     * Decides whether rouView is shown; true only for the final row of its group.
     */
    private final boolean islast;
    private final ShoppingCartCoupon childRedPacket;
    /**
     * Stored on each bind and reused by clickCouponItem; null until onViewDataBinding receives a
     * matching binding.
     */
    private BuyGoodsSelectCouponChildItemBeanBinding binding;

    /**
     * childCoupon may be null; binding then stores the views but fills nothing and attaches no
     * click handler.
     */
    BuyGoodsSelectRedPacketChildItemBean(Context context, BuyGoodsSelectCouponCoverView coverView, ShoppingCartCoupon childCoupon, boolean islast){
        mContext = context;
        this.coverView = coverView;
        this.childRedPacket = childCoupon;
        this.islast = islast;
    }
    public ShoppingCartCoupon getCoupon(){
        return childRedPacket;
    }
    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof BuyGoodsSelectCouponChildItemBeanBinding) {
            binding = (BuyGoodsSelectCouponChildItemBeanBinding) viewDataBinding;
            if(childRedPacket == null) return;
            boolean available = childRedPacket.isAvailable;
            binding.couponView.type.setText("优惠红包");
            binding.couponView.type.setTextColor(Color.parseColor("#FF8B02"));
            binding.couponView.type.setBackgroundResource(R.drawable.round_stroke_red_yellow_line_3);
            // Both branches set alpha explicitly, so a binding reused from another row never keeps
            // that row's dimming.
            if(!available){
                binding.couponView.type.setAlpha(0.6f);
                binding.couponView.max.setAlpha(0.6f);
                binding.couponView.tvRmb.setAlpha(0.6f);
                binding.couponView.price.setAlpha(0.6f);
                binding.couponView.desc.setAlpha(0.6f);
            }else{
                binding.couponView.type.setAlpha(1f);
                binding.couponView.max.setAlpha(1f);
                binding.couponView.tvRmb.setAlpha(1f);
                binding.couponView.price.setAlpha(1f);
                binding.couponView.desc.setAlpha(1f);
            }
            binding.couponView.time.setTextColor(available ? mContext.getResources().getColor(R.color.color_7d470c) : mContext.getResources().getColor(R.color.color_af9e8c));
            binding.couponView.tvDaysRemaining.setTextColor(available ? mContext.getResources().getColor(R.color.theme_text_title_3) : mContext.getResources().getColor(R.color.color_af9e8c));
            //优惠券数额
            binding.couponView.price.setPrice(childRedPacket.pr);
            binding.couponView.desc.setText(childRedPacket.three);
            binding.couponView.time.setText(childRedPacket.four);
            if(!available) {
                binding.couponView.verLine.setAlpha(0.6f);
            }else{
                binding.couponView.verLine.setAlpha(1f);
            }
            if(childRedPacket.isAvailable){
                binding.couponView.selectLayout.setVisibility(View.VISIBLE);
                binding.couponView.ivUnselect.setVisibility(View.GONE);
                // The callback gets time2end and buckets it: 50 falls in [48,72) and shows 剩3天过期,
                // 30 shows 剩2天过期, 5 shows 不足1天过期, and 72 or more, or anything below 0, hides the
                // label.
                TimeUtil.getDaysWithTimes(childRedPacket.etime, time2end -> {
                    binding.couponView.tvDaysRemaining.setVisibility(View.VISIBLE);
                    String text;
                    if(48 <= time2end && time2end < 72){
                        text = "剩3天过期";
                    }else if(24 <= time2end && time2end < 48){
                        text = "剩2天过期";
                    }else if(0 <= time2end && time2end < 24){
                        text = "不足1天过期";
                    }else{
                        binding.couponView.tvDaysRemaining.setVisibility(View.GONE);
                        text = "";
                    }
                    binding.couponView.tvDaysRemaining.setText(text);
                });
                // Each tap is tracked, recorded with event code 20043010 and the current user id,
                // and then toggles the selection.
                binding.couponView.selectLayout.setOnClickListener(view -> {
                    ClickTracker.trackClick(view);
                    S.record.rec101("20043010", "", G.getId());
                    clickCouponItem();
                });
                // Non-mutex packets show their stored selection. Mutex packets are forced off both
                // on screen and in the shared coupon object, so the cover view's later
                // calculations treat them as unselected. A zero mutex packet also loses its select
                // area.
                if(!childRedPacket.isMutex){
                    binding.couponView.llMutex.setVisibility(View.GONE);
                    binding.couponView.selectBtn.setSelect(childRedPacket.selected);
                }else{ //互斥优惠券
                    binding.couponView.selectBtn.setSelect(false);
                    binding.couponView.llMutex.setVisibility(View.VISIBLE);
                    childRedPacket.selected = false;
                    if(childRedPacket.zero){
                        binding.couponView.selectLayout.setVisibility(View.GONE);
                    }
                }
            }else{
                binding.couponView.tvDaysRemaining.setVisibility(View.GONE);
                binding.couponView.llMutex.setVisibility(View.GONE);
                binding.couponView.selectLayout.setVisibility(View.GONE);
            }
            // The currency symbol is hidden for every red packet, whatever its availability.
            binding.couponView.tvRmb.setVisibility(View.GONE);
            // This runs after the availability branch above, so the selectLayout and ivUnselect
            // visibility set here is what finally stays on screen, except that a zero mutex red
            // packet keeps its selectLayout hidden.
            if(available){
                if(!(childRedPacket.isMutex && childRedPacket.zero)) {
                    binding.couponView.selectLayout.setVisibility(View.VISIBLE);
                }
                binding.couponView.ivUnselect.setVisibility(View.GONE);
            }else {
                binding.couponView.selectLayout.setVisibility(View.GONE);
                binding.couponView.ivUnselect.setVisibility(View.VISIBLE);
            }
            // Only the last row shows rouView, and its alpha is set only then.
            if(islast) {
                binding.rouView.setVisibility(View.VISIBLE);
            } else {
                binding.rouView.setVisibility(View.GONE);
            }
            if(binding.rouView.getVisibility() == View.VISIBLE) {
                if(!available){
                    binding.rouView.setAlpha(0.6f);
                }else{
                    binding.rouView.setAlpha(1f);
                }
            }
        }
    }
    /**
     * 点击优惠券
     */
    private void clickCouponItem() {
        // The new state comes from what the button currently shows, not from
        // childRedPacket.selected. For example, a button showing selected makes both the button
        // and the coupon flag false.
        childRedPacket.selected = !binding.couponView.selectBtn.getSelect();
        binding.couponView.selectBtn.setSelect(childRedPacket.selected);
        // sign is set to 1 on every tap, whether the tap selects or deselects.
        childRedPacket.sign = 1;
        if(childRedPacket.selected) {
            //记录最后一次选择的优惠券和红包
            coverView.lastClickCouponOrRedPacket = childRedPacket;
        }else {
            // Any deselection clears the last-click reference, whichever coupon it held.
            coverView.lastClickCouponOrRedPacket = null;
        }
        // Both lists are updated with this coupon before the mutex recalculation, so the
        // recalculation sees the new selection.
        coverView.updateSelectedList(childRedPacket);
        coverView.updateRecommendSelectList(childRedPacket);
        coverView.getCouponMutexCalculate();
    }

    /**
     * Applies one gray color to the description, time and days-remaining text; alpha and
     * visibility are left as they are.
     */
    private void setAllViewStatusGray(){
        int grayColor = mContext.getResources().getColor(R.color.color_af9e8c);
        binding.couponView.desc.setTextColor(grayColor);
        binding.couponView.time.setTextColor(grayColor);
        binding.couponView.tvDaysRemaining.setTextColor(grayColor);
    }

    /**
     * The layout id serves as the view type, so rows that use this layout share one type.
     */
    @Override
    public int getViewType() {
        return R.layout.buy_goods_select_coupon_child_item_bean;
    }
}
