/*
 * Shows the user's sign-in prizes in a paged list and lets a physical prize be given a delivery
 * address. loadPrizeCanData posts the user id, offset and limit, wraps each returned object in a
 * SigninPrizeListCanBean and advances the offset. The load-more listener is put back only while
 * full pages keep arriving. A row calls openAddressList to remember its prize and open an address
 * screen. Back in onResume, the address chosen there is read from G, and updateAddress submits it
 * and reloads the list from offset 0.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.EmptyView;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.struct.SigninPrizeListStruct;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SigninPrizeList extends ViewPageCheckLoginActivity implements JumpAction, BaseRecyclerView.OnLoadMoreListener {

    private SigninPrizeList mContext;
    private EmptyView emptyView;
    private BaseRecyclerView baseRecyclerView;
    /**
     * page is an item offset rather than a page number: it grows by limit after each load that
     * gets this far, for example 0, 10, 20.
     */
    private int page = 0;
    private int limit = 10;
    private SigninPrizeListStruct signinPrizeListStruct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin_prize_list);
        mContext = this;

        initView();
        // Reset before the first load because the request reads page when it is built.
        page = 0;
        loadPrizeCanData();
    }

    public void initView() {
        emptyView = (EmptyView) findViewById(R.id.emptyview);
        baseRecyclerView = (BaseRecyclerView) findViewById(R.id.baseRecyclerView);
        baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseRecyclerView.setOnLoadMoreListener(this);
    }

    public void loadPrizeCanData() {
        // Detached while a request is in flight so scrolling cannot start a second load. It is
        // reattached when a full page arrives or the request fails.
        baseRecyclerView.setOnLoadMoreListener(null);
        GetData.getDataPost(false, U.SIGNIN_PRIZE_LIST.append("5")
                .append(G.getId())
                .append("" + page)
                .append("" + limit), null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (responseParse.typeIsJsonObject()) {
                    try {
                        JSONObject j = (JSONObject) responseParse.getResponseObject();
                        Log.e("signin_prize_list", "" + j.toString());
                        // If success is false or parsing throws, the listener stays detached, so
                        // no further pages load until the list is reloaded.
                        if (j.getBoolean("success")) {
                            JSONArray array = j.getJSONArray("data");
                            int length = array.length();
                            // The empty view appears only when the very first request is empty. An
                            // empty later page takes the else branch: it adds nothing, turns
                            // load-more off because 0 < limit, and still adds limit to page.
                            if (page == 0 && length <= 0) {
                                emptyView.setVisibility(View.VISIBLE);
                                baseRecyclerView.setVisibility(View.GONE);
                            } else {
                                for (int i = 0; i < length; i++) {
                                    baseRecyclerView.addBean(new SigninPrizeListCanBean(mContext, JCLoader.load(array.getJSONObject(i), SigninPrizeListStruct.class)));
                                }
                                baseRecyclerView.notifyDataSetChanged();
                                // A short page, for example 7 items with limit 10, marks the end
                                // of the data, so load-more stays off.
                                if (length < limit) {
                                    baseRecyclerView.setOnLoadMoreListener(null);
                                } else {
                                    baseRecyclerView.setOnLoadMoreListener(mContext);
                                }
                                page = page + limit;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                e.printStackTrace();
                // page was not advanced, so the next scroll retries the same offset.
                baseRecyclerView.setOnLoadMoreListener(mContext);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        G.ActionFlag.chooseAddress = true;
        G.ActionFlag.chooseAddress = false;
        // This runs on every resume, including the first. updateAddress does nothing when no
        // address was chosen or no prize is waiting.
        updateAddress(G.getChooseAddress());
        // Clearing the stored address means it is used once, so later resumes do not post it
        // again.
        G.setChooseAddress("");
    }

    /**
     * The prize is stored so updateAddress, reached through onResume after the address screen,
     * knows which id to send. With no saved addresses the add-address screen opens instead of the
     * address list, and both get this screen's action as isFrom.
     */
    void openAddressList(SigninPrizeListStruct struct) {
        this.signinPrizeListStruct = struct;
        JSONArray array = G.getLocalAddressList();
        if (array == null || array.length() == 0) {
            JumpPara jp = new JumpPara();
            jp.put("isFrom", "com.fendafen.intent.action.SIGNINPRIZELIST");
            JumpActivity.jump(mContext, "com.fendafen.intent.action.ADDADDRESSZZSS", jp);
        } else {
            JumpPara jp = new JumpPara();
            jp.put("isFrom", "com.fendafen.intent.action.SIGNINPRIZELIST");
            JumpActivity.jump(mContext, "com.fendafen.intent.action.ADDRESSZZSS", jp);
        }
    }

    void updateAddress(String addressJson) {
        if (!TextUtils.isEmpty(addressJson)) {
            if (signinPrizeListStruct != null) {
                Map<String, Object> map = new HashMap<>();
                try {
                    JSONObject jsonObject = new JSONObject(addressJson);
                    // The address's mobile field is sent as mb. A missing key throws, and the
                    // return skips the post while leaving the pending prize set, so a later resume
                    // with a new address can still send it.
                    map.put("usr", jsonObject.getString("usr"));
                    map.put("mb", jsonObject.getString("mobile"));
                    map.put("addr", jsonObject.getString("addr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                map.put("id", signinPrizeListStruct.id);
                GetData.getDataSecuryJson(U.SIGNIN_PRIZE_POST, null, map, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (responseParse.typeIsJsonObject()) {
                            try {
                                JSONObject j = (JSONObject) responseParse.getResponseObject();
                                if (j.getBoolean("success")) {
                                    //刷新
                                    baseRecyclerView.clearBeans();
                                    baseRecyclerView.notifyDataSetChanged();
                                    page = 0;
                                    loadPrizeCanData();
                                } else {
                                    toast(j.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, signinPrizeListStruct.id);
                // This is cleared as soon as the request starts, not when it answers, so a failed
                // post is not retried automatically.
                signinPrizeListStruct = null;
            }
        }
    }

    @Override
    public void onLoadMore() {
        loadPrizeCanData();
    }
}
