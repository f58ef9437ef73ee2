/*
 * Shows one product's detail page, built from the JSON string passed in the "detail" intent extra
 * together with the aid and mid extras. initData parses that JSON into articleDetailSprStruct, and
 * initView builds a banner of videos and images plus a scrolling list. A chain of methods then
 * picks the footer: the special one-price button, normal cart and buy buttons, an out-of-stock
 * restock reminder, or a not-for-sale state. Buying and adding to the cart may first go through a
 * station-switch dialog, whose result comes back as an RxBus event that clickType tells how to
 * finish. Buying also checks the machine's status before it hands a one-line order to
 * ShoppingCartUtil. Network callbacks test binding because onDestroy sets it and the shared struct
 * to null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_srp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage1ArticleDetailSrpBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.ArticleDetailSprStruct;
import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnFinishOneBuySrpDetail;
import com.fendafen.zzss480.rxbus.events.main.EventRefreshStationGoodsList;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateDetailFetInfo;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateFetInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.CaptureUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.notify_util.NotificationSetUtil;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.utils.share_util.ShareUtils;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.video.ZZVideoPlayer;
import com.fendafen.zzss480.view.alert.ZZSSAlertMachineStatusTipsDialog;
import com.fendafen.zzss480.view.alert.ZZSSAlertSwitchStationView;
import com.fendafen.zzss480.view.alert.home.ZZSSAlertOneBuyEnjoyedDialog;
import com.fendafen.zzss480.view.alert.home.ZZSSAlertOneBuyNoChanceDialog;
import com.fendafen.zzss480.view.alert.home.ZZSSAlertOneBuyTipDialog;
import com.fendafen.zzss480.view.alert.taskcenter.ZZSSTaskCenterNormalDialog;
import com.fendafen.zzss480.view.view_lists.page1.article_detail_srp.ArticleDetailBeanComment;
import com.fendafen.zzss480.view.view_lists.page1.article_detail_srp.ArticleDetailBeanFet;
import com.fendafen.zzss480.view.view_lists.page1.article_detail_srp.ArticleDetailBeanInfo;
import com.fendafen.zzss480.view.view_lists.page1.article_detail_srp.ArticleDetailBeanTopTransparent;
import com.fendafen.zzss480.view.view_lists.page1.article_detail_srp.ArticleDetailPicCardBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.dialog.SelectMachineDialogFragment;
import com.fendafen.zzss480.widget.dotview.BadgeView;
import com.fendafen.zzss480.widget.imageview.BannerNetworkImageView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;
import com.fendafen.zzss480.widget.viewpager.ViewPagerPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Most handlers read and write the shared articleDetailSprStruct, which is filled in initData and
 * set to null in onDestroy, so any code that runs after onDestroy cannot rely on it.
 */
public class ActivityArticleDetailSrp extends ViewPageActivity implements C, GlobalConstants, JumpAction {
    /**
     * Login state captured in initData; onResume compares it with the current G.isLogging() result
     * and rebuilds the page when the two differ.
     */
    private boolean isLogging = false;
    /**
     * Launch source; it is compared with the capture intent action to choose which record IDs and
     * dialogs are used.
     */
    private String from;
    /**
     * Passed unchanged to the page-view record in onResume.
     */
    private String pageSource;
    /**
     * Passed unchanged to jumpToSrpConfirmOrder when an order is built.
     */
    private String spit;
    /**
     * Set at the end of onCreate; onDestroy subtracts it from the current time to get the time
     * spent on the page.
     */
    private long intoPageTime;
    private ArticleDetailSprStruct articleDetailSprStruct;
    private ArticleDetailBeanFet articleDetailBeanFet;
    private ArticleDetailBeanInfo articleDetailBeanInfo;
    private ArticleDetailBeanComment articleDetailBeanComment;
    private BadgeView badgeView;
    /**
     * True only when the "specialTag" extra equals "1"; it sends startShowOneBuyGoodsData down the
     * normal-price path instead of the special-price path.
     */
    private boolean noShowSpecialTag;
    private SelectMachineDialogFragment dialogFragment;
    /**
     * Page source codes. The shown code reads only PAGE_SOURCE_HOME_STORE_LIST, which it stores in
     * ShoppingCartUtil.pageSource when the cart entrance is clicked; the values skip "9".
     */
    public static final String PAGE_SOURCE_START_PAGE_AD = "1";
    public static final String PAGE_SOURCE_HOME_BANNER = "2";
    public static final String PAGE_SOURCE_HOME_DIALOG = "3";
    public static final String PAGE_SOURCE_HOME_CHOICE_LIST = "4";
    public static final String PAGE_SOURCE_HOME_STORE_LIST = "5";
    public static final String PAGE_SOURCE_HOME_STATION_LIST = "6";
    public static final String PAGE_SOURCE_H5 = "7";
    public static final String PAGE_SOURCE_HOME_STATION_BANNER = "8";
    public static final String PAGE_SOURCE_FANS_SAY_EVALUATE_LIST = "10";
    public static final String PAGE_SOURCE_POST_DETAIL_GOODS = "11";
    public static final String PAGE_SOURCE_CART = "12";
    public static final String PAGE_SOURCE_SELECT_MACHINE = "13";
    public static final String PAGE_SOURCE_ONE_BUY_DIALOG = "14";
    public static final String PAGE_SOURCE_ONE_BUY_FREE_LIST = "15";

    /**
     * Selected machine id. It starts from the "mid" extra and is replaced by the id of a Fet
     * delivered through EventDoUpdateDetailFetInfo; buy() copies this field into the order.
     */
    private String mid;
    /**
     * Set to false by every out-of-stock, special-price and not-for-sale footer state; the
     * one-price dialog's dismiss listener reads it to decide whether to offer the machine picker.
     */
    private boolean hasStock = true;

    private ViewPage1ArticleDetailSrpBinding binding;

    private String aid;

    /**
     * Set when the user is sent to the system notification settings; onResume consumes it once
     * notifications are enabled, so the reminder request is sent after returning.
     */
    private boolean isSettingStockRemind = false;

    // 点击加入购物车类型(-1：默认；1：加入购物车；2：立即购买)
    private int clickType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initData also calls initView, so binding exists before register()
        // subscribes to events that use the struct.
        super.onCreate(savedInstanceState);

        initData();

        register();

