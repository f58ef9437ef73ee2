/*
 * Recycler header item for a brand goods detail page that fills a banner, SKU type and price,
 * trial info and a countdown into its layout. onViewDataBinding keeps only the first binding of
 * the expected type, then runs initView, showBanner, showGoodsInfo, showTestInfo and initTimer in
 * that order, and every step reads that stored binding. The countdown runs on a one-thread
 * scheduled executor held in countTimer and reads and writes the activity's isStarting flag. When
 * the preheat countdown ends it stops itself and calls activity.loadData.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_brand.beans;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.TasteNewGift;
import com.fendafen.zzss480.object.json_struct.brand.SKU;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.BannerUtil;
import com.fendafen.zzss480.view.adapter.banner.ImageNetAdapter;
import com.fendafen.zzss480.view.alert.ZZSSAlertMarketGoodsHelpTips;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_brand.ActivityBrandDetail;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_util.GoodsDetailViewUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import v1.ClickTracker;

public class BrandDetailHeaderBean extends BaseRecyclerViewBean {
    private ActivityBrandDetailBeanHeaderBinding binding;
    private final ActivityBrandDetail activity;
    private final ArticleSPUDetailStruct struct;
    private final SKU selectSKU;
    private final List<String> bannerImgUrls = new ArrayList<>();

    public BrandDetailHeaderBean(ActivityBrandDetail activity, ArticleSPUDetailStruct struct, SKU selectSKU) {
        this.activity = activity;
        this.struct = struct;
        this.selectSKU = selectSKU;
    }

    /**
     * Holds at most one running countdown; initTimer calls killCountTimer before each
     * doCounterTimer so two tasks never tick at once.
     */
    private ScheduledExecutorService countTimer = null;

    /**
     * shutdownNow cancels the periodic task, and clearing the field makes repeated calls no-ops;
     * it is public, so it can be called from outside this class.
     */
    public void killCountTimer() {
        if (countTimer != null) {
            countTimer.shutdownNow();
            countTimer = null;
        }
    }

    /**
     * 商品倒计时
     */
    private void doCounterTimer(final int timeType, final long leftTime) {
        // The task fires immediately and then every 1000 ms on this executor's single thread, not
        // on the UI thread.
        countTimer = new ScheduledThreadPoolExecutor(1);
        countTimer.scheduleAtFixedRate(new TimerTask() {
            // Per-task countdown state in whole seconds, truncated by integer division, e.g. 90500
            // ms becomes 90 s.
            long leftSecs = leftTime / 1000;

            @Override
            public void run() {
                switch (timeType) {
                    case 0:
                        // In mode 0 the time row is hidden only when the count has reached zero
                        // while the flash phase is already running.
                        boolean go = leftSecs <= 0 && activity.isStarting;
                        // View updates are posted to the main thread because run() executes on the
                        // executor thread.
                        Observable.just(go).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aoolean -> binding.cardTop.llTime.setVisibility(aoolean ? View.GONE : View.VISIBLE));

                        Observable.just(leftSecs).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> binding.cardTop.tvCountDownTime.setText(GoodsDetailViewUtil.showCountTime(aLong)));

                        // Each tick subtracts one second. At zero, a running flash phase stops the
                        // timer; otherwise the phase switches to started and the count restarts
                        // toward etime, e.g. stime reached with 3600000 ms left to etime gives
                        // leftSecs 3600.
                        if (leftSecs > 0) {
                            leftSecs--;
                        } else {
                            if (activity.isStarting) { // 已是秒杀状态
                                killCountTimer();
                            } else {
                                activity.isStarting = true;
                                long endLeftTime = S.Time.getLeftTime(struct.etime);
                                if (endLeftTime <= 0) {
                                    killCountTimer();
                                } else {
                                    leftSecs = endLeftTime / 1000;
                                }
                            }
                        }

                        break;
                    default:
                        // Mode 1 and any other timeType recompute the remaining preheat time on
                        // the UI thread each tick as stime minus the current time, instead of
                        // decrementing a counter.
                        activity.runOnUiThread(() -> {
                            long preTime = struct.stime - S.Time.getTime();
                            if (preTime > 0) {
                                binding.cardTop.tvCountDownTime.setText(GoodsDetailViewUtil.showPreTime(preTime));
                            } else {
                                // Preheat is over, so the ticking stops before the page data is
                                // reloaded.
                                killCountTimer();

                                // 刷新数据
                                activity.loadData();
                            }
                        });
                }
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Chooses the countdown target. When not prevueing and G.getFlash() is true, it counts to
     * stime while stime is still ahead (isStarting false), otherwise to etime (isStarting true).
     * Without flash it always counts to etime. A target that has already passed hides the time row
     * and starts no timer.
     */
    private void initTimer() {
        if (!struct.isPrevueing()) {
            long leftTime;
            if (G.getFlash()) { // 有抢
                leftTime = S.Time.getLeftTime(struct.stime);
                if (leftTime <= 0) {
                    activity.isStarting = true;
                    leftTime = S.Time.getLeftTime(struct.etime);
                } else {
                    activity.isStarting = false;
                }
            } else { // 无抢
                leftTime = S.Time.getLeftTime(struct.etime);
            }

            if (leftTime <= 0) {
                binding.cardTop.llTime.setVisibility(View.GONE);
            } else {
                binding.cardTop.llTime.setVisibility(View.VISIBLE);

                killCountTimer();

                doCounterTimer(0, leftTime);
            }
        } else { // 预热中
            // Preheat mode ignores leftTime and derives the remaining time from struct.stime on
            // every tick.
            killCountTimer();
            doCounterTimer(1, 0);
        }
    }

    private void initView() {
        BannerUtil.setBannerAttrs(activity, binding.banner, false);

        // The question icon opens a help-tips dialog; the click is recorded with ClickTracker
        // first.
        binding.cardMid.ivQues.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            new ZZSSAlertMarketGoodsHelpTips(activity, "您需前往附近的示例站领取商品", false).show();
        });
    }

    /**
     * With no images the banner gets no adapter and the index text is left untouched.
     */
    private void showBanner() {
        if (!Util.isListNonEmpty(struct.newImgs))
            return;

        // Appends to the field list; the binding guard in onViewDataBinding keeps this from
        // running twice and duplicating URLs.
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
                // Banner positions are zero-based, and the shown index is one-based.
                GoodsDetailViewUtil.showBannerIndex(struct.newImgs, binding.tvImageIndex, position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.banner.start();

        // Shows the index for the first page before any page change fires.
        GoodsDetailViewUtil.showBannerIndex(struct.newImgs, binding.tvImageIndex, 1);
    }

    private void showGoodsInfo() {
        if (selectSKU == null) {
            return;
        }

        // Maps form "1" to "4" onto formID 3, 0, 1 and 2; any other value gives -1, which takes
        // the same default branch as 3, so it is shown as a free trial. For example, form "3"
        // gives formID 1, which shows the crab-leg label and the entry value.
        int formID;
        switch (selectSKU.form) {
            case "1":
                formID = 3;
                break;
            case "2":
                formID = 0;
                break;
            case "3":
                formID = 1;
                break;
            case "4":
                formID = 2;
                break;
            default:
                formID = -1;
                break;
        }

        String tv_type = "";
        switch (formID) {
            case 0: // 互动测评
                if ("1".equals(selectSKU.formType)) { // 任务测评
                    tv_type = "任务试用";
                } else {
                    tv_type = "互动试用";
                }

                binding.cardTop.tvPriceOrLegs.setPriceWithoutRmb("0");
                break;
            case 1:
                tv_type = "蟹腿";

                String flagStr = selectSKU.entry + "";
                binding.cardTop.tvPriceOrLegs.setText(flagStr);
                break;
            case 2:
                // Form "4" clears the type label and leaves the price text as the layout has it.
                tv_type = "";
                break;
            case 3: // 免费试用
            default:
                binding.cardTop.tvPriceOrLegs.setPriceWithoutRmb("0");
                tv_type = "免费试用";
                break;
        }

        binding.cardTop.tvType.setText(tv_type);

        // A negative price hides the gift-price label; otherwise the price is passed through
        // Util.convert and Util.setFormatPriceValue and shown after the prefix.
        if (selectSKU.price < 0) {
            binding.cardTop.giftPrice.setVisibility(View.GONE);
        } else {
            binding.cardTop.giftPrice.setVisibility(View.VISIBLE);
            String giftPriceStr = "新品价值¥" + Util.setFormatPriceValue(Util.convert(selectSKU.price));
            binding.cardTop.giftPrice.setText(giftPriceStr);
        }

        binding.cardMid.tvName.setText(struct.name);
    }

    private void showTestInfo() {
        TasteNewGift testInfo = struct.tryFreshMap;
        // The trial card and the bottom area are shown only when tryFreshMap exists and its flag
        // is true; otherwise both are hidden.
        if (testInfo != null && testInfo.flag) { // 有试用介绍
            binding.cardMid.llCardTest.setVisibility(View.VISIBLE);
            binding.rlCardBottom.setVisibility(View.VISIBLE);
            binding.cardMid.llCardTest.setOnClickListener(v -> {
                ClickTracker.trackClick(v);
                // A user who is not logged in is sent to login first; a logged-in user goes to the
                // product test center by intent action.
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(activity);
                } else {
                    JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
                }
            });
            GoodsDetailViewUtil.showTestInfo(activity, struct.tryFreshMap, binding.cardMid.tvQuesPoint, false);
        } else { // 没有
            binding.cardMid.llCardTest.setVisibility(View.GONE);
            binding.rlCardBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getViewType() {
        return R.layout.activity_brand_detail_bean_header;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // Only the first binding of the right type is accepted. Later calls return early, so
        // listeners and banner URLs are not added again and the timer is not restarted.
        if (binding != null || !(dataBinding instanceof ActivityBrandDetailBeanHeaderBinding))
            return;

        binding = (ActivityBrandDetailBeanHeaderBinding) dataBinding;
        initView();
        this.showBanner(); // 显示banner

        this.showGoodsInfo(); // 显示商品信息
        this.showTestInfo(); // 显示试用信息

        this.initTimer(); // 时间显示
    }
}
