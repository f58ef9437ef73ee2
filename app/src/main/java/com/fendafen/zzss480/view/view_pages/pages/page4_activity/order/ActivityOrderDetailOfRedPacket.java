/*
 * Shows a red-packet order's detail, identified by the oid extra of the launching intent, as a
 * two-row list in a recycler view. onCreate reads oid, then inflates the layout with a vertical
 * layout manager and requests the detail. A successful reply is parsed into an OrderDetailStruct
 * and passed straight to showOrderInfo without being kept in a field. showOrderInfo toggles a tip
 * line and adds the card details row followed by the bottom info row.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4OrderDetailOfRedPacketBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.OrderDetailRedPacketBottomBean;
import com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.OrderDetailRedPacketListBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityOrderDetailOfRedPacket extends ViewPageCheckLoginActivity implements C {
    ViewPage4OrderDetailOfRedPacketBinding binding;
    /**
     * initData replaces this with the intent extra, which is null when the extra is absent.
     */
    private String oid = "";

    /**
     * A success false reply toasts the server msg. Non-object replies, malformed JSON and network
     * errors leave the screen unchanged and show nothing.
     */
    private void getDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("oid", oid);
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");

        GetData.getDataJson(false, U.ORDER_DETAIL_OF_RED_PACKET, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                if (!parse.typeIsJsonObject()) {
                    return;
                }
                JSONObject jo = parse.getJsonObject();
                try {
                    if (jo.getBoolean("success")) {
                        OrderDetailStruct orderDetailStruct = JCLoader.load(jo.getJSONObject("data"), OrderDetailStruct.class);
                        showOrderInfo(orderDetailStruct);
                    } else {
                        toast(jo.getString("msg"));
                    }
                } catch (JSONException e) {
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                //网络错误
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        oid = intent.getStringExtra("oid");

    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_order_detail_of_red_packet);
        // Gives the list its vertical layout before the reply from getDetail adds rows.
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        getDetail();
    }

    /**
     * tvOrderTips is visible only for status 5 and hidden for every other status. The two beans
     * are appended in display order, card details first and bottom info second, and a single
     * notify then redraws the list.
     */
    private void showOrderInfo(OrderDetailStruct orderDetailStruct) {
        if (orderDetailStruct.status == 5) {
            binding.tvOrderTips.setVisibility(View.VISIBLE);
        } else {
            binding.tvOrderTips.setVisibility(View.GONE);
        }
        //展示卡密信息

        binding.baseRecyclerView.addBean(new OrderDetailRedPacketListBean(this, orderDetailStruct));
        //展示底部信息
        binding.baseRecyclerView.addBean(new OrderDetailRedPacketBottomBean(orderDetailStruct));

        binding.baseRecyclerView.notifyDataSetChanged();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
