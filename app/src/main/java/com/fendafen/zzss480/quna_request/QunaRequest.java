/*
 * Shows a freshly claimed pickup QR code for one article and watches until that code is used at a
 * machine. onCreate reads the "_map" extra; then it either looks up an existing claim by applyId
 * or requests a new code, and the resulting ticket JSON goes through initTicket. The location
 * upload must succeed before initTicketUI draws the screen and, for ticket types 1 and 3, starts
 * the refresh loop. In that loop the main-thread handler calls refreshBarcode, the worker
 * HandlerThread renders the bitmap, and mUIHandler swaps it in. Between onStart and onStop an
 * executor polls checkBarcode about once a second. On success the flow leaves through
 * flyToFinishPage; on refusal it goes back to the main screen.
 */
package com.fendafen.zzss480.quna_request;

import android.app.ProgressDialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.location.BDLocation;
import com.google.zxing.WriterException;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.QunaRequestSuccessLayoutBinding;
import com.fendafen.zzss480.entity.Ticket;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.ApplyItem;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.quna_request.EventFlyToFinishView;
import com.fendafen.zzss480.service.ZZSSService;
import com.fendafen.zzss480.utils.pic_util.ImageUtil;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utility.activity.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertDirections;
import com.fendafen.zzss480.view.alert.ZZSSAlertNearbyMachine;
import com.fendafen.zzss480.view.alert.ZZSSAlertScannGuide;
import com.fendafen.zzss480.view.alert.ZZSSAlertSelect;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Needs the "_map" Serializable extra to be present: onCreate calls containsKey on it without a
 * null check.
 */
public class QunaRequest extends ViewPageActivity implements C, GlobalConstants {

    /**
     * Holds this activity; it is used as the Context for dialogs, bindings and jumps inside the
     * anonymous listeners.
     */
    private QunaRequest mInstance;
    private ProgressDialog prog;

    String from = "";
    String intentArticleId = "";
    String intentApplyId = "";
    String intentData = "";
    boolean back = false;
    /**
     * -1 means no applyDetail was passed. Any value of 0 or more enables the once-a-day "remaining
     * free claims" dialog in onWindowFocusChanged.
     */
    private long freeApply = -1;            // 取码 次数，剩余多少

    private QunaRequestSuccessLayoutBinding binding;

    /**
     * Set in onStop, after a used code, and after a final refusal. Once set, checkBarcode ignores
     * both new ticks and late responses. Only onStart clears it.
     */
    private boolean isStop = false;
    /**
     * The first service runs the once-a-second barcode poll and is replaced whenever onStart finds
     * it shut down. The second holds the single 12-second timeout started while a machine reports
     * it is dispensing.
     */
    ScheduledExecutorService scheduledExecutorService, scheduledExecutorService2;
    /**
     * True while one used-code request is in flight. Paths that leave it true also end polling for
     * this start of the activity.
     */
    private boolean isCheck = false;
    /**
     * Finish-page link from the used-code response. It stays null when the response has no "link"
     * key, and then flyToFinishPage sends no "url" extra.
     */
    String url = null;

    /**
     * Tickets whose src equals this value show the instructions panel instead of looking up the
     * nearest machine's stock.
     */
    private static final int ORDER_TYPE = 14;           // 该类型物品不显示库存，改为显示说明

    /**
     * Text encoded into the QR image and sent to the used-code check. It stays null until
     * initTicketUI copies ticket.code, and each refresh replaces it with the server's new barCode.
     */
    private String barcodeStr;
    private Ticket ticket;
    private ZZSSAlertSelect zzssAlertSelect;

    /**
     * Reads the launch map, then sets things up in a fixed order. The worker thread and progress
     * dialog must exist before any network call, because the callbacks use prog, handler and
     * binding. Then it starts either the applyId lookup or initData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        G.InternetFlag.isGettingQuna = false;

        register();

        binding = DataBindingUtil.setContentView(mInstance, R.layout.quna_request_success_layout);
        // The extra is cast straight to a HashMap. A missing or differently typed extra fails
        // here, before any field is filled.
        @SuppressWarnings("unchecked")
        HashMap<String, Object> map = (HashMap<String, Object>) getIntent().getSerializableExtra("_map");
        if (map.containsKey("articleId")) {
            intentArticleId = map.get("articleId").toString();
        }

        if (map.containsKey("applyId")) {
            intentApplyId = map.get("applyId").toString();
        }

        if (map.containsKey("back")) {
            back = (Boolean) map.get("back");
        }

        // applyDetail is a fallback used only when no applyId came in directly. It is the only
        // source of freeApply, so launches that pass applyId leave freeApply at -1.
        if (Util.isNullString(intentApplyId) && map.containsKey("applyDetail")) {
            String content = map.get("applyDetail").toString();
            try {
                ApplyItem applyItem = new ApplyItem(new JSONObject(content));
                intentApplyId = applyItem.applyId;
                freeApply = applyItem.freeApply;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A null "from" value leaves from as an empty string instead of the text "null".
        if (map.containsKey("from")) {
            Object obj = map.get("from");
            if (obj != null) {
                from = obj.toString();
            }
        }
        initThread();
        initProg();
        initView();
        // An applyId means an existing claim, so its detail is fetched first; that fetch later
        // calls initData. Without one, initData claims a new code for the article.
        if (!TextUtils.isEmpty(intentApplyId)) {
            getApplyDataFromApplyId(intentApplyId);
        } else {
            initData();
        }
    }

    /**
     * Built once and not cancellable, so the user cannot dismiss the loading state; only
     * dismissProg clears it.
     */
    private void initProg() {
        prog = new ProgressDialog(mInstance);
        prog.setMessage("正在加载");
        prog.setCancelable(false);
    }

