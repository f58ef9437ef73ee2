/*
 * Shows a paged list of sign-in prize records and lets the user attach a delivery address to one
 * of them. onCreate loads the first batch through loadPrizeCanData, and the list's load-more
 * callback fetches each later batch until a short batch arrives. Choosing a record stores it in
 * signinPrizeListStruct and opens an address screen. When the activity resumes with a chosen
 * address flagged, updateAddress uploads that address for the stored record and, on success,
 * clears the list and reloads it from the start.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.request.GetTaskData;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.struct.SigninPrizeListStruct;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签到 兑换记录
 */
public class ActivitySignInPrizeList extends ViewPageCheckLoginActivity implements BaseRecyclerView.OnLoadMoreListener, JumpAction {
    private ActivitySignInPrizeList mContext;
    private RelativeLayout parentView;
    private EmptyView emptyView;
    private BaseRecyclerView baseRecyclerView;

    /**
     * Row offset sent with each request, not a page number: it grows by limit after every batch
     * handled in the non-empty branch, so it reads 0, 10, 20 and so on.
     */
    private int page = 0;
    /**
     * Batch size; a batch shorter than this marks the end of the list.
     */
    private int limit = 10;

    //因填写 地址 需要把实体暂存
    private SigninPrizeListStruct signinPrizeListStruct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin_prize_list);

        mContext = this;
        initView();

        page = 0;
        loadPrizeCanData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before use so a later resume does not upload the same address again.
        // The shared address is reset to an empty string after the upload call, and updateAddress
        // ignores an empty address anyway.
        if(G.ActionFlag.chooseAddress) {
            G.ActionFlag.chooseAddress = false;
            updateAddress(G.getChooseAddress());
            G.setChooseAddress("");
        }
    }

    public void initView() {
        parentView = findViewById(R.id.parentView);
        emptyView = findViewById(R.id.emptyview);
        baseRecyclerView = findViewById(R.id.baseRecyclerView);
        baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore() {
        loadPrizeCanData();
    }

    public void loadPrizeCanData() {
        // Load-more is switched off while a request is in flight so scrolling cannot start a
        // second request for the same offset. Only a successful response with rows turns it back
        // on.
        baseRecyclerView.setOnLoadMoreListener(null);
        // Only the first batch (page 0) passes parentView to the request; later batches pass null.
        GetData.getDataPost(false, U.SIGNIN_PRIZE_LIST.append("5").append(G.getId()).append(page + "").append(limit + ""), (page == 0) ? parentView : null, null,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        if (!response.typeIsJsonObject()) {
                            return;
                        }
                        try {
                            JSONObject jso = (JSONObject) response.getResponseObject();
                            Log.e("signin_prize_list", jso.toString() + "");
                            if (jso.getBoolean("success")) {
                                JSONArray jsonArray = jso.getJSONArray("data");
                                int length = jsonArray.length();

                                // An empty first batch shows the empty view. An empty later batch
                                // falls into the else branch, adds nothing and leaves load-more
                                // off because 0 < limit.
                                if (page == 0 && length <= 0) {
                                    emptyView.setVisibility(View.VISIBLE);
                                    baseRecyclerView.setVisibility(View.GONE);
                                } else {
                                    for (int i = 0; i < length; i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        SigninPrizeListStruct struct = JCLoader.load(obj, SigninPrizeListStruct.class);
                                        baseRecyclerView.addBean(new SigninPrizeListCanBean(mContext, struct));
                                    }
                                    baseRecyclerView.notifyDataSetChanged();
                                    // Example with limit 10: a batch of 10 re-enables load-more
                                    // and moves page from 0 to 10. A following batch of 4 moves
                                    // page to 14 and leaves load-more off, which ends paging.
                                    if (length < limit) {
                                        baseRecyclerView.setOnLoadMoreListener(null);
                                    } else {
                                        baseRecyclerView.setOnLoadMoreListener(mContext);
                                    }
                                    page += limit;
                                }
                            }
                        } catch (JSONException ignore) {
                        }
                    }
                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception error) {
                    }
                }
        );
    }


    //领取
    void openAddressList(SigninPrizeListStruct bean) {
        // Kept until updateAddress runs on return from the address screens, because the upload
        // needs this record's id.
        signinPrizeListStruct = bean;
        JSONArray localAddress = G.getLocalAddressList();
        // With no saved addresses the user goes straight to adding one; otherwise the user goes to
        // the address list. Both screens get the same isFrom value.
        if(localAddress == null || localAddress.length() == 0) {
            JumpPara posp = new JumpPara();
            posp.put("isFrom","com.fendafen.intent.action.ACTIVITY_CRAB_LEGS_CONVERT_RECORD");
            JumpActivity.jump(mContext, "com.fendafen.intent.action.ADDADDRESSZZSS",posp);
        }else {
            JumpPara posp = new JumpPara();
            posp.put("isFrom","com.fendafen.intent.action.ACTIVITY_CRAB_LEGS_CONVERT_RECORD");
            JumpActivity.jump(mContext,"com.fendafen.intent.action.ADDRESSZZSS",posp);
        }
    }

    void updateAddress(String address) {
        // Nothing is uploaded when no address was chosen or when openAddressList stored no record.
        if(TextUtils.isEmpty(address)) {
            return;
        }

        if(signinPrizeListStruct == null) {
            return;
        }

        GetTaskData.uploadAddress(address, signinPrizeListStruct.id, new GetTaskData.RequestCallback() {
            @Override
            public void onSuccess() {
                // On success the current rows are dropped and loading restarts from offset 0, so
                // the whole list is fetched again, including the updated record.
                baseRecyclerView.clearBeans();
                baseRecyclerView.notifyDataSetChanged();

                page = 0;
                loadPrizeCanData();
            }

            @Override
            public void onFailed(String msg) {
                toast(msg);
            }
        });

        // The stored record is cleared as soon as the request is sent rather than in a callback,
        // so each openAddressList call allows at most one upload.
        signinPrizeListStruct = null;
    }
}
