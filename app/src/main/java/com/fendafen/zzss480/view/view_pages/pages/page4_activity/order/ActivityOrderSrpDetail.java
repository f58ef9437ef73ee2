/*
 * Shows the item lines of one order. The order number arrives as the "oid" intent extra, getDetail
 * posts it to U.SRP_ORDER_DETAIL, and each element of the reply's "msg" array becomes one
 * SrpOrderDetailBean row in the binding's recycler view. The request is sent from onCreate and
 * again from every onResume, so each reply rebuilds the list instead of appending to it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.order;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4OrderSrpDetailBinding;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.order.SrpOrderDetailStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page4.orders.SrpOrderDetailBean;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityOrderSrpDetail extends ViewPageCheckLoginActivity implements C{

    ViewPage4OrderSrpDetailBinding binding;
    /**
     * Stays null if the intent carries no "oid" extra, and is then still sent as the "ono"
     * parameter.
     */
    String oid = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs first so the request carries the order number, and initView assigns
        // binding, which the response handler dereferences.
        initData();
        initView();
        getDetail();
    }

    private void initData() {
        oid = getIntent().getStringExtra("oid");
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.view_page_4_order_srp_detail);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDetail();
    }

    private void getDetail(){
        HashMap<String,Object> params = new HashMap<>();
        // The server parameter is named "ono" although the intent key is "oid".
        params.put("ono",oid);
        GetData.getDataPost(false, U.SRP_ORDER_DETAIL
                , null
                , params
                , new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        // Replies that are not a JSON object are dropped silently and leave the
                        // current rows untouched.
                        if (!response.typeIsJsonObject()) return;
                        JSONObject r = response.getJsonObject();
                        try {
                            // On success "msg" holds an array of detail objects; on failure the
                            // same key holds a text message to show.
                            if (r.getBoolean("success")){
                                // Clearing first keeps the overlapping requests from onCreate and
                                // onResume from stacking duplicate rows.
                                binding.baseRecyclerView.clearBeans();
                                JSONArray data = r.getJSONArray("msg");
                                for (int i = 0; i < data.length(); i++) {
                                    binding.baseRecyclerView.addBean(new SrpOrderDetailBean(ActivityOrderSrpDetail.this
                                            , JCLoader.load(data.getJSONObject(i),SrpOrderDetailStruct.class)));
                                }
                                // Rows are added without refreshing, so this single notify redraws
                                // the whole list once.
                                binding.baseRecyclerView.notifyDataSetChanged();
                            }else {
                                toast(r.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A missing or mistyped field only logs the trace; the user gets no
                            // message.
                            e.printStackTrace();
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                        toast("网络错误，请稍后重试");
                    }
                });
    }
}
