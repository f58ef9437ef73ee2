/*
 * Shows the pickup QR code for either an order (orderId) or a single apply (applyId), and polls
 * the server every 3 seconds until the machine reports that the goods came out. onCreate registers
 * the bus listeners and reads the intent. Reading the intent loads the detail into
 * barcodeDetailSprStruct, draws the goods list, the QR bitmap and the machine info, and fetches a
 * six-digit pickup code. onStart starts the shared executor and onStop stops it. Each tick calls
 * checkCodeOfOrder when orderId is set, or checkBarcode otherwise. A finished pickup leads to
 * flyToFinishPage or getSpitPage, and each of them shuts the executor down before leaving.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import v1.ClickTracker;

import com.google.zxing.WriterException;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.QunaQrCodeDetailBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.BarcodeDetailSprStruct;
import com.fendafen.zzss480.request.GetCode;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnSubscribeMsgInsidePageWXCallBack;
import com.fendafen.zzss480.rxbus.events.login.EventOnWxSubscribeNotifyShowDialogCallBack;
import com.fendafen.zzss480.rxbus.events.quna_request.EventFlyToFinishView;
import com.fendafen.zzss480.rxbus.events.quna_request.EventRefreshMachineChangeView;
import com.fendafen.zzss480.service.PickUpDialogService;
import com.fendafen.zzss480.service.ZZSSService;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogStaticEvents;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.data_util.CaptureUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.pic_util.ImageUtil;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utils.sys_util.SysUtil;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.BannerUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertMarketGoodsHelpTips;
import com.fendafen.zzss480.view.alert.ZZSSAlertPickUpCodeDialog;
import com.fendafen.zzss480.view.alert.ZZSSAlertQRCode;
import com.fendafen.zzss480.view.alert.ZZSSAlertQrCodePickGuide;
import com.fendafen.zzss480.view.alert.ZZSSAlertWxFollowGuide;
import com.fendafen.zzss480.view.alert.home.ZZSSAlertNormalDialog;
import com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.QrCodeDetailGoodsItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.LoginUtils;
import com.fendafen.zzss480.widget.floatview.PermissionFloatUtil;
import com.fendafen.zzss480.widget.floatview.PickUpFloatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QunaRequestSrp extends ViewPageCheckLoginActivity implements C, GlobalConstants, JumpAction, AppLogStaticEvents {

    /**
     * Set in initView, which runs before any request is sent; every view update and onDestroy
     * reach the layout through it.
     */
    private QunaQrCodeDetailBinding binding;
    /**
     * Set to this in onCreate before anything else runs; lambdas, dialogs and jumps use it as
     * their Context.
     */
    private QunaRequestSrp mInstance;

    /**
     * Stays empty until initData finds a non-empty barCode in the detail reply; checkBarcode
     * returns at once while it is empty, so early ticks send nothing.
     */
    private String barcodeStr = "";
    /**
     * Intent extras; getStringExtra gives null when absent, and TextUtils.isEmpty treats null like
     * "", so the order/apply branches still work.
     */
    private String intentApplyId = "";
    private String jumpFlag = "";
    private String orderId = "";
    /**
     * Null until a detail request succeeds. getSpitPage, flyToFinishPage, showOneKeyPickDialog and
     * startOutGoodsService read it without a null check, so those paths need the detail to have
     * loaded first.
     */
    private BarcodeDetailSprStruct barcodeDetailSprStruct = null;

    /**
     * Holds the latest banner list; loadBannerAdInfo clears it and refills it from each non-empty
     * reply.
     */
    private final ArrayList<ADInfo> ads = new ArrayList<>();

    /**
     * True while the page is stopped or after a final barcode result; checkBarcode skips work and
     * drops replies while it is set, and onStart clears it.
     */
    private boolean isStop = false;
    private boolean isCheck = false;

    /**
     * Link from a successful barcode reply; flyToFinishPage passes it on only when it is
     * non-empty.
     */
    String url = null;
    private ZZSSAlertQrCodePickGuide guidePickDialog;

    /**
     * Makes the order path vibrate and ring once, even when several later polls also report the
     * order as no longer initial.
     */
    private boolean doneVibrator = false;
    /**
     * Counts ticks since the activity was created and is not reset by onStart; at 3000 ms per
     * tick, 100 ticks is about five minutes of foreground polling.
     */
    private int requestCount = 0;

    private static final int POLL_INTERVAL = 3000; // 轮询间隔时间（毫秒）
    /**
     * Created lazily by doCheckBarcode; the stop paths call shutdownNow and then null it, so the
     * next doCheckBarcode builds a fresh single-thread executor.
     */
    ScheduledExecutorService scheduledExecutorService; // 定时任务执行服务
    /**
     * Runs on the executor's worker thread, not the main thread. It only starts network requests,
     * whose callbacks then touch the views.
     */
    Runnable runnableCheckBarcode = () -> {
        requestCount++;
        // On the 100th tick the page gives up: it sets the global showQrCodeRolling flag and
        // leaves through finishAndBack.
        if (requestCount >= 100) {
            G.ActionFlag.showQrCodeRolling = true;
            finishAndBack();
            return;
        }

        // A non-empty orderId means the order flow, which polls by order id; otherwise the barcode
        // is polled.
        if (!TextUtils.isEmpty(orderId)) {
            checkCodeOfOrder();
        } else {
            checkBarcode();
        }
    };

    /**
     * The first tick runs after 10 ms and later ticks every POLL_INTERVAL ms. A fixed-rate
     * schedule on one thread never overlaps runs; a slow run only delays the next one.
     */
    private void doCheckBarcode() {
        if (scheduledExecutorService == null || scheduledExecutorService.isShutdown()) {
            scheduledExecutorService = new ScheduledThreadPoolExecutor(1);
        }
        scheduledExecutorService.scheduleAtFixedRate(runnableCheckBarcode, 10, POLL_INTERVAL, TimeUnit.MILLISECONDS);
    }

    /**
     * jumpFlag "0" just closes this page and returns to the caller. Any other value, including
     * null or empty, opens the main screen on fragment 1.
     */
    private void finishAndBack() {
        if (!TextUtils.isEmpty(jumpFlag)) {
            if ("0".equals(jumpFlag)) {
                finish();
            } else {
                JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
            }
        } else {
            JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
        }
    }


    /**
     * Polls the barcode finish endpoint with the barcode and device id. A success reply, code 3 or
     * a reply without a code ends the polling; codes 0 and 1 let it go on.
     */
    private void checkBarcode() {
        if (barcodeStr == null || "".equals(barcodeStr)) return;

        // isCheck allows only one barcode request in flight. It is cleared only by codes 0 and 1,
        // a dropped response or a network error. Success, code 3 and the alert path leave it set,
        // which ends barcode polling for good.
        if (isCheck || isStop) return;
        isCheck = true;

        Map<String, Object> para = new HashMap<>();
        para.put("barcode", barcodeStr);
        para.put("did", G.getDeviceId());

        // The time query value makes every poll URL unique.
        GetData.getDataJson(false, U.SRP_BARCODE_ISFINISH.setAddition("?time=" + System.currentTimeMillis()), null, para, parse -> {
            // isStop is set in onStop, so a response that comes back after the page went to the
            // background is dropped. isCheck is cleared so polling goes on after onStart.
            if (!parse.typeIsJsonObject() || isStop) {
                isCheck = false;
                return;
            }
            JSONObject jsonObject = parse.getJsonObject();
            try {
                ZZSSLog.e("OUT_FINISH", jsonObject.toString());
                // On success, polling stops, vibration and the notify sound are queued after 300
                // ms, the optional link is kept, an event is recorded and the finish page opens.
                if (jsonObject.getBoolean("success")) {
                    isStop = true;
                    S.Hardware.actionDelay(300, ZZSSService.ACTION.DO_VIBRATOR, ZZSSService.ACTION.PLAY_NOTIFY_ADUIO);
                    JSONObject msg = jsonObject.getJSONObject("msg");
                    try {
                        // When the reply has no link, the exception is swallowed and url keeps its
                        // earlier value (null at first), which flyToFinishPage then skips.
                        url = msg.getString("link");
                    } catch (Exception e) {
                    }

                    //埋点
                    S.record.rec101("19052112", "", intentApplyId);
                    flyToFinishPage();
                } else {
                    String errMsg = jsonObject.getString("msg");
                    // -1 marks "no code in the reply"; getInt throws on a missing key, and the
                    // catch leaves -1 in place.
                    int code = -1;
                    try {
                        code = jsonObject.getInt("code");
                    } catch (JSONException exception) {
                    }
                    if (code != -1) {
                        switch (code) {
                            // Code 1: getSpitPage stops the executor and asks which page to show
                            // while the goods come out.
                            case 1:
                                isCheck = false;
                                //先拿到吐货需要的数据，转到吐货页
                                getSpitPage();
                                break;

                            // Code 0: nothing has happened yet; clearing isCheck lets the next
                            // tick send again.
                            case 0:
                                isCheck = false;
                                break;

                            // Code 3 goes to the finish page like success, but with no vibration,
                            // no link and no record.
                            case 3:
                                isStop = true;
                                flyToFinishPage();
                                break;
                        }
                    } else {
                        // With no code, polling stops for good and a dialog that can't be
                        // cancelled shows the server message, or a default text when it is empty;
                        // its button only dismisses the dialog and the page stays open.
                        isStop = true;

                        if (TextUtils.isEmpty(errMsg)) errMsg = "未知错误";
                        ZZSSAlert zzssAlert = new ZZSSAlert(mInstance, "趣拿提示", errMsg, "确定",
                                dialog -> {
                                    dialog.dismiss();
                                });
                        zzssAlert.setCancelable(false);
                        zzssAlert.show();
                    }
                }
            } catch (Exception ignore) {
            }
        }, e -> isCheck = false);
    }

    /**
     * Polls the order by id on every tick. Unlike checkBarcode it has no in-flight guard, so a
     * slow reply can overlap the next request.
     */
    private void checkCodeOfOrder() {
        Map<String, Object> para = new HashMap<>();
        para.put("oid", orderId);

        GetData.getDataPost(false, U.ORDER_APPLY_POLLING.setAddition("?time=" + System.currentTimeMillis()), null, para, parse -> {
            if (!parse.typeIsJsonObject()) return;
            JSONObject jsonObject = parse.getJsonObject();
            try {
                if (jsonObject.getBoolean("success")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // initial false means the order has left its first state. The page then
                    // signals once, restores brightness, closes the QR dialog and moves to the
                    // dispense flow.
                    if (!data.getBoolean("initial")) {
                        //震动、响铃、跳转
                        if (!doneVibrator) {
                            S.Hardware.actionDelay(300, ZZSSService.ACTION.DO_VIBRATOR, ZZSSService.ACTION.PLAY_NOTIFY_ADUIO);
                            doneVibrator = true;
                        }

                        // Writes back the brightness that SysUtil reads, the same step the QR
                        // dialog's dismiss listener uses to undo the level of 200 set when it
                        // opened.
                        int brightness = SysUtil.getScreenBrightness(mInstance);
                        SysUtil.setScreenBrightness(mInstance, brightness);

                        if (zzssAlertQRCode != null) {
                            zzssAlertQRCode.dismiss();
                        }

                        //吐货
                        getSpitPage();
                    }
                    //埋点
                    S.record.rec101("19052112", "", orderId);
                } else {
                    // A failure reply stops the executor before closing, so no tick fires after
                    // finish; the server message is shown as a toast.
                    if(scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
                        scheduledExecutorService.shutdownNow();
                        scheduledExecutorService = null;
                    }
                    toast(jsonObject.getString("msg"));
                    finish();
                }
            } catch (Exception ignore) {
            }
        }, e -> isCheck = false);
    }

    /**
     * Stops the executor first, so a later tick can't start a second page request. It then asks
     * PickUpFloatUtil which page to open next, starts PickUpDialogService with that page and
     * closes this activity.
     */
    private void getSpitPage() {
        if(scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }

        // pickType is 0 for the order flow and 1 for the apply flow, the same rule
        // startOutGoodsService uses for its type extra.
        int pickType = 0;
        if (TextUtils.isEmpty(orderId)) {
            pickType = 1;
        }
        PickUpFloatUtil.getSpitShowPage(pickType, barcodeDetailSprStruct.mid, new PickUpFloatUtil.GetPageCallback() {

            @Override
            public void onFail() {
                JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                startOutGoodsService(0);
                finish();
            }

            @Override
            public void onSuccess(int page, int linkType, String link) {
                // Pages 1 to 3 open fixed activity actions and pages 4 and 5 open main fragments 2
                // and 3. Page 6 opens link: in the app when linkType is 1, in the outer browser
                // for any other value. Any other page falls back to main fragment 1.
                switch (page) {
                    case 1:
                        //跳转任务
                        JumpActivity.jump(mInstance, "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW");
                        break;

                    case 2:
                        JumpActivity.jump(mInstance, "com.fendafen.intent.action.ACTIVITY_CRAB_LEG_MALL");
                        break;

                    case 3:
                        JumpActivity.jump(mInstance, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
                        break;

                    case 4:
                        JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                        break;

                    case 5:
                        JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                        break;

                    case 6:
                        if (1 == linkType) {
                            JumpActivity.jumpToUrl(mInstance, link);
                        } else {
                            JumpActivity.jumpToOuterBrowser(mInstance, link);
                        }
                        break;

                    default:
                        JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                        break;
                }
                // The raw page value goes to the service even when the default branch handled it.
                startOutGoodsService(page);
                finish();
            }
        });
    }

    /**
     * Bus subscriptions made in register and released in unRegister from onDestroy.
     */
    Subscription eventFlyToFinishView;
    Subscription eventRefreshMachineChangeView;
    Subscription eventOnSubscribeMessageWXCallBack;
    Subscription eventOnWxSubscribeNotifyShowDialogCallBack;
    /**
     * Created on the first tap of the QR icon and reused; checkCodeOfOrder dismisses it once the
     * order changes state.
     */
    private ZZSSAlertQRCode zzssAlertQRCode;

    /**
     * Stops polling, then opens the out-goods page with name, apply id, order id, the link when
     * present, and mid/mname only when mid is non-empty. The EventFlyToFinishView bus event also
     * reaches this method.
     */
    private void flyToFinishPage() {
        if(scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }

        JumpPara para = new JumpPara();
        para.put("name", barcodeDetailSprStruct.name);
        para.put("applyId", barcodeDetailSprStruct.apid);
        if (!TextUtils.isEmpty(url)) {
            para.put("url", url);
        }
        para.put("orderId", orderId);
        if (!TextUtils.isEmpty(barcodeDetailSprStruct.mid)) {
            para.put("mid", barcodeDetailSprStruct.mid);
            para.put("mname", barcodeDetailSprStruct.mname);
        }
        JumpActivity.jump(mInstance, "com.fendafen.intent.action.JUMP_ACTIVITY_QUNA_REQUEST_OUT_GOODS_PAGE", para, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // register runs before initIntentData, so the bus listeners exist before any request reply
        // can come back.
        super.onCreate(savedInstanceState);

        mInstance = this;
        // Clears the global isGettingQuna flag each time this page is created.
        G.InternetFlag.isGettingQuna = false;
        register();
        initIntentData();
    }


    @SuppressLint("NonConstantResourceId")
    private final OnZZSSClickListener onZZSSClick = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {

            switch (v.getId()) {
                case R.id.reload:
                    // The reload button only appears after a detail request fails; it retries
                    // without the follow popup.
                    getApplyDataFromApplyId(false);
                    break;

                case R.id.ivBack:
                    finishAndBack();
                    break;

                case R.id.tvGuidePick:
                    showScanTipsDialog();
                    break;

                case R.id.ivShowQrCode: {
                    // The QR dialog is built once with the current barcodeStr and reused on later
                    // taps. Its dismiss listener writes the brightness back after the page raised
                    // it to 200 below.
                    if (zzssAlertQRCode == null) {
                        zzssAlertQRCode = new ZZSSAlertQRCode(mInstance, barcodeStr);
                        zzssAlertQRCode.setOnDismissListener(dialog -> {
                            int brightness = SysUtil.getScreenBrightness(mInstance);
                            SysUtil.setScreenBrightness(mInstance, brightness);
                        });
                    }
                    zzssAlertQRCode.show();

                    SysUtil.setScreenBrightness(mInstance, 200);

                    break;
                }

                case R.id.llChange:
                    // Ignored until the detail has loaded. The listener is attached only when the
                    // detail's change flag is true, and the chosen machine comes back through
                    // EventRefreshMachineChangeView.
                    if (barcodeDetailSprStruct != null) {
                        JumpPara para = new JumpPara();
                        para.put("aid", barcodeDetailSprStruct.aid);
                        para.put("apid", barcodeDetailSprStruct.apid);
                        para.put("mid", barcodeDetailSprStruct.mid);
                        para.put("orderId", orderId);
                        para.put("from", "0");
                        JumpActivity.jump(mInstance, "com.fendafen.intent.action.RETAIL_FET_CHANGE", para, R.anim.push_up_in, R.anim.push_up_out, false);
                    }
                    break;

                case R.id.llRefundTips: {
                    showRefundTips();
                    break;
                }

                case R.id.llBtnPick:
                    showOneKeyPickDialog();
                    break;

                case R.id.llBtnScan: {
                    // Set before the scan page opens, so onStop keeps the executor running and the
                    // next onStart neither schedules a second task nor skips the reset of this
                    // flag.
                    isClickedScanBtn = true;
                    Util.startScanPage(mInstance);
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Reads the three extras, builds the views, then starts the detail request (allowing the
     * follow popup) and the pickup-code request side by side; their replies can arrive in either
     * order.
     */
    private void initIntentData() {
        intentApplyId = getIntent().getStringExtra("applyId");
        jumpFlag = getIntent().getStringExtra("jumpFlag");
        orderId = getIntent().getStringExtra("orderId");

        initView();
        //applyId和orderId用一个就够了
        //applyId用于获取取货码
        getApplyDataFromApplyId(true);
        getPickCode();
    }

    private void initView() {
        // Inflates the layout through data binding; every later view access goes through this
        // binding.
        binding = DataBindingUtil.setContentView(mInstance, R.layout.quna_qr_code_detail);
        //顶部空出状态栏和title bar的高度
        ScreenUtil.setTopBarHeight(binding.topSpace);

        //init List
        binding.goodsInfo.goodsList.setLayoutManager(new LinearLayoutManager(mInstance));
        binding.goodsInfo.goodsList.setHasFixedSize(true);
        binding.goodsInfo.goodsList.setNestedScrollingEnabled(false);

        binding.ivBack.setOnClickListener(onZZSSClick);
        binding.tvGuidePick.setOnClickListener(onZZSSClick);
        binding.qrCodeArea.ivShowQrCode.setOnClickListener(onZZSSClick);
        binding.llRefundTips.setOnClickListener(onZZSSClick);
        binding.qrCodeArea.llBtnScan.setOnClickListener(onZZSSClick);
        binding.qrCodeArea.llBtnPick.setOnClickListener(onZZSSClick);
        BannerUtil.setBannerAttrs(this, binding.bannerAd);

        // Default state before any reply: refund tips, QR icon and code row are visible, and the
        // click-to-activate overlay and tips title are hidden.
        binding.llRefundTips.setVisibility(View.VISIBLE);
        binding.qrCodeArea.ivShowQrCode.setVisibility(View.VISIBLE);
        binding.qrCodeArea.tvTipsTitle.setVisibility(View.GONE);
        binding.qrCodeArea.rlClickActive.setVisibility(View.GONE);
        binding.qrCodeArea.llCode.setVisibility(View.VISIBLE);
        binding.qrCodeArea.tvScanTips.setText("输入取货码 或 扫描屏幕二维码取货");
    }

    /**
     * Sends location, uid and the fixed "show" value, then fetches the detail from the order
     * endpoint when orderId is set, or the apply endpoint otherwise. The order reply carries the
     * detail in "data", the apply reply in "msg". A non-JSON or failed reply closes the page; a
     * network error shows the reload view.
     */
    private void getApplyDataFromApplyId(boolean showPop) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        params.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        params.put("uid", G.getId());
        params.put("show", "zs");

        if (!TextUtils.isEmpty(orderId)) {
            params.put("oid", orderId);

            GetData.getDataJson(false, U.ORDER_APPLY_DETAIL, null, params, parse -> {
                // A reply that isn't a JSON object is treated as bad QR data: a toast is shown and
                // the page closes.
                if (!parse.typeIsJsonObject()) {
                    toast("二维码数据错误啦~");
                    finish();
                    return;
                }
                try {
                    JSONObject object = (JSONObject) parse.getResponseObject();
                    if (object.getBoolean("success")) {
                        JSONObject dataObject = object.getJSONObject("data");
                        barcodeDetailSprStruct = JCLoader.load(dataObject, BarcodeDetailSprStruct.class);

                        initData(showPop);
                        GetCode.showOneKeyPickBtn(orderId, barcodeDetailSprStruct.mid, binding);
                    } else {
                        toast(object.getString("msg"));
                        finish();
                    }
                } catch (JSONException ignore) {
                }
            }, e -> showReloadView());
        } else {
            // With neither an order id nor an apply id, no request is sent and the loading state
            // stays on screen.
            if (TextUtils.isEmpty(intentApplyId)) return;

            params.put("apid", intentApplyId);
            params.put("key", "new");

            GetData.getDataPost(false, U.SRP_BARCODE_DETAIL, null, params, parse -> {
                if (!parse.typeIsJsonObject()) {
                    toast("二维码数据错误啦~");
                    finish();
                    return;
                }
                try {
                    JSONObject object = (JSONObject) parse.getResponseObject();
                    if (object.getBoolean("success")) {
                        JSONObject msg = object.getJSONObject("msg");
                        barcodeDetailSprStruct = JCLoader.load(msg, BarcodeDetailSprStruct.class);

                        // The apply branch always passes false, so the follow popup can only
                        // appear in the order flow.
                        initData(false);
                        GetCode.showOneKeyPickBtn(orderId, barcodeDetailSprStruct.mid, binding);
                    } else {
                        toast(object.getString("msg"));
                        finish();
                    }
                } catch (JSONException ignore) {
                }
            }, e -> showReloadView());
        }
    }

    /**
     * Shown when a detail request fails: dims the code area, shows the reload button wired to
     * onZZSSClick and hides the loading spinner.
     */
    private void showReloadView() {
        binding.qrCodeArea.rlClickActive.setBackgroundColor(mInstance.getResources().getColor(R.color.alpha_30));
        binding.qrCodeArea.reload.setVisibility(View.VISIBLE);
        binding.qrCodeArea.reload.setOnClickListener(onZZSSClick);
        binding.qrCodeArea.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Draws the detail: the goods list for orders or a single item for applies, the change-machine
     * listener, the pickup deadline, the barcode and machine info when a barcode exists, and
     * finally the follow/banner area.
     */
    private void initData(boolean showPop) {
        if (!TextUtils.isEmpty(orderId)) {
            //订单
            binding.goodsInfo.goodsList.setVisibility(View.VISIBLE);
            binding.goodsInfo.llSingleGoodsInfo.setVisibility(View.GONE);
            showSrpOrderGoodsInfo();
        } else {
            binding.goodsInfo.goodsList.setVisibility(View.GONE);
            binding.goodsInfo.llSingleGoodsInfo.setVisibility(View.VISIBLE);

            showSingleGoodsInfo();
        }

        if (barcodeDetailSprStruct.change) {
            binding.qrCodeArea.llChange.setOnClickListener(onZZSSClick);
        } else {
            binding.qrCodeArea.llChange.setOnClickListener(null);
        }

        String leaveTimeStr = "请在 " + TimeUtil.makeTime(barcodeDetailSprStruct.et) + " 前去站点取货";
        binding.tvLeaveTime.setText(leaveTimeStr);

        // barCode must be non-null and non-empty; only then is barcodeStr set, so polling can
        // start sending and the QR bitmap can be drawn.
        if (!"".equals(barcodeDetailSprStruct.barCode) && barcodeDetailSprStruct.barCode != null) {
            barcodeStr = barcodeDetailSprStruct.barCode;
            initBarcode();

            refreshMachineChangeView();
        }

        // showPop is true only on the first load from initIntentData in the order flow.
        getEnterpriseWeChatStatus(barcodeDetailSprStruct.pop, showPop);
    }

    /**
     * 展示订单商品及全部商品合计的金额
     */
    private void showSrpOrderGoodsInfo() {
        // Fills the order list and totals. The price line is the formatted total, plus the summed
        // goods points when that sum is above zero.
        String total = Util.setFormatPriceValue(barcodeDetailSprStruct.total);

        // jumpFlag "1" marks a fresh payment: a paid banner with the total shows and is hidden
        // 5000 ms later on the main thread.
        if ("1".equals(jumpFlag)) {
            //表示刚付完款，展示下单成功的提示
            binding.paySuccessTips.setVisibility(View.VISIBLE);
            binding.tvPaySuccessTips.setText("下单成功，已支付¥" + total);

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                binding.paySuccessTips.setVisibility(View.GONE);
                AnimationUtil.hideViewAnimation(binding.paySuccessTips, 1000, 136);
            }, 5000);
        }

        binding.goodsInfo.bottomLine.setVisibility(View.VISIBLE);
        binding.goodsInfo.llBottomPrice.setVisibility(View.VISIBLE);
        String priceStr = "¥" + total;
        if (Util.isListNonEmpty(barcodeDetailSprStruct.goods)) {
            // Example: goods with points 10 and 5 give 15, so the price line becomes the formatted
            // total, "+15" and the points unit text; with all points at 0 only the total is shown.
            int point = 0;
            for (Goods goods : barcodeDetailSprStruct.goods) {
                point += goods.point;
            }
            if (point > 0) {
                priceStr = "¥" + total + "+" + point + "尝新值";
            }
            // The count is the number of list entries, not a sum of quantities.
            String totalText = "共" + barcodeDetailSprStruct.goods.size() + "件，合计";
            binding.goodsInfo.tvTotalCount.setText(totalText);
        }
        binding.goodsInfo.tvTotalPrice.setText(priceStr);
        binding.goodsInfo.tvOrderNo.setVisibility(View.VISIBLE);
        String orderNoStr = "订单编号：" + barcodeDetailSprStruct.oid;
        binding.goodsInfo.tvOrderNo.setText(orderNoStr);

        binding.goodsInfo.tvReceiveTime.setVisibility(View.GONE);

        // The list is cleared first, so a reload shows the goods of the latest reply once.
        binding.goodsInfo.goodsList.clearBeans();
        if (Util.isListNonEmpty(barcodeDetailSprStruct.goods)) {
            for (int i = 0; i < barcodeDetailSprStruct.goods.size(); i++) {
                binding.goodsInfo.goodsList.addBean(new QrCodeDetailGoodsItemBean(mInstance, barcodeDetailSprStruct.goods.get(i)));
            }
        }
        binding.goodsInfo.goodsList.notifyDataSetChanged();
    }

    /**
     * 展示单件商品活动
     */
    private void showSingleGoodsInfo() {
        // Single-item layout: hides the order-only rows and shows the receive time, cover, name
        // and price instead.
        binding.goodsInfo.bottomLine.setVisibility(View.GONE);
        binding.goodsInfo.tvTotalPrice.setVisibility(View.GONE);
        binding.goodsInfo.tvOrderNo.setVisibility(View.GONE);
        String receiveTime = "领码时间：" + TimeUtil.makeDateToSecond(barcodeDetailSprStruct.ct);
        binding.goodsInfo.tvReceiveTime.setVisibility(View.VISIBLE);
        binding.goodsInfo.tvReceiveTime.setText(receiveTime);

        if (!TextUtils.isEmpty(barcodeDetailSprStruct.pic)) {
            GlideUtils.loadRoundImage(mInstance, barcodeDetailSprStruct.pic, binding.goodsInfo.ivGoodsCover, 0, 6);
        }

        if (!TextUtils.isEmpty(barcodeDetailSprStruct.category)) {
            // Category "1" and "2" put an icon span before the name; "0", any other value, or an
            // empty category show the plain name.
            switch (barcodeDetailSprStruct.category) {
                case "0":
                    binding.goodsInfo.tvGoodsName.setText(barcodeDetailSprStruct.name);
                    break;

                case "1":
                    //赠品
                    binding.goodsInfo.tvGoodsName.setText(ViewUtil.getImageSpan(barcodeDetailSprStruct.name, 15, 14, R.mipmap.icon_label_gift, mInstance));
                    break;

                case "2":
                    binding.goodsInfo.tvGoodsName.setText(ViewUtil.getImageSpan(barcodeDetailSprStruct.name, 24, 14, R.mipmap.label_goods_plus, mInstance));
                    break;

                default:
                    binding.goodsInfo.tvGoodsName.setText(barcodeDetailSprStruct.name);

            }
        } else {
            binding.goodsInfo.tvGoodsName.setText(barcodeDetailSprStruct.name);
        }

        binding.goodsInfo.tvMarket.setVisibility(View.GONE);
        // rp is formatted by Util.setFormatPriceValue and prefixed with the currency sign.
        String priceStr = "¥" + Util.setFormatPriceValue(barcodeDetailSprStruct.rp);
        binding.goodsInfo.tvPrice.setText(priceStr);
    }

    /**
     * Builds the QR bitmap on an io thread and sets it on the main thread. Its width is the screen
     * width minus 70 dp; if Dp2Px gives 210 px for 70 dp, a 1080 px screen yields an 870 px code.
     */
    public void initBarcode() {
        Observable.just(barcodeStr)
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    try {
                        return ImageUtil.getQRCodeBitmapByText(barcodeStr, S.Hardware.screenWidth - DimenUtil.Dp2Px(mInstance, 70));
                    } catch (WriterException e) {
                        // A WriterException maps to null, so the loading view still hides and
                        // setImageBitmap(null) leaves the picture empty.
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    binding.qrCodeArea.loadingLayout.setVisibility(View.GONE);
                    binding.qrCodeArea.pic.setImageBitmap(bitmap);
                });
    }

    /**
     * Redraws the machine block from barcodeDetailSprStruct. It is called both from initData and
     * after a machine change event, so the click rules and the one-key button are set again here.
     */
    private void refreshMachineChangeView() {
        binding.qrCodeArea.llFetName.setVisibility(View.VISIBLE);
        binding.qrCodeArea.tvAddress.setVisibility(View.VISIBLE);
        binding.qrCodeArea.llNoMachineInfo.setVisibility(View.GONE);

        ViewUtil.showMachineName(mInstance, barcodeDetailSprStruct.mname, binding.qrCodeArea.tvFetName);

        String address = barcodeDetailSprStruct.address;
        // The address row is shown only for a non-empty address, even though it was made visible a
        // few lines above.
        if (!TextUtils.isEmpty(address)) {
            binding.qrCodeArea.tvAddress.setVisibility(View.VISIBLE);
            binding.qrCodeArea.tvAddress.setText(address);
        } else {
            binding.qrCodeArea.tvAddress.setVisibility(View.GONE);
        }

        // Repeats the change-listener rule from initData because a machine change event can flip
        // the change flag.
        if (!barcodeDetailSprStruct.change) {
            binding.qrCodeArea.llChange.setOnClickListener(null);
        } else {
            binding.qrCodeArea.llChange.setOnClickListener(onZZSSClick);
        }

        // The one-key pick button is re-checked with the current mid, which a machine change may
        // have replaced.
        GetCode.showOneKeyPickBtn(orderId, barcodeDetailSprStruct.mid, binding);
    }

    /**
     * Shows a fixed help dialog with the auto-refund text and title.
     */
    private void showRefundTips() {
        ZZSSAlertMarketGoodsHelpTips tipsDialog = new ZZSSAlertMarketGoodsHelpTips(mInstance,
                "下单后我们将为您锁定库存1小时，以确保您能在下单时选定的站点顺利取货；若您未在有效期内取货，系统将自动发起退款。受限于支付平台结算流程，退款最晚会在24小时内到账。",
                true, "自动退款说明");
        tipsDialog.show();
    }

    /**
     * 展示取货码
     */
    private void showPickCode(String code) {
        // Only a six-character code is shown, split three and three: "123456" becomes "123 456".
        // Null, empty or any other length hides the code row.
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            binding.qrCodeArea.llCode.setVisibility(View.GONE);
            return;
        }

        String text = code.substring(0, 3) + " " + code.substring(3);
        binding.qrCodeArea.llCode.setVisibility(View.VISIBLE);
        binding.qrCodeArea.tvCode.setText(text);
    }

    /**
     * 展示扫码取货引导弹窗
     */
    private void showScanTipsDialog() {
        // Records the fixed event id, then builds the guide dialog once and reuses it.
        S.record.rec101("10803");
        if (guidePickDialog == null) {
            guidePickDialog = new ZZSSAlertQrCodePickGuide(mInstance);
        }

        guidePickDialog.show();
    }

    /**
     * 获取取货码
     */
    private void getPickCode() {
        // Fetches the pickup code by order id or by apply id, through different endpoints. Failed
        // or non-success replies are only logged or ignored, so the code row keeps its state from
        // initView.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());

        if (!TextUtils.isEmpty(orderId)) {
            params.put("id", orderId);

            GetData.getDataJson(false, U.APPLY_ORDER_PICK_UP_CODE, null, params, parse -> {
                if (!parse.typeIsJsonObject()) return;
                JSONObject jsonObject = parse.getJsonObject();
                try {
                    if (jsonObject.getBoolean("success")) {
                        showPickCode(jsonObject.getString("data"));
                    }
                } catch (JSONException ignore) {
                }
            }, e -> ZZSSLog.e(e.getMessage()));
        } else {
            params.put("id", intentApplyId);

            // The apply flow uses the secured request call, which also takes the user id as its
            // last argument.
            GetData.getDataSecuryJson(U.GET_DELIVERY_CODE, null, params, parse -> {
                if (!parse.typeIsJsonObject()) return;
                JSONObject jsonObject = parse.getJsonObject();
                try {
                    if (jsonObject.getBoolean("success")) {
                        showPickCode(jsonObject.getString("data"));
                    }
                } catch (JSONException ignore) {
                }
            }, (GetData.ErrResponseListener) e -> ZZSSLog.e(e.getMessage()), G.getId());
        }
    }

    /**
     * Loads banner ads for the fixed slot "24". A non-empty list replaces ads and shows the banner
     * at the reported position; an empty reply hides the banner.
     */
    private void loadBannerAdInfo() {
        AdUtil.getAD("24", (ads, isCached, position) -> {
            if (Util.isListNonEmpty(ads)) {
                this.ads.clear();
                this.ads.addAll(ads);

                if (Util.isListNonEmpty(this.ads)) {
                    binding.bannerAd.setVisibility(View.VISIBLE);
                    BannerUtil.showBannerAd(mInstance, this.ads, binding.bannerAd, position, -1);
                } else {
                    binding.bannerAd.setVisibility(View.GONE);
                }
            } else {
                binding.bannerAd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Subscribes to four bus events: finish-page jump, machine change, and two follow callbacks;
     * each handle is kept for unRegister.
     */
    private void register() {
        eventFlyToFinishView = RxBus.getInstance().register(EventFlyToFinishView.class, flyToFinishView -> {
            flyToFinishPage();
        });
        eventRefreshMachineChangeView = RxBus.getInstance().register(EventRefreshMachineChangeView.class, eventRefreshMachineChangeView -> {
            // Events that arrive before the detail has loaded are ignored.
            if (barcodeDetailSprStruct != null) {
                Fet fet = eventRefreshMachineChangeView.getFet();
                // ex is bumped on each change, and the new machine's fields replace the old ones
                // before the machine block is redrawn.
                barcodeDetailSprStruct.ex += 1;
                barcodeDetailSprStruct.mid = fet.mid;
                barcodeDetailSprStruct.mname = fet.mname;
                barcodeDetailSprStruct.distance = fet.distance;
                barcodeDetailSprStruct.machineDesc = fet.machineDesc;
                barcodeDetailSprStruct.address = fet.address;
                barcodeDetailSprStruct.change = fet.change;

                refreshMachineChangeView();
            }
        });

        // Both follow events open the same guide dialog with a different first argument;
        // showWxFollowDialog then sets isFollowingWxAccount so onResume reloads the detail.
        eventOnSubscribeMessageWXCallBack = RxBus.getInstance().register(EventOnSubscribeMsgInsidePageWXCallBack.class, eventOnSubscribeMsgWXCallBack -> {
            showWxFollowDialog(false);
        });
        eventOnWxSubscribeNotifyShowDialogCallBack = RxBus.getInstance().register(EventOnWxSubscribeNotifyShowDialogCallBack.class, eventOnWxSubscribeNotifyShowDialog -> {
            showWxFollowDialog(true);
        });
    }

    /**
     * Each subscription is null-checked, so this also works if register never finished.
     */
    private void unRegister() {
        if (eventFlyToFinishView != null) eventFlyToFinishView.unsubscribe();
        if (eventRefreshMachineChangeView != null) eventRefreshMachineChangeView.unsubscribe();
        if (eventOnSubscribeMessageWXCallBack != null) eventOnSubscribeMessageWXCallBack.unsubscribe();
        if (eventOnWxSubscribeNotifyShowDialogCallBack != null) eventOnWxSubscribeNotifyShowDialogCallBack.unsubscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the bus subscriptions so events can no longer reach this destroyed activity.
        unRegister();

        // Stops any live polling executor; the field isn't nulled here because the activity is
        // going away.
        if(scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.shutdownNow();
        }

        // Clears the QR bitmap from the view and then asks the VM to collect garbage.
        binding.qrCodeArea.pic.setImageResource(0);
        System.gc();
    }

    /**
     * Set when the follow guide opens. The next onResume reloads the detail once and clears it,
     * unless the follow bar was closed.
     */
    private boolean isFollowingWxAccount = false;

    /**
     * 获得微信积分活动信息
     */
    private void getEnterpriseWeChatStatus(BarcodeDetailSprStruct.Pop pop, boolean showPop) {
        // When the status call reports active with a non-empty program path, only the prize card
        // shows and no banner loads. Otherwise the card hides, the follow popup shows only when
        // pop exists and showPop is true, and banner ads load.
        GetQuna.getEnterpriseWeChatStatus(5, (isActive, ivUrl, programId, programPath) -> {
            if (isActive && !TextUtils.isEmpty(programPath)) {
                //展示企业微信卡片
                showWeChatData(ivUrl, programId, programPath);
            } else {
                //展示关注微信公众号提示，在展示banner图
                binding.cardWeChatPrize.setVisibility(View.GONE);

                if (pop != null && pop.exists && showPop) {
                    //需要关注提示时弹窗
                    showFollowDialog(pop.tips);
                } else {
                    //隐藏关注常驻条
                    binding.rlFollow.setVisibility(View.GONE);
                }

                loadBannerAdInfo();
            }
        });
    }

    /**
     * 展示企业微信礼品栏
     */
    private void showWeChatData(String imgUrl, String programId, String programPath) {
        // Shows the prize card, loads its image only when a URL is given, and opens the mini
        // program with the path and id on tap.
        binding.cardWeChatPrize.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(imgUrl)) {
            GlideUtils.loadRoundImage(this, imgUrl, binding.ivWeChatPrize, 0, 12);
        }

        binding.ivWeChatPrize.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            ShareUtil.launchWXMiniProgram(mInstance, programPath, programId);
        });
    }

    /**
     * True from the scan button tap until the next onStart, so the polling task survives the trip
     * to the scan page.
     */
    private boolean isClickedScanBtn = false;

    @Override
    protected void onStart() {
        super.onStart();

        // Clearing isStop lets checkBarcode accept replies again once the page is visible.
        isStop = false;
        // Polling restarts here unless the scan button caused the stop, in which case the executor
        // never stopped.
        if(!isClickedScanBtn) {
            doCheckBarcode();
        }
        isClickedScanBtn = false;
    }

    @Override
    protected void onStop() {
        super.onStop();

        // isStop is always set, so barcode replies are dropped in the background even when the
        // executor keeps running for the scan page.
        isStop = true;
        if(!isClickedScanBtn) {
            if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
                scheduledExecutorService.shutdownNow();
                scheduledExecutorService = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A follow bar closed through the global flag stays hidden. Otherwise a pending follow
        // attempt triggers one detail reload without the popup and clears both flags.
        if (G.ActionFlag.isClosedWxFollowBar) {
            binding.rlFollow.setVisibility(View.GONE);
        } else {
            if (isFollowingWxAccount) {
                getApplyDataFromApplyId(false);
                G.ActionFlag.needRefreshFragment4 = false;
                isFollowingWxAccount = false;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handles request code 34 only. startScan runs once for each granted entry, and each
        // denial adds one to the stored camera refusal count: no value becomes "1", "2" becomes
        // "3".
        if (requestCode == 34) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    CaptureUtil.getInstance().startScan(this, "com.fendafen.intent.action.QUNA_REQUEST_SRP", barcodeStr);
                } else {
                    if (TextUtils.isEmpty(G.getS("refuse_count_of_camera"))) {
                        G.setS("refuse_count_of_camera", "1");
                    } else {
                        int count = Integer.parseInt(G.getS("refuse_count_of_camera")) + 1;
                        G.setS("refuse_count_of_camera", "" + count);
                    }
                }
            }
            // The permission overlay is hidden 800 ms after the result, whatever the outcome.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PermissionFloatUtil.getInstance().hidePermissionDialog(QunaRequestSrp.this);
                }
            }, 800);
        }
    }

    /**
     * The first argument is 1 for the coupon-exposure case and 2 otherwise; the second is 7 in
     * both. Showing the dialog marks a follow attempt for onResume.
     */
    private void showWxFollowDialog(boolean isGetCouponExposure) {
        ZZSSAlertWxFollowGuide guideDialog;

        if (isGetCouponExposure) {
            guideDialog = new ZZSSAlertWxFollowGuide(mInstance, 1, 7);
        } else {
            guideDialog = new ZZSSAlertWxFollowGuide(mInstance, 2, 7);
        }
        guideDialog.show();
        isFollowingWxAccount = true;
    }

    /**
     * Follow prompt with fixed title and two button labels; two of its three click handlers show
     * the follow bar, and the middle one starts the login flow.
     */
    private void showFollowDialog(String content) {
        ZZSSAlertNormalDialog dialog = new ZZSSAlertNormalDialog(mInstance, "关注微信公众号", content, "稍后再说", "去关注",
                v -> {
                    ClickTracker.trackClick(v);
                    showFollowBar();
                }, v -> {
                    ClickTracker.trackClick(v);
                    //直接去微信关注
                    startWxAuth();
                }, v -> {
                    ClickTracker.trackClick(v);
                    //关闭弹窗后展示常驻条
                    showFollowBar();
                });
        dialog.show();
    }

    /**
     * Shows the follow bar. Its follow button starts the login flow; its close button sets the
     * global closed flag, so onResume keeps the bar hidden for later entries.
     */
    private void showFollowBar() {
        //展示常驻条
        binding.rlFollow.setVisibility(View.VISIBLE);
        binding.followBar.btnFollowWx.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            startWxAuth();
        });
        binding.followBar.rlCloseFollowBar.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            //关闭了这次进入，后面不再展示
            G.ActionFlag.isClosedWxFollowBar = true;
            binding.rlFollow.setVisibility(View.GONE);
        });
    }

    /**
     * Sets the global subscribe-callback flag before starting the login through LoginUtils.
     */
    private void startWxAuth() {
        G.ActionFlag.isWXLoginToSubscribeCallback = true;
        LoginUtils.getInstance().startLoginByWX(mInstance);
    }

    /**
     * 一键取货
     */
    private void showOneKeyPickDialog() {
        // Builds the log payload with order id, mid and the fixed event code, then records the
        // click before the request goes out.
        JSONObject hashMap = new JSONObject();
        try {
            hashMap.put("order_id", orderId);
            hashMap.put("mid", barcodeDetailSprStruct.mid);
            hashMap.put("quna_code", "202211160109");
        } catch (JSONException ignored) {
        }
        AppLogUtil.getInstance().onEventTotal("202211160109", orderId, G.getId(), "click_one_click_pickup_btn", hashMap);

        // Only showInfo and error act here: showInfo opens the code choice dialog with the offered
        // hours, and error shows a toast.
        GetCode.requestClickOneKeyPickBtn(orderId, new GetCode.IGetCodeCallback() {
            @Override
            public void showButton(boolean show) {

            }

            @Override
            public void success() {

            }

            @Override
            public void showInfo(List<Integer> hours, String mid, int category, long time) {
                showCodeSelectDialog(hours, mid, category);
            }

            @Override
            public void error(String msg, String code) {
                toast(msg);
            }
        });
    }

    /**
     * Each list index picks an hour from hours and sends it with the order id. Success shows a
     * toast and closes the dialog; any error vibrates after 500 ms, shows a toast and closes the
     * dialog too.
     */
    private void showCodeSelectDialog(List<Integer> hours, String mid, int category) {
        new ZZSSAlertPickUpCodeDialog(mInstance, mid, hours, category, new ZZSSAlertPickUpCodeDialog.IClickCodeItemCallback() {
            @Override
            public void select(int index, ZZSSAlertPickUpCodeDialog dialog) {
                GetCode.requestOneKeySelectCode(orderId, hours.get(index), new GetCode.IGetCodeCallback() {
                    @Override
                    public void showButton(boolean show) {

                    }

                    @Override
                    public void success() {
                        toast("验证成功");
                        dialog.dismiss();
                    }

                    @Override
                    public void showInfo(List<Integer> hours, String mid, int category, long time) {

                    }

                    @Override
                    public void error(String msg, String code) {
                        S.Hardware.actionDelay(500, ZZSSService.ACTION.DO_VIBRATOR, ZZSSService.ACTION.PLAY_NOTIFY_ADUIO);
                        if (!TextUtils.isEmpty(code)) {
                            switch (code) {
                                // Code 1001 shows the server message or a default one, and also
                                // hides the one-key pick button so the choice can't be retried.
                                case "1001":
                                    if (!TextUtils.isEmpty(msg)) {
                                        toast(msg);
                                    } else {
                                        toast("验证码选择错误");
                                    }
                                    //隐藏一键取货按钮
                                    binding.qrCodeArea.llBtnPick.setVisibility(View.GONE);
                                    break;

                                // Code 1002 only shows a toast (server message or a default busy
                                // text); the button stays.
                                case "1002":
                                    if (!TextUtils.isEmpty(msg)) {
                                        toast(msg);
                                    } else {
                                        toast("取货站点正忙，请稍等片刻~");
                                    }
                                    break;

                                default:
                                    toast(msg);
                                    break;
                            }
                        } else {
                            toast(msg);
                        }

                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void dismiss() {
                GetCode.notifyClosedCodeDialog(orderId);
            }

            @Override
            public void hide(boolean isHide) {
                // When the dialog asks to hide, the user is told to enter the code or scan by
                // hand, and the one-key button goes away.
                if (isHide) {
                    toast("请手动在机器上输入取货码或扫码取货");
                    binding.qrCodeArea.llBtnPick.setVisibility(View.GONE);
                }
            }
        }).show();
    }

    /**
     * 启动出货服务
     */
    public void startOutGoodsService(int page) {
        // type is 1 for the apply flow and 0 for the order flow. An order passes only its oid; an
        // apply passes apid and the barcode, which needs the detail to have loaded.
        Intent intent = new Intent(mInstance, PickUpDialogService.class);
        int type = TextUtils.isEmpty(orderId) ? 1 : 0;
        intent.putExtra("page", page);
        intent.putExtra("type", type);
        if (!TextUtils.isEmpty(orderId)) {
            intent.putExtra("oid", orderId);
        } else {
            intent.putExtra("apid", barcodeDetailSprStruct.apid);
            intent.putExtra("barcode", barcodeStr);
        }
        startService(intent);
    }
}
