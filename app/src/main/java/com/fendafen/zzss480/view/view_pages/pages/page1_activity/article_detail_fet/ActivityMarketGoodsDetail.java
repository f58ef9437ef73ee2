/*
 * Shows a goods detail page. It reads ids and an optional machine from the launching Intent,
 * fetches the goods JSON from U.MARKET_GOODS_DETAIL, and builds a RecyclerView of beans: images,
 * interaction and interaction button always, then QR code, comment and reward beans depending on
 * the barcode state. A five-step side menu and a buy button are coloured and wired from the loaded
 * struct. Two single-thread scheduled executors drive a pre-sale countdown and a start/end
 * countdown, each pushing its updates to the main thread. Joining runs a chain from startGet
 * through startJoin, validateAndSubmit, submit, readyToCheckTest, checkTestInfo, checkTestResult
 * and submitRequest, ending in finalJump and receiveCode; these steps share
 * articleSPUDetailStruct, selectSKU and selectedFet, and RxBus subscriptions feed QR code results
 * back into the page until onDestroy releases them.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityMarketGoodsDetailBinding;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.object.PriceRange;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.TicketForGoodsDetail;
import com.fendafen.zzss480.object.json_struct.ArticleDetail;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.object.json_struct.Vip;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.BusinessMachineStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.SpuStepField;
import com.fendafen.zzss480.object.json_struct.brand.SKU;
import com.fendafen.zzss480.receiver.AlarmReceiver;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnFinishMarketDetail;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnHideValidateMobileDialog;
import com.fendafen.zzss480.rxbus.events.main.EventMarketDetailToH5GetQrCodeBack;
import com.fendafen.zzss480.rxbus.events.main.EventRefreshHome;
import com.fendafen.zzss480.rxbus.events.main.EventRefreshStationGoodsList;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.share_util.ShareUtils;
import com.fendafen.zzss480.utils.sys_util.SysUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertFaceVerify;
import com.fendafen.zzss480.view.alert.popup.PopupMachineList;
import com.fendafen.zzss480.view.alert.taskcenter.ZZSSTaskCenterGiftDialog;
import com.fendafen.zzss480.view.alert.verify.ZZSSAlertValidateMobileByAliAuth;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.market_goods_detail_beans.MarketGoodsDetailBrandImagesBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.market_goods_detail_beans.MarketGoodsDetailDoCommentBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.market_goods_detail_beans.MarketGoodsDetailInteractBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.market_goods_detail_beans.MarketGoodsDetailInteractButtonBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.market_goods_detail_beans.MarketGoodsDetailQRCodeBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.market_goods_detail_beans.MarketGoodsDetailQRCodeForVirtualBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.market_goods_detail_beans.MarketGoodsDetailRewardBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.market_goods_detail_beans.child_beans.MarketGoodsDetailImagesChildBean;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.face_info.JumpFaceScanUtil;
import com.fendafen.zzss480.widget.dialog.CoverView;
import com.fendafen.zzss480.widget.dialog.SlideUpCoverView;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 说明：商品详情页面
 */
public class ActivityMarketGoodsDetail extends ViewPageActivity implements JumpAction, C, GlobalConstants {
    
    /**
     * Keys looked up in articleSPUDetailStruct.links by setBuyButtonStatus. The "tb" entry is
     * tried first, and "jd" is used only when "tb" is absent or empty.
     */
    private static final String LINK_KEY_JD = "jd";
    private static final String LINK_KEY_TB = "tb";
    
    /**
     * Always equal to this. Anonymous listeners and dialogs use it because inside them `this`
     * would be the listener object.
     */
    private ActivityMarketGoodsDetail mActivity;
    private ActivityMarketGoodsDetailBinding binding;
    
    /**
     * Selection panel rebuilt on every initViewData run. Its join button state is set in step with
     * beanInteractButton, and coverView slides it in and out.
     */
    private MarketGoodsDetailCoverView articleDetailCoverViewFet;
    /**
     * Created lazily by showCoverView with binding.footerLine as its anchor, so it stays null
     * until the panel is first needed.
     */
    private CoverView coverView;
    
    /**
     * Beans in the list. beanImages, beanInteract and beanInteractButton are created on every
     * initViewData run. The others are created at most once, because each add method returns early
     * when its field is already set.
     */
    private MarketGoodsDetailBrandImagesBean beanImages;
    private MarketGoodsDetailInteractBean beanInteract;
    private MarketGoodsDetailInteractButtonBean beanInteractButton;
    private MarketGoodsDetailQRCodeBean beanQrCode;
    private MarketGoodsDetailQRCodeForVirtualBean beanQrCodeForVirtual;
    private MarketGoodsDetailDoCommentBean beanDoComment;
    private MarketGoodsDetailRewardBean beanReward;
    /**
     * Image beans for info entries after the first. They are tracked so that removeViewDataBeans
     * can take them out before the preview timer reruns initViewData.
     */
    private List<MarketGoodsDetailImagesChildBean> imagesChildBeans = new ArrayList<>();
    
    /**
     * Stays null until a successful detail response is parsed, and is set back to null in
     * onDestroy. Most handlers below dereference it, so they only make sense after loading.
     */
    private ArticleSPUDetailStruct articleSPUDetailStruct;
    /**
     * Sent as "sid" in loadData. It also overwrites the parsed struct's ssid and forms part of the
     * reminder key in getTipsKey.
     */
    private String intentSSId;
    // 自带入口进入则是空;
    private String intentAid;
    // 活动上连接进入则是空;
    private String defaultAid;
    
    /**
     * Machine extras. When all three are non-empty and mid differs from G.getFet().id, they form
     * selectedFet. mno is also passed on to GetQuna.getQuna when a code is received.
     */
    private String mid, mno, mname;
    /**
     * Passed unchanged to the record call at the end of initIntent.
     */
    private String pageSource;
    /**
     * Public values for the pageSource extra. This class only forwards pageSource and never
     * compares it against these constants.
     */
    public static final String PAGE_SOURCE_START_PAGE = "1"; //开机页
    public static final String PAGE_SOURCE_HOME_BANNER = "2"; //首页banner
    public static final String PAGE_SOURCE_HOME_DIALOG = "3"; //首页弹窗
    public static final String PAGE_SOURCE_FREE_LIST = "4";//站点过来详情
    public static final String PAGE_SOURCE_HOME_CHOICE_LIST = "5";//首页精选列表
    public static final String PAGE_SOURCE_H5 = "7";//来源H5
    public static final String PAGE_SOURCE_STATION_BANNER = "8";//站点banner
    public static final String PAGE_SOURCE_APP_SCAN = "9";//扫码进入
    
    /**
     * Set only when the "spit" extra is exactly "true" or "false". When it is true, a successful
     * receiveCode finishes the activity instead of showing the code.
     */
    private boolean spit = false;
    
    // 是否直接滚动到二维码
    private boolean jumpToFreeDetailQrCode;
    
    /**
     * Tell the scroll listener which floating views to hide while the list moves and fade back in
     * when it stops.
     */
    private boolean isHasGoBuyBtn;
    private boolean isHasMenuIcon;
    
    /**
     * Non-null only while the pre-sale countdown runs. killPreviewTimer shuts it down and clears
     * it, which lets checkPreviewTimer create a fresh one later.
     */
    private ScheduledExecutorService previewService;
    
    /**
     * Starts true. initTimer sets it false when the flash start time is still ahead, the countdown
     * task flips it back when the start time is reached, and startJoin refuses to proceed while it
     * is false.
     */
    private boolean isStarting = true;
    
    // 用户登录切换标识
    private boolean isLogging = false;
    
    /**
     * Created on the main thread, so the Runnables posted from the scroll listener change the
     * arrow icon on that thread.
     */
    private Handler handler = new Handler();
    
    /**
     * Call order matters here. initIntent fills intentSSId and selectedFet before loadData sends
     * its request. initView must run before loadData, which passes binding.parentView.
     * initSetting's callback sets isRequestAdUse, which startGet reads. initVerifyDialog creates
     * the dialog that checkAbUseStatus later shows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Re-initialises G with the application context when G.getContext() returns null, before
        // any other G call in this method.
        if (G.getContext() == null) {
            G.iniGlobal(getApplicationContext());
        }
        
        initIntent();
        initView();
        loadData();
        register();
        initSetting();
        initVerifyDialog();
        
        // Start time of the visit. onDestroy subtracts it from the current time to get the time
        // spent on the page.
        intoPageTime = System.currentTimeMillis();
    }
    
    /**
     * Sets isRequestAdUse to true only when an entry with key "face_verification_switch" has the
     * value "1". If several entries match, the last one wins. On an error, or when the key is
     * missing, the flag keeps its default of false.
     */
    private void initSetting() {
        //获取 人脸识别的开关
        S.getCommonSetting("face_verification", new S.KVArrayCallback() {
            @Override
            public void callback(List<KV> list) {
                for (KV kv : list) {
                    if (kv.k.equals("face_verification_switch")) {
                        isRequestAdUse = "1".equals(kv.v);//服务端配置 打开人脸识别
                    }
                }
            }
            
            @Override
            public void error(String error) {
            
            }
        });
    }
    
