/*
 * Shows shipping and tracking details for the box whose id arrives in the "bid" intent extra.
 * onCreate builds the layout, reads the id, then requests the details with box, user and device
 * ids. A successful reply is mapped into an OrderDetailStruct. If it carries a tracking number, a
 * recipient-info item and a tracking-list item are added; otherwise the empty view stays visible.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4ExpressDetailsBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.OrderDetailExpressListBean;
import com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.OrderDetailExpressUserInfoBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityExpressDetails extends ViewPageActivity
        implements C {

    private ViewPage4ExpressDetailsBinding binding;
    ActivityExpressDetails mInstance;
    String bid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before getExpressDetails so the list exists when the reply arrives, and
        // initData runs before it so bid is set.
        mInstance = this;
        initView();
        initData();
        getExpressDetails();
    }

    private void initRecyclerView(){
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The empty view covers every case where no item is added: no tracking number, a failed
        // request or a parse error.
        binding.baseRecyclerView.setEmptyView(binding.emptyView);
    }

    private void initData(){
        bid = getIntent().getStringExtra("bid");
    }

    private void initView(){
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_express_details, null);
        initRecyclerView();
    }

    private void showExpressInfo(OrderDetailStruct orderDetailStruct){
        // Both items are added together, and only when the tracking number is non-empty.
        if (!TextUtils.isEmpty(orderDetailStruct.number)){

            binding.baseRecyclerView.addBean(new OrderDetailExpressUserInfoBean(this, orderDetailStruct));
            binding.baseRecyclerView.addBean(new OrderDetailExpressListBean(this, orderDetailStruct));
            binding.baseRecyclerView.notifyDataSetChanged();
        }
    }

    /**
     * 查看物流详情
     */
    void getExpressDetails(){

        HashMap<String, Object> params = new HashMap<>();
        params.put("boxId", bid);
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");

        GetData.getDataJson(false, U.MAIL_EXPRESS_DETAIL, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                if (!parse.typeIsJsonObject()) return;
                JSONObject jsonObject = parse.getJsonObject();
                try {
                    boolean success = jsonObject.getBoolean("success");
                    if (success){
                        JSONObject data = jsonObject.getJSONObject("data");
                        OrderDetailStruct struct = JCLoader.load(data, OrderDetailStruct.class);
                        showExpressInfo(struct);
                    } else {
                        // On a server-side failure its message is shown as a toast and the list
                        // stays empty.
                        toast(jsonObject.getString("msg"));
                    }
                } catch (JSONException ignored) {

                }
            }
        }, new GetData.ErrResponseListener() {
            // Network errors are ignored; the empty view remains.
            @Override
            public void onErrResponse(Exception e) {

            }
        });
    }
}
