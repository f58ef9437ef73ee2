/*
 * Shows a pickup QR code for one apply id and watches the server until the goods have been
 * dispensed. onCreate reads the apply id from the "_map" extra, fetches the barcode detail, and
 * hands the barcode text to a background HandlerThread that draws the QR bitmap; a main-thread
 * handler then puts it on screen. While the activity is started, a single-thread scheduler calls
 * checkBarcode about once a second, and isCheck keeps two requests from overlapping. A success
 * reply, or an EventFlyToFinishView posted on RxBus, opens the finish page through an intent
 * action. The server's code -1 ends in an alert, and code 1 starts a 12-second fallback to the
 * main screen.
 */
package com.fendafen.zzss480.quna_request;

import android.app.ProgressDialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.google.zxing.WriterException;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.QunaRequestSuccessLayoutBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.BarcodeDetailSprStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.quna_request.EventFlyToFinishView;
import com.fendafen.zzss480.service.ZZSSService;
import com.fendafen.zzss480.utils.pic_util.ImageUtil;
import com.fendafen.zzss480.utility.JCLoader;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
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

public class QunaRequestSrp extends ViewPageActivity implements C, GlobalConstants {

    /**
     * Stays empty when the extra map has no "applyId", and then getApplyDataFromApplyId sends no
     * request.
     */
    String intentApplyId = "";
    /**
     * When true, the back key and back button behave normally; when false, both send the user to
     * the main screen first.
     */
    boolean back = false;
    private QunaRequestSrp mInstance;
    /**
     * The first scheduler runs the once-a-second barcode poll; the second only holds the 12-second
     * fallback started by code 1.
     */
    ScheduledExecutorService scheduledExecutorService, scheduledExecutorService2;
    BarcodeDetailSprStruct barcodeDetailSprStruct = null;
    QunaRequestSuccessLayoutBinding binding;
    private ProgressDialog prog;
    Subscription eventFlyToFinishView;
    Handler handler = new Handler();

    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private Handler mUIHandler;
    private Bitmap qrBitmap, qrBitmap2;
    private String barcodeStr;
    /**
     * isStop blocks new polls once the activity is stopped or a final answer has come in; isCheck
     * is true while a poll request is in flight.
     */
    private boolean isStop = false;
    private boolean isCheck = false;
    /**
     * Set only when the success reply carries a "link" field, and passed on to the finish page if
     * present.
     */
    String url = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        G.InternetFlag.isGettingQuna = false;
        register();
        binding = DataBindingUtil.setContentView(mInstance, R.layout.quna_request_success_layout);
        // The cast assumes the caller put a HashMap under "_map"; a missing extra leaves map null
        // and the containsKey calls below fail.
        HashMap<String, Object> map = (HashMap<String, Object>) getIntent().getSerializableExtra("_map");

