/*
 * Builds the top half of the article detail screen: a banner of video and images, price and label
 * texts, a pickup-place and SKU selector row, a countdown box and a two-tab pager. Most input
 * arrives through RxBus. The constructor subscribes before inflating, and later events deliver the
 * detail data to setData, along with the chosen place and SKU, stock counts, host activity state
 * and scroll height. setData picks one of three selector modes (preview, activity code, normal),
 * fills the banner and prices, and starts a one-thread scheduled countdown whose ticks are posted
 * back through the bus on the main thread. An EventOnDestroyActivityDetail stops both timers and
 * drops every subscription, so the host must post it when it ends.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.json_struct.brand.SKU;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.article_detail.EventActivityIsActive;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnBackToTopStateChanged;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnDestroyActivityDetail;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetDefaultFet;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetDetailData;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetScrollHeight;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetSelectedMount;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnLeftTimeChange;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnSelectFet;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnSelectSKU;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnSetTabViewPagerScrollInScroll;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnTabviewpagerIndexChanged;
import com.fendafen.zzss480.rxbus.events.article_detail.EventSetFlashIsStarting;
import com.fendafen.zzss480.rxbus.events.article_detail.EventSetHideBackToTop;
import com.fendafen.zzss480.rxbus.events.article_detail.EventSetRightTabText;
import com.fendafen.zzss480.rxbus.events.article_detail.EventSetScrollOnScrollToBottom;
import com.fendafen.zzss480.rxbus.events.article_detail.EventSetShowBackToTop;
import com.fendafen.zzss480.rxbus.events.article_detail.EventSetShowCover;
import com.fendafen.zzss480.rxbus.events.article_detail.EventToggleDisplayLefttime;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.video.ZZVideoPlayer;
import com.fendafen.zzss480.view.BannerNetworkImageView;
import com.fendafen.zzss480.view.CountDownArticleDetailView;
import com.fendafen.zzss480.widget.StaticScrollView;
import com.fendafen.zzss480.widget.TabViewPager;
import com.fendafen.zzss480.widget.viewpager.ViewPagerPlus;

import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 详情页的头部分控件(只有部分内容)
 */
public class ArticleDetailView extends LinearLayout implements C {
    /**
     * Host activity set in the constructor; setData returns early unless this is an
     * ActivityArticleDetail, and unRegister sets it to null, so after teardown setData does
     * nothing.
     */
    private Context mContext;
    /**
     * Last detail accepted by setData, null until then. While null, setSKU_Name, setAddress and
     * setRepertoryNum always write; once set they write only in the normal mode, so the fixed
     * texts of setPrevue and setActive are not overwritten.
     */
    private ArticleSPUDetailStruct articleSPUDetailStruct;
    private BannerNetworkImageView bannerNetworkImageView;
    private TextView remark;// SPU备注
    private TextView rPrice;// 价格
    private TextView type;// 类型标签
    private View typeBox;
    private TextView xietuiduihuan;// 蟹腿兑换
    private View xietuiduihuanBox;
    private TextView lvDiscount;// SKU Lv折扣信息
    private TextView price;// SPU价格
    private TextView address;// 地址
    private TextView SKU_Name;// SKU_Name
    private View selectLayout;//选择SKU整个控件
    private View selectArrow;//指示箭头
    private TextView repertoryNum;// 库存量
    private CountDownArticleDetailView timeBox;
    private TabViewPager tabViewPager;// tab 切换控件
    private Fet defaultFet;
    /**
     * 为 true 时倒计时才会更新
     */
    private boolean activityIsActive = false;
    /**
     * 正在开始(闪购达到开始时间)
     */
    private boolean isStarting = true;
    /**
     * Mirrors the latest EventOnBackToTopStateChanged; lastBackToTop snapshots it when the reviews
     * tab opens, so returning to the detail tab shows the button again only if it was visible when
     * leaving.
     */
    private int backToTopState = View.GONE;
    private int lastBackToTop = View.GONE;
    /**
     * Last non-null place from EventOnSelectFet; when a SKU is chosen, its id is stored in G under
     * a key built from the SKU's aid.
     */
    private Fet selectedFet;
    /**
     * Price text computed by setData; it is restored into rPrice when the SKU selection is cleared
     * with a null SKU, undoing any SKU-level price.
     */
    private String SPUPriceText = "";
    // constructor start...
    public ArticleDetailView(ActivityArticleDetail context) {
        this(context, null);
    }

