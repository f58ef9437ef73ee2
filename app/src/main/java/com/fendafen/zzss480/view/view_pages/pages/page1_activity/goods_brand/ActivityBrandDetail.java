/*
 * Shows the detail page of a brand goods activity and lets the user join it. initData reads the
 * activity id, SKU ids, source flags and machine details from the launching intent, and loadData
 * fetches the activity. showData then fills the recycler view with a header bean, an
 * asynchronously loaded comment card and a picture bean, and draws the footer button. A button
 * press runs clickBtn → startGet → (optional face check) startJoin → validateAndSubmit →
 * submitRequest → finalJump → receiveCode, and any step can stop with a toast or an alert. For an
 * activity still in preview, the same button sets or clears an alarm reminder keyed by getTipsKey.
 * articleSPUDetailStruct, selectSKU and selectedFet are shared by these steps, and most of them
 * only work after loadData has delivered the activity.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_brand;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityBrandDetailBinding;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.TicketForGoodsDetail;
import com.fendafen.zzss480.object.json_struct.Vip;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.json_struct.brand.SKU;
import com.fendafen.zzss480.receiver.AlarmReceiver;
import com.fendafen.zzss480.request.GetGoods;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnFinishMarketDetail;
import com.fendafen.zzss480.rxbus.events.main.EventMarketDetailToH5GetQrCodeBack;
import com.fendafen.zzss480.rxbus.events.main.EventRefreshHome;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.security_util.CodeUtil;
import com.fendafen.zzss480.utils.share_util.ShareUtils;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertFaceVerify;
import com.fendafen.zzss480.view.alert.ZZSSAlertMarketGoodsHelpTips;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_brand.beans.BrandDetailHeaderBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_brand.beans.BrandDetailPicsBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_normal_beans.BrandDetailCommentBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_util.GoodsDetailViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.face_info.JumpFaceScanUtil;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import v1.ClickTracker;

/**
 * Also acts as its own click listener: onClick dispatches the header, tab and footer views that
 * initView and showData register with `this`.
 */
public class ActivityBrandDetail extends ViewPageActivity implements JumpAction, C, GlobalConstants {
    private ActivityBrandDetailBinding binding;
    /**
     * Log tag used by the scroll listener's position logging.
     */
    private static final String TAG = "BRAND_DETAIL";
    /**
     * One value serves as both the delay before the footer button is redrawn on first reaching the
     * bottom and the length of the fade animation started at the same moment, so the two finish
     * together.
     */
    private static final long ANIM_DURATION = 1200L;

    // ===== Load from intent =====
    private String intentSSId = "";  // 趣拿的活动
    /**
     * Normalised to "" in initData when the intent carries no value, so later string joins and
     * records never see null.
     */
    private String intentAid = "";   // 兑换的商品
    /**
     * Taken from the intent and passed back unchanged when onResume relaunches the page after a
     * login change.
     */
    private String defaultAid = "";  // 默认选中的商品

    // ===== Machine info from intent =====
    private String mid = "";         // 发放机ID
    /**
     * Used as the selected machine only when mid, mno and mname are all present and mid differs
     * from the global machine's id. Either way it is also passed back unchanged on relaunch.
     */
    private String mno = "";         // 机器编号
    /**
     * Sent to GetQuna.getQuna in receiveCode as it came from the intent, even when the global
     * machine was chosen instead.
     */
    private String mname = "";       // 机器名称
    public static final String PAGE_SOURCE_START_PAGE = "1";   // 开机页面
    public static final String PAGE_SOURCE_HOME_BANNER = "2";   // 首页幻灯片
    public static final String PAGE_SOURCE_HOME_DIALOG = "3";   // 首页弹窗
    public static final String PAGE_SOURCE_FREE_LIST = "4";    // 商品列表
    public static final String PAGE_SOURCE_H5 = "7";    // h5
    public static final String PAGE_SOURCE_STATION_BANNER = "8";
    public static final String PAGE_SOURCE_APP_SCAN = "9";          // app外部扫码

    /**
     * Launch parameter. It is passed to BrandDetailUtil.showBtnStatus, and the value "5" makes
     * receiveCode reload the page instead of showing a ticket.
     */
    private String form = "";
    /**
     * When true, a successful receiveCode closes the page. Set only from the intent's literal
     * "true"/"false", and mirrored into global storage.
     */
    private boolean spit = false;

    // ===== Activity and goods data =====
    private ArticleSPUDetailStruct articleSPUDetailStruct;  // 完整活动数据
    /**
     * Defaults to the first SKU once data loads. It stays null when the activity has no SKUs, and
     * then selectFet, startGet and the tip paths stop early.
     */
    private SKU selectSKU = null;     // 当前选中
    /**
     * Machine the code is collected from. Its id goes into the join request, the per-SKU storage
     * key and the share call.
     */
    private Fet selectedFet;                                // 当前选中的发放机信息

    // ===== Recyclerview beans =====
    private BrandDetailHeaderBean headerBean;  //头部数据
    /**
     * Built only after the comment-card request returns, so it may still be null while the page is
     * already shown.
     */
    private BrandDetailCommentBean commentBean;

