/*
 * Shows an activation's barcode as a QR image and polls the server once a second until the server
 * reports the activation done, then opens the finish screen. onCreate reads the activation id from
 * the intent and calls loadData. loadData fetches the activation detail, and on success initUI
 * draws the code and posts the first poll through the shared handler and runnable. Each poll reply
 * or failure decides whether to post the next one. finish and onDestroy clear the handler queue so
 * no queued poll outlives the screen.
 */
package com.fendafen.zzss480.quna_request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.ActivationRequestStruct;
import com.fendafen.zzss480.utils.pic_util.ImageUtil;
import com.fendafen.zzss480.utility.JCLoader;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertDirections;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class QunaActivationRequest extends ViewPageActivity {

    /**
     * Set only by a successful loadData reply and null before that; PollingActivation and
     * flyToFinishPage read its barcode and title, so they depend on loadData having succeeded
     * first.
     */
    private ActivationRequestStruct activation;
    // UI 对象
    private NetImageView bg;
    private ImageView pic;
    private RelativeLayout loadingLayout;
    private LinearLayout loading;
    private ImageView reload;
    private TextView tip;
    private TextView instructions_text;

    // 数据变量
    private Bitmap qrBitmap;
    private Context mContext;
    /**
     * Stays empty when the intent map has no "activationId" key; it is appended to the detail URL
     * and forwarded to the finish page.
     */
    private String activationId = "";

    private String pollingstate;
    /**
     * Gap in milliseconds between the end of one poll and the start of the next.
     */
    private long delayTime = 1000;
    /**
     * The no-argument Handler binds to the creating thread's Looper, here the UI thread, so each
     * poll starts on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * The runnable does not repost itself: each run sends one request, and that request's
     * callbacks schedule the next run.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            PollingActivation();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quna_activation_request);
        mContext = this;
        Intent i = getIntent();
        // Requires the starting intent to carry a serializable HashMap under "_map".
        HashMap<String, ?> map = (HashMap<String, ?>) i.getSerializableExtra("_map");
        if (map.containsKey("activationId")) {
            activationId = map.get("activationId").toString();
        }
        initView();
        loadData();
    }


    public void initView() {
        bg = (NetImageView) findViewById(R.id.bg);
        pic = (ImageView) findViewById(R.id.pic);
        loadingLayout = (RelativeLayout) findViewById(R.id.loadingLayout);
        loading = (LinearLayout) findViewById(R.id.loading);
        reload = (ImageView) findViewById(R.id.reload);
        tip = (TextView) findViewById(R.id.tip);

        instructions_text = (TextView) findViewById(R.id.instructions_text);
    }

    public void loadData() {
        // The detail URL is built by appending the user id and then the activation id to
        // U.RECOEDS_DETAIL.
        GetData.getDataJson(false, U.RECOEDS_DETAIL.append(G.getId()).append(activationId),
                null, null,
                new GetData.ResponseListener() {

                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        // A reply that is not a JSON object is treated like an unavailable
                        // activation: the reminder alert offers only closing the screen.
                        if (!responseParse.typeIsJsonObject()) {
                            ShowReminder();
                            return;
                        }

                        JSONObject result = (JSONObject) responseParse
                                .getResponseObject();

                        boolean success = false;
                        try {
                            success = result.getBoolean("success");
                            if (success) {
                                JSONObject msg = result
                                        .getJSONObject("msg");
                                activation = JCLoader.load(msg,
                                        ActivationRequestStruct.class);
                                // A status other than "1" shows the reminder, but initUI below
                                // still runs, so the code is drawn and polling starts until the
                                // alert's button closes the screen.
                                if(!activation.status.equals("1")){
                                    ShowReminder();
                                }
                                initUI();
                            } else {
                                toast("正在活动中，请稍后再试哦!");
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new GetData.ErrResponseListener() {

                    @Override
                    public void onErrResponse(Exception volleyError) {
                        // On a network error the spinner is replaced by the reload icon, and
                        // tapping the icon restores the spinner and retries loadData.
                        reload.setVisibility(View.VISIBLE);
                        loading.setVisibility(View.GONE);
                        reload.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reload.setVisibility(View.GONE);
                                loading.setVisibility(View.VISIBLE);
                                loadData();
                            }
                        });
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 255 is the top of Android's 0 to 255 screen brightness range, applied each time the
        // screen starts.
        Util.setScreenBrightness((Activity) mContext, 255);
    }

    /**
     * The alert's single button finishes the activity, which also clears pending polls through the
     * finish override.
     */
    public void ShowReminder(){
        new ZZSSAlert(mContext, "趣拿提示", "正在活动中，请稍后再试哦!", "确定", new ZZSSAlert.ButtListener() {
            @Override
            public void click(ZZSSAlert alert) {
                finish();
            }
        }).show();
    }

    public void initUI() {

        // The background image URL is set only when present; otherwise the layout's default stays.
        if (!TextUtils.isEmpty(activation.img)){
            bg.setUrl(activation.img);
        }
        // Encodes the barcode as a 172 dp square QR bitmap, converted to pixels for the current
        // screen density.
        qrBitmap = ImageUtil.Create2DCode(activation.barcode,
                Util.Dp2Px(172.0F), Util.Dp2Px(172.0F));
        pic.setImageBitmap(qrBitmap);
        loadingLayout.setVisibility(View.GONE);
        tip.setText(Util.makeTimetip(activation.stime, activation.etime));
        instructions_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ZZSSAlertDirections(mContext ,activation.rule ).show();
            }
        });

        // The first poll runs one delayTime after the UI is shown.
        handler.postDelayed(runnable, delayTime);
    }

    /**
     * Code "2" stops polling and opens the finish page, and code "1" schedules the next poll. Any
     * other code ends polling silently. A network error or a reply that is not a JSON object
     * schedules the next poll.
     */
    public void PollingActivation() {

        // Each poll sends the user id, the device id and the barcode shown on screen.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("barcode", activation.barcode);
        GetData.getDataSecuryJson(U.RECOEDS_FINISH, null, params,
                new GetData.ResponseListener() {

                    @Override
                    public void onResponse(ResponseParse responseParse) {

                        if (!responseParse.typeIsJsonObject()) {
                            handler.postDelayed(runnable, delayTime);
                            return;
                        }

                        JSONObject result = (JSONObject) responseParse.getResponseObject();

                        boolean success = false;
                        try {
                            success = result.getBoolean("success");
                            if (success) {

                                pollingstate = result.getString("code");

                                if (pollingstate.equals("2")) {
                                    // Drops any queued poll before leaving, so a poll already
                                    // scheduled does not fire after the jump.
                                    handler.removeCallbacksAndMessages(null);
                                    // "url" is optional; an empty string makes the finish page
                                    // skip opening a web page, since it checks for an empty url.
                                    if (result.has("url")) {
                                        flyToFinishPage(result.getString("url"));
                                    } else {
                                        flyToFinishPage("");
                                    }
                                    finish();
                                } else if (pollingstate
                                        .equals("1")) {
                                    handler.postDelayed(runnable, delayTime);
                                }
                            } else {
                                // A failed poll shows the server's message in a non-cancelable
                                // alert and schedules no further poll, so the only way out is the
                                // button, which finishes the screen.
                                ZZSSAlert alertDialog=new ZZSSAlert(mContext, "趣拿提示",
                                        result.getString("msg"), "确定", new ZZSSAlert.ButtListener() {
                                    @Override
                                    public void click(ZZSSAlert alert) {
                                        finish();
                                    }
                                });
                                alertDialog.setCancelable(false);
                                alertDialog.show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                        // A network error shows the reload icon but keeps polling; the icon has a
                        // click listener only if loadData's error path has set one.
                        reload.setVisibility(View.VISIBLE);
                        loading.setVisibility(View.GONE);
                        handler.postDelayed(runnable, delayTime);
                    }
                }, G.getId());
    }

    private void flyToFinishPage(String url) {
        Intent intent = new Intent();
        // An implicit intent by action; QunaRequestFinish reads these extras, and the "from" value
        // makes it append "?id=" plus activationId to the url.
        intent.setAction("com.fendafen.intent.action.QUNAREQUESTFINISHZZSS");
        intent.putExtra("from", "com.fendafen.intent.action.QUNAACTIVATIONREQUEST");
        intent.putExtra("name", activation.title);
        intent.putExtra("activationId" , activationId);
        intent.putExtra("url", url);
        startActivity(intent);
        finish();
    }

    /**
     * Closing by any path also empties the handler queue and drops the runnable so no further poll
     * is posted from it.
     */
    @Override
    public void finish() {
        super.finish();


        handler.removeCallbacksAndMessages(null);
        runnable = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        runnable = null;

        if(pic!=null){
            // Clears the image view so it no longer holds the QR bitmap after destruction.
            pic.setImageResource(0);
        }

        System.gc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isConsumed;

        // Back is consumed and goes to the main screen with the NONE flag instead of returning to
        // the previous screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            JumpActivity.jumpToZZSSMain((Activity)mContext, "JUMP_FLAG_ZZSSMAIN_NONE");
            isConsumed = true;
        }else{
            isConsumed = super.onKeyDown(keyCode, event);
        }
        return isConsumed;
    }


}
