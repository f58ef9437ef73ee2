/*
 * Shows an activation QR code and waits for the server to report that the activation is finished.
 * onCreate reads the activation id from the "_map" extra, inflates the layout through data binding
 * and loads the record. initUI then draws the barcode as a QR image, starts polling after
 * delayTime, and starts a one-second countdown once the server time is known. Polling runs on the
 * main-looper handler and re-posts itself until the server returns code "2", which opens the
 * finish page. finish and onDestroy clear pending polls; onDestroy also stops the countdown
 * executor.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import v1.ClickTracker;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.QunaQrCodeOfActivationBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.ActivationRequestStruct;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.pic_util.ImageUtil;
import com.fendafen.zzss480.utils.sys_util.SysUtil;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激活页面
 */
public class QunaActivationRequest extends ViewPageActivity {
    /**
     * Reference to this activity, used as the context for dialogs, jumps and brightness changes.
     */
    private QunaActivationRequest mContext;

    /**
     * Milliseconds to wait before the first poll and between polls.
     */
    private final long delayTime = 1000;

    private QunaQrCodeOfActivationBinding binding;
    private ActivationRequestStruct activation;
    /**
     * The last "code" value returned by a poll.
     */
    private String pollingstate;

    /**
     * Stays "" when the "_map" extra has no "activationId" key; the empty value is then appended
     * to the detail URL.
     */
    private String activationId = "";

    /**
     * Stays null until initTimer runs; onDestroy shuts it down and sets it back to null.
     */
    private ScheduledExecutorService executorService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // The launching intent must carry a HashMap under "_map"; the "activationId" value is
        // converted with toString.
        HashMap<String, Object> _map = (HashMap<String, Object>) getIntent().getSerializableExtra("_map");

        if (_map.containsKey("activationId")) {
            activationId = _map.get("activationId").toString();
        }

        intiView();