    // ===== Layout manager and recycle controller =====
    private FoucsLinearLayoutManager layoutManager;

    /**
     * Holds `this` so lambdas and anonymous callbacks can pass the activity as a Context without
     * qualifying it.
     */
    private ActivityBrandDetail activity;
    /**
     * Start of the visit, set at the end of onCreate. onDestroy records the elapsed milliseconds.
     */
    private long intoPageTime;
    /**
     * Gate checked by startJoin. While false, joining stops with a not-started toast.
     */
    public boolean isStarting = true;

    /**
     * Created once in initVerifyDialog and reused for every face-check prompt.
     */
    private ZZSSAlertFaceVerify verifyDialog; //人脸验证dialog
    /**
     * Default false, so the face check is skipped until the setting call answers with "1".
     */
    private boolean isRequestAdUse = false; 	  //后台开关是否需要人脸验证
    /**
     * Login state seen by the page. onResume compares it with the live state to detect a login or
     * logout made elsewhere.
     */
    private boolean isLogging = false;
    /**
     * Copied from the face-status response. It decides whether the verify dialog's buttons go
     * through initFaceInfo or straight to face detection.
     */
    private boolean isGuided;

    /**
     * Subscriptions kept so unRegister can release them. Without this, the bus would keep calling
     * into a destroyed page.
     */
    private Subscription eventMarketDetailToH5GetQrCodeBack;
    private Subscription eventOnFinishMarketDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initData must fill the intent fields before loadData uses intentSSId, and
        // initView must create binding before loadData clears the recycler view. The verify dialog
        // is only needed on a later button press, so it is built last.
        super.onCreate(savedInstanceState);
        activity = this;
        initData();
        initView();
        register();
        initSetting();
        loadData();
        initVerifyDialog();
        intoPageTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // Each cleanup step is guarded and any exception is swallowed, so the dwell-time record
        // below and super.onDestroy still run.
        try {
            // Stops the header's countdown timer so it no longer ticks against views that are
            // going away.
            if (headerBean != null)
                headerBean.killCountTimer();
            // ===== help gc =====
            if (binding != null)
                binding = null;
            if (articleSPUDetailStruct != null)
                articleSPUDetailStruct = null;

            unRegister();
        } catch (Exception e) {
            // ignore
        }
        // Elapsed stay on the page, e.g. entering at 10 000 ms and leaving at 25 000 ms records
        // "15000".
        long mTime = System.currentTimeMillis() - intoPageTime;
        long usetime = mTime;
        S.record.rec101("202107150019", "" + usetime, G.getId());
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-initialises the global state from the application context if it has been lost, before
        // any G call below.
        if (G.getContext() == null) {
            G.iniGlobal(this.getApplicationContext());
        }

        // ===== check user login status changed =====
        if (isLogging != G.isLogging()) {
            // Relaunches the page with the same parameters and the fresh login state, and returns
            // so the old data is not refreshed.
            isLogging = G.isLogging();
            JumpActivity.jumpToDetail(this, intentSSId, intentAid, defaultAid, articleSPUDetailStruct.gid, mid, mno, mname, 0, 0, true);
            return;
        }

        // ===== update vips quantity when user back from buy button =====
        S.vip(null);

