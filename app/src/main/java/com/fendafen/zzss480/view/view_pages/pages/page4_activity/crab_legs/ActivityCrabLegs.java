/*
 * Shows the user's crab-leg balance and a list of goods that can be exchanged for crab legs, and
 * runs the exchange. Each list row's buy button posts an EventDoConvert on RxBus; the handler
 * subscribed in onCreate checks the balance, asks for confirmation, and sends the exchange
 * request. On success it posts an EventDoUpdateCrablegs, whose handler lowers the shown balance
 * and then re-reads the real one through S.vip. The `legs` field holds the last known balance and
 * is shared by the display, the balance check and the history screen parameter.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.Vip;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.crab_legs.EventDoConvert;
import com.fendafen.zzss480.rxbus.events.crab_legs.EventDoUpdateCrablegs;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs.struct.GoodsListBeanStruct;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class ActivityCrabLegs extends ViewPageCheckLoginActivity implements View.OnClickListener, C, JumpAction {
    private TextView crabLegsRecord = null;
    private GoodsList goodsList;
    /**
     * Last known crab-leg balance, written only by setLegs; stays 0 until the first S.vip callback
     * delivers a Vip.
     */
    private int legs = 0;
    /**
     * RxBus subscriptions kept so unRegister can cancel them when the activity ends.
     */
    Subscription eventDoConvert;
    Subscription eventDoUpdateCrablegs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_crab_legs);
        crabLegsRecord = (TextView) findViewById(R.id.crabLegsRecord);
        goodsList = (GoodsList) findViewById(R.id.goodsList);
        // Subscribes before the list loads, so no EventDoConvert posted by a row is missed.
        register();

        findViewById(R.id.buyLegs).setOnClickListener(this);
        findViewById(R.id.howToMakeLegs).setOnClickListener(this);
        findViewById(R.id.crabLegsHistory).setOnClickListener(this);

        goodsList.loadData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.buyLegs:
                JumpActivity.jump(this, "com.fendafen.intent.action.BUYLEGSZZSS");
                break;
            case R.id.howToMakeLegs:
                JumpActivity.jumpToUrl(this, U.AppH5Page.H5_TASK_CENTER.toString());
                break;
            case R.id.crabLegsHistory:
                S.record.rec101("13231");
                JumpPara para = new JumpPara();
                // Passes the balance as a string, so the history screen sees whatever `legs` held
                // at click time (0 if S.vip has not answered yet).
                para.put("legs", String.valueOf(legs));
                JumpActivity.jump(this, "com.fendafen.intent.action.CRABLEGSHISTORYZZSS", para);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        S.record.rec101("13245", "", G.getId());
        // Runs on every resume, so the balance is re-read after returning from another screen,
        // such as the buy-legs screen.
        updateCrabLegs();
    }

    private void updateCrabLegs() {
        S.vip(new S.VipCallBack() {
            @Override
            public void callBack(Vip vip) {
                // A null Vip leaves the previous balance and text unchanged.
                if(vip!=null) {
                    setLegs(vip.legs);
                }
            }
        });
    }

    private void setLegs(int legs) {
        this.legs = legs;
        crabLegsRecord.setText("蟹腿"+String.valueOf(legs)+"个");
    }

    @Override
    public void finish() {
        unRegister();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        unRegister();
        super.onDestroy();
    }

    /**
     * Compares the item's price with the cached balance, with no server round trip; an equal
     * balance is enough (crabs 30, legs 30 goes on to convert).
     */
    private void checkLegs(GoodsListBeanStruct goodsListBeanStruct) {
        if(goodsListBeanStruct.crabs<=legs) {
            convert(goodsListBeanStruct);
        } else {
            String red1 = goodsListBeanStruct.crabs + "个蟹腿，";
            String black1 = "当前有"+legs+"个蟹腿，不足以完成本次兑换";
            String msg = "兑换该商品需要"+red1+black1;
            SpannableStringBuilder style = new SpannableStringBuilder(msg);
            // Colours only the required-amount part red. The span starts after the 7-character
            // prefix, so for crabs = 50 the text "50个蟹腿，" (6 characters) is red from index 7 to
            // 13.
            style.setSpan(new ForegroundColorSpan(Color.RED),
                    "兑换该商品需要".length(),
                    "兑换该商品需要".length() + red1.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The positive button opens the buy-legs screen; passing null as the second listener
            // gives "cancel" no extra action.
            new ZZSSAlert(this, "兑换失败", style, "购买蟹腿", "取消", new ZZSSAlert.ButtListener() {
                @Override
                public void click(ZZSSAlert dialog) {
                    JumpActivity.jump(ActivityCrabLegs.this, "com.fendafen.intent.action.BUYLEGSZZSS");
                }
            }, null).show();
        }
    }

    private void convert(final GoodsListBeanStruct goodsListBeanStruct) {
        new ZZSSAlert(this, "确认兑换？", "兑换成功后，优惠券将放入“我的优惠”中哦~", "确认兑换", "取消", new ZZSSAlert.ButtListener() {
            @Override
            public void click(ZZSSAlert dialog) {
                Map<String, String> paras = new HashMap<>();
                paras.put("uid", G.getId());
                paras.put("gid", goodsListBeanStruct.id);
                paras.put("cid", G.getCityId());
                paras.put("did", G.getDeviceId());
                // Sends the user, goods, city and device ids through GetData's secured JSON call.
                // Nothing changes locally until the server answers.
                GetData.getDataSecuryJson(U.MY_CRAB_LEGS_CONVERT, null,
                        paras, new GetData.ResponseListener() {
                            @Override
                            public void onResponse(ResponseParse response) {
                                if(response.typeIsJsonObject()) {
                                    JSONObject jsonObject = response.getJsonObject();
                                    try {
                                        // A false "success" shows the server's "msg" text as a
                                        // toast and leaves the balance alone. A response that is
                                        // not a JSON object is ignored silently.
                                        if(jsonObject.getBoolean("success")) {
                                            convertSuccess(goodsListBeanStruct);
                                            // The cost is cast to int for the event; the
                                            // subscriber in register subtracts it from `legs`.
                                            RxBus.getInstance().post(new EventDoUpdateCrablegs((int) goodsListBeanStruct.crabs));
                                        } else {
                                            Util.showToast(ActivityCrabLegs.this, jsonObject.getString("msg"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }, new GetData.ErrResponseListener() {
                            @Override
                            public void onErrResponse(Exception error) {
                                Util.showToast(ActivityCrabLegs.this, "啊哦，网络出错咯～");
                            }
                        }, G.getId());
            }
        }, null).show();
    }

    private void convertSuccess(final GoodsListBeanStruct goodsListBeanStruct) {
        // Only items of type 1 get the follow-up dialog that offers to open the coupon list; other
        // types finish with no message here.
        if(goodsListBeanStruct.type == 1) {
            new ZZSSAlert(this, "趣拿提示", "兑换成功，去看看我的优惠券",
                    "立即查看", "取消", new ZZSSAlert.ButtListener() {
                @Override
                public void click(ZZSSAlert dialog) {
                    if(ActivityCrabLegs.this != null) {
                        JumpActivity.jump(ActivityCrabLegs.this, "com.fendafen.intent.action.COUPONLIST");
                    }
                }
            }, null).show();
        }
    }

    /**
     * Both handlers call into this activity, so they must be cancelled by unRegister when it ends.
     */
    private void register() {
        eventDoConvert = RxBus.getInstance().register(EventDoConvert.class, new Action1<EventDoConvert>() {
            @Override
            public void call(EventDoConvert eventDoConvert) {
                checkLegs(eventDoConvert.getData());
            }
        });
        eventDoUpdateCrablegs = RxBus.getInstance().register(EventDoUpdateCrablegs.class, new Action1<EventDoUpdateCrablegs>() {
            @Override
            public void call(EventDoUpdateCrablegs eventDoUpdateCrablegs) {
                // Subtracts the cost first so the label changes at once (100 legs, cost 30 shows
                // 70), then re-reads the server balance through S.vip, which overwrites it.
                ActivityCrabLegs.this.setLegs(ActivityCrabLegs.this.legs - eventDoUpdateCrablegs.getCost());
                ActivityCrabLegs.this.updateCrabLegs();
            }
        });
    }

    private void unRegister() {
        // If either subscription is null, the NullPointerException is caught and printed instead
        // of being thrown out of finish or onDestroy.
        try {
            eventDoConvert.unsubscribe();
            eventDoUpdateCrablegs.unsubscribe();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
