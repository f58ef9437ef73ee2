/*
 * Binds one group row on the order-confirmation coupon sheet. The group's head record
 * (outerCoupon.recordInfo) is drawn with its type label, price, description, expiry and select
 * button, and the group's other records (infoList) can be expanded into a nested list of child
 * beans. onViewDataBinding reads the head record's availability, temporary and mutex flags to
 * decide greying, the mutex hint and whether the select control shows, and it writes selected and
 * zero back onto that record. Tapping the select control toggles the record, updates coverView's
 * last-clicked item and behavior, and asks coverView to recompute selections and mutual exclusion.
 * updateRedPacket swaps the data, which takes effect at the next bind.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.BuyGoodsSelectRedPacketItemBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfExpress;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.view.BuyGoodsSelectCouponCoverView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class BuyGoodsSelectRedPacketItemBean extends BaseRecyclerViewBean implements NetKey {

    /**
     * Set on each bind and null until the first one; setSelectBtnStatus and
     * getChildListRecyclerView check for null, while clickCouponItem and showCouponList are only
     * reached from a bound row and use it directly.
     */
    private BuyGoodsSelectRedPacketItemBeanBinding binding;

    public ShoppingCartCoupon getOuterCoupon() {
        return outerCoupon;
    }

    /**
     * The group entry: recordInfo is the head record, and infoList holds the remaining records
     * that are shown as children.
     */
    private ShoppingCartCoupon outerCoupon;

    /**
     * Same object as outerCoupon.recordInfo, taken in the constructors and in updateRedPacket, so
     * every flag written through this field changes the shared record.
     */
    private ShoppingCartCoupon coverRedPacketRecord;

    private final Context mContext;

    public ShoppingCartCoupon getCoupon() {
        return coverRedPacketRecord;
    }

    /**
     * Head plus children, set on bind as infoList.size() + 1; for example, 3 children give 4.
     */
    private int totalCount;

    private final BuyGoodsSelectCouponCoverView coverView;

    private  int pageType = 0;// 0代表确认订单(buy single page),1代表确认订单(express)
    private ActivityConfirmOrderOfSrp srpActivity;
    private ActivityConfirmOrderOfExpress expressActivity;

    private boolean supportRedpacket = true;
    private boolean supportCoupon = true;

    public void setCanUseSupportCoupon(boolean canUseRedPacket, boolean canUseCoupon) {
        supportRedpacket = canUseRedPacket;
        supportCoupon = canUseCoupon;

    }


    /**
     * Writes the use flag onto the group, its head record and the visible button, in that order;
     * the null checks allow this to be called on a group without a head or before the row is
     * bound.
     */
    public void setSelectBtnStatus(boolean selectBtn) {
        this.outerCoupon.rpUseType = selectBtn;
        if(this.outerCoupon.recordInfo != null) {
            this.outerCoupon.recordInfo.rpUseType = selectBtn;
        }
        if (coverRedPacketRecord != null) {
            coverRedPacketRecord.rpUseType = selectBtn;
        }
        if (binding != null) {
            binding.redPacketView.selectBtn.setSelect(selectBtn);
        }
    }

    /**
     * Single-purchase page: pageType 0 keeps the activity so that clickCouponItem can call
     * disableFullReduction; a null outerCoupon throws here.
     */
    public BuyGoodsSelectRedPacketItemBean(ActivityConfirmOrderOfSrp context, BuyGoodsSelectCouponCoverView coverView, ShoppingCartCoupon outerCoupon) {
        this.pageType = 0;
        this.mContext = context;
        this.srpActivity = context;
        this.coverView = coverView;
        this.outerCoupon = outerCoupon;
        this.coverRedPacketRecord = outerCoupon.recordInfo;
    }

    /**
     * Express page: pageType 1, so clickCouponItem skips the full-reduction call.
     */
    public BuyGoodsSelectRedPacketItemBean(ActivityConfirmOrderOfExpress context, BuyGoodsSelectCouponCoverView coverView, ShoppingCartCoupon outerCoupon) {
        this.pageType = 1;
        this.mContext = context;
        this.expressActivity = context;
        this.coverView = coverView;
        this.outerCoupon = outerCoupon;
        this.coverRedPacketRecord = outerCoupon.recordInfo;
    }

    /**
     * Returns null until the row has been bound once.
     */
    public BaseRecyclerView getChildListRecyclerView() {
        if (binding != null) {
            return binding.baseRecyclerView;
        } else {
            return null;
        }
    }

    @Override
    public int getViewType() {
        return R.layout.buy_goods_select_red_packet_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Any other binding type is ignored.
        if (viewDataBinding instanceof BuyGoodsSelectRedPacketItemBeanBinding) {
            binding = (BuyGoodsSelectRedPacketItemBeanBinding) viewDataBinding;
            // The layout manager is set before the early return, so the child list has one even
            // when there is no head record.
            binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Without a head record the row keeps its layout defaults and gets no click handlers.
            if (coverRedPacketRecord==null){
                return;
            }
            boolean available = coverRedPacketRecord.isAvailable;
            // Types 1 and 2 get a red or gray outline depending on availability; any other type
            // gets the red-packet label with fixed orange text and background, whether or not it
            // is available.
            if (coverRedPacketRecord.type == 1) {
                binding.redPacketView.type.setText("满减券");
                binding.redPacketView.type.setBackgroundResource(available?R.drawable.round_stroke_red_bg_line_3:R.drawable.round_stroke_gray_line_3);
            } else if (coverRedPacketRecord.type == 2) {
                binding.redPacketView.type.setText("折扣券");
                binding.redPacketView.type.setBackgroundResource(available?R.drawable.round_stroke_red_bg_line_3:R.drawable.round_stroke_gray_line_3);
            } else {
                binding.redPacketView.type.setText("优惠红包");
                binding.redPacketView.type.setTextColor(Color.parseColor("#FF8B02"));
                binding.redPacketView.type.setBackgroundResource(R.drawable.round_stroke_red_yellow_line_3);
            }

            // Colors are picked by availability here; setAllViewStatusGray may later override
            // tvDaysRemaining for mutex records.
            binding.redPacketView.tvDaysRemaining.setTextColor(available ? mContext.getResources().getColor(R.color.theme_text_title_3) : mContext.getResources().getColor(R.color.color_af9e8c));
            binding.redPacketView.tvMutexTips.setTextColor(available ? mContext.getResources().getColor(R.color.color_7d470c) : mContext.getResources().getColor(R.color.color_af9e8c));

            if (available) {
                binding.llLookMore.setAlpha(1f);
            } else {
                binding.llLookMore.setAlpha(0.6f);
            }
            binding.redPacketView.price.setPrice(coverRedPacketRecord.pr);
            if (available) {
                binding.redPacketView.verLine.setAlpha(1f);
            } else {
                binding.redPacketView.verLine.setAlpha(0.6f);
            }
            if(available) {
                binding.redPacketView.selectLayout.setVisibility(View.VISIBLE);
                binding.redPacketView.ivUnselect.setVisibility(View.GONE);
            } else {
                binding.redPacketView.selectLayout.setVisibility(View.GONE);
                binding.redPacketView.ivUnselect.setVisibility(View.VISIBLE);
            }
            if(available) {
                binding.redPacketView.type.setAlpha(1f);
                binding.redPacketView.max.setAlpha(1f);
                binding.redPacketView.tvRmb.setAlpha(1f);
                binding.redPacketView.price.setAlpha(1f);
                binding.redPacketView.desc.setAlpha(1f);
            } else {
                binding.redPacketView.type.setAlpha(0.6f);
                binding.redPacketView.max.setAlpha(0.6f);
                binding.redPacketView.tvRmb.setAlpha(0.6f);
                binding.redPacketView.price.setAlpha(0.6f);
                binding.redPacketView.desc.setAlpha(0.6f);
            }
            binding.redPacketView.desc.setText(coverRedPacketRecord.three);
            // 最大可减金额如果不为空会显示，为空的情况可能是没数据也可能在满减券的情况下
            String tempStr = coverRedPacketRecord.two;
            // The max line shows only the `two` text; when that is null or empty the builder stays
            // empty and the view is hidden.
            StringBuilder maxString = new StringBuilder();
            if(!TextUtils.isEmpty("")) {
                maxString.append("");
            }
            if(!TextUtils.isEmpty(tempStr)) {
                maxString.append(tempStr);
            }
            if(TextUtils.isEmpty(maxString.toString())) {
                binding.redPacketView.max.setVisibility(View.GONE);
            } else {
                binding.redPacketView.max.setText(maxString.toString());
                binding.redPacketView.max.setVisibility(View.VISIBLE);
            }
            binding.redPacketView.time.setText(coverRedPacketRecord.four);
            // Head plus every child, counted whether or not they are available.
            totalCount = outerCoupon.infoList.size() + 1;
            if (coverRedPacketRecord.isAvailable) {
                binding.redPacketView.selectLayout.setVisibility(View.VISIBLE);
                // The callback's value is bucketed at 24, 48 and 72: for example, 30 falls in
                // [24,48) and shows two days left, while 72 or more, or a negative value, hides
                // the label (it still receives the empty text).
                TimeUtil.getDaysWithTimes(coverRedPacketRecord.etime, (times -> {
                    binding.redPacketView.tvDaysRemaining.setVisibility(View.VISIBLE);
                    String temp = "";
                    if (48 <= times && times < 72) {
                        temp = "剩3天过期";
                    } else if (24 <= times && times < 48) {
                        temp = "剩2天过期";
                    } else if (0 <= times && times < 24) {
                        temp = "不足1天过期";
                    } else {
                        binding.redPacketView.tvDaysRemaining.setVisibility(View.GONE);
                    }
                    binding.redPacketView.tvDaysRemaining.setText(temp);
                }));

                // 临时红包
                if (coverRedPacketRecord.isTempRp) {
                    // 重新计算互斥状态
                    if(coverView.mBehavior == 1 && coverRedPacketRecord.zero) {
                        // mBehavior 1 is set by clickCouponItem when a temporary packet was just
                        // selected; clearing zero here keeps the select control visible for it.
                        coverRedPacketRecord.zero = false;
                    }
                    // A temporary mutex record is shown greyed, with the hint, unselected and
                    // deselected; if it is also not in use, zero is set, which hides the select
                    // control a few lines below.
                    if (coverRedPacketRecord.rpTempMutex) {
                        if(!coverRedPacketRecord.rpUseType) {
                            coverRedPacketRecord.zero = true;
                        }
                        binding.redPacketView.selectBtn.setSelect(false);
                        binding.redPacketView.llMutex.setVisibility(View.VISIBLE);
                        setAllViewStatusGray();
                        coverRedPacketRecord.selected = false;
                    } else {
                        binding.redPacketView.llMutex.setVisibility(View.GONE);
                        // A temporary record without a mutex follows rpUseType for both its flag
                        // and its button.
                        coverRedPacketRecord.selected = coverRedPacketRecord.rpUseType;
                        binding.redPacketView.selectBtn.setSelect(coverRedPacketRecord.selected);
                    }
                } else {
                    binding.redPacketView.selectBtn.setSelect(coverRedPacketRecord.selected);
                    // Non-temp mutex: the hint is shown only if the record was not selected
                    // before this bind. So `selected` must be read before it is reset below.
                    if(!coverRedPacketRecord.isMutex) {
                        binding.redPacketView.llMutex.setVisibility(View.GONE);
                    } else {
                        // The button is forced off for a mutex record, even though it was set from
                        // `selected` just above.
                        binding.redPacketView.selectBtn.setSelect(false);
                        if(coverRedPacketRecord.selected) {
                            binding.redPacketView.llMutex.setVisibility(View.GONE);
                        } else {
                            binding.redPacketView.llMutex.setVisibility(View.VISIBLE);
                        }
                        setAllViewStatusGray();
                        coverRedPacketRecord.selected = false;

                        String topString = "共" + totalCount + "张，展开";
                        binding.tvRedPacketCount.setText(topString);
                    }
                }
                // zero overrides the VISIBLE set at the start of this branch.
                if (coverRedPacketRecord.zero) {
                    binding.redPacketView.selectLayout.setVisibility(View.GONE);
                }
            } else {
                // Unavailable records show no expiry, no mutex hint and no select control.
                binding.redPacketView.tvDaysRemaining.setVisibility(View.GONE);
                binding.redPacketView.llMutex.setVisibility(View.GONE);
                binding.redPacketView.selectLayout.setVisibility(View.GONE);
            }
            // Defaults first: the branch below turns these views back on only when the group has
            // children.
            binding.llLookMore.setVisibility(View.GONE);
            binding.rouView.setVisibility(View.GONE);
            binding.baseRecyclerView.setVisibility(View.GONE);
            // The head counts after the logic above, which may have set selected to false.
            int selectCount = coverRedPacketRecord.selected ? 1 : 0;

            // 当前列表中可用的优惠券列表
            if (Util.isListNonEmpty(outerCoupon.infoList)) {
                binding.llLookMore.setVisibility(View.VISIBLE);
                binding.rouView.setVisibility(View.VISIBLE);
                // Adds each selected child to the head's count.
                for (int i = 0; i < outerCoupon.infoList.size(); i++) {
                    if (outerCoupon.infoList.get(i).selected) {
                        ++selectCount;
                    }
                }

                // The expanded state lives on the head record, so it survives rebinds.
                if (coverRedPacketRecord.isExpandChildList) {
                    binding.baseRecyclerView.setVisibility(View.VISIBLE);
                    binding.ivExpandArrow.setImageResource(R.mipmap.icon_arrow_expand_up);
                    showCouponList();
                } else {
                    binding.baseRecyclerView.setVisibility(View.GONE);
                    binding.ivExpandArrow.setImageResource(R.mipmap.icon_arrow_expand_down);
                }

                binding.llLookMore.setOnClickListener(view -> {
                    ClickTracker.trackClick(view);
                    // 点击展开
                    S.record.rec101("20043012", "", G.getId());
                    // Flips the stored state and reports it to coverView before the views are
                    // updated to match.
                    coverRedPacketRecord.isExpandChildList = !coverRedPacketRecord.isExpandChildList;
                    coverView.updateExpandedStatus(coverRedPacketRecord);
                    if (coverRedPacketRecord.isExpandChildList) {
                        binding.ivExpandArrow.setImageResource(R.mipmap.icon_arrow_expand_up);
                        binding.baseRecyclerView.setVisibility(View.VISIBLE);
                        showCouponList();
                    } else {
                        binding.ivExpandArrow.setImageResource(R.mipmap.icon_arrow_expand_down);
                        binding.baseRecyclerView.setVisibility(View.GONE);
                    }
                });
            } else {
                binding.llLookMore.setVisibility(View.GONE);
                binding.rouView.setVisibility(View.GONE);
            }

            // Example: with 3 children, the head selected and one child selected, totalCount is 4
            // and selectCount is 2, giving "共4张，本单已选2张".
            String topText = selectCount > 0 ? "共" + totalCount + "张，本单已选" + selectCount + "张" : "共" + totalCount + "张，展开";
            binding.tvRedPacketCount.setText(topText);

            // The only entry point to clickCouponItem; it is registered even on rows whose select
            // control was hidden above.
            binding.redPacketView.selectLayout.setOnClickListener(view -> {
                ClickTracker.trackClick(view);
                S.record.rec101("20043010", "", G.getId());
                clickCouponItem();
            });

            // When the child list is visible, rouView is hidden and llLookMore is pulled up by
            // 10dp; otherwise the top margin is reset to 0. The cast relies on the parent being a
            // ConstraintLayout.
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.llLookMore.getLayoutParams();
            if (binding.baseRecyclerView.getVisibility() == View.VISIBLE) {
                binding.rouView.setVisibility(View.GONE);
                layoutParams.topMargin = dp2px(-10);
            } else {
                layoutParams.topMargin = dp2px(0);
            }
            binding.llLookMore.setLayoutParams(layoutParams);

            // This runs last, so a temporary packet in use shows as selected even after the mutex
            // branch set the button off.
            if(coverRedPacketRecord.isTempRp && coverRedPacketRecord.rpUseType) {
                binding.redPacketView.selectBtn.setSelect(true);

            }

        }
    }

    /**
     * Uses system display density and truncates toward zero; for example, -10 at density 2.75
     * gives -27.
     */
    public static int dp2px(int dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The new state is the inverse of what the button shows, not of the record's own flag; the
     * mutex hint is hidden on every tap.
     */
    private void clickCouponItem() {
        coverRedPacketRecord.selected = !binding.redPacketView.selectBtn.getSelect();
        binding.redPacketView.selectBtn.setSelect(coverRedPacketRecord.selected);
        binding.redPacketView.llMutex.setVisibility(View.GONE);
        coverRedPacketRecord.sign = 1;
        if (coverRedPacketRecord.selected) {
            // On selection the record becomes coverView's last click, and on the single-purchase
            // page full reduction is turned off; on deselection the last click is cleared.
            coverView.lastClickCouponOrRedPacket = coverRedPacketRecord;
            // 选中时，首先，取消选中满减
            if (pageType == 0) {
                srpActivity.disableFullReduction();
            }
        } else {
            coverView.lastClickCouponOrRedPacket = null;
        }
        // 对于临时红包，需要用户自由互斥
        if (outerCoupon.isTempRp || coverRedPacketRecord.isTempRp) {
            // Temporary packets set mBehavior to 1 on select or 2 on deselect, set isNoNonce to
            // the opposite of selected on both group and head, and then go to updateRpTemporary;
            // other records go through the selected and recommended list updates instead.
            if(coverRedPacketRecord.selected) {
                coverView.mBehavior = 1;
                // 使用后，nonce的使用情况
                outerCoupon.isNoNonce = false;
                coverRedPacketRecord.isNoNonce = false;
            } else {
                coverView.mBehavior = 2;
                // 不使用后，nonce的使用情况
                outerCoupon.isNoNonce = true;
                coverRedPacketRecord.isNoNonce = true;
            }
            coverView.updateRpTemporary(coverRedPacketRecord.selected, coverRedPacketRecord.isNoNonce);
        } else {
            coverView.updateSelectedList(coverRedPacketRecord);
            coverView.updateRecommendSelectList(coverRedPacketRecord);
        }

        // 此时需要兼顾 使用中 和 推荐使用 列表
        coverView.getCouponMutexCalculate();
        // The label changes only when the group has children. The head adds one when selected, so
        // head plus one selected child gives 2.
        if (Util.isListNonEmpty(outerCoupon.infoList)) {
            int selectCount = 0;
            if (coverRedPacketRecord.selected) {
                selectCount = updateSelectCount() + 1;
            } else {
                selectCount = updateSelectCount();
            }

            String tv = selectCount > 0 ? "剩余" + totalCount + "张，本单已选" + selectCount + "张" : "剩余" + totalCount + "张，展开查看更多";
            binding.tvRedPacketCount.setText(tv);
        }
    }

    /**
     * Rebuilds every child bean from infoList on each expand; only the last child gets true as its
     * final argument.
     */
    private void showCouponList() {
        binding.baseRecyclerView.clearBeans();

        for (int i = 0; i < outerCoupon.infoList.size(); i++) {
            if (i == outerCoupon.infoList.size() - 1) {
                binding.baseRecyclerView.addBean(new BuyGoodsSelectRedPacketChildItemBean(mContext, coverView, outerCoupon.infoList.get(i), true));
            } else {
                binding.baseRecyclerView.addBean(new BuyGoodsSelectRedPacketChildItemBean(mContext, coverView, outerCoupon.infoList.get(i), false));
            }
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * Greys only the time and days-remaining text; the alpha changes in onViewDataBinding are kept
     * separate from this.
     */
    private void setAllViewStatusGray() {
        binding.redPacketView.time.setTextColor(mContext.getResources().getColor(R.color.color_af9e8c));
        binding.redPacketView.tvDaysRemaining.setTextColor(mContext.getResources().getColor(R.color.color_af9e8c));
    }

    /**
     * Counts selected children, as the loop in onViewDataBinding does, without the head.
     */
    private int updateSelectCount() {
        int selectCount = 0;
        for (int i = 0; i < outerCoupon.infoList.size(); i++) {
            if (outerCoupon.infoList.get(i).selected) {
                ++selectCount;
            }
        }
        return selectCount;
    }

    /**
     * Replaces the group and its head but redraws nothing, so the views change only at the next
     * onViewDataBinding.
     */
    public void updateRedPacket(ShoppingCartCoupon record) {
        this.outerCoupon = record;
        coverRedPacketRecord = outerCoupon.recordInfo;
    }
}
