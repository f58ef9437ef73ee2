/*
 * Builds the header card of a combo-goods detail page as a recycler bean. The first time a bound
 * view arrives it fills in the banner, price and goods info, the test card, the child goods list
 * and the coupon, all from one OptionalDivisionStruct. Footer buy and add-to-cart clicks are
 * registered in the constructor and checked against the child selection before being handed to the
 * activity. addCart then sends either no children (fixed type "1") or the ids collected in
 * selectedChildIds. Methods that touch binding need onViewDataBinding to have run first, because
 * binding stays null until then.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.bean;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.udesk.photoselect.decoration.GridSpacingItemDecoration;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityDetailMixBeanHeaderBinding;
import com.fendafen.zzss480.databinding.ActivityFragment1MainPackageBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.view_util.BannerUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.adapter.banner.ImageNetAdapter;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.ActivityPackage;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.adapter.ArticleSetMealAdapter;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.adapter.CustomMixItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_srp.beans.SrpDetailHeaderGiftChildBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_util.GoodsDetailViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.OptionalDivisionStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import toast.Toast2;
import v1.ClickTracker;

/**
 * 组合商品头部
 */
public class MixDetailHeaderBean extends BaseRecyclerViewBean implements View.OnClickListener, NetKey {

    /**
     * Host activity. It receives toasts, login jumps, button-state updates and the final buy or
     * add-cart actions.
     */
    private final ActivityPackage activity;
    private final OptionalDivisionStruct struct; // 数据实体
    private final ActivityFragment1MainPackageBinding parentBinding;
    /**
     * Stays null until onViewDataBinding gets a view of the header layout type. Every show* method
     * dereferences it.
     */
    private ActivityDetailMixBeanHeaderBinding binding;
    /**
     * Filled by showBanner from struct.newImgs and handed to the banner adapter.
     */
    private final List<String> bannerImgUrls = new ArrayList<>();  // 轮播图片列表
    /**
     * Set true when the combo has no children or, for a fixed combo, when any child amount is 0 or
     * less. It is passed to activity.checkButtonState on every selection change.
     */
    private boolean disable = false; // 组合商品、子商品是否不可用
    /**
     * Cleared at the start of showChildGoods, then filled from struct.children by whichever list
     * builder runs.
     */
    private final List<OptionalDivisionStruct.ChildrenGoods> childrenList = new ArrayList<>(); // 子商品列表
    /**
     * Only set in showOptionalChildList, so it stays 0 for fixed combos and the minimum check in
     * onClick always passes for them.
     */
    public int minNumber = 0;                                    // 最小选择数量
    /**
     * Ids are added on check and removed on uncheck. Adds are rejected once the size would exceed
     * a positive struct.range; a range of 0 or less sets no upper limit.
     */
    public List<String> selectedChildIds = new ArrayList<>();      // 选中的商品id

    /**
     * Footer listeners are attached here, before any header view is bound. onClick reads only
     * struct, the selection and the activity, so it works without binding.
     */
    public MixDetailHeaderBean(ActivityPackage activity, ActivityFragment1MainPackageBinding parentBinding, OptionalDivisionStruct struct) {
        this.activity = activity;
        this.struct = struct;
        this.parentBinding = parentBinding;

        // 去购买
        parentBinding.footer.buyLayout.setOnClickListener(this);

        // 加入购物车
        parentBinding.footer.addCardLayout.setOnClickListener(this);
    }

    // ----------------------------------------------------------------------------------------
    //                                       初始化顶部
    // ----------------------------------------------------------------------------------------

    private void initView() {
        // Both areas are always hidden for combo goods, whatever the struct holds.
        binding.cardTop.llPointPriceArea.setVisibility(View.GONE);          // 积分价格区域
        binding.cardTop.tvFirstBuyTips2.setVisibility(View.GONE);           // 首次购买提示
    }

    // ----------------------------------------------------------------------------------------
    //                                    - 领取优惠券
    // ----------------------------------------------------------------------------------------

    // 领券接口
    private void receiveCoupon() {
        // Claiming a coupon needs a logged-in user. Otherwise the login screen opens and no
        // request is sent.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }

        // 请求服务端
        GetQuna.receiveCouponFromGoodsDetail(activity.getParentView(), struct.mid, struct.skuCoupon.csid, new GetQuna.ReceiveCouponCallBack() {
            @Override
            public void onSuccess(boolean zero) {
                // The received-state UI is shown only when the callback's zero flag is false. The
                // success toast is shown either way.
                if (!zero) {
                    showCouponReceived();   // 显示已领取的优惠券UI
                }
                activity.toast("领取成功");
            }

            @Override
            public void onFailure(String error) {
                activity.toast(error);
                // Only this exact server message also switches the button to the received state.
                // Any other error just shows the toast.
                if ("当前优惠券已达到领取上限".equals(error)) {
                    showCouponReceived();   // 显示已领取的优惠券UI
                }
            }
        });
    }