        //获取数据
        loadData();
    }

    /**
     * Polls run on the main looper. The runnable is re-posted only by pollingActivation on code
     * "1", a non-object body or a network error, so one request is in flight at a time.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable runnable = () -> pollingActivation();


    /**
     * The guard keeps a repeated server-time callback from starting a second executor, and one that
     * comes after destroy from starting any. Ticks start at once and repeat every 1000 ms on one
     * background thread, with the work posted to the UI thread.
     */
    private void initTimer() {
        if (executorService != null || isDestroyed()) {
            return;
        }
        executorService = new ScheduledThreadPoolExecutor(1);
        executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The visible text uses S.Time.getTime(), while the decision to close uses
                        // the device clock. For example, if etime is 90000 ms past
                        // S.Time.getTime(), the label shows TimeUtil.getTimeDiff(90000), and the
                        // page closes once the device clock reaches etime.
                        long l = activation.etime - System.currentTimeMillis();
                        StringBuilder sb = new StringBuilder();
                        long time = S.Time.getTime();
                        long leftTime = activation.etime - time;
                        String s = TimeUtil.getTimeDiff(leftTime);
                        sb.append("激活码还剩").append(s).append("失效");
                        String str = sb.toString();
                        if (l > 0) {
                            binding.tvLeaveTime.setText(str);
                        } else {
                            // finish() here is the override below, so pending polls are cleared;
                            // the executor itself is stopped only in onDestroy.
                            finish();
                        }
                    }
                });
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }


    /**
     * 界面初始化
     */
    private void intiView() {
        // Sets the content view and returns the binding, so it must run before anything reads
        // binding.
        binding = DataBindingUtil.setContentView(mContext, R.layout.quna_qr_code_of_activation);
        binding.llService.setOnClickListener(onClickListener);
    }

    private void loadData() {
        // The detail address is U.RECOEDS_DETAIL followed by the user id and then the activation
        // id.
        GetData.getDataJson(false, U.RECOEDS_DETAIL.append(G.getId()).append(activationId), null, null,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (!responseParse.typeIsJsonObject()) {
                            showReminder();
                            return;
                        }
                        JSONObject responseJson = (JSONObject) responseParse.getResponseObject();
                        try {
                            if (responseJson.getBoolean("success")) {
                                JSONObject msgData = responseJson.getJSONObject("msg");
                                activation = JCLoader.load(msgData, ActivationRequestStruct.class);
                                String status = activation.status;
                                // A status other than "1" shows the reminder dialog, but initUI
                                // still runs, so the QR code and polling start under the dialog
                                // until its button closes the page.
                                if (!status.equals("1")) {
                                    showReminder();
                                }
                                //初始化UI
                                initUI();
                            } else {
                                toast("正在活动中，请稍后再试哦!");
                                finish();
                            }
                        } catch (JSONException e) {
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception volleyError) {
                        // Each retry dismisses the dialog and sends a new request; there is no
                        // limit on how many times it can retry.
                        new ZZSSAlert(mContext, "趣拿提示", "网络不给力哦", "重试", new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert zzssAlert) {
                                zzssAlert.dismiss();
                                loadData();
                            }
                        }).show();
                    }
                });
    }

    //服务按钮
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.trackClick(view);
            // The rule comes with the details: before they load there is nothing to show.
            if (activation == null) return;
            //弹出使用说明dialog
            String content = activation.rule;
            ZZSSAlert alert = new ZZSSAlert(mContext, "使用说明", content, "知道了", new ZZSSAlert.ButtListener() {
                @Override
                public void click(ZZSSAlert zzssAlert) {
                    zzssAlert.dismiss();
                }
            });
            alert.show();
        }
    };


    /**
     * Passes the source action, title, activation id and URL to the finish page, which is opened
     * through its intent action.
     */
    private void flyToFinishPage(String url) {
        JumpPara jumpPara = new JumpPara();
        jumpPara.put("from", "com.fendafen.intent.action.QUNAACTIVATIONREQUEST");
        jumpPara.put("name", activation.title);
        jumpPara.put("activationId", activationId);
        jumpPara.put("url", url);
        JumpActivity.jump(mContext, "com.fendafen.intent.action.QUNAREQUESTFINISHZZSS", jumpPara, true);
    }

    /**
     * Code "2" means finished: stop polling and jump to the finish page with "url", or with ""
     * when it is absent. Code "1", a non-object body or a network error polls again after
     * delayTime. Any other code ends polling without any message.
     */
    private void pollingActivation() {
        // A poll sends the user id, the device id and the barcode being shown.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("barcode", activation.barcode);
        GetData.getDataSecuryJson(U.RECOEDS_FINISH, null,
                params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        if (!response.typeIsJsonObject()) {
                            handler.postDelayed(runnable, delayTime);
                            return;
                        }
                        JSONObject jsonObject = (JSONObject) response.getResponseObject();
                        try {
                            if (jsonObject.getBoolean("success")) {
                                pollingstate = jsonObject.getString("code");
                                if (pollingstate.equals("2")) {
                                    // Clears any queued poll before leaving, so no poll runs after
                                    // the jump.
                                    handler.removeCallbacksAndMessages(null);
                                    if (jsonObject.has("url")) {
                                        String url = jsonObject.getString("url");
                                        flyToFinishPage(url);
                                    } else {
                                        flyToFinishPage("");
                                    }
                                    // The page closes right after the jump.
                                    finish();
                                } else if (pollingstate.equals("1")) {
                                    handler.postDelayed(runnable, delayTime);
                                }
                            } else {
                                // On success=false, a non-cancelable alert shows the server's
                                // "msg"; no new poll is posted, and only the alert's button closes
                                // the page.
                                ZZSSAlert alert = new ZZSSAlert(mContext, "趣拿提示", jsonObject.getString("msg"),
                                        "确定",
                                        new ZZSSAlert.ButtListener() {
                                            @Override
                                            public void click(ZZSSAlert zzssAlert) {
                                                finish();
                                            }
                                        });
                                alert.setCancelable(false);
                                alert.show();
                            }
                        } catch (JSONException e) {

                        }
                    }
                }, e -> handler.postDelayed(runnable, delayTime), G.getId());
    }

    /**
     * Blocks the page with a message whose only button closes it.
     */
    private void showReminder() {
        ZZSSAlert alert = new ZZSSAlert(mContext, "趣拿提示", "正在活动中，请稍后再试哦!", "确定",
                new ZZSSAlert.ButtListener() {
                    @Override
                    public void click(ZZSSAlert zzssAlert) {
                        finish();
                    }
                });
        alert.show();
    }


    /**
     * 初始化UI
     */
    public void initUI() {
        binding.header.setTitleText(activation.title);
        //加载二维码图片
        Bitmap bitmap = ImageUtil.Create2DCode(activation.barcode,
                DimenUtil.Dp2Px(172), DimenUtil.Dp2Px(172));
        binding.pic.setImageBitmap(bitmap);

        //开启轮询
        handler.postDelayed(runnable, delayTime);

        //获取网络时间后，才启动倒计时
        S.Time.getServerTime(new S.CallBack() {
            @Override
            public void callBack() {
                initTimer();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Sets brightness to 200 each time the page becomes visible; nothing in this page sets it
        // back.
        SysUtil.setScreenBrightness(mContext, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears pending polls, drops the QR bitmap from the view and interrupts the countdown
        // thread; System.gc only asks the runtime to collect.
        handler.removeCallbacksAndMessages(null);
        runnable = null;

        binding.pic.setImageResource(0);
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }
        System.gc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not run after
        // the jump to the main screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            JumpActivity.jumpToZZSSMain(QunaActivationRequest.this, "JUMP_FLAG_ZZSSMAIN_NONE");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();

        // Every way of closing the page goes through here (timer expiry, the finish page and the
        // dialogs), so pending polls are cleared on each path.
        handler.removeCallbacksAndMessages(null);
        runnable = null;
    }
}
