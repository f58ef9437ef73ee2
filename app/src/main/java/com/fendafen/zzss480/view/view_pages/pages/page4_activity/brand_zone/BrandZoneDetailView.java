/*
 * Fills the upper half of the brand zone detail screen and hosts a two-tab pager, driven entirely
 * by RxBus events. Detail data fills the banner, remark, icon and buy entry, while comment data
 * fills the rating, stars and second tab title, and hot score data updates the heat text. A
 * scroll-height event sizes the pager pages and posts a bottom-reached listener that turns on
 * nested scrolling. The back-to-top button state is cached so that leaving and returning to the
 * first tab restores it. Subscriptions are made in the two-argument constructor and released
 * together when the destroy-activity event arrives, which also stops banner playback.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.object.SpuDetailLink;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnBackToTopStateChanged;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnDestroyActivity;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnGetDetailData;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnGetHotScore;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnGetScrollHeight;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnGetUserComments;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnSetTabViewPagerScrollInScroll;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnTabviewpagerIndexChanged;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventSetHideBackToTop;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventSetScrollOnScrollToBottom;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventSetShowBackToTop;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct.BrandZoneDetailInfoJsonBean;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct.SPU_CommentJsonBean;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.fendafen.zzss480.widget.imageview.BannerNetworkImageView;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.scrollview.StaticScrollView;
import com.fendafen.zzss480.widget.viewpager.TabViewPager;

import rx.Subscription;
import rx.functions.Action1;

import v1.ClickTracker;

public class BrandZoneDetailView extends LinearLayout implements C {
    private Context mContext;

    Subscription eventOnGetHotScore;
    Subscription eventOnGetDetailData;
    Subscription eventOnGetUserComments;
    Subscription eventOnGetScrollHeight;
    Subscription eventOnBackToTopStateChanged;
    Subscription eventOnSetTabViewPagerScrollInScroll;
    Subscription eventOnDestroyActivity;

    private BannerNetworkImageView bannerNetworkImageView;
    private NetImageView brandIcon;
    private TextView remark;
    private TabViewPager tabViewPager;
    private TextView hotText;
    private TextView commentRate;
    private GradeView stars;

    /**
     * Only calls super: nothing is inflated, no events are subscribed and mContext stays null, so
     * setData would return at its first check.
     */
    public BrandZoneDetailView(Context context) {
        super(context);
    }

    public BrandZoneDetailView(ActivityBrandZoneDetail context) {
        this(context, null);
    }

    /**
     * register() runs before inflation, so the handlers rely on the view fields that are assigned
     * later in this constructor being set before any event is delivered.
     */
    public BrandZoneDetailView(ActivityBrandZoneDetail context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        register();
        LayoutInflater.from(context).inflate(R.layout.view_page_4_brand_zone_detail_top_half, this, true);
        bannerNetworkImageView = findViewById(R.id.bannerNetworkImageView);
        brandIcon = findViewById(R.id.brandIcon);
        remark = findViewById(R.id.remark);
        commentRate = findViewById(R.id.textCommentRate);
        stars = findViewById(R.id.stars);
        tabViewPager = findViewById(R.id.tabViewPager);
        hotText = findViewById(R.id.hotText);
        // INVISIBLE rather than GONE keeps their layout space; the comments handler makes both
        // visible once a rating arrives.
        commentRate.setVisibility(View.INVISIBLE);
        stars.setVisibility(View.INVISIBLE);

        // One LayoutParams instance is shared by both tab pages so each fills the pager.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        BrandZoneDetailTabLeft j4BrandZoneDetailTabLeft = new BrandZoneDetailTabLeft(getContext());
        j4BrandZoneDetailTabLeft.setLayoutParams(lp);

        BrandZoneDetailTabRight j4BrandZoneDetailTabRight = new BrandZoneDetailTabRight(mContext);
        j4BrandZoneDetailTabRight.setLayoutParams(lp);

        // The add order fixes the indices: 0 is the left tab and 1 the right tab, which the
        // item-changed listener and setTabTitle(1, ...) depend on.
        tabViewPager.add("产品详情", j4BrandZoneDetailTabLeft);
        tabViewPager.add("用户评价", j4BrandZoneDetailTabRight);
        tabViewPager.notifyDataSetChanged();
        tabViewPager.selectItem(0);

        tabViewPager.setOnViewPagerItemChangedListener(new TabViewPager.OnViewPagerItemChangedListener() {
            @Override
            public void onItemChanged(View view, int currentPosition) {
                // Leaving for tab 1 snapshots the current button state before hiding it. For
                // example, if the button was VISIBLE, tab 1 stores VISIBLE and hides it, and tab 0
                // then shows it again; if it was GONE, returning posts nothing.
                if (currentPosition == 1) {
                    S.record.rec101("12904");//点击“用户评价”tab
                    lastBackToTop = backToTopState;
                    RxBus.getInstance().post(new EventSetHideBackToTop());
                } else if (currentPosition == 0) {
                    S.record.rec101("12906");//点击“产品详情”tab
                    if (lastBackToTop == View.VISIBLE) {
                        RxBus.getInstance().post(new EventSetShowBackToTop());
                    }
                }

                // Posted on every change, after any hide or show event above.
                RxBus.getInstance().post(new EventOnTabviewpagerIndexChanged(currentPosition));
            }
        });

        buy_layout = findViewById(R.id.buy_layout);
        tmall_logo = findViewById(R.id.tmall_logo);
        tmall_name = findViewById(R.id.tmall_name);
    }

    /**
     * backToTopState is written only by the state-changed handler; lastBackToTop is written only
     * when tab 1 is selected and read when tab 0 is selected.
     */
    private int backToTopState = View.GONE;
    private int lastBackToTop = View.GONE;

    private void register() {
        eventOnGetHotScore = RxBus.getInstance()
                .register(EventOnGetHotScore.class, new Action1<EventOnGetHotScore>() {
                    @Override
                    public void call(EventOnGetHotScore eventOnGetHotScore) {
                        String hotStr = "热度:" + eventOnGetHotScore.getHotScore();
                        hotText.setText(hotStr);
                    }
                });

        eventOnGetDetailData = RxBus.getInstance()
                .register(EventOnGetDetailData.class, new Action1<EventOnGetDetailData>() {
                    @Override
                    public void call(EventOnGetDetailData eventOnGetDetailData) {
                        BrandZoneDetailInfoJsonBean beanJson = eventOnGetDetailData.getStruct();
                        setData(beanJson);
                    }
                });

        eventOnGetUserComments = RxBus.getInstance()
                .register(EventOnGetUserComments.class, new Action1<EventOnGetUserComments>() {
                    @Override
                    public void call(EventOnGetUserComments eventOnGetUserComments) {
                        SPU_CommentJsonBean beanJson = eventOnGetUserComments.getData();
                        commentRate.setVisibility(View.VISIBLE);
                        stars.setVisibility(View.VISIBLE);
                        // spuhigh is a fraction scaled to a percentage before formatting, e.g.
                        // 0.956 becomes 95.6 passed to Util.convert, and the percent sign is
                        // appended after.
                        String percent = "好评率: " + Util.convert(beanJson.spuhigh * 100.0F) + "%";
                        commentRate.setText(percent);
                        // The total score drives the star grade, and the comment count goes into
                        // the second tab's title, which is replaced on every comments event.
                        stars.setGrade(beanJson.sputotal);
                        String title = "用户评价(" + beanJson.count + ")";
                        tabViewPager.setTabTitle(1, title);
                    }
                });

        eventOnGetScrollHeight = RxBus.getInstance()
                .register(EventOnGetScrollHeight.class, new Action1<EventOnGetScrollHeight>() {
                    @Override
                    public void call(EventOnGetScrollHeight eventOnGetScrollHeight) {
                        // Page height is the reported height minus the tab strip, the header
                        // dimension and the status bar, e.g. 1920 - 120 - 150 - 60 = 1590; the int
                        // cast below drops any fraction from the dimension.
                        float scrollHeight = eventOnGetScrollHeight.getHeight() - tabViewPager.getTabHeight()
                                - getResources().getDimension(R.dimen.header_height) - S.Hardware.statusBarHeight;

                        //设置详情页面高度
                        tabViewPager.setPageHeight((int) scrollHeight);

                        //到底时候的回调
                        RxBus.getInstance().post(new EventSetScrollOnScrollToBottom(new StaticScrollView.OnScrollToBottomListener() {
                            @Override
                            public void onScrollBottomListener(boolean reachedBottom, StaticScrollView scrollView) {
                                // Runs whatever reachedBottom is: it enables scrolling inside the
                                // pager and sets reload-touch on the outer scroll view, handing
                                // scrolling over to the pager content.
                                tabViewPager.setEnableScrollInScroll(true);
                                scrollView.setReloadTouch(true);
                            }
                        }));
                    }
                });

        eventOnBackToTopStateChanged = RxBus.getInstance()
                .register(EventOnBackToTopStateChanged.class, new Action1<EventOnBackToTopStateChanged>() {
                    @Override
                    public void call(EventOnBackToTopStateChanged eventOnBackToTopStateChanged) {
                        // Only stored here; it is read when the user switches to tab 1.
                        backToTopState = eventOnBackToTopStateChanged.getState();
                    }
                });

        eventOnSetTabViewPagerScrollInScroll = RxBus.getInstance()
                .register(EventOnSetTabViewPagerScrollInScroll.class, new Action1<EventOnSetTabViewPagerScrollInScroll>() {
                    @Override
                    public void call(EventOnSetTabViewPagerScrollInScroll eventOnSetTabViewPagerScrollInScroll) {
                        setTabViewPagerScrollInScroll(eventOnSetTabViewPagerScrollInScroll.isInScroll());
                    }
                });

        eventOnDestroyActivity = RxBus.getInstance()
                .register(EventOnDestroyActivity.class, new Action1<EventOnDestroyActivity>() {
                    @Override
                    public void call(EventOnDestroyActivity eventOnDestroyActivity) {
                        // Stops banner playback first, then drops every subscription, including
                        // this one.
                        if(bannerNetworkImageView!=null){
                            bannerNetworkImageView.stopPlayImg();
                        }
                        unRegister();
                    }
                });

    }

    /**
     * All seven subscriptions are assigned in register(); a NullPointerException during the
     * sequence is caught and ignored.
     */
    private void unRegister() {
        try {
            eventOnGetHotScore.unsubscribe();
            eventOnGetDetailData.unsubscribe();
            eventOnGetUserComments.unsubscribe();
            eventOnGetScrollHeight.unsubscribe();
            eventOnBackToTopStateChanged.unsubscribe();
            eventOnSetTabViewPagerScrollInScroll.unsubscribe();
            eventOnDestroyActivity.unsubscribe();
        } catch (NullPointerException e) {

        }
    }

    private View buy_layout;
    private RoundNetworkImageView tmall_logo;
    private TextView tmall_name;

    /**
     * The context check must pass because the click handlers below cast mContext to Activity; a
     * null detailInfo leaves the view unchanged.
     */
    public void setData(final BrandZoneDetailInfoJsonBean detailInfo) {
        if (!(mContext instanceof ActivityBrandZoneDetail)) {
            return;
        }

        if (detailInfo == null) {
            return;
        }

        int n = 0;
        // Each image URL becomes a banner item whose id is its index as a string ("0", "1", ...);
        // items are appended to whatever the banner already holds.
        for (String s : detailInfo.imgs) {
            BannerNetworkImageView.BannerNetworkItem bannerNetworkItem
                    = bannerNetworkImageView.new BannerNetworkItem("" + (n++), s, null, null, null, null, null);
            bannerNetworkImageView.addItem(bannerNetworkItem);
        }

        remark.setText(detailInfo.remark);

        brandIcon.setUrl(detailInfo.pic);

        SpuDetailLink spuDetailLink = detailInfo.link;
        // The buy entry has three outcomes. If logo, name and sid are all non-empty, it opens the
        // in-app detail. Otherwise, if logo, name and link are non-empty, it opens the external
        // browser. In any other case it is hidden. sid wins when both sid and link are present.
        if (spuDetailLink != null) {
            if (!TextUtils.isEmpty(spuDetailLink.logo)
                    && !TextUtils.isEmpty(detailInfo.link.name)
                    && !TextUtils.isEmpty(detailInfo.link.sid)) {
                buy_layout.setVisibility(View.VISIBLE);
                tmall_logo.setUrl(detailInfo.link.logo);
                tmall_name.setText(detailInfo.link.name);
                buy_layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackViewClick(v);
                        S.record.rec101("13302", "", detailInfo.id);//点击去购买
                        // Passes sid and gid with a null third argument.
                        JumpActivity.jumpToDetail((Activity) mContext, detailInfo.link.sid, null,
                                detailInfo.link.gid);
                    }
                });
            } else if (!TextUtils.isEmpty(detailInfo.link.logo)
                    && !TextUtils.isEmpty(detailInfo.link.name)
                    && !TextUtils.isEmpty(detailInfo.link.link)) {// 外链
                buy_layout.setVisibility(View.VISIBLE);
                tmall_logo.setUrl(detailInfo.link.logo);
                tmall_name.setText(detailInfo.link.name);
                buy_layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackViewClick(v);
                        S.record.rec101("13302", "", detailInfo.id);//点击去购买
                        JumpActivity.jumpToOuterBrowser((Activity) mContext, detailInfo.link.link);
                    }
                });
            } else {
                buy_layout.setVisibility(View.GONE);
            }
        } else {
            buy_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Public setter, also used by the scroll-in-scroll event handler.
     */
    public void setTabViewPagerScrollInScroll(boolean inScroll) {
        tabViewPager.setEnableScrollInScroll(inScroll);
    }
}