    /**
     * Inflates the layout through data binding and wires the header buttons. It also installs a
     * scroll listener that handles the floating views and the up/down arrow.
     */
    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_market_goods_detail);
        binding.baseRecyclerView.setLayoutManager(new FoucsLinearLayoutManager(this));
        binding.headBack.setOnClickListener(onZZSSClickListener);
        binding.headShare.setOnClickListener(onZZSSClickListener);
        
        // While the list is dragged or settling, the flagged floating views are set to GONE. When
        // it comes to rest, each flagged view is set visible at alpha 0 and animated to alpha 1
        // over 1500 ms.
        binding.baseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // onDestroy sets binding to null, so the scroll callbacks check it before
                        // touching any view.
                        if (binding == null) return;
                        
                        if (isHasMenuIcon) {
                            binding.llSideMenuParent.setAlpha(0f);
                            binding.llSideMenuParent.setVisibility(View.VISIBLE);
                            binding.llSideMenuParent.animate().alpha(1.0f).setDuration(1500);
                        }
                        
                        if (isHasGoBuyBtn) {
                            binding.ivGoBuy.setAlpha(0f);
                            binding.ivGoBuy.setVisibility(View.VISIBLE);
                            binding.ivGoBuy.animate().alpha(1.0f).setDuration(1500);
                        }
                        
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (binding == null) return;
                        if (isHasMenuIcon)
                            binding.llSideMenuParent.setVisibility(View.GONE);
                        if (isHasGoBuyBtn)
                            binding.ivGoBuy.setVisibility(View.GONE);
                        break;
                }
                
            }
            
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                
                // canScrollVertically(-1) is false at the very top, so the arrow shows the down
                // icon. canScrollVertically(1) is false at the very bottom, so it shows the up
                // icon. The icon changes are posted to run after the current scroll callback.
                if (!binding.baseRecyclerView.canScrollVertically(-1)) {
                    //到达顶部
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.ivArrow.setImageResource(R.mipmap.icon_arrow_float_down);
                        }
                    });
                }
                if (!binding.baseRecyclerView.canScrollVertically(1)) {
                    //到达底部
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.ivArrow.setImageResource(R.mipmap.icon_arrow_float_up);
                        }
                    });
                }
            }
        });
        
    }
    
    /**
     * Copies the launch extras into fields, chooses the machine for this page and records the
     * entry.
     */
    private void initIntent() {
        // Login state at entry. onResume compares it with G.isLogging() to detect a login or
        // logout made on another screen.
        isLogging = G.isLogging();
        Intent intent = getIntent();
        intentSSId = intent.getStringExtra("spuScheduleId");
        intentAid = intent.getStringExtra("articleId");
        defaultAid = intent.getStringExtra("defaultArticleId");
        
        mid = intent.getStringExtra("mid");
        mno = intent.getStringExtra("mno");
        mname = intent.getStringExtra("mname");
        pageSource = intent.getStringExtra("pageSource");
        String spitStr = intent.getStringExtra("spit");
        // Only the exact strings "true" and "false" are accepted. Any other value, including null,
        // leaves spit false and leaves the stored "market_goods_detail_spit" flag untouched.
        if ("true".equals(spitStr) || "false".equals(spitStr)) {
            if (!TextUtils.isEmpty(spitStr)) {
                spit = Boolean.parseBoolean(spitStr);
                G.setB("market_goods_detail_spit", spit);
            }
        }
        jumpToFreeDetailQrCode = intent.getBooleanExtra("jumpToQrCode", false);
        
        //如果MID不为空、编号也不为空、名字也不为空，以及上一页查看的机器ID与全局的ID不一样，证明是切换了选择的实验站，选择的机器为MID....
        if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(mno) && !TextUtils.isEmpty(mname) && !mid.equals(G.getFet().id)) {
            selectedFet = new Fet();
            selectedFet.id = mid;
            selectedFet.no = mno;
            selectedFet.name = mname;
        } else {
            selectedFet = G.getFet();
        }
        G.setS("market_goods_detail_machine_no", selectedFet.no);
        
        // A literal "null" string in the extra is turned into "", so later requests and records
        // never carry the text "null".
        if (!TextUtils.isEmpty(intentAid) && "null".equals(intentAid)) {
            intentAid = "";
        }
        S.record.rec101("202107150016", "", intentAid, pageSource);
    }
    
    /**
     * If the login state changed since the last snapshot, the page either reloads (nothing loaded
     * yet) or calls JumpActivity.jumpToDetail with its current ids and the loaded gid. It then
     * returns, so the VIP, share and payment handling below is skipped on that pass.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (G.getContext() == null) {
            G.iniGlobal(getApplicationContext());
        }
        
        if (isLogging != G.isLogging()) {
            //如果定义的登陆状态跟现在的不符，则有必要重新加载该页面；
            isLogging = G.isLogging();
            if (articleSPUDetailStruct == null) {
                loadData();
                return;
            }
            JumpActivity.jumpToDetail(this, intentSSId, intentAid, defaultAid, articleSPUDetailStruct.gid, mid, mno, mname, 0, 0, true);
            return;
        }
        
        //更新VIP和分享
        S.vip(null);
        // articleSPUDetailStruct can still be null here if the detail response has not arrived
        // yet.
        ShareUtils.onResume(this, articleSPUDetailStruct);
        
        // The payment flags are reset to false before they are acted on, so each payment result is
        // handled only once. On success with a reward bean present, the reward and comment steps
        // are marked done and the bean's success page is opened.
        if (G.ActionFlag.WXPaySuccess) {
            G.ActionFlag.WXPaySuccess = false;
            
            if (beanReward != null) {
                setRewardMenuFinished();
                setCommentMenuFinished();
                beanReward.goSuccessPage();
            }
            
        } else if (G.ActionFlag.WXPayFalse) {
            G.ActionFlag.WXPayFalse = false;
            toast("支付未成功");
        }
    }
    
    // 是否添加了评论照片
    private boolean isAddCommentPhoto = false;
    
    /**
     * Read in onActivityResult to decide whether picked photos are handed to the comment bean.
     */
    public void setIsAddCommentPhoto(boolean isAddCommentPhoto) {
        this.isAddCommentPhoto = isAddCommentPhoto;
    }
    
    /**
     * Marks step 2 as done in red, stops claiming and allows scanning. It then disables the
     * interaction button with the text "已领取". The QR success handlers call it after a code
     * arrives.
     */
    public void setInteractMenuFinished() {
        isCanInteract = false;
        isCanScanCode = true;
        binding.llMenu2.setBackgroundResource(R.mipmap.icon_side_red_other);
        binding.tvMenu2.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
        
        beanInteractButton.setButtonStatus(false, false, "已领取");
    }
    
    /**
     * Marks step 3 as done and sets screen brightness to 100. Setting barcode.type to 7 changes
     * later behaviour: llMenu2 clicks take the "already used" branch, and onStart no longer
     * resumes the QR bean, which it does only for type 1.
     */
    public void setQrCodeScannedFinished() {
        isCanInteract = false;
        isCanScanCode = false;
        binding.llMenu3.setBackgroundResource(R.mipmap.icon_side_red_other);
        binding.tvMenu3.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
        SysUtil.setScreenBrightness(mActivity, 100);
        
        if (articleSPUDetailStruct != null && articleSPUDetailStruct.barcode != null) {
            //设置为“已经使用”，以便更新 再点击“二维码”时的跳转逻辑；
            articleSPUDetailStruct.barcode.type = 7;
        }
        
    }
    
    /**
     * Marks step 4 as done. Clearing both flags also stops the step hint toasts on llMenu3 to
     * llMenu5.
     */
    public void setCommentMenuFinished() {
        isCanInteract = false;
        isCanScanCode = false;
        binding.llMenu4.setBackgroundResource(R.mipmap.icon_side_red_other);
        binding.tvMenu4.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
    }
    
    /**
     * Marks step 5 as done and clears both action flags, the same way setCommentMenuFinished does
     * for step 4.
     */
    public void setRewardMenuFinished() {
        isCanInteract = false;
        isCanScanCode = false;
        binding.llMenu5.setBackgroundResource(R.mipmap.icon_side_red_other);
        binding.tvMenu5.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
    }
    
    /**
     * Requests the goods detail with uid, device id, city id, the schedule id and a fixed gid of
     * "1", plus the location. A response that is not a JSON object closes the page. A network
     * error is ignored, which leaves the page empty.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getDefaultUid());
        map.put("did", G.getDeviceId());
        map.put("cid", G.getCityId());
        map.put("sid", intentSSId);
        map.put("gid", "1");
        
        // Longitude and latitude stay at 0,0 when no location is available or reading it throws.
        double longitude = 0, latitude = 0;
        try {
            if (S.Location.getDirectLocation() != null) {
                longitude = S.Location.getDirectLocation().getLongitude();
                latitude = S.Location.getDirectLocation().getLatitude();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        
        requestAddToCancelList(GetData.getDataJson(false, U.MARKET_GOODS_DETAIL, binding.parentView, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (!responseParse.typeIsJsonObject()) {
                    finish();
                    return;
                }
                
                JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();
                try {
                    loadJSONObjectData(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
            }
        }));
    }
    
    /**
     * When "success" is false, the server's "msg" is shown and the page closes. A missing
     * "success" key throws JSONException, which loadData's listener only prints, so the page then
     * stays empty.
     */
    private void loadJSONObjectData(JSONObject obj) throws JSONException {
        boolean success = obj.getBoolean("success");
        if (success) {
            articleSPUDetailStruct = JCLoader.load(obj.getJSONObject("data"), ArticleSPUDetailStruct.class);
            // 使用传入的sid
            articleSPUDetailStruct.ssid = intentSSId;
            initViewData();
        } else {
            toast(obj.getString("msg"));
            finish();
        }
        
        
    }
    
    /**
     * Builds the whole page from articleSPUDetailStruct. It runs once after loading, and again
     * when the pre-sale countdown ends, after removeViewDataBeans has removed the beans this
     * method always adds.
     */
    private void initViewData() {
        //数据检查
        if (articleSPUDetailStruct == null) return;
        if (S.record != null) S.record.rec101("19070100", "1", articleSPUDetailStruct.ssid);
        
        // An empty name falls back to the literal title "商品详情".
        if (!TextUtils.isEmpty(articleSPUDetailStruct.name)) {
            binding.header.setTitleText(articleSPUDetailStruct.name);
        } else {
            binding.header.setTitleText("商品详情");
        }
        
        // The side menu gets its listeners only here, so its clicks do nothing until data has
        // loaded.
        binding.llMenu1.setOnClickListener(onZZSSClickListener);
        binding.llMenu2.setOnClickListener(onZZSSClickListener);
        binding.llMenu3.setOnClickListener(onZZSSClickListener);
        binding.llMenu4.setOnClickListener(onZZSSClickListener);
        binding.llMenu5.setOnClickListener(onZZSSClickListener);
        // 设置菜单栏状态
        binding.llMenu1.setBackgroundResource(R.mipmap.icon_side_red_first);
        binding.tvMenu1.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
        setMenuBarStatus();
        setBuyButtonStatus();
        
        // Reduces all SKU rprice values to a range. Example: rprice values 5 and 8 give
        // Util.convertStr(5) + "-" + Util.convertStr(8). If every SKU has the same value, only
        // that single value is stored.
        PriceRange priceRange = new PriceRange();
        for (SKU sku : articleSPUDetailStruct.sku) {
            priceRange.compare(sku.rprice);
        }
        
        float minRPrice = priceRange.getMin();
        float maxRPrice = priceRange.getMax();
        
        if (minRPrice == maxRPrice) {
            articleSPUDetailStruct.rPrice = Util.convertStr(minRPrice);
        } else {
            articleSPUDetailStruct.rPrice = Util.convertStr(minRPrice) + "-" + Util.convertStr(maxRPrice);
        }
        
        // Same reduction for the sale price. A new PriceRange is used so the rprice bounds do not
        // leak into it.
        priceRange = new PriceRange();
        for (SKU sku : articleSPUDetailStruct.sku) {
            priceRange.compare(sku.price);
        }
        
        float minPrice = priceRange.getMin();
        float maxPrice = priceRange.getMax();
        
        if (minPrice == maxPrice) {
            articleSPUDetailStruct.price = Util.convertStr(minPrice);
        } else {
            articleSPUDetailStruct.price = Util.convertStr(minPrice) + "-" + Util.convertStr(maxPrice);
        }
        
        // A push value of 4 turns on G's flash flag. That flag makes initTimer count down to the
        // start time and makes checkTestInfo skip the questionnaire request.
        if (articleSPUDetailStruct.push == 4) {
            G.setFlash(true);
        } else {
            G.setFlash(false);
        }
        
        // 同步全局数据
        G.setIsVirtual(articleSPUDetailStruct.isVirtual());
        G.setGid(articleSPUDetailStruct.gid);
        
        if (ArticleDetail.checkGid(articleSPUDetailStruct.gid)) {
            G.setGid(articleSPUDetailStruct.gid);
        }
        
        // With a barcode present, only beanImages goes in at this point. The remaining info images
        // are left out here, and addImagesBean can insert them later.
        boolean hasBarcode = articleSPUDetailStruct.barcode != null;
        // 品牌详情图
        if (Util.isListNonEmpty(articleSPUDetailStruct.info)) {
            beanImages = new MarketGoodsDetailBrandImagesBean(this, articleSPUDetailStruct, hasBarcode);
            binding.baseRecyclerView.addBean(beanImages);
            
            if (!hasBarcode) {
                // Starts at index 1, so the first info entry gets no child bean of its own.
                for (int i = 1; i < articleSPUDetailStruct.info.size(); i++) {
                    MarketGoodsDetailImagesChildBean childBean = new MarketGoodsDetailImagesChildBean(articleSPUDetailStruct.info.get(i), this);
                    imagesChildBeans.add(childBean);
                    binding.baseRecyclerView.addBean(childBean);
                }
            }
        } else {
            beanImages = new MarketGoodsDetailBrandImagesBean(this, articleSPUDetailStruct, hasBarcode);
            binding.baseRecyclerView.addBean(beanImages);
        }
        
        // 互动界面
        beanInteract = new MarketGoodsDetailInteractBean(this, articleSPUDetailStruct);
        binding.baseRecyclerView.addBean(beanInteract);
        
        // 互动按钮界面
        beanInteractButton = new MarketGoodsDetailInteractButtonBean(this, articleSPUDetailStruct);
        binding.baseRecyclerView.addBean(beanInteractButton);
        
        // Decides whether a claimed code has expired (joinState "1" with a barcode). A paid code
        // (rPrice > 0) expires once zpf is set or its type is 9. A free code expires once comt is
        // true. Expiry clears comt and barcode and resets the menu, so the QR, comment and reward
        // beans below are not added. Example: rPrice 0 and comt true give barcode null.
        if (!TextUtils.isEmpty(articleSPUDetailStruct.joinState) && "1".equals(articleSPUDetailStruct.joinState)) {
            if (articleSPUDetailStruct.barcode != null) {
                if (articleSPUDetailStruct.barcode.rPrice > 0.0) {
                    if (articleSPUDetailStruct.barcode.zpf || articleSPUDetailStruct.barcode.type == 9) {
                        //评论了才能过期，私信支付以后评论了也可以过期。
                        articleSPUDetailStruct.comt = false;
                        articleSPUDetailStruct.barcode = null;//过期后barcode设成null。因为barcode==null才会显示炫耀等。
                        initMenuFirstStatus();
                    }
                } else if (articleSPUDetailStruct.comt) {
                    //不需要支付的商品，评论了就过期。
                    articleSPUDetailStruct.comt = false;
                    articleSPUDetailStruct.barcode = null;//过期后barcode设成null。因为barcode==null才会显示炫耀等。
                    initMenuFirstStatus();
                }
            }
        }
        
        // 添加二维码界面数据
        if (articleSPUDetailStruct.barcode != null) {
            if (articleSPUDetailStruct.isVirtual()) {
                addVirtualQrCodeBean("");
            } else {
                addQrCodeBean(true);
            }
        }
        
        // 添加炫耀界面
        if ((articleSPUDetailStruct.barcode != null && articleSPUDetailStruct.barcode.type != 1)
                || ((articleSPUDetailStruct.isVirtual()) && articleSPUDetailStruct.barcode != null && articleSPUDetailStruct.barcode.ftime != 0)) {
            addDoCommentBean(0);
        }
        
        // 发表评论
        if (articleSPUDetailStruct.barcode != null && articleSPUDetailStruct.comt) {
            addRewardAndFinishBean(0);
        }
        
        // 只要是商品详情界面，就会有黑色蒙板;
        articleDetailCoverViewFet = new MarketGoodsDetailCoverView(this);
        articleDetailCoverViewFet.initData(articleSPUDetailStruct);
        
        selectSKU = articleDetailCoverViewFet.fillDimenSelectView(defaultAid);
        
        // 自动选择自动售卖机
        selectFet(selectedFet);
        
        // Without a chosen SKU, the join buttons are disabled during pre-sale and enabled
        // otherwise. With a SKU, selectSKU(…, true) decides the state from the SKU's remaining
        // stock.
        if (selectSKU == null) {
            if (articleSPUDetailStruct.isPrevueing()) {
                beanInteractButton.setButtonStatus(false, false, "参与活动");
                articleDetailCoverViewFet.setButtonStatus(false, false, "参与活动");
                binding.rlPreviewTimeRemind.setVisibility(View.VISIBLE);
            } else {
                beanInteractButton.setButtonStatus(true, false, "参与活动");
                articleDetailCoverViewFet.setButtonStatus(true, false, "参与活动");
                binding.rlPreviewTimeRemind.setVisibility(View.GONE);
            }
        } else {
            beanInteractButton.setSelectSKU(selectSKU);
            selectSKU(selectSKU, true);
            articleDetailCoverViewFet.selectSKU(selectSKU);
        }
        
        // 提醒逻辑
        binding.favourButton.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(final View v) {
                S.record.rec101("19052134", "", intentSSId);
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(mActivity);
                    return;
                }
                
                if (articleSPUDetailStruct == null) {
                    return;
                }
                
                if (articleSPUDetailStruct.isPrevueing()) {
                    toggleFavourTips();
                }
            }
        });
        
        // 跳转到商品详情界面“去领取二维码”功能
        if (jumpToFreeDetailQrCode && beanQrCode != null) {
            binding.baseRecyclerView.smoothScrollToPosition(binding.baseRecyclerView.getBeanIndex(beanQrCode));
        }
        
        // 初始化时设置独立布局-------------------------------------
        binding.favourToggle.setChecked(articleSPUDetailStruct.collect);
        
        //虚拟商品，不显示右侧炫耀、评论、抽红包的按钮。
        if (articleSPUDetailStruct.isVirtual()) {
            isHasMenuIcon = false;
            binding.llSideMenuParent.setVisibility(View.GONE);
        } else {
            if (Util.isListNonEmpty(articleSPUDetailStruct.steps)) {
                isHasMenuIcon = true;
                binding.llSideMenuParent.setVisibility(View.VISIBLE);
                
                for (int i = 0; i < articleSPUDetailStruct.steps.size(); i++) {
                    SpuStepField temp = articleSPUDetailStruct.steps.get(i);
                    switch (i) {
                        case 0:
                            stepCode1 = temp.code;
                            binding.tvMenu1.setText(temp.name);
                            break;
                        case 1:
                            stepCode2 = temp.code;
                            binding.tvMenu2.setText(temp.name);
                            break;
                        case 2:
                            stepCode3 = temp.code;
                            binding.tvMenu3.setText(temp.name);
                            break;
                        case 3:
                            stepCode4 = temp.code;
                            binding.tvMenu4.setText(temp.name);
                            break;
                        case 4:
                            stepCode5 = temp.code;
                            binding.tvMenu5.setText(temp.name);
                            break;
                        default:
                            break;
                    }
                }
                
            } else {
                isHasMenuIcon = false;
                binding.llSideMenuParent.setVisibility(View.GONE);
            }
        }
        
        // Toggles expand. When expanding, it scrolls to the last bean and repeats that scroll
        // after 500 ms. When collapsing, it scrolls back to the top. The icon is updated to match.
        binding.rlFloatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                expand = !expand;
                if (expand) {
                    binding.ivArrow.setImageResource(R.mipmap.icon_arrow_float_up);
                    binding.baseRecyclerView.smoothScrollToPosition(binding.baseRecyclerView.getCount() - 1);
                    
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.baseRecyclerView.smoothScrollToPosition(binding.baseRecyclerView.getCount() - 1);
                        }
                    }, 500);
                    
                } else {
                    binding.ivArrow.setImageResource(R.mipmap.icon_arrow_float_down);
                    binding.baseRecyclerView.smoothScrollToPosition(0);
                }
            }
        });
        
        // 逻辑设置---------------------------------------------
        // 定时器初始化
        initTimer();
        // 预览状态初始化
        checkPreviewTimer();
        // 提醒状态初始化
        checkPreviewTips();
        
        //加载好评内容
        loadGoodComment();
    }
    
    /**
     * 加载精选评论
     **/
    private void loadGoodComment() {
        // Fetches the comment summary for the spuid and uid. On success, the count, the spuhigh
        // value and the first entry of "msg" go to beanInteract (null when "msg" is empty). When
        // "success" is false, the bean is switched to its no-data state. A response that is not a
        // JSON object is ignored.
        GetData.getDataNormal(false, false,
                U.SPU_DETAIL_COMMENT.append(articleSPUDetailStruct.spuid).append(G.getDefaultUid()),
                null,
                null,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (!responseParse.typeIsJsonObject()) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();
                            if (jsonObject.getBoolean("success")) {
                                // 加载成功->
                                int count = jsonObject.getInt("count");
                                float spuHigh = (float) jsonObject.getDouble("spuhigh");
                                JSONArray msg = jsonObject.getJSONArray("msg");
                                
                                //取评论集合的第一条数据，显示到ui上。
                                UserCommentItemStruct bean = null;
                                if (msg.length() > 0) {
                                    bean = JCLoader.load(msg.getJSONObject(0), UserCommentItemStruct.class);
                                }
                                
                                if (beanInteract != null) {
                                    beanInteract.setData(bean, count, spuHigh);
                                }
                            } else {
                                if (beanInteract != null)
                                    beanInteract.setNoData();
                            }
                            
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        
                    }
                },
                null);
    }
    
    /**
     * 功能：切换提醒状态
     */
    private void toggleFavourTips() {
        // Toggles based on whether a value is stored under getTipsKey(), and keeps the label and
        // the toggle state in step with the stored value.
        if (hasTips()) {
            clearTips();
            binding.favourText.setText("开抢提醒");
            setTipsView(false);
        } else {
            setTips();
            binding.favourText.setText("提醒成功");
            setTipsView(true);
        }
    }
    
    /**
     * Builds the same Intent action and request code 0 that setTips used, so the PendingIntent
     * matches the one already registered and cancel removes that alarm. The stored value is then
     * cleared, so hasTips() returns false.
     */
    private void clearTips() {
        Intent intent = new Intent(mActivity, AlarmReceiver.class);
        intent.setAction(getTipsKey());
        PendingIntent pi = PendingIntent.getBroadcast(mActivity, 0, intent, 0);
        AlarmManager am = (AlarmManager) mActivity.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        if (am != null) {
            am.cancel(pi);
        }
        G.setS(getTipsKey(), "");
        toast("取消提醒");
    }
    
    /**
     * Converts the server-relative start into device time. Example: with stime 3,600,000 ms after
     * S.Time.getTime() and an advance reminder, the alarm fires at now plus 3,600,000 − 900,000
     * ms, which is 45 minutes from now. Storing the goods name under the key marks the reminder as
     * set for hasTips.
     */
    private void setTips() {
        String key = getTipsKey();
        
        Intent intent = new Intent(mActivity, AlarmReceiver.class);
        intent.setAction(key);
        PendingIntent pi = PendingIntent.getBroadcast(mActivity, 0, intent, 0);
        AlarmManager am = (AlarmManager) mActivity.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        long triggerAtTime = 0;
        if (articleSPUDetailStruct.isAdvance()) {
            triggerAtTime = System.currentTimeMillis() + (articleSPUDetailStruct.stime - S.Time.getTime() - 900000); // 开抢前十五分钟提醒
            toast("添加成功，您关注的商品在开抢前15分钟会提醒您");
        } else {
            triggerAtTime = System.currentTimeMillis() + (articleSPUDetailStruct.stime - S.Time.getTime()); // 开抢时提醒
            toast("添加成功，您关注的商品在开抢时提醒您");
        }
        if (am != null)
            am.set(AlarmManager.RTC_WAKEUP, triggerAtTime, pi);
        G.setS(key, articleSPUDetailStruct.name);
    }
    
    /**
     * 添加“炫耀”的Bean
     *
     * @param type 为1时滚动到列表底部
     */
    public void addDoCommentBean(int type) {
        
        // Adds the comment bean at most once. It uses the current machine id and SKU, and
        // selectSKU can be null here. Type 1 also scrolls to the end of the list.
        if (binding == null) return;
        if (beanDoComment != null) return;
        if (articleSPUDetailStruct == null) return;
        
        beanDoComment = new MarketGoodsDetailDoCommentBean(selectedFet.id, this.selectSKU, articleSPUDetailStruct, mActivity);
        binding.baseRecyclerView.addBean(beanDoComment);
        
        Log.d("ShowDoCommentBean", "添加待评论的bean，selectedFet.id==" + selectedFet.id);
        if (type == 1) {
            binding.baseRecyclerView.smoothScrollToPosition(binding.baseRecyclerView.getCount() - 1);
        }
        
        binding.baseRecyclerView.notifyDataSetChanged();
    }
    
    /**
     * 显示二维码Bean
     *
     * @param isAddToList true == 仅仅添加到列表里面，并不会有任何二维码拉流的做法。 false == 跳转到详情页面
     */
    private void addQrCodeBean(boolean isAddToList) {
        // With false, this does not touch the list. It opens the FP_DETAIL_REQUEST screen with the
        // barcode's applyId, back true, jumpFlag "1" and pickCount "0". With true, it adds the QR
        // bean once and refreshes the list.
        if (!isAddToList) {
            JumpPara jumpParam = new JumpPara();
            jumpParam.put("applyId", articleSPUDetailStruct.barcode.applyId);
            jumpParam.put("back", true);
            jumpParam.put("jumpFlag", "1");
            jumpParam.put("pickCount", "0");
            JumpActivity.jump(mActivity, "com.fendafen.intent.action.FP_DETAIL_REQUEST", jumpParam, true);
            
        } else {
            if (beanQrCode != null) return;
            if (binding == null) return;
            
            beanQrCode = new MarketGoodsDetailQRCodeBean(mActivity, articleSPUDetailStruct, true);
            binding.baseRecyclerView.addBean(beanQrCode);
            
            binding.baseRecyclerView.notifyDataSetChanged();
        }
    }
    
    // 显示收到赠品的动画
    private void showGiftDialog(String msg) {
        // Shows ZZSSTaskCenterGiftDialog with the gift animation and the given text. Its button
        // listener does nothing.
        new ZZSSTaskCenterGiftDialog(this, 1, msg, R.mipmap.gif_gift, new ZZSSTaskCenterGiftDialog.OnButtonClickListener() {
            @Override
            public void onClick() {
            
            }
        }).show();
    }
    
    // 显示虚拟的二维码Bean
    private void addVirtualQrCodeBean(String qrJson) {
        
        // With JSON text, the bean is built from the parsed ticket. A parse error adds nothing.
        // With empty text, the bean is built from the struct. In both cases, an existing bean
        // makes the method return without changes.
        TicketForGoodsDetail barcode = null;
        if (!TextUtils.isEmpty(qrJson)) {
            try {
                barcode = JCLoader.load(new JSONObject(qrJson), TicketForGoodsDetail.class);
                
                if (beanQrCodeForVirtual != null)
                    return;
                
                beanQrCodeForVirtual = new MarketGoodsDetailQRCodeForVirtualBean(mActivity, barcode);
                binding.baseRecyclerView.addBean(beanQrCodeForVirtual);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (beanQrCodeForVirtual != null)
                return;
            
            beanQrCodeForVirtual = new MarketGoodsDetailQRCodeForVirtualBean(mActivity, articleSPUDetailStruct);
            binding.baseRecyclerView.addBean(beanQrCodeForVirtual);
        }
        
    }
    
    /**
     * Adds the reward bean at most once. Type 1 also scrolls to the last position.
     */
    public void addRewardAndFinishBean(int type) {
        if (articleSPUDetailStruct == null) return;
        if (beanReward != null) return;
        
        beanReward = new MarketGoodsDetailRewardBean(mActivity, articleSPUDetailStruct);
        binding.baseRecyclerView.addBean(beanReward);
        
        if (type == 1) {
            binding.baseRecyclerView.smoothScrollToPosition(binding.baseRecyclerView.getCount() - 1);
        }
    }
    
    /**
     * Takes the comment bean out of the list but keeps the field set. Because of that,
     * addDoCommentBean will not add it again on this page.
     */
    public void removeMineComment() {
        if (binding != null) {
            if (beanDoComment != null) {
                binding.baseRecyclerView.removeBean(beanDoComment);
            }
        }
    }
    
    /**
     * Inserts info entries 1 to n−1 at positions 1 to n−1, which is directly after beanImages at
     * position 0. It is meant for pages where initViewData left them out because a barcode
     * existed.
     */
    public void addImagesBean() {
        if (Util.isListNonEmpty(articleSPUDetailStruct.info)) {
            if (articleSPUDetailStruct.info.size() > 1) {
                for (int i = 1; i < articleSPUDetailStruct.info.size(); i++) {
                    MarketGoodsDetailImagesChildBean childBean = new MarketGoodsDetailImagesChildBean(articleSPUDetailStruct.info.get(i), this);
                    imagesChildBeans.add(childBean);
                    binding.baseRecyclerView.addBeanToPosition(childBean, i);
                }
            }
        }
    }
    
    /**
     * 设置菜单栏状态
     */
    private void setMenuBarStatus() {
        
        // During pre-sale, steps 2 to 5 are all gray and both action flags are false.
        if (articleSPUDetailStruct.isPrevueing()) {
            // 全部设为灰色，并且不可点击
            isCanInteract = false;
            isCanScanCode = false;
            
            binding.llMenu2.setBackgroundResource(R.mipmap.icon_side_gray_other);
            binding.llMenu3.setBackgroundResource(R.mipmap.icon_side_gray_other);
            binding.llMenu4.setBackgroundResource(R.mipmap.icon_side_gray_other);
            binding.llMenu5.setBackgroundResource(R.mipmap.icon_side_gray_other);
            
            binding.tvMenu2.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.theme_text_title_2));
            binding.tvMenu3.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.theme_text_title_2));
            binding.tvMenu4.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.theme_text_title_2));
            binding.tvMenu5.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.theme_text_title_2));
        } else {
            // With a barcode, step 2 is always red and claiming is off. Type 1 allows scanning and
            // leaves step 3 gray. Types 7 and 9 stop scanning and make step 3 red. Any other type
            // leaves isCanScanCode and step 3 as they were.
            if (articleSPUDetailStruct.barcode != null) {
                // 设置第二个一直是红，第四、五个看评论和支付情况
                isCanInteract = false;
                
                binding.llMenu2.setBackgroundResource(R.mipmap.icon_side_red_other);
                binding.tvMenu2.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
                
                if (articleSPUDetailStruct.barcode.type == 1) {
                    isCanScanCode = true;
                    
                    binding.llMenu3.setBackgroundResource(R.mipmap.icon_side_gray_other);
                    binding.tvMenu3.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.theme_text_title_2));
                    
                } else if (articleSPUDetailStruct.barcode.type == 7 || articleSPUDetailStruct.barcode.type == 9) {
                    isCanScanCode = false;
                    
                    binding.llMenu3.setBackgroundResource(R.mipmap.icon_side_red_other);
                    binding.tvMenu3.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
                    
                }
                
                if (articleSPUDetailStruct.comt) {
                    // 已评论
                    binding.llMenu4.setBackgroundResource(R.mipmap.icon_side_red_other);
                    binding.tvMenu4.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
                } else {
                    // 未评论
                    binding.llMenu4.setBackgroundResource(R.mipmap.icon_side_gray_other);
                    binding.tvMenu4.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.theme_text_title_2));
                }
                // Steps 4 and 5 are decided here and override the comt check above. If the type is
                // not 9 and pay is 0, both are red only when zpf is set. Otherwise both follow
                // comt. Example: type 1, pay 0, zpf false gives step 2 red and steps 3 to 5 gray.
                if (articleSPUDetailStruct.barcode.type != 9 && articleSPUDetailStruct.barcode.pay == 0) {
                    //领取后，没有支付金额，点击领取后就是评论。
                    binding.llMenu4.setBackgroundResource(R.mipmap.icon_side_gray_other);
                    binding.tvMenu4.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.theme_text_title_2));
                    binding.llMenu5.setBackgroundResource(R.mipmap.icon_side_gray_other);
                    binding.tvMenu5.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.theme_text_title_2));
                    if (articleSPUDetailStruct.barcode.zpf) {
                        //私信支付完付款
                        binding.llMenu4.setBackgroundResource(R.mipmap.icon_side_red_other);
                        binding.tvMenu4.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
                        binding.llMenu5.setBackgroundResource(R.mipmap.icon_side_red_other);
                        binding.tvMenu5.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
                    } else {
                        binding.llMenu4.setBackgroundResource(R.mipmap.icon_side_gray_other);
                        binding.tvMenu4.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.theme_text_title_2));
                        binding.llMenu5.setBackgroundResource(R.mipmap.icon_side_gray_other);
                        binding.tvMenu5.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.theme_text_title_2));
                    }
                } else {
                    if (articleSPUDetailStruct.comt) {
                        // 已评论
                        binding.llMenu4.setBackgroundResource(R.mipmap.icon_side_red_other);
                        binding.tvMenu4.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
                        binding.llMenu5.setBackgroundResource(R.mipmap.icon_side_red_other);
                        binding.tvMenu5.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
                    } else {
                        // 未评论
                        binding.llMenu4.setBackgroundResource(R.mipmap.icon_side_gray_other);
                        binding.tvMenu4.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.theme_text_title_2));
                        binding.llMenu5.setBackgroundResource(R.mipmap.icon_side_gray_other);
                        binding.tvMenu5.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.theme_text_title_2));
                    }
                    
                }
            } else {
                // 还未参与活动
                initMenuFirstStatus();
            }
        }
    }
    
    /**
     * State for goods not yet joined. Claiming is allowed, scanning is not, and steps 2 to 5 are
     * gray. Step 1 keeps whatever colour it already has.
     */
    private void initMenuFirstStatus() {
        isCanInteract = true;
        isCanScanCode = false;
        
        binding.llMenu2.setBackgroundResource(R.mipmap.icon_side_gray_other);
        binding.llMenu3.setBackgroundResource(R.mipmap.icon_side_gray_other);
        binding.llMenu4.setBackgroundResource(R.mipmap.icon_side_gray_other);
        binding.llMenu5.setBackgroundResource(R.mipmap.icon_side_gray_other);
        
        binding.tvMenu2.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.theme_text_title_2));
        binding.tvMenu3.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.theme_text_title_2));
        binding.tvMenu4.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.theme_text_title_2));
        binding.tvMenu5.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.theme_text_title_2));
    }
    
    /**
     * Shows the buy button for the first non-empty link, "tb" before "jd". Its click opens that
     * link in an external browser. With neither link present, the button is hidden and the scroll
     * listener leaves it alone.
     */
    private void setBuyButtonStatus() {
        boolean hasBuyMenu = false;
        if (articleSPUDetailStruct.links.containsKey(LINK_KEY_TB)) {
            if (articleSPUDetailStruct.links.get(LINK_KEY_TB) != null && !TextUtils.isEmpty(articleSPUDetailStruct.links.get(LINK_KEY_TB))) {
                hasBuyMenu = true;
                
                isHasGoBuyBtn = true;
                binding.ivGoBuy.setVisibility(View.VISIBLE);
                
                binding.ivGoBuy.setOnClickListener(new OnZZSSClickListener() {
                    @Override
                    public void onZZSSClick(View v) {
                        S.record.rec101("18062904", "", articleSPUDetailStruct.spuid);
                        JumpActivity.jumpToOuterBrowser(mActivity, articleSPUDetailStruct.links.get(LINK_KEY_TB));
                    }
                });
            }
        }
        
        if (!hasBuyMenu) {
            if (articleSPUDetailStruct.links.containsKey(LINK_KEY_JD)) {
                if (articleSPUDetailStruct.links.get(LINK_KEY_JD) != null && !TextUtils.isEmpty(articleSPUDetailStruct.links.get(LINK_KEY_JD))) {
                    hasBuyMenu = true;
                    
                    isHasGoBuyBtn = true;
                    binding.ivGoBuy.setVisibility(View.VISIBLE);
                    binding.ivGoBuy.setOnClickListener(new OnZZSSClickListener() {
                        @Override
                        public void onZZSSClick(View v) {
                            S.record.rec101("18062904", "", articleSPUDetailStruct.spuid);
                            JumpActivity.jumpToOuterBrowser(mActivity, articleSPUDetailStruct.links.get(LINK_KEY_JD));
                        }
                    });
                }
            }
        }
        
        if (!hasBuyMenu) {
            isHasGoBuyBtn = false;
            binding.ivGoBuy.setVisibility(View.GONE);
        }
    }
    
    /**
     * The dialog most recently shown by showValidateMobileDialog. The
     * EventOnHideValidateMobileDialog subscription dismisses it.
     */
    private ZZSSAlertValidateMobileByAliAuth alertVerifyByAli;
    
    /**
     * During pre-sale, this disables the join buttons and starts a one-second tick on the UI
     * thread that shows stime − S.Time.getTime() as a countdown. When that reaches 0, it stops the
     * timer, removes the base beans and reruns initViewData, which now sees the goods as no longer
     * in pre-sale. Outside pre-sale, it enables the buttons and stops any running tick.
     */
    private void checkPreviewTimer() {
        if (articleSPUDetailStruct.isPrevueing()) {
            beanInteractButton.setButtonStatus(false, false, "参与活动");
            articleDetailCoverViewFet.setButtonStatus(false, false, "参与活动");
            if (previewService == null) {
                previewService = new ScheduledThreadPoolExecutor(1);
                previewService.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                long millis = articleSPUDetailStruct.stime - S.Time.getTime();
                                if (millis > 0) {
                                    binding.prevueTime.setText(getPreviewCountDownTimeString(millis));
                                } else {
                                    killPreviewTimer();
                                    removeViewDataBeans();
                                    
                                    //此处直接进行数据的刷新----即是将 “还未开抢”更新为“对应的值”
                                    initViewData();
                                }
                            }
                        });
                    }
                }, 0, 1000, TimeUnit.MILLISECONDS);
            }
        } else {
            beanInteractButton.setButtonStatus(true, false, "参与活动");
            articleDetailCoverViewFet.setButtonStatus(true, false, "参与活动");
            killPreviewTimer();
        }
    }
    
    /**
     * Removes only the beans that initViewData always creates, so rebuilding does not duplicate
     * them. The QR, comment and reward beans stay, and their add methods skip re-adding.
     */
    private void removeViewDataBeans() {
        if (beanImages != null) binding.baseRecyclerView.removeBean(beanImages);
        for (MarketGoodsDetailImagesChildBean childBean : imagesChildBeans) {
            binding.baseRecyclerView.removeBean(childBean);
        }
        imagesChildBeans.clear();
        if (beanInteract != null) binding.baseRecyclerView.removeBean(beanInteract);
        if (beanInteractButton != null) binding.baseRecyclerView.removeBean(beanInteractButton);
    }
    
    /**
     * Only in pre-sale does the reminder button reflect the stored reminder. Otherwise it keeps
     * the collect state set in initViewData.
     */
    private void checkPreviewTips() {
        if (articleSPUDetailStruct.isPrevueing()) {
            if (hasTips()) {
                binding.favourText.setText("提醒成功");
                setTipsView(true);
            } else {
                binding.favourText.setText("开抢提醒");
                setTipsView(false);
            }
        }
    }
    
    void setTipsView(boolean tips) {
        binding.favourToggle.setChecked(tips);
    }
    
    /**
     * A reminder counts as set when a non-empty string is stored under the current key.
     */
    boolean hasTips() {
        String value = G.getS(getTipsKey());
        return !TextUtils.isEmpty(value);
    }
    
    /**
     * Advance and on-time reminders use different prefixes, so they are stored separately.
     * Example: ssid "88" with gid "1" gives "TIPS_SPU_PREVUE_PUNCTUAL#88#1".
     */
    String getTipsKey() {
        if (articleSPUDetailStruct.isAdvance()) {
            return "TIPS_SPU_PREVUE_ADVANCE#" + intentSSId + "#" + G.getGid();
        } else {
            return "TIPS_SPU_PREVUE_PUNCTUAL#" + intentSSId + "#" + G.getGid();
        }
    }
    
    /**
     * Example: 3,725,000 ms is 3725 s, which gives h 1, m 2, s 5 and the text "01:02:05". Hours
     * are not wrapped at 24, so 90,000 s gives "25:00:00".
     */
    private String getPreviewCountDownTimeString(long millis) {
        long secs = millis / 1000;
        long h = secs / 3600;
        long m = (secs % 3600) / 60;
        long s = secs % 60;
        String ih = h < 10 ? "0" + h : "" + h;
        String im = m < 10 ? "0" + m : "" + m;
        String is = s < 10 ? "0" + s : "" + s;
        return ih + ":" + im + ":" + is;
    }
    
    private void killPreviewTimer() {
        if (previewService != null) {
            previewService.shutdownNow();
            previewService = null;
        }
    }
    
    /**
     * Both are shared by the join chain. submitRequest and finalJump read selectSKU.aid directly,
     * so they rely on a SKU having been chosen earlier.
     */
    private SKU selectSKU;
    private Fet selectedFet;
    
    /**
     * 功能：完成选择了SKU后的后续操作
     *
     * @param selectSKU          选取的SKU
     * @param isDefaultSelectSKU 是否默认选取的SKU
     */
    public void selectSKU(SKU selectSKU, boolean isDefaultSelectSKU) {
        // A null SKU is stored and the method returns without touching the buttons. During
        // pre-sale, the buttons are disabled. Otherwise, stock above 0 enables them. A sold-out
        // default SKU shows "发放完毕". A sold-out SKU the user picked changes only the cover view's
        // button, not beanInteractButton.
        this.selectSKU = selectSKU;
        if (this.selectSKU == null)
            return;
        if (articleSPUDetailStruct.isPrevueing()) {
            beanInteractButton.setButtonStatus(false, false, "参与活动");
            articleDetailCoverViewFet.setButtonStatus(false, false, "参与活动");
            binding.rlPreviewTimeRemind.setVisibility(View.VISIBLE);
        } else {
            if (this.selectSKU.surplus > 0) {
                beanInteractButton.setButtonStatus(true, false, "参与活动");
                articleDetailCoverViewFet.setButtonStatus(true, false, "参与活动");
            } else if (isDefaultSelectSKU) {
                beanInteractButton.setButtonStatus(true, true, "发放完毕");
                articleDetailCoverViewFet.setButtonStatus(true, false, "发放完毕");
            } else {
                articleDetailCoverViewFet.setButtonStatus(true, true, "参与活动");
            }
            
            binding.rlPreviewTimeRemind.setVisibility(View.GONE);
        }
    }
    
    public void showCoverView() {
        // Created once per page, then reused. show() is skipped when the panel is already visible.
        if (coverView == null) {
            coverView = new SlideUpCoverView(this, binding.footerLine, articleDetailCoverViewFet);
        }
        
        if (!coverView.isShow()) {
            coverView.show();
        }
    }
    
    public void hideCoverView() {
        // Does nothing before the cover view has ever been created or while it is hidden.
        if (coverView == null)
            return;
        if (coverView.isShow()) {
            coverView.hide();
        }
    }
    
    /**
     * 功能：开始抽票
     *
     * @param hasCoverViewAndIsClick2JoinBtn 是否有选择界面，且是否点击 参与活动按钮
     */
    public void startGet(final boolean hasCoverViewAndIsClick2JoinBtn) {
        // Entry point of the join flow. It requires login, loaded data and a goods item not in
        // pre-sale. After A.checkUserNeedRelogin passes, the face check runs first when
        // isRequestAdUse is on; otherwise it goes straight to startJoin. The second callback does
        // nothing.
        S.record.rec101("202107150017", "", intentAid);
        
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(this);
            return;
        }
        if (articleSPUDetailStruct == null) return;
        
        if (articleSPUDetailStruct.isPrevueing()) return;
        
        A.checkUserNeedRelogin(this, new A.Callback() {
            @Override
            public void callback() {
                if (isRequestAdUse) {
                    checkAbUseStatus(hasCoverViewAndIsClick2JoinBtn);
                } else {
                    startJoin(hasCoverViewAndIsClick2JoinBtn);
                }
            }
        }, new A.Callback() {
            @Override
            public void callback() {
            
            }
        });
    }
    
    private void startJoin(boolean isClickedParticipateBtn){
        // A virtual product is blocked once its ticket has a non-zero ftime. A physical product is
        // blocked while its code still has type 1.
        if (articleSPUDetailStruct.isVirtual()) {
            if (articleSPUDetailStruct.barcode != null && articleSPUDetailStruct.barcode.ftime != 0) {
                //说明已经领取了虚拟券，不能再次领取
                toast("您已经体验过" + articleSPUDetailStruct.barcode.name + "商品");
                return;
            }
        } else {
            if (articleSPUDetailStruct.barcode != null && articleSPUDetailStruct.barcode.type == 1) {
                toast(getResources().getString(R.string.text_tips_no_use_qr_code_front)
                        + articleSPUDetailStruct.barcode.name
                        + getResources().getString(R.string.text_tips_no_use_qr_code_back));
                return;
            }
        }
        
        // isStarting is false only while a flash sale's start time is still ahead.
        if (!isStarting) {
            toast("活动还未开始哦！");
            return;
        }
        
        // With several SKUs and a click on the join button, the panel is shown so the user can
        // confirm the SKU, even when one is already preselected.
        if (isClickedParticipateBtn && selectSKU != null && Util.isListNonEmpty(articleSPUDetailStruct.sku)
                && articleSPUDetailStruct.sku.size() > 1) {
            //多个规格时先展示选择蒙板
            showCoverView();
            return;
        }
        
        // Without a SKU, the panel is opened. The hint toast appears only if the panel was already
        // open.
        if (selectSKU == null) {
            if (coverView != null && coverView.isShow()) {
                toast("请先选择商品规格");
            }
            showCoverView();
            return;
        }
        // Free goods with an entry cost are compared with vip.legs. Enough gives a confirmation
        // dialog that continues. Too few gives a dialog leading to the task center page. A null
        // VIP ends the flow silently. Zero cost, or goods that are not free, go straight to
        // validateAndSubmit.
        if (G.isArticleFree()) {
            if (selectSKU.entry > 0) {
                Vip vip = G.getVip();
                if (vip != null) {
                    if (vip.legs >= selectSKU.entry) {
                        String sku = "兑换该商品需要花费";
                        String legs = selectSKU.entry + "蟹腿，";
                        String confirm = "是否继续兑换？";
                        String cotent = sku + legs + confirm;
                        SpannableStringBuilder contentStyle = new SpannableStringBuilder(cotent);
                        ForegroundColorSpan legsStyle = new ForegroundColorSpan(Color.RED);
                        // Colours the cost red. Example: entry 30 gives a span from 9, the length
                        // of sku, to 14, which adds the 5 characters of "30蟹腿，".
                        contentStyle.setSpan(legsStyle, sku.length(), sku.length() + legs.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        
                        new ZZSSAlert(this, "确认兑换？", contentStyle, "继续兑换", "取消", new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert stateAlert) {
                                validateAndSubmit();
                            }
                        }, null).show();
                        
                    } else {
                        String sku = "兑换该商品需要";
                        String legs1 = selectSKU.entry + "个蟹腿，";
                        String legs2 = "当前有" + vip.legs + "个蟹腿，不足以完成本次兑换";
                        String cotent = sku + legs1 + legs2;
                        SpannableStringBuilder contentStyle = new SpannableStringBuilder(cotent);
                        ForegroundColorSpan legs1Style = new ForegroundColorSpan(Color.RED);
                        // Colours the required amount (legs1) red, from the end of sku to the end
                        // of legs1.
                        contentStyle.setSpan(legs1Style, sku.length(), sku.length() + legs1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        
                        new ZZSSAlert(this, "趣拿提示", contentStyle, "攒蟹腿", "取消", new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert stateAlert) {
                                //攒蟹腿
                                JumpActivity.jumpToUrl(mActivity, U.AppH5Page.H5_TASK_CENTER.toString());
                            }
                        }, null).show();
                    }
                }
            } else {
                validateAndSubmit();
            }
        } else {
            validateAndSubmit();
        }
    }
    
    private void validateAndSubmit() {
        // When mobile validation is needed, S.smsInterfaceSw's callback chooses between showing
        // the validation dialog (true) and submitting at once (false).
        if (G.needValidateMobile()) {
            S.smsInterfaceSw(new S.BooleanCallBack() {
                @Override
                public void callback(boolean bool) {
                    if (bool) {
                        showValidateMobileDialog();
                    } else {
                        submit();
                    }
                }
            });
        } else {
            submit();
        }
    }
    
    private void showValidateMobileDialog() {
        alertVerifyByAli = new ZZSSAlertValidateMobileByAliAuth(mActivity);
        alertVerifyByAli.show();
    }
    
    private void hideValidateMobileDialog() {
        if (alertVerifyByAli != null) {
            if (alertVerifyByAli.isShowing()) {
                alertVerifyByAli.dismiss();
            }
        }
    }
    
    private void submit() {
        // Active goods skip the machine lookup and go straight to the questionnaire check.
        if (articleSPUDetailStruct.active) {
            checkTestInfo();
        } else {
            readyToCheckTest();
            
        }
        
    }
    
    public void selectFet(Fet fet) {
        // Stores the machine under "fetIdZZSS" plus the SKU's aid, for example "fetIdZZSS501", but
        // only when a SKU is chosen and the gid is a free, try or buy type.
        selectedFet = fet;
        
        // 记住该商品SKU规格aid上次选择的实验站，再次进入商品详情界面时使用
        if (selectSKU != null && (G.isGidFree() || G.isGidTry() || G.isGidBuy())) {
            G.setS("fetIdZZSS" + selectSKU.aid, fet.id);
        }
    }
    
    private void readyToCheckTest() {
        // 免费商品列表的参与活动进入问卷时，准备逻辑的处理
        try {
            // The machine lookup is skipped when the panel reports a non-zero selected count, when
            // the gid is none of buy, free or try, when the goods are virtual, or when they are
            // active or in pre-sale.
            if ((articleDetailCoverViewFet.getSelectedCount() != 0)
                    || (!G.isGidBuy() && !G.isGidFree() && !G.isGidTry())
                    || G.isVirtual() //如果是虚拟商品的条件 下，则直接跳过以下流程
                    || (articleSPUDetailStruct.active || articleSPUDetailStruct.isPrevueing())) {
                // 不需要去校验实验站，进行下一步
                checkTestInfo();
                return;
            }
            
            // Asks for a machine that stocks this SKU near the selected machine. Past the check
            // above, the gid is buy, free or try, so the branches below cover every case.
            requestAddToCancelList(GetData.getDataPost(false, U.FET_GROUP_LIST.append(selectedFet.id).append(selectSKU.aid), null, null, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse responseParse) {
                    if (!responseParse.typeIsJsonObject())
                        return;
                    
                    JSONObject jsonObject = responseParse.getJsonObject();
                    
                    BusinessMachineStruct fetBusinessMachine = null;
                    try {
                        if (jsonObject.getBoolean("success")) {
                            fetBusinessMachine = new BusinessMachineStruct(jsonObject.getJSONObject("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    
                    // No usable machine means a missing result, an empty id or a count of 0. Free
                    // and try goods continue anyway. Buy goods get an out-of-stock alert whose
                    // button opens the machine list.
                    if (fetBusinessMachine == null || TextUtils.isEmpty(fetBusinessMachine.id) || fetBusinessMachine.count == 0) {
                        if (G.isGidFree() || G.isGidTry()) {
                            // 免费活动，如果没有可用货道，直接进行下一步
                            checkTestInfo();
                            return;
                        } else if (G.isGidBuy()) {
                            // 付费活动，如果没有可用货道
                            //  提示信息
                            String fetName = selectedFet.name;
                            String title = "缺货提醒";
                            String messageHead = "该商品在";
                            String messageBody = "体验站暂时缺货，需要查看其他体验站吗？";
                            String buttName = "查看其他体验站";
                            String message = messageHead + fetName + messageBody;
                            
                            SpannableStringBuilder contentStyle = new SpannableStringBuilder(message);
                            ForegroundColorSpan fgsHead = new ForegroundColorSpan(Color.RED);
                            contentStyle.setSpan(fgsHead, messageHead.length(), messageHead.length() + fetName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            ForegroundColorSpan fgsBody = new ForegroundColorSpan(Color.RED);
                            // Two red spans. Example: with the 4-character messageHead and a
                            // 5-character fetName, the first covers positions 4 to 9 (the name).
                            // The second covers 12 to 16, which are characters 3 to 6 of
                            // messageBody.
                            contentStyle.setSpan(fgsBody, messageHead.length() + fetName.length() + 3, messageHead.length() + fetName.length() + 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            
                            new ZZSSAlert(mActivity, title, contentStyle, buttName, "取消", new ZZSSAlert.ButtListener() {
                                @Override
                                public void click(ZZSSAlert stateAlert) {
                                    
                                    //避免弹起时 页面蒙板被隐藏
                                    showMachineListPopupWindow(true);
                                }
                            }, null).show();
                            
                            return;
                        }
                    } else {
                        // The machine returned by the server replaces the selected one before the
                        // flow continues.
                        Fet toastFet = new Fet();
                        toastFet.id = fetBusinessMachine.id;
                        toastFet.name = fetBusinessMachine.name;
                        toastFet.longitude = fetBusinessMachine.longitude;
                        toastFet.latitude = fetBusinessMachine.latitude;
                        toastFet.count = fetBusinessMachine.count;
                        
                        selectFet(toastFet);
                        checkTestInfo();
                    }
                    
                }
            }, new GetData.ErrResponseListener() {
                @Override
                public void onErrResponse(Exception error) {
                    // A network failure of the machine lookup shows a toast and ends the join
                    // flow.
                    toast(getResources().getString(R.string.text_network_error_tips));
                }
            }));
            
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    private void checkTestInfo() {
        // The flash flag skips the questionnaire request. In every other case, a response that is
        // not a JSON object, or has "success" false, also continues without a questionnaire. A
        // JSON error shows the network toast and stops.
        if (G.getFlash()) {
            checkTestResult(null);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", G.getId());
            map.put("cid", G.getCityId());
            GetData.getDataNormal(false, false, U.QUESTIONNAIRE_DETAIL_KPI, null, map, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse responseParse) {
                    if (!responseParse.typeIsJsonObject()) {
                        checkTestResult(null);
                        return;
                    }
                    
                    JSONObject jsonObject = responseParse.getJsonObject();
                    try {
                        if (jsonObject.getBoolean("success")) {
                            JSONObject result = jsonObject.getJSONObject("data");
                            String testJson = result.toString();
                            checkTestResult(testJson);
                        } else {
                            checkTestResult(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        toast(getResources().getString(R.string.text_network_error_tips));
                    }
                }
            }, null);
        }
    }
    
    /**
     * 功能：检查问卷结果
     */
    public void checkTestResult(String testJson) {
        // With questionnaire data, it is saved and the questionnaire screen opens. This chain
        // stops here, and the screen takes over from this point. Without data, the saved
        // questionnaire is cleared and the claim request goes out.
        if (!TextUtils.isEmpty(testJson)) {
            G.saveTest(testJson);
            JumpActivity.jump(this, "com.fendafen.intent.action.QUESTIONNAIREKPI");
        } else {
            G.saveTest("");
            submitRequest();
        }
    }
    
    private void submitRequest() {
        // Sends the claim check with the user, gid, SKU aid, schedule id, machine id and location.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("gid", articleSPUDetailStruct.gid);
        map.put("aid", selectSKU.aid);
        map.put("ssid", intentSSId);
        map.put("mid", selectedFet.id);
        
        double lon = 0, lat = 0;
        try {
            if (S.Location.getDirectLocation() != null) {
                lon = S.Location.getDirectLocation().getLongitude();
                lat = S.Location.getDirectLocation().getLatitude();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        map.put("longitude", lon);
        map.put("latitude", lat);
        
        GetData.getDataJson(false, U.CHECK_USER_ENABLE_GET_CODE, null, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // The article id and machine are stored on any JSON object response, before
                // "success" is checked.
                if (!responseParse.typeIsJsonObject())
                    return;
                
                // 接口请求成功->
                
                G.setArticleId(selectSKU.aid);
                G.setS("fetIdZZSS" + selectSKU.aid, selectedFet.id);
                
                // 获取逻辑行为判断-------------------------------
                boolean jumpToLink = false;
                // Jumping to the product link is possible only when the jumpAdvKpi resource is
                // false. In that case, the SKU's adv flag decides.
                if (!getResources().getBoolean(R.bool.jumpAdvKpi)) {
                    jumpToLink = selectSKU.adv;
                }
                
                final boolean finalJumpToLink = jumpToLink;
                JSONObject result = (JSONObject) responseParse.getResponseObject();
                try {
                    if (result.getBoolean("success")) {
                        try {
                            final Fet fetMachine = JCLoader.load(result.getJSONObject("data"), Fet.class);
                            ZZSSLog.e(result.toString());
                            int type = result.getInt("code");
                            // On success, Config.isUnlimited goes straight to finalJump. Code 2
                            // first uploads the returned machine as the default, and jumps only
                            // after that upload succeeds and the machine id is non-empty. Other
                            // codes jump at once.
                            if (Config.isUnlimited) {
                                finalJump(finalJumpToLink);
                            } else {
                                // 上传用户默认的实验站
                                if (type == 2) {
                                    S.uploadUserDefaultMachine(fetMachine.id, new S.JSONObjectCallBack() {
                                        @Override
                                        public void callBack(JSONObject object) {
                                            try {
                                                if (object.getBoolean("success")) {
                                                    if (!TextUtils.isEmpty(fetMachine.id)) {
                                                        //保存用户的选择
                                                        G.saveFet(fetMachine);
                                                        
                                                        finalJump(finalJumpToLink);
                                                    }
                                                } else {
                                                    toast(object.getString("msg"));
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            
                                        }
                                    });
                                } else {
                                    finalJump(finalJumpToLink);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Code 6 branches three ways. With an entry cost, it shows a fixed "only
                        // once" alert. Without a link jump, it shows the server message. Otherwise
                        // it offers to continue to the SKU's action URL with article_already set.
                        // Any other failure code shows the message as a toast.
                        if (result.getInt("code") == 6) {
                            
                            if (selectSKU.entry > 0) {
                                new ZZSSAlert(mActivity, "趣拿", "兑换失败，本产品仅限兑换一次", "好的", null).show();
                            } else {
                                if (!finalJumpToLink) {
                                    new ZZSSAlert(mActivity, "趣拿", result.getString("msg"), "好的", null).show();
                                } else {
                                    S.record.rec101("19052126");
                                    
                                    new ZZSSAlert(mActivity, "继续查看?", "您已体验过本产品，是否继续查看产品介绍?", "继续查看", "取消", new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert stateAlert) {
                                            S.record.rec101("19052127", "", intentSSId);
                                            
                                            G.setB("article_already", true);
                                            JumpPara jumpParam = new JumpPara();
                                            jumpParam.put("from", "detail");
                                            
                                            JumpActivity.jumpToActionUrl(mActivity, selectSKU.action, jumpParam);
                                        }
                                    }, null).show();
                                }
                            }
                        } else {
                            toast(result.getString("msg"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                toast(getResources().getString(R.string.text_network_error_tips));
            }
        });
    }
    
    private void finalJump(final boolean finalJumpToLink) {
        // With a link jump, article_already is cleared and the SKU's action URL opens. Otherwise a
        // code is requested only for free articles. For any other article, nothing further
        // happens.
        final String articleId = selectSKU.aid;
        if (finalJumpToLink) {
            G.setB("article_already", false);
            JumpPara jumpParam = new JumpPara();
            jumpParam.put("from", "detail");
            
            JumpActivity.jumpToActionUrl(mActivity, selectSKU.action, jumpParam);
        } else {
            
            if (G.isArticleFree()) {
                receiveCode(articleId);
            }
        }
    }
    
    //获取二维码
    private void receiveCode(String articleId) {
        // On success with spit set, the activity finishes. Otherwise the result goes to the
        // virtual or the regular handler, depending on G.isVirtual(). A failure shows the message.
        GetQuna.getQuna(mActivity, articleId, mno, spit, new GetQuna.GetQunaCallBack() {
            @Override
            public void onSuccess(String codeN) {
                if (spit) {
                    finish();
                } else {
                    if (G.isVirtual()) {
                        receiveVirtualQrCodeSuccess(codeN);
                    } else {
                        receiveQrCodeSuccess(codeN);
                    }
                }
            }
            
            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
        
    }
    
    // 获取二维码返回结果-------------------------------
    
    // 虚拟商品领取成功后的逻辑
    private void receiveVirtualQrCodeSuccess(String qrJson) {
        // 相当于刷新二维码
        hideCoverView();
        // The bean is built from qrJson only if none exists yet. The page stops when there is
        // still no bean. The parsed ticket then replaces the struct's barcode, so later startJoin
        // checks see the new ftime.
        addVirtualQrCodeBean(qrJson);
        
        if (binding == null || beanQrCodeForVirtual == null) return;
        
        // 设置按钮状态
        setInteractMenuFinished();
        
        try {
            TicketForGoodsDetail barcode = JCLoader.load(new JSONObject(qrJson), TicketForGoodsDetail.class);
            articleSPUDetailStruct.barcode = barcode;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        // 自动滚动到二维码
        binding.baseRecyclerView.smoothScrollToPosition(binding.baseRecyclerView.getBeanIndex(beanQrCodeForVirtual));
    }
    
    // 二维码领取成功后的逻辑
    private void receiveQrCodeSuccess(String qrJson) {
        // 相当于刷新二维码
        hideCoverView();
        
        // The parsed ticket replaces barcode. A positive legs value shows the gift dialog, for
        // example "蟹腿+5".
        if (!TextUtils.isEmpty(qrJson)) {
            try {
                TicketForGoodsDetail barcode = JCLoader.load(new JSONObject(qrJson), TicketForGoodsDetail.class);
                articleSPUDetailStruct.barcode = barcode;
                // 赠送了蟹腿时显示赠品动画
                
                if (barcode.legs > 0) {
                    showGiftDialog("蟹腿+" + barcode.legs);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        
        // Passing false opens the code detail screen without adding a bean. The on-page bean is
        // refreshed and scrolled to only if it was already added when the page loaded.
        addQrCodeBean(false);
        if (binding == null || beanQrCode == null) return;
        
        if (!TextUtils.isEmpty(qrJson)) {
            // 设置状态
            setInteractMenuFinished();
            // 设置二维码界面数据
            beanQrCode.startShowQrCodeData(selectSKU.aid, qrJson);
            // 自动滚动到二维码
            binding.baseRecyclerView.scrollToPosition(binding.baseRecyclerView.getBeanIndex(beanQrCode));
        }
        
    }
    
    // 初始化定时器，来实现更新处于开始状态
    private ScheduledExecutorService countTimer = null;
    
    /**
     * Hidden when the show flag is off or during pre-sale. For flash sales, it counts to the start
     * time (isStarting false) until that passes, then to the end time. Other sales count only to
     * the end time. A remaining time of 0 or less hides the timer.
     */
    private void initTimer() {
        if (!articleSPUDetailStruct.show || articleSPUDetailStruct.isPrevueing()) {
            binding.tvTimeBottomSpace.setVisibility(View.GONE);
            beanImages.setIsShowTime(false);
            return;
        }
        
        long tempTimer;
        if (G.getFlash()) {
            //0点场 -- 需要进行 开启和结束的展示
            tempTimer = S.Time.getLeftTime(articleSPUDetailStruct.stime);
            if (tempTimer <= 0) {
                isStarting = true;
                tempTimer = S.Time.getLeftTime(articleSPUDetailStruct.etime);
            } else {
                isStarting = false;
            }
        } else {
            tempTimer = S.Time.getLeftTime(articleSPUDetailStruct.etime);
        }
        
        final long millis = tempTimer;
        if (millis <= 0) {
            binding.tvTimeBottomSpace.setVisibility(View.GONE);
            beanImages.setIsShowTime(false);
            return;
        }
        
        binding.tvTimeBottomSpace.setVisibility(View.VISIBLE);
        beanImages.setIsShowTime(true);
        
        killCountTimer();
        countTimer = new ScheduledThreadPoolExecutor(1);
        // Each tick posts whether the countdown has ended to the main thread, together with the
        // remaining seconds. It then counts down. Example: flash with start in 90 s shows 90 down
        // to 0. At 0, isStarting becomes true and leftSecs reloads from etime. At the second 0,
        // the executor stops.
        countTimer.scheduleAtFixedRate(new TimerTask() {
            long leftSecs = millis / 1000;
            
            @Override
            public void run() {
                Observable.just(leftSecs <= 0 && isStarting).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isStarted) {
                        if (beanImages == null) return;
                        
                        if (isStarted) {
                            binding.tvTimeBottomSpace.setVisibility(View.GONE);
                            beanImages.setIsShowTime(false);
                        } else {
                            binding.tvTimeBottomSpace.setVisibility(View.VISIBLE);
                            beanImages.setIsShowTime(true);
                        }
                    }
                });
                
                Observable.just(leftSecs).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long leftSecs1) {
                        if (beanImages == null) return;
                        
                        beanImages.setShowTime(leftSecs1);
                    }
                });
                
                if (leftSecs > 0) {
                    leftSecs--;
                    return;
                }
                
                if (isStarting) {
                    killCountTimer();
                } else {
                    isStarting = true;
                    // The remaining end time is treated as milliseconds and converted to whole
                    // seconds. If it is already 0 or less, the timer stops.
                    long tempTimer = S.Time.getLeftTime(articleSPUDetailStruct.etime);
                    if (tempTimer <= 0) {
                        killCountTimer();
                        return;
                    }
                    
                    leftSecs = tempTimer / 1000;
                }
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }
    
    /**
     * shutdownNow also stops the running tick. Clearing the field lets initTimer start a new
     * executor.
     */
    private void killCountTimer() {
        if (countTimer != null) {
            countTimer.shutdownNow();
            countTimer = null;
        }
    }
    
    /*
     * 展示供货站列表
     * */
    public void showMachineListPopupWindow(final boolean AaJoinBtn) {
        // Without a barcode, a SKU is required, and with several SKUs the join button forces the
        // panel first. The id passed on is the SKU's aid, or the barcode's articleId when no SKU
        // is chosen. An empty id shows nothing.
        if (articleSPUDetailStruct == null) return;
        
        if (articleSPUDetailStruct.barcode == null) {
            if (AaJoinBtn && selectSKU != null && Util.isListNonEmpty(articleSPUDetailStruct.sku)
                    && articleSPUDetailStruct.sku.size() > 1) {
                //多个规格时，强制展示蒙板
                showCoverView();
                return;
            }
            
            if (selectSKU == null) {
                toast(getResources().getString(R.string.text_select_sku_look_station_tips));
                showCoverView();
                return;
            }
        }
        String gid;
        if (selectSKU == null) {
            if (TextUtils.isEmpty(articleSPUDetailStruct.barcode.articleId)) return;
            gid = articleSPUDetailStruct.barcode.articleId;
        } else {
            if (TextUtils.isEmpty(selectSKU.aid)) return;
            gid = selectSKU.aid;
        }
        
        PopupMachineList popupMachineList = new PopupMachineList(mActivity, gid);
        popupMachineList.showAtLocation(binding.footerLine, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // The QR bean is resumed only while the code is unused (type 1). onStop pauses it whenever
        // the bean exists.
        if (beanQrCode == null) return;
        if (articleSPUDetailStruct == null) return;
        if (articleSPUDetailStruct.barcode == null) return;
        if (articleSPUDetailStruct.barcode.type != 1) return;
        
        beanQrCode.onStart();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        if (beanQrCode == null) return;
        beanQrCode.onStop();
    }
    
    /**
     * Set by initSetting's callback and false until that callback runs. isGuided chooses between
     * guided setup and direct face detection in the dialog buttons.
     */
    private boolean isRequestAdUse;//后台配置开关
    private boolean isGuided; //是否需要引导页
    private ZZSSAlertFaceVerify verifyDialog;
    
    private void checkAbUseStatus(final boolean isClickedParticipateBtn) {
        // A null or "null" abuse value counts as false. A status of "2" shows the under-review
        // alert and stops. Otherwise "face_info_status" is stored as "0" when guidance is needed
        // or "1" when not, and the verify dialog opens. Non-abusive users go straight to
        // startJoin. JSON errors end the flow silently.
        GetQuna.getFaceCheckStatus(new GetQuna.GetUserStatusCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                
                try {
                    JSONObject message = result.getJSONObject("data");
                    Object abuseObj = message.get("abuse");
                    boolean isAbuse = abuseObj != null && !"null".equals(abuseObj.toString()) && message.getBoolean("abuse");//是否异常用户
                    boolean isGuide = message.getBoolean("guide");//是需要引导页
                    if (isAbuse) {
                        String status = message.getString("status");
                        if (!TextUtils.isEmpty(status)) {
                            if ("2".equals(status)) {
                                //服务端仍在审核中
                                String content = getResources().getString(R.string.tips_checking_face_info);
                                new ZZSSAlert(mActivity, "趣拿提示", content, "知道了", new ZZSSAlert.ButtListener() {
                                    @Override
                                    public void click(ZZSSAlert stateAlert) {
                                        stateAlert.dismiss();
                                    }
                                }).show();
                                return;
                            }
                        }
                        
                        //需要显示 人脸识别dialog
                        if (isGuide) {
                            // 需要引导
                            G.setS("face_info_status", "0");
                        } else {
                            // 直接人脸识别
                            G.setS("face_info_status", "1");
                        }
                        isGuided = isGuide;
                        showFaceVerifyDialog();
                    } else {
                        //直接进行领取的操作
                        startJoin(isClickedParticipateBtn);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            
            @Override
            public void onFailure(JSONObject result) {
                try {
                    toast(result.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    
    private void initVerifyDialog() {
        if (verifyDialog == null) {
            // The first listener is called from the dialog's quit action. It shows a confirmation
            // dialog whose "continue" starts verification and whose "close" dismisses both
            // dialogs. The second listener starts verification directly. Verification means
            // initFaceInfo when guided, or the face detection screen when not.
            verifyDialog = new ZZSSAlertFaceVerify(this, new ZZSSAlertFaceVerify.OnDialogClickListener() {
                //如果不进行人脸识别则展示小dialog
                @Override
                public void onClick(final ZZSSAlertFaceVerify stateAlert) {
                    if (stateAlert.isShowing()) {
                        new ZZSSAlert(ActivityMarketGoodsDetail.this, "趣拿提示", getResources().getString(R.string.tips_check_face_quit), "继续认证", "关闭", new ZZSSAlert.ButtListener() {
                            //继续认证
                            @Override
                            public void click(final ZZSSAlert stateAlert) {
                                G.setS("back_show_second_dialog", "1");
                                //人脸识别的认证
                                if (isGuided) {
                                    initFaceInfo();
                                } else {
                                    JumpActivity.jump(ActivityMarketGoodsDetail.this, "com.fendafen.intent.action.ACTIVITY_FACE_DETECTION");
                                }
                                stateAlert.dismiss();
                                verifyDialog.dismiss();
                            }
                        }, new ZZSSAlert.ButtListener() {
                            //关闭
                            @Override
                            public void click(final ZZSSAlert stateAlert) {
                                stateAlert.dismiss();
                                verifyDialog.dismiss();
                            }
                        }, false).show();
                    }
                }
            }, new ZZSSAlertFaceVerify.OnDialogClickListener() {
                @Override
                public void onClick(ZZSSAlertFaceVerify stateAlert) {
                    if (isGuided) {
                        initFaceInfo();
                    } else {
                        JumpActivity.jump(ActivityMarketGoodsDetail.this, "com.fendafen.intent.action.ACTIVITY_FACE_DETECTION");
                    }
                    stateAlert.dismiss();
                    verifyDialog.dismiss();
                }
            });
        }
    }
    
    private void showFaceVerifyDialog() {
        // Shows the dialog only if initVerifyDialog created it and it is not already showing.
        if (verifyDialog != null) {
            if (!verifyDialog.isShowing()) {
                S.record.rec101("19052178", "", G.getId());
                verifyDialog.show();
            }
        }
    }
    
    /**
     * 初始化人脸识别接口
     * 初始化成功后跳转到人脸扫描
     */
    private void initFaceInfo() {
        // On success, opens the face scan. A failure is ignored, which leaves the user on this
        // page.
        GetQuna.initFaceInfo("", "", new GetQuna.InitFaceInfoCallback() {
            @Override
            public void onSuccess(String getBizToken) {
                JumpFaceScanUtil.jumpFaceScan(ActivityMarketGoodsDetail.this, false);
            }
            
            @Override
            public void onFailure(String msg) {
            
            }
        });
    }
    
    /**
     * Tracks which way the float button scrolls next. The scroll listener changes the arrow icon
     * but not this flag.
     */
    private boolean expand = false;
    
    private Subscription eventMarketDetailToH5GetQrCodeBack;
    private Subscription eventOnFinishMarketDetail;
    private Subscription eventOnHideValidateMobileDialog;
    
    private void register() {
        // A QR result from the H5 flow first posts refresh events for the home page and the
        // station list. It then routes type 1 to the virtual handler and any other type to the
        // regular one.
        eventMarketDetailToH5GetQrCodeBack = RxBus.getInstance().register(EventMarketDetailToH5GetQrCodeBack.class, new Action1<EventMarketDetailToH5GetQrCodeBack>() {
            @Override
            public void call(EventMarketDetailToH5GetQrCodeBack event) {
                
                RxBus.getInstance().post(new EventRefreshHome());
                RxBus.getInstance().post(new EventRefreshStationGoodsList());
                
                if (event.getType() == 1) {
                    receiveVirtualQrCodeSuccess(event.getMsg());
                } else {
                    receiveQrCodeSuccess(event.getMsg());
                }
            }
        });
        
        eventOnFinishMarketDetail = RxBus.getInstance().register(EventOnFinishMarketDetail.class, new Action1<EventOnFinishMarketDetail>() {
            @Override
            public void call(EventOnFinishMarketDetail event) {
                finish();
            }
        });
        
        // 关闭（隐藏）当前界面的“跳转验证手机号”dialog
        eventOnHideValidateMobileDialog = RxBus.getInstance().register(EventOnHideValidateMobileDialog.class, new Action1<EventOnHideValidateMobileDialog>() {
            @Override
            public void call(EventOnHideValidateMobileDialog event) {
                hideValidateMobileDialog();
            }
        });
    }
    
    private long intoPageTime;
    
    @Override
    protected void onDestroy() {
        try {
            // Both executors are stopped before the fields are cleared. The countdown's
            // main-thread callbacks also return early once beanImages is null.
            killPreviewTimer();
            killCountTimer();
            
            if (coverView != null)
                coverView = null;
            if (beanImages != null)
                beanImages = null;
            if (beanInteract != null)
                beanInteract = null;
            if (beanQrCode != null)
                beanQrCode = null;
            if (beanQrCodeForVirtual != null)
                beanQrCodeForVirtual = null;
            if (beanDoComment != null)
                beanDoComment = null;
            if (beanReward != null)
                beanReward = null;
            if (binding != null)
                binding = null;
            if (articleSPUDetailStruct != null)
                articleSPUDetailStruct = null;
            
            unRegister();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Time on the page in milliseconds, measured from the value set at the end of onCreate.
        long intoTimeUD = System.currentTimeMillis() - intoPageTime;
        
        S.record.rec101("202107150019", intoTimeUD + "", G.getId());
        S.record.recordDuration("202107150019", G.getId(), G.getId(), intoTimeUD);
        
        super.onDestroy();
    }
    
    private void unRegister() {
        // Each subscription is released if it was created. register() creates all three in
        // onCreate.
        if (eventMarketDetailToH5GetQrCodeBack != null)
            eventMarketDetailToH5GetQrCodeBack.unsubscribe();
        if (eventOnFinishMarketDetail != null)
            eventOnFinishMarketDetail.unsubscribe();
        if (eventOnHideValidateMobileDialog != null)
            eventOnHideValidateMobileDialog.unsubscribe();
    }
    
    // 正常的点击事件
    private OnZZSSClickListener onZZSSClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            switch (v.getId()) {
                case R.id.headBack:
                    finish();
                    break;
                case R.id.headShare:
                    try {
                        // The share record uses the chosen SKU or the first one. Any exception
                        // there is only printed, so sharing still goes ahead.
                        SKU tempSKU = (selectSKU == null) ? articleSPUDetailStruct.sku.get(0) : selectSKU;
                        S.record.rec101("19052136", "", intentSSId, tempSKU.aid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    
                    // 分享先登录
                    if (!G.isLogging()) {
                        JumpActivity.jumpToLogin(mActivity);
                        return;
                    }
                    G.setB("freeShare", true);
                    ShareUtils.onClickShareInActivityArticleDetail(mActivity, articleSPUDetailStruct, selectSKU, selectedFet.id);
                    break;
                // Scrolls to the top. For an unused code (type 1), brightness is set to 100.
                case R.id.llMenu1:
                    if (binding == null) return;
                    S.record.rec101("19052123", "", stepCode1);
                    binding.baseRecyclerView.smoothScrollToPosition(0);
                    if (articleSPUDetailStruct.barcode != null && articleSPUDetailStruct.barcode.type == 1) {
                        SysUtil.setScreenBrightness(mActivity, 100);
                    }
                    break;
                case R.id.llMenu2:
                    if (binding == null) return;
                    S.record.rec101("19052123", "", stepCode2);
                    if (beanInteractButton == null) return;
                    
                    // For an unused code, it scrolls to the interaction button when the QR bean
                    // exists and to the end otherwise, and sets brightness to 100. A used code
                    // (types 7 and 9) also scrolls to the button. Any other state scrolls to the
                    // end.
                    if (articleSPUDetailStruct.barcode != null && articleSPUDetailStruct.barcode.type == 1) {
                        // 已带二维码的情况
                        if (beanQrCode != null) {
                            binding.baseRecyclerView.smoothScrollToPosition(binding.baseRecyclerView.getBeanIndex(beanInteractButton));
                        } else {
                            // 没有拉取到二维码的情况
                            binding.baseRecyclerView.smoothScrollToPosition(binding.baseRecyclerView.getCount() - 1);
                        }
                        SysUtil.setScreenBrightness(mActivity, 100);
                    } else if ((articleSPUDetailStruct.barcode != null && articleSPUDetailStruct.barcode.type == 7) || (articleSPUDetailStruct.barcode != null && articleSPUDetailStruct.barcode.type == 9)) {
                        // 已经使用过 或者虚拟的情况
                        binding.baseRecyclerView.smoothScrollToPosition(binding.baseRecyclerView.getBeanIndex(beanInteractButton));
                    } else {
                        // 未参与活动 或者没有二维码的情况
                        binding.baseRecyclerView.smoothScrollToPosition(binding.baseRecyclerView.getCount() - 1);
                    }
                    break;
                case R.id.llMenu3:
                    if (binding == null) return;
                    S.record.rec101("19052123", "", stepCode3);
                    // With a QR bean, it scrolls to that bean if a comment bean follows it, or to
                    // the end otherwise. An unused code raises brightness to 200. The hint toast
                    // shows while claiming is still possible.
                    if (beanQrCode != null) {
                        if (beanDoComment != null) {
                            binding.baseRecyclerView.smoothScrollToPosition(binding.baseRecyclerView.getBeanIndex(beanQrCode));
                        } else {
                            // 没有拉取到评论数据
                            binding.baseRecyclerView.smoothScrollToPosition(binding.baseRecyclerView.getCount() - 1);
                        }
                        if (articleSPUDetailStruct.barcode != null && articleSPUDetailStruct.barcode.type == 1) {
                            SysUtil.setScreenBrightness(mActivity, 200);
                        }
                    }
                    if (isCanInteract)
                        toast(getResources().getString(R.string.text_free_side_click_step_tips));
                    break;
                case R.id.llMenu4:
                    if (binding == null) return;
                    S.record.rec101("19052123", "", stepCode4);
                    // With a comment bean and an unused code, it scrolls to the comment bean if a
                    // reward bean follows it, or to the end otherwise, and sets brightness to 100.
                    // Other states scroll to the end. The hint shows while claiming or scanning is
                    // still pending.
                    if (beanDoComment != null) {
                        if (articleSPUDetailStruct.barcode != null && articleSPUDetailStruct.barcode.type == 1) {
                            // 下一个元素已创建的情况
                            if (beanReward != null) {
                                binding.baseRecyclerView.smoothScrollToPosition(binding.baseRecyclerView.getBeanIndex(beanDoComment));
                            } else {
                                // 下一个元素未创建的情况
                                binding.baseRecyclerView.smoothScrollToPosition(binding.baseRecyclerView.getCount() - 1);
                            }
                            SysUtil.setScreenBrightness(mActivity, 100);
                        } else {
                            // 已参与活动 或者没有二维码的情况
                            binding.baseRecyclerView.smoothScrollToPosition(binding.baseRecyclerView.getCount() - 1);
                        }
                    }
                    if (isCanInteract || isCanScanCode)
                        toast(getResources().getString(R.string.text_free_side_click_step_tips));
                    break;
                case R.id.llMenu5:
                    if (binding == null) return;
                    S.record.rec101("19052123", "", stepCode5);
                    // Scrolls to the last bean when the list is not empty. The hint shows while
                    // claiming or scanning is still pending.
                    if (binding.baseRecyclerView.getCount() > 0) {
                        binding.baseRecyclerView.smoothScrollToPosition(binding.baseRecyclerView.getCount() - 1);
                    }
                    if (isCanInteract || isCanScanCode)
                        toast(getResources().getString(R.string.text_free_side_click_step_tips));
                    break;
                default:
                    break;
            }
        }
    };
    
    /**
     * Step codes taken from the struct's steps by initViewData and sent with each side menu click.
     * Any step the struct does not provide keeps a null code.
     */
    private String stepCode1, stepCode2, stepCode3, stepCode4, stepCode5;
    
    /**
     * Kept in step with the side menu colours by setMenuBarStatus, initMenuFirstStatus and the
     * set…Finished methods. The llMenu3 to llMenu5 click handlers read them to decide whether to
     * show the step hint.
     */
    private boolean isCanInteract = false;//是否可领取
    private boolean isCanScanCode = false;//是否可扫码
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles request code 24 with RESULT_OK only. The picked paths reach the comment bean
        // only when it exists, a barcode is present, no comment has been made yet and a photo was
        // flagged as added.
        if (resultCode == RESULT_OK && requestCode == 24) {
            List<String> imgPaths = com.zhihu.matisse.Matisse.obtainPathResult(data);
            // refresh image view, this view may be create or destroy
            if (beanDoComment == null) return;
            
            if (articleSPUDetailStruct.barcode != null) {
                if (!articleSPUDetailStruct.comt && isAddCommentPhoto) {
                    beanDoComment.refreshPhoto(imgPaths, true);
                }
            }
            
        }
    }
    
}