        intoPageTime = System.currentTimeMillis();
    }

    private void initData() {
        // Snapshot compared in onResume.
        isLogging = G.isLogging();

        Intent intent = getIntent();
        aid = intent.getStringExtra("aid");
        mid = intent.getStringExtra("mid");
        from = intent.getStringExtra("from");
        pageSource = intent.getStringExtra("pageSource");
        spit = intent.getStringExtra("spit");
        String specialTag = intent.getStringExtra("specialTag");
        // Any specialTag other than exactly "1", including null, leaves noShowSpecialTag false.
        if (!TextUtils.isEmpty(specialTag) && "1".equals(specialTag)) {
            noShowSpecialTag = true;
        }

        String detailInfo = intent.getStringExtra("detail");
        // 转换为优惠券实体
        ShoppingCartCoupon coupon = new ShoppingCartCoupon();
        // The skuCoupon object is read separately from JCLoader's parse. If the key is missing or
        // the JSON is malformed, the exception is logged and coupon stays the empty default, whose
        // csid check then skips the copy.
        try {
            JSONObject skuCoupon = new JSONObject(detailInfo).getJSONObject("skuCoupon");
            coupon = new ShoppingCartCoupon(skuCoupon);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // JCLoader may return null; the coupon merge and the aid/mid assignment are then skipped.
        // The intent's aid and mid override whatever the JSON carried.
        articleDetailSprStruct = JCLoader.load(detailInfo, ArticleDetailSprStruct.class);
        if (articleDetailSprStruct != null) {
            articleDetailSprStruct.aid = aid;
            articleDetailSprStruct.mid = mid;
            // The coupon fields are copied into the struct's existing skuCoupon only when a coupon
            // id was parsed.
            if (!TextUtils.isEmpty(coupon.csid)) {
                articleDetailSprStruct.skuCoupon.csid = coupon.csid;
                articleDetailSprStruct.skuCoupon.type = coupon.type;
                articleDetailSprStruct.skuCoupon.pr = coupon.pr;
                articleDetailSprStruct.skuCoupon.vpr = coupon.vpr;
                articleDetailSprStruct.skuCoupon.discount = coupon.discount;
                articleDetailSprStruct.skuCoupon.max = coupon.max;
                articleDetailSprStruct.skuCoupon.st = coupon.st;
                articleDetailSprStruct.skuCoupon.et = coupon.et;
                articleDetailSprStruct.skuCoupon.receive = coupon.receive;
                articleDetailSprStruct.skuCoupon.one = coupon.one;
                articleDetailSprStruct.skuCoupon.two = coupon.two;
                articleDetailSprStruct.skuCoupon.three = coupon.three;
                articleDetailSprStruct.skuCoupon.four = coupon.four;
            }
        }
        initView();
    }

    public ViewGroup getParentView() {
        // Returns null before initView has run and after onDestroy.
        if (binding != null) {
            return binding.content;
        }
        return null;
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_1_article_detail_srp);
        binding.header.setCenterImageUrl(articleDetailSprStruct.thumb);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.bannerNetworkImageViewLayout.getLayoutParams();
        // Every banner item is added in index order below, so the item ids run from "0" upward.
        binding.bannerNetworkImageView.setOnPlayVideoRecordId("13531");

        // header对应百分比
        final float headTranslationPercent = (float) S.Hardware.screenWidth
                /
                (
                        (float) (S.Hardware.screenWidth
                                - DimenUtil.Dp2Px(this, 44)
                                - S.Hardware.statusBarHeight)
                );

        // The height handed to the list is the screen width, the same size the square banner
        // starts at.
        binding.baseRecyclerView.setOnPercentHeight(S.Hardware.screenWidth);
        binding.baseRecyclerView.setOnPercentListener(new BaseRecyclerView.OnPercentListener() {
            // (1.0 ~ 0)
            @Override
            public void onPercent(float percent) {
                // A full scroll clamps percent to 1, stops any playing video and shows the
                // back-to-top button; any smaller value hides the button again.
                if (percent >= 1) {
                    percent = 1;
                    ZZVideoPlayer.releaseAllVideos();
                    showBackToTop();
                } else {
                    hideBackToTop();
                }

                // headTranslationPercent is screenWidth / (screenWidth - 44dp - statusBar), so the
                // header fades in before the banner has scrolled away. For example, width 1080,
                // 44dp = 132px and a status bar of 72 give 1080/876 ≈ 1.233, so headPercent
                // reaches 1 once percent is about 0.811.
                float headPercent = percent * headTranslationPercent;
                if (headPercent > 1) {
                    headPercent = 1;
                }

                // The first header fades out while the status-bar strip and the real header fade
                // in by the same amount.
                binding.headerFirst.setAlpha(1 - headPercent);
                binding.top.setAlpha(headPercent);
                binding.header.setAlpha(headPercent);

                // The banner moves up by a quarter of the screen width as it shrinks. With width
                // 1080 and percent 0.5, topMargin is -135 and height is 540 + 135 = 675; at
                // percent 1, topMargin is -270 and height is 270.
                int marginPercent = (int) (-S.Hardware.screenWidth / 4 * percent);
                layoutParams.topMargin = marginPercent;
                layoutParams.height = (int) (S.Hardware.screenWidth * (1 - percent) - marginPercent);
                binding.bannerNetworkImageViewLayout.setLayoutParams(layoutParams);
            }
        });
        binding.baseRecyclerView.setLayoutManager(new FoucsLinearLayoutManager(this));

        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) binding.top.getLayoutParams();
        // The top strip is sized to the status bar, so it covers the area behind the system bar
        // when it fades in.
        topParams.height = S.Hardware.statusBarHeight;
        binding.top.setLayoutParams(topParams);

        // Both buttons route to this activity's onClick.
        binding.backToTop.setOnClickListener(this);
        binding.headBack.setOnClickListener(this);

        // 轮播图
        binding.bannerNetworkImageView.setSrpType(true);

        // Running banner index shared by the video loop and the image loop. For example, 2 videos
        // and 3 images give video ids "0" and "1" and image ids "2" to "4".
        int startIndex = 0;

        if (articleDetailSprStruct.videos != null) {
            for (ArticleDetailSprStruct.VideoField videoField : articleDetailSprStruct.videos) {
                BannerNetworkImageView.BannerNetworkItem bannerNetworkItem = binding.bannerNetworkImageView.new BannerNetworkItem(
                        startIndex + "", videoField.vUrl, videoField.pUrl, videoField.bUrl, articleDetailSprStruct.name);
                binding.bannerNetworkImageView.addItem(bannerNetworkItem, false);
                startIndex++;
            }
        }

        // imgs is iterated without a null check, unlike videos above.
        for (String img : articleDetailSprStruct.imgs) {
            BannerNetworkImageView.BannerNetworkItem bannerNetworkItem = binding.bannerNetworkImageView.new BannerNetworkItem(
                    startIndex + "", img, null, null, null, null, null);
            binding.bannerNetworkImageView.addItem(bannerNetworkItem, false);
            startIndex++;
        }

        binding.bannerNetworkImageView.addOnPageChangeListener(new ViewPagerPlus.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) { }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 正在滑动
                if (state == 1) {
                    ZZVideoPlayer.releaseAllVideos();
                }
            }
        });

        // These three beans are kept in fields: articleDetailBeanInfo is used later to redraw the
        // price, and articleDetailBeanComment must be unregistered in onDestroy.
        articleDetailBeanInfo = new ArticleDetailBeanInfo(this, articleDetailSprStruct);
        articleDetailBeanFet = new ArticleDetailBeanFet(this, articleDetailSprStruct);
        articleDetailBeanComment = new ArticleDetailBeanComment(this, articleDetailSprStruct);

        /* --- 添加列表项目 --- */
        binding.baseRecyclerView.addBean(new ArticleDetailBeanTopTransparent());
        // 商品信息
        binding.baseRecyclerView.addBean(articleDetailBeanInfo);
        // 此地机器
        binding.baseRecyclerView.addBean(articleDetailBeanFet);
        // 粉丝很赞 / 评论
        binding.baseRecyclerView.addBean(articleDetailBeanComment);

        // --- KPI商品 ---
        if (Util.isListNonEmpty(articleDetailSprStruct.kpis)) {
            binding.baseRecyclerView.addBean(new ArticleDetailPicCardBean(this, articleDetailSprStruct.kpis));
        }

        /* --- 初始化状态 --- */
        // 初始化购物车数量
        if (articleDetailSprStruct.amount > 0 && noShowSpecialTag && !articleDetailSprStruct.special) {
            // The cart badge is created here only for an in-stock, non-special product opened with
            // specialTag "1"; in the other cases showCartEntrance creates it lazily.
            badgeView = ViewUtil.initCartCountView(this, binding.footer.rlCartArea, 6, 8);
        }

        // Starts the chain that picks the price display and the footer buttons, after every list
        // item has been added.
        judgeSwitchOfPullNew();
    }

    // 判断商品推广位配置专用开关
    private void judgeSwitchOfPullNew() {
        // --- 单一价格 ---
        if (
                articleDetailSprStruct != null
                        && articleDetailSprStruct.pull
        ) {
            // Shows specialPrice through a clone, so the shared struct's own price field is not
            // assigned here and later orders read whatever price the footer methods set.
            ArticleDetailSprStruct temp = (ArticleDetailSprStruct) articleDetailSprStruct.clone();
            temp.price = articleDetailSprStruct.specialPrice;
            if (articleDetailBeanInfo != null) {
                articleDetailBeanInfo.showPrice(temp);
            }
        }

        startShowOneBuyGoodsData();
    }

    // 开始显示一币购商品相关数据
    private void startShowOneBuyGoodsData() {
        // Three paths: specialTag "1" forces the normal price and buttons; a special product gets
        // the one-price button and dialog; anything else gets normal buttons plus the enjoy/limit
        // states.
        if (noShowSpecialTag) {
            updatePriceAndBtnStatus();
        } else {
            // 特价商品埋点
            if (articleDetailSprStruct.special) {
                if ("com.fendafen.intent.action.CAPTURE".equals(from)) {
                    S.record.rec101("21090709", "", aid);
                } else {
                    S.record.rec101("21090705", "", aid);
                }

                showOneBuyBtnStatus();

                // The dialog is posted 400 ms later rather than shown during onCreate, so it opens
                // after the page has been laid out.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showOneBuyDialog();
                    }
                }, 400);
            } else {
                showNormalBtnStatus();
                showOtherStatus();
            }
        }
    }

    // 正常购买按钮状态
    private void showNormalBtnStatus() {
        // Hides the share/original-price row. showShareTryNewBtnStatus may show it again
        // afterwards, when showOtherStatus runs.
        binding.footer.llOriginalAndShareBtnView.setVisibility(View.GONE);
        // Only a product whose support contains "1" can show cart and buy buttons; otherwise it is
        // marked not for separate sale.
        if (articleDetailSprStruct.support.contains("1")) {
            if (articleDetailSprStruct.amount > 0) {
                binding.footer.addCardLayout.setVisibility(View.VISIBLE);
                if (!articleDetailSprStruct.enjoy) {
                    // The cart entrance is skipped for an already-enjoyed product, whose footer is
                    // replaced by the share row in showOtherStatus.
                    showCartEntrance();
                }

                binding.footer.buyLayout.setVisibility(View.VISIBLE);
                binding.footer.buy.setText("立即购买");

                binding.footer.addCardLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_yellow);
                binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_red);

                // Listener codes: 0 adds to the cart and 1 buys; see OnSafeClickListener.
                binding.footer.addCardLayout.setOnClickListener(new OnSafeClickListener(0));
                binding.footer.buyLayout.setOnClickListener(new OnSafeClickListener(1));
            } else {
                showNoStockBtnStatus();
            }
        } else {
            setNotSupportSingleBuyStatus();
        }

        // 处理预期没有出现的各种状况
        if (
                (
                    !TextUtils.isEmpty(articleDetailSprStruct.group)
                    &&
                    "1".equals(articleDetailSprStruct.group)
                )
                ||
                articleDetailSprStruct.price <= 0
        ) {
            // Runs after the branch above and overrides any state it set: a group "1" product or a
            // non-positive price always ends in the gray, unclickable footer.
            setNotSupportSingleBuyStatus();
        }
    }

    // 设置不支持单规格商品购买状态
    private void setNotSupportSingleBuyStatus() {
        // Removing the click listener makes the gray button do nothing when tapped.
        hasStock = false;
        showCartEntrance();
        binding.footer.addCardLayout.setVisibility(View.GONE);
        binding.footer.buyLayout.setVisibility(View.VISIBLE);
        binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
        binding.footer.buy.setText("该商品不支持单独购买");
        binding.footer.buyLayout.setOnClickListener(null);
    }

    // 无货时按钮状态
    private void showNoStockBtnStatus() {
        // The machine picker is offered automatically only for ordinary products; special, limited
        // and enjoyed products skip it here.
        if (!articleDetailSprStruct.special && !articleDetailSprStruct.limit && !articleDetailSprStruct.enjoy) {
            showSelectMachineDialog();
        }
        hasStock = false;
        if (!articleDetailSprStruct.enjoy) {
            showCartEntrance();
        }

        binding.footer.addCardLayout.setVisibility(View.GONE);
        binding.footer.buyLayout.setVisibility(View.VISIBLE);

        // 已设置到货提醒
        if (articleDetailSprStruct.remind) {
            binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
            binding.footer.buyLayout.setOnClickListener(null);
            binding.footer.buy.setText("已设置到货提醒");
        } else {
            binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_blue);
            binding.footer.buyLayout.setOnClickListener(new OnSafeClickListener(2));
            binding.footer.buy.setText("等待补货，打开到货提醒");
        }
    }

    // 设置购物车按钮显示状态
    private void showCartEntrance() {
        // Guards calls that may arrive after onDestroy has set binding to null.
        if (binding == null) {
            return;
        }
        binding.footer.rlCartArea.setVisibility(View.VISIBLE);
        // The badge is created once; its first creation also asks the server for the cart count.
        if (badgeView == null) {
            badgeView = ViewUtil.initCartCountView(this, binding.footer.rlCartArea, 6, 8);
            queryCartNumber(true);
        }

        // The listener is set again on every call; onClick handles the cart area by its view id.
        binding.footer.rlCartArea.setOnClickListener(this);
    }

    /**
     * 判断系统通知权限是否开启
     */
    private void judgeNotifySwitch() {
        // 如果未登录跳登录
        if (!G.isLogging()) {
            // Returns before any permission check, so the reminder flow restarts only when the
            // user taps again after logging in.
            JumpActivity.jumpToLogin(this);
            return;
        }

        // Before API 19 the notification check is skipped and the reminder is requested directly.
        if (Build.VERSION.SDK_INT >= 19) {
            if (NotificationSetUtil.isNotificationEnabled(this)) {
                openStockRemind();
            } else {
                // Marks the pending request, so onResume sends it if the user comes back from the
                // settings screen with notifications enabled.
                isSettingStockRemind = true;
                // 开启通知栏授权权限
                NotificationSetUtil.openNotificationSetting(this, "", new NotificationSetUtil.OnNextListener() {
                    @Override
                    public void onNext() {
                        ZZSSLog.d("ZZSSMain", "已开启通知权限");
                        openStockRemind();
                    }
                });
            }
        } else {
            openStockRemind();
        }
    }

    /**
     * 开启商品无货提醒总开关
     */
    private void openStockRemind() {
        // Uses the current mid and aid fields; success updates the footer through
        // setRemindSuccess, and failure shows the server's message as a toast.
        GetQuna.openStockRemind(mid, aid, new GetQuna.GetQunaCallBack() {
            @Override
            public void onSuccess(String message) {
                setRemindSuccess();
            }

            @Override
            public void onFailure(String message) {
                Util.showToast(ActivityArticleDetailSrp.this, message);
            }
        });
    }

    // 一币购按钮状态
    private void showOneBuyBtnStatus() {
        // hasStock is set to false even when stock exists, so closing the one-price dialog always
        // runs showSelectMachineDialog, which itself does nothing when nearbyMachines is empty.
        hasStock = false;
        hideCartCountView();

        binding.footer.addCardLayout.setVisibility(View.GONE);
        binding.footer.buyLayout.setVisibility(View.VISIBLE);

        if (articleDetailSprStruct.amount > 0) {
            // Builds the label from the formatted price with the suffix "元试"; the click goes to
            // listener code 1, the same buy path as the normal buy button.
            String oneBuyPrice = Util.setFormatPriceValue(articleDetailSprStruct.price) + "元试";
            binding.footer.buy.setText(oneBuyPrice);
            binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_red);
            binding.footer.buyLayout.setOnClickListener(new OnSafeClickListener(1));
        } else {
            showNoStockBtnStatus();
        }

    }

    // 分享试新/原价购买按钮显示
    private void showShareTryNewBtnStatus() {
        // Only products with pull set get the share-to-try row; others keep their current footer.
        if (!articleDetailSprStruct.pull) {
            return;
        }
        binding.footer.llNormalBtnView.setVisibility(View.GONE);
        binding.footer.llOriginalAndShareBtnView.setVisibility(View.VISIBLE);

        binding.footer.btnShareTry.setOnClickListener(new OnSafeClickListener(3));
        binding.footer.btnOriginalBuy.setOnClickListener(new OnSafeClickListener(4));

        // --- 显示原价 ---
        if (articleDetailBeanInfo != null) {
            // The shared price becomes originalPrice whenever the info bean exists, so the
            // original-price button (code 4) orders at that price through buy().
            articleDetailSprStruct.price = articleDetailSprStruct.originalPrice;
        }
        String originalPriceInfo = "原价购买¥" + Util.setFormatPriceValue(articleDetailSprStruct.originalPrice);
        binding.footer.tvOriginalPrice.setText(originalPriceInfo);
    }

    // 隐藏返回顶部按钮
    public void hideBackToTop() {
        // The visibility check keeps the fade animation from restarting on every scroll callback.
        if (binding.backToTop.getVisibility() == View.GONE) {
            return;
        }
        binding.backToTop.setVisibility(View.GONE);
        binding.backToTop.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
    }

    // 显示返回顶部按钮
    public void showBackToTop() {
        if (binding.backToTop.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.backToTop.setVisibility(View.VISIBLE);
        binding.backToTop.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
    }

    /**
     * super.onClick runs first for every click, before this activity handles its own view ids.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.backToTop:
                binding.baseRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.rlCartArea:
                // Before opening the cart, the store-list source code is stored in
                // ShoppingCartUtil.pageSource.
                S.record.rec101("202107150044", "", articleDetailSprStruct.aid);

                ShoppingCartUtil.pageSource = PAGE_SOURCE_HOME_STORE_LIST;

                JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                break;
            case R.id.headBack:
                // Back leaves at once when a reminder is already set or the item is in stock; an
                // out-of-stock item without a reminder first offers the reminder dialog.
                if (articleDetailSprStruct.remind || articleDetailSprStruct.amount > 0) {
                    finish();
                } else {
                    showBackRemindDialog();
                }
                break;
        }
    }

    /**
     * Does nothing when there are no nearby machines to list.
     */
    private void showSelectMachineDialog() {
        // 如果“此地设备” 子view没有数据 则不显示弹窗
        if (!Util.isListNonEmpty(articleDetailSprStruct.nearbyMachines)) {
            return;
        }

        // Posted 500 ms later. The fragment is built once with the aid and mid current at that
        // moment and reused for later shows.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialogFragment == null) {
                    dialogFragment = new SelectMachineDialogFragment(aid, mid, articleDetailSprStruct.nearbyMachines);
                }

                dialogFragment.show(getSupportFragmentManager(), "SelectMachineDialogFragment");
            }
        }, 500);
    }

    // 商城商品，如果选中设备为所支持机器，直接进入结算页面，如果不支持，弹回并提示用户重新选择机器
    public void clickGoBuy(final String mid) {
        // Guards in order: login, loaded data, stock, then location permission. A failed guard
        // stops the purchase, and only the stock guard shows a toast.
        if (!G.isLogging()) {   // 如果未登录跳登录
            JumpActivity.jumpToLogin(this);

            return;
        }
        // 没有数据的时候，不去为mid赋值，也不去执行购买的一系列操作
        if (this.articleDetailSprStruct == null) {
            return;
        }

        if (articleDetailSprStruct.amount <= 0) {
            toast("该趣拿站已售罄");
            return;
        }

        // 如果定位关闭，弹出切换趣拿站提示
        if (!PermissionHelper.isStartedLocation(this)) {
            // With location off, the user picks: confirm buys at the current station, while switch
            // records clickType 2 so the station event in register() resumes the purchase.
            final ZZSSAlertSwitchStationView view = new ZZSSAlertSwitchStationView(this, getFetOfDialog());
            view.setOnClickConfirmListener(new ZZSSAlertSwitchStationView.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    goToBuy(mid);
                    view.dismiss();
                }
            });
            view.setOnClickSwitchListener(new ZZSSAlertSwitchStationView.OnClickSwitchListener() {
                @Override
                public void onSwitch() {
                    // Read by the EventDoUpdateDetailFetInfo handler once the station picker
                    // reports a machine.
                    clickType = 2;
                    jumpToSwitchStation();
                    view.dismiss();
                }
            });
            view.show();
            return;
        }

        goToBuy(mid);
    }

    /**
     * Maps the struct's machine fields onto a Fet for the dialog; mid and id, mname and name, and
     * machineDesc and desc each get the same value. A null struct yields an empty Fet.
     */
    private Fet getFetOfDialog() {
        Fet fet = new Fet();
        if (this.articleDetailSprStruct == null) {
            return fet;
        }

        fet.mid = fet.id = this.articleDetailSprStruct.mid;
        fet.mname = fet.name = this.articleDetailSprStruct.mname;
        fet.machineDesc = fet.desc = this.articleDetailSprStruct.machineDesc;
        fet.thumb = this.articleDetailSprStruct.machineThumb;
        fet.address = this.articleDetailSprStruct.address;

        return fet;
    }

    /**
     * A purchase always goes through the machine status check; buy() runs only after the server
     * reports success.
     */
    private void goToBuy(String mid) {
        checkMachineStatus(mid);
    }

    // 点击加入购物车
    private void clickAddCart() {
        // 首先判断定位权限是否开启
        if (!PermissionHelper.isStartedLocation(this)) {
            // Same location dialog as clickGoBuy, but confirm adds to the cart at the struct's
            // mid, and switch records clickType 1.
            final ZZSSAlertSwitchStationView view = new ZZSSAlertSwitchStationView(this, getFetOfDialog());
            view.setOnClickConfirmListener(new ZZSSAlertSwitchStationView.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    addCart(articleDetailSprStruct.mid);
                    view.dismiss();
                }
            });
            view.setOnClickSwitchListener(new ZZSSAlertSwitchStationView.OnClickSwitchListener() {
                @Override
                public void onSwitch() {
                    clickType = 1;
                    jumpToSwitchStation();
                    view.dismiss();
                }
            });
            view.show();
            return;
        }

        addCart(articleDetailSprStruct.mid);
    }

    // 设置设备 并 跳转 - 为gps定位权限关闭状态准备
    public void jumpToSwitchStation() {
        // Sends the current aid and mid with from "1" to the station-change screen.
        S.record.rec101("15006", "", articleDetailSprStruct.aid);

        JumpPara jumpPara = new JumpPara();
        jumpPara.put("aid", articleDetailSprStruct.aid);
        jumpPara.put("mid", articleDetailSprStruct.mid);
        jumpPara.put("from", "1");
        JumpActivity.jump(this, "com.fendafen.intent.action.RETAIL_FET_CHANGE", jumpPara, R.anim.push_up_in, R.anim.push_up_out, false);
    }

    /**
     * Takes mid as a parameter so the station event can add to a newly picked machine before the
     * struct is reloaded.
     */
    private void addCart(final String mid) {
        if (articleDetailSprStruct.amount <= 0) {
            toast("该趣拿站已售罄");
            return;
        }

        S.record.rec101("14146", "", articleDetailSprStruct.aid);

        // On success the cart count is fetched from the server again, and a G.ActionFlag flag is
        // raised for other screens to read.
        ShoppingCartUtil.getInstance().addSingleArticle(this, articleDetailSprStruct.aid, mid, new ShoppingCartUtil.AddSrpToCartCallBack() {
            @Override
            public void success() {
                toast.Toast2.show(getResources().getString(R.string.addCartString));
                queryCartNumber(true);
                G.ActionFlag.updateCartNumberByDetail = true;
            }

            @Override
            public void failure(String type, String tips) {
                String ret = "";
                switch (type) {
                    case "2":
                        ret = "本机正在维护中，请勿下单购买";
                        break;
                    case "3":
                        ret = "本机已下线，请勿下单购买";
                        break;
                    default:
                        break;
                }

                getLatestMachineAgain(ret);
            }
        });
    }

    // 核对机器状态
    private void checkMachineStatus(final String mid) {
        // The request carries only the machine id being checked.
        HashMap<String,Object> map = new HashMap<>();
        map.put("mid", mid);

        GetData.getDataNormal(false, false, U.CHECK_MACHINE_STATUS, null, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // A response that is not a JSON object is ignored, and no dialog or message
                // appears.
                if (!responseParse.typeIsJsonObject()) {
                    return;
                }
                JSONObject responseJson = responseParse.getJsonObject();

                try {
                    boolean success = responseJson.getBoolean("success");
                    if (success) {
                        // Gifts are converted to cart gifts only when the list has entries;
                        // otherwise the order is built without gifts.
                        if (Util.isListNonEmpty(articleDetailSprStruct.gifts)) {
                            buy(singleDetailGiftToCartGift(articleDetailSprStruct.gifts), true);
                        } else {
                            buy(null, false);
                        }
                    } else {
                        String code = responseJson.getString("code");

                        // Two-step mapping: code "2" becomes 0 and the maintenance message, code
                        // "3" becomes 1 and the offline message. Any other code leaves codeValue
                        // at -1 and the title empty.
                        int codeValue = -1;
                        String ret = "";
                        switch (code) {
                            case "2":
                                codeValue = 0;
                                break;
                            case "3":
                                codeValue = 1;
                                break;
                        }


                        switch (codeValue) {
                            case 0:
                                ret = "本机正在维护中，请勿下单购买";
                                break;
                            case 1:
                                ret = "本机已下线，请勿下单购买";
                                break;
                        }

                        // Every failed check, whatever its code, fetches the nearest machine and
                        // shows it in the status dialog.
                        getLatestMachineAgain(ret);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);
    }

    /**
     * On success the nearest machine is offered under the given title; on failure the response's
     * "msg" field is shown, and a missing field is only logged.
     */
    private void getLatestMachineAgain(final String dialogTitle) {
        GetQuna.getNearestMachine(new GetQuna.GetNearestMachineCallback() {
            @Override
            public void onSuccess(final Fet fet) {
                showMachineStatusDialog(dialogTitle, fet);
            }

            @Override
            public void onFailure(JSONObject jsonObject) {
                try {
                    toast(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 显示机器状态弹窗
    private void showMachineStatusDialog(String dialogTitle, final Fet fet) {
        // Switching from this dialog leaves the detail page for the main screen with the new
        // machine.
        new ZZSSAlertMachineStatusTipsDialog(this, dialogTitle, fet, new ZZSSAlertMachineStatusTipsDialog.OnButtonClickListener() {
            @Override
            public void onSwitchStation() {
                updateFetInfo(fet);
            }
        }).show();
    }

    /**
     * The order is: raise the flag, save the Fet, post the update event, then jump to the main
     * screen, so listeners see the new machine before the main screen shows.
     */
    private void updateFetInfo(Fet fet) {
        // 刷新Srp标志位
        G.ActionFlag.isSwitchStationOfSrpTop = true;
        // 保存设备Fet
        G.saveFet(fet);
        // 更改MainActivity中的设备信息
        RxBus.getInstance().post(new EventDoUpdateFetInfo(fet));
        // The unnumbered steps above each do one thing: set the flag, save the Fet, and post
        // EventDoUpdateFetInfo.
        JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
    }

    /**
     * Builds a one-item order from the shared struct. It uses the field mid rather than the mid
     * passed to checkMachineStatus; the two are equal on the paths that reach here.
     */
    private void buy(ArrayList<GiftGoods> giftGoods, boolean hasGift) {
        // 转换列表实体成购物车列表实体
        ShoppingCartListStruct struct = new ShoppingCartListStruct();
        // An empty id and group "2" mark the line as not coming from an existing cart entry; the
        // quantity is fixed at 1.
        struct.id = "";
        struct.group = "2";
        struct.mid = mid;
        struct.mname = articleDetailSprStruct.mname;
        struct.aid = articleDetailSprStruct.aid;
        struct.name = articleDetailSprStruct.name;
        struct.thumb = articleDetailSprStruct.thumb;
        struct.am = 1;
        struct.market = articleDetailSprStruct.market;
        // Uses the struct's current price, which may have been replaced by originalPrice in
        // updatePriceAndBtnStatus or showShareTryNewBtnStatus.
        struct.price = articleDetailSprStruct.price;
        struct.coupon = articleDetailSprStruct.coupon;
        struct.tags = articleDetailSprStruct.tags;
        if (hasGift) {
            struct.gifts = giftGoods;
        }

        List<ShoppingCartListStruct> list = new ArrayList<>();
        list.add(struct);

        // flag is "1" for special products and empty otherwise.
        String flag = "";
        if (articleDetailSprStruct.special) {
            flag = "1";
        }
        // The order key is "fet" followed by the aid; for example, aid "123" gives "fet123".
        ShoppingCartUtil.getInstance().jumpToSrpConfirmOrder(this, "fet" + struct.aid, list, "", flag, spit, "com.fendafen.intent.action.ARTICLE_DETAIL_SRP");
    }

    /**
     * serverNeeded true always asks the server. Otherwise the cached "latest_cart_number" string
     * is parsed and shown, for example "3" shows 3, and a missing or empty cache falls back to the
     * server.
     */
    private void queryCartNumber(boolean serverNeeded) {
        if (serverNeeded) {
            getCartNumber();
        } else {
            if (!TextUtils.isEmpty(G.getS("latest_cart_number"))) {
                int cartNumber = Integer.parseInt(G.getS("latest_cart_number"));
                ViewUtil.setCartNumber(badgeView, cartNumber);
            } else {
                getCartNumber();
            }
        }
    }

    // 获取购物车个数
    private void getCartNumber() {
        // Both callbacks check binding, because the answer may arrive after onDestroy.
        ShoppingCartUtil.getInstance().getAmount(new ShoppingCartUtil.AmountCallBack() {
            @Override
            public void success(int amount) {
                if (binding != null) {
                    ViewUtil.setCartNumber(badgeView, amount);
                }
            }

            @Override
            public void failure(Exception e) {
                // The request may fail after onDestroy has nulled binding.
                if (binding != null) {
                    hideCartCountView();
                }
            }
        });
    }

    /**
     * Callers must make sure binding is non-null, since it is dereferenced before any check; the
     * badge, if one exists, is emptied and hidden as well.
     */
    private void hideCartCountView() {
        binding.footer.rlCartArea.setVisibility(View.GONE);
        if (badgeView != null) {
            badgeView.setText("");
            badgeView.clearAnimation();
            badgeView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records the page view with the aid and the launch source.
        S.record.rec101("202107150042", "", aid, pageSource);

        // 如果登录状态改变， 直接重绘
        boolean isLoggingOfNow = G.isLogging();
        // A change in login state reopens the page and returns early, so the cart, share and
        // reminder steps below are skipped for this resume.
        if (isLogging != isLoggingOfNow) {
            isLogging = G.isLogging();
            JumpActivity.jumpToArticleDetailSrp(this, aid, mid, 0, 0, true);
            return;
        }
        // Uses the cached count on resume instead of a server request.
        queryCartNumber(false);
        S.vip(null);
        ShareUtils.onResume(this);
        ZZVideoPlayer.releaseAllVideos();
        // 只有从设置页面返回的时候才调用请求接口
        if (isSettingStockRemind && G.isLogging() && NotificationSetUtil.isNotificationEnabled(this)) {
            // Sends the reminder request that was pending when the user left for the notification
            // settings; the flag is reset so it is sent once.
            openStockRemind();
            G.setS("is_opened_notification", "");
            // 重置变量
            isSettingStockRemind = false;
        }
    }

    // 设置到货提醒成功
    private void setRemindSuccess() {
        // Shows the reminded toast, then updates the struct and the footer.
        toast(getResources().getString(R.string.text_stock_reminded_tips));
        // Setting remind lets the back button leave at once and keeps the gray footer if the state
        // is redrawn.
        if (articleDetailSprStruct != null) {
            articleDetailSprStruct.remind = true;
        }
        // The answer may arrive after onDestroy has nulled binding.
        if (binding != null) {
            binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
            binding.footer.buyLayout.setOnClickListener(null);
            binding.footer.buy.setText("已设置到货提醒");
        }

        // 更新首页列表数据
        RxBus.getInstance().post(new EventRefreshStationGoodsList());
        // Also posts a refresh for the home station goods list and raises a G.ActionFlag flag for
        // another screen to read.
        G.ActionFlag.scrollToBottom = true;
    }

    @Override
    protected void onStop() {
        // Videos are released and an exit record with the current time is written each time the
        // page stops, not only when it is destroyed.
        super.onStop();
        ZZVideoPlayer.releaseAllVideos();
        // 退出详情记录
        S.record.rec101("20110215", System.currentTimeMillis() + "", G.getId(), aid);
    }

    /**
     * Four string fields, each defaulting to empty rather than null; getNameMap returns null.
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
     * One listener class serves every footer button; pos picks the action: 0 cart, 1 buy, 2
     * restock reminder, 3 share-to-try link, 4 buy at the original price.
     */
    private class OnSafeClickListener extends OnZZSSClickListener {
        private int pos;

        OnSafeClickListener (int pos) {
            this.pos = pos;
        }

        @Override
        public void onZZSSClick(View v) {
            // Code 0 reads articleDetailSprStruct.aid before its own null check, so that check
            // does not cover the record call above it.
            switch (pos) {
                case 0:
                    S.record.rec101("202107150045", "", articleDetailSprStruct.aid);
                    if (!G.isLogging()) {    // 如果未登录跳登录
                        JumpActivity.jumpToLogin(ActivityArticleDetailSrp.this);
                        return;
                    }
                    // 没有数据的时候，不去为mid赋值，也不去执行添加的一系列操作
                    if (articleDetailSprStruct == null) {
                        return;
                    }
                    clickAddCart();
                    break;
                case 1:
                    // Recording errors are caught and logged so they can never stop clickGoBuy
                    // from running.
                    try {
                        if (articleDetailSprStruct.special) {
                            if ("com.fendafen.intent.action.CAPTURE".equals(from)) {
                                S.record.rec101("21090710", "", aid);
                            } else {
                                S.record.rec101("21090706", "", aid);
                            }
                        }

                        S.record.rec101("202107150046", "", articleDetailSprStruct.aid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    clickGoBuy(mid);
                    break;
                case 2:
                    judgeNotifySwitch();
                    break;
                case 3:
                    // Opens the pullLink URL, the same link used by the enjoyed and no-chance
                    // dialogs.
                    JumpActivity.jumpToUrl(ActivityArticleDetailSrp.this, articleDetailSprStruct.pullLink);
                    break;
                case 4:
                    // Takes the same path as code 1 but skips the records; the price has already
                    // been set to originalPrice by showShareTryNewBtnStatus.
                    clickGoBuy(mid);
                    break;
            }
        }
    }

    // 显示一币购弹窗
    private void showOneBuyDialog() {
        // The dialog shows the struct's current price, which is the one-price amount on the
        // special path.
        ZZSSAlertOneBuyTipDialog dialog = new ZZSSAlertOneBuyTipDialog(this, articleDetailSprStruct.price);
        // The picker is opened only after the dialog closes, so the two dialogs never overlap.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 特价商品无货时，弹窗关闭后显示选择机器弹窗
                if (!hasStock) {
                    showSelectMachineDialog();
                }
            }
        });
        dialog.show();
    }

    // 显示每日已达上限弹窗(单个商品每天只能买几件，超过件数按照原价购买)
    private void showMaxLimitDialog() {
        // Records that the limit dialog was shown before choosing which dialog to show.
        S.record.rec101("21090715", "", aid);
        // Products with pull get the no-chance dialog linking to pullLink; the rest get a plain
        // notice.
        if (articleDetailSprStruct.pull) {
            new ZZSSAlertOneBuyNoChanceDialog(this, new ZZSSAlertOneBuyNoChanceDialog.OnClickButtonListener() {
                @Override
                public void onClick() {
                    JumpActivity.jumpToUrl(ActivityArticleDetailSrp.this, articleDetailSprStruct.pullLink);
                }
            }).show();
        } else {
            // For example, max 2 gives "本活动每天最多购买2件，超出\n件数需原价购买".
            String tips = "本活动每天最多购买" + articleDetailSprStruct.max + "件，超出\n" + "件数需原价购买";
            new ZZSSTaskCenterNormalDialog(this, 0, R.mipmap.icon_dialog_bell, tips, 13, false, "", false,"", "", "", "", "", "知道了", new ZZSSTaskCenterNormalDialog.OnButtonClickListener() {
                @Override
                public void onClick(ZZSSTaskCenterNormalDialog dialog) {
                    S.record.rec101("21090716", "", aid);
                    dialog.dismiss();
                }
            }).show();
        }

    }

    // 返回提醒
    private void showBackRemindDialog() {
        // The reminder dialog appears once, guarded by a flag in G.ActionFlag; while that flag is
        // set, back simply finishes the page.
        if (!G.ActionFlag.showedStockRemindDialog) {
            String button = "开启";
            new ZZSSTaskCenterNormalDialog(this, 0, R.mipmap.icon_dialog_bell, "打开到货通知",
                    17, false, "打开到货通知，上货后第一时间通知您", false,"", "", "", "", "", button, new ZZSSTaskCenterNormalDialog.OnButtonClickListener() {
                @Override
                public void onClick(ZZSSTaskCenterNormalDialog dialog) {
                    dialog.dismiss();
                    // When G.isLogging() is false, judgeNotifySwitch is called, and that method
                    // opens the login screen.
                    if (!G.isLogging()) {
                        judgeNotifySwitch();
                    } else if (!NotificationSetUtil.isNotificationEnabled(ActivityArticleDetailSrp.this)) {
                        // Marks the pending request and stores "0" under "is_opened_notification";
                        // onResume clears that value to "" after sending the request.
                        isSettingStockRemind = true;
                        G.setS("is_opened_notification", "0");
                        JumpActivity.jumpToAppNotificationSetting(ActivityArticleDetailSrp.this);
                    } else {
                        openStockRemind();
                    }
                }
            }).show();
            // Set as soon as the dialog is shown, whatever the user then taps.
            G.ActionFlag.showedStockRemindDialog = true;
        } else {
            // The dialog does not finish the page; only this branch does.
            finish();
        }
    }

    // 显示其他位置的状态(试新/原价购买)
    private void showOtherStatus() {
        // enjoy is checked before limit, so an enjoyed product never shows the limit dialog. Both
        // branches swap in the share row and open their dialog 400 ms later.
        if (articleDetailSprStruct.enjoy) {
            showShareTryNewBtnStatus();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showDialogOfOutTimes();
                }
            }, 400);
        } else if (articleDetailSprStruct.limit) {
            showShareTryNewBtnStatus();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showMaxLimitDialog();
                }
            }, 400);
        }
    }

    // 已享受过试用资格弹窗
    private void showDialogOfOutTimes() {
        // The record is written even when neither branch below shows a dialog, which happens for a
        // product without pull that was not opened from the capture action.
        S.record.rec101("21090713", "", aid);
        if (articleDetailSprStruct.pull) {
            new ZZSSAlertOneBuyEnjoyedDialog(this, new ZZSSAlertOneBuyEnjoyedDialog.OnClickButtonListener() {
                @Override
                public void onClick() {
                    JumpActivity.jumpToUrl(ActivityArticleDetailSrp.this, articleDetailSprStruct.pullLink);
                }
            }).show();
        } else if ("com.fendafen.intent.action.CAPTURE".equals(from)) {
            new ZZSSTaskCenterNormalDialog(this, 0, R.mipmap.icon_dialog_bell, "您已享受过此商品的首件试用资格哦～", 13, false, "", false,"", "", "", "", "", "知道了", new ZZSSTaskCenterNormalDialog.OnButtonClickListener() {
                @Override
                public void onClick(ZZSSTaskCenterNormalDialog dialog) {
                    S.record.rec101("21090714", "", aid);
                    dialog.dismiss();
                }
            }).show();
        }
    }

    // 更新价格和按钮状态
    private void updatePriceAndBtnStatus() {
        // Clearing enjoy and pull means the share row and its dialogs cannot appear on this path.
        articleDetailSprStruct.enjoy = false;
        articleDetailSprStruct.pull = false;

        // --- 显示原价 ---
        if (articleDetailBeanInfo != null) {
            // The clone shows originalPrice in the info bean, while the shared struct's price is
            // also set so that buy() orders at originalPrice.
            ArticleDetailSprStruct temp = (ArticleDetailSprStruct) articleDetailSprStruct.clone();
            temp.price = articleDetailSprStruct.originalPrice;

            articleDetailSprStruct.price = articleDetailSprStruct.originalPrice;
            articleDetailBeanInfo.showPrice(temp);
        }

        // The cart area is hidden first; showNormalBtnStatus shows it again through
        // showCartEntrance when the product is sold with stock.
        hideCartCountView();
        showNormalBtnStatus();
    }

    // 点击分享
    public void onClickShare() {
        // Sharing requires login, and the share uses the struct's aid and mid.
        if (!G.isLogging()) {   // 如果未登录跳转登录
            JumpActivity.jumpToLogin(this);
            return;
        }
        ShareUtils.onClickShareInActivityArticleDetailSrp(this, articleDetailSprStruct.aid, articleDetailSprStruct.mid);
    }

    /**
     * 获得焦点时隐藏键盘
     * @param hasFocus 焦点
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Each time the window regains focus, the soft keyboard is hidden.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Util.hideKeyboard(this);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears two G.ActionFlag flags when the page is destroyed.
        if (G.ActionFlag.WXShareFalse) {
            G.ActionFlag.WXShareFalse = false;
        }

        if (G.ActionFlag.WXPayFalse) {
            G.ActionFlag.WXPayFalse = false;
        }

        // The duration is the time since onCreate. The try block also catches the failure when
        // articleDetailSprStruct is already null, so cleanup below still runs.
        try {
            long useTime = System.currentTimeMillis() - intoPageTime;
            S.record.rec101("202107150047", "", useTime + "", G.getId());
            // 保存记录
            S.record.recordDuration("202107150047", articleDetailSprStruct.aid, G.getId(), useTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Setting binding to null makes the binding checks in late network callbacks skip their UI
        // updates.
        binding = null;

        articleDetailSprStruct = null;
        articleDetailBeanInfo = null;
        articleDetailBeanFet = null;
        // The comment bean has its own registration that must be released here, before the
        // reference is dropped.
        if (articleDetailBeanComment != null) {
            articleDetailBeanComment.unRegister();
            articleDetailBeanComment = null;
        }

        // Both RxBus subscriptions are released so their handlers no longer finish or reload this
        // activity.
        if (eventDoUpdateDetailFetInfo != null) {
            eventDoUpdateDetailFetInfo.unsubscribe();
        }
        if (eventOnFinishOneBuySrpDetail != null) {
            eventOnFinishOneBuySrpDetail.unsubscribe();
        }

        ZZVideoPlayer.releaseAllVideos();
    }

    // 详情礼品转换为购物车礼品
    private ArrayList<GiftGoods> singleDetailGiftToCartGift(List<GiftGoods> giftGoods) {
        // Copies each detail gift into a new, selected cart gift with amEnd fixed at 1; an empty
        // list gives an empty result, although the only caller passes a non-empty one.
        ArrayList<GiftGoods> cartGift = new ArrayList<>();

        for (int i = 0; i < giftGoods.size(); i++) {
            GiftGoods cartGiftGoods = new GiftGoods();
            GiftGoods srpDetailGiftGoods = giftGoods.get(i);

            cartGiftGoods.am = srpDetailGiftGoods.am;
            cartGiftGoods.amEnd = 1;
            cartGiftGoods.name = srpDetailGiftGoods.name;
            cartGiftGoods.price = srpDetailGiftGoods.price;
            cartGiftGoods.sid = srpDetailGiftGoods.sid;
            cartGiftGoods.thumb = srpDetailGiftGoods.thumb;
            cartGiftGoods.select = true;

            cartGift.add(cartGiftGoods);
        }

        return cartGift;
    }

    /**
     * 获取订阅关闭界面事件
     */
    Subscription eventOnFinishOneBuySrpDetail;

    /**
     * 更新界面上的设备信息
     */
    Subscription eventDoUpdateDetailFetInfo;

    // 订阅事件
    private void register() {
        // Any EventOnFinishOneBuySrpDetail posted while this activity is subscribed closes it.
        eventOnFinishOneBuySrpDetail = RxBus.getInstance().register(EventOnFinishOneBuySrpDetail.class, new Action1<EventOnFinishOneBuySrpDetail>() {
            @Override
            public void call(EventOnFinishOneBuySrpDetail event) {
                finish();
            }
        });

        // Receives the machine picked on the station-change screen; a null Fet is ignored.
        eventDoUpdateDetailFetInfo = RxBus.getInstance().register(EventDoUpdateDetailFetInfo.class, new Action1<EventDoUpdateDetailFetInfo>() {
            @Override
            public void call(EventDoUpdateDetailFetInfo event) {
                // The new id replaces both the field mid and the struct's mid before clickType
                // picks what to do next.
                Fet fet = event.getFet();
                if (fet != null) {
                    // 选择机器
                    mid = fet.id;

                    // Dereferences the struct without a null check, so the handler relies on the
                    // subscription being released in onDestroy.
                    articleDetailSprStruct.mid = mid;

                    // clickType 1 adds to the cart at the new machine and reopens the page; 2
                    // resumes the purchase; any other value only reopens the page for the new
                    // machine.
                    if (clickType == 1) {
                        addCart(fet.id);
                        JumpActivity.jumpToArticleDetailSrp(ActivityArticleDetailSrp.this, aid, mid, 0, 0, true);
                    } else if (clickType == 2) {
                        goToBuy(mid);
                    } else {
                        // 修改成功后重绘布局
                        JumpActivity.jumpToArticleDetailSrp(ActivityArticleDetailSrp.this, aid, mid, 0, 0, true);
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Starts CaptureUtil's scan for request code 34 without checking grantResults.
        if (requestCode == 34) {
            CaptureUtil.getInstance().startScan(this, "", "");
        }
    }
}