    public ArticleDetailView(ActivityArticleDetail context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Subscribes to every bus event before the views below are looked up; handlers that touch
        // views rely on no matching event reaching them before these findViewById calls finish.
        register();
        LayoutInflater.from(mContext).inflate(R.layout.view_page_1_article_detail_top_half, this, true);

        bannerNetworkImageView = findViewById(R.id.bannerNetworkImageView);
        bannerNetworkImageView.setImageSize(ImageSizeFactory.articleDetailBanner);
        bannerNetworkImageView.setOnPlayVideoRecordId("13531");

        remark = findViewById(R.id.remark);
        rPrice = findViewById(R.id.rPrice);
        type = findViewById(R.id.type);
        typeBox = findViewById(R.id.typeBox);
        xietuiduihuan = findViewById(R.id.xietuiduihuan);
        xietuiduihuanBox = findViewById(R.id.xietuiduihuanBox);
        lvDiscount = findViewById(R.id.lvDiscount);
        price = findViewById(R.id.price);
        timeBox = findViewById(R.id.timeBox);
        address = findViewById(R.id.address);
        SKU_Name = findViewById(R.id.SKU_Name);
        repertoryNum = findViewById(R.id.repertoryNum);
        selectArrow = findViewById(R.id.selectArrow);

        tabViewPager = findViewById(R.id.tabViewPager);
        // Both tabs fill the pager page; position 0 is the product detail tab and position 1 the
        // user review tab, which are the indexes the listener below checks.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ArticleDetailTabLeft articleDetailTabLeft = new ArticleDetailTabLeft(mContext);
        articleDetailTabLeft.setLayoutParams(layoutParams);
        ArticleDetailTabRight articleDetailTabRight = new ArticleDetailTabRight(mContext);
        articleDetailTabRight.setLayoutParams(layoutParams);
        tabViewPager.add("产品详情", articleDetailTabLeft);
        tabViewPager.add("用户评价", articleDetailTabRight);
        tabViewPager.notifyDataSetChanged();
        tabViewPager.selectItem(0);
        tabViewPager.setOnViewPagerItemChangedListener(new TabViewPager.OnViewPagerItemChangedListener() {
            @Override
            public void onItemChanged(View currentView, int newPosition) {
                // Leaving for the review tab saves the current back-to-top state and hides the
                // button; coming back to tab 0 shows it only if it was visible then. Every change,
                // including other positions, is rebroadcast with its index.
                if (newPosition == 1) {
                    S.record.rec101("12801");
                    lastBackToTop = backToTopState;
                    RxBus.getInstance().post(new EventSetHideBackToTop());
                } else if (newPosition == 0) {
                    S.record.rec101("12800");
                    if (lastBackToTop == View.VISIBLE) {
                        RxBus.getInstance().post(new EventSetShowBackToTop());
                    }
                }
                RxBus.getInstance().post(new EventOnTabviewpagerIndexChanged(newPosition));
            }
        });

        selectLayout = findViewById(R.id.selectLayout);
        selectLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selector cover opens only in the normal mode; before data arrives (null) or
                // for preview and activity-code items the click does nothing, and those modes also
                // disable the row.
                if (articleSPUDetailStruct != null &&
                        !articleSPUDetailStruct.active && !articleSPUDetailStruct.isPrevueing()) {
                    RxBus.getInstance().post(new EventSetShowCover());
                    S.record.rec101("10702", "", articleSPUDetailStruct.spuid);
                }
            }
        });

        // Initial state: placeholder SKU text and the place name stored in G under "fetNameZZSS".
        // With no data yet, setAddress always writes and calls showAddress, so the selector starts
        // enabled.
        clearAddress();
        clearSKU_Name();
        setAddress(G.getS("fetNameZZSS"));
    }

    /**
     * Returns 0 for the detail tab and 1 for the review tab, in the order they were added in the
     * constructor.
     */
    public int getPageIndex() {
        return tabViewPager.getCurrentItemIndex();
    }

    /**
     * Also reached through EventOnSetTabViewPagerScrollInScroll; the scroll-to-bottom listener
     * built in register turns it on directly.
     */
    public void setTabViewPagerScrollInScroll(boolean inScroll) {
        tabViewPager.setEnableScrollInScroll(inScroll);
    }

    /**
     * Mode order matters: preview is tested before active, so an item that is both shows the
     * preview texts. In the normal mode the place row stays visible only for the free, try and buy
     * groups and only for non-virtual items.
     */
    public void setData(ArticleSPUDetailStruct articleSPUDetailStruct) {
        if (!(mContext instanceof ActivityArticleDetail) || articleSPUDetailStruct == null) {
            return;
        }
        this.articleSPUDetailStruct = articleSPUDetailStruct;
        if (this.articleSPUDetailStruct.isPrevueing()) {
            setPrevue();
        } else if (this.articleSPUDetailStruct.active) {
            setActive();
        } else {
            // Resets SKU and place text to stored defaults; since the struct is now set and in
            // normal mode, setAddress writes and calls showAddress, which hideAddress below may
            // then undo.
            clearAddress();
            clearSKU_Name();
            setAddress(G.getS("fetNameZZSS"));

            if (G.isGidFree() || G.isGidTry() || G.isGidBuy()) {
                if (!this.articleSPUDetailStruct.isVirtual()) {
                    showAddress();
                } else {
                    hideAddress();
                }
            } else {
                hideAddress();
            }
        }

        // Banner item ids are their zero-based positions as strings; a video takes "0" and images
        // follow, so a video plus three images gives ids "0" to "3", and without a video the first
        // image is "0".
        int index = 0;
        if (this.articleSPUDetailStruct.vUrl != null && !this.articleSPUDetailStruct.vUrl.equals("")) {
            BannerNetworkImageView.BannerNetworkItem video = bannerNetworkImageView.new BannerNetworkItem(index + "",
                    this.articleSPUDetailStruct.vUrl, this.articleSPUDetailStruct.pUrl, this.articleSPUDetailStruct.bUrl,
                    this.articleSPUDetailStruct.name);
            bannerNetworkImageView.addItem(video, false);
            index++;
        }
        // imgs must be non-null; each entry becomes an image-only banner item with no video,
        // poster or title.
        for (String img : this.articleSPUDetailStruct.imgs) {
            BannerNetworkImageView.BannerNetworkItem networkItem = bannerNetworkImageView.new BannerNetworkItem(index + "", img, null, null, null, null, null);
            bannerNetworkImageView.addItem(networkItem, false);
            index++;
        }
        setBannerNetworkImageViewOnclick();

        remark.setText(this.articleSPUDetailStruct.remark);
        price.setText("¥" + this.articleSPUDetailStruct.price);
        // The label comes from G under "GID_LABEL_TEXT" plus the gid; when empty, a fixed text is
        // chosen by checking the try, buy, gift and free groups in that order, and if none matches
        // the empty value is shown.
        String labelText = G.getS("GID_LABEL_TEXT" + this.articleSPUDetailStruct.gid);
        if (TextUtils.isEmpty(labelText)) {
            if (G.isGidTry()) {
                labelText = "免费拿";
            } else if (G.isGidBuy()) {
                labelText = "获得更多免费";
            } else if (G.isGidGift()) {
                labelText = "全国包邮，部分地区除外";
            } else if (G.isGidFree()) {
                labelText = "限时任务";
            }
        }
        type.setText(labelText);

        // Other gids show "¥" plus rPrice, e.g. "¥12.5". For gid "1" or "4": empty or a range with
        // "-" gives 随心付, a numeric zero such as "0.00" gives 免费, and any other number such as
        // "12.5" gives 随心付. A non-numeric value without "-" makes parseFloat throw.
        SPUPriceText = "¥" + this.articleSPUDetailStruct.rPrice;
        if ("1".equals(this.articleSPUDetailStruct.gid) ||
                "4".equals(this.articleSPUDetailStruct.gid)) {
            if (TextUtils.isEmpty(this.articleSPUDetailStruct.rPrice) ||
                    this.articleSPUDetailStruct.rPrice.contains("-")) {
                SPUPriceText = "随心付";
            } else {
                if (Float.parseFloat(this.articleSPUDetailStruct.rPrice) == 0) {
                    SPUPriceText = "免费";
                } else {
                    SPUPriceText = "随心付";
                }
            }
        }
        rPrice.setText(SPUPriceText);

        // The countdown runs only for shown, non-preview items. In flash mode, if the start time
        // has passed it counts to the end time and posts that the flash has started; otherwise it
        // counts to the start. Outside flash mode it counts to the end time.
        if (this.articleSPUDetailStruct.show && !this.articleSPUDetailStruct.isPrevueing()) {
            long lefttime;
            if (G.getFlash()) {
                lefttime = S.Time.getLeftTime(this.articleSPUDetailStruct.stime);
                if (lefttime <= 0) {
                    RxBus.getInstance().post(new EventSetFlashIsStarting(true));
                    lefttime = S.Time.getLeftTime(this.articleSPUDetailStruct.etime);
                } else {
                    RxBus.getInstance().post(new EventSetFlashIsStarting(false));
                }
            } else {
                lefttime = S.Time.getLeftTime(this.articleSPUDetailStruct.etime);
            }
            // With no time left the box is hidden and no timer starts; otherwise any previous
            // countdown is shut down before a new single-thread one replaces it.
            if (lefttime <= 0) {
                timeBox.setVisibility(GONE);
            } else {
                timeBox.setVisibility(VISIBLE);
                killCountTimer();
                // The local final reference lets the task shut down its own executor even after
                // countTimer has been replaced or nulled.
                final ScheduledExecutorService timer = new ScheduledThreadPoolExecutor(1);
                countTimer = timer;
                final long startLeftTime = lefttime;
                // Runs immediately, then every 1000 ms on the executor thread, not on the main
                // thread.
                countTimer.scheduleAtFixedRate(new TimerTask() {
                    // Whole seconds left, since the left time is treated as milliseconds; e.g.
                    // 90500 ms gives 90.
                    long leftSecs = startLeftTime / 1000;

                    @Override
                    public void run() {
                        // While the host is inactive the tick does nothing at all, so leftSecs is
                        // not decremented and no event is posted.
                        if (activityIsActive) {
                            // 切换剩余时间的显示
                            Observable.just(leftSecs <= 0 && isStarting)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean aBoolean) {
                                            RxBus.getInstance().post(new EventToggleDisplayLefttime(!aBoolean));
                                        }
                                    });

                            // Sends the current seconds to the main thread, where the
                            // EventOnLeftTimeChange handler writes them into timeBox.
                            Observable.just(leftSecs)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<Long>() {
                                        @Override
                                        public void call(Long aLong) {
                                            RxBus.getInstance().post(new EventOnLeftTimeChange(aLong));
                                        }
                                    });

                            // 计时结束
                            if (leftSecs > 0) {
                                leftSecs--;
                            } else if (isStarting) {
                                timer.shutdownNow();
                            } else {
                                RxBus.getInstance().post(new EventSetFlashIsStarting(true));
                                long lefttime = S.Time.getLeftTime(articleSPUDetailStruct.etime);
                                if (lefttime <= 0) {
                                    timer.shutdownNow();
                                } else {
                                    leftSecs = lefttime / 1000;
                                }
                            }
                        }
                    }
                }, 0L, 1000L, TimeUnit.MILLISECONDS);
            }
        } else {
            // No countdown for hidden or preview items; the box is hidden through the bus handler.
            RxBus.getInstance().post(new EventToggleDisplayLefttime(false));
        }
    }

    /**
     * Executor of the running countdown, or null when none is running.
     */
    ScheduledExecutorService countTimer = null;

    /**
     * shutdownNow cancels the periodic task; nulling the field makes a second call a no-op.
     */
    public void killCountTimer() {
        if (countTimer != null) {
            countTimer.shutdownNow();
            countTimer = null;
        }
    }

    /**
     * Stops banner auto-play and drops the banner; after this, methods that use the banner must
     * not be called.
     */
    public void killBannerTimer() {
        if (bannerNetworkImageView != null) {
            bannerNetworkImageView.stopPlayImg();
            bannerNetworkImageView = null;
        }
    }

    /**
     * Index 1 is the review tab; also reached through EventSetRightTabText.
     */
    public void setRightTabText(String text) {
        tabViewPager.setTabTitle(1, text);
    }

    /**
     * Changes only the shown text, not SPUPriceText, so a null SKU selection still restores the
     * computed SPU price.
     */
    public void setPriceString(String priceString) {
        rPrice.setText(priceString);
    }

    /**
     * Writes in every mode, unlike setSKU_Name; setData calls it only in the normal mode.
     */
    public void clearSKU_Name() {
        SKU_Name.setText("请选择品类");
    }

    public void setSKU_Name(String sku_Name) {
        if (articleSPUDetailStruct == null ||
                (!articleSPUDetailStruct.active && !articleSPUDetailStruct.isPrevueing())) {
            // Prefixes the name with 已选 (selected).
            SKU_Name.setText("已选 " + sku_Name);
        }
    }

    /**
     * Besides the text, showAddress re-enables the selector row, arrow and stock line.
     */
    public void setAddress(String addressString) {
        if (articleSPUDetailStruct == null ||
                (!articleSPUDetailStruct.active && !articleSPUDetailStruct.isPrevueing())) {
            showAddress();
            address.setText(addressString);
        }
    }

    /**
     * An empty string hides the stock line while still setting the text; the string must be
     * non-null.
     */
    public void setRepertoryNum(String repertoryNum) {
        if (articleSPUDetailStruct == null ||
                (!articleSPUDetailStruct.active && !articleSPUDetailStruct.isPrevueing())) {
            if (repertoryNum.isEmpty()) {
                this.repertoryNum.setVisibility(GONE);
            } else {
                this.repertoryNum.setVisibility(VISIBLE);
            }
            this.repertoryNum.setText(repertoryNum);
        }
    }

    /**
     * Preview mode: the row is shown but disabled, the arrow and stock are hidden, and fixed texts
     * replace place and SKU; the guarded setters skip in this mode, so these texts stay.
     */
    public void setPrevue() {
        selectLayout.setVisibility(VISIBLE);
        address.setVisibility(VISIBLE);

        selectLayout.setEnabled(false);
        selectArrow.setVisibility(GONE);
        repertoryNum.setVisibility(GONE);
        address.setText("当前商品为预告商品");
        SKU_Name.setText("倒计时结束后方可参与");
    }

    /**
     * Activity-code mode: the same disabled layout as preview, with texts saying the code is used
     * at the event site and explained after claiming.
     */
    public void setActive() {
        selectLayout.setVisibility(VISIBLE);

        selectLayout.setEnabled(false);
        selectArrow.setVisibility(GONE);
        repertoryNum.setVisibility(GONE);
        address.setVisibility(View.VISIBLE);
        address.setText("此为活动码，请前往指定活动场地使用");
        SKU_Name.setText("领取成功后，可在趣宝盒查看使用说明");
    }

    /**
     * Writes the stored place name in every mode and leaves visibility unchanged, unlike
     * setAddress.
     */
    public void clearAddress() {
        address.setText(G.getS("fetNameZZSS"));
    }

    /**
     * Hides only the place text; the row, arrow and stock line keep their state.
     */
    public void hideAddress() {
        address.setVisibility(GONE);
    }

    /**
     * Normal-mode layout: the row is enabled and the arrow, stock and place are visible.
     */
    public void showAddress() {
        selectLayout.setVisibility(VISIBLE);

        selectLayout.setEnabled(true);
        selectArrow.setVisibility(VISIBLE);
        repertoryNum.setVisibility(VISIBLE);
        address.setVisibility(VISIBLE);

        selectLayout.setVisibility(VISIBLE);
        address.setVisibility(VISIBLE);
    }

    public void removeBannerImg() {
        bannerNetworkImageView.destroyNetworkImageView();
    }

    /**
     * Handles kept so unRegister can drop each subscription; all are assigned in register.
     */
    Subscription eventOnGetDefaultFet;
    Subscription eventToggleDisplayLefttime;
    Subscription eventActivityIsActive;
    Subscription eventSetFlashIsStarting;
    Subscription eventSetRightTabText;
    Subscription eventOnSetTabViewPagerScrollInScroll;
    Subscription eventOnBackToTopStateChanged;
    Subscription eventOnGetScrollHeight;
    Subscription eventOnLeftTimeChange;
    Subscription eventOnGetSelectedMount;
    Subscription eventOnGetDetailData;
    Subscription eventOnSelectFet;
    Subscription eventOnSelectSKU;
    Subscription eventOnDestroyActivityDetail;

    private void register() {
        eventOnGetDefaultFet = RxBus.getInstance().register(EventOnGetDefaultFet.class, new Action1<EventOnGetDefaultFet>() {
            @Override
            public void call(EventOnGetDefaultFet eventOnGetDefaultFet) {
                defaultFet = eventOnGetDefaultFet.getFet();
            }
        });

        // Visibility requests come from the countdown ticks and from setData for items without a
        // countdown.
        eventToggleDisplayLefttime = RxBus.getInstance().register(EventToggleDisplayLefttime.class, new Action1<EventToggleDisplayLefttime>() {
            @Override
            public void call(EventToggleDisplayLefttime eventToggleDisplayLefttime) {
                if (eventToggleDisplayLefttime.isLeft()) {
                    timeBox.setVisibility(VISIBLE);
                } else {
                    timeBox.setVisibility(GONE);
                }
            }
        });

        // Gate read by the countdown task; ticks are skipped while it is false, its initial value.
        eventActivityIsActive = RxBus.getInstance().register(EventActivityIsActive.class, new Action1<EventActivityIsActive>() {
            @Override
            public void call(EventActivityIsActive eventActivityIsActive) {
                activityIsActive = eventActivityIsActive.isActive();
            }
        });

        // Read by the countdown task when it reaches zero to choose between stopping and switching
        // to the end time.
        eventSetFlashIsStarting = RxBus.getInstance().register(EventSetFlashIsStarting.class, new Action1<EventSetFlashIsStarting>() {
            @Override
            public void call(EventSetFlashIsStarting eventSetFlashIsStarting) {
                isStarting = eventSetFlashIsStarting.isStart();
            }
        });

        eventSetRightTabText = RxBus.getInstance().register(EventSetRightTabText.class, new Action1<EventSetRightTabText>() {
            @Override
            public void call(EventSetRightTabText eventSetRightTabText) {
                setRightTabText(eventSetRightTabText.getText());
            }
        });

        eventOnSetTabViewPagerScrollInScroll = RxBus.getInstance().register(
                EventOnSetTabViewPagerScrollInScroll.class, new Action1<EventOnSetTabViewPagerScrollInScroll>() {
                    @Override
                    public void call(EventOnSetTabViewPagerScrollInScroll eventOnSetTabViewPagerScrollInScroll) {
                        setTabViewPagerScrollInScroll(eventOnSetTabViewPagerScrollInScroll.isInScroll());
                    }
                });

        eventOnBackToTopStateChanged = RxBus.getInstance().register(
                EventOnBackToTopStateChanged.class, new Action1<EventOnBackToTopStateChanged>() {
                    @Override
                    public void call(EventOnBackToTopStateChanged eventOnBackToTopStateChanged) {
                        backToTopState = eventOnBackToTopStateChanged.getState();
                    }
                });

        eventOnGetScrollHeight = RxBus.getInstance().register(
                EventOnGetScrollHeight.class, new Action1<EventOnGetScrollHeight>() {
                    @Override
                    public void call(EventOnGetScrollHeight eventOnGetScrollHeight) {
                        // Page height is the outer scroll height minus the tab strip, header and
                        // status bar; e.g. 1920 − 120 − 144 − 72 = 1584 px.
                        tabViewPager.setPageHeight((int) (eventOnGetScrollHeight.getHeight() -
                                tabViewPager.getTabHeight() - getResources().getDimension(R.dimen.header_height) - S.Hardware.statusBarHeight));

                        // Once the outer scroll reaches the bottom, inner pager scrolling is
                        // enabled and the scroll view is told to reload touch.
                        RxBus.getInstance().post(new EventSetScrollOnScrollToBottom(new StaticScrollView.OnScrollToBottomListener() {
                            @Override
                            public void onScrollBottomListener(boolean isScrollBottom, StaticScrollView scrollView) {
                                tabViewPager.setEnableScrollInScroll(true);
                                scrollView.setReloadTouch(true);
                            }
                        }));
                    }
                });

        eventOnLeftTimeChange = RxBus.getInstance().register(
                EventOnLeftTimeChange.class, new Action1<EventOnLeftTimeChange>() {
                    @Override
                    public void call(EventOnLeftTimeChange eventOnLeftTimeChange) {
                        timeBox.setLeftSecs(eventOnLeftTimeChange.getLeftSecs());
                    }
                });

        eventOnGetSelectedMount = RxBus.getInstance().register(
                EventOnGetSelectedMount.class, new Action1<EventOnGetSelectedMount>() {
                    @Override
                    public void call(EventOnGetSelectedMount eventOnGetSelectedMount) {
                        int count = eventOnGetSelectedMount.getAmount();
                        // Stock text is 库存： followed by the count formatted by Util, and goes
                        // through the mode-guarded setter.
                        setRepertoryNum("库存：" + Util.getFetCountText(count));
                    }
                });

        eventOnGetDetailData = RxBus.getInstance().register(
                EventOnGetDetailData.class, new Action1<EventOnGetDetailData>() {
                    @Override
                    public void call(EventOnGetDetailData eventOnGetDetailData) {
                        ArticleSPUDetailStruct data = eventOnGetDetailData.getStruct();
                        // A null struct is ignored, so the previous data stays.
                        if (data != null) {
                            setData(data);
                        }
                    }
                });

        eventOnSelectFet = RxBus.getInstance().register(
                EventOnSelectFet.class, new Action1<EventOnSelectFet>() {
                    @Override
                    public void call(EventOnSelectFet eventOnSelectFet) {
                        Fet fet = eventOnSelectFet.getFet();
                        // The place is always remembered, but it is shown only for the free, try
                        // and buy groups.
                        if (fet != null) {
                            selectedFet = fet;
                            if (G.isGidFree() || G.isGidTry() || G.isGidBuy()) {
                                setAddress(fet.name);
                            }
                        }
                    }
                });

        eventOnSelectSKU = RxBus.getInstance().register(
                EventOnSelectSKU.class, new Action1<EventOnSelectSKU>() {
                    @Override
                    public void call(EventOnSelectSKU eventOnSelectSKU) {
                        SKU sku = eventOnSelectSKU.getSku();
                        // A null SKU resets to the SPU-level display: placeholder texts, hidden
                        // stock, exchange and discount lines, and the computed SPU price.
                        if (sku == null) {
                            clearSKU_Name();
                            clearAddress();
                            setRepertoryNum("");
                            xietuiduihuanBox.setVisibility(GONE);// 蟹腿兑换
                            lvDiscount.setVisibility(GONE);// Lv折扣信息
                            rPrice.setText(SPUPriceText);// 价格
                        } else {
                            // Free articles show the crab-leg cost when entry is non-zero, and 免费
                            // or 随心付 depending on whether rprice is zero; level discounts are
                            // always hidden.
                            if (G.isArticleFree()) {
                                if (sku.entry != 0) {
                                    xietuiduihuanBox.setVisibility(VISIBLE);// 蟹腿兑换
                                    xietuiduihuan.setText("花" + sku.entry + "蟹腿兑换");
                                } else {
                                    xietuiduihuanBox.setVisibility(GONE);// 蟹腿兑换
                                }

                                String s = sku.rprice == 0 ? "免费" : "随心付";
                                rPrice.setText(s);// 价格

                                lvDiscount.setVisibility(GONE);// Lv折扣信息
                            } else if (G.isArticlePay()) {
                                rPrice.setText("¥" + Util.convert(sku.rprice));// 价格

                                if (sku.cover != 0) {
                                    xietuiduihuanBox.setVisibility(VISIBLE);// 蟹腿兑换
                                    xietuiduihuan.setText("支持蟹腿抵扣");
                                } else {
                                    xietuiduihuanBox.setVisibility(GONE);// 蟹腿兑换
                                }

                                if (sku.discount) {
                                    lvDiscount.setVisibility(VISIBLE);// Lv折扣信息
                                    lvDiscount.setText("Lv" + sku.lv + "用户享¥" + Util.convertStr(sku.lvp));
                                } else {
                                    lvDiscount.setVisibility(GONE);// Lv折扣信息
                                }
                            }
                            setSKU_Name(sku.name);

                            // The place id saved for this SKU's aid is the selected place, or else
                            // the globally stored place id.
                            if (selectedFet != null) {
                                G.setS("fetIdZZSS" + sku.aid, selectedFet.id);
                                setAddress(selectedFet.name);
                            } else {
                                G.setS("fetIdZZSS" + sku.aid, G.getS("fetIdZZSS"));
                            }
                        }
                    }
                });

        eventOnDestroyActivityDetail = RxBus.getInstance().register(
                EventOnDestroyActivityDetail.class, new Action1<EventOnDestroyActivityDetail>() {
                    @Override
                    public void call(EventOnDestroyActivityDetail eventOnDestroyActivityDetail) {
                        // Teardown order: stop the countdown, stop the banner, then drop every
                        // subscription, including this one.
                        killCountTimer();
                        killBannerTimer();
                        unRegister();
                    }
                });
    }

    private void unRegister() {
        try {
            // Clearing the context makes later setData calls return early.
            mContext = null;

            eventOnGetDefaultFet.unsubscribe();
            eventToggleDisplayLefttime.unsubscribe();
            eventActivityIsActive.unsubscribe();
            eventSetFlashIsStarting.unsubscribe();
            eventSetRightTabText.unsubscribe();
            eventOnSetTabViewPagerScrollInScroll.unsubscribe();
            eventOnBackToTopStateChanged.unsubscribe();
            eventOnGetScrollHeight.unsubscribe();
            eventOnLeftTimeChange.unsubscribe();
            eventOnGetSelectedMount.unsubscribe();
            eventOnGetDetailData.unsubscribe();
            eventOnSelectFet.unsubscribe();
            eventOnSelectSKU.unsubscribe();
            eventOnDestroyActivityDetail.unsubscribe();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setBannerNetworkImageViewOnclick() {
        bannerNetworkImageView.setOnPageChangeListener(new ViewPagerPlus.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When the banner's scroll state becomes 1, every video player is released.
                if (state == 1) {
                    ZZVideoPlayer.releaseAllVideos();
                }
            }
        });
    }
}