    /**
     * The isShowing checks make showProg and dismissProg safe to call repeatedly from the
     * overlapping request callbacks in this class.
     */
    private void showProg() {
        if (!prog.isShowing()) {
            prog.show();
        }
    }

    private void dismissProg() {
        if (prog.isShowing()) {
            prog.dismiss();
        }
    }

    /**
     * Fetches claim details for applyId. On success it stores articleId and the whole msg object
     * as intentData, then hands off to initData, which goes straight to initTicket. A failed
     * response or success=false shows a toast and closes the page; a network error shows the
     * reload button.
     */
    private void getApplyDataFromApplyId(final String applyId) {
        if (!TextUtils.isEmpty(applyId)) {
            // The dialog appears only if the response takes longer than 500 ms; both callbacks
            // cancel this pending post before dismissing.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showProg();
                }
            }, 500);
            GetData.getDataNormal(false, false, U.APPLY_DETAIL.append(G.getId()).append(applyId).append(S.getAdaptType()), null, null, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse response) {
                    // removeCallbacksAndMessages(null) clears every pending post on handler,
                    // including a queued barcode refresh, not just the delayed dialog.
                    handler.removeCallbacksAndMessages(null);
                    dismissProg();
                    if (!response.typeIsJsonObject()) {
                        toast("二维码数据错误啦~");
                        finish();
                    } else {
                        try {
                            JSONObject obj = (JSONObject) response.getResponseObject();
                            // A JSONException from a missing field is only printed, so the page
                            // stays on its loading state with no reload shown.
                            if (obj.getBoolean("success")) {
                                JSONObject data = obj.getJSONObject("msg");
                                intentArticleId = data.getString("articleId");
                                intentData = data.toString();
                                initData();
                            } else {
                                String msg = obj.getString("msg");
                                toast(msg);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, new GetData.ErrResponseListener() {
                @Override
                public void onErrResponse(Exception exception) {
                    handler.removeCallbacksAndMessages(null);
                    dismissProg();
                    binding.reload.setVisibility(View.VISIBLE);
                    binding.loading.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Records event 13233 with the user id on every resume. A NullPointerException from the
     * recorder is caught so a missing recorder cannot stop the activity from resuming.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            S.record.rec101("13233", "", G.getId());
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * mHandler runs on mHandlerThread and does the slow QR encoding off the main thread.
     * mUIHandler is bound to the thread that runs initThread and applies the result to the view.
     */
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private Handler mUIHandler;
    /**
     * Two bitmaps used as a double buffer, so the image on screen is never the one being
     * overwritten or recycled.
     */
    private Bitmap qrBitmap, qrBitmap2;

    /**
     * Must run before initTicketUI can start the refresh loop, since refreshBarcode sends to
     * mHandler.
     */
    private void initThread() {
        mHandlerThread = new HandlerThread("QunaRequestThread");
        mHandlerThread.start();

        // The pic tag says which buffer is on screen. With tag "1" (qrBitmap shown) it draws into
        // qrBitmap2; otherwise, including the first run when the tag is null, it draws into
        // qrBitmap. The image is the screen width less Util.Dp2Px(mInstance, 70).
        mHandler = new Handler(mHandlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    if ("1".equals(binding.pic.getTag())) {
                        qrBitmap2 = ImageUtil.getQRCodeBitmapByText(barcodeStr,
                                S.Hardware.screenWidth - Util.Dp2Px(mInstance, 70));
                    } else {
                        qrBitmap = ImageUtil.getQRCodeBitmapByText(barcodeStr,
                                S.Hardware.screenWidth - Util.Dp2Px(mInstance, 70));
                    }
                } catch (WriterException e) {
                    e.printStackTrace();
                }

                // The UI message is sent even when encoding threw. The display step then shows
                // whatever that buffer already holds.
                mUIHandler.sendEmptyMessage(0);
                return false;
            }
        });

        mUIHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                binding.loadingLayout.setVisibility(View.GONE);

                // Shows the buffer just drawn, flips the tag, and then recycles the other buffer.
                // On the first pass qrBitmap2 is null and recycleBitmap does nothing. Trace: null
                // tag → qrBitmap shown, tag "1" → next render fills qrBitmap2, tag "2", qrBitmap
                // recycled.
                if ("1".equals(binding.pic.getTag())) {
                    binding.pic.setImageBitmap(qrBitmap2);
                    binding.pic.setTag("2");
                    recycleBitmap(qrBitmap);
                } else {
                    binding.pic.setImageBitmap(qrBitmap);
                    binding.pic.setTag("1");
                    recycleBitmap(qrBitmap2);
                }
            }
        };
    }

    /**
     * Skips null and already-recycled bitmaps, so either buffer can be passed in any state.
     */
    private void recycleBitmap(Bitmap currentBitmap) {
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }
    }

    /**
     * Falls back to G.getArticleId() when no article id arrived, logs event 13532, and then either
     * claims a new code or uses the ticket JSON already fetched.
     */
    private void initData() {
        if (TextUtils.isEmpty(intentArticleId)) {
            intentArticleId = G.getArticleId();
        }

        try {
            S.record.rec101("13532", "", intentArticleId);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // The literal text "null" is treated like an empty value, so it also leads to a fresh
        // claim.
        if (TextUtils.isEmpty(intentData) || "null".equals(intentData)) {
            getQunaQRCode();
        } else {
            initTicket(intentData);
        }
    }

    /**
     * Claims a new code for the current city, article and G.getGid(). A successful response's msg
     * string is the ticket JSON passed to initTicket. Event 10801 records the result as "1" or
     * "0", plus the reason on failure.
     */
    private void getQunaQRCode() {
        // 500毫秒后如果还没获取到二维码，弹窗显示
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProg();
            }
        }, 500);
        GetQuna.getQuna(G.getCity(), intentArticleId, G.getGid(), new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                handler.removeCallbacksAndMessages(null);
                dismissProg();
                if (response.typeIsJsonObject()) {
                    JSONObject obj = response.getJsonObject();
                    try {
                        String msg = obj.getString("msg");
                        if (obj.getBoolean("success")) {
                            // On success the toast says the code can be seen later in the 趣宝盒 box.
                            S.record.rec101("10801", "1", intentArticleId);
                            toast("领取成功，稍后可以在“趣宝盒”中查看");
                            initTicket(msg);
                        } else {
                            S.record.rec101("10801", "0", intentArticleId, "", msg);
                            toast(msg);
                            // A refused claim sends the user to the main screen's
                            // JUMP_FLAG_ZZSSMAIN_FRAGMENT3 tab and closes this page.
                            JumpActivity.jumpToZZSSMain(QunaRequest.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                            finish();
                        }
                    } catch (Exception e) {
                        S.record.rec101("10801", "0", intentArticleId, "", "数据错误");
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            // A network error leaves the page open with the reload button shown. The reload click
            // then calls getQunaQRCode again, because ticket is still null.
            @Override
            public void onErrResponse(Exception exception) {
                handler.removeCallbacksAndMessages(null);
                dismissProg();
                binding.reload.setVisibility(View.VISIBLE);
                S.record.rec101("10801", "0", intentArticleId, "", "网络错误");
            }
        });
    }

    /**
     * Binds the click listeners. All of them except the instructions text share onZZSSClick, which
     * switches on the view id.
     */
    private void initView() {

        // Reads ticket.ruleremark at click time, so this assumes a ticket has already been parsed.
        binding.instructionsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ZZSSAlertDirections(mInstance, ticket.ruleremark).show();
            }
        });
        // Sets the default background image, shown until initTicketUI sets a ticket-specific
        // background URL.
        binding.bg.setDefaultSrc(R.mipmap.request_default_bg);

        binding.backBtn.setOnClickListener(onZZSSClick);
        binding.reload.setOnClickListener(onZZSSClick);
        binding.helpBtn.setOnClickListener(onZZSSClick);
        binding.captureBtn.setOnClickListener(onZZSSClick);
        binding.fetMore.setOnClickListener(onZZSSClick);
    }

    /**
     * Parses content into ticket and requires a current location. Only after the location upload
     * succeeds does initTicketUI draw the code. Without a location, an alert sends the user to the
     * main screen. With a location but an empty applyId, no upload runs, so the code is never
     * drawn.
     */
    private void initTicket(String content) {
        try {
            JSONObject obj = new JSONObject(content);
            ticket = new Ticket(obj);

            // A non-null location is the only test. Its coordinates become gps_longitude and
            // gps_latitude below.
            final BDLocation loc = S.Location.getDirectLocationAndStartPos();
            boolean isGoodLoc = false;
            if (loc != null) {
                isGoodLoc = true;
            }

            // intentApplyId is updated here so that a later reload looks the claim up by this
            // applyId.
            if (isGoodLoc) {
                if (!TextUtils.isEmpty(ticket.applyId)) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showProg();
                        }
                    }, 500);
                    intentApplyId = ticket.applyId;
                    Map<String, Object> params = new HashMap<>();
                    params.put("aid", ticket.applyId);
                    params.put("gps_longitude", loc.getLongitude());
                    params.put("gps_latitude", loc.getLatitude());
                    // Any successful response counts as uploaded: its body is not checked before
                    // initTicketUI.
                    GetData.getDataJson(false, U.BARCODE_LOCATION, null, params, new GetData.ResponseListener() {
                        @Override
                        public void onResponse(ResponseParse response) {
                            handler.removeCallbacksAndMessages(null);
                            ZZSSLog.d(QunaRequest.class.getSimpleName(), "upload location success");
                            dismissProg();
                            // initTicketUI has only this caller, so the title, price and QR code
                            // are drawn only after a confirmed upload.
                            initTicketUI();
                        }
                    }, new GetData.ErrResponseListener() {
                        @Override
                        public void onErrResponse(Exception exception) {
                            handler.removeCallbacksAndMessages(null);
                            dismissProg();
                            new ZZSSAlert(mInstance, "趣拿提示", "网络错误，请稍后重试", "确定", new ZZSSAlert.ButtListener() {
                                @Override
                                public void click(ZZSSAlert alert) {
                                    JumpActivity.jumpToZZSSMain(QunaRequest.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                                    finish();
                                }
                            }).show();
                        }
                    });
                }
            } else {
                // The alert warns that without location permission the claim may fail. Its only
                // button leaves the page.
                new ZZSSAlert(this, "趣拿提示", "没有获取到你的位置哦，物品领取有可能失败，请允许趣拿的定位权限！", "确定", new ZZSSAlert.ButtListener() {
                    @Override
                    public void click(ZZSSAlert alert) {
                        JumpActivity.jumpToZZSSMain(QunaRequest.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                        finish();
                    }
                }).show();
            }

            // Event 10802 is recorded with the machine id whenever the ticket has one, even when
            // the location branch has already chosen to leave.
            if (!TextUtils.isEmpty(ticket.fetId)) {
                S.record.rec101("10802", "", ticket.fetId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the title, then fills the rest only when the ticket has a non-empty code. Without a
     * code only the title is set.
     */
    private void initTicketUI() {
        binding.title.setText(ticket.articleName);

        // barcodeStr is copied only here and in refreshBarcode, so the used-code poll stays idle
        // for tickets without a code.
        boolean isCurTicket = ticket.code != null && !"".equals(ticket.code);
        if (isCurTicket) {

            String timeTip = Util.makeTimetip(ticket.starttime, ticket.expiretime);
            ZZSSLog.e("timeTip", timeTip);
            binding.tip.setText(timeTip);

            barcodeStr = ticket.code;

            // The src != 0 test adds nothing, since src must already equal ORDER_TYPE (14). Every
            // other src asks for the nearest machine's stock.
            if (ticket.src != 0 && ticket.src == ORDER_TYPE) {
                binding.repertory.setVisibility(View.GONE);
                binding.instructions.setVisibility(View.VISIBLE);
            } else {
                getNearestFetInfo();
            }

            // The price label has three cases. In try mode with a non-zero rPrice it shows "随心付".
            // In try mode with a zero price, or in free mode, it shows "免费". Otherwise it shows
            // "¥" followed by Util.convertStr(rPrice).
            if (G.isGidTry() && ticket.rPrice != 0) {
                binding.rPrice.setText("随心付");
            } else if ((G.isGidTry() && ticket.rPrice == 0) || G.isGidFree()) {
                binding.rPrice.setText("免费");
            } else {
                binding.rPrice.setText("¥" + Util.convertStr(ticket.rPrice));
            }

            if (!TextUtils.isEmpty(ticket.bg)) {
                binding.bg.setUrl(ticket.bg);
            }

            // Types 1 and 3 enter the refresh loop, which keeps the loading layout until the first
            // image arrives. Any other type just hides the loading layout.
            if (ticket.type == 1 || ticket.type == 3) {
                handler.post(runnable);
            } else {
                binding.loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs each time the window gains focus, so it can repeat after dialogs close. The scanner
     * guide takes priority and is placed at the QR image's on-screen y position.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (G.get("guide_scanner") != null) {
                int[] location = new int[2];
                binding.pic.getLocationOnScreen(location);
                ZZSSAlertScannGuide scannGuide = new ZZSSAlertScannGuide(this, location[1]);
                scannGuide.show();
            } else {
                // The free-claims dialog shows only when freeApply is known, the intent has no
                // NOT_FROM_ORDER_BOX string extra, and the date stored under
                // TIPS_qunaRequestAlertNeedHide is not today.
                if (freeApply >= 0 && getIntent().getStringExtra("NOT_FROM_ORDER_BOX") == null) {
                    if (!Util.makeDate(S.Time.getTime()).equals(G.getS("TIPS_qunaRequestAlertNeedHide"))) {
                        // The dialog is built at most once per activity, so regaining focus does
                        // not stack copies.
                        if (zzssAlertSelect == null) {
                            String content = "可在“趣宝盒”查看未使用的二维码\n今日剩余免费领码次数：" + freeApply + "次";
                            SpannableStringBuilder str = new SpannableStringBuilder(content);
                            // The red span covers character 28, the first character after "：",
                            // which is where the count starts. For a count of 3 the whole number
                            // is red; for 12 only the "1" is.
                            str.setSpan(new ForegroundColorSpan(Color.RED), 28, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            zzssAlertSelect = new ZZSSAlertSelect(mInstance, "领码成功", str, "（可在“我的”界面查看剩余领码次数）",
                                    "今日不再提示", "确定", "", new ZZSSAlertSelect.ButtListener() {
                                @Override
                                public void click(ZZSSAlertSelect alert) {
                                    // Ticking "今日不再提示" stores today's date, which hides the dialog
                                    // for the rest of that day.
                                    if (alert.selectBtn.getIsSelect()) {
                                        G.setS("TIPS_qunaRequestAlertNeedHide", Util.makeDate(S.Time.getTime()));
                                    }
                                }
                            }, null);
                            zzssAlertSelect.enableNoButt(false);
                            zzssAlertSelect.show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops polling whenever the page is hidden. The executor is discarded so that onStart builds
     * a new one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;

        scheduledExecutorService.shutdownNow();
        scheduledExecutorService = null;
    }

    /**
     * Sets screen brightness to 255, presumably so the QR code is easier for a scanner to read. It
     * then clears both poll flags and restarts polling, so a code used while the page was hidden
     * is detected on return.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 提高屏幕亮度
        Util.setScreenBrightness(mInstance, 255);
        isStop = false;
        isCheck = false;
        doCheckBarcode();
    }

    /**
     * Called about once a second from the polling executor's thread, not the main thread. isCheck
     * keeps one request in flight. It is cleared only where polling should go on: on a network
     * error, on "goon", on msgcode 2 or 3, and in onStart. isStop ends polling once the code is used or
     * refused, or once the activity stops. Each tick does nothing until initTicketUI sets
     * barcodeStr.
     */
    private void checkBarcode() {
        // All four conditions must hold. Ticks before a code exists, during a request, or after
        // polling ended return at once.
        if (barcodeStr != null && !"".equals(barcodeStr) && !isCheck && !isStop) {
            isCheck = true;
            Map<String, String> params = new HashMap<>();
            params.put("barcode", barcodeStr);
            params.put("did", G.getDeviceId());
            // The time query makes each poll's URL unique; the barcode and device id are sent as
            // the body.
            GetData.getDataJson(false, U.BARCODE_ISFINISH.setAddition("?time=" + System.currentTimeMillis()), null, params, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse response) {
                    // isStop is checked again because onStop or a previous answer may have ended
                    // polling while this request was in flight.
                    if (response.typeIsJsonObject() && !isStop) {
                        JSONObject obj = response.getJsonObject();
                        String tempFetId = "";
                        if (ticket != null && ticket.fetId != null) {
                            tempFetId = ticket.fetId;
                        }
                        try {
                            if (obj.getBoolean("success")) {
                                // A used code cancels the 12-second dispensing timeout, so that
                                // timer cannot send the user to the main screen after success.
                                if (scheduledExecutorService2 != null && !scheduledExecutorService2.isShutdown()) {
                                    scheduledExecutorService2.shutdownNow();
                                }

                                dismissProg();
                                S.record.rec101("10901", "1", intentArticleId, tempFetId);
                                // Ends polling before the alerts or navigation. The vibration and
                                // sound actions are then scheduled 300 ms later.
                                isStop = true;
                                // 震动并播放提示音
                                S.Hardware.actionDelay(300,
                                        ZZSSService.ACTION.DO_VIBRATOR, ZZSSService.ACTION.PLAY_NOTIFY_ADUIO);

                                // Each optional field is read in its own try. A missing "msg",
                                // "link" or "gift" leaves null, null or 0 without affecting the
                                // others.
                                String msg = null;
                                try {
                                    msg = obj.getString("msg");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    url = obj.getString("link");

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                int gift = 0;
                                try {
                                    gift = obj.getInt("gift");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // A non-zero gift routes through showPrizeDrawAlert, which later
                                // calls flyToFinishPage. Without a gift, the toast shows the
                                // server message or "已使用", and the finish page opens at once.
                                if (gift != 0) {
                                    // 有抽奖
                                    showPrizeDrawAlert(gift);
                                } else {
                                    // 没有抽奖的情况
                                    if (TextUtils.isEmpty(msg)) {
                                        toast("已使用");
                                    } else {
                                        toast(msg);
                                    }
                                    flyToFinishPage();
                                }
                            } else {
                                String msg = obj.getString("msg");
                                // 1: 截图代领被限制 2/3: 正在吐货
                                String msgcode = "";
                                try {
                                    msgcode = obj.getString("msgcode");
                                } catch (JSONException e) {

                                }
                                // msgcode 1 (a screenshot claim refused) stops the poll executor
                                // outright. isCheck also stays true, so no further request is
                                // sent.
                                if ("1".equals(msgcode)) {
                                    if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
                                        scheduledExecutorService.shutdownNow();
                                    }
                                    // The alert cannot be cancelled. Its first button opens the
                                    // complaints page with exitAim set, and its second returns to
                                    // the main screen; both close this page.
                                    final ZZSSAlert alert = new ZZSSAlert(QunaRequest.this, "趣拿提示", "趣拿不允许截图代领，由于你已违反用户协议，现被限制兑换二维码。如有疑问请申诉，客服核实后会在7-10个工作日内给予答复", "有疑问，我要申诉", "好的，知道了", new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert alert) {
                                            JumpPara para = new JumpPara();
                                            para.put("exitAim", "exitAimFragment3");
                                            JumpActivity.jumpToUrl(QunaRequest.this, U.AppH5Page.H5_COMPLAINTS + "?type=0", para);
                                            finish();
                                        }
                                    }, new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert alert) {
                                            JumpActivity.jumpToZZSSMain(QunaRequest.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                                            finish();
                                        }
                                    });
                                    alert.setCancelable(false);
                                    alert.show();
                                } else if ("2".equals(msgcode) || "3".equals(msgcode)) {
                                    // 继续探测
                                    isCheck = false;
                                    // msgcode 2 or 3 means the machine is dispensing. Polling goes
                                    // on while a blocking dialog shows "正在吐货".
                                    prog.setMessage("正在吐货");
                                    showProg();
                                    // The timeout starts only once per dispensing phase. If no
                                    // used-code answer arrives within 12000 ms, the timer returns
                                    // to the main screen and shuts itself down.
                                    if (scheduledExecutorService2 == null || scheduledExecutorService2.isShutdown()) {
                                        scheduledExecutorService2 = new ScheduledThreadPoolExecutor(1);
                                        scheduledExecutorService2.schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                JumpActivity.jumpToZZSSMain(QunaRequest.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                                                finish();
                                                if (scheduledExecutorService2 != null) {
                                                    scheduledExecutorService2.shutdownNow();
                                                    scheduledExecutorService2 = null;
                                                }
                                            }
                                        }, 12000, TimeUnit.MILLISECONDS);
                                    }
                                } else {
                                    // goon 时继续轮询，否则提示并退出
                                    if (scheduledExecutorService2 != null && !scheduledExecutorService2.isShutdown()) {
                                        // Any other failure cancels a running dispensing timeout
                                        // first, whether polling then continues or ends.
                                        scheduledExecutorService2.shutdownNow();
                                    }

                                    // "goon" is the only msg that keeps polling without a dialog.
                                    // Any other text is shown in an alert that cannot be
                                    // cancelled, after event 10901 records the failure.
                                    if (msg.equals("goon")) {
                                        isCheck = false;
                                    } else {
                                        S.record.rec101("10901", "0", intentArticleId, tempFetId, msg);
                                        isStop = true;
                                        ZZSSAlert alert = new ZZSSAlert(mInstance, "趣拿提示", msg, "确定", new ZZSSAlert.ButtListener() {
                                            @Override
                                            public void click(ZZSSAlert alert) {
                                                JumpActivity.jumpToZZSSMain(QunaRequest.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                                                finish();
                                            }
                                        });
                                        alert.setCancelable(false);
                                        alert.show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A parse error is recorded as a network error. isCheck stays true
                            // here, so polling does nothing more until onStart clears it.
                            S.record.rec101("10901", "0", intentArticleId, tempFetId, "网络错误");
                            e.printStackTrace();
                        }
                    }
                }

            }, new GetData.ErrResponseListener() {

                @Override
                public void onErrResponse(Exception exception) {
                    // A failed request clears only isCheck, so the next tick simply tries again.
                    isCheck = false;
                }
            });
        }
    }

    /**
     * Builds a single-thread executor when none is live. It then schedules checkBarcode at a fixed
     * rate: the first run after 10 ms, then every 1000 ms.
     */
    private void doCheckBarcode() {
        if (scheduledExecutorService == null || scheduledExecutorService.isShutdown()) {
            scheduledExecutorService = new ScheduledThreadPoolExecutor(1);
        }

        // 每秒检查一次二维码是否已使用
        scheduledExecutorService.scheduleAtFixedRate(runnableCheckBarcode, 10, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * One step of the refresh loop. It requests a new code for this claim, hands it to the worker
     * for rendering, and schedules the next step after the server's refLimit. The step is skipped
     * while the progress dialog is showing or before a ticket exists.
     */
    private void refreshBarcode() {

        // Skipping while prog is showing keeps refreshes out of the way of the blocking dialogs in
        // this class. A skipped step is not rescheduled.
        if (ticket != null && !prog.isShowing()) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
            binding.loading.setVisibility(View.VISIBLE);
            binding.reload.setVisibility(View.GONE);

            String id = G.getId();
            String mobile = G.getMobile();

            Map<String, String> params = new HashMap<>();
            params.put("aid", ticket.applyId);
            params.put("did", G.getDeviceId());
            params.put("uid", id);
            params.put("mobile", mobile);

            // The last argument is the applyId joined to the device id.
            GetData.getDataSecuryJson(U.FP_REFRESH_TICKET.setAddition("?time=" + System.currentTimeMillis()),
                    null, params, new GetData.ResponseListener() {
                        @Override
                        public void onResponse(ResponseParse response) {
                            if (response.typeIsJsonObject()) {
                                JSONObject obj = response.getJsonObject();

                                ZZSSLog.e("barcode refresh", obj.toString());
                                try {
                                    if (obj.getBoolean("success")) {
                                        // 获取.请求将要显示的条码信息.
                                        obj = new JSONObject(obj.getString("msg"));
                                        // The msg field holds a JSON string that is parsed again
                                        // to read barCode and refLimit.
                                        barcodeStr = obj.getString("barCode");

                                        // The new barcodeStr also feeds the used-code poll, so
                                        // later polls check the refreshed code. The next refresh
                                        // is posted after refLimit milliseconds, truncated to int.
                                        mHandler.sendEmptyMessage(0);
                                        // 间隔取码时间
                                        handler.postDelayed(runnable, new Long(obj.getLong("refLimit")).intValue());
                                    } else {
                                        // A refused refresh shows the server message in an alert
                                        // that cannot be cancelled and returns to the main screen.
                                        ZZSSAlert alert = new ZZSSAlert(mInstance, "趣拿提示", obj.getString("msg"), "确定", new ZZSSAlert.ButtListener() {
                                            @Override
                                            public void click(ZZSSAlert alert) {
                                                JumpActivity.jumpToZZSSMain(QunaRequest.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                                                finish();
                                            }
                                        });
                                        alert.setCancelable(false);
                                        alert.show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, new GetData.ErrResponseListener() {
                        @Override
                        public void onErrResponse(Exception exception) {
                            // A network error stops the loop and shows the reload button, whose
                            // click posts runnable again once a ticket exists.
                            binding.loadingLayout.setVisibility(View.VISIBLE);
                            binding.loading.setVisibility(View.GONE);
                            binding.reload.setVisibility(View.VISIBLE);
                        }
                    }, ticket.applyId + G.getDeviceId());
        }
    }

    /**
     * Stops the worker looper, pending main-thread posts and the dispensing timer, then clears the
     * image so the view drops its bitmap.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandlerThread.getLooper().quit();
        handler.removeCallbacksAndMessages(null);
        dismissProg();
        if (scheduledExecutorService2 != null) {
            scheduledExecutorService2.shutdownNow();
        }

        if (binding.pic != null) {
            binding.pic.setImageResource(0);
        }
        System.gc();
    }

    /**
     * When back is true the key is handled normally. Otherwise the back key goes to the main
     * screen with JUMP_FLAG_ZZSSMAIN_NONE and is consumed; this page is not finished here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (back) {
            return super.onKeyDown(keyCode, event);
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_NONE");
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Created during field initialisation, so it is bound to the thread that constructs the
     * activity. It carries the delayed dialog posts and the refresh loop.
     */
    Handler handler = new Handler();
    /**
     * The refresh-loop entry, posted by initTicketUI, by refreshBarcode itself and by the reload
     * button.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            refreshBarcode();
        }
    };

    /**
     * The task the poll executor runs at a fixed rate.
     */
    Runnable runnableCheckBarcode = new Runnable() {
        @Override
        public void run() {
            checkBarcode();
        }
    };

    /**
     * Handles every button bound in initView except the instructions text.
     */
    OnZZSSClickListener onZZSSClick = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            switch (v.getId()) {
                case R.id.backBtn:
                    // Unlike the hardware back key, this button always finishes the page. It also
                    // jumps to the main screen unless back is set.
                    if (!back) {
                        JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_NONE");
                    }
                    finish();
                    break;
                case R.id.helpBtn:
                    // 帮助
                    S.record.rec101("10803");

                    // Records event 10803 and opens the help page at U.H5_TAKE's full URL.
                    JumpActivity.jumpToUrl(mInstance, U.H5_TAKE.getUrl().getFullUrl());
                    break;
                case R.id.reload:
                    // 重载
                    S.record.rec101("10805");

                    // Retries from the applyId lookup when one is known; otherwise requests a new
                    // code if no ticket exists yet, or restarts the refresh loop.
                    if (!TextUtils.isEmpty(intentApplyId)) {
                        getApplyDataFromApplyId(intentApplyId);
                    } else if (ticket == null) {
                        getQunaQRCode();
                    } else {
                        handler.post(runnable);
                    }
                    break;
                case R.id.captureBtn:
                    S.record.rec101("13305");

                    // Records event 13305 and opens the capture screen for this ticket; it needs
                    // ticket to be non-null.
                    jumpToCapture();
                    break;
                case R.id.fetMore:
                    // 附近机器
                    ZZSSAlertNearbyMachine alertFetInfo = new ZZSSAlertNearbyMachine(mInstance, intentArticleId, "");
                    // Opens the nearby-machines dialog for the current article id, passing an
                    // empty second argument.
                    alertFetInfo.show();
                    break;
            }
        }
    };


    /**
     * 跳转到领取完成页面并关闭当前页
     */
    private void flyToFinishPage() {
        // Opens the finish screen through an implicit intent with the article name and applyId,
        // adding "url" only when a link was read. It then closes this page. It reads ticket, so it
        // assumes a ticket exists.
        Intent intent = new Intent();
        intent.setAction("com.fendafen.intent.action.QUNAREQUESTFINISHZZSS");
        intent.putExtra("name", ticket.articleName);
        intent.putExtra("applyId", ticket.applyId);
        if (url != null) {
            intent.putExtra("url", url);
        }
        startActivity(intent);
        finish();
    }

    /**
     * 获取最近货柜信息，如果货柜有库存，展示
     */
    private void getNearestFetInfo() {
        // Sends the article id and current coordinates. The location is read twice, once for each
        // coordinate.
        HashMap<String, Object> params = new HashMap<>();
        params.put("articleId", intentArticleId);
        params.put("longitude", S.Location.getDirectLocation().getLongitude());
        params.put("latitude", S.Location.getDirectLocation().getLatitude());
        GetData.getDataJson(false, U.NEAREST_FET_INFO, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (response.typeIsJsonObject()) {
                    JSONObject obj = (JSONObject) response.getResponseObject();
                    try {
                        if (obj.getBoolean("success")) {
                            initFetView(obj.getJSONObject("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            // Errors are ignored, so the machine panel stays hidden.
            @Override
            public void onErrResponse(Exception exception) {

            }
        });
    }

    /**
     * Missing keys throw JSONException to the caller, which only prints it. The panel is made
     * visible before count is checked.
     */
    private void initFetView(JSONObject data) throws JSONException {
        long count = data.getLong("count");
        long distance = data.getLong("distance");

        binding.fetLayout.setVisibility(View.VISIBLE);
        binding.fetDistance.setText(Util.makeDistance(distance));
        binding.fetName.setText(data.getString("name"));

        // Counts over 10 show "充足" in green, 6 to 10 show "少量" in orange, and 1 to 5 show the
        // exact number with "件". A count of 0 or less leaves the num view as it was.
        if (count > 10) {
            binding.num.setVisibility(View.VISIBLE);
            binding.num.setText("充足");
            binding.num.setTextColor(getResources().getColor(R.color.theme_color_green_lighttt));
        } else if (count > 5) {
            binding.num.setVisibility(View.VISIBLE);
            binding.num.setText("少量");
            binding.num.setTextColor(getResources().getColor(R.color.theme_color_orange_light));
        } else if (count > 0) {
            binding.num.setVisibility(View.VISIBLE);
            binding.num.setText(count + "件");
            binding.num.setTextColor(getResources().getColor(R.color.theme_color_main));
        }
    }

    /**
     * Passes applyId, picture and name, with "from" set to the FP_DETAIL_REQUEST action, to the
     * capture screen.
     */
    private void jumpToCapture() {
        JumpPara para = new JumpPara();
        para.put("from", "com.fendafen.intent.action.FP_DETAIL_REQUEST");
        para.put("applyId", ticket.applyId);
        para.put("pic", ticket.pic);
        para.put("name", ticket.articleName);
        JumpActivity.jump(QunaRequest.this, "com.fendafen.intent.action.CAPTURE", para);
    }

    /**
     * @param gift = 1 中奖，提示在趣宝盒查看
     * @param gift = 2 通过App抽奖，进行抽奖请求
     * @param gift = 3 通过H5抽奖。进入H5页面
     */
    private void showPrizeDrawAlert(final int gift) {
        // Every dialog here cannot be cancelled, so the user must pick a button.
        ZZSSAlert alert;
        if (gift == 1) {
            alert = new ZZSSAlert(mInstance, "中奖啦", "恭喜你中奖了，请在趣宝盒查看中奖商品二维码", "好的", new ZZSSAlert.ButtListener() {
                @Override
                public void click(ZZSSAlert alert) {
                    flyToFinishPage();
                }
            });
        } else {
            // Any gift value other than 1 gets the yes/no prompt. Confirming with 2 draws in the
            // app, and confirming with 3 opens the H5 draw page for this applyId without closing
            // this page. Cancel goes to the finish page.
            alert = new ZZSSAlert(mInstance, "趣拿提示", "是否参与抽奖", "立即抽奖", "取消", new ZZSSAlert.ButtListener() {
                @Override
                public void click(ZZSSAlert alert) {
                    if (gift == 2) {// APP抽奖
                        getPrizeFromApp();
                    } else if (gift == 3) {// H5抽奖
                        JumpPara para = new JumpPara();
                        para.put("from", "com.fendafen.intent.action.FP_DETAIL_REQUEST");
                        JumpActivity.jumpToUrl(mInstance, U.AppH5Page.H5_DRAW_PRIZE + "?applyId=" + ticket.applyId, para);
                    }
                }
            }, new ZZSSAlert.ButtListener() {
                @Override
                public void click(ZZSSAlert alert) {
                    flyToFinishPage();
                }
            });
        }
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * 抽奖
     */
    private void getPrizeFromApp() {
        // Asks S.drawPrize to draw for this claim with the value 2. A null response goes straight
        // to the finish page; otherwise its msg is shown before the finish page opens. A
        // JSONException leaves the user on this page.
        S.drawPrize(ticket.applyId, 2, new S.JSONObjectCallBack() {
            @Override
            public void callBack(JSONObject response) {
                if (response == null) {
                    flyToFinishPage();
                } else {
                    try {
                        String msg = response.getString("msg");

                        ZZSSAlert alert = new ZZSSAlert(mInstance, "趣拿提示", msg, "好的", new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert alert) {
                                flyToFinishPage();
                            }
                        });
                        alert.setCancelable(false);
                        alert.show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Drops the RxBus subscription on every finish path before the activity closes.
     */
    @Override
    public void finish() {
        unRegister();
        super.finish();
    }

    /*
        RxBus register || unregister
     */
    Subscription eventFlyToFinishView;

    /**
     * Subscribes during onCreate, so an EventFlyToFinishView arriving at any time opens the finish
     * page.
     */
    private void register() {
        eventFlyToFinishView = RxBus.getInstance().register(EventFlyToFinishView.class, new Action1<EventFlyToFinishView>() {
            @Override
            public void call(EventFlyToFinishView eventFlyToFinishView) {
                flyToFinishPage();
            }
        });
    }

    /**
     * The NullPointerException catch covers an unset subscription. Unsubscribing is attempted on
     * every finish call.
     */
    private void unRegister() {
        try {
            eventFlyToFinishView.unsubscribe();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }
}
