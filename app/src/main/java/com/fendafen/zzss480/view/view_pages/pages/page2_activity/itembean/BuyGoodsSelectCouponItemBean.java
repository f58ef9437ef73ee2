/*
 * Renders one coupon group in the coupon picker list: a cover coupon card from the group's
 * recordInfo, plus an expandable nested list of the group's other coupons from infoList.
 * onViewDataBinding derives every visual state from the record's fields and from supportCoupon, so
 * setCanUseSupportCoupon has to run before binding. It also installs click handlers that write
 * selection and expansion back into the shared ShoppingCartCoupon objects. Those handlers then
 * notify the owning BuyGoodsSelectCouponCoverView, which recalculates mutual exclusion and the
 * selected lists. The group count shown is always infoList.size() + 1, counting the cover coupon
 * itself.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.BuyGoodsSelectCouponItemBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.view.BuyGoodsSelectCouponCoverView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class BuyGoodsSelectCouponItemBean extends BaseRecyclerViewBean implements NetKey {

    private final Context mContext;
    private final BuyGoodsSelectCouponCoverView coverView;
    /**
     * The group object; its infoList holds the coupons that appear in the nested list, and it must
     * be non-null once bound because its size is read before any emptiness check.
     */
    private final ShoppingCartCoupon outerCoupon;
    /**
     * The coupon drawn on the card; it is read from coupon.recordInfo once at construction, and
     * binding renders nothing type-specific if it is null.
     */
    private final ShoppingCartCoupon coverCouponRecord;

    public BuyGoodsSelectCouponItemBean(Context context,
                                        BuyGoodsSelectCouponCoverView coverView,
                                        ShoppingCartCoupon coupon) {
        this.mContext = context;
        this.coverView = coverView;
        this.outerCoupon = coupon;
        this.coverCouponRecord = coupon.recordInfo;
    }

    @Override
    public int getViewType() {
        return R.layout.buy_goods_select_coupon_item_bean;
    }

    /**
     * Stays null until the first bind, so getChildListRecyclerView and the click paths only work
     * after onViewDataBinding has run.
     */
    private BuyGoodsSelectCouponItemBeanBinding binding;

    public BaseRecyclerView getChildListRecyclerView() {
        if (binding != null) {
            return binding.baseRecyclerView;
        }
        return null;
    }

    /**
     * These defaults mean a bean is treated as fully supported unless setCanUseSupportCoupon is
     * called before it is bound.
     */
    private boolean supportRedpacket = true;
    private boolean supportCoupon = true;
    public void setCanUseSupportCoupon(boolean canRedpacket, boolean canCoupon) {
        this.supportRedpacket = canRedpacket;
        this.supportCoupon = canCoupon;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {

        // The layout manager is set before the null-record check, so the nested list is usable
        // even when the card itself is left unrendered.
        if (viewDataBinding instanceof BuyGoodsSelectCouponItemBeanBinding) {
            binding = ((BuyGoodsSelectCouponItemBeanBinding) viewDataBinding);
            binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            if (coverCouponRecord == null) {
                // With no cover record the card keeps whatever state its views already had; no
                // listeners or texts are set.
                return;
            }

            int type = coverCouponRecord.type;
            // Drives the whole card: only an available record on a site that supports coupons is
            // drawn at full opacity and can be selected; everything else is faded to 0.6 and shown
            // unselectable.
            boolean isNonPoolCoupon = supportCoupon && coverCouponRecord.isAvailable;

            //设置优惠券标题
            String discountsInfo = "";
            if (type == 1) {
                binding.couponView.type.setText("满减券");
                binding.couponView.type.setBackgroundResource(isNonPoolCoupon ? R.drawable.round_stroke_red_bg_line_3 : R.drawable.round_stroke_gray_line_3);

                // These per-type alpha values are re-applied by the common block after the type
                // branches, so a change here alone does not alter the final look of these views.
                if (!isNonPoolCoupon) {
                    binding.couponView.type.setAlpha(0.6f);
                    binding.couponView.max.setAlpha(0.6f);
                    binding.couponView.tvRmb.setAlpha(0.6f);
                    binding.couponView.price.setAlpha(0.6f);
                } else {
                    binding.couponView.type.setAlpha(1.0f);
                    binding.couponView.max.setAlpha(1.0f);
                    binding.couponView.tvRmb.setAlpha(1.0f);
                    binding.couponView.price.setAlpha(1.0f);
                }

                if (!isNonPoolCoupon) {
                    binding.rlLookMore.setAlpha(0.6f);
                } else {
                    binding.rlLookMore.setAlpha(1.0f);
                }

                //满减券
                if (TextUtils.isEmpty(coverCouponRecord.one)) {
                    binding.couponView.price.setVisibility(View.GONE);
                    binding.couponView.tvRmb.setVisibility(View.GONE);
                    binding.couponView.tvDiscountValue.setVisibility(View.GONE);
                    binding.couponView.tvDiscountEnd.setVisibility(View.GONE);
                } else {
                    binding.couponView.tvRmb.setVisibility(View.VISIBLE);
                    binding.couponView.price.setVisibility(View.VISIBLE);
                    binding.couponView.tvDiscountValue.setVisibility(View.GONE);
                    binding.couponView.tvDiscountEnd.setVisibility(View.GONE);

                    //one不包含￥符号
                    if (coverCouponRecord.one.startsWith("￥")) {
                        String one = coverCouponRecord.one.replace("￥", "");
                        binding.couponView.price.setPriceWithoutRmb(one);
                    } else if (coverCouponRecord.one.startsWith("¥")) {
                        String one = coverCouponRecord.one.replace("¥", "");
                        binding.couponView.price.setPriceWithoutRmb(one);
                    } else {
                        binding.couponView.price.setPriceWithoutRmb(coverCouponRecord.one);
                    }
                }
            } else if (type == 2) {
                binding.couponView.type.setText("折扣券");
                binding.couponView.type.setBackgroundResource(isNonPoolCoupon ? R.drawable.round_stroke_red_bg_line_3 : R.drawable.round_stroke_gray_line_3);

                if (!isNonPoolCoupon) {
                    binding.couponView.type.setAlpha(0.6f);
                    binding.couponView.max.setAlpha(0.6f);
                    binding.couponView.tvRmb.setAlpha(0.6f);
                    binding.couponView.price.setAlpha(0.6f);
                } else {
                    binding.couponView.type.setAlpha(1.0f);
                    binding.couponView.max.setAlpha(1.0f);
                    binding.couponView.tvRmb.setAlpha(1.0f);
                    binding.couponView.price.setAlpha(1.0f);
                }

                // Only discount coupons contribute a prefix here; for example two "满100可用" and max
                // 20 combine below into "满100可用最高折扣¥20".
                discountsInfo = "最高折扣¥" + coverCouponRecord.max;

                //折扣券
                binding.couponView.tvRmb.setVisibility(View.GONE);
                binding.couponView.price.setVisibility(View.GONE);
                binding.couponView.tvDiscountValue.setVisibility(View.VISIBLE);
                binding.couponView.tvDiscountEnd.setVisibility(View.VISIBLE);

                //one以“折”结尾时，去掉“折”和多余的小数位
                if (!TextUtils.isEmpty(coverCouponRecord.one)) {
                    // Trims the discount text for display, for example "8.5折" becomes "8.5" and
                    // "9.0折" becomes "9"; "8.00折" misses the ".0" check and is caught by the ".00"
                    // one.
                    if ((coverCouponRecord.one.endsWith("折"))) {
                        String one = coverCouponRecord.one.replace("折", "");
                        if (one.endsWith(".0")) {
                            one = one.replace(".0", "");
                        }
                        if (one.endsWith(".00")) {
                            one = one.replace(".00", "");
                        }
                        binding.couponView.tvDiscountValue.setText(one);
                    } else {
                        binding.couponView.tvDiscountValue.setText(coverCouponRecord.one);
                    }
                } else {
                    binding.couponView.tvDiscountValue.setText("");
                }
            } else if (type == 3) {
                binding.couponView.type.setText("优惠红包");
                // Only the red-packet type sets a text color on the type label here; the other
                // types leave it as it was.
                binding.couponView.type.setTextColor(Color.parseColor("#FF8B02"));
                binding.couponView.type.setBackgroundResource(R.drawable.round_stroke_red_yellow_line_3);
                if (!isNonPoolCoupon) {
                    binding.couponView.type.setAlpha(0.6f);
                } else {
                    binding.couponView.type.setAlpha(1.0f);
                }

                //优惠红包
                binding.couponView.tvRmb.setVisibility(View.GONE);
                binding.couponView.price.setVisibility(View.GONE);
                binding.couponView.tvDiscountValue.setVisibility(View.VISIBLE);
                binding.couponView.tvDiscountEnd.setVisibility(View.VISIBLE);
                //折扣描述的颜色
                binding.couponView.tvDiscountEnd.setTextColor(isNonPoolCoupon ? mContext.getResources().getColor(R.color.theme_color_main) : mContext.getResources().getColor(R.color.theme_text_title_3));
                // A non-empty one switches the red packet back to the price layout, undoing the
                // discount-value visibility set just above.
                if (TextUtils.isEmpty(coverCouponRecord.one)) {
                    binding.couponView.price.setVisibility(View.GONE);
                    binding.couponView.tvRmb.setVisibility(View.GONE);
                } else {
                    binding.couponView.tvRmb.setVisibility(View.VISIBLE);
                    binding.couponView.price.setVisibility(View.VISIBLE);
                    binding.couponView.tvDiscountValue.setVisibility(View.GONE);
                    binding.couponView.tvDiscountEnd.setVisibility(View.GONE);

                    //one不包含￥符号
                    if (coverCouponRecord.one.startsWith("￥")) {
                        String one = coverCouponRecord.one.replace("￥", "");
                        binding.couponView.price.setPriceWithoutRmb(one);
                    } else if (coverCouponRecord.one.startsWith("¥")) {
                        String one = coverCouponRecord.one.replace("¥", "");
                        binding.couponView.price.setPriceWithoutRmb(one);
                    } else {
                        binding.couponView.price.setPriceWithoutRmb(coverCouponRecord.one);
                    }
                }
            }

            String coverTwo = coverCouponRecord.two;
            // When the type branch produced no text, two is shown on its own; it may be empty,
            // which hides the max line below.
            if (!TextUtils.isEmpty(discountsInfo)) {
                if (!TextUtils.isEmpty(coverTwo)) {
                    discountsInfo = coverTwo + discountsInfo;
                }
            } else {
                discountsInfo = coverTwo;
            }
            String discountsDes = coverCouponRecord.three;
            if (!isNonPoolCoupon) {
                binding.rlLookMore.setAlpha(0.6f);
            } else {
                binding.rlLookMore.setAlpha(1.0f);
            }
            if (!isNonPoolCoupon) {
                binding.couponView.verLine.setAlpha(0.6f);
            } else {
                binding.couponView.verLine.setAlpha(1.0f);
            }
            binding.couponView.desc.setText(discountsDes);
            if (TextUtils.isEmpty(discountsInfo)) {
                binding.couponView.max.setVisibility(View.GONE);
            } else {
                binding.couponView.max.setText(discountsInfo);
                binding.couponView.max.setVisibility(View.VISIBLE);
            }

            // This common pass runs after every type branch and decides the final alpha of these
            // seven views, including for types that matched no branch.
            if (!isNonPoolCoupon) {
                binding.couponView.type.setAlpha(0.6f);
                binding.couponView.max.setAlpha(0.6f);
                binding.couponView.tvRmb.setAlpha(0.6f);
                binding.couponView.price.setAlpha(0.6f);
                binding.couponView.desc.setAlpha(0.6f);
                binding.couponView.tvDiscountEnd.setAlpha(0.6f);
                binding.couponView.tvDiscountValue.setAlpha(0.6f);
            } else {
                binding.couponView.type.setAlpha(1.0f);
                binding.couponView.max.setAlpha(1.0f);
                binding.couponView.tvRmb.setAlpha(1.0f);
                binding.couponView.price.setAlpha(1.0f);
                binding.couponView.desc.setAlpha(1.0f);
                binding.couponView.tvDiscountEnd.setAlpha(1.0f);
                binding.couponView.tvDiscountValue.setAlpha(1.0f);
            }

            // The four field is shown as plain text in the time view and hidden when empty.
            if (TextUtils.isEmpty(coverCouponRecord.four)) {
                binding.couponView.time.setVisibility(View.GONE);
            } else {
                binding.couponView.time.setText(coverCouponRecord.four);
                binding.couponView.time.setVisibility(View.VISIBLE);
            }

            // Cover coupon plus every nested coupon; stored in the field so clickCouponItem can
            // rebuild the same summary text later.
            totalCount = outerCoupon.infoList.size() + 1;

            if (isNonPoolCoupon) {
                binding.couponView.selectLayout.setVisibility(View.VISIBLE);
                binding.couponView.ivUnselect.setVisibility(View.GONE);
                //处理过期时间
                TimeUtil.getDaysWithTimes(coverCouponRecord.etime, aLong -> {
                    binding.couponView.tvDaysRemaining.setVisibility(View.VISIBLE);
                    String remainingDays;
                    if (48 <= aLong && aLong < 72) {
                        remainingDays = "剩3天过期";
                    } else if (24 <= aLong && aLong < 48) {
                        remainingDays = "剩2天过期";
                    } else if (0 <= aLong && aLong < 24) {
                        remainingDays = "不足1天过期";
                    } else {
                        remainingDays = "";
                        binding.couponView.tvDaysRemaining.setVisibility(View.GONE);
                    }
                    binding.couponView.tvDaysRemaining.setText(remainingDays);
                });
                //点击选中
                binding.couponView.selectLayout.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    clickCouponItem();
                });

                //处理优惠券与优惠红包的冲突问题
                if (!coverCouponRecord.isMutex) {
                    binding.couponView.llMutex.setVisibility(View.GONE);
                    binding.couponView.selectBtn.setSelect(coverCouponRecord.selected);
                } else {
                    binding.couponView.selectBtn.setSelect(false);
                    binding.couponView.llMutex.setVisibility(View.VISIBLE);
                    String desc;
                    // This text is overwritten by the summary block further down in the same bind,
                    // which picks its wording from the list visibility and the selected counts.
                    desc = "共" + totalCount + "张，展开";
                    binding.tvRedPacketCount.setText(desc);
                    coverCouponRecord.selected = false;
                    if (coverCouponRecord.zero) {
                        binding.couponView.selectLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.couponView.tvDaysRemaining.setVisibility(View.GONE);
                binding.couponView.llMutex.setVisibility(View.GONE);
                binding.couponView.selectLayout.setVisibility(View.GONE);
                binding.couponView.ivUnselect.setVisibility(View.VISIBLE);
            }

            //重置
            binding.rlLookMore.setVisibility(View.GONE);
            binding.baseRecyclerView.setVisibility(View.GONE);
            int selectedInnerListCount = 0;
            int selectedOuterListCount = 0;
            // Counts the cover coupon as 0 or 1; it is read after the mutex handling above, which
            // may already have cleared selected.
            if (coverCouponRecord.selected) {
                selectedOuterListCount++;
            }
            if (Util.isListNonEmpty(outerCoupon.infoList)) {
                binding.rlLookMore.setVisibility(View.VISIBLE);
                binding.rouView.setVisibility(View.VISIBLE);
                for (int i = 0; i < outerCoupon.infoList.size(); i++) {
                    if (outerCoupon.infoList.get(i).selected) {
                        selectedInnerListCount++;
                    }
                }
                // The expansion state lives on the record rather than in this bean, so a rebind
                // restores whether the nested list was open.
                if (coverCouponRecord.isExpandChildList) {
                    //展开
                    binding.baseRecyclerView.setVisibility(View.VISIBLE);
                    binding.ivExpandArrow.setImageResource(R.mipmap.icon_arrow_expand_up);
                    showCouponList();
                } else {
                    //收起
                    binding.baseRecyclerView.setVisibility(View.GONE);
                    binding.ivExpandArrow.setImageResource(R.mipmap.icon_arrow_expand_down);
                }
                //点击"查看更多结果数"
                binding.rlLookMore.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    S.record.rec101("20043012", "", G.getId());
                    // Toggles the stored state and reports it to coverView before redrawing; the
                    // summary count text is not refreshed by this click.
                    coverCouponRecord.isExpandChildList = !coverCouponRecord.isExpandChildList;
                    coverView.updateExpandedStatus(coverCouponRecord);
                    if (coverCouponRecord.isExpandChildList) {
                        //展开
                        binding.ivExpandArrow.setImageResource(R.mipmap.icon_arrow_expand_up);
                        binding.baseRecyclerView.setVisibility(View.VISIBLE);
                        showCouponList();
                    } else {
                        //收起
                        binding.ivExpandArrow.setImageResource(R.mipmap.icon_arrow_expand_down);
                        binding.baseRecyclerView.setVisibility(View.GONE);
                    }
                });
            } else {
                binding.rlLookMore.setVisibility(View.GONE);
                binding.rouView.setVisibility(View.GONE);
            }

            if (binding.baseRecyclerView.getVisibility() == View.VISIBLE) {
                String desc;
                // Example: cover selected and 2 of 3 nested coupons selected gives totalCount 4
                // and "共4张，本单已选3张"; with nothing selected the wording only hints at expanding or
                // collapsing.
                if (selectedOuterListCount + selectedInnerListCount > 0) {
                    //展开且选中，展示共几张，本单已选几张
                    desc = "共" + totalCount + "张，本单已选" + (selectedOuterListCount + selectedInnerListCount) + "张";
                } else {
                    //展开且未选中，展示收起
                    desc = "共" + totalCount + "张，收起";
                }
                binding.tvRedPacketCount.setText(desc);
            } else {
                String desc;
                if (selectedOuterListCount + selectedInnerListCount > 0) {
                    //收起且选中，展示共几张，本单已选几张
                    desc = "共" + totalCount + "张，本单已选" + (selectedOuterListCount + selectedInnerListCount) + "张";
                } else {
                    //收起且未选中，展示展开
                    desc = "共" + totalCount + "张，展开";
                }
                binding.tvRedPacketCount.setText(desc);
            }

            //tip信息
            if (isNonPoolCoupon) {
                binding.couponView.tvCouponUseLabel.setVisibility(View.GONE);
            } else {
                //优惠券不可用tips
                if (!TextUtils.isEmpty(coverCouponRecord.tips)) {
                    binding.couponView.tvCouponUseLabel.setVisibility(View.VISIBLE);
                    binding.couponView.tvCouponUseLabel.setText(coverCouponRecord.tips);
                } else {
                    binding.couponView.tvCouponUseLabel.setVisibility(View.GONE);
                }
            }
            // Written after the tips handling, so on a site without coupon support this message
            // replaces any tip text.
            if (!supportCoupon) {
                binding.couponView.tvCouponUseLabel.setVisibility(View.VISIBLE);
                binding.couponView.tvCouponUseLabel.setText("当前站点不支持使用优惠");
            }

            //修改布局
            ConstraintLayout.LayoutParams rlLookMore_lp = (ConstraintLayout.LayoutParams) binding.rlLookMore.getLayoutParams();
            // When the nested list is open, the divider view is hidden and the "look more" row is
            // pulled up by 10dp through a negative margin; otherwise the margin is reset to 0 so a
            // recycled view does not keep the offset.
            if (binding.baseRecyclerView.getVisibility() == View.VISIBLE) {
                binding.rouView.setVisibility(View.GONE);//隐藏
                rlLookMore_lp.topMargin = dp2px(-10);
            } else {
                //正常情况
                rlLookMore_lp.topMargin = dp2px(0);
            }
            binding.rlLookMore.setLayoutParams(rlLookMore_lp);

            //rouView
            if (binding.rouView.getVisibility() == View.VISIBLE) {
                // Alpha is set only while the divider is visible; a hidden divider keeps its
                // previous alpha.
                if (!isNonPoolCoupon) {
                    binding.rouView.setAlpha(0.6f);
                } else {
                    binding.rouView.setAlpha(1.0f);
                }
            }
        }
    }

    /**
     * Uses the system display density rather than this bean's context, and the int cast truncates
     * toward zero, so -10dp at density 2.75 gives -27px.
     */
    public static int dp2px(int dp) { //根据屏幕的像素密度，将dp的数据转换为px的像素值
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    private int totalCount;

    private void setAllViewStatusGray() {
        final int mColor = mContext.getResources().getColor(R.color.theme_text_title_3);
        binding.couponView.type.setBackgroundResource(R.drawable.round_stroke_gray_line_3);
        binding.couponView.max.setTextColor(mColor);
        binding.couponView.desc.setTextColor(mColor);
        binding.couponView.tvRmb.setTextColor(mColor);
        binding.couponView.price.setTextColor(mColor);
        binding.couponView.tvDiscountValue.setTextColor(mColor);
        binding.couponView.tvDiscountEnd.setTextColor(mColor);
        binding.couponView.tvMutexTips.setTextColor(mColor);
    }

    /**
     * Rebuilds the nested beans from scratch on each expand, so each open of the list reflects the
     * current infoList.
     */
    private void showCouponList() {
        binding.baseRecyclerView.clearBeans();
        for (int i = 0; i < outerCoupon.infoList.size(); i++) {
            // Only the last nested coupon gets true for the fourth constructor argument; every
            // child receives the same supportCoupon flag as this card.
            if (i == outerCoupon.infoList.size() - 1) {
                binding.baseRecyclerView.addBean(new BuyGoodsSelectCouponChildItemBean(mContext, coverView, outerCoupon.infoList.get(i), true, supportCoupon));
            } else {
                binding.baseRecyclerView.addBean(new BuyGoodsSelectCouponChildItemBean(mContext, coverView, outerCoupon.infoList.get(i), false, supportCoupon));
            }
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    private void clickCouponItem() {
        // The new state is the inverse of what the button currently shows, not of the record's
        // selected field, so the two must stay in sync through bind and setSelect.
        coverCouponRecord.selected = !binding.couponView.selectBtn.getSelect();
        binding.couponView.selectBtn.setSelect(coverCouponRecord.selected);

        coverCouponRecord.sign = 0;

        // The last clicked coupon is kept on coverView only while it is selected; deselecting
        // clears it to null.
        if (coverCouponRecord.selected) {
            //记录最后一次选中的是哪个对象
            coverView.lastClickCouponOrRedPacket = coverCouponRecord;
            if (coverView.mRpTemporary != null) {
                coverView.mRpTemporary.isNoNonce = false;
            }
        } else {
            coverView.lastClickCouponOrRedPacket = null;
        }
        //设置选中
        coverView.updateSelectedList(coverCouponRecord);

        //更新推荐选中列表
        coverView.updateRecommendSelectList(coverCouponRecord);

        coverView.getCouponMutexCalculate();
        // The summary is refreshed only for groups with nested coupons, because only those show
        // the count text row.
        if (Util.isListNonEmpty(outerCoupon.infoList)) {
            String desc;
            int selectedCount;
            if (coverCouponRecord.selected) {
                // Adds one for the cover coupon, since updateSelectCount looks only at infoList;
                // for example the cover just selected plus one selected nested coupon gives
                // "本单已选2张".
                selectedCount = updateSelectCount() + 1;
            } else {
                selectedCount = updateSelectCount();
            }
            if (selectedCount > 0) {
                //有选中，展示共几张，本单已选几张
                desc = "共" + totalCount + "张，本单已选" + (selectedCount) + "张";
            } else {
                //未选中，展示展开
                desc = "共" + totalCount + "张，展开";
            }
            binding.tvRedPacketCount.setText(desc);
        }
    }

    /**
     * Counts selected entries of infoList only, never the cover coupon.
     */
    private int updateSelectCount() {
        int selectedCount = 0;
        for (int i = 0; i < outerCoupon.infoList.size(); i++) {
            if (outerCoupon.infoList.get(i).selected) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    /**
     * Returns the cover record, not the group; getOuterCoupon gives the group.
     */
    public ShoppingCartCoupon getCoupon() {
        return coverCouponRecord;
    }

    public ShoppingCartCoupon getOuterCoupon() {
        return outerCoupon;
    }

}
