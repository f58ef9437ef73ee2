/*
 * Lists the user's pay-after-use trial entries under a banner image and shows a lucky-bag message
 * dialog when a pay-back event arrives. Each resume clears the list and refills it from the
 * server, and the empty view is shown only when the server returns an empty array. onCreate builds
 * the views and subscribes on RxBus to EventDoGetEnvelopeAfterPayBack. Each such event passes its
 * apply id to queryEnvelope, which fetches messages and, if any, shows them in a
 * ZZSSAlertEnvelope. The subscription stays active until onDestroy.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.EventDoGetEnvelopeAfterPayBack;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.alert.ZZSSAlertEnvelope;
import com.fendafen.zzss480.view.view_lists.page4.PayAfterUseListBean;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class ActivityPayAfterUse extends ViewPageCheckLoginActivity implements C {
    /**
     * Hidden before every request and on a failed request; made visible only when the server
     * returns a zero-length array.
     */
    View empty;
    ZZSSListView listView;

    /**
     * Set in onCreate before initView, because initView uses it as the context for the banner
     * ImageView and each row bean built in addData receives it.
     */
    ActivityPayAfterUse mInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_pay_after_use);

        mInstance = this;
        initView();
        // The subscription made here is released in onDestroy(), which also follows a destroy
        // without finish(), such as a rotation.
        register();
    }
    @Override
    protected void onResume() {
        super.onResume();

        S.record.rec101("13251","",G.getId());
        // Clears rows left from an earlier resume so that returning to this screen does not append
        // the same entries twice.
        if(listView.getDataSize()>0) {
            listView.clearBeanData();
            listView.notifyDataSetChanged();
        }

        addData();
    }
    private void addData(){
        empty.setVisibility(View.GONE);
        // Requests U.MY_TRIAL_PAY with the user id appended, and passes the list's parent as a
        // ViewGroup to GetData.
        GetData.getDataJsonArray(false,
                U.MY_TRIAL_PAY.append(G.getId()),
                (ViewGroup) listView.getParent(),
                null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse rp) {
                // 2: response is a JSON array
                if (rp.getResponseType() == 2) {
                    try {
                        JSONArray ar = (JSONArray) rp.getResponseObject();

                        // The list was already cleared in onResume, so an empty array leaves it
                        // with only the header image and shows the empty view.
                        if(ar.length()==0){
                            empty.setVisibility(View.VISIBLE);
                            return;
                        }

                        // Each element becomes a map keyed by its JSON field names, with price and
                        // rPrice as doubles and etime as a long. A missing field throws
                        // JSONException. Rows added before that element stay in the list, but
                        // notifyDataSetChanged below is skipped.
                        for(int i=0;i<ar.length();i++){
                            JSONObject oj = ar.getJSONObject(i);
                            HashMap<String,Object> map = new HashMap<>();
                            map.put("id",oj.getString("id"));
                            map.put("aid",oj.getString("aid"));
                            map.put("name",oj.getString("name"));
                            map.put("price",oj.getDouble("price"));
                            map.put("rPrice",oj.getDouble("rPrice"));
                            map.put("pic",oj.getString("pic"));
                            map.put("etime",oj.getLong("etime"));

                            listView.addBeanData(new PayAfterUseListBean(mInstance,map));
                        }
                        listView.notifyDataSetChanged();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                // A failed request hides the empty view instead of showing it.
                empty.setVisibility(View.GONE);
            }
        });
    }

    private void initView(){
        ActivityHeader header = (ActivityHeader) findViewById(R.id.header);
        header.setOnClickFinishBtn(new ActivityHeader.OnClickHeaderBtn() {
            @Override
            public void onClick() {
                S.record.rec101("12505");
                JumpActivity.jumpToUrl(ActivityPayAfterUse.this,
                        U.H5_MORE_CHANCE.toString()
                );
            }
        });

        empty = findViewById(R.id.empty);
        listView = (ZZSSListView) findViewById(R.id.listView);

        ImageView top = new ImageView(mInstance);
        top.setImageResource(R.mipmap.pay_after_use_top);
        top.setScaleType(ImageView.ScaleType.FIT_XY);
        // Keeps the banner at a 1125:480 width-to-height ratio across the screen width, for
        // example 1080 * 480 / 1125 = 460 with integer division. Multiplying first avoids losing
        // precision.
        top.setLayoutParams(
                new AbsListView.LayoutParams(
                        S.Hardware.screenWidth,
                        S.Hardware.screenWidth * 480 / 1125));
        listView.addHeaderView(top);

        listView.createView(PayAfterUseListBean.class);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegister();
    }

    /**
     * Holds the RxBus subscription from register(); it is null until onCreate runs register().
     */
    Subscription eventDoGetEnvelopeAfterPayBack;
    //查询福袋
    void queryEnvelope(String aid){
        GetData.getDataNormal(
                false,false,
                U.QUERY_ENVELOPE_APPLY_PAY_BACK.append(aid)
                ,null,null,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse rp) {
                        if(rp.typeIsJsonObject()){
                            try {
                                JSONObject jo = rp.getJsonObject();
                                if(jo.getBoolean("success")){
                                    JSONArray ja = jo.getJSONArray("msg");
                                    StringBuffer sb = new StringBuffer();
                                    for(int i=0;i<ja.length();i++){
                                        if(i>0){
                                            sb.append("\n");
                                        }
                                        sb.append(ja.getString(i));
                                    }
                                    if(sb.length()>0){
                                        showAlertEnvelope(sb.toString());
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception error) {

                    }
                });
    }
    /**
     * The dialog's button callback does nothing.
     */
    final void showAlertEnvelope(String content){
        (new ZZSSAlertEnvelope(this, content, new ZZSSAlertEnvelope.ButtListener() {
            @Override
            public void click() {

            }
        })).show();
    }

    private void register(){
        eventDoGetEnvelopeAfterPayBack = RxBus.getInstance().register(
                EventDoGetEnvelopeAfterPayBack.class
                ,new Action1<EventDoGetEnvelopeAfterPayBack>() {
                    @Override
                    public void call(EventDoGetEnvelopeAfterPayBack event) {
                        // Each event triggers a fresh envelope query for the apply id it carries.
                        queryEnvelope(event.getApplyId());
                    }
                });
    }
    private void unRegister(){
        // The catch covers onDestroy() running while the subscription field is still null.
        try {
            eventDoGetEnvelopeAfterPayBack.unsubscribe();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

}
