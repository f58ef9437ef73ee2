/*
 * Shows one product's detail page, loads its detail data and drives the submit flow that turns a
 * chosen SKU and pickup station into a code request. Detail JSON comes from the previous page or
 * from the server. It is parsed into articleSPUDetailStruct and broadcast as EventOnGetDetailData,
 * and from then on this activity and its child views mostly talk through RxBus events that
 * register subscribes to and unRegister cancels. A submit tap passes through local checks,
 * optional mobile validation, a station status query, a stock query and a questionnaire query
 * before submitRequest asks the server; each step hands on by posting an event or calling the next
 * method. Alongside this it fades the header while scrolling, runs a one-second countdown during
 * the preview period, schedules local start reminders with AlarmManager and records share results
 * when the page resumes.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.Static;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.PriceRange;
import com.fendafen.zzss480.object.json_struct.ArticleDetail;
import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.object.json_struct.Vip;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.BusinessMachineStruct;
import com.fendafen.zzss480.object.json_struct.brand.SKU;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.quna_request.GetQuna;
import com.fendafen.zzss480.receiver.AlarmReceiver;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.article_detail.EventActivityIsActive;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnBackToTopClick;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnBackToTopStateChanged;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnClickShowNearbyFet;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnCloseCover;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnDestroyActivityDetail;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetCheckTestResult;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetDefaultAid;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetDefaultFet;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetDetailData;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetMechineInfo;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetScrollHeight;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnSelectFet;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnSelectSKU;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnUnregister;
import com.fendafen.zzss480.rxbus.events.article_detail.EventSetFlashIsStarting;
import com.fendafen.zzss480.rxbus.events.article_detail.EventSetHideBackToTop;
import com.fendafen.zzss480.rxbus.events.article_detail.EventSetScrollOnScrollToBottom;
import com.fendafen.zzss480.rxbus.events.article_detail.EventSetShowBackToTop;
import com.fendafen.zzss480.rxbus.events.article_detail.EventSetShowCover;
import com.fendafen.zzss480.rxbus.events.main.EventOnResetDefaultFet;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.video.ZZVideoPlayer;
import com.fendafen.zzss480.view.CoverView;
import com.fendafen.zzss480.view.SlideUpCoverView;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertNearbyMachine;
import com.fendafen.zzss480.view.alert.ZZSSAlertValidateMobile;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.struct.FetInfoJsonBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.dialog.RefundReasonItemBean.ShareDialog;
import com.fendafen.zzss480.widget.StaticScrollView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 商品详情的Activity
 */
public class ActivityArticleDetail extends ViewPageCheckLoginActivity implements C, JumpAction {
    /**
     * sharingType holds one of these four values; onResume maps 1, 2 and 3 to the record codes
     * "m", "b" and "w" and records nothing for 0.
     */
    private static final int SHARE_NONE = 0; // 没有进行分享操作
    private static final int SHARE_M = 1; // 分享到微信朋友圈
    private static final int SHARE_B = 2; // 分享到新浪微博
    private static final int SHARE_W = 3; // 分享到微信
    // 分享类型
    private int sharingType = SHARE_NONE;

    /**
     * Main content view, added as the only child of scrollView in onCreate; finish and onDestroy
     * set it to null.
     */
    private ArticleDetailView articleDetailView;
    // 规格选择的自定义View
    private ArticleDetailCoverView articleDetailCoverView;

    /**
     * Created by displayCoverView the first time the SKU chooser is needed and reused afterwards,
     * so it stays null until then; callers test it for null before asking isShow.
     */
    private CoverView coverView;
    // 可以监听滚动事件的自定义ScrollView
    private StaticScrollView scrollView;
    // 是否已获取到ScrollView的高度
    private boolean isGetScrollViewHeight = false;
    // 返回顶部的按钮
    private View backToTop;

    /**
     * Passed to the detail request in loadData as the view argument of GetData.getDataJson.
     */
    private ViewGroup view_container;
    // 标题栏
    private ActivityHeader header;

    // 页脚
    private View footerView;
    /**
     * Label inside btnLayout showing buttString or "已发完"; hidden during the preview period, when
     * prevueTop and prevueTime show instead.
     */
    private TextView submitButton;
    private TextView prevueTop, prevueTime;
    /**
     * Clickable container of the submit label; checkPrevueTimer disables it during the preview
     * period, and its background follows buttBgColor, or grey for a sold-out SKU.
     */
    private View btnLayout;
    /**
     * Color resource id set by the detail-data handler; the main theme colour until that handler
     * runs, and for a gid outside "1" to "4".
     */
    int buttBgColor = R.color.theme_color_main;
    /**
     * Submit label chosen by the detail-data handler: the text stored under "GID_BUTTON_TEXT" plus
     * gid, or a per-gid default when that is empty; null until the handler runs.
     */
    String buttString;

    /**
     * Placeholder at the very top, sized to the status bar height; its alpha rises together with
     * the header's as the page scrolls.
     */
    private View top;
    /**
     * Scroll offset over which the header goes from transparent to opaque: screen width minus the
     * header height, e.g. 1080 - 144 = 936 pixels.
     */
    int fadeDistance;

    // 上个页面传来的默认体验站
    public Fet defaultFet;
    /**
     * Station the submit flow uses; starts as G.getFet() or the station passed in, and is replaced
     * by each EventOnSelectFet received while a SKU is selected.
     */
    private Fet selectedFet = null;
    /**
     * Parsed product detail; null until loadJSONObjectData succeeds, which is why the click
     * handlers test it before use.
     */
    private ArticleSPUDetailStruct articleSPUDetailStruct;
    /**
     * SKU picked in the chooser or matched from defaultAid; assigned only by the EventOnSelectSKU
     * subscriber.
     */
    private SKU selectSKU;
    // 上个页面传来的商品id
    public String intentSPU = "";
    /**
     * Article id sent as aid in the detail request; getIntentData turns the literal text "null"
     * into an empty string.
     */
    public String intentAid = "";
    // 上个页面传来的默认商品规格id
    public String defaultAid = "";
    // 上个页面传来的体验站id、编号、名称
    public String mid = "";
    public String mno = "";
    public String mname = "";
    // 上个页面传来的详情数据
    public String data = "";

    /**
     * Subscriptions made in register and cancelled together in unRegister; each field holds the
     * handler for one event type.
     */
    Subscription eventOnGetMachineInfo;
    Subscription eventOnGetCheckTestResult;
    Subscription eventSetFlashIsStarting;
    Subscription eventSetScrollOnScrollToBottom;
    Subscription eventSetShowBackToTop;
    Subscription eventSetHideBackToTop;
    Subscription eventSetShowCover;
    Subscription eventOnGetDetailData;
    Subscription eventOnSelectFet;
    Subscription eventOnSelectSKU;
    Subscription eventOnClickShowNearbyFet;
    Subscription eventOnCloseCover;
    Subscription eventOnUnregister;

    // 活动是否已开始
    boolean isStarting = true;
    /**
     * Main-thread handler for the delayed flag resets; finish and onDestroy remove every pending
     * callback from it.
     */
    Handler handler = new Handler();
    /**
     * Debounce for submit: cleared on entry and restored three seconds later, so further taps
     * within that window do nothing.
     */
    boolean submitEnableClick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使订阅失效
        RxBus.getInstance().post(new EventOnDestroyActivityDetail());
        // 订阅详情等信息
        register();
        G.InternetFlag.isGettingQuna = false;
        // Must run before any event below is posted: it sets defaultFet, defaultAid and the ids
        // that loadData sends.
        getIntentData();
        setContentView(R.layout.view_page_1_article_detail);

        view_container = (ViewGroup) findViewById(R.id.view_container);
        backToTop = findViewById(R.id.backToTop);
        header = (ActivityHeader) findViewById(R.id.header);
        footerView = findViewById(R.id.footer);

        // 可以监听滚动事件的ScrollView
        scrollView = (StaticScrollView) findViewById(R.id.scrollView);
        headerFirst = findViewById(R.id.headerFirst);
        headerBack = findViewById(R.id.headBack);
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headerShare = findViewById(R.id.headShare);

