/*
 * Shows a scanned virtual item from the serialized map passed as "_map" and lets the user confirm
 * its use. Confirming sends the item and user ids through GetData.getDataSecuryJson. A successful
 * reply stores link, code, free and coupon in fields, and its gift value either opens a prize
 * dialog or goes straight to flyToFinishPage, which forwards those fields to the finish screen. A
 * bus subscription made in onCreate also leads to flyToFinishPage whenever an EventFlyToFinishView
 * arrives. That subscription is released in finish or onDestroy. Back, by key or by the header,
 * starts the request list instead of closing.
 */
package com.fendafen.zzss480.quna_request;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.quna_request.EventFlyToFinishView;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertEnvelope;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class QunaRequestVirtual extends ViewPageActivity implements C, JumpAction {
    /**
     * Holds the RxBus subscription for EventFlyToFinishView. It stays null until register runs.
     */
    Subscription eventFlyToFinishView;

    private QunaRequestVirtual mInstance;
    private String applyId = "", from = "";
    /**
     * The "_map" extra. initView, use, showPrizeDrawAlert and flyToFinishPage read applyId, pic,
     * name, fetName and fetId from it and call toString on them, so those keys must be present
     * with non-null values.
     */
    private HashMap<String, Object> hashMap;
    /**
     * Filled from a successful use() reply and passed on by flyToFinishPage. Until then they keep
     * their empty strings and false. link also stays empty when the reply has no link key.
     */
    private String link = "", code = "", free = "";
    private boolean coupon = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        S.record.rec101("13307");
        mInstance = this;
        // Subscribes before the layout is set. The subscription is released in finish() or onDestroy().
        register();

        // The layout must be set before initView, which looks up its views by id.
        setContentView(R.layout.quna_request_virtual);

        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        hashMap = (HashMap<String, Object>) intent.getSerializableExtra("_map");

        // from stays empty when the key is missing or maps to null.
        if(hashMap.containsKey("from")){
            Object obj = hashMap.get("from");
            if(obj!=null){
                from = obj.toString();
            }
        }
        applyId = hashMap.get("applyId").toString();
    }

    private void initView() {
        ActivityHeader h = (ActivityHeader) findViewById(R.id.header);
        h.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                backToQunaRequest();
                return false;
            }
        });

        NetImageView pic = (NetImageView) findViewById(R.id.pic);
        pic.setUrl(hashMap.get("pic").toString());


        TextView name = (TextView) findViewById(R.id.name);
        name.setText(hashMap.get("name").toString());

        TextView time = (TextView) findViewById(R.id.time);
        // The label shows the current time from S.Time.getTime(), formatted by Util.parseTime,
        // followed by the scan suffix. It does not use a time from the map.
        time.setText(Util.parseTime(S.Time.getTime()) + "扫码");

        TextView fetName = (TextView) findViewById(R.id.fetName);
        fetName.setText(hashMap.get("fetName").toString());

        View use = findViewById(R.id.use);
        use.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                S.record.rec101("13306");
                // use() runs only from the confirm button of this dialog. The cancel button has no
                // listener.
                new ZZSSAlert(mInstance, "趣拿提示",
                        "确认使用？\n确认后二维码将不可找回", "确认", "取消",
                        new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert alert) {
                                use();
                            }
                        }, null).show();
            }
        });
    }

    /**
     * Sends a request only when applyId is non-empty and from is one of the two listed actions.
     * For example, with from left as "" nothing is sent.
     */
    void queryEnvelope() {
        if (!TextUtils.isEmpty(applyId)
                && ("com.fendafen.intent.action.ZZSS_BROWSER".equals(from)
                || "com.fendafen.intent.action.ARTICLE_DETAIL".equals(from)
        )) {
            GetData.getDataNormal(false, false, U.QUERY_ENVELOPE_APPLY_GET.append(applyId), null, null,
                    new GetData.ResponseListener() {
                        @Override
                        public void onResponse(ResponseParse data) {
                            if (data.typeIsJsonObject()) {
                                try {
                                    JSONObject json = data.getJsonObject();
                                    if (json.getBoolean("success")) {
                                        JSONArray msg = json.getJSONArray("msg");
                                        // The msg array items are joined with newlines, so
                                        // ["a","b"] gives "a\nb". An empty array produces an empty
                                        // buffer and no alert.
                                        StringBuffer stringBuffer = new StringBuffer();
                                        for (int i = 0; i < msg.length(); i++) {
                                            if (i > 0) {
                                                stringBuffer.append("\n");
                                            }
                                            stringBuffer.append(msg.getString(i));
                                        }
                                        if (stringBuffer.length() > 0) {
                                            showAlertEnvelope(stringBuffer.toString());
                                        }
                                    }
                                } catch (JSONException e) {
                                    // A malformed reply is printed to the log, and no alert is
                                    // shown.
                                    e.printStackTrace();
                                }
                            }

                        }
                    }, new GetData.ErrResponseListener() {
                        @Override
                        public void onErrResponse(Exception e) {

                        }
                    });

        }
    }

    private void showAlertEnvelope(String msg) {
        new ZZSSAlertEnvelope(this, msg, new ZZSSAlertEnvelope.ButtListener() {
            @Override
            public void click() {

            }
        }).show();
    }

    private void use() {
        // Request body: id is applyId, fid comes from fetId in the map, and uid, did and cid come
        // from the G getters.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", applyId);
        map.put("fid", hashMap.get("fetId").toString());
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("cid", G.getCityId());

        // The current millisecond time goes into the address as a "?time=" addition on each call.
        // applyId is also passed as the last argument.
        GetData.getDataSecuryJson(U.VIRTUAL_FET_UPLOAD.setAddition("?time=" + System.currentTimeMillis()),
                null, map,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse data) {
                        if (data.typeIsJsonObject()) {
                            try {
                                JSONObject json = data.getJsonObject();

                                if (json.getBoolean("success")) {
                                    JSONObject msg = json.getJSONObject("msg");
                                    // link is optional. code, free and coupon are required; if any
                                    // is missing, the exception is caught below and neither a
                                    // dialog nor a jump happens, though link may already be set.
                                    if (msg.has("link")) {
                                        link = msg.getString("link");
                                    }

                                    code = msg.getString("code");
                                    free = msg.getString("free");
                                    coupon = msg.getBoolean("coupon");

                                    // A missing or non-integer gift falls back to 0, which goes
                                    // straight to the finish page. Any non-zero value, such as 2,
                                    // opens a prize dialog instead.
                                    int gift = 0;
                                    try {
                                        gift = msg.getInt("gift");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (gift != 0) {
                                        showPrizeDrawAlert(gift);
                                    } else {
                                        flyToFinishPage();
                                    }
                                } else {
                                    // When success is false, the reply's msg is shown as text in a
                                    // one-button dialog.
                                    new ZZSSAlert(mInstance, "趣拿提示", json.getString("msg"), "确定", new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert alert) {

                                        }
                                    }).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                        // A network error only shows a retry message, and the stored fields stay
                        // unchanged.
                        new ZZSSAlert(mInstance, "趣拿提示", "网络异常，请稍后重试", "确定", new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert alert) {

                            }
                        }).show();
                    }
                }, applyId);
    }

    private void showPrizeDrawAlert(final int gift) {
        ZZSSAlert alert = null;
        // gift 1 shows a one-button notice whose button goes on to the finish page. Any other
        // non-zero gift asks whether to draw. On confirm, 2 draws through getPrizeFromApp, 3 opens
        // the H5 draw page with applyId, and any other value does nothing. The cancel button goes
        // to the finish page.
        if (gift == 1) {
            alert = new ZZSSAlert(mInstance, "中奖啦", "恭喜你中奖了，请在趣宝盒查看中奖商品二维码", "好的", new ZZSSAlert.ButtListener() {
                @Override
                public void click(ZZSSAlert alert) {
                    flyToFinishPage();
                }
            });
        } else {
            alert = new ZZSSAlert(mInstance, "趣拿提示", "是否参与抽奖", "立即抽奖", "取消", new ZZSSAlert.ButtListener() {
                @Override
                public void click(ZZSSAlert alert) {
                    if (gift == 2) {
                        getPrizeFromApp();
                    } else if (gift == 3) {
                        JumpPara jumpPara = new JumpPara();
                        jumpPara.put("from", "com.fendafen.intent.action.FP_DETAIL_REQUEST_VIRTUAL");
                        JumpActivity.jumpToUrl(mInstance,
                                U.AppH5Page.H5_DRAW_PRIZE + "?applyId=" + hashMap.get("applyId"),
                                jumpPara);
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

    private void getPrizeFromApp() {
        // A null result goes straight to the finish page. Otherwise the result's msg is shown, and
        // its button leads to the finish page. If msg is missing, the exception is printed and no
        // jump happens.
        S.drawPrize(applyId, 2, new S.JSONObjectCallBack() {
            @Override
            public void callBack(JSONObject data) {
                if (data == null) {
                    flyToFinishPage();
                } else {
                    String msg = "";
                    try {
                        msg = data.getString("msg");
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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;
        // Back starts the request list and consumes the key. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToQunaRequest();
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    /**
     * 返回取拿订单列表
     */
    private void backToQunaRequest() {
        Intent intent = new Intent();
        intent.setAction("com.fendafen.intent.action.FP_DETAIL_REQUEST");
        // With FLAG_ACTIVITY_CLEAR_TOP, if the target is already running in the task, the
        // activities above it, this one included, are closed and it comes to the front.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mInstance.startActivity(intent);
    }
    /**
     * 飞入完成界面
     */
    private void flyToFinishPage() {
        // Fields are read at call time. A jump before use() succeeds, for example one triggered by
        // the bus event, sends empty code, free and url and coupon false.
        JumpPara para = new JumpPara();
        para.put("applyId", applyId);
        para.put("from", "com.fendafen.intent.action.FP_DETAIL_REQUEST_VIRTUAL");
        para.put("code", code);
        para.put("free", free);
        para.put("url", link);
        para.put("coupon", coupon);
        para.put("name", hashMap.get("name").toString());

        JumpActivity.jump(this, "com.fendafen.intent.action.QUNAREQUESTFINISHZZSS", para, true);
    }

    @Override
    public void finish() {
        // Releasing here stops bus events from reaching flyToFinishPage while the activity closes.
        // onDestroy releases the subscription again for endings that skip finish.
        unRegister();
        super.finish();
    }

    @Override
    public void onDestroy() {
        unRegister();
        super.onDestroy();
    }

    private void register() {
        // Each EventFlyToFinishView posted while subscribed leads to flyToFinishPage with the
        // fields' current values.
        eventFlyToFinishView = RxBus.getInstance().register(EventFlyToFinishView.class, new Action1<EventFlyToFinishView>() {
            @Override
            public void call(EventFlyToFinishView data) {
                flyToFinishPage();
            }
        });
    }

    private void unRegister() {
        try {
            // If register never ran, the field is null, and the caught exception is only printed.
            eventFlyToFinishView.unsubscribe();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
