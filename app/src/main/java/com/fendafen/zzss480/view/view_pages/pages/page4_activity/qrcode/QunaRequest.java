/*
 * Shows a pickup QR code for one apply record, keeps it refreshed, and polls the server until the
 * goods are dispensed or the pickup fails. onCreate reads an apply id or article id from the
 * intent. It then either refetches the apply data or requests a new code, and either path hands
 * the JSON to initTicket, which shows the machines, uploads the location and then fills the ticket
 * UI. refreshBarcode runs on the main-thread Handler: it fetches a new barcode, has a
 * HandlerThread draw it, reschedules itself after the server's refLimit, and starts a one-thread
 * executor that calls checkBarcode every 3 seconds. The isCheck and isStop flags gate that
 * polling, and each poll reply chooses the finish page, a prize dialog, a progress dialog with a
 * 60-second timeout, mobile validation or an error dialog.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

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
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.Ticket;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.BarcodeDetailSprStruct;
import com.fendafen.zzss480.object.json_struct.PickUpCodeStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnSubscribeMsgInsidePageWXCallBack;
import com.fendafen.zzss480.rxbus.events.login.EventOnWxSubscribeNotifyShowDialogCallBack;
import com.fendafen.zzss480.rxbus.events.quna_request.EventFlyToFinishView;
import com.fendafen.zzss480.service.ZZSSService;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.data_util.CaptureUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.pic_util.ImageUtil;
import com.fendafen.zzss480.utils.security_util.CodeUtil;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utils.sys_util.SysUtil;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.BannerUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertMachinePickTips;
import com.fendafen.zzss480.view.alert.ZZSSAlertNormalDialog;
import com.fendafen.zzss480.view.alert.ZZSSAlertOneKeyPickUpGoodsProgressBar;
import com.fendafen.zzss480.view.alert.ZZSSAlertQrCodePickGuide;
import com.fendafen.zzss480.view.alert.ZZSSAlertWxFollowGuide;
import com.fendafen.zzss480.view.alert.taskcenter.ZZSSTaskCenterNormalDialog;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.LoginUtils;
import com.fendafen.zzss480.widget.loadingview.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class QunaRequest extends ViewPageCheckLoginActivity implements C, GlobalConstants, JumpAction {

    /**
     * The two bitmaps are used in turn, so the one on screen is never the one being recycled. With
     * the pic tag null, qrBitmap is drawn, shown and the tag becomes "1". The next redraw fills
     * qrBitmap2, shows it, sets the tag to "2" and recycles qrBitmap. The third redraw goes back
     * to qrBitmap.
     */
    private Bitmap qrBitmap, qrBitmap2;
    /**
     * mHandlerThread backs mHandler, which draws the QR code off the main thread; mUIHandler runs
     * on the main looper and puts the result on screen.
     */
    private HandlerThread mHandlerThread;
    private Handler mHandler, mUIHandler;
    /**
     * The barcode text both drawn into the QR code and sent by every poll; each successful refresh
     * replaces it, so the next poll checks the new code.
     */
    private String barcodeStr;
    private Ticket ticket;

    private QunaQrCodeDetailBinding binding;
    private LoadingView loadingView;
    private ZZSSAlertOneKeyPickUpGoodsProgressBar pickUpGoodsProgressBar;

    /**
     * intentApplyId may later be replaced by the apid parsed from applyDetail or by
     * ticket.applyId; any of these extras may be null.
     */
    private String intentArticleId = "", intentApplyId = "", jumpFlag;
    /**
     * JSON text of the apply data; while it is empty, initData requests a new code instead of
     * parsing it.
     */
    private String intentData = "";
    /**
     * Passed unchanged to the finish page as pickCount.
     */
    private String pickCount = "";
    /**
     * Sent to the finish page as spitStatus "1" or "0"; it is set true only on a successful poll
     * without a gift, and false for code "8".
     */
    private boolean spit = false;

    /**
     * Cleared and refilled from each non-empty ad reply before the banner is shown.
     */
    private final ArrayList<ADInfo> ads = new ArrayList<>();
    /**
     * Cleared before each refill from the machines array; only its first entry is displayed.
     */
    private final List<Fet> machineList = new ArrayList<>();

    /**
     * isCheck is true while a poll request is outstanding; isStop turns true after a success or a
     * final failure, makes later ticks and late replies do nothing, and onStart sets it back to
     * false.
     */
    private boolean isCheck = false, isStop = false;
    /**
     * Set from the "link" field of a successful poll reply when that field is present.
     */
    String url = null;
    /**
     * Counts poller ticks for the whole life of the activity; it is not reset when a new executor
     * is created.
     */
    private int requestCount = 0;
    /**
     * The first executor runs the 3-second poll; the second holds the one-shot 60-second timeout
     * started by codes "2" and "3".
     */
    ScheduledExecutorService scheduledExecutorService, scheduledExecutorService2;

    /**
     * Runs on the poll executor's thread. The first tick fires at 10 ms, so the 100th comes at 10
     * + 99 × 3000 = 297010 ms, about 297 s; that tick raises showQrCodeRolling and leaves for the
     * list, so at most 99 checks are sent. Because of >= and the counter never resetting, every
     * later tick also takes this branch.
     */
    Runnable runnableCheckBarcode = () -> {
        if (++requestCount >= 100) {
            G.ActionFlag.showQrCodeRolling = true;
            goQrCodeListActivity();
        } else {
            checkBarcode();
        }
    };

    /**
     * Created on the first guide click and reused after that.
     */
    private ZZSSAlertQrCodePickGuide guidePickDialog;

    //region 清除代码（防止内存泄漏）
    private void recycleBitmap(Bitmap bitmap) {
        // The guard allows null and already recycled bitmaps, which happens on the first swap and
        // after earlier swaps.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Called from finish; each of the three subscriptions made in register is null-checked before
     * it is unsubscribed.
     */
    private void unRegister() {
        if (this.eventFlyToFinishView != null)
            this.eventFlyToFinishView.unsubscribe();
        if (this.eventOnSubscribeMessageWXCallBack != null)
            this.eventOnSubscribeMessageWXCallBack.unsubscribe();
        if (this.eventOnWxSubscribeNotifyShowDialogCallBack != null)
            this.eventOnWxSubscribeNotifyShowDialogCallBack.unsubscribe();
    }

    /**
     * Besides finishing, this unsubscribes from the bus and stops both executors, so no poll tick
     * or 60-second timeout runs after the page is left. It is reached from the back button, from
     * several dialogs and from closing the pickup progress bar.
     */
    @Override
    public void finish() {
        super.finish();
        unRegister();
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown())
            scheduledExecutorService.shutdownNow();
        if (scheduledExecutorService2 != null && !scheduledExecutorService2.isShutdown())
            scheduledExecutorService2.shutdownNow();
    }
    //endregion

    private QunaRequest mInstance;

    /**
     * Reads the four extras; each may be absent and so null.
     */
    private void initIntentData() {
        intentArticleId = getIntent().getStringExtra("articleId");
        intentApplyId = getIntent().getStringExtra("applyId");
        jumpFlag = getIntent().getStringExtra("jumpFlag");
        pickCount = getIntent().getStringExtra("pickCount");
        // 如果只传进来一个applyDetail，那么applyId需自己解析出来。
        if (Util.isNullString(intentApplyId)) {
            String applyDetail = getIntent().getStringExtra("applyDetail");
            if (!TextUtils.isEmpty(applyDetail)) {
                // If the JSON does not load, intentApplyId stays empty and onCreate takes the
                // initData path instead.
                PickUpCodeStruct pickUpCodeStruct = JCLoader.load(applyDetail, PickUpCodeStruct.class);
                if (pickUpCodeStruct != null) {
                    intentApplyId = pickUpCodeStruct.apid;
                }
            }
        }
    }

    /**
     * Must run before initThread and any loading, because every later step reads views through
     * binding.
     */
    private void initView() {
        loadingView = new LoadingView(this);

        // DataBindingUtil sets the content view and returns the generated binding for the
        // quna_qr_code_detail layout.
        binding = DataBindingUtil.setContentView(mInstance, R.layout.quna_qr_code_detail);

        ScreenUtil.setTopBarHeight(binding.topSpace);
        binding.paySuccessTips.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(onZZSSClick);
        binding.tvGuidePick.setOnClickListener(onZZSSClick);
        binding.qrCodeArea.llChange.setOnClickListener(onZZSSClick);
        binding.qrCodeArea.llBtnScan.setOnClickListener(onZZSSClick);
        BannerUtil.setBannerAttrs(mInstance, binding.bannerAd);
        binding.llRefundTips.setVisibility(View.GONE);
        // QR bitmaps are shown in qrCodeArea.pic; ivShowQrCode stays hidden.
        binding.qrCodeArea.ivShowQrCode.setVisibility(View.GONE);
        binding.qrCodeArea.tvTipsTitle.setVisibility(View.VISIBLE);
        binding.qrCodeArea.rlClickActive.setVisibility(View.VISIBLE);

        binding.qrCodeArea.tvScanTips.setText("输入取货码 或 扫描屏幕二维码取货");

    }

    //region 二维码初始化
    @SuppressLint("HandlerLeak")
    private void initThread() {
        // The thread is started before getLooper is called, so its looper exists when mHandler is
        // built.
        mHandlerThread = new HandlerThread("QunaRequestThread");
        mHandlerThread.start();
        // The message content is ignored: each message draws the current barcodeStr at 140 dp,
        // fetches the pick code, then asks the main thread to swap. On WriterException the bitmap
        // field keeps its previous value and the swap message is still sent.
        mHandler = new Handler(mHandlerThread.getLooper(), msg -> {
            // 绘制二维码
            try {
                if ("1".equals(binding.qrCodeArea.pic.getTag())) {
                    qrBitmap2 = ImageUtil.getQRCodeBitmapByText(barcodeStr, DimenUtil.Dp2Px(mInstance, 140F));
                } else {
                    qrBitmap = ImageUtil.getQRCodeBitmapByText(barcodeStr, DimenUtil.Dp2Px(mInstance, 140F));
                }
            } catch (WriterException e) {
            }
            // Fetched on every redraw, so the six-digit code changes together with the barcode.
            getPickCode();
            mUIHandler.sendEmptyMessage(0);
            return false;
        });

        // Runs on the main thread: it hides the spinner, shows the bitmap just drawn, flips the
        // tag and recycles the other bitmap.
        mUIHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                binding.qrCodeArea.loadingLayout.setVisibility(View.GONE);

                if ("1".equals(binding.qrCodeArea.pic.getTag())) {
                    binding.qrCodeArea.pic.setImageBitmap(qrBitmap2);
                    binding.qrCodeArea.pic.setTag("2");
                    recycleBitmap(qrBitmap);
                } else {
                    binding.qrCodeArea.pic.setImageBitmap(qrBitmap);
                    binding.qrCodeArea.pic.setTag("1");
                    recycleBitmap(qrBitmap2);
                }
            }
        };
    }
    //endregion

    //region 获得取货码
    private void getPickCode() {
        // Asks for the code of intentApplyId. A non-JSON reply, a network error or a parse
        // exception hides the code row, while success false returns and leaves the row as it was.
        Map<String, Object> para = new HashMap<>();
        para.put("uid", G.getId());
        para.put("id", intentApplyId);

        GetData.getDataSecuryJson(U.GET_MARKET_CODE_OF_DETAIL, null, para, param -> {
            if (!param.typeIsJsonObject()) {
                showPickCode("");
                return;
            }
            JSONObject data = param.getJsonObject();
            try {
                if (!data.getBoolean("success")) {
                    return;
                }
                showPickCode(data.getString("data"));
            } catch (Exception e) {
                showPickCode("");
            }
        }, (GetData.ErrResponseListener) volleyError -> showPickCode(""), G.getId());
    }

    /**
     * 展示取货码 (6 位，按 3+3 显示；否则隐藏取货码一行)
     */
    private void showPickCode(String code) {
        // Any code that is not exactly six characters hides the row.
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            binding.qrCodeArea.llCode.setVisibility(View.GONE);
            return;
        }

        // For example, "123456" becomes "123 456".
        String text = code.substring(0, 3) + " " + code.substring(3);
        binding.qrCodeArea.llCode.setVisibility(View.VISIBLE);
        binding.qrCodeArea.tvCode.setText(text);
    }
    //endregion

    // region 获取中奖信息

    private void getPrizeFromApp() {
        // A null result goes straight to the finish page. Otherwise the msg is shown in an alert
        // that cannot be cancelled, and its button leads to the finish page; if msg is missing, no
        // alert appears and the page stays.
        S.drawPrize(ticket.applyId, 2, data -> {
            if (data == null) {
                flyToFinishPage();
            } else {
                try {
                    ZZSSAlert zzssAlert = new ZZSSAlert(mInstance, "趣拿提示", data.getString("msg"), "好的", alert -> flyToFinishPage());
                    zzssAlert.setCancelable(false);
                    zzssAlert.show();
                } catch (JSONException ignored) {
                }
            }
        });
    }
    //endregion

    //region 初始化数据
    private void initData(boolean showFollowDialog) {
        // Without an article id from the intent or the apply data, the one held by G is used.
        if (TextUtils.isEmpty(intentArticleId)) {
            intentArticleId = G.getArticleId();
        }

        // A NullPointerException from recording is swallowed so that loading still goes on.
        try {
            S.record.rec101("13532", "", intentArticleId);
        } catch (NullPointerException ignored) {

        }

        // Apply data already fetched is parsed directly; otherwise a new code is requested.
        if (Util.isNullString(intentData)) {
            getQunaQRCode(showFollowDialog);
        } else {
            initTicket(intentData, showFollowDialog);
        }
    }

    /**
     * Created with the activity on the main thread, so refreshes run on the main looper. Every
     * network callback clears its queue, and onDestroy sets it to null, after which the null
     * checks stop any further posting.
     */
    Handler handler = new Handler();
    /**
     * The single refresh task: posting it starts the refresh loop and removeCallbacksAndMessages
     * cancels a pending one.
     */
    Runnable runnable = this::refreshBarcode;

    private void initTicket(String ticketData, boolean showFollowDialog) {
        try {
            JSONObject jsonObject = new JSONObject(ticketData);
            ///region 展示机器数量
            JSONArray machArrJson = jsonObject.getJSONArray("machines");
            if (machArrJson.length() > 0) {
                machineList.clear();
                for (int mmm = 0; mmm < machArrJson.length(); mmm++) {
                    Fet fet = JCLoader.load(machArrJson.getJSONObject(mmm), Fet.class);
                    machineList.add(fet);
                }
                showMachineInfo(machineList);
            } else {
                showMachineInfo(null);
            }

            //endregion
            ticket = JCLoader.load(ticketData, Ticket.class);
            if (ticket != null) {
                if (!TextUtils.isEmpty(ticket.applyId)) {
                    // The ticket's applyId becomes the id used by later reloads and pick-code
                    // requests.
                    intentApplyId = ticket.applyId;
                    // region 上传地理位置和申请id
                    Map<String, Object> para = new HashMap<>();
                    para.put("apid", ticket.applyId);
                    para.put("did", G.getDeviceId());
                    // Longitude and latitude are read from LocationUtil's current location when
                    // the request is built.
                    para.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
                    para.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
                    // initTicketUI runs only after the upload succeeds, so the QR code appears
                    // only once the location is sent. On an error, an alert routes to the list.
                    GetData.getDataJson(false, U.BARCODE_LOCATION, null, para, data -> {
                        if (handler != null) handler.removeCallbacksAndMessages(null);
                        ZZSSLog.d(QunaRequest.class.getSimpleName(), "upload location success");
                        hideLoadingView();
                        initTicketUI();
                    }, error -> {
                        if (handler != null) handler.removeCallbacksAndMessages(null);
                        hideLoadingView();
                        new ZZSSAlert(mInstance, "趣拿提示", getResources().getString(R.string.text_network_error_tips), "确定", alert -> goQrCodeListActivity()).show();
                    });
                    //endregion
                } else {
                    // A ticket without applyId gets an alert that leads to the list, and its UI is
                    // never filled.
                    new ZZSSAlert(this, "趣拿提示", getResources().getString(R.string.text_get_location_info_failed_tips), "确定", alert -> goQrCodeListActivity()).show();
                }
            }

            if (ticket != null && !TextUtils.isEmpty(ticket.fetId)) {
                S.record.rec101("10802", "", ticket.fetId);
            }

            // If "pop" is missing, the inner catch skips getEnterpriseWeChatStatus, so neither the
            // card, the follow dialog nor the banner is loaded.
            try {
                BarcodeDetailSprStruct.Pop pop = JCLoader.load(jsonObject.getJSONObject("pop"), BarcodeDetailSprStruct.Pop.class);
                getEnterpriseWeChatStatus(pop, showFollowDialog);
            } catch (JSONException ignored) {

            }
        } catch (Exception e) {
            // The outer catch logs the ticket only if it had already been parsed.
            if (ticket != null) {
                ZZSSLog.e(ticket.toString());
            }
        }
    }

    /**
     * Set when the scan button is clicked and never cleared here; it keeps the poller running
     * through onStop and makes refreshes reuse the existing poller.
     */
    private boolean isClickedScanBtn = false;

    /**
     * Requires a non-null ticket; it is reached only from the location-upload success path.
     */
    private void initTicketUI() {
        binding.goodsInfo.llBottomPrice.setVisibility(View.GONE);
        binding.goodsInfo.bottomLine.setVisibility(View.GONE);
        binding.goodsInfo.llSingleGoodsInfo.setVisibility(View.VISIBLE);
        binding.goodsInfo.goodsList.setVisibility(View.GONE);
        binding.goodsInfo.tvGoodsName.setText(ticket.name);

        if (!TextUtils.isEmpty(ticket.pic)) {
            GlideUtils.loadRoundImage(mInstance, ticket.pic, binding.goodsInfo.ivGoodsCover, 0, 8);
        }
        binding.goodsInfo.tvOrderNo.setVisibility(View.GONE);
        binding.goodsInfo.tvReceiveTime.setVisibility(View.VISIBLE);

        String strReceive = "领码时间：" + TimeUtil.makeTicketTimeString(ticket.createTime);
        binding.goodsInfo.tvReceiveTime.setText(strReceive);
        // A zero rPrice shows the 免费 label and still shows the market price.
        if (ticket.rPrice == 0) {
            binding.goodsInfo.tvPrice.setText("免费");
            PriceShowUtil.showGoodsMarketPr(ticket.rPrice, ticket.price, binding.goodsInfo.tvMarket);
        } else {
            PriceShowUtil.showNormalGoodsPrice(ticket.rPrice, ticket.price, binding.goodsInfo.tvPrice, binding.goodsInfo.tvMarket);
        }

        String timeStr = "请在 " + TimeUtil.makeTimeNormal(ticket.expireTime) + " 前去站点取货";
        binding.tvLeaveTime.setText(timeStr);


        // Without a barcode neither a refresh nor the spinner hiding runs.
        if (!Util.isNullString(ticket.barCode)) {
            barcodeStr = ticket.barCode;

            // Only types 1 and 3 start the refresh loop, and polling only starts from a refresh,
            // so other types never poll.
            if (ticket.type == 1 || ticket.type == 3) {//展示二维码
                if (handler != null) handler.post(runnable);
            } else {
                binding.qrCodeArea.loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On success the "msg" field holds the ticket JSON text that goes to initTicket. A failure
     * toasts and goes to the list, a non-JSON reply returns silently, a parse exception is only
     * recorded and a network error shows the reload view.
     */
    private void getQunaQRCode(boolean showFollowDialog) {
        String city = G.getCity();

        GetQuna.getQuna(city, intentArticleId, G.getGid(), param -> {
            if (handler != null) handler.removeCallbacksAndMessages(null);
            hideLoadingView();
            if (!param.typeIsJsonObject()) return;

            JSONObject jsonObject = param.getJsonObject();
            try {
                String msg = jsonObject.getString("msg");
                boolean success = jsonObject.getBoolean("success");

                if (success) {
                    S.record.rec101("10801", "1", intentArticleId);
                    toast("领码成功");
                    initTicket(msg, showFollowDialog);
                } else {
                    S.record.rec101("10801", "0", intentArticleId, "", msg);
                    toast(msg);
                    goQrCodeListActivity();
                }
            } catch (Exception e) {
                S.record.rec101("10801", "0", intentArticleId, "", "数据错误");
            }
        }, error -> {
            if (handler != null) handler.removeCallbacksAndMessages(null);
            hideLoadingView();
            showReloadView();
            S.record.rec101("10801", "0", intentArticleId, "", "网络错误");
        });
    }

    /**
     * Dismisses only when the loading view exists and is showing.
     */
    private void hideLoadingView() {
        if (loadingView != null && loadingView.isShow()) {
            loadingView.dismiss();
        }
    }

    //endregion

    private void initPickUpGoodsProgressBar() {
        // Built once; closing it finishes the activity, and touches outside do not dismiss it.
        if (pickUpGoodsProgressBar == null) {
            pickUpGoodsProgressBar = new ZZSSAlertOneKeyPickUpGoodsProgressBar(mInstance);
            pickUpGoodsProgressBar.setOnCloseDialogListener(this::finish);
            pickUpGoodsProgressBar.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * No null check: this relies on initPickUpGoodsProgressBar having run in onCreate.
     */
    private void dismissPickUpGoodsProgressBar() {
        if (pickUpGoodsProgressBar.isShowing()) {
            pickUpGoodsProgressBar.dismiss();
        }
    }

    /**
     * Also used as a gate: while it is showing, refreshBarcode stops refreshing.
     */
    private void showPickUpGoodsProgressBar() {
        if (!pickUpGoodsProgressBar.isShowing()) {
            pickUpGoodsProgressBar.show();
        }
    }

    /**
     * The order matters: the binding must exist before the handlers and loaders use it, and the
     * progress bar must exist before any poll reply shows or dismisses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        mInstance = this;

        G.InternetFlag.isGettingQuna = false;
        register();
        initIntentData();
        initView();
        initThread();
        initPickUpGoodsProgressBar();

        // 如果只有applyId，去重新获取最新的申请数据
        if (!TextUtils.isEmpty(intentApplyId)) {
            getApplyDataFromApplyId(intentApplyId, true);
        } else {
            initData(true);
        }
    }

    //region 重新获取申请数据
    private void getApplyDataFromApplyId(String applyId, boolean showFollowDialog) {
        // An empty id returns with no request, so reload and onResume do nothing in that case.
        if (TextUtils.isEmpty(applyId)) return;
        // Each callback first clears pending refreshes and hides the loading view.
        GetQuna.getQrCodeDetailData(applyId, new GetQuna.QrCodeCallback() {
            @Override
            public void onRequestSuccess(JSONObject jsonObject) {
                if (handler != null) handler.removeCallbacksAndMessages(null);
                hideLoadingView();
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Storing the data makes initData parse it through initTicket instead of
                    // requesting a new code; articleId is optional and is kept if absent.
                    intentData = data.toString();
                    try {
                        intentArticleId = data.getString("articleId");
                    } catch (JSONException ignore) {
                    }
                    initData(showFollowDialog);
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onRequestFail(JSONObject jsonObject) {
                if (handler != null) handler.removeCallbacksAndMessages(null);
                hideLoadingView();
                // The page finishes only if the msg can be read; otherwise it stays open.
                try {
                    toast(jsonObject.getString("msg"));
                    finish();
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onRequestError() {
                if (handler != null) handler.removeCallbacksAndMessages(null);
                hideLoadingView();
                showReloadView();
            }

            @Override
            public void onResponseParseTypeError(ResponseParse param) {
                if (handler != null) handler.removeCallbacksAndMessages(null);
                hideLoadingView();
                // Only a non-JSON reply toasts and finishes; other type errors just stop loading.
                if (!param.typeIsJsonObject()) {
                    toast("二维码数据错误啦~");
                    finish();
                }
            }
        }, null);
    }
    //endregion

    private void refreshBarcode() {
        // Returning here without rescheduling ends the refresh loop until reload posts the
        // runnable again.
        if (ticket == null || (pickUpGoodsProgressBar != null && pickUpGoodsProgressBar.isShowing())) {
            return;
        }

        // Shows the spinner and hides reload while the request runs.
        binding.qrCodeArea.loadingLayout.setVisibility(View.VISIBLE);
        binding.qrCodeArea.reload.setVisibility(View.GONE);

        Map<String, Object> para = new HashMap<>();
        para.put("apid", ticket.applyId);
        para.put("uid", G.getId());
        para.put("did", G.getDeviceId());

        GetData.getDataSecuryJson(U.FP_REFRESH_TICKET.setAddition("?time=" + System.currentTimeMillis()), null, para, param -> {
            if (!param.typeIsJsonObject()) return;

            JSONObject jsonObject = param.getJsonObject();
            ZZSSLog.e("barcode refresh", jsonObject.toString());
            try {
                boolean success = jsonObject.getBoolean("success");

                // The redraw and pick-code fetch happen on every JSON reply, successful or not;
                // on success they are posted only after barcodeStr is reassigned.
                if (success) {
                    // "data" arrives as a JSON string and is parsed a second time.
                    JSONObject data = new JSONObject(jsonObject.getString("data"));
                    // The new code is saved through G.setS and assigned to barcodeStr before the
                    // draw message, so the redraw and the next poll both use it.
                    G.setS("refresh_barcode_of_market", barcodeStr = data.getString("barCode"));
                    mHandler.sendEmptyMessage(0);
                    // For example, a refLimit of 30000 schedules the next refresh in 30 s; the
                    // long is narrowed to int.
                    if (handler != null)
                        handler.postDelayed(runnable, Long.valueOf(data.getLong("refLimit")).intValue());
                    // Once the scan page has been opened, a refresh starts polling only if none
                    // was started yet; otherwise the poller started earlier keeps running.
                    if (!isClickedScanBtn || scheduledExecutorService == null) {
                        // Repeated refreshes do not stack executors, because doCheckBarcode only
                        // creates one when none is running.
                        doCheckBarcode();
                    }
                } else {
                    // On failure the current barcode is still redrawn, queued refreshes are
                    // cleared and a reload view and alert are shown.
                    mHandler.sendEmptyMessage(0);
                    if (handler != null) handler.removeCallbacksAndMessages(null);
                    hideLoadingView();
                    showReloadView();
                    ZZSSAlert zzssAlert = new ZZSSAlert(mInstance, "趣拿提示", jsonObject.getString("msg"), "确定", Dialog::dismiss);
                    zzssAlert.setCancelable(false);
                    zzssAlert.show();
                }
            } catch (Exception ignored) {
            }

        }, (GetData.ErrResponseListener) error -> showReloadView(), ticket.applyId + G.getDeviceId());
    }

    /**
     * A new executor is created only when none exists or the old one was shut down, as by onStop
     * or code "1".
     */
    private void doCheckBarcode() {
        if (scheduledExecutorService == null || scheduledExecutorService.isShutdown()) {
            //每3秒轮询一次，首次延迟10毫秒，加快首次请求。
            scheduledExecutorService = new ScheduledThreadPoolExecutor(1);
            scheduledExecutorService.scheduleAtFixedRate(runnableCheckBarcode, 10, 3000, TimeUnit.MILLISECONDS);
        }
    }

    private void checkBarcode() {
        // A tick is skipped while there is no barcode, a poll is in flight or polling has stopped.
        if (barcodeStr == null || "".equals(barcodeStr) || isCheck || isStop) {
            return;
        }
        // isCheck is cleared only by the error listener, by codes "2" and "3", by a passed mobile
        // validation after code "9", and by the "goon" message. Every other outcome leaves later
        // ticks returning early here.
        isCheck = true;

        Map<String, Object> para = new HashMap<>();
        para.put("barcode", barcodeStr);
        para.put("did", G.getDeviceId());

        ZZSSLog.e("MARKET_GOODS", TimeUtil.makeTimeSecond(System.currentTimeMillis()));
        GetData.getDataJson(false, U.BARCODE_ISFINISH.setAddition("?time=" + System.currentTimeMillis()), null, para, param -> {
            if (!param.typeIsJsonObject()) return;
            // A reply that arrives after another outcome has set isStop is ignored.
            if (isStop) return;
            JSONObject jsonObject = param.getJsonObject();
            // The variable named applyId holds the ticket's fetId; it is used only in the records.
            String applyId = ticket != null && ticket.fetId != null ? ticket.fetId : "";
            try {
                // 出货成功
                if (jsonObject.getBoolean("success")) {
                    // Reads the current brightness and writes the same value back.
                    int brightness = SysUtil.getScreenBrightness(mInstance);
                    SysUtil.setScreenBrightness(mInstance, brightness);
                    // Cancels any pending 60-second timeout from codes "2" or "3".
                    if (scheduledExecutorService2 != null && !scheduledExecutorService2.isShutdown())
                        scheduledExecutorService2.shutdownNow();
                    hideLoadingView();
                    dismissPickUpGoodsProgressBar();
                    S.record.rec101("10901", "1", intentArticleId, applyId);
                    // isStop is set before the dialogs and the jump, so further ticks and late
                    // replies do nothing.
                    isStop = true;
                    // Queues the vibrate and notify-audio actions with a 300 delay.
                    S.Hardware.actionDelay(300
                            , ZZSSService.ACTION.DO_VIBRATOR
                            , ZZSSService.ACTION.PLAY_NOTIFY_ADUIO);

                    try {
                        url = jsonObject.getString("link");
                    } catch (Exception ignore) {
                    }

                    // A missing or unreadable gift counts as 0.
                    int gift = 0;
                    try {
                        gift = jsonObject.getInt("gift");
                    } catch (Exception ignore) {
                    }

                    // With a gift, spit keeps its value, false unless set earlier, and the prize
                    // dialog leads on; without one, spitStatus "1" is sent.
                    if (gift != 0) {
                        showPrizeDrawAlert(gift);
                    } else {
                        spit = true;
                        flyToFinishPage();
                    }

                    return;
                }
                // 出货失败
                String msg = jsonObject.getString("msg");
                // With no "code" key the code stays empty and falls to the default branch.
                String code = "";
                try {
                    if (jsonObject.has("code")) {
                        code = jsonObject.getString("code");
                    }
                } catch (JSONException ignore) {
                }

                switch (code) {
                    case "1":
                        msg = TextUtils.isEmpty(msg) ? mInstance.getResources().getString(R.string.tips_pick_up_violate_agreement) : msg;
                        // Code "1" shuts the poller down and leaves isCheck true; the dialog
                        // either finishes the page or opens the complaints H5 page with exitAim
                        // set.
                        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown())
                            scheduledExecutorService.shutdownNow();
                        //违反协议
                        ZZSSAlertNormalDialog violate = new ZZSSAlertNormalDialog(mInstance,
                                "请勿截图代领",
                                msg,
                                "",
                                "知道了",
                                "我要申诉",
                                true,
                                false,
                                true,
                                R.mipmap.icon_dialog_warning,
                                dialog -> finish(),
                                dialog -> {
                                    JumpPara para1 = new JumpPara();
                                    para1.put("exitAim", "exitAimFragment3");
                                    JumpActivity.jumpToUrl(mInstance, U.AppH5Page.H5_COMPLAINTS + "?type=0", para1, true);
                                });
                        violate.setCanceledOnTouchOutside(false);
                        violate.setCancelable(false);
                        violate.show();
                        break;
                    case "2":
                    case "3":// 展示取货进度，60秒后返回二维码列表
                        // The progress bar pauses refreshBarcode while the poller keeps running.
                        isCheck = false;
                        showPickUpGoodsProgressBar();
                        // Only one timeout is scheduled however many "2" or "3" replies arrive.
                        if (scheduledExecutorService2 == null || scheduledExecutorService2.isShutdown()) {
                            scheduledExecutorService2 = new ScheduledThreadPoolExecutor(1);
                            scheduledExecutorService2.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // Runs on the timeout executor's thread and clears the field
                                    // so that a later "2" or "3" can start a new timeout.
                                    goQrCodeListActivity();
                                    if (scheduledExecutorService2 != null) {
                                        scheduledExecutorService2.shutdownNow();
                                        scheduledExecutorService2 = null;
                                    }
                                }
                            }, 60000, TimeUnit.MILLISECONDS);
                        }
                        break;
                    case "9": // 需要认证
                        // Polling stays paused until the validation passes.
                        showValidateMobileDialog();
                        if (scheduledExecutorService2 != null && !scheduledExecutorService2.isShutdown())
                            scheduledExecutorService2.shutdownNow();
                        break;
                    case "8":
                        // Code "8" leaves for the finish page with spitStatus "0".
                        spit = false;
                        flyToFinishPage();
                        if (scheduledExecutorService2 != null && !scheduledExecutorService2.isShutdown())
                            scheduledExecutorService2.shutdownNow();
                        break;
                    default:
                        if (scheduledExecutorService2 != null && !scheduledExecutorService2.isShutdown())
                            scheduledExecutorService2.shutdownNow();

                        // A "goon" message only re-enables the next tick.
                        if (msg.equals("goon")) {
                            isCheck = false; // 继续轮询
                        } else {
                            S.record.rec101("10901", "0", intentArticleId, applyId, msg);
                            // Any other message ends polling for good, and its dialog leads to the
                            // list.
                            isStop = true;
                            // 其它情况出货失败
                            ZZSSAlertMachinePickTips alertMachinePickTips = new ZZSSAlertMachinePickTips(mInstance, msg, "知道了", view -> {
                                v1.ClickTracker.trackClick(view);
                                goQrCodeListActivity();
                            });
                            alertMachinePickTips.setCancelable(false);
                            alertMachinePickTips.show();

                        }
                        break;
                }
            } catch (Exception e) {
                // An unreadable reply is recorded, and isCheck stays true.
                S.record.rec101("10901", "0", intentArticleId, applyId, "网络错误");
            }
        }, error -> isCheck = false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The is_opened_notification value is cleared on every resume.
        G.setS("is_opened_notification", "");
        if (G.ActionFlag.isClosedWxFollowBar) {
            binding.rlFollow.setVisibility(View.GONE);
        } else if (isFollowingWxAccount) {
            getApplyDataFromApplyId(intentApplyId, false);
            G.ActionFlag.needRefreshFragment4 = false;
            isFollowingWxAccount = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The brightness notice appears only once, because the flag is stored right after it is
        // shown.
        if (TextUtils.isEmpty(G.getS("show_screen_brightness_of_qr_code"))) {
            //首次进入时弹出此弹窗:为了方便您取货，已为您调节屏幕亮度~
            ZZSSTaskCenterNormalDialog violate = new ZZSSTaskCenterNormalDialog(this,
                    0,
                    R.mipmap.icon_dialog_bell,
                    "为了方便您取货，已为您调节屏幕亮度~",
                    13,
                    false,
                    "",
                    false,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "知道了",
                    ZZSSTaskCenterNormalDialog::dismiss);
            violate.show();
            G.setS("show_screen_brightness_of_qr_code", "showed");
        }
        // Brightness is set to 200 on every start, and isStop is reset so polling can resume after
        // the page returns.
        SysUtil.setScreenBrightness(mInstance, 200);
        isStop = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The poller is stopped unless the scan page was opened, and the field is set to null so
        // doCheckBarcode can make a new one. The refresh loop on handler is not stopped here, so
        // the next successful refresh starts polling again.
        if (!isClickedScanBtn && scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Quits the drawing thread, drops pending messages and nulls both handlers so the null
        // checks stop rescheduling, then clears the QR image.
        super.onDestroy();
        if (mHandlerThread != null) {
            mHandlerThread.getLooper().quit();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
            mUIHandler = null;
        }

        dismissPickUpGoodsProgressBar();
        binding.qrCodeArea.pic.setImageResource(0);
        System.gc();
    }

    private final View.OnClickListener onZZSSClick = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            v1.ClickTracker.trackClick(v);
            // Dispatches on the clicked view's id; the reload view gets this same listener in
            // showReloadView.
            switch (v.getId()) {
                case R.id.ivBack:
                    finish();
                    break;
                case R.id.tvGuidePick:// 展示扫一扫提示框
                    showScanTipsDialog();
                    break;
                case R.id.llChange:
                    JumpPara para = new JumpPara();
                    para.put("aid", intentArticleId);
                    // Opens the machine stock page for the current article id.
                    JumpActivity.jump(mInstance, "com.fendafen.intent.action.LOOK_MACHINES_IN_STOCK", para);
                    break;
                case R.id.llBtnScan:// 扫一扫
                    // The flag is set before the scan page opens, so onStop keeps the poller
                    // alive.
                    isClickedScanBtn = true;
                    Util.startScanPage(mInstance);
                    break;
                case R.id.reload:
                    S.record.rec101("10805");
                    // With an applyId, reload refetches all apply data; otherwise it requests a
                    // new code if no ticket exists yet, or only retries the barcode refresh.
                    if (!TextUtils.isEmpty(intentApplyId)) {
                        getApplyDataFromApplyId(intentApplyId, false);
                    } else if (ticket == null) {
                        getQunaQRCode(true);
                    } else {
                        handler.post(runnable);
                    }
                    break;
            }
        }
    };

    /**
     * Assigned in register and cancelled in unRegister when finish runs.
     */
    Subscription eventFlyToFinishView; // 跳转到出货页
    Subscription eventOnSubscribeMessageWXCallBack; // 关注公众号结果回调
    Subscription eventOnWxSubscribeNotifyShowDialogCallBack;// 关注公众号结果回调

    //region 注册事件
    private void register() {
        // The fly-to-finish event opens the finish page; the two follow callbacks open the follow
        // guide with notifyEnable false and true.
        this.eventFlyToFinishView =
                RxBus.getInstance().register(EventFlyToFinishView.class, eventFlyToFinishView -> flyToFinishPage());
        this.eventOnSubscribeMessageWXCallBack =
                RxBus.getInstance().register(EventOnSubscribeMsgInsidePageWXCallBack.class, eventOnSubscribeMessageWXCallBack -> showWxFollowDialog(false));
        this.eventOnWxSubscribeNotifyShowDialogCallBack =
                RxBus.getInstance().register(EventOnWxSubscribeNotifyShowDialogCallBack.class, eventOnWxSubscribeNotifyShowDialogCallBack -> showWxFollowDialog(true));
    }
    //endregion

    //region 跳转到出货页
    private void flyToFinishPage() {
        // Calls ActivityTaskCenterNew.refreshStatus, then passes pickCount and spitStatus ("1"
        // when spit is true, else "0").
        ActivityTaskCenterNew.refreshStatus();
        JumpPara para = new JumpPara();
        para.put("pickCount", pickCount);
        if (spit) {
            para.put("spitStatus", "1");
        } else {
            para.put("spitStatus", "0");
        }
        JumpActivity.jump(mInstance, "com.fendafen.intent.action.JUMP_ACTIVITY_QUNA_REQUEST_OUT_GOODS_PAGE_OF_MARKET", para, true);
    }
    //endregion

    //region 打开二维码列表页
    private void goQrCodeListActivity() {
        // A jumpFlag of "0" just closes this page; any other value, null included, opens the QR
        // code list.
        if (!TextUtils.isEmpty(jumpFlag) && "0".equals(jumpFlag)) {
            finish();
        } else {
            JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST", true);
        }
    }
    //endregion

    //region 展示售货机信息
    private void showMachineInfo(List<Fet> machineList) {
        // Only the first machine's name and address are shown, and the change link appears only
        // when a machine exists.
        if (Util.isListNonEmpty(machineList)) {
            binding.qrCodeArea.llNoMachineInfo.setVisibility(View.GONE);

            binding.qrCodeArea.tvFetName.setVisibility(View.VISIBLE);
            binding.qrCodeArea.tvAddress.setVisibility(View.VISIBLE);
            binding.qrCodeArea.llChange.setVisibility(View.VISIBLE);

            ViewUtil.showMachineName(mInstance, machineList.get(0).mname, binding.qrCodeArea.tvFetName);
            binding.qrCodeArea.tvAddress.setText(machineList.get(0).address);
        } else {
            binding.qrCodeArea.llNoMachineInfo.setVisibility(View.VISIBLE);

            binding.qrCodeArea.tvFetName.setVisibility(View.GONE);
            binding.qrCodeArea.tvAddress.setVisibility(View.GONE);
            binding.qrCodeArea.llChange.setVisibility(View.GONE);
        }

    }

    //endregion

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 34 starts a scan for the current barcodeStr whatever the grant results are.
        if (requestCode == 34) {
            CaptureUtil.getInstance().startScan(QunaRequest.this, "com.fendafen.intent.action.FP_DETAIL_REQUEST", barcodeStr);
        }
    }

    private void showReloadView() {
        // Dims the overlay, shows reload, attaches the click listener again and hides the spinner.
        binding.qrCodeArea.rlClickActive.setBackgroundColor(mInstance.getResources().getColor(R.color.alpha_30));
        binding.qrCodeArea.reload.setVisibility(View.VISIBLE);
        binding.qrCodeArea.reload.setOnClickListener(onZZSSClick);
        binding.qrCodeArea.loadingLayout.setVisibility(View.GONE);
    }

    //region 关注微信公众号
    private void showWxFollowDialog(boolean notifyEnable) {
        ZZSSAlertWxFollowGuide alert;
        // notifyEnable picks 1 or 2 as the first argument; both pass 7. Setting
        // isFollowingWxAccount makes onResume refetch the data.
        if (notifyEnable) {
            alert = new ZZSSAlertWxFollowGuide(mInstance, 1, 7);
        } else {
            alert = new ZZSSAlertWxFollowGuide(mInstance, 2, 7);
        }
        alert.show();
        isFollowingWxAccount = true;
    }
    //endregion

    // region  企业微信相关

    // 正在关注公众号的标志，返回页面时重新获取申请数据
    private boolean isFollowingWxAccount = false;

    // 获得企业号状态
    private void getEnterpriseWeChatStatus(BarcodeDetailSprStruct.Pop pop, boolean showFollowDialog) {
        // With a true status and an appId the card is shown. Otherwise the card is hidden, the
        // follow dialog may appear and the banner loads, so the banner appears only when the card
        // does not.
        GetQuna.getEnterpriseWeChatStatus(5, (status
                , img
                , path
                , appId) -> {
            if (status && !TextUtils.isEmpty(appId)) {
                showWeChatData(img, path, appId);
            } else {
                binding.cardWeChatPrize.setVisibility(View.GONE);
                // The follow dialog appears only on loads made with showFollowDialog, not on
                // refetches from onResume or reload.
                if (pop != null && pop.exists && showFollowDialog) {
                    showFollowDialog(pop.tips);
                }
                loadBannerAdInfo();
            }
        });
    }

    private void showWeChatData(String img, String path, String appId) {
        binding.cardWeChatPrize.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(img)) {
            GlideUtils.loadRoundImage(this, img, binding.ivWeChatPrize, 0, 12);
        }

        // Tapping the card launches the mini program with this appId and path.
        binding.ivWeChatPrize.setOnClickListener(view -> {
            v1.ClickTracker.trackClick(view);
            ShareUtil.launchWXMiniProgram(mInstance, appId, path);
        });
    }

    // 企业微信不可用时，展示广告栏
    private void loadBannerAdInfo() {
        // Requests the ads for position "23" and shows the banner only when the list is non-empty.
        AdUtil.getAD("23", (adInfoList
                , adPositionTypeId
                , needShowAdPop) -> {
            if (Util.isListNonEmpty(adInfoList)) {
                ads.clear();
                ads.addAll(adInfoList);

                if (Util.isListNonEmpty(ads)) {
                    binding.bannerAd.setVisibility(View.VISIBLE);
                    BannerUtil.showBannerAd(mInstance, ads, binding.bannerAd, needShowAdPop, -1);
                } else {
                    binding.bannerAd.setVisibility(View.GONE);
                }
            } else {
                binding.bannerAd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 展示关注公众号提示框
     *
     * @param followMessage 对话框提示语
     */
    private void showFollowDialog(String followMessage) {
        // This is the home package's ZZSSAlertNormalDialog, not the imported one. Two callbacks
        // show the follow bar, and the middle one starts Wx authorization.
        com.fendafen.zzss480.view.alert.home.ZZSSAlertNormalDialog zzssAlertWxFollow = new com.fendafen.zzss480.view.alert.home.ZZSSAlertNormalDialog(mInstance
                , "关注微信公众号"
                , followMessage
                , "稍后再说"
                , "去关注"
                , view -> {
            v1.ClickTracker.trackClick(view);
            showFollowBar();
        }
                , view -> {
            v1.ClickTracker.trackClick(view);
            startWxAuth();
        }
                , view -> {
            v1.ClickTracker.trackClick(view);
            showFollowBar();
        });
        zzssAlertWxFollow.show();
    }

    /**
     * 页面底部的关注提示栏
     */
    private void showFollowBar() {
        // Shows the bottom bar; closing it sets isClosedWxFollowBar, so onResume keeps it hidden
        // afterwards.
        binding.rlFollow.setVisibility(View.VISIBLE);
        binding.followBar.btnFollowWx.setOnClickListener(view -> {
            v1.ClickTracker.trackClick(view);
            startWxAuth();
        });

        binding.followBar.rlCloseFollowBar.setOnClickListener(view -> {
            v1.ClickTracker.trackClick(view);
            G.ActionFlag.isClosedWxFollowBar = true;
            binding.rlFollow.setVisibility(View.GONE);
        });
    }

    //点击关注公众号
    private void startWxAuth() {
        // The flag is set before the login starts.
        G.ActionFlag.isWXLoginToSubscribeCallback = true;
        LoginUtils.getInstance().startLoginByWX(mInstance);
    }
    //endregion

    //显示扫一扫提示框
    private void showScanTipsDialog() {
        S.record.rec101("10803");
        // Created once and reused on each click.
        if (guidePickDialog == null) {
            guidePickDialog = new ZZSSAlertQrCodePickGuide(mInstance);
        }
        guidePickDialog.show();
    }

    //需要认证; polling resumes once the mobile is validated
    private void showValidateMobileDialog() {
        // A passed check clears isCheck; a failed one leaves it true, so polling stays paused.
        CodeUtil.getInstance().showValidateMobileDialog(mInstance, isPass -> {
            if (isPass) isCheck = false;
        });
    }

    //显示获奖弹窗
    private void showPrizeDrawAlert(int type) {
        ZZSSAlert zzssAlert;
        // 1 为已中奖 2 马上抽奖 3 H5领取
        if (type == 1) {
            zzssAlert = new ZZSSAlert(mInstance, "中奖啦", getResources().getString(R.string.text_get_qr_code_prize), "好的", alert -> flyToFinishPage());
        } else {
            // Every other gift value gets a confirm dialog; its positive button acts only for 2
            // and 3, and the negative one opens the finish page.
            zzssAlert = new ZZSSAlert(mInstance, "趣拿提示", "是否参与抽奖", "立即抽奖", "取消", alert -> {
                if (type == 2) {
                    getPrizeFromApp();
                } else if (type == 3) {
                    JumpPara para = new JumpPara();
                    para.put("from", "com.fendafen.intent.action.FP_DETAIL_REQUEST");
                    // Opens the prize H5 page with the ticket's applyId and marks this page as the
                    // source.
                    JumpActivity.jumpToUrl(mInstance, U.AppH5Page.H5_DRAW_PRIZE + "?applyId=" + ticket.applyId, para);
                }
            }, alert -> flyToFinishPage());
        }
        zzssAlert.setCancelable(false);
        zzssAlert.show();
    }
}
