/*
 * Renders one order from a MyOrder: name, creation time, first picture and total paid, with
 * buttons that depend on whether status is 2. Status 2 gets a details button and, when a shipment
 * id is present, an express-tracking button. Every other status gets a cancel button wired to
 * cancel. cancel posts the cancellation and passes this bean to baseRecyclerView.removeBean on
 * success. The order's fields are read on every bind, so the row shows their current values
 * whenever the list redraws.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrdersList22Binding;
import com.fendafen.zzss480.entity.MyOrder;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OrdersList22Bean extends BaseRecyclerViewBean implements NetKey {

    Context mContext;
    MyOrder myOrder;

    public OrdersList22Bean(Context c, MyOrder order) {
        mContext = c;
        myOrder = order;
    }

    @Override
    public int getViewType() {
        return R.layout.view_orders_list_22;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ViewOrdersList22Binding) {
            ViewOrdersList22Binding binding = (ViewOrdersList22Binding) viewDataBinding;
            binding.name.setText(myOrder.name);
            binding.time.setText(Util.getTimeStr(myOrder.crtime));
            // pics must hold at least one entry, or get(0) throws.
            binding.pic.setUrl(myOrder.pics.get(0));
            // total is appended after the currency sign as-is, with no formatting.
            binding.price.setText("实际支付：¥" + myOrder.total);
            // Any status other than 2 falls into the cancel branch.
            if (myOrder.status == 2) {
                binding.see.setText("查看详情");
                binding.see.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        S.record.rec101("14184");
                        JumpPara jumpPara = new JumpPara();
                        jumpPara.put("orderNum", myOrder.id);
                        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.SHOPPINGCARTPAYSUCCESSZZSS", jumpPara);
                    }
                });
            } else {
                binding.see.setText("取消订单");
                binding.see.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicking starts the cancel request at once, with no confirmation step
                        // and no event record.
                        cancel();
                    }
                });
            }
            // An empty bid and the literal text "null" both count as absent, and the tracking
            // button appears only for status 2.
            if (!TextUtils.isEmpty(myOrder.bid) && !"null".equals(myOrder.bid) && myOrder.status == 2) {
                binding.express.setVisibility(View.VISIBLE);
                binding.express.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpPara jumpPara = new JumpPara();
                        jumpPara.put("bid", myOrder.bid);
                        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.EXPRESSDETAILSZZSS", jumpPara);
                    }
                });
            } else {
                binding.express.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 取消
     */
    void cancel() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("uid", G.getId());
        hashMap.put("oid", myOrder.id);
        // Posts uid and order id. A JSON object with success true passes this bean to removeBean,
        // and false shows the server's msg in a toast. A JSON parse error is only printed, and
        // non-object responses are ignored.
        GetData.getDataSecuryNormal(U.MY_HISTORY_MY_CANCEL, null, hashMap,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (responseParse.typeIsJsonObject()) {
                            JSONObject object = responseParse.getJsonObject();
                            try {
                                boolean success = object.getBoolean("success");
                                if (success) {
                                    baseRecyclerView.removeBean(OrdersList22Bean.this, true);
                                } else {
                                    String msg = object.getString("msg");
                                    Util.showToast(mContext, msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, G.getId());
    }
}
