/*
 * Fills the header card of a goods detail list from one ArticleDetailSprStruct: banner images,
 * price and labels, gifts, store stock and distance, trial card, coupon and mix entries.
 * onViewDataBinding keeps only the first matching binding and then runs the show methods once in a
 * fixed order. showPrice can also be called from outside to redraw the price area, and it replaces
 * the held struct with the one passed in. Coupon clicks go through GetQuna and, on success or on
 * the limit error, switch the button to its received state; other clicks are tracked and forwarded
 * through JumpActivity.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_srp.beans;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderBinding;
import com.fendafen.zzss480.databinding.ItemGoodsDetailJoinMixBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.ArticleDetailSprStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.utils.view_util.BannerUtil;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.view.adapter.banner.ImageNetAdapter;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_srp.ActivityArticleDetailSrp;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_util.GoodsDetailViewUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

public class SrpDetailHeaderBean extends BaseRecyclerViewBean {
    private final ActivityArticleDetailSrp activity;
    /**
     * Null until the first matching binding arrives; showPrice does nothing while it is null, and
     * once set it stops later bindings from filling the card again.
     */
    private ActivityDetailSrpBeanHeaderBinding binding;
    /**
     * Not final because showPrice swaps it, so after a pull-mode redraw it holds the clone whose
     * price is the special price.
     */
    private ArticleDetailSprStruct struct;
    /**
     * When true the store card is hidden and its stock, distance and click handler are never set.
     */
    private final boolean isTasteGiftGoods;
    /**
     * showBanner appends to this list without clearing it, which works only because the bean fills
     * its views once.
     */
    private final List<String> bannerImgUrls = new ArrayList<>();

    public SrpDetailHeaderBean(ActivityArticleDetailSrp activity, ArticleDetailSprStruct struct, boolean isTasteGiftGoods) {
        this.activity = activity;
        this.struct = struct;
        this.isTasteGiftGoods = isTasteGiftGoods;
    }

    /**
     * Builds one detached row per mix entry, showing kvField.v in the text; a tap opens the
     * activity-package screen with kvField.k as groupID plus the struct's store fields, read at
     * click time.
     */
    private View getGroupTextView(ArticleDetailSprStruct.KvField kvField) {
        ItemGoodsDetailJoinMixBeanBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_goods_detail_join_mix_bean, null, false);
        String groupText = "该商品正在参与「" + kvField.v + "」活动!";
        binding.tvLegsTips.setText(groupText);

        binding.getRoot().setOnClickListener(view -> {
            ClickTracker.trackClick(view);
            S.record.rec101("14143", "", struct.aid); // 活动入口点击
            JumpPara para = new JumpPara();
            para.put("groupID", kvField.k);
            para.put("mid", struct.mid);
            para.put("mname", struct.mname);
            para.put("mno", struct.no);
            JumpActivity.jump(this.activity, "com.fendafen.intent.action.ACTIVITYPACKAGE", para);
        });
        return binding.getRoot();
    }

    private void initView() {
        BannerUtil.setBannerAttrs(activity, binding.banner, false);
    }

    private void receiveCoupon() {
        // Without a login the user is sent to the login screen and no request is made.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }

        // Reached only from the button that showCoupon sets up after checking that skuCoupon and
        // its csid are present.
        GetQuna.receiveCouponFromGoodsDetail(activity.getParentView(), struct.mid, struct.skuCoupon.csid, new GetQuna.ReceiveCouponCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                activity.toast(errorMsg);
                // The limit error is matched by its exact text, and in that case the button also
                // turns to received because no further claim can succeed.
                if ("当前优惠券已达到领取上限".equals(errorMsg)) {
                    showCouponReceived();
                }
            }

            @Override
            public void onSuccess(boolean isStock) {
                // When isStock is true the button keeps its active look and listener; the success
                // toast is shown in both cases.
                if (!isStock) {
                    showCouponReceived();
                }
                activity.toast("领取成功");
            }
        });
    }

    private void showBanner() {
        // With no images the banner gets no adapter and the index text is never set.
        if (Util.isListNonEmpty(struct.newImgs)) {
            for (int i = 0; i < struct.newImgs.size(); i++) {
                bannerImgUrls.add(struct.newImgs.get(i).img);
            }
            binding.banner.setAdapter(new ImageNetAdapter(bannerImgUrls));

            binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Adding 1 keeps the index in step with the initial call below, which passes 1
                    // for the first image, so position 1 shows as the second image.
                    GoodsDetailViewUtil.showBannerIndex(struct.newImgs, binding.tvImageIndex, position + 1);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            binding.banner.start();
            // Sets the index before any page change event has fired.
            GoodsDetailViewUtil.showBannerIndex(struct.newImgs, binding.tvImageIndex, 1);
        }
    }

    private void showCoupon() {
        // Hidden when there is no coupon or its csid is empty, since csid is the id receiveCoupon
        // sends.
        if (struct.skuCoupon == null || TextUtils.isEmpty(struct.skuCoupon.csid)) {
            binding.cardTop.rlCouponCard.setVisibility(View.GONE);
            return;
        }

        ShoppingCartCoupon coupon = struct.skuCoupon;
        binding.cardTop.rlCouponCard.setVisibility(View.VISIBLE);
        GoodsDetailViewUtil.showCoupon(struct.skuCoupon, binding.cardTop.cardCoupon.tvCouponName, binding.cardTop.cardCoupon.tvCouponDesc);

        // A claimable coupon gets the active red button, whose tap logs an event and calls
        // receiveCoupon; otherwise the received state is drawn at once.
        if (coupon.receive) {
            binding.cardTop.cardCoupon.tvReceiveBtn.setText("立即领取");
            binding.cardTop.cardCoupon.tvReceiveBtn.setTextColor(activity.getResources().getColor(R.color.white));
            binding.cardTop.cardCoupon.tvReceiveBtn.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_btn_round_corner_red));
            binding.cardTop.cardCoupon.tvReceiveBtn.setOnClickListener((View.OnClickListener) view -> {
                ClickTracker.trackClick(view);
                S.record.rec101("20062901", "", G.getId()); // 点击立即领取
                receiveCoupon();
            });

        } else {
            showCouponReceived();
        }
    }

    /**
     * The received state dims the text, shows the icon, and removes both the background and the
     * click listener, so later taps do nothing.
     */
    private void showCouponReceived() {
        binding.cardTop.cardCoupon.tvReceiveBtn.setTextColor(activity.getResources().getColor(R.color.theme_color_main_alpha50));
        binding.cardTop.cardCoupon.tvReceiveBtn.setText("已领取");
        binding.cardTop.cardCoupon.ivReceive.setVisibility(View.VISIBLE);
        binding.cardTop.cardCoupon.tvReceiveBtn.setBackground(null);
        binding.cardTop.cardCoupon.tvReceiveBtn.setOnClickListener(null);
    }

    /**
     * Called only when gifts is non-empty; adds one child bean per gift in list order and then
     * refreshes the list once.
     */
    private void showGiftData() {
        binding.cardTop.giftCard.giftList.setLayoutManager(new LinearLayoutManager(activity));
        for (int i = 0; i < struct.gifts.size(); i++) {
            binding.cardTop.giftCard.giftList.addBean(new SrpDetailHeaderGiftChildBean(activity, struct.gifts.get(i), struct.mid));
        }
        binding.cardTop.giftCard.giftList.notifyDataSetChanged();
    }

    /**
     * 展示商品信息
     */
    private void showGoodsInfo() {
        // In pull mode a clone has its price replaced by specialPrice, so the special price is
        // drawn; showPrice then stores the clone as struct, and the rest of this method reads it.
        if (struct.pull) {
            ArticleDetailSprStruct priceBeen = (ArticleDetailSprStruct) struct.clone();
            priceBeen.price = priceBeen.specialPrice;
            showPrice(priceBeen);
        } else {
            showPrice(struct);
        }

        boolean hasPrize = false;

        // In deduction mode the gift-legs label stays hidden and hasPrize stays false; the
        // free-exchange label appears only for a positive deductionNum.
        if (struct.deduction) { // 蟹腿免费兑
            binding.cardTop.tvPrizeLegs.setVisibility(View.GONE);
            if (struct.deductionNum > 0) {
                binding.cardTop.tvLabelLegsFree.setVisibility(View.VISIBLE);
                String legsDeduction = struct.deductionNum + "蟹腿免费兑";
                binding.cardTop.tvLabelLegsFree.setText(legsDeduction);
            } else {
                binding.cardTop.tvLabelLegsFree.setVisibility(View.GONE);
            }
        } else { // 送蟹腿
            binding.cardTop.tvLabelLegsFree.setVisibility(View.GONE);
            // A positive leg count is the only thing that sets hasPrize, which later keeps the
            // middle label row visible.
            if (struct.leg > 0) {
                hasPrize = true;
                binding.cardTop.tvPrizeLegs.setVisibility(View.VISIBLE);
                String legsFree = "送" + struct.leg + "蟹腿";
                binding.cardTop.tvPrizeLegs.setText(legsFree);
            } else {
                binding.cardTop.tvPrizeLegs.setVisibility(View.GONE);
            }
        }

        binding.cardTop.name.setText(struct.name);

        // The remark goes through getGoodsSubTitle, is shown only when the result is non-empty,
        // and is then passed through it again and trimmed.
        String remark = HomeViewUtil.getGoodsSubTitle(struct.remark);
        if (!TextUtils.isEmpty(remark)) {
            binding.cardTop.remark.setVisibility(View.VISIBLE);
            remark = HomeViewUtil.getGoodsSubTitle(remark).trim();
            binding.cardTop.remark.setText(remark);
        } else {
            binding.cardTop.remark.setVisibility(View.GONE);
        }

        boolean isShowQuestion = false;
        // Checks the raw remark, not the processed subtitle, for either keyword.
        if (struct.remark.contains("问卷") || struct.remark.contains("评测")) { // 问卷评测标签
            isShowQuestion = true;
            binding.cardTop.tvLabelQues.setVisibility(View.VISIBLE);
        } else { // 隐藏问卷评测标签
            binding.cardTop.tvLabelQues.setVisibility(View.GONE);
        }

        // The middle label row is hidden only when both labels are absent; for example, leg 0 in
        // non-deduction mode with neither keyword hides it.
        if (!hasPrize && !isShowQuestion) {
            binding.cardTop.llLabelMid.setVisibility(View.GONE);
        } else {
            binding.cardTop.llLabelMid.setVisibility(View.VISIBLE);
        }

        // The mix child list inside the top card is always hidden here; mix entries are drawn in a
        // separate card by showMixGoods.
        binding.cardTop.rlCardMixChildList.setVisibility(View.GONE);

        // 赠品
        if (Util.isListNonEmpty(struct.gifts)) {
            binding.cardTop.rlGiftArea.setVisibility(View.VISIBLE);
            showGiftData();
        } else {
            binding.cardTop.rlGiftArea.setVisibility(View.GONE);
        }

        if (!isTasteGiftGoods) {
            binding.rlCardFet.setVisibility(View.VISIBLE);
            String fetName = struct.mname;
            binding.cardFet.tvFetName.setText(fetName);
            // Stock thresholds: above 10 and 6 through 10 show fixed texts, and below 6 shows a
            // count from Util.getFetCountText; for example, amount 8 takes the second branch and 3
            // takes the third.
            if (struct.amount > 10) {
                binding.cardFet.tvFetStock.setText("库存充足");
                binding.cardFet.tvFetStock.setTextColor(activity.getResources().getColor(R.color.theme_text_title_3));
            } else if (struct.amount >= 6) {
                binding.cardFet.tvFetStock.setText("库存紧张");
                binding.cardFet.tvFetStock.setTextColor(activity.getResources().getColor(R.color.theme_text_title_3));
            } else {
                String stock = "库存" + Util.getFetCountText(struct.amount);
                binding.cardFet.tvFetStock.setText(stock);
                binding.cardFet.tvFetStock.setTextColor(activity.getResources().getColor(R.color.theme_text_title_3));
            }

            String distance = Util.makeDistance(struct.distance);
            binding.cardFet.tvDistance.setText(distance);

            binding.cardFet.fetCardView.setOnClickListener((View.OnClickListener) view -> {
                ClickTracker.trackClick(view);
                S.record.rec101("15006", "", struct.aid);

                // Without location permission it requests it with code 1007 and returns; the jump
                // is not made in this path.
                if (!PermissionHelper.checkLocationPermission(activity)) {
                    activity.requestLocationPermission(1007);
                    return;
                }
                jumpToNext();
            });

        } else {
            binding.rlCardFet.setVisibility(View.GONE);
        }
    }

    private void showMixGoods() {
        // Hidden when mixes is null or empty; otherwise old rows are removed before one row per
        // entry is added.
        if (struct.mixes == null || struct.mixes.size() == 0) {
            binding.rlCardMix.setVisibility(View.GONE);
            return;
        }
        binding.rlCardMix.setVisibility(View.VISIBLE);
        binding.cardMix.groupLayout.removeAllViews();
        for (ArticleDetailSprStruct.KvField kvField : struct.mixes) {
            binding.cardMix.groupLayout.addView(getGroupTextView(kvField));
        }
    }

    /**
     * Used for point-priced goods: the price is shown without the currency sign next to the
     * tastePoint value.
     */
    private void showPriceAndPoint(float price) {
        binding.cardTop.rPrice.setPriceWithoutRmb(price);
        binding.cardTop.llPointPriceArea.setVisibility(View.VISIBLE);
        binding.cardTop.tvPoint.setText(struct.tastePoint + "");
    }

    /**
     * 展示尝新信息
     */
    private void showTestInfo() {
        // Both the top trial card and the tips card are hidden when tryFreshMap is missing or its
        // flag is false.
        if (struct.tryFreshMap == null || !struct.tryFreshMap.flag) {
            binding.cardTop.rlTestCard.setVisibility(View.GONE);
            binding.rlCardTestTips.setVisibility(View.GONE);
            return;
        }

        binding.cardTop.rlTestCard.setVisibility(View.VISIBLE);
        binding.rlCardTestTips.setVisibility(View.VISIBLE);
        binding.cardTop.rlTestCard.setOnClickListener( v -> {
            ClickTracker.trackClick(v);
            // Login is checked at tap time, so a user who signs in after the card was drawn goes
            // straight to the trial center.
            if (!G.isLogging()) {
                JumpActivity.jumpToLogin(activity);
            } else {
                JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
            }
        });
        GoodsDetailViewUtil.showTestInfo(activity, struct.tryFreshMap, binding.cardTop.cardTest.tvQuesPoint, false);
    }

    @Override
    public int getViewType() {
        return R.layout.activity_detail_srp_bean_header;
    }

    /**
     * Opens the store-change screen with aid, mid and from "1" and push-up animations; the store
     * card calls it once location permission is held.
     */
    public void jumpToNext() {
        JumpPara para = new JumpPara();
        para.put("aid", struct.aid);
        para.put("mid", struct.mid);
        para.put("from", "1");
        JumpActivity.jump(activity, "com.fendafen.intent.action.RETAIL_FET_CHANGE", para,
                R.anim.push_up_in, R.anim.push_up_out, false);
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Only the first binding of the right type is used; later calls are skipped, so banner
        // URLs are not appended twice and listeners are not added again.
        if (binding == null && viewDataBinding instanceof ActivityDetailSrpBeanHeaderBinding) {
            binding = (ActivityDetailSrpBeanHeaderBinding) viewDataBinding;
            initView();

            showBanner();
            // showGoodsInfo may replace struct with a pull-mode clone, so the calls after it read
            // the clone.
            showGoodsInfo();
            showTestInfo();
            showCoupon();
            showMixGoods();
        }
    }

    /**
     * Does nothing before the card is bound; otherwise it also makes the given struct the one
     * later clicks and redraws read.
     */
    public void showPrice(ArticleDetailSprStruct struct) {
        if (binding == null) {
            return;
        }
        this.struct = struct;
        float price = struct.price;
        float market = struct.market;

        // Any positive tastePoint on a special, enjoy or limit item shows the point price; every
        // other case hides the point area and shows the plain price.
        if (struct.special && struct.tastePoint > 0) {
            showPriceAndPoint(price);
        } else if ((struct.enjoy || struct.limit) && struct.tastePoint > 0) {
            showPriceAndPoint(price);
        } else {
            binding.cardTop.llPointPriceArea.setVisibility(View.GONE);
            binding.cardTop.rPrice.setPrice(price);
        }

        PriceShowUtil.showGoodsMarketPr(price, market, binding.cardTop.marketPrice);

        // The saving label appears only for a positive reducePr without points; reducePr is passed
        // through Util.convert and then formatted.
        if (struct.reducePr > 0 && struct.tastePoint <= 0) {
            String save = "省" + Util.setFormatPriceValue(Util.convert(struct.reducePr)) + "元";
            binding.cardTop.llReduce.setVisibility(View.VISIBLE);
            binding.cardTop.tvReducePrice.setText(save);
        } else {
            binding.cardTop.llReduce.setVisibility(View.GONE);
        }

        // For special items the tips row is shown; with points it shows the second tip and a short
        // label, and without points the label carries the formatted price.
        if (struct.special) {
            binding.cardTop.llFirstBuyTips.setVisibility(View.VISIBLE);
            String buyTips;
            if (struct.tastePoint > 0) {
                binding.cardTop.tvFirstBuyTips2.setVisibility(View.VISIBLE);
                buyTips = "App专享";
            } else {
                binding.cardTop.tvFirstBuyTips2.setVisibility(View.GONE);
                buyTips = "App专享首件" + Util.setFormatPriceValue(price) + "元";
            }
            binding.cardTop.tvFirstBuyTipsLabel.setText(buyTips);
        } else {
            binding.cardTop.llFirstBuyTips.setVisibility(View.GONE);
        }
    }

}