        // Passes the current activity to ShareUtils on every resume, after the vip refresh.
        ShareUtils.onResume(this, articleSPUDetailStruct);
    }

    private void initSetting() {
        // Reads the face-verification settings group. Only the "face_verification_switch" key
        // matters, and the switch is on only for the exact value "1". On error the flag keeps its
        // previous value.
        S.getCommonSetting("face_verification", new S.KVArrayCallback() {
            @Override
            public void callback(List<KV> kvList) {
                for (KV kv : kvList) {
                    if (kv.k.equals("face_verification_switch")) {
                        isRequestAdUse = "1".equals(kv.v);
                    }
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * 从意图中取数据
     */
    private void initData() {
        // Snapshot used later by onResume to notice a login-state change.
        isLogging = G.isLogging();

        // ===== Load from intent =====
        Intent i = this.getIntent();
        // Any extra may be absent and come back null. Only intentAid is normalised below.
        intentSSId = i.getStringExtra("spuScheduleId");
        intentAid = i.getStringExtra("articleId");
        defaultAid = i.getStringExtra("defaultArticleId");
        form = i.getStringExtra("form");
        mid = i.getStringExtra("mid");
        mno = i.getStringExtra("mno");
        mname = i.getStringExtra("mname");
        String pageSource = i.getStringExtra("pageSource");

        // Only the literal strings "true" or "false" change the flag. Null or any other text
        // leaves spit false and keeps the stored value untouched.
        String spitStr = i.getStringExtra("spit");
        if ("true".equals(spitStr) || "false".equals(spitStr)) {
            if (!TextUtils.isEmpty(spitStr)) {
                spit = Boolean.parseBoolean(spitStr);
                G.setB("market_goods_detail_spit", spit);
            }
        }

        // Intent machine info wins only when it is complete and names a different machine from the
        // global one. Otherwise the global machine is reused, e.g. mid equal to G.getFet().id
        // keeps the global object.
        if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(mno) && !TextUtils.isEmpty(mname) && !mid.equals(G.getFet().id)) {
            selectedFet = new Fet();
            selectedFet.id = mid;
            selectedFet.no = mno;
            selectedFet.name = mname;
        } else {
            selectedFet = G.getFet();
        }

        // Stores the chosen machine number globally for other screens.
        G.setS("market_goods_detail_machine_no", selectedFet.no);

        if (Util.isNullString(intentAid)) {
            intentAid = "";
        }
        // The visit record must not break page setup, so its exceptions are ignored.
        try {
            // ===== add to record =====
            S.record.rec101("202107150016", "", intentAid, pageSource);
        } catch (Exception ignored) {
        }
    }

    private void initView() {
        // binding is assigned here and used by every view method afterwards. onDestroy clears it,
        // so the delayed callbacks test it for null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brand_detail);

        // Kept in a field so the scroll listener can ask for the first visible item.
        layoutManager = new FoucsLinearLayoutManager(this);
        binding.baseRecyclerView.setLayoutManager(layoutManager);

        ScreenUtil.setTopBarHeight(binding.topSpace);

        binding.header.ivBack.setOnClickListener(this);
        binding.header.ivShare.setOnClickListener(this);

        // Keeps the header tabs in step with scrolling. All three scroll states are handled the
        // same way, so the tabs refresh on every state change.
        binding.baseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // Item positions follow the bean order header 0, comment 1, pictures 2,
                        // which GoodsDetailViewUtil maps to the three tabs.
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        if (binding != null) {
                            GoodsDetailViewUtil.changeStateByScroll(
                                    activity, firstVisibleItemPosition,
                                    binding.header.tvTab1, binding.header.tvTab2, binding.header.tvTab3, binding.header.line1, binding.header.line2, binding.header.line3);
                            ZZSSLog.e(TAG, "firstVisibleItemPosition === " + firstVisibleItemPosition);
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // ===== 到达底部了 =====
                if (binding != null && !binding.baseRecyclerView.canScrollVertically(1)) {
                    // An empty stored value for the spuid means the bottom has not been reached
                    // before for this product. Marking it "1" first keeps the delayed redraw and
                    // the animation from repeating on later scroll events.
                    if (Util.isNullString(G.getS(articleSPUDetailStruct.spuid))) {
                        G.setS(articleSPUDetailStruct.spuid, "1");
                        // The redraw waits ANIM_DURATION so it lands after the fade. It re-checks
                        // binding and data because the page may have been destroyed during the
                        // wait.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (binding == null || articleSPUDetailStruct == null) return;
                            BrandDetailUtil.showBtnStatus(activity, binding, articleSPUDetailStruct,
                                    hasTips(), selectSKU, form, btnTryClickListener);
                        }, ANIM_DURATION);
                        AnimationUtil.tweenedAnim(binding.footer.alphaView, ANIM_DURATION);
                    }
                    // At the bottom the third tab is forced on, whatever item is first visible.
                    GoodsDetailViewUtil.changeStateByScroll(
                            activity, 2,
                            binding.header.tvTab1, binding.header.tvTab2, binding.header.tvTab3, binding.header.line1, binding.header.line2, binding.header.line3);
                }
            }
        });
        // Fade distance equals the status bar height plus 44 dp of top bar.
        binding.baseRecyclerView.setOnPercentHeight(S.Hardware.statusBarHeight + DimenUtil.Dp2Px(this, 44.0F));
        binding.baseRecyclerView.setOnPercentListener(percent -> {
            // Clamps to 1 so over-scroll beyond the fade distance cannot push alpha above full.
            // For example 1.4 becomes 1 and 0.3 stays 0.3.
            float realPercent = percent >= 1 ? 1 : percent;
            binding.header.llTab.setAlpha(realPercent);
            binding.topSpace.setAlpha(realPercent);
            binding.header.viewLine.setAlpha(realPercent);
            // Any visible fade (above 0) switches to the dark back and share icons. At exactly 0
            // the grey round icons are used.
            binding.header.viewLine.setVisibility(realPercent > 0 ? View.VISIBLE : View.GONE);
            if (realPercent > 0) {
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
    }

    /**
     * 注册监听事件的监听
     */
    private void register() {
        // When the H5 page reports a received code, the home page is told to refresh and the
        // second fragment is flagged for refresh. Type 1 is handled as a virtual code and any
        // other type as a ticket.
        eventMarketDetailToH5GetQrCodeBack = RxBus.getInstance().register(EventMarketDetailToH5GetQrCodeBack.class, event -> {
            RxBus.getInstance().post(new EventRefreshHome());
            G.ActionFlag.needRefreshFragment2 = true;
            if (event.getType() == 1) {
                receiveVirtualQrCodeSuccess(event.getMsg());
            } else {
                receiveQrCodeSuccess(event.getMsg());
            }
        });

        // Lets other screens close this page through the bus.
        eventOnFinishMarketDetail = RxBus.getInstance().register(EventOnFinishMarketDetail.class, event -> {
            this.finish();
        });
    }

    /**
     * 取消事件监听的注册
     */
    private void unRegister() {
        // Each subscription is checked for null because unRegister runs in onDestroy even if
        // register never ran.
        if (eventMarketDetailToH5GetQrCodeBack != null) eventMarketDetailToH5GetQrCodeBack.unsubscribe();
        if (eventOnFinishMarketDetail != null) eventOnFinishMarketDetail.unsubscribe();
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Clears old beans first so a reload does not stack a second header and picture list on
        // the previous ones.
        binding.baseRecyclerView.clearBeans();
        binding.baseRecyclerView.notifyDataSetChanged();
        // A failed load shows the message and closes the page, so later steps never run without
        // data.
        GetGoods.loadBrandGoods(intentSSId, binding.parentView, new GetGoods.GetBrandCallback() {
            @Override
            public void onFail(String msg) {
                toast(msg);
                finish();
            }

            @Override
            public void onSuccess(ArticleSPUDetailStruct articleSPUDetailStruct) {
                // Stored before showData, which reads it from the field.
                ActivityBrandDetail.this.articleSPUDetailStruct = articleSPUDetailStruct;
                showData();
            }
        });
    }

    // ===== Data to view =================================

    private void showData() {
        // The first SKU becomes the default choice. With an empty list selectSKU keeps its
        // previous value.
        if (Util.isListNonEmpty(articleSPUDetailStruct.sku)) {
            selectSKU = articleSPUDetailStruct.sku.get(0);
        }

        // Re-applies the machine chosen in initData now that a SKU exists, so its id can be stored
        // per SKU.
        selectFet(selectedFet);

        // Header is added first, so it sits at position 0. The comment card is later inserted at 1
        // and the pictures follow, which gives the tab positions 0, 1 and 2.
        headerBean = new BrandDetailHeaderBean(activity, articleSPUDetailStruct, selectSKU);
        binding.baseRecyclerView.addBean(headerBean);

        addCommentBean();

        if (Util.isListNonEmpty(articleSPUDetailStruct.info)) {
            binding.baseRecyclerView.addBean(new BrandDetailPicsBean(activity, articleSPUDetailStruct.info, 0));
        }

        binding.baseRecyclerView.notifyDataSetChanged();

        binding.footer.llService.setOnClickListener(this);
        binding.footer.rlBtnJoin.setOnClickListener(this);

        // Without pictures there is nothing to scroll to the bottom for, so the product is marked
        // as seen here. This also turns off the delayed button reveal in the scroll listener.
        if (!Util.isListNonEmpty(articleSPUDetailStruct.info)) {
            G.setS(articleSPUDetailStruct.spuid, "1");
        }

        // Draws the footer button for the current data. The reminder state comes from hasTips and
        // the click handler is btnTryClickListener.
        BrandDetailUtil.showBtnStatus(activity, binding, articleSPUDetailStruct, hasTips(), selectSKU, form, btnTryClickListener);
    }

    private void addCommentBean() {
        // Runs asynchronously. When the card arrives it is inserted at position 1, so it lands
        // between the header and the pictures however early or late it comes.
        GetGoods.getGoodsDetailCommentCardData(articleSPUDetailStruct.spuid, json -> {
            commentBean = new BrandDetailCommentBean(activity, articleSPUDetailStruct, json,
                    articleSPUDetailStruct.remarkSummaryTag, articleSPUDetailStruct.name, true);
            binding.baseRecyclerView.addBeanToPosition(commentBean, 1);
            binding.baseRecyclerView.notifyDataSetChanged();
        });
    }

    /**
     * 选择发放机
     */
    public void selectFet(Fet fet) {
        selectedFet = fet;

        // Only the field is updated when no SKU is selected, because the storage key needs the
        // SKU's aid.
        if (selectSKU == null) return;

        // ===== 保存取货机器号 =====
        if (G.isGidFree() || G.isGidTry() || G.isGidBuy()) {
            G.setS("fetIdZZSS" + selectSKU.aid, selectedFet.id);
        }
    }

    /**
     * 跳转到小票详情页面
     */
    public void addQrCodeBean(boolean isNeedLoadData) {
        // Despite its name, this method opens the ticket detail page for the activity's current
        // barcode apply id instead of adding a list bean. It needs barcode to be set.
        JumpPara para = new JumpPara();
        para.put("applyId", articleSPUDetailStruct.barcode.applyId);
        para.put("back", Boolean.TRUE);
        para.put("jumpFlag", "1");
        para.put("pickCount", "0");
        JumpActivity.jump(this, "com.fendafen.intent.action.FP_DETAIL_REQUEST", para);

        // The reload waits 800 ms, so the ticket page is started before this page refreshes its
        // data behind it.
        if (isNeedLoadData) {
            new Handler(Looper.getMainLooper()).postDelayed(this::loadData, 800);
        }
    }


    // ===== Functions ===================================

    /**
     * 执行
     */
    private void clickBtn() {
        S.record.rec101("19052134", "", intentSSId);

        // Joining needs a logged-in user. Otherwise the login page opens and nothing else happens.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(this);
            return;
        }

        if (articleSPUDetailStruct == null) return;


        // In preview the button works as a reminder switch rather than a join.
        if (articleSPUDetailStruct.isPrevueing()) {
            toggleFavourTips();
        } else {
            startGet();
        }
    }

    /**
     * 开始领取
     */
    public void startGet() {
        S.record.rec101("202107150017", "", intentAid);
        if (articleSPUDetailStruct == null) return;

        // ===== [预览提醒]，这个按钮功能作为提醒，不跳转 =====
        if (articleSPUDetailStruct.isPrevueing()) return;

        if (selectSKU == null) return;

        // The user's level must reach the SKU's required level, e.g. level 2 against skuLv 3 shows
        // the upgrade tip and stops.
        if (articleSPUDetailStruct.level < selectSKU.skuLv) {
            new ZZSSAlertMarketGoodsHelpTips(activity, "等级不足，请升级后参与活动", false).show();
            return;
        }

        // Continues only after the relogin check passes. Then, with the face switch on, the abuse
        // status is checked first; otherwise joining starts directly.
        A.checkUserNeedRelogin(ActivityBrandDetail.this, () -> {
            if (isRequestAdUse) {
                checkAbUseStatus();
            } else {
                startJoin();
            }
        }, null);
    }

    private void startJoin() {
        // A virtual activity with a non-zero ftime on its barcode counts as already tried and is
        // refused.
        if (articleSPUDetailStruct.isVirtual()) {
            // ===== 体验商品类活动 =====
            if (articleSPUDetailStruct.barcode != null && articleSPUDetailStruct.barcode.ftime != 0) {
                toast("您已经体验过" + articleSPUDetailStruct.barcode.name + "商品");
                return;
            }
        } else {
            // ===== 小票领取类活动 =====
            if (articleSPUDetailStruct.barcode != null) {
                // A type-1 ticket already exists, so its detail page is opened instead of asking
                // for a new one.
                if (articleSPUDetailStruct.barcode.type == 1) {
                    addQrCodeBean(false);
                    return;
                }
            }
        }

        if (!isStarting) {
            toast("活动还未开始哦！");
            return;
        }

        // Only free-type articles may cost legs. For other types the request is sent without any
        // cost prompt.
        if (G.isArticleFree()) {
            // ===== 需要蟹腿 =====
            if (selectSKU.entry > 0) {
                Vip vip = G.getVip();
                // With no vip data nothing happens at all: no alert and no request.
                if (vip != null) {
                    // 蟹腿不足
                    if (vip.legs < selectSKU.entry) {
                        String legsCount = selectSKU.entry + "个蟹腿，";
                        String str = "兑换该商品需要" + legsCount + "当前有" + vip.legs + "个蟹腿，不足以完成本次兑换";
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                        // The red span starts after the 7-character prefix and covers the cost
                        // text. With entry 5, legsCount is "5个蟹腿，" (5 characters), so characters 7
                        // to 11 are coloured.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), 7, 7 + legsCount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        new ZZSSAlert(activity, "趣拿提示", spannableStringBuilder, "攒蟹腿", "取消", alert -> {
                            JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW");
                        }, null).show();
                    } else {
                        String legsCount = selectSKU.entry + "蟹腿，";
                        String str = "兑换该商品需要花费" + legsCount + "是否继续兑换？";
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                        // The prefix here is 9 characters, so the span starts at 9. With entry 12,
                        // legsCount "12蟹腿，" is 5 characters and covers 9 to 13.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), 9, 9 + legsCount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        new ZZSSAlert(activity, "确认兑换？", spannableStringBuilder, "继续兑换", "取消", alert -> {
                            // The request is sent only after the user confirms the cost.
                            validateAndSubmit();
                        }, null).show();
                    }
                }
            } else {
                // ===== 不需要蟹腿的直接跳过 =====
                validateAndSubmit();
            }
        } else {
            validateAndSubmit();
        }
    }

    private void validateAndSubmit() {
        // When the global flag asks for it, the server switch decides between showing the mobile
        // check dialog and sending the request. In the dialog case the request is not sent here.
        if (G.needValidateMobile()) {
            S.smsInterfaceSw(needValidate -> {
                if (needValidate) {
                    CodeUtil.getInstance().showValidateMobileDialog(activity);
                } else {
                    submitRequest();
                }
            });
        } else {
            submitRequest();
        }
    }

    private void submitRequest() {
        // Check request: user, gid, selected SKU, activity schedule id, chosen machine and current
        // coordinates. It needs selectSKU and selectedFet to be set.
        HashMap<String, Object> m = new HashMap<>();
        m.put("uid", G.getId());
        m.put("gid", articleSPUDetailStruct.gid);
        m.put("aid", selectSKU.aid);
        m.put("ssid", intentSSId);
        m.put("mid", selectedFet.id);
        m.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        m.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());

        // check user can enable get code
        GetData.getDataJson(false, U.CHECK_USER_ENABLE_GET_CODE, null,
                m, parse -> {
                    // A reply that is not a JSON object is dropped without feedback.
                    if (!parse.typeIsJsonObject()) return;

                    // Saved before the success flag is read, so the article id and per-SKU machine
                    // are stored even when the check then fails.
                    G.setArticleId(selectSKU.aid);
                    G.setS("fetIdZZSS" + selectSKU.aid, selectedFet.id);

                    // True when the build resource jumpAdvKpi is false and the SKU is an ad. Such
                    // SKUs open the SKU's action URL instead of receiving a code.
                    boolean isUnAdver = !getResources().getBoolean(R.bool.jumpAdvKpi) && selectSKU.adv;

                    JSONObject json = (JSONObject) parse.getResponseObject();
                    try {
                        if (json.getBoolean("success")) {
                            Fet fet = JCLoader.load(json.getJSONObject("data"), Fet.class);
                            ZZSSLog.e(json.toString());
                            int code = json.getInt("code");
                            // With Config.isUnlimited the machine code is ignored and the jump
                            // happens at once.
                            if (Config.isUnlimited) {
                                finalJump(isUnAdver);
                            } else {
                                // Code 2 returns a machine in data. It is uploaded as the user's
                                // default, and only after that succeeds with a non-empty id is it
                                // saved globally and the jump made.
                                if (code == 2) {
                                    S.uploadUserDefaultMachine(fet.id, object -> {
                                        try {
                                            if (object.getBoolean("success")) {
                                                if (!TextUtils.isEmpty(fet.id)) {
                                                    G.saveFet(fet);
                                                    finalJump(isUnAdver);
                                                }
                                            } else {
                                                toast(object.getString("msg"));
                                                return;
                                            }
                                        } catch (JSONException ex) {

                                        }
                                    });
                                } else {
                                    finalJump(isUnAdver);
                                }
                            }
                        } else {
                            // Code 6 means already joined. A leg-priced SKU gets a fixed once-only
                            // message, an ad SKU is offered to view its page again, and any other
                            // SKU shows the server message.
                            if (json.getInt("code") == 6) {
                                // ===== 已经参与 =====
                                if (selectSKU.entry > 0) {
                                    new ZZSSAlert(activity, "趣拿", "兑换失败，本产品仅限兑换一次", "好的", null).show();
                                } else {
                                    if (!isUnAdver) {
                                        new ZZSSAlert(activity, "趣拿", json.getString("msg"), "好的", null).show();
                                    } else {
                                        S.record.rec101("19052126");

                                        new ZZSSAlert(activity, "继续查看?", "您已体验过本产品，是否继续查看产品介绍?",
                                                "继续查看", "取消", alert -> {
                                            S.record.rec101(
                                                    "19052127",
                                                    "",
                                                    intentSSId);
                                            // Marks the article as already joined before opening
                                            // the action URL. finalJump sets the same flag to
                                            // false for a first visit.
                                            G.setB("article_already", true);
                                            JumpPara para = new JumpPara();
                                            para.put("from", "detail");
                                            JumpActivity.jumpToActionUrl(activity, selectSKU.action, para);
                                        }, null).show();
                                    }
                                }
                            } else {
                                toast(json.getString("msg"));
                            }
                        }
                    } catch (JSONException jex) {
                    }
                }, e -> toast(getResources().getString(R.string.text_network_error_tips)));
    }

    /**
     * Ad SKUs open their action URL with from=detail. Otherwise a code is requested only for
     * free-type articles, and other types stop here.
     */
    private void finalJump(boolean isUnAdver) {
        if (isUnAdver) {
            G.setB("article_already", false);
            JumpPara para = new JumpPara();
            para.put("from", "detail");
            JumpActivity.jumpToActionUrl(activity, selectSKU.action, para);
        } else {
            if (G.isArticleFree()) {
                receiveCode(selectSKU.aid);
            }
        }
    }

    /**
     * Passed to BrandDetailUtil.showBtnStatus as the footer button's handler, so every draw of the
     * button routes clicks through clickBtn.
     */
    private final View.OnClickListener btnTryClickListener = view -> {
        ClickTracker.track(view);
        clickBtn();
    };

    /**
     * 兑换小票
     */
    private void receiveCode(String aid) {
        // Requests the code for this SKU with the intent's machine number and the spit flag.
        GetQuna.getQuna(activity, aid, mno, spit, new GetQuna.GetQunaCallBack() {
            @Override
            public void onFailure(String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(String result) {
                // Order of cases: spit closes the page first, then form "5" reloads, and only then
                // is the received ticket shown by type.
                if (spit) {
                    finish();
                } else if ("5".equals(form)) {
                    // A draw's entry has no ticket: the page reloads and reads 已参与.
                    loadData();
                } else {
                    // The global virtual flag decides between opening the code list and showing
                    // the ticket detail.
                    if (G.isVirtual()) {
                        receiveVirtualQrCodeSuccess(result);
                    } else {
                        receiveQrCodeSuccess(result);
                    }
                }
            }
        });
    }

    // ===== Check abuse status ==============================

    private void checkAbUseStatus() {
        // Asks the server whether this user must pass face verification before joining. A failure
        // only shows the server message.
        GetQuna.getFaceCheckStatus(new GetQuna.GetUserStatusCallback() {
            @Override
            public void onFailure(JSONObject mJsonObject) {
                try {
                    toast(mJsonObject.getString("msg"));
                } catch (JSONException e) {
                }
            }

            @Override
            public void onSuccess(JSONObject mJsonObject) {
                try {
                    JSONObject json = mJsonObject.getJSONObject("data");
                    boolean payState = false;
                    // A missing "abuse" key throws JSONException, which is caught below and ends
                    // the flow silently. An empty value leaves payState false and lets the join go
                    // ahead.
                    if (!Util.isNullString(json.get("abuse").toString())) {
                        payState = json.getBoolean("abuse");
                    }
                    // "guide" is read before the branch, so a reply without it throws and ends the
                    // flow even when no face check is required.
                    boolean guide = json.getBoolean("guide");
                    if (!payState) { // true 需要人脸识别  false无需人脸识别
                        // 无需人脸识别直接开始参加逻辑
                        startJoin();
                    } else { // 判断识别状态
                        // Status "2" only shows the pending-review notice and does not join. Any
                        // other status, or an empty one, stores whether guidance is needed and
                        // opens the verify dialog.
                        String guideStatus = json.getString("status");
                        if (!TextUtils.isEmpty(guideStatus)) {
                            if ("2".equals(guideStatus)) {    // status->2（已提交资料待审核）
                                final String checkFaceTip = getResources().getString(R.string.tips_checking_face_info);
                                ZZSSAlert zzssAlert = new ZZSSAlert(activity, "趣拿提示",
                                        checkFaceTip, "知道了", dialog -> dialog.dismiss());
                                zzssAlert.show();
                            } else {
                                if (guide) {
                                    // The stored face_info_status is "0" when guidance is needed
                                    // and "1" when it is not.
                                    G.setS("face_info_status", "0");
                                } else {
                                    G.setS("face_info_status", "1");
                                }
                                isGuided = guide;
                                showFaceVerifyDialog();
                            }
                        } else {
                            if (guide) {
                                G.setS("face_info_status", "0");
                            } else {
                                G.setS("face_info_status", "1");
                            }
                            isGuided = guide;
                            showFaceVerifyDialog();
                        }
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    private void showFaceVerifyDialog() {
        // Shows the dialog only if initVerifyDialog has built it and it is not already on screen,
        // so repeated checks cannot stack records or dialogs.
        if (verifyDialog != null && !verifyDialog.isShowing()) {
            S.record.rec101("19052178", "", G.getId());
            verifyDialog.show();
        }
    }

    private void initVerifyDialog() {
        if (verifyDialog == null) {
            // The first callback asks for confirmation before leaving. Its continue choice marks
            // back_show_second_dialog and then follows the same route as the second callback, and
            // both of its choices close both dialogs.
            verifyDialog = new ZZSSAlertFaceVerify(activity, alert -> {
                if (alert.isShowing()) {
                    ZZSSAlert sureDialog = new ZZSSAlert(activity,
                            "趣拿提示", getResources().getString(R.string.tips_check_face_quit),
                            "继续认证", "关闭", dialog -> {
                        G.setS("back_show_second_dialog", "1");
                        // When guidance is needed, face info is set up first and the scan opens on
                        // success. Otherwise the face detection page opens directly.
                        if (isGuided) {        // 用户未进行人脸识别   调到引导页    否则直接调到人脸识别
                            initFaceInfo();
                        } else {
                            JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_FACE_DETECTION");
                        }
                        dialog.dismiss();
                        verifyDialog.dismiss();
                    }, dialog -> {
                        dialog.dismiss();
                        verifyDialog.dismiss();
                    }, false);
                    sureDialog.show();
                }
            }, alert -> {
                if (isGuided) {
                    initFaceInfo();
                } else {
                    JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_FACE_DETECTION");
                }
                alert.dismiss();
                verifyDialog.dismiss();
            });
        }
    }

    private void initFaceInfo() {
        // The scan page opens only after the init call succeeds. On failure nothing happens.
        GetQuna.initFaceInfo("", "", new GetQuna.InitFaceInfoCallback() {
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String msg) {
                JumpFaceScanUtil.jumpFaceScan(activity, false);
            }
        });
    }

    // ===== QrCode and WebView callback ===================

    private void receiveQrCodeSuccess(String result) {
        // An empty result keeps the previous barcode. A JSON error also keeps it, and the ticket
        // page then opens with whatever barcode is stored.
        if (!TextUtils.isEmpty(result)) {
            try {
                articleSPUDetailStruct.barcode = JCLoader.load(new JSONObject(result), TicketForGoodsDetail.class);
            } catch (JSONException e) {
            }
        }
        // Opens the ticket page and reloads the data 800 ms later.
        addQrCodeBean(true);
    }

    private void receiveVirtualQrCodeSuccess(String result) {
        // The code list opens before the result is parsed, so a parse failure still leaves the
        // user on the list.
        JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");

        try {
            articleSPUDetailStruct.barcode = JCLoader.load(new JSONObject(result), TicketForGoodsDetail.class);
        } catch (JSONException e) {
        }
    }

    // ===== Tips methods ==================================

    String getTipsKey() {
        // The key joins the reminder kind, the activity schedule id and the current gid, e.g.
        // "TIPS_SPU_PREVUE_PUNCTUAL#" + ssid + "#" + gid. It serves both as the stored flag and as
        // the alarm intent's action.
        if (articleSPUDetailStruct.isAdvance()) {
            return "TIPS_SPU_PREVUE_ADVANCE#" + intentSSId + "#" + G.getGid();
        } else {
            return "TIPS_SPU_PREVUE_PUNCTUAL#" + intentSSId + "#" + G.getGid();
        }
    }

    boolean hasTips() {
        // A reminder exists while the stored value under the key is non-empty. setTips stores the
        // product name there and clearTips stores "".
        return !TextUtils.isEmpty(G.getS(getTipsKey()));
    }

    /**
     * 切换提醒标记
     */
    private void toggleFavourTips() {
        // Flips the stored state and redraws the button, so its label follows the new hasTips
        // value.
        if (hasTips()) {
            clearTips();
        } else {
            setTips();
        }
        BrandDetailUtil.showBtnStatus(activity, binding, articleSPUDetailStruct,
                hasTips(), selectSKU, form, btnTryClickListener);
    }

    /**
     * 取消提醒
     */
    private void clearTips() {
        // Rebuilds an intent with the same receiver, action and request code 0 that setTips used.
        // PendingIntent matching compares these, so the cancel hits the alarm set earlier.
        Intent intent = new Intent(activity, AlarmReceiver.class);
        intent.setAction(getTipsKey());
        PendingIntent sender;
        // From Android 12 a PendingIntent must declare mutability, hence FLAG_IMMUTABLE there.
        // Earlier versions use FLAG_ONE_SHOT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            sender = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE |
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            sender = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        AlarmManager mgr = (AlarmManager) activity.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        if (mgr != null) {
            mgr.cancel(sender);
        }
        // The stored flag is cleared even when the alarm service is unavailable.
        G.setS(getTipsKey(), "");
        toast("取消提醒");
    }

    /**
     * 设置预约提醒
     */
    private void setTips() {
        String tipsKey = getTipsKey();
        Intent intent = new Intent(activity, AlarmReceiver.class);
        intent.setAction(tipsKey);
        AlarmManager am = (AlarmManager) activity.getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        PendingIntent sender;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            sender = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE |
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            sender = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        long firstTime;
        // The delay uses the gap between the start time and S.Time.getTime(), added to the device
        // clock. For example, with stime one hour past S.Time.getTime(), an advance reminder fires
        // in 45 minutes and a punctual one in 60.
        if (articleSPUDetailStruct.isAdvance()) {
            // 预约活动需提前15分钟提醒
            firstTime = System.currentTimeMillis()
                    + (articleSPUDetailStruct.stime
                    - S.Time.getTime()
                    - 15 * 60 * 1000L);
            toast("添加成功，您关注的商品在开抢前15分钟会提醒您");
        } else {
            firstTime = System.currentTimeMillis()
                    + (articleSPUDetailStruct.stime - S.Time.getTime());
            toast("添加成功，您关注的商品在开抢时提醒您");
        }

        if (am != null) {
            // RTC_WAKEUP lets the reminder fire on the wall-clock time even while the device
            // sleeps.
            am.set(AlarmManager.RTC_WAKEUP, firstTime, sender);
        }
        // The product name is stored as the reminder flag. hasTips reads it back as "reminder
        // set".
        G.setS(tipsKey, articleSPUDetailStruct.name);
    }

    // ===== Common ========================================

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Resource ids are not constants in library modules, hence the lint suppression on this
        // switch.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.ivShare:
                try {
                    // Falls back to the first SKU's aid. The try block keeps a missing struct or
                    // SKU list from breaking the share path, skipping only the record.
                    String aid = selectSKU != null ? selectSKU.aid : articleSPUDetailStruct.sku.get(0).aid;
                    S.record.rec101("19052136", "", intentSSId, aid);
                } catch (Exception e) {
                }

                // Sharing needs a logged-in user. The click is recorded before this check, so it
                // is logged even when it ends in the login page.
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(activity);
                    return;
                }

                G.setB("freeShare", true);
                ShareUtils.onClickShareInActivityArticleDetail(activity, articleSPUDetailStruct, selectSKU, selectedFet.id);
                break;

            case R.id.llService: // 在线客服
                JumpActivity.jumpToUrl(this, G.getH5HelpUrl());
                break;

            case R.id.llTab1:
                // Each tab scrolls to its bean position (0 header, 1 comment, 2 pictures) and
                // lights only its own tab.
                binding.baseRecyclerView.smoothScrollToPosition(0);
                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab1, binding.header.line1, true);
                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab2, binding.header.line2, false);
                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab3, binding.header.line3, false);
                break;
            case R.id.llTab2:
                binding.baseRecyclerView.smoothScrollToPosition(1);
                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab1, binding.header.line1, false);
                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab2, binding.header.line2, true);
                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab3, binding.header.line3, false);
                break;
            case R.id.llTab3:
                binding.baseRecyclerView.smoothScrollToPosition(2);
                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab1, binding.header.line1, false);
                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab2, binding.header.line2, false);
                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab3, binding.header.line3, true);
                break;
        }
    }
}
