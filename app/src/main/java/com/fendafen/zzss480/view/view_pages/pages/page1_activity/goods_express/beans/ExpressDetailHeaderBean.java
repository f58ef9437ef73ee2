/*
 * Fills the header card of an express goods detail list from one ArticleSPUDetailStruct and the
 * chosen SKU: banner images, prices and savings, a countdown to the end time, the free-trial card
 * and the goods coupon. Nothing is drawn until onViewDataBinding hands over the header binding.
 * The first binding of the right type is kept, and the show methods then run once in a fixed
 * order. The countdown runs on a one-thread scheduled executor whose ticks are posted to the
 * activity's UI thread. killCountTimer stops it when the time runs out and whenever the owner
 * calls it. Coupon taps go through receiveCoupon, whose callbacks can switch the button to its
 * received state.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_express.beans;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityExpressDetailBeanHeaderBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.TasteNewGift;
import com.fendafen.zzss480.object.json_struct.brand.SKU;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.BannerUtil;
import com.fendafen.zzss480.view.adapter.banner.ImageNetAdapter;
import com.fendafen.zzss480.view.alert.ZZSSAlertMarketGoodsHelpTips;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_express.ActivityArticleDetailFet;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_util.GoodsDetailViewUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import v1.ClickTracker;

public class ExpressDetailHeaderBean extends BaseRecyclerViewBean {
    /**
     * Host activity, used as the context for resources, dialogs, navigation and toasts, and for
     * posting work to the UI thread.
     */
    private final ActivityArticleDetailFet activity;
    /**
     * Filled by showBanner; the binding guard in onViewDataBinding keeps it from being filled a
     * second time.
     */
    private final List<String> bannerImgUrls = new ArrayList<>();
    /**
     * Null until the first matching binding arrives; every show method reads it, so they may run
     * only after onViewDataBinding sets it.
     */
    private ActivityExpressDetailBeanHeaderBinding binding;
    /**
     * Null whenever no countdown runs; only initTimer and killCountTimer write it.
     */
    private ScheduledExecutorService countTimer = null;
    /**
     * May be null, in which case the savings row stays hidden.
     */
    private final SKU selectSKU;
    private final ArticleSPUDetailStruct struct;

    public ExpressDetailHeaderBean(ActivityArticleDetailFet activity, ArticleSPUDetailStruct articleSPUDetailStruct, SKU selectSKU) {
        this.activity = activity;
        this.struct = articleSPUDetailStruct;
        this.selectSKU = selectSKU;
    }

    /**
     * Shows the countdown row only while etime is still ahead of System.currentTimeMillis, so
     * etime is treated as epoch milliseconds. Calling killCountTimer first means a second call to
     * initTimer replaces the running executor instead of adding another; showGoodsInfo and
     * onViewDataBinding both call it.
     */
    private void initTimer() {
        long etime = this.struct.etime;
        long currentTimeMillis = System.currentTimeMillis();
        if (etime - currentTimeMillis < 0) {
            this.binding.cardTop.llTime.setVisibility(View.GONE);
            return;
        }
        this.binding.cardTop.llTime.setVisibility(View.VISIBLE);
        killCountTimer();
        this.countTimer = new ScheduledThreadPoolExecutor(1);
        // The first tick runs at once, then one runs every 1000 ms. Each tick recomputes the
        // remaining time from the clock, so the text does not drift. Example: with etime 90,000 ms
        // ahead, the label reads the prefix plus TimeUtil.getTimeDiff(90000). Once the difference
        // reaches zero or less, the timer shuts down and the label keeps its last text.
        this.countTimer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                // The executor thread must not touch views, so each tick's work is posted to the
                // UI thread.
                ExpressDetailHeaderBean.this.activity.runOnUiThread(() -> {
                    long etime = ExpressDetailHeaderBean.this.struct.etime - System.currentTimeMillis();
                    if (etime > 0) {
                        String str = "还剩" + TimeUtil.getTimeDiff(etime);
                        ExpressDetailHeaderBean.this.binding.cardTop.tvCountDownTime.setText(str);
                        return;
                    }
                    ExpressDetailHeaderBean.this.killCountTimer();
                });
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * One-time setup: banner attributes, the postage help dialog on the question icon, and the
     * express variant of the trial guide image.
     */
    private void initView() {
        BannerUtil.setBannerAttrs(this.activity, this.binding.banner, false);
        this.binding.cardMid.ivQues.setOnClickListener(view -> {
            ClickTracker.track(view);
            new ZZSSAlertMarketGoodsHelpTips(ExpressDetailHeaderBean.this.activity, "除港澳台和部分偏远地区（如新疆、西藏、内蒙古等）外，您无需承担邮费。", false).show();
        });
        this.binding.cardBottom.ivTestGuide.setImageResource(R.mipmap.detail_test_guide_express);
    }

    /**
     * Logged-out users are sent to the login screen instead. Otherwise the server is asked for the
     * coupon with id csid; showCoupon only wires this up when csid is non-empty.
     */
    private void receiveCoupon() {
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(this.activity);
        } else {
            GetQuna.receiveCouponFromGoodsDetail(this.activity.getParentView(), "", this.struct.skuCoupon.csid, new GetQuna.ReceiveCouponCallBack() {

                @Override
                public void onFailure(String str) {
                    ExpressDetailHeaderBean.this.activity.toast(str);
                    if ("当前优惠券已达到领取上限".equals(str)) {
                        ExpressDetailHeaderBean.this.showCouponReceived();
                    }
                }

                @Override
                public void onSuccess(boolean z) {
                    if (!z) {
                        ExpressDetailHeaderBean.this.showCouponReceived();
                    }
                    ExpressDetailHeaderBean.this.activity.toast("领取成功");
                }
            });
        }
    }

    private void showBanner() {
        // With no images, the banner gets no adapter and the index label is left untouched.
        if (Util.isListNonEmpty(this.struct.newImgs)) {
            for (int i = 0; i < this.struct.newImgs.size(); i++) {
                this.bannerImgUrls.add(this.struct.newImgs.get(i).img);
            }
            this.binding.banner.setAdapter(new ImageNetAdapter(this.bannerImgUrls));
            this.binding.banner.addOnPageChangeListener(new OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int i) {
                }

                @Override
                public void onPageScrolled(int i, float f, int i2) {
                }

                @Override
                public void onPageSelected(int i) {
                    GoodsDetailViewUtil.showBannerIndex(ExpressDetailHeaderBean.this.struct.newImgs, ExpressDetailHeaderBean.this.binding.tvImageIndex, i + 1);
                }
            });
            this.binding.banner.start();
            GoodsDetailViewUtil.showBannerIndex(this.struct.newImgs, this.binding.tvImageIndex, 1);
        }
    }

    /**
     * The card is hidden when there is no coupon or no csid. A coupon whose receive flag is true
     * gets the red active button, which records a click event and calls receiveCoupon. Otherwise
     * the coupon is drawn straight in the received state.
     */
    private void showCoupon() {
        ShoppingCartCoupon shoppingCartCoupon = this.struct.skuCoupon;
        if (shoppingCartCoupon == null || TextUtils.isEmpty(shoppingCartCoupon.csid)) {
            this.binding.cardMid.rlCouponCard.setVisibility(View.GONE);
            return;
        }
        ShoppingCartCoupon shoppingCartCoupon2 = this.struct.skuCoupon;
        this.binding.cardMid.rlCouponCard.setVisibility(View.VISIBLE);
        GoodsDetailViewUtil.showCoupon(this.struct.skuCoupon, this.binding.cardMid.cardCoupon.tvCouponName, this.binding.cardMid.cardCoupon.tvCouponDesc);
        if (shoppingCartCoupon2.receive) {
            this.binding.cardMid.cardCoupon.tvReceiveBtn.setText("立即领取");
            this.binding.cardMid.cardCoupon.tvReceiveBtn.setTextColor(this.activity.getResources().getColor(R.color.white));
            this.binding.cardMid.cardCoupon.tvReceiveBtn.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_btn_round_corner_red));
            this.binding.cardMid.cardCoupon.tvReceiveBtn.setOnClickListener(view -> {
                ClickTracker.track(view);
                S.record.rec101("20062901", "", G.getId());
                ExpressDetailHeaderBean.this.receiveCoupon();
            });
            return;
        }
        showCouponReceived();
    }

    /**
     * Clearing the click listener stops further receive requests from this button, and the check
     * mark becomes visible.
     */
    private void showCouponReceived() {
        this.binding.cardMid.cardCoupon.tvReceiveBtn.setTextColor(this.activity.getResources().getColor(R.color.theme_color_main_alpha50));
        this.binding.cardMid.cardCoupon.tvReceiveBtn.setText("已领取");
        this.binding.cardMid.cardCoupon.ivReceive.setVisibility(View.VISIBLE);
        this.binding.cardMid.cardCoupon.tvReceiveBtn.setBackground(null);
        this.binding.cardMid.cardCoupon.tvReceiveBtn.setOnClickListener(null);
    }

    /**
     * The market price shows only when both strings are present and price is strictly above
     * rPrice. For example, price "39.9" with rPrice "29.9" shows ¥ plus the formatted 39.9. A range
     * such as "3.5-5.5" hides it, and an rPrice range shows as its text after the yuan sign.
     */
    private void showGoodsInfo() {
        if (!TextUtils.isEmpty(this.struct.rPrice)) {
            if (this.struct.rPrice.contains("-")) this.binding.cardTop.rPrice.setText("¥" + this.struct.rPrice, TextView.BufferType.SPANNABLE);
            else this.binding.cardTop.rPrice.setPrice(this.struct.rPrice);
        }
        // Past this check, price and rPrice are both non-empty and dash-free, and they must parse
        // as doubles.
        if (TextUtils.isEmpty(this.struct.rPrice) || TextUtils.isEmpty(this.struct.price) || this.struct.rPrice.contains("-") || this.struct.price.contains("-")) {
            this.binding.cardTop.marketPrice.setVisibility(View.GONE);
        } else if (Double.parseDouble(this.struct.price) > Double.parseDouble(this.struct.rPrice)) {
            this.binding.cardTop.marketPrice.setVisibility(View.VISIBLE);
            this.binding.cardTop.marketPrice.setText("¥" + Util.setFormatPriceValue(Util.convert(this.struct.price)));
        } else {
            this.binding.cardTop.marketPrice.setVisibility(View.GONE);
        }
        // The savings row shows only for a positive reducePr. "5" gives "省" + formatted 5 + "元";
        // "0", an empty value or no SKU hides the row.
        if (this.selectSKU == null || TextUtils.isEmpty(this.selectSKU.reducePr)) {
            this.binding.cardTop.llReduce.setVisibility(View.GONE);
        } else if (Float.parseFloat(this.selectSKU.reducePr) > 0.0f) {
            String str = "省" + Util.setFormatPriceValue(Util.convert(this.selectSKU.reducePr)) + "元";
            this.binding.cardTop.llReduce.setVisibility(View.VISIBLE);
            this.binding.cardTop.tvReducePrice.setText(str);
        } else {
            this.binding.cardTop.llReduce.setVisibility(View.GONE);
        }
        // Starts the countdown; onViewDataBinding calls initTimer again right after, and
        // killCountTimer inside it drops this first executor.
        initTimer();
        this.binding.cardMid.tvName.setText(this.struct.name);
        this.binding.cardMid.tvSubTitle.setText(this.struct.remark);
    }

    private void showTestInfo() {
        TasteNewGift tasteNewGift = this.struct.tryFreshMap;
        // Without trial data, or with its flag off, both the middle trial card and the bottom
        // guide card are hidden.
        if (tasteNewGift == null || !tasteNewGift.flag) {
            this.binding.cardMid.llCardTest.setVisibility(View.GONE);
            this.binding.rlCardBottom.setVisibility(View.GONE);
            return;
        }
        this.binding.cardMid.llCardTest.setVisibility(View.VISIBLE);
        this.binding.rlCardBottom.setVisibility(View.VISIBLE);
        // Opening the trial product center needs a login; logged-out users are sent to the login
        // screen first.
        this.binding.cardMid.llCardTest.setOnClickListener(view -> {
            ClickTracker.track(view);
            if (!G.isLogging()) {
                JumpActivity.jumpToLogin(this.activity);
            } else {
                JumpActivity.jump(this.activity, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
            }
        });
        GoodsDetailViewUtil.showTestInfo(this.activity, this.struct.tryFreshMap, this.binding.cardMid.tvQuesPoint, true);
    }

    @Override
    public int getViewType() {
        return R.layout.activity_express_detail_bean_header;
    }

    /**
     * shutdownNow stops any further ticks, and nulling the field lets initTimer start a fresh
     * executor. It does nothing when no timer runs.
     */
    public void killCountTimer() {
        if (this.countTimer != null) {
            this.countTimer.shutdownNow();
            this.countTimer = null;
        }
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Only the first binding of the right type is kept; later calls are ignored, so the views
        // are filled once and bannerImgUrls is not appended to again.
        if (this.binding == null && (viewDataBinding instanceof ActivityExpressDetailBeanHeaderBinding)) {
            this.binding = (ActivityExpressDetailBeanHeaderBinding) viewDataBinding;
            initView();
            showBanner();
            showGoodsInfo();
            showTestInfo();
            showCoupon();
            initTimer();
        }
    }
}