        // 获取到ScrollView的高度后通知其它视图
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                           ViewTreeObserver.OnGlobalLayoutListener() {
                                                                               @Override
                                                                               public void onGlobalLayout() {
                                                                                   // The listener stays attached, so the flag makes
                                                                                   // sure only the first non-zero height is posted;
                                                                                   // earlier layout passes that report 0 are skipped.
                                                                                   if (!isGetScrollViewHeight) {
                                                                                       int height = scrollView.getHeight();
                                                                                       if (height != 0) {
                                                                                           isGetScrollViewHeight = true;
                                                                                           RxBus.getInstance().post(new EventOnGetScrollHeight(height));
                                                                                       }
                                                                                   }
                                                                               }
                                                                           });

        // 顶部占位的高度设置为状态栏的高度
        top = findViewById(R.id.top);
        // The cast requires top to sit inside a RelativeLayout; any other parent type would throw
        // ClassCastException here.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) top.getLayoutParams();
        lp.height = S.Hardware.statusBarHeight;
        top.setLayoutParams(lp);

        // 标题栏渐变所需的滚动距离
        fadeDistance = (int) (S.Hardware.screenWidth - getResources()
                .getDimension(R.dimen.header_height));
        // 当拉动ScrollView时动态改变标题栏的透明度
        scrollView.setOnScrollChangedListener(new StaticScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Example with fadeDistance 936: at t = 468 alpha is 0.5 and kpialpha 0.5; from t
                // = 936 on, header and top are fully opaque and headerFirst fully transparent, so
                // the two headers cross-fade.
                float alpha = 0, kpialpha = 1;
                if (t < fadeDistance) {
                    alpha = (float) t / fadeDistance;
                    kpialpha = 1 - alpha;
                } else {
                    alpha = 1;
                    kpialpha = 0;
                }

                // 滚动的距离大于600时，停止视频播放
                if (t > 600) {
                    ZZVideoPlayer.releaseAllVideos();
                }

                headerFirst.setAlpha(kpialpha);
                top.setAlpha(alpha);
                header.setAlpha(alpha);
            }
        });
        // "返回顶部"的点击监听
        backToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(new EventOnBackToTopClick());
                scrollView.scrollTo(0, 0);
                articleDetailView.setTabViewPagerScrollInScroll(false);

            }
        });

        // The cover view is created before the detail view; both live until finish or onDestroy
        // clears them.
        articleDetailCoverView = new ArticleDetailCoverView(this);
        articleDetailView = new ArticleDetailView(this);
        scrollView.addView(articleDetailView);

        // Non-null only when getIntentData built a station from mid, mno and mname whose id
        // differs from G.getFet().
        if (defaultFet != null) {
            RxBus.getInstance().post(new EventOnGetDefaultFet(defaultFet));
        }

        favourToggle = (ToggleButton) findViewById(R.id.favourToggle);
        favourText = (TextView) findViewById(R.id.favourText);
        favourButton = (ViewGroup) findViewById(R.id.favourButton);
        favourButton.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                S.record.rec101("12600");
                // Before the detail has loaded the tap is ignored. During the preview period the
                // button toggles a local alarm reminder; otherwise the server is asked, and
                // favourToggle flips only after a successful reply.
                if (articleSPUDetailStruct != null) {
                    if (articleSPUDetailStruct.isPrevueing()) {
                        toggleFavourTips();
                    } else {
                        toggleFavourToServer(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     favourToggle.setChecked(!favourToggle.isChecked());
                                                 }
                                             });
                            
                        }
                }
            }
        });

        line = findViewById(R.id.line);
        buyLayout = findViewById(R.id.buyLayout);

        // 提交按钮
        btnLayout = findViewById(R.id.btnLayout);
        submitButton = (TextView) findViewById(R.id.submitButton);
        prevueTop = (TextView) findViewById(R.id.prevueTop);
        prevueTime = (TextView) findViewById(R.id.prevueTime);
        btnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果当前正在预告，则点击无效
                if (articleSPUDetailStruct != null && !articleSPUDetailStruct.isPrevueing()) {
                    if (selectSKU != null && selectSKU.surplus <= 0) {
                            toast("二维码已发放完毕");
                    } else if (!isStarting) {
                        toast("活动还未开始哦！");
                    } else if (selectSKU == null) {
                        // The hint appears only when the chooser is already open, that is when
                        // submit is tapped again without a choice; displayCoverView then does
                        // nothing further.
                        if (coverView != null && coverView.isShow()) {
                            toast("请选择一个具体品类");
                        }
                        displayCoverView();
                    } else if (G.isArticleFree()) {
                        if (selectSKU.entry > 0) {
                            // 如果需要使用蟹腿来兑换，则需要提示
                            Vip vip = G.getVip();
                            // Example: entry 5 with vip.legs 8 asks for confirmation; with 3 legs,
                            // or with no Vip at all (shown as 0), the shortfall alert offers the
                            // recharge page instead.
                            if (vip != null && vip.legs >= selectSKU.entry) { // 如果蟹腿数大于等于所需蟹腿数，可以进行兑换
                                String consume = selectSKU.entry + "蟹腿，";
                                String f = "兑换该商品需要花费" + consume + "是否继续兑换？";
                                SpannableStringBuilder builder = new SpannableStringBuilder(f);
                                // Only the cost is red: the prefix "兑换该商品需要花费" has 9 characters,
                                // so for entry 5 the span covers "5蟹腿，" at offsets 9 to 13.
                                builder.setSpan(new ForegroundColorSpan(Color.RED), "兑换该商品需要花费".length(), "兑换该商品需要花费".length() + consume.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                new ZZSSAlert(ActivityArticleDetail.this, "确认兑换？", builder, "继续兑换", "取消", new ZZSSAlert.ButtListener() {
                                    @Override
                                    public void click(ZZSSAlert alert) {
                                        validateAndSubmit();
                                    }
                                }, null).show();
                            } else {
                                String consume = selectSKU.entry + "个蟹腿，";
                                String currentLegs = "当前有" + (vip != null ? vip.legs : 0) + "个蟹腿，不足以完成本次兑换";
                                String f = "兑换该商品需要" + consume + currentLegs;
                                SpannableStringBuilder builder = new SpannableStringBuilder(f);
                                // Same scheme with the 7-character prefix "兑换该商品需要": for entry 5
                                // the red span runs from 7 to 12 over "5个蟹腿，".
                                builder.setSpan(new ForegroundColorSpan(Color.RED), "兑换该商品需要".length(), "兑换该商品需要".length() + consume
                                        .length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                new ZZSSAlert(ActivityArticleDetail.this, "兑换失败", builder, "购买蟹腿", "取消", new ZZSSAlert.ButtListener() {
                                    @Override
                                    public void click(ZZSSAlert alert) {
                                        // 到蟹腿充值页面
                                        JumpActivity.jump(ActivityArticleDetail.this, "com.fendafen.intent.action.BUYLEGSZZSS");
                                    }
                                }, null).show();
                            }
                        } else { // 兑换不需要蟹腿
                            validateAndSubmit();
                        }
                    } else {
                        validateAndSubmit();
                    }
                }
            }
        });

        // Announces which article id to preselect; it is an empty string when missing from
        // fastJumpPara but can be null when it came from the Intent.
        RxBus.getInstance().post(new EventOnGetDefaultAid(defaultAid));
        // Placed after every view lookup: with data passed in, parsing and posting
        // EventOnGetDetailData happen inside this call, and that event's handler uses header,
        // favourToggle, buyLayout, btnLayout and submitButton.
        loadData();
        // Clears G.InternetFlag.isGettingSpuDetail half a second after creation; if the page
        // finishes first the callback is dropped, because finish removes all handler callbacks.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                G.InternetFlag.isGettingSpuDetail = false;
            }
        }, 500);

        initMenu();
    }

    private void initMenu() {
        // Seven entries for the header's popup menu, which headerShare opens once detail data has
        // arrived; the share entry reuses onClickShare.
        header.addPopupMenuItem(header.new HeadMenuItem("消息中心", R.mipmap.icon_message3x, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpActivity.jump(ActivityArticleDetail.this, "com.fendafen.intent.action.INFOCENTER");
            }
        }));
        header.addPopupMenuItem(header.new HeadMenuItem("趣宝盒", R.mipmap.icon_box3x, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpActivity.jumpToZZSSMain(ActivityArticleDetail.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
            }
        }));
        header.addPopupMenuItem(header.new HeadMenuItem("优惠券", R.mipmap.icon_discount3x, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpActivity.jump(ActivityArticleDetail.this, "com.fendafen.intent.action.COUPONLIST");
            }
        }));
        header.addPopupMenuItem(header.new HeadMenuItem("扫一扫", R.mipmap.icon_scan3x, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpActivity.jump(ActivityArticleDetail.this, "com.fendafen.intent.action.CAPTURE");
            }
        }));
        header.addPopupMenuItem(header.new HeadMenuItem("客服", R.mipmap.icon_service3x, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpActivity.jumpToUrl(ActivityArticleDetail.this, U.AppH5Page.H5_HELP.toString());
            }
        }));
        header.addPopupMenuItem(header.new HeadMenuItem("首页", R.mipmap.icon_home3x, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpActivity.jumpToZZSSMain(ActivityArticleDetail.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
            }
        }));
        header.addPopupMenuItem(header.new HeadMenuItem("分享", R.mipmap.icon_share3x, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickShare();
            }
        }));
    }

    private void validateAndSubmit() {
        // When G.needValidateMobile() is true, S.smsInterfaceSw decides: true shows the validation
        // dialog and ends the flow there, false goes on to submit as if no validation were needed.
        if (G.needValidateMobile()) {
            S.smsInterfaceSw(new S.BooleanCallBack() {
                @Override
                public void callback(boolean b) {
                    if (b) {
                        new ZZSSAlertValidateMobile(ActivityArticleDetail.this).show();
                    } else {
                        submit();
                    }
                }
            });
        } else {
            submit();
        }
    }

    /**
     * Last step of the submit chain, reached from the questionnaire-result handler when no
     * questionnaire is pending. Needs articleSPUDetailStruct, selectSKU and selectedFet to be set;
     * it sends uid, gid, aid, the SPU id and the station id to the check endpoint and branches on
     * success, code and the SKU's adv flag.
     */
    public void submitRequest() {
        HashMap<String, Object> paraMap = new HashMap<>();
        paraMap.put("uid", G.getId());
        paraMap.put("gid", articleSPUDetailStruct.gid);
        paraMap.put("aid", selectSKU.aid);
        paraMap.put("ssid", intentSPU);
        paraMap.put("mid", selectedFet.id);
        GetData.getDataJson(false, U.CHECK_USER_ENABLE_GET_CODE, null, paraMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse rp) {
                if (rp.typeIsJsonObject()) {
                    // The article id, and the station id keyed by "fetIdZZSS" plus aid, are stored
                    // whenever a JSON object comes back, before success is checked.
                    G.setArticleId(selectSKU.aid);
                    G.setS("fetIdZZSS" + selectSKU.aid, selectedFet.id);
                    boolean hasAdv;
                    // When the jumpAdvKpi resource is true the SKU's adv flag is ignored, so the
                    // action page path is never taken, on success or on code 6.
                    if (getResources().getBoolean(R.bool.jumpAdvKpi)) {
                        hasAdv = false;
                    } else {
                        hasAdv = selectSKU.adv;
                    }

                    JSONObject json = (JSONObject) rp.getResponseObject();
                    try {
                        if (json.getBoolean("success")) {
                            try {
                                // A successful reply with code 2 only shows the offline toast and
                                // stops.
                                if (json.getInt("code") == 2) {
                                    toast("机器暂时下线了...");
                                } else {
                                    // article_already is set false here and true in the code-6
                                    // "继续查看" branch, the two places where selectSKU.action is
                                    // opened with from=detail.
                                    if (hasAdv) {
                                        G.setB("article_already", false);
                                        JumpPara para = new JumpPara();
                                        para.put("from", "detail");
                                        JumpActivity.jumpToActionUrl(ActivityArticleDetail.this, selectSKU.action, para);
                                    } else {
                                        // Without an action page, gift gids go to the cart and
                                        // free gids to a code request; for any other gid nothing
                                        // more happens on success. A failed cart add leaves the
                                        // user on this page.
                                        if (G.isGidGift()) {
                                            // 添加到购物车
                                            ShoppingCartUtil.getInstance().addExpressArticle
                                                    (ActivityArticleDetail.this, selectSKU.aid, new ShoppingCartUtil.AddCallBack() {
                                                        @Override
                                                        public void success() {
                                                            JumpActivity.jumpToZZSSMain(ActivityArticleDetail.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE1");
                                                        }

                                                        @Override
                                                        public void failure() {

                                                        }
                                                    });
                                        } else if (G.isArticleFree()) {
                                            // The value from GetQuna is passed as applyDetail
                                            // together with the article id and this page's action
                                            // as from; virtual products open the virtual-code
                                            // page, others the request page, both with the final
                                            // jump flag true.
                                            GetQuna.getQuna(ActivityArticleDetail.this, selectSKU.aid, new GetQuna.GetQunaCallBack() {
                                                @Override
                                                public void callBack(String quna) {
                                                    JumpPara para = new JumpPara();
                                                    para.put("from", "com.fendafen.intent.action.ARTICLE_DETAIL");
                                                    para.put("articleId", selectSKU.aid);
                                                    para.put("applyDetail", quna);
                                                    if (G.isVirtual()) {
                                                        JumpActivity.jump(ActivityArticleDetail.this, "com.fendafen.intent.action.VIRTUALCODEDETAILZZSS", para, true);
                                                    } else {
                                                        JumpActivity.jump(ActivityArticleDetail.this, "com.fendafen.intent.action.FP_DETAIL_REQUEST", para, true);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else { // 请求失败
                            // Code 6 with entry above 0 shows the once-only message; otherwise the
                            // server's message is shown, unless the SKU has an action page, in
                            // which case the user may still open it.
                            if (json.getInt("code") == 6) {
                                if (selectSKU.entry > 0) {
                                    new ZZSSAlert(ActivityArticleDetail.this, "趣拿", "兑换失败，本产品仅限兑换一次", "好的", null).show();
                                } else if (!hasAdv) {
                                    new ZZSSAlert(ActivityArticleDetail.this, "趣拿", json.getString("msg"), "好的", null).show();
                                } else {
                                    new ZZSSAlert(ActivityArticleDetail.this, "继续查看?", "您已体验过本产品，是否继续查看产品介绍?", "继续查看", "取消", new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert alert) {
                                            G.setB("article_already", true);
                                            JumpPara para = new JumpPara();
                                            para.put("from", "detail");
                                            JumpActivity.jumpToActionUrl(ActivityArticleDetail.this, selectSKU.action, para);
                                        }
                                    }, null).show();
                                }
                            } else {
                                toast(json.getString("msg"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                toast("网络出故障啦～");
            }
        });

    }


    private View headerFirst;
    private View headerBack, headerShare;
    private View line;
    private View buyLayout;

    /**
     * Both methods act only on a real change of visibility, so repeated show or hide events
     * neither replay the fade nor post EventOnBackToTopStateChanged twice.
     */
    public void hideBackToTop() {
        if (backToTop.getVisibility() != View.GONE) {
            backToTop.setVisibility(View.GONE);
            backToTop.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
            RxBus.getInstance().post(new EventOnBackToTopStateChanged(View.GONE));
        }
    }

    public void showBackToTop() {
        if (backToTop.getVisibility() != View.VISIBLE) {
            backToTop.setVisibility(View.VISIBLE);
            backToTop.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
            RxBus.getInstance().post(new EventOnBackToTopStateChanged(View.VISIBLE));
        }
    }

    /**
     * Hands its result on as EventOnGetCheckTestResult: null when G.getFlash() is true, when the
     * reply is not a JSON object or when success is false, and the questionnaire object as a
     * string on success. The URL is U.QUESTIONNAIRE_DETAIL_KPI with the user id appended. A
     * JSONException only shows a toast, and a network error posts nothing because no error
     * listener is given.
     */
    private void checkTestInfo() {
        if (G.getFlash()) {
            RxBus.getInstance().post(new EventOnGetCheckTestResult(null));
        } else {
            GetData.getDataNormal(false, false,
                    U.QUESTIONNAIRE_DETAIL_KPI.append(G.getId()),
                    null, null, new GetData.ResponseListener() {
                        @Override
                        public void onResponse(ResponseParse rp) {
                            if (!rp.typeIsJsonObject()) {
                                RxBus.getInstance().post(new EventOnGetCheckTestResult(null));
                            } else {
                                JSONObject json = rp.getJsonObject();
                                try {
                                    if (json.getBoolean("success")) {
                                        JSONObject test = json.getJSONObject("msg");
                                        RxBus.getInstance().post(new EventOnGetCheckTestResult(test.toString()));
                                    } else {
                                        RxBus.getInstance().post(new EventOnGetCheckTestResult(null));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    toast("网络出现故障了～");
                                }
                            }
                        }
                    }, null);
        }
    }

    /**
     * Active products go straight to the questionnaire check. Otherwise virtual products, gift
     * gids and a missing station post a null station info, which the machine-info handler treats
     * like a working station; every other case asks for the station's status first.
     */
    private void submit() {
        if (submitEnableClick) {
            submitEnableClick = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    submitEnableClick = true;
                }
            }, 3000);

            if (articleSPUDetailStruct.active) { // 先检查问卷
                checkTestInfo();
            } else {
                if (G.isVirtual() || G.isGidGift() || selectedFet == null) {
                    RxBus.getInstance().post(new EventOnGetMechineInfo(null));
                } else {
                    GetData.getDataPost(false, U.MACHINE_INFO.append(selectedFet.id), null, null, new GetData.ResponseListener() {
                        @Override
                        public void onResponse(ResponseParse rp) {
                            if (rp.typeIsJsonObject()) {
                                JSONObject json = (JSONObject) rp.getResponseObject();
                                try {
                                    // When success is false or the body is not a JSON object, no
                                    // event is posted, and the chain stops without a message.
                                    if (json.getBoolean("success")) {
                                        json = json.getJSONObject("msg");
                                        FetInfoJsonBean fetInfoJsonBean = JCLoader.load(json, FetInfoJsonBean.class);
                                        RxBus.getInstance().post(new EventOnGetMechineInfo(fetInfoJsonBean));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, new GetData.ErrResponseListener() {
                        @Override
                        public void onErrResponse(Exception e) {
                            toast("网络出故障咯～");
                        }
                    });
                }
            }
        }
    }

    public String getSPUId() {
        return intentSPU;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Subscribers learn the page is in the background; videos are released on pause, resume
        // and stop alike.
        RxBus.getInstance().post(new EventActivityIsActive(false));
        ZZVideoPlayer.releaseAllVideos();
    }

    public StaticScrollView getStaticScrollView() {
        return scrollView;
    }

    @Override
    protected void onResume() {

        super.onResume();
        RxBus.getInstance().post(new EventActivityIsActive(true));
        S.vip(null); // 更新会员信息
        // 分享
        if (G.ActionFlag.WXShareSuccess || G.ActionFlag.WeiboShareSuccess) {
            S.shareSuccess(this);

            G.ActionFlag.WXShareSuccess = false;
            G.ActionFlag.WeiboShareSuccess = false;

            String type = "";
            switch (sharingType) {
                case SHARE_M:
                    type = "m";
                    break;
                case SHARE_B:
                    type = "b";
                    break;
                case SHARE_W:
                    type = "w";
                    break;
            }
            if (!TextUtils.isEmpty(type)) {
                // The last argument falls back to an empty string when detail never loaded.
                S.record.rec101("10705", "1", type, articleSPUDetailStruct != null ? articleSPUDetailStruct.spuid : "");
            }
            sharingType = SHARE_NONE;
        } else if (G.ActionFlag.WXShareFalse || G.ActionFlag.WeiboShareFalse) {
            Util.showToast(this, "分享未成功");
            G.ActionFlag.WXShareFalse = false;
            G.ActionFlag.WeiboShareFalse = false;

            String type = "";
            switch (sharingType) {
                case SHARE_M:
                    type = "m";
                    break;
                case SHARE_B:
                    type = "b";
                    break;
                case SHARE_W:
                    type = "w";
                    break;
            }
            if (!TextUtils.isEmpty(type)) {
                S.record.rec101("10705", "0", type, articleSPUDetailStruct != null ? articleSPUDetailStruct.spuid : "");
            }
            sharingType = SHARE_NONE;
        }
        ZZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ZZVideoPlayer.releaseAllVideos();
    }

    private void getIntentData() {
        // Parameters stored in JumpActivity.fastJumpPara under this page's action take precedence;
        // the Intent extras are read only when none are stored.
        JumpPara para = (JumpPara) JumpActivity.fastJumpPara.get("com.fendafen.intent.action.ARTICLE_DETAIL");
        if (para != null) {
            // Unlike the Intent branch, this branch turns every missing value into an empty
            // string. loadData treats an empty data like a null one and requests from the server.
            data = (String) para.get("data");
            intentSPU = (String) para.get("spuScheduleId");
            intentAid = (String) para.get("articleId");
            defaultAid = (String) para.get("defaultArticleId");
            // mid, mno and mname get no default here and can stay null; the TextUtils.isEmpty
            // checks below treat null and empty alike.
            mid = (String) para.get("mid");
            mno = (String) para.get("mno");
            mname = (String) para.get("mname");

            if (data == null) {
                data = "";
            }
            if (intentSPU == null) {
                intentSPU = "";
            }
            if (intentAid == null) {
                intentAid = "";
            }
            if (defaultAid == null) {
                defaultAid = "";
            }
        } else {
            Intent intent = getIntent();
            data = intent.getStringExtra("data");
            intentSPU = intent.getStringExtra("spuScheduleId");
            intentAid = intent.getStringExtra("articleId");
            defaultAid = intent.getStringExtra("defaultArticleId");
            mid = intent.getStringExtra("mid");
            mno = intent.getStringExtra("mno");
            mname = intent.getStringExtra("mname");
        }

        // Starts from G.getFet(); the condition below reads selectedFet.id only after all three
        // passed-in values proved non-empty.
        selectedFet = G.getFet();

        // Example: mid "7" with non-empty mno and mname while G.getFet().id is "5" builds
        // defaultFet and selects it; when the ids match, defaultFet stays null and the stored
        // station is kept.
        if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(mno) && !TextUtils.isEmpty(mname) && !mid.equals
                (selectedFet.id)) {
            defaultFet = new Fet();
            defaultFet.id = mid;
            defaultFet.no = mno;
            defaultFet.name = mname;
            selectedFet = defaultFet;
        }

        // The literal text "null" is treated the same as no article id.
        if ("null".equals(intentAid)) {
            intentAid = "";
        }

    }

    /**
     * Filled by JCLoader from the share-info reply and passed field by field to the share helpers;
     * each field starts as an empty string, and an empty url is replaced with a link built from
     * aid and gid.
     */
    public static class ShareInfoJsonBean implements JsonBean {
        public String tl = "";
        public String subtl = "";
        public String url = "";
        public String pic = "";

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    /**
     * Sends uid, spuid, mobile and device id to the reminder endpoint; on success it shows the
     * server's message and runs successRunable on the UI thread, on failure it only shows the
     * message. Nothing happens before detail has loaded, and network errors pass silently since no
     * error listener is given.
     */
    private void toggleFavourToServer(final Runnable successRunable) {
        if (articleSPUDetailStruct != null) {

            HashMap<String, Object> paraMap = new HashMap<>();
            paraMap.put("uid", G.getId());
            paraMap.put("spuid", articleSPUDetailStruct.spuid);
            paraMap.put("mobile", G.getMobile());
            paraMap.put("did", G.getDeviceId());

            GetData.getDataJson(false, U.MY_REMINDS_SET, null, paraMap, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse rp) {
                    if (rp.typeIsJsonObject()) {
                        JSONObject json = (JSONObject) rp.getResponseObject();
                        try {
                            if (json.getBoolean("success")) {
                                toast(json.getString("msg"));
                                runOnUiThread(successRunable);
                            } else { // 请求失败
                                toast(json.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, null);
        }
    }

    /**
     * data is the detail JSON the previous page passed along. The server is asked only when it is
     * null or empty.
     */
    private void loadData() {
        if (TextUtils.isEmpty(data)) {
            HashMap<String, Object> paraMap = new HashMap<>();
            // 根据商品id拿到商品详情数据，并设置数据
            paraMap.put("uid", G.getId());
            paraMap.put("sid", intentSPU);
            paraMap.put("did", G.getDeviceId());
            paraMap.put("gid", G.getGid());
            paraMap.put("city", G.getCity());
            paraMap.put("type", "android");
            paraMap.put("aid", intentAid);

            // A reply that is not a JSON object closes the page; a JSON reply missing the expected
            // keys throws inside loadJSONObjectData, and that exception is only printed.
            requestAddToCancelList(GetData.getDataJson(false, U.SPU_DETAIL_URL, view_container, paraMap, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse rp) {
                    if (rp.typeIsJsonObject()) {
                        JSONObject json = (JSONObject) rp.getResponseObject();
                        try {
                            loadJSONObjectData(json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        finish();
                    }
                }
            }, null));
        } else {
            try {
                // The passed-in string follows the same path as a server reply; if it is not valid
                // JSON the exception is printed and the page stays without detail.
                JSONObject json = new JSONObject(data);
                loadJSONObjectData(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void loadJSONObjectData(JSONObject json) throws JSONException {
        // Expected shape: success plus msg, where msg is the detail object on success and a
        // message string on failure, in which case the message is shown and the page closes.
        if (json.getBoolean("success")) {
            json = json.getJSONObject("msg");
            articleSPUDetailStruct = JCLoader.load(json, ArticleSPUDetailStruct.class);
            loadArticleSPUDetailStruct();
        } else {
            toast(json.getString("msg"));
            finish();
        }
    }

    /**
     * Also re-run by the countdown once the start time passes, so every step here must tolerate
     * repeating: it recomputes both price strings, resets the flash, virtual and gid values,
     * re-posts the detail and default-selection events and re-checks the timer and the tips label.
     */
    private void loadArticleSPUDetailStruct() {
        S.record.rec101("13235", G.getGid(), articleSPUDetailStruct.spuid);
        // 载入标价字符串
        PriceRange rpr = new PriceRange();
        for (SKU sku : articleSPUDetailStruct.sku) {
            rpr.compare(sku.rprice);
        }
        float rmin = rpr.getMin();
        float rmax = rpr.getMax();
        if (rmin == rmax) {
            articleSPUDetailStruct.rPrice = Util.convertStr(rmin);
        } else {
            articleSPUDetailStruct.rPrice = Util.convertStr(rmin) + "-" + Util.convertStr(rmax);
        }

        // 载入价格字符串
        PriceRange spr = new PriceRange();
        for (SKU sku : articleSPUDetailStruct.sku) {
            spr.compare(sku.price);
        }
        float smin = spr.getMin();
        float smax = spr.getMax();
        if (smin == smax) {
            articleSPUDetailStruct.price = Util.convertStr(smin);
        } else {
            articleSPUDetailStruct.price = Util.convertStr(smin) + "-" + Util.convertStr(smax);
        }

        // push value 4 calls hideAddressBox(false) on the cover view and sets G.setFlash(true);
        // checkTestInfo skips the questionnaire query whenever G.getFlash() is true. Every other
        // value sets it false.
        if (articleSPUDetailStruct.push == 4) {
            if (articleDetailCoverView != null) {
                articleDetailCoverView.hideAddressBox(false);
            }
            G.setFlash(true);
        } else {
            G.setFlash(false);
        }

        G.setIsVirtual(articleSPUDetailStruct.isVirtual());

        G.setGid(articleSPUDetailStruct.gid);
        if (ArticleDetail.checkGid(articleSPUDetailStruct.gid)) {
            G.setGid(articleSPUDetailStruct.gid);
        }

        // Posted after the struct and globals are ready, so handlers can read
        // articleSPUDetailStruct; the default SKU and station events follow it.
        RxBus.getInstance().post(new EventOnGetDetailData(articleSPUDetailStruct));

        // Only the first SKU whose aid equals defaultAid is selected; with no match nothing is
        // posted and the user has to choose.
        if (!TextUtils.isEmpty(defaultAid)) {
            for (SKU sku : articleSPUDetailStruct.sku) {
                if (sku.aid.equals(defaultAid)) {
                    RxBus.getInstance().post(new EventOnSelectSKU(sku));
                    break;
                }
            }
        }
        // The station handler ignores this event unless a SKU is already selected.
        if (defaultFet != null) {
            RxBus.getInstance().post(new EventOnSelectFet(defaultFet));
        }

        // Both checks need articleSPUDetailStruct; the timer check also sets whether btnLayout
        // accepts taps.
        checkPrevueTimer();
        checkPrevueTips();
    }


    /**
     * Single-thread scheduler for the preview countdown; non-null while a countdown is scheduled,
     * which keeps checkPrevueTimer from starting a second one.
     */
    ScheduledExecutorService prevueService;

    /**
     * 商品处于预告期时禁用提交按钮并启动倒计时，否则启用按钮并停止倒计时
     */
    void checkPrevueTimer() {
        if (articleSPUDetailStruct.isPrevueing()) {
            btnLayout.setEnabled(false);
            if (prevueService == null) {
                prevueService = new ScheduledThreadPoolExecutor(1);

                // Ticks begin at once and repeat every 1000 ms; each tick hops to the UI thread
                // and shows the time left until stime as measured by S.Time.getTime().
                prevueService.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                long diff = articleSPUDetailStruct.stime - S.Time.getTime();
                                if (diff > 0) {
                                    prevueTime.setText(getPrevueCountDownTimeString(diff));
                                } else {
                                    // The timer is stopped before the re-run; if the product still
                                    // counts as previewing, checkPrevueTimer then creates a fresh
                                    // one.
                                    killPrevueTimer();
                                    loadArticleSPUDetailStruct();
                                }
                            }
                        });

                    }
                }, 0, 1000, TimeUnit.MILLISECONDS);
            }
        } else {
            btnLayout.setEnabled(true);
            killPrevueTimer();
        }
    }

    /**
     * 变换收藏字样
     */
    void checkPrevueTips() {
        // During the preview period the label becomes "开抢提醒" and favourToggle shows whether a
        // local reminder is stored under getTipsKey(); otherwise the label is "补货提醒" and the
        // toggle keeps the collect state set by the detail handler.
        if (articleSPUDetailStruct.isPrevueing()) {
            favourText.setText("开抢提醒");
            if (hasTips()) {
                setTipsView(true);
            } else {
                setTipsView(false);
            }
        } else {
            favourText.setText("补货提醒");
        }
    }

    /**
     * Example: 3,725,000 ms gives 3725 s, hour 1, minute 2, second 5, shown as "01:02:05". Hours
     * are not capped, so 100 hours show as "100:00:00", and sub-second remainders are dropped.
     */
    public String getPrevueCountDownTimeString(long time) {
        long s = time / 1000;
        long hour = s / 3600;
        long minute = (s % 3600) / 60;
        long second = s % 60;
        return (hour < 10 ? ("0" + hour) : ("" + hour)) + ":" + (minute < 10 ? ("0" + minute) : ("" + minute)) + ":" + (second < 10 ? ("0" + second) : ("" + second));
    }

    void killPrevueTimer() {
        if (prevueService != null) {
            // shutdownNow cancels the repeating task; clearing the field lets checkPrevueTimer
            // create a new scheduler later.
            prevueService.shutdownNow();
            prevueService = null;
        }
    }

    public void displayCoverView() {
        // The cover slides up below the footerLine view and holds articleDetailCoverView; show is
        // skipped when it is already visible.
        if (coverView == null) {
            View coveredBelow = findViewById(R.id.footerLine);
            coverView = new SlideUpCoverView(this, coveredBelow, articleDetailCoverView);
        }
        if (!coverView.isShow()) {
            coverView.show();
        }
    }

    private void onClickShare() {
        // Does nothing before detail has loaded. The dialog opens at the bottom, share info is
        // fetched only after a target is tapped, and the dialog closes on cancel or once that
        // reply succeeds.
        if (articleSPUDetailStruct != null) {
            final ShareDialog dialog = new ShareDialog(this);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.AnimationWindow);
            window.setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            OnZZSSClickListener listener = new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View v) {
                    if (v.getId() == R.id.cancel) {
                        dialog.dismiss();
                    } else {
                        if (articleSPUDetailStruct != null) {
                            RequestMap para = new RequestMap();
                            // Without a selected SKU the first SKU's aid is used, which requires a
                            // non-empty sku list.
                            para.put("aid", selectSKU == null ? articleSPUDetailStruct.sku.get(0).aid : selectSKU.aid);
                            para.put("gid", G.getGid());

                            GetData.getDataJson(false, U.GET_SHARE_INFO, null, para, new GetData.ResponseListener() {
                                @Override
                                public void onResponse(ResponseParse rp) {
                                    if (rp.typeIsJsonObject()) {
                                        JSONObject json = rp.getJsonObject();
                                        try {
                                            if (json.getBoolean("success")) {
                                                json = json.getJSONObject("msg");
                                                ShareInfoJsonBean shareInfo = JCLoader.load(json, ShareInfoJsonBean.class);
                                                if (shareInfo != null) {
                                                    // Example: aid "123" and gid "2" give Static.SHARE +
                                                    // "?aid=123&gid=2" when the server sends no url.
                                                    if (TextUtils.isEmpty(shareInfo.url)) {
                                                        shareInfo.url = Static.SHARE + "?aid=" + String.valueOf(para.get("aid")) + "&gid=" + String.valueOf(para.get("gid"));
                                                    }
                                                    String type = "";
                                                    // sharingType is set before handing over to the
                                                    // share helper, so onResume can record the outcome
                                                    // against the chosen target when the page comes
                                                    // back.
                                                    switch (v.getId()) {
                                                        case R.id.dialog_share_0:
                                                            type = "m";
                                                            sharingType = SHARE_M;
                                                            ShareUtil.weChatShareLink(ActivityArticleDetail.this, shareInfo.tl, shareInfo.subtl, shareInfo.pic, shareInfo.url, 1);
                                                            break;
                                                        case R.id.dialog_share_1:
                                                            type = "w";
                                                            sharingType = SHARE_W;
                                                            ShareUtil.weChatShareLink(ActivityArticleDetail.this, shareInfo.tl, shareInfo.subtl, shareInfo.pic, shareInfo.url, 0);
                                                            break;
                                                        case R.id.dialog_share_2:
                                                            type = "b";
                                                            sharingType = SHARE_B;
                                                            ShareUtil.sinaShare(ActivityArticleDetail.this, shareInfo.tl, shareInfo.pic);
                                                            break;
                                                    }
                                                    dialog.dismiss();
                                                    if (!TextUtils.isEmpty(type)) {
                                                        // The tap is recorded with an empty result field;
                                                        // onResume later records "1" or "0" for the outcome.
                                                        S.record.rec101("10704", "", type, articleSPUDetailStruct != null ? articleSPUDetailStruct.spuid : "");
                                                    }
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }, null);
                        }
                    }
                }
            };

            dialog.findViewById(R.id.dialog_share_0).setOnClickListener(listener);
            dialog.findViewById(R.id.dialog_share_1).setOnClickListener(listener);
            dialog.findViewById(R.id.dialog_share_2).setOnClickListener(listener);
            dialog.findViewById(R.id.cancel).setOnClickListener(listener);
        }
    }

    /**
     * Reached from the machine-info handler. For buy, free and try gids of non-virtual, inactive
     * products outside the preview period, and only while the cover view reports no selection, it
     * asks whether the chosen station has stock before going on; every other case goes straight to
     * checkTestInfo.
     */
    public void readyToCheckTest() {
        if (articleDetailCoverView.getSelectedCount() == 0 && (G.isGidBuy() || G
                .isGidFree() || G
                .isGidTry()) && !G.isVirtual() && !articleSPUDetailStruct.active && !articleSPUDetailStruct
                .isPrevueing()) {

            // 付费或体验，点击提交 查询附近是否有机器。如果没有，则提示缺货
            requestAddToCancelList(GetData.getDataPost(false, U.FET_GROUP_LIST.append(selectedFet.id)
                            .append(selectSKU.aid),
                    null, null, new GetData.ResponseListener() {
                        @Override
                        public void onResponse(ResponseParse rp) {
                            if (rp.typeIsJsonObject()) {
                                BusinessMachineStruct machine = null;
                                JSONObject json = rp.getJsonObject();
                                try {
                                    if (json.getBoolean("success")) {
                                        json = json.getJSONObject("msg");
                                        machine = new BusinessMachineStruct(json);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // A reply naming another station with a non-zero count offers that
                                // station; a failed or malformed reply leaves machine null and
                                // falls to the per-gid out-of-stock alerts below, and for gids
                                // other than free, try and buy no alert appears.
                                if (machine != null && !TextUtils.isEmpty(machine.id) && machine.count != 0) {
                                    final BusinessMachineStruct finalBusinessMachineStruct = machine;
                                    String name = machine.name;
                                    String f = "当前体验站暂时缺货，推荐你在临近的" + name + "体验站领取";
                                    SpannableStringBuilder builder = new SpannableStringBuilder(f);
                                    // The prefix "当前体验站暂时缺货，推荐你在临近的" has 17 characters, so only
                                    // the suggested station's name, from offset 17 to 17 plus its
                                    // length, is red.
                                    builder.setSpan(new ForegroundColorSpan(Color.RED), ("当前体验站暂时缺货，推荐你在临近的").length(), "当前体验站暂时缺货，推荐你在临近的".length() + name
                                            .length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    new ZZSSAlert(ActivityArticleDetail.this, "缺货提醒", builder, "好的", "查看其他体验站", new ZZSSAlert
                                            .ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert alert) {
                                            // The positive button selects the suggested station
                                            // through the bus, then continues with the
                                            // questionnaire check.
                                            Fet fet = new Fet();
                                            fet.id = finalBusinessMachineStruct.id;
                                            fet.name = finalBusinessMachineStruct.name;
                                            fet.longitude = finalBusinessMachineStruct.longitude;
                                            fet.latitude = finalBusinessMachineStruct.latitude;
                                            fet.count = finalBusinessMachineStruct.count;
                                            RxBus.getInstance().post(new EventOnSelectFet(fet));
                                            checkTestInfo();
                                        }
                                    }, new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert alert) {
                                            RxBus.getInstance().post(new EventOnClickShowNearbyFet(true));
                                        }
                                    }).show();
                                } else if (G.isGidFree() || G.isGidTry()) {
                                    String name = selectedFet.name;
                                    String f = "该商品在" + name + "体验站暂时缺货，是否继续领取二维码？";
                                    SpannableStringBuilder builder = new SpannableStringBuilder(f);
                                    builder.setSpan(new ForegroundColorSpan(Color.RED), "该商品在".length(), "该商品在".length() + name.length(), Spannable
                                            .SPAN_EXCLUSIVE_INCLUSIVE);
                                    // Second span: with the 4-character "该商品在" and a name of
                                    // length n, offsets 4+n+3 to 4+n+7 skip "体验站" and colour
                                    // "暂时缺货"; a 2-character name gives 9 to 13.
                                    builder.setSpan(new ForegroundColorSpan(Color.RED), "该商品在".length() + name.length() + 3, "该商品在".length() + name
                                            .length() + 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    // Free and try gids may still continue at this station, unlike
                                    // buy gids below, which can only switch stations.
                                    new ZZSSAlert(ActivityArticleDetail.this, "缺货提醒", builder, "继续领码", "查看其他体验站", new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert alert) {
                                            checkTestInfo();
                                        }
                                    }, new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert alert) {
                                            RxBus.getInstance().post(new EventOnClickShowNearbyFet(true));
                                        }
                                    }).show();
                                } else if (G.isGidBuy()) {
                                    String name = selectedFet.name;
                                    String f = "该商品在" + name + "体验站暂时缺货，需要查看其他体验站吗？";
                                    SpannableStringBuilder builder = new SpannableStringBuilder(f);
                                    builder.setSpan(new ForegroundColorSpan(Color.RED), "该商品在".length(), "该商品在".length() + name.length(), Spannable
                                            .SPAN_EXCLUSIVE_INCLUSIVE);
                                    builder.setSpan(new ForegroundColorSpan(Color.RED), "该商品在".length() + name.length() + 3, "该商品在".length() + name
                                            .length() + 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    new ZZSSAlert(ActivityArticleDetail.this, "缺货提醒", builder, "查看其他体验站", "取消", new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert alert) {
                                            RxBus.getInstance().post(new EventOnClickShowNearbyFet(true));
                                        }
                                    }, null).show();

                                }
                            }
                        }
                    },
                    new GetData.ErrResponseListener() {
                        @Override
                        public void onErrResponse(Exception e) {
                            toast("网络不给力哦～");
                        }
                    }));
        } else {
            checkTestInfo();
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the soft keyboard each time the window regains focus.
        if (hasFocus) {
            Util.hideKeyboard(this);
        }
    }

    @Override
    public void finish() {
        // finish and onDestroy run the same cleanup: the bus event, unsubscribing, dropping the
        // child views and scrollView, removing handler callbacks, stopping the countdown and
        // releasing videos.
        RxBus.getInstance().post(new EventOnDestroyActivityDetail());
        unRegister();
        articleDetailView = null;
        articleDetailCoverView = null;
        scrollView = null;
        handler.removeCallbacksAndMessages(null);
        killPrevueTimer();
        ZZVideoPlayer.releaseAllVideos();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Repeated here so the cleanup also happens when the activity is destroyed without finish
        // being called.
        RxBus.getInstance().post(new EventOnDestroyActivityDetail());
        unRegister();
        articleDetailView = null;
        articleDetailCoverView = null;
        scrollView = null;
        handler.removeCallbacksAndMessages(null);
        killPrevueTimer();
        ZZVideoPlayer.releaseAllVideos();
        super.onDestroy();
    }

    /**
     * cancleAble false comes from the offline-station case: the dialog cannot be dismissed, and
     * the chosen station also becomes the new default through EventOnResetDefaultFet. Either way
     * the choice is posted as the selected station and the questionnaire check follows. Without
     * detail or a selected SKU nothing is shown.
     */
    private void displayNearByFet(final boolean cancleAble) {
        if (articleSPUDetailStruct != null && selectSKU != null) {
            ZZSSAlertNearbyMachine machine = new ZZSSAlertNearbyMachine(this, selectSKU.aid, articleSPUDetailStruct
                    .gid);
            machine.setOnClickFetListener(new ZZSSAlertNearbyMachine.OnClickFetListener() {
                @Override
                public void onClick(Fet fet) {
                    if (!cancleAble) {
                        RxBus.getInstance().post(new EventOnResetDefaultFet(fet));
                    }
                    RxBus.getInstance().post(new EventOnSelectFet(fet));
                    checkTestInfo();
                }
            });
            machine.setCancelable(cancleAble);
            machine.show();
        }
    }


    /**
     * Subscribes every handler this page uses and keeps each Subscription for unRegister; called
     * once in onCreate. The handlers form the later half of the submit chain (machine info,
     * questionnaire result) and keep the footer and the selections in step with events from the
     * child views.
     */
    private void register() {
        eventOnGetMachineInfo = RxBus.getInstance().register(EventOnGetMechineInfo.class, new Action1<EventOnGetMechineInfo>() {
            @Override
            public void call(EventOnGetMechineInfo event) {
                FetInfoJsonBean fetInfoJsonBean = event.getFetInfoJsonBean();
                // Status 1, or no station info at all, counts as working and continues to
                // readyToCheckTest. Status 2 offers a cancelable station list, status 3 a
                // non-cancelable one that resets the default, and any other status does nothing.
                if (fetInfoJsonBean != null && fetInfoJsonBean.status != 1) {
                    switch (fetInfoJsonBean.status) {
                        case 2: // 维护
                            new ZZSSAlert(ActivityArticleDetail.this, "维护提醒", "当前体验站维护中，暂时无法扫码领取，是否需要查看其他体验站？", "查看其他体验站",
                                    "取消", new ZZSSAlert.ButtListener() {
                                @Override
                                public void click(ZZSSAlert alert) {
                                    RxBus.getInstance().post(new EventOnClickShowNearbyFet(true));
                                }
                            }, null).show();
                            break;
                        case 3: // 下线
                            new ZZSSAlert(ActivityArticleDetail.this, "下线提醒", "你关注的默认体验站已经下线了，无法进行领码", "确定", new
                                    ZZSSAlert.ButtListener() {
                                @Override
                                public void click(ZZSSAlert alert) {
                                    RxBus.getInstance().post(new EventOnClickShowNearbyFet(false));
                                }
                            }).show();
                    }
                } else {
                    readyToCheckTest();
                }
            }
        });
        eventOnGetCheckTestResult = RxBus.getInstance().register(EventOnGetCheckTestResult.class, new Action1<EventOnGetCheckTestResult>() {
            @Override
            public void call(EventOnGetCheckTestResult event) {
                // Non-empty questionnaire JSON is saved and the questionnaire page opens instead
                // of submitting; otherwise the saved test is cleared to "" and submitRequest runs.
                String data = event.getData();
                if (!TextUtils.isEmpty(data)) {
                    G.saveTest(data);
                    JumpActivity.jump(ActivityArticleDetail.this, "com.fendafen.intent.action.QUESTIONNAIREKPI");
                } else {
                    G.saveTest("");
                    submitRequest();
                }
            }
        });
        eventSetFlashIsStarting = RxBus.getInstance().register(EventSetFlashIsStarting.class, new Action1<EventSetFlashIsStarting>() {
            @Override
            public void call(EventSetFlashIsStarting event) {
                // isStarting changes only through this event; while it is false the submit click
                // answers with "活动还未开始哦！".
                isStarting = event.isStart();
            }
        });
        eventSetScrollOnScrollToBottom = RxBus.getInstance().register(EventSetScrollOnScrollToBottom.class, new Action1<EventSetScrollOnScrollToBottom>() {
            @Override
            public void call(EventSetScrollOnScrollToBottom event) {
                // scrollView is null after finish, so a late event is ignored.
                if (scrollView != null) {
                    scrollView.setOnScrollToBottomLintener(event.getListener());
                }
            }
        });
        eventSetShowBackToTop = RxBus.getInstance().register(EventSetShowBackToTop.class, new Action1<EventSetShowBackToTop>() {
            @Override
            public void call(EventSetShowBackToTop event) {
                showBackToTop();
            }
        });
        eventSetHideBackToTop = RxBus.getInstance().register(EventSetHideBackToTop.class, new Action1<EventSetHideBackToTop>() {
            @Override
            public void call(EventSetHideBackToTop event) {
                hideBackToTop();
            }
        });
        eventSetShowCover = RxBus.getInstance().register(EventSetShowCover.class, new Action1<EventSetShowCover>() {
            @Override
            public void call(EventSetShowCover event) {
                displayCoverView();
            }
        });
        eventOnGetDetailData = RxBus.getInstance().register(EventOnGetDetailData.class, new Action1<EventOnGetDetailData>() {
            @Override
            public void call(EventOnGetDetailData event) {
                // The link row uses the event's struct, while title, collect state, gid and button
                // read the field; both are the same object when posted from
                // loadArticleSPUDetailStruct.
                final ArticleSPUDetailStruct data = event.getStruct();

                header.setTitleText(articleSPUDetailStruct.name);
                favourToggle.setChecked(articleSPUDetailStruct.collect);

                if (data.link != null) {
                    // An in-app target (link.sid) wins over an external one; the external link
                    // needs logo, name and link all non-empty, otherwise the buy row and its
                    // divider are hidden.
                    if (!TextUtils.isEmpty(data.link.sid)) {
                        line.setVisibility(View.VISIBLE);
                        buyLayout.setVisibility(View.VISIBLE);
                        buyLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                S.record.rec101("13301", "", data.spuid);
                                JumpActivity.jumpToDetail(ActivityArticleDetail.this, data.link.sid, null, data.link.gid, null,
                                        null, null, null, true);
                                // Passing 0 and 0 turns off the transition animation for the jump
                                // to the linked detail.
                                overridePendingTransition(0, 0);
                            }
                        });
                    } else if (!TextUtils.isEmpty(data.link.logo) && !TextUtils.isEmpty(data.link.name) && !TextUtils
                            .isEmpty(data.link.link)) {
                        line.setVisibility(View.VISIBLE);
                        buyLayout.setVisibility(View.VISIBLE);
                        buyLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                S.record.rec101("13301", "", data.spuid);
                                JumpActivity.jumpToOuterBrowser(ActivityArticleDetail.this, data.link.link);
                            }
                        });
                    } else {
                        line.setVisibility(View.GONE);
                        buyLayout.setVisibility(View.GONE);
                    }
                } else {
                    line.setVisibility(View.GONE);
                    buyLayout.setVisibility(View.GONE);
                }

                // Example: gid "3" with nothing stored gives "立即购买" on the light orange colour; a
                // stored non-empty text replaces the default for any gid, and for a gid outside
                // "1" to "4" buttString is whatever was stored.
                buttString = G.getS("GID_BUTTON_TEXT" + articleSPUDetailStruct.gid);
                if (articleSPUDetailStruct.gid.equals("1")) {
                    buttBgColor = R.color.theme_color_main;
                    if (TextUtils.isEmpty(buttString)) {
                        buttString = "立即体验";
                    }
                } else if (articleSPUDetailStruct.gid.equals("2")) {
                    buttBgColor = R.color.theme_color_orange_light;
                    if (TextUtils.isEmpty(buttString)) {
                        buttString = "立即解锁";
                    }
                } else if (articleSPUDetailStruct.gid.equals("3")) {
                    buttBgColor = R.color.theme_color_orange_light;
                    if (TextUtils.isEmpty(buttString)) {
                        buttString = "立即购买";
                    }
                } else if (articleSPUDetailStruct.gid.equals("4")) {
                    buttBgColor = R.color.theme_color_main;
                    if (TextUtils.isEmpty(buttString)) {
                        buttString = "立即体验";
                    }
                }

                btnLayout.setBackgroundColor(getResources().getColor(buttBgColor));

                // With a SKU already selected, as when the countdown re-runs the load, re-posting
                // it lets the SKU handler redraw the button for the new state.
                if (selectSKU == null) {
                    if (articleSPUDetailStruct.isPrevueing()) {
                        submitButton.setVisibility(View.GONE);
                        prevueTop.setVisibility(View.VISIBLE);
                        prevueTime.setVisibility(View.VISIBLE);
                    } else {
                        prevueTop.setVisibility(View.GONE);
                        prevueTime.setVisibility(View.GONE);
                        submitButton.setText(buttString);
                        submitButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    RxBus.getInstance().post(new EventOnSelectSKU(selectSKU));
                }

                // The first header and its menu button appear only once detail exists, so the menu
                // and sharing cannot be reached before then.
                headerFirst.setVisibility(View.VISIBLE);
                headerShare.setVisibility(View.VISIBLE);
                headerShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        header.showMenu();
                    }
                });
            }
        });
        eventOnSelectFet = RxBus.getInstance().register(EventOnSelectFet.class, new Action1<EventOnSelectFet>() {
            @Override
            public void call(EventOnSelectFet event) {
                // Station choices are dropped while detail or SKU is missing; for free, try and
                // buy gids the station is also stored under "fetIdZZSS" plus the SKU's aid.
                if (articleSPUDetailStruct != null && selectSKU != null) {
                    Fet fet = event.getFet();
                    selectedFet = fet;
                    if (G.isGidFree() || G.isGidTry() || G.isGidBuy()) {
                        G.setS("fetIdZZSS" + selectSKU.aid, fet.id);
                    }
                }
            }
        });
        eventOnSelectSKU = RxBus.getInstance().register(EventOnSelectSKU.class, new Action1<EventOnSelectSKU>() {
            @Override
            public void call(EventOnSelectSKU event) {
                // A null SKU clears the selection without changing the footer.
                selectSKU = event.getSku();
                if (selectSKU != null) {
                    if (articleSPUDetailStruct.isPrevueing()) {
                        submitButton.setVisibility(View.GONE);
                        prevueTop.setVisibility(View.VISIBLE);
                        prevueTime.setVisibility(View.VISIBLE);
                    } else {

                        prevueTop.setVisibility(View.GONE);
                        prevueTime.setVisibility(View.GONE);

                        // surplus of 0 or less greys the button and shows "已发完"; the click handler
                        // then answers with the sold-out toast.
                        if (selectSKU.surplus > 0) {
                            btnLayout.setBackgroundColor(getResources().getColor(buttBgColor));
                            submitButton.setText(buttString);
                        } else {
                            btnLayout.setBackgroundColor(getResources().getColor(R.color.theme_bg_color_grey));
                            submitButton.setText("已发完");
                        }

                        submitButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        eventOnClickShowNearbyFet = RxBus.getInstance().register(EventOnClickShowNearbyFet.class, new Action1<EventOnClickShowNearbyFet>() {
            @Override
            public void call(EventOnClickShowNearbyFet event) {
                displayNearByFet(event.isCancelable());
            }
        });
        eventOnCloseCover = RxBus.getInstance().register(EventOnCloseCover.class, new Action1<EventOnCloseCover>() {
            @Override
            public void call(EventOnCloseCover event) {
                if (coverView != null && coverView.isShow()) {
                    coverView.hide();
                }
            }
        });
        eventOnUnregister = RxBus.getInstance().register(EventOnUnregister.class, new Action1<EventOnUnregister>() {
            @Override
            public void call(EventOnUnregister event) {
                // Lets other code close this page by posting EventOnUnregister.
                finish();
            }
        });
    }

    private void unRegister() {
        // A NullPointerException from one field is caught and printed, and the unsubscribes after
        // it are skipped.
        try {
            eventOnGetMachineInfo.unsubscribe();
            eventOnGetCheckTestResult.unsubscribe();
            eventSetFlashIsStarting.unsubscribe();
            eventSetScrollOnScrollToBottom.unsubscribe();
            eventSetShowBackToTop.unsubscribe();
            eventSetHideBackToTop.unsubscribe();
            eventSetShowCover.unsubscribe();
            eventOnGetDetailData.unsubscribe();
            eventOnSelectFet.unsubscribe();
            eventOnSelectSKU.unsubscribe();
            eventOnClickShowNearbyFet.unsubscribe();
            eventOnCloseCover.unsubscribe();
            eventOnUnregister.unsubscribe();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Favourite and reminder row: favourButton takes the tap, favourToggle shows the state and
     * favourText the label set by checkPrevueTips.
     */
    private ViewGroup favourButton;
    private ToggleButton favourToggle;
    private TextView favourText;

    void toggleFavourTips() {
        // Flips the local reminder: an existing one is cancelled, otherwise one is scheduled, and
        // the toggle follows.
        if (hasTips()) {
            clearTips();
            setTipsView(false);
        } else {
            setTips();
            setTipsView(true);
        }
    }

    boolean hasTips() {
        // A reminder counts as set when a non-empty value is stored under its key; setTips stores
        // the product name and clearTips an empty string.
        return !TextUtils.isEmpty(G.getS(getTipsKey()));
    }

    String getTipsKey() {
        // Example: an advance reminder for SPU "s1" under gid "2" uses
        // "TIPS_SPU_PREVUE_ADVANCE#s1#2"; the key is also the broadcast action, so each product,
        // gid and mode gets its own alarm.
        return articleSPUDetailStruct.isAdvance() ? "TIPS_SPU_PREVUE_ADVANCE#" + intentSPU + "#" + G
                .getGid() : "TIPS_SPU_PREVUE_PUNCTUAL#" + intentSPU + "#" + G.getGid();
    }

    void setTips() {
        S.record.rec101("13868");
        String tipskey = getTipsKey();
        Intent intent = new Intent(this, AlarmReceiver.class);
        intent.setAction(tipskey);
        // Request code 0 with the key as action: the same key yields a matching PendingIntent,
        // which is how clearTips finds this alarm to cancel.
        PendingIntent sender = PendingIntent.getBroadcast(this, 0, intent, 0);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        long time;
        if (articleSPUDetailStruct.isAdvance()) { // 提前提醒，提醒时间为开抢前15分钟
            // Time left until stime is measured with S.Time.getTime() and added to the device
            // clock that AlarmManager uses. Example: one hour left gives an advance alarm 45
            // minutes from now (3,600,000 - 900,000 ms).
            time = System.currentTimeMillis() + (articleSPUDetailStruct.stime - S.Time.getTime() - 1000 * 60 * 15);
            toast("添加成功，您关注的商品在开抢前15分钟会提醒您");
        } else { // 准点提醒，提醒时间为开抢时间
            time = System.currentTimeMillis() + (articleSPUDetailStruct.stime - S.Time.getTime());
            toast("添加成功，您关注的商品在开抢时提醒您");
        }
        // RTC_WAKEUP lets the alarm wake the device; the key is stored only after scheduling.
        am.set(AlarmManager.RTC_WAKEUP, time, sender);
        G.setS(tipskey, articleSPUDetailStruct.name);
    }

    void clearTips() {
        Intent intent = new Intent(this, AlarmReceiver.class);
        intent.setAction(getTipsKey());
        PendingIntent sender = PendingIntent.getBroadcast(this, 0, intent, 0);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Cancelling needs an equal PendingIntent, so the intent is rebuilt with the same class
        // and action.
        am.cancel(sender);
        G.setS(getTipsKey(), "");
        toast("取消提醒");
    }

    void setTipsView(boolean selected) {
        // Only the toggle's checked state changes; the stored key is handled by setTips and
        // clearTips.
        favourToggle.setChecked(selected);
    }

}
