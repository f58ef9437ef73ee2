/*
 * Shows the logged-in user's price reminders and lets them be removed one at a time. On create,
 * the list is fetched from an endpoint keyed by the user id. The recycler is then filled with
 * current reminders, a history header if any expired ones exist, the expired reminders and a
 * closing footer. Removing a reminder posts to a second endpoint. On success the bean is dropped
 * and checkAndNotifyData recounts the list, deciding whether to keep the header or clear
 * everything. Both paths share the recycler's bean list and the header field.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.view.view_lists.page4.RemindArticleListBean;
import com.fendafen.zzss480.view.view_lists.page4.RemindTitleListBean;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityRemind extends ViewPageCheckLoginActivity implements C {
    BaseRecyclerView baseRecyclerView;
    /**
     * Holds this activity so that beans created inside the response listeners receive the activity
     * and not the anonymous listener.
     */
    ActivityRemind mInstance;
    /**
     * Header bean for the history section. It stays null when the server returned no invalid
     * reminders, and checkAndNotifyData uses it to remove the header.
     */
    RemindTitleListBean remindTitleListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_remind);
        mInstance = this;
        initView();

        // Runs after initView because the request passes the recycler's parent view as its
        // container argument.
        addData();
    }

    private void addData(){
        // The reminder URL is U.MY_REMINDS with the id from G appended.
        final UrlC_ZZSS url = U.MY_REMINDS.append(G.getId());
        GetData.getDataNormal(false, false, url, (ViewGroup) baseRecyclerView.getParent(), null,
                new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // Non-object responses are ignored. A missing key throws JSONException, which is
                // only printed, and any beans already added stay in the list.
                if (responseParse.typeIsJsonObject()) {
                    try {
                        JSONObject jsonObject = responseParse.getJsonObject();
                        JSONObject msg = jsonObject.getJSONObject("msg");
                        JSONArray valid = msg.getJSONArray("valid");
                        int validLen = valid.length();
                        // Current reminders go first, each map tagged valid=true;
                        // checkAndNotifyData later counts on this tag.
                        for (int i = 0; i < validLen; i++) {
                            JSONObject jsonObject1 = valid.getJSONObject(i);
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("valid", true);
                            hashMap.put("spsid", jsonObject1.getString("spsid"));
                            hashMap.put("spuid", jsonObject1.getString("spuid"));
                            hashMap.put("spupic", jsonObject1.getString("spupic"));
                            hashMap.put("spu", jsonObject1.getString("spu"));
                            hashMap.put("etime", jsonObject1.getString("etime"));
                            hashMap.put("minprice", jsonObject1.getString("minprice"));
                            hashMap.put("maxprice", jsonObject1.getString("maxprice"));
                            baseRecyclerView.addBean(new RemindArticleListBean(mInstance, hashMap));
                        }

                        JSONArray invalid = msg.getJSONArray("invalid");
                        int invalidLen = invalid.length();
                        // The history header is added only when there is at least one invalid
                        // entry, e.g. 2 valid and 0 invalid gives no header.
                        if (invalidLen > 0) {
                            remindTitleListBean = new RemindTitleListBean(mInstance, "以下是历史提醒");
                            baseRecyclerView.addBean(remindTitleListBean);
                        }
                        for (int i = 0; i < invalidLen; i++) {
                            JSONObject jsonObject2 = invalid.getJSONObject(i);
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("valid", false);
                            hashMap.put("spsid", jsonObject2.getString("spsid"));
                            hashMap.put("spuid", jsonObject2.getString("spuid"));
                            hashMap.put("spupic", jsonObject2.getString("spupic"));
                            hashMap.put("spu", jsonObject2.getString("spu"));
                            hashMap.put("etime", jsonObject2.getString("etime"));
                            hashMap.put("minprice", jsonObject2.getString("minprice"));
                            hashMap.put("maxprice", jsonObject2.getString("maxprice"));
                            baseRecyclerView.addBean(new RemindArticleListBean(mInstance, hashMap));
                        }
                        // The footer and the refresh happen only for a non-empty result; with 0
                        // valid and 0 invalid nothing is added or refreshed.
                        if(validLen+invalidLen>0){
                            baseRecyclerView.addBean(new RemindTitleListBean(mInstance, "没有更多了"));
                            baseRecyclerView.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }
        }, null);
    }

    private void initView() {
        baseRecyclerView = (BaseRecyclerView) findViewById(R.id.baseRecyclerView);
        baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseRecyclerView.setEmptyView(findViewById(R.id.emptyFavour));
    }

    /**
     * Sends the device id, user id, the bean's spuid and the mobile number to MY_REMINDS_SET. On
     * success it removes that one bean; on failure it shows the server's msg.
     */
    public void cancleCollect(final RemindArticleListBean remindArticleListBean){
        HashMap<String, Object> hashMap = remindArticleListBean.getHashMap();
        HashMap<String, String> params = new HashMap<>();
        params.put("did", G.getDeviceId());
        params.put("uid", G.getId());
        params.put("spuid", (String) hashMap.get("spuid"));
        params.put("mobile", G.getMobile());

        GetData.getDataJson(false, U.MY_REMINDS_SET, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (responseParse.typeIsJsonObject()) {
                    try {
                        JSONObject jsonObject = responseParse.getJsonObject();
                        if(jsonObject.getBoolean("success")){
                            // The bean is removed before the recount, so checkAndNotifyData sees
                            // the list without this reminder.
                            baseRecyclerView.removeBean(remindArticleListBean);
                            checkAndNotifyData();
                        }else{
                            toast(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }},null);
    }

    /**
     * Recounts reminder beans by their valid tag, skipping the title beans.
     */
    private void checkAndNotifyData(){
        List<BaseRecyclerViewBean> beans = baseRecyclerView.getBeans();
        int validNum = 0;
        int invalidNum = 0;
        for (BaseRecyclerViewBean base:beans){
            if(base instanceof RemindArticleListBean){
                boolean valid = (Boolean) ((RemindArticleListBean) base).getHashMap().get("valid");
                if(valid){
                    validNum++;
                }else{
                    invalidNum++;
                }
            }
        }

        // Drops the history header when only valid reminders remain, e.g. 2 valid and 0 invalid;
        // with 0 valid and some invalid the header stays.
        if(validNum>0&&invalidNum==0&&remindTitleListBean!=null){
            baseRecyclerView.removeBean(remindTitleListBean);
        }

        // When no reminders remain, clears every bean, including the footer and any header.
        if(validNum==0&&invalidNum==0){
            baseRecyclerView.clearBeans();
        }

        // Refreshes in every case, including a removal that leaves both counts above zero.
        baseRecyclerView.notifyDataSetChanged();
    }

}