        if (map.containsKey("applyId")) {
            intentApplyId = map.get("applyId").toString();
        }
        if (map.containsKey("back")) {
            back = (boolean) map.get("back");
        }
        // The thread and the dialog must exist before the fetch below, because its callbacks use
        // both.
        initThread();
        initProg();
        initView();
        getApplyDataFromApplyId();
    }

    private void initProg() {
        prog = new ProgressDialog(mInstance);
        prog.setMessage("正在加载");
        prog.setCancelable(false);
    }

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
     * Sends nothing when the apply id is empty. On success initData fills the screen; a failed or
     * non-object reply shows a toast and closes the activity, and a network error reveals the
     * reload button instead.
     */
    private void getApplyDataFromApplyId() {
        if (!TextUtils.isEmpty(intentApplyId)) {
            // The dialog appears only if no reply has arrived within 500 ms, so quick replies
            // never flash it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showProg();
                }
            }, 500);
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", G.getId());
            map.put("apid", intentApplyId);
            GetData.getDataPost(false, U.SRP_BARCODE_DETAIL, null, map, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse responseParse) {
                    // Clears the pending 500 ms show so the dialog cannot pop up after the reply
                    // has arrived.
                    handler.removeCallbacksAndMessages(null);
                    dismissProg();
                    if (!responseParse.typeIsJsonObject()) {
                        toast("二维码数据错误啦~");
                        finish();
                    } else {
                        try {
                            JSONObject jo = (JSONObject) responseParse.getResponseObject();
                            if (jo.getBoolean("success")) {
                                barcodeDetailSprStruct = JCLoader.load(jo.getJSONObject("msg"), BarcodeDetailSprStruct.class);
                                initData();
                            } else {
                                toast(jo.getString("msg"));
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, new GetData.ErrResponseListener() {
                @Override
                public void onErrResponse(Exception e) {
                    handler.removeCallbacksAndMessages(null);
                    dismissProg();
                    binding.reload.setVisibility(View.VISIBLE);
                    binding.loading.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            S.record.rec101("13233", "", G.getId());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // QR bitmaps are generated on a background thread, alternating between two bitmaps
    private void initThread() {
        mHandlerThread = new HandlerThread("QunaRequestThread");
        mHandlerThread.start();
        // Runs on the background looper. The view tag marks which of the two bitmaps is on screen,
        // so the new code is drawn into the other one. Its width is the screen width minus 70 dp,
        // for example 1080 − 210 = 870 px at a density of 3.
        mHandler = new Handler(mHandlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    if ("1".equals(binding.pic.getTag())) {
                        qrBitmap2 = ImageUtil.getQRCodeBitmapByText(barcodeStr, S.Hardware.screenWidth - Util.Dp2Px(mInstance, 70));
                    } else {
                        qrBitmap = ImageUtil.getQRCodeBitmapByText(barcodeStr, S.Hardware.screenWidth - Util.Dp2Px(mInstance, 70));
                    }
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                mUIHandler.sendEmptyMessage(0);
                // Returning false also lets the Handler's own handleMessage run, which does
                // nothing here.
                return false;
            }
        });
        // Built with no looper argument inside onCreate, so it runs on the main thread, where
        // views may be touched.
        mUIHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                binding.loadingLayout.setVisibility(View.GONE);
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

    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private void initView() {
        binding.textView2.setText("支付成功后请在指定时间内取走商品，逾期未取走的商品将失效，您可在“我的-订单-购买记录”中申请退款");
        binding.bg.setDefaultSrc(R.mipmap.request_default_bg_srp);
        binding.captureBtn.setVisibility(View.GONE);
        binding.fetMore.setVisibility(View.GONE);
        binding.repertory.setVisibility(View.GONE);
        binding.instructions.setVisibility(View.GONE);
        binding.rPrice.setVisibility(View.GONE);

        binding.backBtn.setOnClickListener(onZZSSClick);
        binding.helpBtn.setOnClickListener(onZZSSClick);
        binding.reload.setOnClickListener(onZZSSClick);
    }

    /**
     * Does nothing more than set the title when the barcode is null or empty, so no QR code is
     * drawn and every poll returns early.
     */
    private void initData() {
        binding.title.setText(barcodeDetailSprStruct.name);

        boolean hasQunaCode = barcodeDetailSprStruct.barCode != null && !"".equals(barcodeDetailSprStruct.barCode);

        if (hasQunaCode) {
            String tipStr = Util.makeTimetip(barcodeDetailSprStruct.st, barcodeDetailSprStruct.et);
            binding.tip.setText(tipStr);
            // Setting barcodeStr here is what lets checkBarcode start sending requests on later
            // ticks.
            barcodeStr = barcodeDetailSprStruct.barCode;
            mHandler.sendEmptyMessage(0);
            if (!TextUtils.isEmpty(barcodeDetailSprStruct.mname)) {
                binding.fet.setText("取货体验站：" + barcodeDetailSprStruct.mname);
                binding.fet.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(barcodeDetailSprStruct.bg)) {
                binding.bg.setUrl(barcodeDetailSprStruct.bg);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // With isStop set, a reply that arrives after the activity is stopped is dropped before it
        // can act.
        isStop = true;
        scheduledExecutorService.shutdownNow();
        scheduledExecutorService = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Util.setScreenBrightness(mInstance, 255);
        isStop = false;
        // Called on every start. Until initData has set barcodeStr, each tick returns without a
        // request.
        doCheckBarcode();
    }

    /**
     * Sends at most one request at a time. Success ends polling and opens the finish page. Code 0
     * clears isCheck so the next tick asks again. Code 1 does the same but also shows the
     * dispensing dialog and arms the fallback. Code -1, also used when "code" is missing, stops
     * polling and shows an alert. Any other code leaves isCheck true, so later ticks send nothing.
     */
    private void checkBarcode() {
        if (barcodeStr != null && !"".equals(barcodeStr) && !isCheck && !isStop) {
            isCheck = true;
            Map<String, Object> map = new HashMap<>();
            map.put("barcode", barcodeStr);
            map.put("did", G.getDeviceId());
            // The time query value makes each URL differ, so the reply can't come from a cache.
            GetData.getDataJson(false, U.SRP_BARCODE_ISFINISH.setAddition("?time=" + System.currentTimeMillis()), null, map, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse responseParse) {
                    // A reply that is not a JSON object, or one that arrives after a stop, only
                    // frees the guard so a later tick can try again.
                    if (!responseParse.typeIsJsonObject() || isStop) {
                        isCheck = false;
                        return;
                    }
                    JSONObject jo = responseParse.getJsonObject();
                    try {
                        if (jo.getBoolean("success")) {
                            // Cancels the code-1 fallback so it cannot send the user to the main
                            // screen after dispensing has succeeded.
                            if (scheduledExecutorService2 != null && !scheduledExecutorService2.isShutdown()) {
                                scheduledExecutorService2.shutdownNow();
                            }
                            dismissProg();
                            // Stops any further polling before this activity moves on.
                            isStop = true;
                            S.Hardware.actionDelay(300, ZZSSService.ACTION.DO_VIBRATOR, ZZSSService.ACTION.PLAY_NOTIFY_ADUIO);
                            JSONObject object = jo.getJSONObject("msg");
                            // The link is optional: a missing field is logged and url stays null.
                            try {
                                url = object.getString("link");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            toast("吐货成功");
                            flyToFinishPage();
                        } else {
                            String msg = jo.getString("msg");
                            int code = -1;
                            try {
                                code = jo.getInt("code");
                            } catch (JSONException ignored) {}
                            switch (code) {
                                case -1:
                                    isStop = true;
                                    if (TextUtils.isEmpty(msg)) {
                                        msg = "未知错误";
                                    }
                                    // The alert can't be cancelled, so the only way out is its
                                    // button, which goes to the main screen and closes this
                                    // activity.
                                    ZZSSAlert alert = new ZZSSAlert(mInstance, "趣拿提示", msg, "确定", new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert ad) {
                                            JumpActivity.jumpToZZSSMain(QunaRequestSrp.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                                            finish();
                                        }
                                    });
                                    alert.setCancelable(false);
                                    alert.show();
                                    break;
                                case 0:
                                    isCheck = false;
                                    break;
                                case 1:
                                    isCheck = false;
                                    prog.setMessage("正在吐货");
                                    showProg();
                                    // Repeated code-1 replies don't reset the timer; only the
                                    // first one schedules the 12-second fallback.
                                    if (scheduledExecutorService2 == null || scheduledExecutorService2.isShutdown()) {
                                        scheduledExecutorService2 = new ScheduledThreadPoolExecutor(1);
                                        // Runs on the executor's thread after 12000 ms unless a
                                        // success reply shuts the executor down first.
                                        scheduledExecutorService2.schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                JumpActivity.jumpToZZSSMain(QunaRequestSrp.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                                                finish();
                                                if (scheduledExecutorService2 != null) {
                                                    scheduledExecutorService2.shutdownNow();
                                                    scheduledExecutorService2 = null;
                                                }
                                            }
                                        }, 12000, TimeUnit.MILLISECONDS);
                                    }
                                    break;
                            }
                        }
                    } catch (Exception e) {e.printStackTrace();}
                }
            }, new GetData.ErrResponseListener() {
                @Override
                public void onErrResponse(Exception e) {
                    // A network error only frees the guard, and the next one-second tick tries
                    // again.
                    isCheck = false;
                }
            });
        }
    }

    Runnable runnableCheckBarcode = new Runnable() {
        @Override
        public void run() {
            checkBarcode();
        }
    };

    /**
     * Makes a new scheduler if onStop shut the old one down. The first check runs after 10 ms and
     * then every 1000 ms at a fixed rate.
     */
    private void doCheckBarcode() {
        if (scheduledExecutorService == null || scheduledExecutorService.isShutdown()) {
            scheduledExecutorService = new ScheduledThreadPoolExecutor(1);
        }
        scheduledExecutorService.scheduleAtFixedRate(runnableCheckBarcode, 10, 1000, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Quitting the looper ends the QR thread, and any QR message still queued there is
        // dropped.
        mHandlerThread.getLooper().quit();
        handler.removeCallbacksAndMessages(null);
        // Copied into a local so the check and the shutdown use the same reference, even if the
        // timer task clears the field at the same time.
        ScheduledExecutorService fallback = scheduledExecutorService2;
        if (fallback != null) {
            fallback.shutdownNow();
        }
        if (binding.pic != null) {
            // Removes the QR bitmap from the view before the activity goes away.
            binding.pic.setImageResource(0);
        }
        System.gc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When back is false, the back key opens the main screen and consumes the event without
        // finishing this activity; other keys go to the default handling.
        if (back) {
            return super.onKeyDown(keyCode, event);
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_NONE");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Used both by a successful poll and by the RxBus event. The target activity is found through
     * the custom intent action and gets the name and apply id, plus the link if one arrived.
     */
    private void flyToFinishPage() {
        Intent intent = new Intent();
        intent.setAction("com.fendafen.intent.action.QUNAREQUESTSRPFINISHZZSS");
        intent.putExtra("name", barcodeDetailSprStruct.name);
        intent.putExtra("applyId", barcodeDetailSprStruct.apid);
        if (url != null) {
            intent.putExtra("url", url);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void finish() {
        unRegister();
        super.finish();
    }

    /**
     * Subscribes in onCreate, before any data is loaded, so the event can jump to the finish page
     * at any time after that.
     */
    private void register() {
        eventFlyToFinishView = RxBus.getInstance().register(EventFlyToFinishView.class, new Action1<EventFlyToFinishView>() {
            @Override
            public void call(EventFlyToFinishView eventFlyToFinishView) {
                flyToFinishPage();
            }
        });
    }

    private void unRegister() {
        try {
            eventFlyToFinishView.unsubscribe();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    OnZZSSClickListener onZZSSClick = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(final View v) {
            switch (v.getId()) {
                // Retries the detail fetch after a network error has shown this button.
                case R.id.reload:
                    getApplyDataFromApplyId();
                    break;
                case R.id.backBtn:
                    // When back is false, the main screen is opened before this activity finishes,
                    // matching the back key.
                    if (!back) {
                        JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_NONE");
                    }
                    finish();
                    break;
                case R.id.helpBtn:
                    JumpActivity.jumpToUrl(mInstance, U.H5_TAKE.getUrl().getFullUrl());
                    break;
            }
        }
    };
}
