/*
 * Shows one goods detail screen built from a JSON "detail" Intent extra and lets the user add the
 * item to the cart, buy it, subscribe to a restock reminder or share it. onCreate runs initData,
 * which parses the extras and calls initView, which calls showData, which calls
 * judgeSwitchOfPullNew, which calls startShowOneBuyGoodsData; that last step picks a footer state:
 * first-piece, enjoyed/limit or normal. Footer taps go through OnSafeClickListener. Buying runs
 * checkUserStatus, then clickGoBuy, checkMachineStatus, checkPointStatus and buy, which opens
 * order confirmation. RxBus subscriptions and flags in G.ActionFlag link this screen to others.
 * onDestroy nulls binding, the detail struct and the header bean, and some async callbacks test
 * binding for null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_srp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage1ArticleDetailSrpBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.ArticleDetailSprStruct;
import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.request.GetGoods;
import com.fendafen.zzss480.request.GetOrder;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnFinishOneBuySrpDetail;
import com.fendafen.zzss480.rxbus.events.main.EventBuyGoodsByLocationPermission;
import com.fendafen.zzss480.rxbus.events.main.EventDoUpdateSrpListData;
import com.fendafen.zzss480.rxbus.events.main.EventSwitchDetailFetByLocationPermission;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateDetailFetInfo;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateFetInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.CaptureUtil;
import com.fendafen.zzss480.utils.dialog_util.TasteNewDialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.jump_util.JumpUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.notify_util.NotificationSetUtil;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.utils.permisson_util.PermissionUtils;
import com.fendafen.zzss480.utils.security_util.CodeUtil;
import com.fendafen.zzss480.utils.share_util.ShareUtils;
import com.fendafen.zzss480.utils.sys_util.SysUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.video.ZZVideoPlayer;
import com.fendafen.zzss480.view.alert.ZZSSAlertMachineStatusTipsDialog;
import com.fendafen.zzss480.view.alert.ZZSSAlertSwitchStationView;
import com.fendafen.zzss480.view.alert.home.ZZSSAlertOneBuyEnjoyedDialog;
import com.fendafen.zzss480.view.alert.home.ZZSSAlertOneBuyNoChanceDialog;
import com.fendafen.zzss480.view.alert.home.ZZSSAlertOneBuyTipDialog;
import com.fendafen.zzss480.view.alert.home.ZZSSAlertTastePointTipsDialog;
import com.fendafen.zzss480.view.alert.taskcenter.ZZSSTaskCenterNormalDialog;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_brand.beans.BrandDetailPicsBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_normal_beans.BrandDetailCommentBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_srp.beans.SrpDetailHeaderBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_srp.beans.SrpDetailQuestionCard;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_util.GoodsDetailViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.dialog.SelectMachineDialogFragment;
import com.fendafen.zzss480.widget.dotview.BadgeView;
import com.fendafen.zzss480.widget.floatview.PermissionFloatUtil;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import toast.Toast2;

public class ActivityArticleDetailSrp extends ViewPageActivity implements JumpAction, C, GlobalConstants {
    /**
     * Only the "16" value below is compared with the "pageSource" extra in this class; the others
     * are public labels for callers that build the Intent.
     */
    public static final String PAGE_SOURCE_START_PAGE_AD = "1";
    public static final String PAGE_SOURCE_HOME_BANNER = "2";
    public static final String PAGE_SOURCE_HOME_DIALOG = "3";
    public static final String PAGE_SOURCE_HOME_STATION_LIST = "6";
    public static final String PAGE_SOURCE_H5 = "7";
    public static final String PAGE_SOURCE_HOME_STATION_BANNER = "8";
    public static final String PAGE_SOURCE_FANS_SAY_EVALUATE_LIST = "10";
    public static final String PAGE_SOURCE_POST_DETAIL_GOODS = "11";// 帖子详情
    public static final String PAGE_SOURCE_CART = "12"; // 工作台购物车 列表
    public static final String PAGE_SOURCE_SELECT_MACHINE = "13";
    public static final String PAGE_SOURCE_ONE_BUY_DIALOG = "14";
    public static final String PAGE_SOURCE_ONE_BUY_FREE_LIST = "15";
    public static final String PAGE_SOURCE_TASTE_NEW_GIFT_CHILD = "16";

    /**
     * Set by initView and set to null in onDestroy, which lets late callbacks detect that the
     * screen is gone.
     */
    private ViewPage1ArticleDetailSrpBinding binding;
    /**
     * Self reference used inside lambdas and anonymous classes, where "this" would mean the inner
     * object.
     */
    private ActivityArticleDetailSrp activity;
    /**
     * Read from Intent extras in initData; getStringExtra returns null for a missing extra, which
     * replaces these empty defaults. mid changes when an EventDoUpdateDetailFetInfo arrives.
     */
    private String aid = "", mid = "";
    /**
     * spit is passed through to order confirmation and is cleared when the user switches to a
     * different machine.
     */
    private String from = "", pageSource = "", spit = "";
    /**
     * Kept so the scroll listener can ask for the first visible adapter position.
     */
    private FoucsLinearLayoutManager layoutManager;
    private SrpDetailHeaderBean headerBean;
    private BrandDetailCommentBean commentBean;
    private ZZSSAlertTastePointTipsDialog dialog; // 尝新值不足提示弹窗
    private SrpDetailQuestionCard questionCard;
    private BadgeView badgeView;// 购物车数量

    // 跳转进来就展示的字段
    private ArticleDetailSprStruct articleDetailSprStruct;
    /**
     * Taken at the end of onCreate; onDestroy subtracts it from the current time to log how long
     * the page stayed open.
     */
    private long intoPageTime;
    /**
     * Snapshot of the login state; onResume compares it with G.isLogging() and reopens the page
     * when the two differ.
     */
    private boolean isLogging = false;
    /**
     * Only ever set to false here, by the cart-disabling, sold-out and first-piece footer states;
     * the first-piece tip dialog reads it on dismiss to decide whether to offer the machine
     * picker.
     */
    private boolean hasStock = true;
    /**
     * True only when pageSource is "16"; in that case every footer state hides the bottom bar
     * instead of showing buttons.
     */
    private boolean isTasteGiftGoods = false;
    /**
     * True only when the "specialTag" extra equals "1"; it makes startShowOneBuyGoodsData skip the
     * first-piece flow and show the original price.
     */
    private boolean noShowSpecialTag;

    /**
     * Records why the station picker was opened: 1 from add-to-cart, 2 from buy, -1 otherwise. The
     * EventDoUpdateDetailFetInfo handler reads it to choose between resuming the purchase and
     * reopening the page.
     */
    private int clickType = -1;
    /**
     * Set when the user is sent to the system notification settings, so that onResume can finish
     * subscribing to the restock reminder once notifications are on.
     */
    private boolean isSettingStockRemind = false;// 是否已设置通知权限

    /**
     * Created on first use by showSelectMachineDialog and reused for every later showing.
     */
    private SelectMachineDialogFragment dialogFragment;// 支持选点弹窗

    /**
     * Each subscription is created in register() and released in onDestroy.
     */
    Subscription eventOnFinishOneBuySrpDetail;// 领取首件
    Subscription eventDoUpdateDetailFetInfo;
    Subscription eventSwitchDetailFetByLocationPermission;// 定位授权成功跳转
    Subscription eventBuyGoodsByLocationPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData runs before register(), and initData ends by building the view, so no bus event
        // can reach this screen before binding exists.
        super.onCreate(savedInstanceState);

        activity = this;
        initData();
        register();
        intoPageTime = System.currentTimeMillis();
    }

    /*
     *  请求数据
     * */
    private void initData() {
        // The extras are read here; JSON parsing happens twice: once into skuCoupon directly, once
        // into the full struct through JCLoader.
        isLogging = G.isLogging();
        final Intent intent = getIntent();
        aid = intent.getStringExtra("aid");
        mid = intent.getStringExtra("mid");
        from = intent.getStringExtra("from");
        pageSource = intent.getStringExtra("pageSource");
        spit = intent.getStringExtra("spit");
        String _specialTag = intent.getStringExtra("specialTag");
        // Any value other than "1", or a missing extra, leaves noShowSpecialTag false.
        if (!TextUtils.isEmpty(_specialTag) && "1".equals(_specialTag)) {
            noShowSpecialTag = true;
        }

        String result = intent.getStringExtra("detail");
        ShoppingCartCoupon skuCoupon = new ShoppingCartCoupon();
        if (result != null) {
            // If "detail" has no "skuCoupon" object, getJSONObject throws, the exception is
            // swallowed, and the default-constructed coupon stays in place.
            try {
                JSONObject jObject = new JSONObject(result);
                JSONObject object = jObject.getJSONObject("skuCoupon");
                skuCoupon = new ShoppingCartCoupon(object);
            } catch (JSONException e) {
            }
        }

        // The pageSource extra is compared with the taste-new-gift source "16". For such goods the
        // footer is hidden in every button state.
        isTasteGiftGoods = PAGE_SOURCE_TASTE_NEW_GIFT_CHILD.equals(pageSource);

        // JCLoader maps the same JSON onto ArticleDetailSprStruct. When that yields an object, the
        // aid and mid from the extras overwrite whatever the JSON held.
        articleDetailSprStruct = JCLoader.load(result, ArticleDetailSprStruct.class);
        if (articleDetailSprStruct != null) {
            try {
                articleDetailSprStruct.aid = aid;
                articleDetailSprStruct.mid = mid;
                // The coupon parsed directly is copied field by field into the struct's own
                // skuCoupon object, but only when its csid is non-empty. If the struct has no
                // skuCoupon, the exception is caught and the struct stays as loaded.
                if (!TextUtils.isEmpty(skuCoupon.csid)) {
                    ShoppingCartCoupon coupon = articleDetailSprStruct.skuCoupon;
                    coupon.csid = skuCoupon.csid;
                    coupon.type = skuCoupon.type;
                    coupon.pr = skuCoupon.pr;
                    coupon.vpr = skuCoupon.vpr;
                    coupon.discount = skuCoupon.discount;
                    coupon.max = skuCoupon.max;
                    coupon.st = skuCoupon.st;
                    coupon.et = skuCoupon.et;
                    coupon.receive = skuCoupon.receive;
                    coupon.one = skuCoupon.one;
                    coupon.two = skuCoupon.two;
                    coupon.three = skuCoupon.three;
                    coupon.four = skuCoupon.four;
                }

            } catch (Exception e) {
            }
        }

        // The view is built only after the data is parsed, because showData reads
        // articleDetailSprStruct right away.
        initView();
    }

    /*
     *  渲染初始界面
     * */
    private void initView() {
        // Inflates the layout and installs it as the content view; every later binding access
        // depends on this call.
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_1_article_detail_srp);
        binding.baseRecyclerView.setLayoutManager(new FoucsLinearLayoutManager(this));
        ScreenUtil.setTopBarHeight(binding.topSpace);
        // The manager kept in the field is the one left on the list, so
        // findFirstVisibleItemPosition in the scroll listener reads the list's real layout.
        layoutManager = new FoucsLinearLayoutManager(this);
        binding.baseRecyclerView.setLayoutManager(layoutManager);
        // Back, share and service taps go to onClick, which switches on the view id.
        binding.header.ivBack.setOnClickListener(this);
        binding.header.ivShare.setOnClickListener(this);
        binding.footer.llService.setOnClickListener(this);

        binding.baseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // All three states do the same work: pass the first visible adapter position to
                // GoodsDetailViewUtil so the header tabs follow the list. Exceptions are swallowed
                // so a scroll can never crash the page.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING: // 拖拽中
                    case RecyclerView.SCROLL_STATE_SETTLING: // 惯性滑行
                    case RecyclerView.SCROLL_STATE_IDLE:// 静止
                        try {
                            int pos = layoutManager.findFirstVisibleItemPosition();
                            if (binding != null)
                                GoodsDetailViewUtil.changeStateByScroll(activity, pos, binding.header.tvTab1, binding.header.tvTab2, binding.header.tvTab3, binding.header.line1, binding.header.line2, binding.header.line3);
                        } catch (Exception e) {
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    if (binding == null)
                        return;

                    // At the very bottom, the third tab is forced with position 2, because the
                    // last section may be too short ever to become the first visible item.
                    if (!binding.baseRecyclerView.canScrollVertically(1)) { // 不能在向下滑动，也就是到底部
                        GoodsDetailViewUtil.changeStateByScroll(activity, 2, binding.header.tvTab1, binding.header.tvTab2, binding.header.tvTab3, binding.header.line1, binding.header.line2, binding.header.line3);
                    }
                } catch (Exception e) {
                }
            }
        });

        /*
         * 轮播图有没有叠加在状态栏下面，设置高度等信息
         * */
        binding.baseRecyclerView.setOnPercentHeight(S.Hardware.statusBarHeight + DimenUtil.Dp2Px(this, 44.0F));
        binding.baseRecyclerView.setOnPercentListener(percent -> {
            // 监听滑动百分比
            if (percent >= 1.f) {
                // View alpha only means something from 0 to 1, so larger fractions are capped at
                // 1.
                percent = 1.f;
            }

            binding.header.llTab.setAlpha(percent);
            binding.topSpace.setAlpha(percent);
            binding.header.viewLine.setAlpha(percent);
            // At a fraction of exactly 0 the divider is removed from layout and grey round icons
            // are used; any positive fraction switches to the dark icons.
            binding.header.viewLine.setVisibility(percent > 0 ? View.VISIBLE : View.GONE);

            if (percent > 0) {
                binding.header.ivBack.setImageResource(R.mipmap.icon_back_circle);
                binding.header.ivShare.setImageResource(R.mipmap.icon_share_black);
            } else {
                binding.header.ivBack.setImageResource(R.mipmap.icon_back_circle_grey);
                binding.header.ivShare.setImageResource(R.mipmap.icon_share_circle_grey);
            }
        });

        binding.header.llTab1.setOnClickListener(this);
        binding.header.llTab2.setOnClickListener(this);
        binding.header.llTab3.setOnClickListener(this);
        // 渲染数据
        showData();
    }

    /**
     * 渲染
     */
    private void showData() {
        // Builds the list in a fixed order. The header goes at index 0, the question card follows
        // when isQuestion() is true, and the picture bean is appended. The comment card is
        // inserted later, from a network callback, right after the header and the question card.
        // The header tabs in onClick scroll to indexes 0, 1 and 2.
        headerBean = new SrpDetailHeaderBean(activity, articleDetailSprStruct, isTasteGiftGoods);
        binding.baseRecyclerView.addBean(headerBean);

        if (isQuestion()) {
            questionCard = new SrpDetailQuestionCard(activity, articleDetailSprStruct);
            binding.baseRecyclerView.addBean(questionCard);
        }

        addCommentBean();

        try {
            // The try block covers a null struct; in that case the picture section is left out.
            if (Util.isListNonEmpty(articleDetailSprStruct.kpis)) {
                binding.baseRecyclerView.addBean(new BrandDetailPicsBean(this, articleDetailSprStruct.kpis, 1));
            }
        } catch (Exception e) {
        }

        // Price adjustment and footer setup run only after the list beans are in place.
        judgeSwitchOfPullNew();
    }

    /*
     * 是否展示问卷
     * */
    private boolean isQuestion() {
        // Needs both the question flag and a non-empty prizeName; a null struct also counts as no
        // question.
        if (articleDetailSprStruct != null && articleDetailSprStruct.question &&
                !TextUtils.isEmpty(articleDetailSprStruct.prizeName)) {
            return true;
        }

        return false;
    }

    /*
     *  点评
     * */
    private void addCommentBean() {

        if (articleDetailSprStruct != null)
            try {
                // Comment data is fetched by sid. The callback inserts the card at 2 when a
                // question card sits at 1, otherwise at 1, so it lands after the top cards even if
                // the picture bean was appended first.
                GetGoods.getGoodsDetailCommentCardData(articleDetailSprStruct.sid, struct -> {
                    try {
                        commentBean = new BrandDetailCommentBean(activity, articleDetailSprStruct, struct, articleDetailSprStruct.remarkSummaryTag, articleDetailSprStruct.name, false);
                        if (isQuestion()) {
                            binding.baseRecyclerView.addBeanToPosition(commentBean, 2);
                        } else {
                            binding.baseRecyclerView.addBeanToPosition(commentBean, 1);
                        }
                        // Exceptions are swallowed here, so a reply that arrives after onDestroy
                        // has nulled binding fails silently.
                        binding.baseRecyclerView.notifyDataSetChanged();
                    } catch (Exception e) {
                    }
                });
            } catch (Exception e) {
            }
    }

    /*
     * 拉新商品时展示特价
     * */
    private void judgeSwitchOfPullNew() {
        try {
            if (articleDetailSprStruct != null && articleDetailSprStruct.pull) {
                // A clone carries the special price to the header only;
                // articleDetailSprStruct.price itself is not changed on this path.
                ArticleDetailSprStruct sprStruct = (ArticleDetailSprStruct) articleDetailSprStruct.clone();
                sprStruct.price = articleDetailSprStruct.specialPrice;
                if (headerBean != null)
                    headerBean.showPrice(sprStruct);
            }

        } catch (Exception e) {
        }

        // Runs whether or not the item is a pull-new item, so the footer is always configured.
        startShowOneBuyGoodsData();
    }

    /**
     * 尝新值不足提示弹窗
     */
    private void showDialog(String text, String prizeId, float money, List<GiftGoods> prizeIds) {
        // The dialog is created only once; later calls show the first instance with the text,
        // amount and gift list it was built with. The shortfall shown is tastePoint minus point,
        // for example 50 - 30 = 20.
        if (dialog == null) {
            dialog = new ZZSSAlertTastePointTipsDialog(
                    this, articleDetailSprStruct.tastePoint - articleDetailSprStruct.point, text, money, prizeIds, dialog -> {
                // The first action posts the prize id to the list screens and moves to the main
                // screen's second tab; the second action goes to login when logged out, otherwise
                // to the product center.
                RxBus.getInstance().post(new EventDoUpdateSrpListData(prizeId));
                JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
            }, dialog -> {
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(activity);
                } else {
                    JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
                }
            });
        }

        dialog.show();
    }

    /*
     * 首件商品享用次数到达上限
     * */
    private void showDialogOfOutTimes() {
        // For pull-new items the enjoyed dialog links to pullLink. Otherwise a notice appears only
        // when the page was opened from the capture action; from any other source no dialog is
        // shown.
        S.record.rec101("21090713", "", aid);
        if (articleDetailSprStruct.pull) {
            new ZZSSAlertOneBuyEnjoyedDialog(this, () -> JumpActivity.jumpToUrl(ActivityArticleDetailSrp.this, articleDetailSprStruct.pullLink)).show();
        } else {
            if ("com.fendafen.intent.action.CAPTURE".equals(from)) {
                new ZZSSTaskCenterNormalDialog(this, 0,
                        R.mipmap.icon_dialog_bell,
                        "您已享受过此商品的首件试用资格哦～",
                        13,
                        false,
                        "",
                        false,
                        "", "", "", "",
                        "",
                        "知道了",
                        dialog -> {
                            S.record.rec101("21090714", "", aid);
                            dialog.dismiss();
                        }).show();
            }

        }
    }

    /*
     *  超过首件最高享用上限
     * */
    private void showMaxLimitDialog() {
        // For pull-new items the no-chance dialog links to pullLink; otherwise the notice includes
        // the daily cap, so max = 2 gives "本活动每天最多购买2件…".
        S.record.rec101("21090715", "", aid);
        if (articleDetailSprStruct.pull) {
            new ZZSSAlertOneBuyNoChanceDialog(this, () -> JumpActivity.jumpToUrl(ActivityArticleDetailSrp.this, articleDetailSprStruct.pullLink)).show();
        } else {
            String titleString = "本活动每天最多购买" + articleDetailSprStruct.max + "件，超出\n件数需原价购买";
            new ZZSSTaskCenterNormalDialog(this, 0,
                    R.mipmap.icon_dialog_bell,
                    titleString,
                    13,
                    false,
                    "",
                    false,
                    "", "", "",
                    "",
                    "",
                    "知道了",
                    dialog -> {
                        S.record.rec101("21090716", "", aid);
                        dialog.dismiss();
                    }).show();
        }
    }

    /*
     * 通过判断决定是否进行下一个流程
     * */
    private void startShowOneBuyGoodsData() {
        // 不展示首件标识时按原价展示
        if (noShowSpecialTag) {
            // With the tag suppressed, the item is priced and buttoned like a normal product and
            // the first-piece logic below is skipped entirely.
            updatePriceAndBtnStatus();
            return;
        }

        // The footer state is chosen in a fixed priority: special (first-piece) first, then enjoy
        // or limit, then the normal states.
        if (articleDetailSprStruct.special) {
            showOneBuyBtnStatus();
            if ("com.fendafen.intent.action.CAPTURE".equals(from)) {
                S.record.rec101("21090709", "", aid);
            } else {
                S.record.rec101("21090705", "", aid);
            }

            // 已登录且需要尝新值时，优先展示邀请/升级弹窗
            if (G.isLogging() && articleDetailSprStruct.tastePoint > 0) {
                TasteNewGiftStruct tastePopInfo = articleDetailSprStruct.tastePopInfo;
                if (tastePopInfo.invite || tastePopInfo.upgrade) {
                    TasteNewDialogUtil.showDialogs(activity, tastePopInfo);
                    return;
                }
            }

            // 弹出积分开始提示图
            if (!SysUtil.isShowedDialog("detail_show_dialogs_flag", "detail_show_dialogs_time")) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (articleDetailSprStruct != null)
                        showOneBuyDialog();
                }, 400);
            }
        } else if (articleDetailSprStruct.enjoy || articleDetailSprStruct.limit) {
            showOtherStatus();
        } else {
            showNormalBtnStatus();
        }
    }

    /*
     * 普通商品的展示 （单独   不支持单独   售罄）
     * */
    private void showNormalBtnStatus() {
        // Taste-gift goods never show a footer, whatever their stock or support flags.
        if (isTasteGiftGoods) {
            hideBottomBar();
            return;
        }
        // A support string containing "1" allows single purchase; amount above zero means the
        // machine has stock.
        if (articleDetailSprStruct.support.contains("1")) {  // 支持单独购买
            if (articleDetailSprStruct.amount > 0) { // 有货
                binding.footer.addCardLayout.setVisibility(View.VISIBLE);
                showCartEntrance();
                binding.footer.addCardLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_yellow);
                binding.footer.addCard.setTextColor(ContextCompat.getColor(activity, R.color.theme_color_main));
                binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_red);
                binding.footer.buy.setText("立即购买");
                // 点击事件
                binding.footer.addCardLayout.setOnClickListener(new OnSafeClickListener(OnSafeClickListener.TYPE_ADD));
                binding.footer.buyLayout.setOnClickListener(new OnSafeClickListener(OnSafeClickListener.TYPE_BUY));
            } else { // 售罄
                showNoStockBtnStatus();
            }
        } else {
            setNotSupportSingleBuyStatus();
        }

        // 拼团商品不支持单独购买
        if (!TextUtils.isEmpty(articleDetailSprStruct.group)) {
            if ("1".equals(articleDetailSprStruct.group)) {
                setNotSupportSingleBuyStatus();
            }
        }

        // 没价格，独立购不可用
        if (articleDetailSprStruct.price <= 0) {
            setNotSupportSingleBuyStatus();
        }
    }

    /**
     * Disables single purchase: the buy button loses its listener, so a tap does nothing, and
     * hasStock becomes false.
     */
    private void setNotSupportSingleBuyStatus() {
        hasStock = false;
        showCartEntrance();
        binding.footer.addCardLayout.setVisibility(View.GONE);
        binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_red_alpha50);
        binding.footer.buy.setText("该商品不支持单独购买");
        binding.footer.buyLayout.setOnClickListener(null);
    }

    /*
     * 首件商品的按钮状态
     * */
    private void showOneBuyBtnStatus() {
        // Reached only from the special branch, so the label depends on tastePoint alone. Above
        // zero it reads as the formatted price plus "元+" and the points plus "尝新值"; otherwise the
        // price plus "元试". Cart entry and add button are hidden in both cases.
        if (isTasteGiftGoods) {
            hideBottomBar();
        } else {
            hasStock = false;
            hideCartCountView();
            binding.footer.addCardLayout.setVisibility(View.GONE);
            if (articleDetailSprStruct.amount > 0) { // 有货
                binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_red);
                binding.footer.buyLayout.setOnClickListener(new OnSafeClickListener(OnSafeClickListener.TYPE_BUY));
                String string;
                if (articleDetailSprStruct.special && articleDetailSprStruct.tastePoint > 0) {
                    string = Util.setFormatPriceValue(articleDetailSprStruct.price) + "元+" + articleDetailSprStruct.tastePoint + "尝新值";
                } else {
                    string = Util.setFormatPriceValue(articleDetailSprStruct.price) + "元试";
                }
                binding.footer.buy.setText(string);
            } else { // 售罄
                showNoStockBtnStatus();
            }
        }
    }

    /*
     * 售罄状态的修改
     * */
    private void showNoStockBtnStatus() {
        // The machine picker is offered here only for plain goods; for first-piece goods it comes
        // from the tip dialog's dismiss listener instead.
        if (!articleDetailSprStruct.special && !articleDetailSprStruct.limit && !articleDetailSprStruct.enjoy) {
            showSelectMachineDialog();
        }

        hasStock = false;
        showCartEntrance();
        binding.footer.addCardLayout.setVisibility(View.GONE);
        // 已订阅到货提醒
        if (articleDetailSprStruct.remind) {
            binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
            binding.footer.buyLayout.setAlpha(.5f);
            binding.footer.buyLayout.setOnClickListener(null);
            binding.footer.buy.setText("已订阅到货提醒");
        } else {
            binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
            binding.footer.buyLayout.setOnClickListener(new OnSafeClickListener(OnSafeClickListener.TYPE_NOTIFY));
            binding.footer.buy.setText("等待补货，打开到货提醒");
        }

    }

    /*
     * 已享用完免费资格,到达首件次数上限
     * */
    private void showOtherStatus() {
        // enjoy is checked before limit. Each case sets the share-style buttons and then shows its
        // dialog after 400ms on the main looper.
        if (articleDetailSprStruct.enjoy) {
            showShareTryNewBtnStatus();
            new Handler(Looper.getMainLooper()).postDelayed(() -> showDialogOfOutTimes(), 400);
        } else if (articleDetailSprStruct.limit) {
            showShareTryNewBtnStatus();
            new Handler(Looper.getMainLooper()).postDelayed(() -> showMaxLimitDialog(), 400);
        }
    }

    /*
     * 已分享，要原价，直接点击跳转去原价购买
     * */
    private void showShareTryNewBtnStatus() {
        // Only pull-new goods get the share buttons; for other goods the footer keeps the state it
        // already had from the layout.
        if (isTasteGiftGoods) {
            hideBottomBar();
            return;
        } else if (!articleDetailSprStruct.pull) {
            return;
        }

        binding.footer.addCardLayout.setOnClickListener(new OnSafeClickListener(OnSafeClickListener.TYPE_ZHUAN_DE));
        // headerBean is always set once showData has run, so the struct's price becomes the
        // original price; buy() later reads that price for the order.
        if (headerBean != null) {
            articleDetailSprStruct.price = articleDetailSprStruct.originalPrice;
        }
        String string = "原价购买¥" + Util.setFormatPriceValue(articleDetailSprStruct.originalPrice);
        binding.footer.addCard.setText(string);
        hideCartCountView();
        binding.footer.buy.setText("分享获得更多次数");
        binding.footer.buyNumber.setVisibility(View.GONE);
        binding.footer.buyLayout.setOnClickListener(new OnSafeClickListener(OnSafeClickListener.TYPE_ZHUAN_DE_GET_SHARE));
    }

    /*
     * 改为原价展示并刷新按钮
     * */
    private void updatePriceAndBtnStatus() {
        // Clearing enjoy and pull makes showCartEntrance and showShareTryNewBtnStatus treat the
        // item as ordinary. The clone and the struct then both carry originalPrice.
        articleDetailSprStruct.enjoy = false;
        articleDetailSprStruct.pull = false;
        if (headerBean != null) {
            ArticleDetailSprStruct sprStruct = (ArticleDetailSprStruct) articleDetailSprStruct.clone();
            sprStruct.price = articleDetailSprStruct.originalPrice;
            articleDetailSprStruct.price = sprStruct.price;
            headerBean.showPrice(sprStruct);
        }
        // The cart view is hidden first; showNormalBtnStatus shows it again when the item
        // qualifies.
        hideCartCountView();
        showNormalBtnStatus();
    }

    /**
     * 首件弹窗
     */
    private void showOneBuyDialog() {
        // The show is recorded before the dialog opens, under the same keys that
        // startShowOneBuyGoodsData checks.
        SysUtil.recordShowedDialogs("detail_show_dialogs_flag", "detail_show_dialogs_time");
        ZZSSAlertOneBuyTipDialog alertOneBuy = new ZZSSAlertOneBuyTipDialog(
                this,
                articleDetailSprStruct.price,
                articleDetailSprStruct.tastePoint
        );
        // The machine picker is offered after the tip only while hasStock is false, which
        // showOneBuyBtnStatus sets for every non-gift first-piece item.
        alertOneBuy.setOnDismissListener(dialog -> {
            // 这里要弹出点位支持
            if (!hasStock) {
                showSelectMachineDialog();
            }
        });
        alertOneBuy.show();
    }

    /**
     * 如果支持选点，符合弹窗支付条件的就弹出来
     */
    private void showSelectMachineDialog() {
        // Nothing happens without nearby machines. The 500ms delay lets an earlier dialog finish
        // closing, and the fragment is built once and reused.
        if (Util.isListNonEmpty(articleDetailSprStruct.nearbyMachines)) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (dialogFragment == null) {
                    dialogFragment = new SelectMachineDialogFragment(aid, mid, articleDetailSprStruct.nearbyMachines);
                }
                dialogFragment.show(getSupportFragmentManager(), "SelectMachineDialogFragment");
            }, 500);
        }
    }

    /*
     * 提醒订阅到货信息
     * */
    private void judgeNotifySwitch() {
        // Login is required first. When notifications are off, the flag lets onResume finish the
        // subscription if the callback from the settings screen does not.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(ActivityArticleDetailSrp.this);
            return;
        }

        // 设备通知状态没有打开
        if (!NotificationSetUtil.isNotificationEnabled(this)) {
            isSettingStockRemind = true;
            NotificationSetUtil.openNotificationSetting(this, "", () -> {
                ZZSSLog.d("ZZSSMain", "已开启通知权限");
                openStockRemind();
            });
        } else {
            openStockRemind();
        }
    }

    /*
     * 分享
     * */
    public void onClickShare() {
        // Sharing requires login; the aid and mid passed are the ones in the struct, which a
        // station switch may have updated.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }

        ShareUtils.onClickShareInActivityArticleDetailSrp(activity, articleDetailSprStruct.aid, articleDetailSprStruct.mid);
    }

    /*
     * 点击购买
     * */
    public void clickGoBuy(String machineId) {
        // Checks run in order: login, struct, stock, location. Without location service, a station
        // dialog offers to continue with machineId or switch. Switching needs the location
        // permission first (scene 1008); otherwise clickType becomes 2 so the station-change event
        // resumes the purchase.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }

        if (articleDetailSprStruct == null)
            return;

        if (articleDetailSprStruct.amount <= 0) {
            toast("该趣拿站已售罄");
            return;
        }

        if (!PermissionHelper.isStartedLocation(this)) {
            final ZZSSAlertSwitchStationView switchStationView = new ZZSSAlertSwitchStationView(this, getFetOfDialog());
            switchStationView.setOnClickConfirmListener(() -> {
                checkMachineStatus(machineId);
                switchStationView.dismiss();
            });
            switchStationView.setOnClickSwitchListener(() -> {
                switchStationView.dismiss();
                if (!PermissionHelper.checkLocationPermission(activity)) {
                    requestLocationPermission(1008);
                    return;
                }
                clickType = 2;
                jumpToSwitchStation();
            });
            switchStationView.show();
        } else {
            checkMachineStatus(machineId);
        }
    }

    /**
     * Fills both the id/mid and the name/mname pairs of a Fet from the struct's machine fields; a
     * null struct gives an empty Fet.
     */
    private Fet getFetOfDialog() {
        Fet fet = new Fet();
        if (articleDetailSprStruct == null)
            return fet;

        fet.mid = fet.id = articleDetailSprStruct.mid;
        fet.mname = fet.name = articleDetailSprStruct.mname;
        fet.machineDesc = fet.desc = articleDetailSprStruct.machineDesc;
        fet.thumb = articleDetailSprStruct.machineThumb;
        fet.address = articleDetailSprStruct.address;
        return fet;
    }

    /*
     * 跳转去切换点位
     * */
    public void jumpToSwitchStation() {
        // Opens the station picker with push-up animations. The chosen station comes back through
        // the EventDoUpdateDetailFetInfo handler, which reads clickType.
        S.record.rec101("15006", "", articleDetailSprStruct.aid);
        JumpPara para = new JumpPara();
        para.put("aid", articleDetailSprStruct.aid);
        para.put("mid", articleDetailSprStruct.mid);
        para.put("from", "1");
        JumpActivity.jump(this, "com.fendafen.intent.action.RETAIL_FET_CHANGE", para, R.anim.push_up_in, R.anim.push_up_out, false);
    }

    /*
     * 点击加购
     * */
    private void clickAddCart() {
        // The location prompt is shown only while the shared showedLocationTipsDialog flag is
        // unset; the flag is set before showing, so later taps go straight to addCart.
        boolean startedLocation = PermissionHelper.isStartedLocation(this);
        if (!startedLocation && !G.ActionFlag.showedLocationTipsDialog) {
            G.ActionFlag.showedLocationTipsDialog = true;
            ZZSSAlertSwitchStationView switchStationView = new ZZSSAlertSwitchStationView(this, getFetOfDialog());
            switchStationView.setOnClickConfirmListener(() -> {
                addCart(articleDetailSprStruct.mid);
                switchStationView.dismiss();
            });
            switchStationView.setOnClickSwitchListener(() -> {
                clickType = 1;
                jumpToSwitchStation();
                switchStationView.dismiss();
            });
            switchStationView.show();
        } else {
            addCart(articleDetailSprStruct.mid);
        }
    }

    /*
     *  加入购物车  是否特殊处理
     * */
    private void addCart(String mid) {
        // Sold-out items are refused locally before any request. On failure, codes "2" and "3" get
        // maintenance or offline text; any other code gives empty tips, and the nearest machine is
        // still fetched.
        if (articleDetailSprStruct.amount <= 0) {
            toast("该趣拿站已售罄");
            return;
        }
        // 加购行为
        S.record.rec101("14146", "", articleDetailSprStruct.aid);
        ShoppingCartUtil.getInstance().addSingleArticle(this, articleDetailSprStruct.aid, mid, new ShoppingCartUtil.AddSrpToCartCallBack() {

            @Override
            public void failure(String code, String msg) {
                // 刷新机器状态(取最近一次机器状态)
                String tips = "";
                switch (code) {
                    case "2":
                        tips = "本机正在维护中，请勿下单购买";
                        break;
                    case "3":
                        tips = "本机已下线，请勿下单购买";
                        break;
                }
                getLatestMachineAgain(tips);
            }

            @Override
            public void success() {
                // On success the badge count is refetched from the server, and the global flags
                // tell the cart screen and the main tab to refresh.
                Toast2.show(getResources().getString(R.string.addCartString));
                queryCartNumber(true);
                G.ActionFlag.updateCartNumberByDetail = true;
                G.ActionFlag.needRefreshFragment2 = true;
                ShoppingCartUtil.getInstance().requestShoppingCartList(true);
            }
        });
    }

    /**
     * Fetches the nearest machine so the status dialog can offer it as a replacement; on failure
     * the server's "msg" is shown, and a missing "msg" is ignored.
     */
    private void getLatestMachineAgain(String tips) {
        // 刷新机器状态(取最近一次机器状态)
        GetQuna.getNearestMachine(new GetQuna.GetNearestMachineCallback() {

            @Override
            public void onSuccess(Fet fet) {
                showMachineStatusDialog(tips, fet);
            }

            @Override
            public void onFailure(JSONObject jObj) {
                try {
                    toast(jObj.getString("msg"));
                } catch (JSONException e) {
                }
            }
        });
    }

    /*
     * 提示机器状态，可切换到最近的点位
     * */
    private void showMachineStatusDialog(String tips, Fet fet) {
        // Confirming the dialog switches the saved station and leaves this page.
        new ZZSSAlertMachineStatusTipsDialog(this, tips, fet, () -> updateFetInfo(fet)).show();
    }

    /**
     * Saves the new station globally, broadcasts it, and goes to the main screen's second tab,
     * which also takes the user off this page.
     */
    private void updateFetInfo(Fet fet) {
        G.ActionFlag.isSwitchStationOfSrpTop = true;
        G.saveFet(fet);
        RxBus.getInstance().post(new EventDoUpdateFetInfo(fet));
        JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
    }

    /*
     * 点击购买前的验证
     * */
    private void checkUserStatus() {
        // type "1" marks a first-piece purchase, "2" anything else. When the risk check asks for
        // validation, purchase continues only if the mobile dialog reports true. The mid field is
        // used as the machine id.
        if (articleDetailSprStruct == null)
            return;

        String type = articleDetailSprStruct.special ? "1" : "2";// 1是首件，其余一切皆非首件
        CodeUtil.getInstance().checkRiskStatus(type, needValidate -> {
            if (needValidate) {
                CodeUtil.getInstance().showValidateMobileDialog(activity, needIntercept -> {
                    if (needIntercept) {
                        clickGoBuy(mid);
                    }
                });
            } else {
                clickGoBuy(mid);
            }
        });
    }

    /*
     *  验证机器状态和是否满足首件
     * */
    private void checkMachineStatus(String machineId) {
        // Asks the server about the machine. Success continues to the points check; codes "2" and
        // "3" map to the same tips as addCart. A reply that is not a JSON object is dropped
        // without feedback.
        HashMap<String, String> texts = new HashMap<>();
        texts.put("mid", machineId);
        GetData.getDataNormal(false, false, U.CHECK_MACHINE_STATUS, null, texts, parse -> {
            if (!parse.typeIsJsonObject())
                return;

            final JSONObject object = parse.getJsonObject();
            try {
                if (object.getBoolean("success")) {
                    checkPointStatus();
                } else {
                    // 刷新机器状态(取最近一次机器状态)
                    String tips = "";
                    String code = object.getString("code");
                    switch (code) {
                        case "2":
                            tips = "本机正在维护中，请勿下单购买";
                            break;
                        case "3":
                            tips = "本机已下线，请勿下单购买";
                            break;
                    }
                    getLatestMachineAgain(tips);
                }
            } catch (JSONException e) {
            }
        }, null);
    }

    /*
     * 淘气值的限制， 是否满足首件
     * */
    private void checkPointStatus() {
        // Compares the user's points with the required taste points. For example, point 30 and
        // tastePoint 50 fetch trial-goods data and show the shortfall dialog, while tastePoint 0
        // goes straight to buy for any non-negative point. Gifts, when present, are converted to
        // cart gifts.
        if (articleDetailSprStruct.point < articleDetailSprStruct.tastePoint) {
            getTestData();
        } else {
            if (Util.isListNonEmpty(articleDetailSprStruct.gifts)) {
                buy(ShoppingCartUtil.getInstance().singleDetailGiftToCartGift(articleDetailSprStruct.gifts));
            } else {
                buy(null);
            }
        }
    }

    /*
     * 尝新值不足时获取试用商品信息
     * */
    private void getTestData() {
        // The success data feeds showDialog, which builds its dialog only on the first call.
        GetOrder.getTestData(new GetOrder.GiftTestCallback() {
            @Override
            public void onFailed(String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(String text, String prizeId, float money, List<GiftGoods> prizeIds) {
                showDialog(text, prizeId, money, prizeIds);
            }
        });
    }

    /**
     * Builds a one-line cart with quantity 1 and group "2", using the struct's current price,
     * which earlier steps may have replaced with the original price. For first-piece items the
     * points go on the line and point is "1". The order key is "fet" followed by the aid.
     */
    private void buy(ArrayList<GiftGoods> gifts) {
        ShoppingCartListStruct cartList = new ShoppingCartListStruct();
        cartList.id = "";
        cartList.group = "2";// 1是拼团商品,其余都可单独购买
        cartList.mid = mid;
        cartList.mname = articleDetailSprStruct.mname;
        cartList.aid = articleDetailSprStruct.aid;
        cartList.name = articleDetailSprStruct.name;
        cartList.thumb = articleDetailSprStruct.thumb;
        cartList.am = 1;
        cartList.market = articleDetailSprStruct.market;
        cartList.price = articleDetailSprStruct.price;
        cartList.coupon = articleDetailSprStruct.coupon;
        cartList.tags = articleDetailSprStruct.tags;
        if (Util.isListNonEmpty(gifts)) {
            cartList.gifts = gifts;
        }
        List<ShoppingCartListStruct> carts = new ArrayList<>();
        carts.add(cartList);
        String point = "";
        if (articleDetailSprStruct.special) {
            cartList.tastePoint = articleDetailSprStruct.tastePoint;
            cartList.point = articleDetailSprStruct.point;
            point = "1";
        }
        ShoppingCartUtil.getInstance().jumpToSrpConfirmOrder(this, "fet" + cartList.aid, carts, "", point, spit, "com.fendafen.intent.action.ARTICLE_DETAIL_SRP");
    }

    /**
     * Scene code stored by requestLocationPermission and passed to JumpUtil after the permission
     * result arrives.
     */
    private int doScene = -1;

    // 嵌套点击跳转
    private class OnSafeClickListener extends OnZZSSClickListener {
        /**
         * pos holds one of these type values; only the switch in onZZSSClick reads it, so their
         * numeric order carries no meaning.
         */
        static final int TYPE_ADD = 0;
        static final int TYPE_BUY = 1;
        static final int TYPE_NOTIFY = 2;
        static final int TYPE_ZHUAN_DE = 4;
        static final int TYPE_ZHUAN_DE_GET_SHARE = 3;
        private final int pos;

        OnSafeClickListener(int pos) {
            this.pos = pos;
        }

        @Override
        public void onZZSSClick(View view) {
            switch (pos) {
                case TYPE_ADD: // 加入购物车
                    // The tap is logged before the login check, so taps from logged-out users are
                    // logged as well.
                    S.record.rec101("202107150045", "", articleDetailSprStruct.aid);
                    if (!G.isLogging()) {
                        JumpActivity.jumpToLogin(activity);
                        return;
                    }
                    if (articleDetailSprStruct == null)
                        return;

                    clickAddCart();
                    break;
                case TYPE_BUY: // 立即购买
                    // Logging sits in its own try block so a failure there cannot stop the
                    // purchase flow below.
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
                    }

                    if (!G.isLogging()) {
                        JumpActivity.jumpToLogin(activity);
                        return;
                    }
                    // 判断用户是否需要显示手机验证码，如果需要显示，就显示
                    checkUserStatus();
                    break;
                case TYPE_NOTIFY: // 通知提醒
                    judgeNotifySwitch();
                    break;
                // No login check here; clickGoBuy performs it after the risk check.
                case TYPE_ZHUAN_DE: // 去享用
                    checkUserStatus();
                    break;
                case TYPE_ZHUAN_DE_GET_SHARE: // 转发获得
                    JumpActivity.jumpToUrl(activity, articleDetailSprStruct.pullLink);
                    break;
                default:
                    break;
            }
        }
    }

    /*
     * 点击事件  注意区分可点击范围
     * */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ivBack: // 返回
                // Leaving an out-of-stock page without a reminder first offers the reminder dialog
                // instead of closing.
                if (!articleDetailSprStruct.remind && articleDetailSprStruct.amount <= 0) {
                    showBackRemindDialog();
                } else {
                    finish();
                }
                break;
            case R.id.ivShare: // 分享
                onClickShare();
                break;
            case R.id.rlCartArea: // 进入工作台购物车页面
                S.record.rec101("202107150044", "", articleDetailSprStruct.aid);
                // The cart screen reads this static source marker, so it is set before the jump.
                ShoppingCartUtil.pageSource = "5";
                JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                break;
            case R.id.llService:
                JumpActivity.jumpToUrl(this, G.getH5HelpUrl());
                break;
            case R.id.llTab1:
                // Each tab scrolls to a fixed adapter index and highlights itself while clearing
                // the other two.
                binding.baseRecyclerView.smoothScrollToPosition(0);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab1, binding.header.line1, true);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab2, binding.header.line2, false);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab3, binding.header.line3, false);
                break;
            case R.id.llTab2: // 用户评论
                binding.baseRecyclerView.smoothScrollToPosition(1);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab1, binding.header.line1, false);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab2, binding.header.line2, true);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab3, binding.header.line3, false);
                break;
            case R.id.llTab3: // 商品详情
                binding.baseRecyclerView.smoothScrollToPosition(2);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab1, binding.header.line1, false);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab2, binding.header.line2, false);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab3, binding.header.line3, true);
                break;
            default:
                break;
        }
    }

    /**
     * 提示打开通知提醒
     */
    private void showBackRemindDialog() {
        // The dialog appears only once while the global flag stays set; after that, back simply
        // finishes. Logged-out users go through judgeNotifySwitch, which sends them to login. With
        // notifications off, the user is sent to system settings and onResume completes the
        // subscription.
        if (!G.ActionFlag.showedStockRemindDialog) {
            new ZZSSTaskCenterNormalDialog(this, 0,
                    R.mipmap.icon_dialog_bell,
                    "打开到货通知",
                    17,
                    false,
                    "打开到货通知，上货后第一时间通知您",
                    false,
                    "", "", "", "",
                    "",
                    "开启",
                    dialog -> {
                        dialog.dismiss();
                        if (!G.isLogging()) {
                            judgeNotifySwitch();
                        } else if (!NotificationSetUtil.isNotificationEnabled(this)) {
                            isSettingStockRemind = true;
                            G.setS("is_opened_notification", "0");
                            JumpActivity.jumpToAppNotificationSetting(this);
                        } else {
                            openStockRemind();
                        }
                    }).show();
            G.ActionFlag.showedStockRemindDialog = true;
        } else {
            finish();
        }
    }

    /**
     * 无货打开通知提醒
     */
    private void openStockRemind() {
        // Subscribes using the current mid and aid, so after a station switch the reminder targets
        // the new machine.
        GetQuna.openStockRemind(mid, aid, new GetQuna.GetQunaCallBack() {
            @Override
            public void onFailure(String msg) {
                Util.showToast(ActivityArticleDetailSrp.this, msg);
            }

            @Override
            public void onSuccess(String result) {
                setRemindSuccess();
            }
        });
    }

    /**
     * 打开通知提醒成功
     */
    private void setRemindSuccess() {
        // Setting remind on the struct lets the next back press finish the page directly; the
        // global flags tell the main list to refresh and scroll to the bottom.
        toast(getResources().getString(R.string.text_stock_reminded_tips));
        if (articleDetailSprStruct != null) {
            articleDetailSprStruct.remind = true;
        }
        // The answer may arrive after onDestroy has nulled binding.
        if (binding != null) {
            binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
            binding.footer.buyLayout.setOnClickListener(null);
            binding.footer.buyLayout.setAlpha(.5f);
            binding.footer.buy.setText("已订阅到货提醒");
        }
        G.ActionFlag.needRefreshFragment2 = true;
        G.ActionFlag.scrollToBottom = true;
    }

    /**
     * Hides both the bar and its divider line; does nothing once binding is null.
     */
    private void hideBottomBar() {
        if (binding != null) {
            binding.rlBottomBar.setVisibility(View.GONE);
            binding.footerLine.setVisibility(View.GONE);
        }
    }

    /*
     * 显示购物车
     * */
    private void showCartEntrance() {
        // The cart entrance appears only when none of enjoy, special or limit is set. The badge is
        // created once, and its first creation triggers a server count.
        if (binding == null)
            return;

        // 排除已享用、首件和限购的情况
        boolean limitShowCartEntrance = (!articleDetailSprStruct.enjoy && !articleDetailSprStruct.special && !articleDetailSprStruct.limit);
        if (limitShowCartEntrance) {
            binding.footer.rlCartArea.setVisibility(View.VISIBLE);
            if (badgeView == null) {
                badgeView = ViewUtil.initCartCountView(this, binding.footer.rlCartArea, 6, 8);
                queryCartNumber(true); // 获取购物车数量
            }
            binding.footer.rlCartArea.setOnClickListener(this);
        } else {
            hideCartCountView();
        }
    }


    /* 查询购物车数量
     * 不需要从服务器刷新且有缓存数量时，直接使用缓存数量
     */
    private void queryCartNumber(boolean needRefreshFromServer) {
        // Without a forced refresh, the cached "latest_cart_number" is used when present. It must
        // be a decimal string, since Integer.parseInt throws otherwise. An empty cache falls back
        // to the server.
        if (needRefreshFromServer) {
            getCartNumber();
        } else {
            String cartNumber = G.getS("latest_cart_number");
            if (!TextUtils.isEmpty(cartNumber)) {
                int latestNumber = Integer.parseInt(cartNumber);
                ViewUtil.setCartNumber(badgeView, latestNumber);
            } else {
                getCartNumber();
            }
        }
    }

    /**
     * 获取购物车数量
     */
    private void getCartNumber() {
        // The failure path hides the cart entrance rather than show a stale count.
        ShoppingCartUtil.getInstance().getAmount(new ShoppingCartUtil.AmountCallBack() {
            @Override
            public void failure(Exception ex) {
                // The request may fail after onDestroy has nulled binding.
                if (binding != null) {
                    hideCartCountView();
                }
            }

            @Override
            public void success(int amount) {
                if (binding != null) {
                    ViewUtil.setCartNumber(badgeView, amount);
                }
            }
        });
    }

    /**
     * Has no null check on binding, so it must run while the view exists; the badge text is
     * cleared and the badge hidden.
     */
    private void hideCartCountView() {
        binding.footer.rlCartArea.setVisibility(View.GONE);
        if (badgeView != null) {
            badgeView.setText("");
            badgeView.clearAnimation();
            badgeView.setVisibility(View.GONE);
        }
    }

    /*
     * 注册事件
     * */
    private void register() {
        // A finish event closes this page from elsewhere, for example after a first-piece purchase
        // flow.
        eventOnFinishOneBuySrpDetail = RxBus.getInstance().register(EventOnFinishOneBuySrpDetail.class, onFinishOneBuySrpDetail -> finish());

        eventDoUpdateDetailFetInfo = RxBus.getInstance().register(EventDoUpdateDetailFetInfo.class, eventDoUpdateDetailFetInfo -> {
            Fet fet = eventDoUpdateDetailFetInfo.getFet();
            if (fet != null) {
                // The new machine replaces mid. spit is dropped when the machine differs from the
                // struct's mid. clickType 2 resumes the purchase check on the new machine; any
                // other value reopens this detail page for the same aid and the new mid.
                mid = fet.id;
                if (!TextUtils.equals(articleDetailSprStruct.mid, mid)) {
                    spit = "";
                }
                articleDetailSprStruct.mid = fet.id;

                if (clickType == 1) { // 加入到购物车
                    JumpActivity.jumpToArticleDetailSrp(this, aid, mid, 0, 0, true);
                } else if (clickType == 2) {
                    checkMachineStatus(mid);
                } else {
                    JumpActivity.jumpToArticleDetailSrp(this, aid, mid, 0, 0, true);
                }
            }
        });

        eventSwitchDetailFetByLocationPermission = RxBus.getInstance().register(EventSwitchDetailFetByLocationPermission.class, eventSwitchDetailFetByLocationPermission -> {
            // Delegates to the header bean once location permission has been granted elsewhere.
            headerBean.jumpToNext();
        });

        eventBuyGoodsByLocationPermission = RxBus.getInstance().register(EventBuyGoodsByLocationPermission.class, eventBuyGoodsByLocationPermission -> {
            clickType = 2;
            jumpToSwitchStation();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        S.record.rec101("202107150042", "", aid, pageSource);
        // A login change since the last check reopens the page so login-dependent data is
        // reloaded. Otherwise the cached badge count, video release, pending reminder and
        // questionnaire card are handled.
        if (isLogging != G.isLogging()) {
            isLogging = G.isLogging();
            JumpActivity.jumpToArticleDetailSrp(this, aid, mid, 0, 0, true);
        } else {
            queryCartNumber(false);
            S.vip(null);
            ShareUtils.onResume(this);
            ZZVideoPlayer.releaseAllVideos();

            // Completes a reminder started before a trip to the notification settings, then clears
            // the marker written by showBackRemindDialog.
            if (isSettingStockRemind && G.isLogging() && NotificationSetUtil.isNotificationEnabled(this)) {
                openStockRemind();
                G.setS("is_opened_notification", "");
                isSettingStockRemind = false;
            }

            updateQuestionCard();
        }
    }

    /**
     * When another screen sets either questionnaire flag, both are cleared and the question card
     * is removed; the list is refreshed on every call.
     */
    public void updateQuestionCard() {
        if (G.ActionFlag.finishedQuestionnaire || G.ActionFlag.finishedQuestionnaireOfDetail) {
            G.ActionFlag.finishedQuestionnaire = false;
            G.ActionFlag.finishedQuestionnaireOfDetail = false;
            binding.baseRecyclerView.removeBean(questionCard);
        }

        binding.baseRecyclerView.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the WeChat share and pay failure flags so they do not carry over to the next
        // page.
        if (G.ActionFlag.WXShareFalse) {
            G.ActionFlag.WXShareFalse = false;
        }
        if (G.ActionFlag.WXPayFalse) {
            G.ActionFlag.WXPayFalse = false;
        }

        try {
            // Logs the time spent on the page in milliseconds.
            long leaveTime = System.currentTimeMillis() - intoPageTime;
            S.record.rec101("202107150047", "", leaveTime + "", G.getId());
        } catch (Exception e) {
        }

        // Nulling these marks the page as gone for callbacks that check them; all bus
        // subscriptions are then released.
        binding = null;
        articleDetailSprStruct = null;
        headerBean = null;

        if (eventDoUpdateDetailFetInfo != null) eventDoUpdateDetailFetInfo.unsubscribe();
        if (eventOnFinishOneBuySrpDetail != null) eventOnFinishOneBuySrpDetail.unsubscribe();
        if (eventSwitchDetailFetByLocationPermission != null)
            eventSwitchDetailFetByLocationPermission.unsubscribe();
        if (eventBuyGoodsByLocationPermission != null) eventBuyGoodsByLocationPermission.unsubscribe();
        ZZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ZZVideoPlayer.releaseAllVideos();
        // Logs the stop time together with the user id and aid.
        S.record.rec101("20110215", System.currentTimeMillis() + "", G.getId(), aid);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Util.hideKeyboard(this);
        }
    }

    public ViewGroup getParentView() {
        // Returns null once onDestroy has run.
        return binding != null ? binding.parentView : null;
    }

    /*
     * 是否需要授权
     * */
    public void requestLocationPermission(int dosence) {
        // If the stored refusal count is 2 or more, for example "2", the system request is skipped
        // and the flow goes straight to the next step for the scene. Otherwise permission group 5
        // is requested, an explanation overlay is shown, and the handler hides it after a timeout.
        doScene = dosence;
        // 连续拒绝两次位置信息，就跳过
        if (!TextUtils.isEmpty(G.getS("refuse_count_of_location")) && Integer.parseInt(G.getS("refuse_count_of_location")) >= 2) {
            JumpUtil.jumpToNextByPermission(this, dosence);
        } else {
            PermissionUtils.requestPermission(this, 5, grant);
            // 显示授权弹窗
            PermissionFloatUtil.getInstance().showPermissionDialog(this, 1);
            handler.removeMessages(STATE_PERMISSION_DIALOG);
            handler.sendEmptyMessageDelayed(STATE_PERMISSION_DIALOG, PERMISSION_DIALOG_MAX_TIME);
        }
    }

    /**
     * Empty callback, passed to PermissionUtils both when requesting and when forwarding the
     * result.
     */
    private final PermissionUtils.PermissionGrant grant = requestCode -> {
    };

    private static final int STATE_PERMISSION_DIALOG = 404;
    /**
     * 5 * 1000 = 5000 ms: the longest the permission overlay stays up without a result.
     */
    private static final long PERMISSION_DIALOG_MAX_TIME = 5 * 1000;
    /**
     * The no-argument Handler constructor binds to the looper of the creating thread, here the UI
     * thread; only message 404 is acted on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == STATE_PERMISSION_DIALOG) {
                PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
            }
        }
    };

    /*
     * 权限授予回调
     * */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Code 34 starts the scanner without checking the grant result. For code 5, each denied
        // entry adds one to the stored refusal count, so two denied permissions in one result add
        // 2. The flow then continues to the saved scene either way and hides the overlay.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 34) {
            CaptureUtil.getInstance().startScan(this, "", "");
        } else if (requestCode == 5) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    ZZSSLog.e("详情授权了定位权限");
                } else {
                    if (TextUtils.isEmpty(G.getS("refuse_count_of_location"))) {
                        G.setS("refuse_count_of_location", 1 + "");
                    } else {
                        int oldCount = Integer.parseInt(G.getS("refuse_count_of_location"));
                        G.setS("refuse_count_of_location", oldCount + 1 + "");
                    }
                }
            }

            JumpUtil.jumpToNextByPermission(this, doScene);
            ZZSSLog.e("授权了定位权限");
            PermissionUtils.requestPermissionsResult(activity, requestCode, permissions, grantResults, grant);
            // 隐藏授权弹窗
            PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
        }
    }

    /**
     * Holds tl, subtl, url and pic, each defaulting to an empty string; getNameMap returns null
     * rather than a map.
     */
    public static class ShareInfoJsonBean implements JsonBean {
        public String tl = "", subtl = "", url = "", pic = "";

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }
}