    // ----------------------------------------------------------------------------------------
    //                                  - 添加购物车
    // ----------------------------------------------------------------------------------------

    private final ShoppingCartUtil.AddSrpToCartCallBack addCartCallback = new ShoppingCartUtil.AddSrpToCartCallBack() {
        // Shared by both addMixArticle calls in addCart. A failure shows a status dialog built
        // from the title only.
        @Override
        public void failure(String title, String content) {
            if (activity != null) {
                activity.showMachineStatusDialog(title);
            }
        }

        @Override
        public void success() {
            // Uses the string resource when an activity exists and a literal fallback text
            // otherwise.
            if (activity != null) {
                Toast2.show(activity.getResources().getString(R.string.addCartString));
            } else {
                Toast2.show("加入购物车成功");
            }

            // Refreshes the cart badge on this page. The flag below tells the cart screen to
            // reload its count later.
            if (activity != null) {
                activity.queryCartNumber();
            }

            // 告知购物车更新数据
            G.ActionFlag.updateCartNumberByDetail = true;
        }
    };

    // ----------------------------------------------------------------------------------------
    //                                       展示banner
    // ----------------------------------------------------------------------------------------

    private void showBanner() {
        // Banner attributes are applied even when there are no images. In that case no adapter is
        // set and the index label keeps its layout state.
        BannerUtil.setBannerAttrs(activity, binding.banner, false);
        if (Util.isListNonEmpty(struct.newImgs)) {
            for (int i = 0; i < struct.newImgs.size(); i++) {
                // Appends to bannerImgUrls without clearing it first. The guard in
                // onViewDataBinding means this runs once per bean.
                bannerImgUrls.add(struct.newImgs.get(i).img);
            }
            binding.banner.setAdapter(new ImageNetAdapter(bannerImgUrls));
            binding.banner.start();

            // The index label appears only with two or more images. With 4 images it starts as
            // "1/4".
            if (struct.newImgs.size() > 1) {
                binding.tvImageIndex.setVisibility(View.VISIBLE);
                String content = "1/" + struct.newImgs.size();
                binding.tvImageIndex.setText(content);
            } else {
                binding.tvImageIndex.setVisibility(View.GONE);
            }

            binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // 当滚动时触发
                }

                @Override
                public void onPageSelected(int position) {
                    // 当选中时触发
                    if (Util.isListNonEmpty(struct.newImgs)) {
                        // Banner positions are zero-based, so position 2 of 4 images shows "3/4".
                        String content = (position + 1) + "/" + struct.newImgs.size();
                        binding.tvImageIndex.setText(content);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // 滚动状态变化时触发
                }
            });
        }
    }

    // ----------------------------------------------------------------------------------------
    //                                    - 子商品列表
    // ----------------------------------------------------------------------------------------

    /**
     * 展示子商品列表（初始化）
     */
    private void showChildGoods() {
        // 子商品为0，disable为true，ui状态需要置灰
        disable = struct.children.size() <= 0;
        // With no children the grid is hidden and disable is true before either list builder runs.
        binding.cardTop.cardMix.childList.setVisibility(disable ? View.GONE : View.VISIBLE);

        // Cleared before refilling so the list never holds children twice.
        childrenList.clear();

        // 组合类型："1" 为固定组合
        if (struct.type.equals("1")) {

            // 固定商品
            binding.rlCustomGoodsList.setVisibility(View.GONE);
            binding.cardTop.rlCardMixChildList.setVisibility(View.VISIBLE);
            binding.cardTop.cardMix.llLabelOfFixed.setVisibility(View.VISIBLE);
            // For three children the label reads "(共3件商品)".
            String goodsCountLabel = "(共" + struct.children.size() + "件商品)";
            binding.cardTop.cardMix.tvGoodsCount.setText(goodsCountLabel);

            // 将自选提示隐藏
            binding.cardTop.tvFirstBuyTipsLabel.setVisibility(View.GONE);

            // 显示固定商品子列表
            showFixedChildList();
        } else {

            // 自选商品
            binding.rlCustomGoodsList.setVisibility(View.VISIBLE);
            binding.cardTop.rlCardMixChildList.setVisibility(View.GONE);
            // Shows the required count from struct.min, for example "(任选2件)" when min is 2.
            String goodsCountLabel = "(任选" + struct.min + "件)";
            binding.cardCustomGoodsList.tvGoodsCountLimit.setText(goodsCountLabel);

            // 显示自选提示
            binding.cardTop.tvFirstBuyTipsLabel.setVisibility(View.VISIBLE);
            binding.cardTop.tvFirstBuyTipsLabel.setText("自选组合商品");

            // 显示自选商品子列表
            showOptionalChildList();
        }
    }

    /**
     * 展示固定商品子列表
     */
    private void showFixedChildList() {
        // Copies every child into childrenList. Any child with an amount of 0 or less marks the
        // whole combo as disabled.
        for (int i = 0; i < struct.children.size(); i++) {
            final OptionalDivisionStruct.ChildrenGoods childrenGoods = struct.children.get(i);
            childrenList.add(childrenGoods);
            if (childrenGoods.amount <= 0L) {
                disable = true; // 有子商品数量为0，disable为true，ui状态需要置灰
            }
        }

        // Two-column grid with 8dp row and 12dp column spacing, converted to pixels.
        binding.cardTop.cardMix.childList.setNumColumns(2);
        binding.cardTop.cardMix.childList.setVerticalSpacing(DimenUtil.Dp2Px(8.0F));
        binding.cardTop.cardMix.childList.setHorizontalSpacing(DimenUtil.Dp2Px(12.0F));
        ArticleSetMealAdapter adapter = new ArticleSetMealAdapter(activity, childrenList);
        binding.cardTop.cardMix.childList.setAdapter(adapter);

        // The first argument is true for the fixed layout and false for the optional layout. The
        // disable flag computed above goes with it.
        activity.checkButtonState(true, disable);
    }

    /**
     * 展示自选商品子列表
     */
    private void showOptionalChildList() {
        // childrenList was cleared in showChildGoods, so it now mirrors struct.children exactly.
        childrenList.addAll(struct.children);
        minNumber = struct.min;
        // Old beans are removed so that rebuilding the list does not add duplicate items.
        binding.cardCustomGoodsList.childList.clearBeans();
        binding.cardCustomGoodsList.childList.setVisibility(View.VISIBLE);

        // Three-column grid for the optional goods.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        binding.cardCustomGoodsList.childList.setLayoutManager(gridLayoutManager);
        // The spacing decoration is added only when none exists, so repeated calls do not stack
        // the spacing.
        if (binding.cardCustomGoodsList.childList.getItemDecorationCount() == 0) {
            binding.cardCustomGoodsList.childList.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.Dp2Px(12.0F), true));
        }
        for (int i = 0; i < childrenList.size(); i++) {
            final CustomMixItemBean childItem = new CustomMixItemBean(activity, childrenList.get(i));
            childItem.setOnSelectBtnClickListener(new CustomMixItemBean.OnSelectBtnClickListener() {
                @Override
                public void checked(String id, String name, SelectBtn btn) {
                    // The id is added first and the size checked afterwards. With range 2 and two
                    // ids already chosen, a third check makes the size 3, so that id is removed,
                    // its button is unselected and a toast shows the limit.
                    selectedChildIds.add(id);
                    // A range of 0 or less sets no upper limit.
                    if (struct.range > 0 && selectedChildIds.size() > struct.range) {
                        selectedChildIds.remove(id);
                        btn.setSelect(false);
                        Util.showToast(activity, "最多选择" + struct.range + "件商品哦!");
                        return;
                    }

                    // The footer counter uses range as its denominator when range is positive and
                    // minNumber otherwise. With range 4 and one pick it shows "(1/4)"; with range
                    // 0 and min 2 it shows "(1/2)".
                    String selectedCount;
                    int realRange = struct.range;
                    String range = String.valueOf(realRange);
                    if (realRange <= 0) {
                        selectedCount = "(" + selectedChildIds.size() + "/" + minNumber + ")";
                    } else {
                        selectedCount = "(" + selectedChildIds.size() + "/" + range + ")";
                    }
                    // The counter and the button state are refreshed only after a check that was
                    // accepted.
                    parentBinding.footer.buyNumber.setText(selectedCount);

                    activity.checkButtonState(false, disable);
                }

                @Override
                public void uncheck(String id, String name, SelectBtn btn) {
                    // remove(Object) drops the first entry equal to this id. Ids still held in the
                    // list are unaffected.
                    selectedChildIds.remove(id);

                    String selectedCount;
                    int realRange = struct.range;
                    // This yields the same result as the check handler: a negative range or a
                    // range of 0 gives "(n/min)", and a positive range gives "(n/range)".
                    if (realRange >= 0) {
                        String range = String.valueOf(realRange);
                        if (realRange <= 0) {
                            selectedCount = "(" + selectedChildIds.size() + "/" + minNumber + ")";
                        } else {
                            selectedCount = "(" + selectedChildIds.size() + "/" + range + ")";
                        }
                    } else {
                        selectedCount = "(" + selectedChildIds.size() + "/" + minNumber + ")";
                    }
                    // After an uncheck the counter and button state are updated again. The minimum
                    // itself is only enforced later in onClick.
                    parentBinding.footer.buyNumber.setText(selectedCount);

                    activity.checkButtonState(false, disable);
                }
            });
            binding.cardCustomGoodsList.childList.addBean(childItem);
        }
        // One refresh after all beans are added, rather than one per item.
        binding.cardCustomGoodsList.childList.notifyDataSetChanged();

        // The starting counter always uses minNumber, even when range is positive. With min 2 and
        // range 4 it starts at "(0/2)" and becomes "(1/4)" after the first check.
        String selectedCount = "(0/" + minNumber + ")";
        parentBinding.footer.buyNumber.setText(selectedCount);
        activity.checkButtonState(false, disable);
    }

    // ----------------------------------------------------------------------------------------
    //                                   - 优惠券数据
    // ----------------------------------------------------------------------------------------

    /**
     * 折扣券
     */
    private void showCoupon() {
        // The coupon card stays hidden when there is no coupon or its csid is empty. receiveCoupon
        // relies on both being present.
        if (struct.skuCoupon == null || TextUtils.isEmpty(struct.skuCoupon.csid)) { // 无折扣券
            binding.cardTop.rlCouponCard.setVisibility(View.GONE);
            return;
        }

        final ShoppingCartCoupon skuCoupon = struct.skuCoupon;
        binding.cardTop.rlCouponCard.setVisibility(View.VISIBLE);
        GoodsDetailViewUtil.showCoupon(struct.skuCoupon, binding.cardTop.cardCoupon.tvCouponName, binding.cardTop.cardCoupon.tvCouponDesc);

        // 可领取
        if (skuCoupon.receive) {
            // Claimable state: white text on a red rounded button that requests the coupon when
            // tapped.
            binding.cardTop.cardCoupon.tvReceiveBtn.setText("立即领取");
            binding.cardTop.cardCoupon.tvReceiveBtn.setTextColor(activity.getResources().getColor(R.color.white));
            binding.cardTop.cardCoupon.tvReceiveBtn.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_btn_round_corner_red));

            // 领取优惠券
            binding.cardTop.cardCoupon.tvReceiveBtn.setOnClickListener(view -> {
                // Each tap is tracked and recorded before the request, so taps by logged-out users
                // are recorded too.
                ClickTracker.track(view);
                S.record.rec101("20062901", "", G.getId());
                receiveCoupon();
            });
        } else { // 已领取
            // The coupon was already received, so the button is shown in its received state from
            // the start.
            showCouponReceived();
        }
    }

    // 已领取的优惠券UI
    private void showCouponReceived() {
        // Greys the button, shows the received mark and removes both background and click
        // listener, so the coupon cannot be requested again from this card. It is also called from
        // receiveCoupon's callbacks.
        binding.cardTop.cardCoupon.tvReceiveBtn.setTextColor(activity.getResources().getColor(R.color.theme_color_main_alpha50));
        binding.cardTop.cardCoupon.tvReceiveBtn.setText("已领取");
        binding.cardTop.cardCoupon.ivReceive.setVisibility(View.VISIBLE);
        binding.cardTop.cardCoupon.tvReceiveBtn.setBackground(null);
        binding.cardTop.cardCoupon.tvReceiveBtn.setOnClickListener(null);
    }

    // ----------------------------------------------------------------------------------------
    //                                       - 礼品
    // ----------------------------------------------------------------------------------------

    // 更新子控件
    private void showGiftData() {
        // Called only when struct.gifts is non-empty. Each gift becomes one row bean that also
        // carries struct.mid.
        binding.cardTop.giftCard.giftList.setLayoutManager(new LinearLayoutManager(activity));
        for (int i = 0; i < struct.gifts.size(); i++) {
            binding.cardTop.giftCard.giftList.addBean(new SrpDetailHeaderGiftChildBean(activity, struct.gifts.get(i), struct.mid));
        }
        binding.cardTop.giftCard.giftList.notifyDataSetChanged();
    }

    // ----------------------------------------------------------------------------------------
    //                                     - 展示商品信息
    // ----------------------------------------------------------------------------------------

    // 商品信息
    private void showGoodsInfo() {
        // 价格显示
        showPrice();

        // 是否支持抵扣
        if (struct.deduction) {
            // When deduction is supported the prize-legs label is hidden. The free-exchange label
            // appears only for a positive deductionNum, for example "3蟹腿免费兑".
            binding.cardTop.tvPrizeLegs.setVisibility(View.GONE);
            if (struct.deductionNum > 0) {
                binding.cardTop.tvLabelLegsFree.setVisibility(View.VISIBLE);
                String legsFree = struct.deductionNum + "蟹腿免费兑";
                binding.cardTop.tvLabelLegsFree.setText(legsFree);
            } else {
                binding.cardTop.tvLabelLegsFree.setVisibility(View.GONE);
            }
        } else {
            binding.cardTop.tvLabelLegsFree.setVisibility(View.GONE);
            // Without deduction, a positive leg count shows a gift label such as "送5蟹腿". Otherwise
            // both labels are hidden.
            if (struct.leg > 0) {
                binding.cardTop.tvPrizeLegs.setVisibility(View.VISIBLE);
                String leg = "送" + struct.leg + "蟹腿";
                binding.cardTop.tvPrizeLegs.setText(leg);
            } else {
                binding.cardTop.tvPrizeLegs.setVisibility(View.GONE);
            }
        }

        // 商品名称
        binding.cardTop.name.setText(struct.name);

        // 额外介绍，不填默认不显示
        if (!TextUtils.isEmpty(struct.sub)) {
            // The subtitle is trimmed before display. A null or empty value hides the remark view.
            binding.cardTop.remark.setVisibility(View.VISIBLE);
            binding.cardTop.remark.setText(struct.sub.trim());
        } else {
            binding.cardTop.remark.setVisibility(View.GONE);
        }

        // 赠品信息
        if (Util.isListNonEmpty(struct.gifts)) {
            // The gift area is shown and filled only when at least one gift exists.
            binding.cardTop.rlGiftArea.setVisibility(View.VISIBLE);
            showGiftData();
        } else {
            binding.cardTop.rlGiftArea.setVisibility(View.GONE);
        }

        // FET 点位信息
        binding.rlCardFet.setVisibility(View.VISIBLE);
        // The location card is always visible, with stock hidden and the distance formatted by
        // Util.makeDistance.
        binding.cardFet.tvFetName.setText(struct.mname);
        binding.cardFet.tvFetStock.setVisibility(View.GONE);
        binding.cardFet.tvDistance.setText(Util.makeDistance(struct.distance));
        // Tapping the location card records a click and opens the location-change screen with aid,
        // mid and from "2", using push-up animations.
        binding.cardFet.fetCardView.setOnClickListener(v -> {
            ClickTracker.track(v);
            // 点击量
            S.record.rec101("15006", "", struct.id);
            JumpPara para = new JumpPara();
            para.put("aid", struct.id);
            para.put("mid", struct.mid);
            para.put("from", "2");
            JumpActivity.jump(activity, "com.fendafen.intent.action.RETAIL_FET_CHANGE", para, R.anim.push_up_in, R.anim.push_up_out, false);
        });
    }

    // ----------------------------------------------------------------------------------------
    //                                       - 题库信息
    // ----------------------------------------------------------------------------------------

    private void showTestInfo() {
        // The test card and its tips row are shown only when tryFreshMap exists and its flag is
        // true. Otherwise both are hidden.
        if (struct.tryFreshMap != null && struct.tryFreshMap.flag) {
            binding.cardTop.rlTestCard.setVisibility(View.VISIBLE);
            binding.rlCardTestTips.setVisibility(View.VISIBLE);

            binding.cardTop.rlTestCard.setOnClickListener(v -> {
                ClickTracker.track(v);
                // Opening the test product center needs a logged-in user. Otherwise the login
                // screen opens instead.
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(activity);
                    return;
                }
                JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
            });

            // Point text is filled by the shared goods-detail helper, with its final flag set to
            // false.
            GoodsDetailViewUtil.showTestInfo(activity, struct.tryFreshMap, binding.cardTop.cardTest.tvQuesPoint, false);
        } else {
            binding.cardTop.rlTestCard.setVisibility(View.GONE);
            binding.rlCardTestTips.setVisibility(View.GONE);
        }
    }

    // ----------------------------------------------------------------------------------------
    //                                        - 价格展示
    // ----------------------------------------------------------------------------------------

    public void showPrice() {
        // Public, but it dereferences binding, so it only works after onViewDataBinding has bound
        // the view.
        binding.cardTop.rPrice.setPrice(struct.price);

        // 市场价
        String marketPrice = "¥" + Util.setFormatPriceValue(Util.convert(struct.market));
        // The market price is converted and formatted with a "¥" prefix. It is set even when the
        // view ends up hidden below.
        binding.cardTop.marketPrice.setText(marketPrice);

        // 是否展示省多少钱
        if (struct.reducePr > 0) {
            // The market price and the saving row are shown only when reducePr is positive. For
            // example, "省12.5元" appears if the formatter returns 12.5 for that value.
            binding.cardTop.marketPrice.setVisibility(View.VISIBLE);
            String reducePrice = "省" + Util.setFormatPriceValue(Util.convert(struct.reducePr)) + "元";
            binding.cardTop.llReduce.setVisibility(View.VISIBLE);
            binding.cardTop.tvReducePrice.setText(reducePrice);
        } else {
            binding.cardTop.llReduce.setVisibility(View.GONE);
            binding.cardTop.marketPrice.setVisibility(View.GONE);
        }
    }

    // ----------------------------------------------------------------------------------------
    //                                        - 加入购物车
    // ----------------------------------------------------------------------------------------

    // 加入购物车
    public void addCart(String fetId) {
        // A fixed combo ("1") sends an empty string for the children. An optional combo sends the
        // selected ids. Each path records its own event before the request.
        if (struct.type.equals("1")) {
            // 固定组合
            S.record.rec101("14123", "", struct.id);
            ShoppingCartUtil.getInstance().addMixArticle(activity, struct.id, fetId, "", addCartCallback);
        } else {
            // 自选商品
            S.record.rec101("14130", "", struct.id);
            ShoppingCartUtil.getInstance().addMixArticle(activity, struct.id, fetId, selectedChildIds, addCartCallback);
        }
    }

    @Override
    public int getViewType() {
        // The header layout id doubles as this bean's view type.
        return R.layout.activity_detail_mix_bean_header;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Both footer buttons arrive here. The click is tracked before any check.
        ClickTracker.track(view);
        // The minimum is checked before login and before telling the two buttons apart. With min 3
        // and one item picked, the toast asks for 3 in total and 2 more.
        if (selectedChildIds.size() < minNumber) {
            Util.showToast(activity, "至少选择" + minNumber + "件商品，请再选择" + (minNumber - selectedChildIds.size()) + "件商品");
            return;
        }

        int id = view.getId();
        // Add to cart needs login and a struct, then the activity takes over.
        if (id == R.id.addCardLayout) {
            // 加入购物车
            if (!G.isLogging()) {
                JumpActivity.jumpToLogin(activity);
                return;
            }
            // This null check is reached only after the minimum check above, which does not read
            // struct.
            if (struct == null) {
                return;
            }

            if (activity != null) {
                // The activity decides how to proceed with the add-to-cart action.
                activity.clickAddCart();
            }
        } else if (id == R.id.buyLayout) {
            // 购买
            if (!G.isLogging()) {
                JumpActivity.jumpToLogin(activity);
                return;
            }
            if (struct == null) {
                return;
            }

            if (activity != null) {
                // The buy action goes through the same login and struct checks and is then handed
                // to the activity.
                activity.clickGoBuy();
            }
        }
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first matching binding is kept. Later binds skip all setup, so banner URLs and
        // list beans are not added twice.
        if (this.binding == null) {
            // Bindings of any other type are ignored and binding stays null.
            if (binding instanceof ActivityDetailMixBeanHeaderBinding) {
                this.binding = (ActivityDetailMixBeanHeaderBinding) binding;

                // 初始化顶部状态
                initView();

                // 显示banner
                showBanner();

                // 展示商品信息
                showGoodsInfo();

                // 测评信息
                showTestInfo();

                // 显示子商品
                showChildGoods();

                // 显示折扣券
                showCoupon();
            }
        }
    }

}
