/*
 * Renders one order row whose buttons and caption depend on the order's status, and lists the
 * order's items under a collapse control. onViewDataBinding fills the bound layout each time the
 * row is bound. It uses addOrderItem for each item and checkExpandFlag to show or hide the extra
 * items. The expand flag lives on the SrpOrderListStruct, so it survives rebinding. Cancelling
 * goes through a confirmation dialog to orderCancel, which posts to the server and, on success,
 * passes this bean to baseRecyclerView.removeBean.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrdersList11Binding;
import com.fendafen.zzss480.databinding.ViewOrdersList11ItemBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.order.SrpOrderListStruct;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OrdersList11Bean extends BaseRecyclerViewBean implements NetKey {

    Context context;
    /**
     * Set on each bind and read later by checkExpandFlag and the expand click listener, so those
     * must only run after onViewDataBinding has stored it.
     */
    ViewOrdersList11Binding binding;
    SrpOrderListStruct struct;

    public OrdersList11Bean(Context context, SrpOrderListStruct struct) {
        this.context = context;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_orders_list_11;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if (!(dataBinding instanceof ViewOrdersList11Binding))
            return;

        binding = (ViewOrdersList11Binding) dataBinding;
        // Status 1 shows a countdown with pay and cancel buttons; status 2 shows a timestamp and a
        // details button.
        switch (struct.status) {
            case 1:
                // The remaining time is divided by 1000 and cast to int, so any fraction is
                // dropped: a remaining 90500 yields "90" followed by the seconds suffix.
                binding.timeLeft.setText((int) (S.Time.getLeftTime(struct.et) / 1000) + "秒");
                binding.timeRight.setText("内未支付将会关闭订单");
                binding.pay.setVisibility(View.VISIBLE);
                binding.pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        S.record.rec101("14178");
                        JumpPara para = new JumpPara();
                        para.put("oid", struct.id);
                        para.put("price", struct.data.total);
                        para.put("et", struct.et);
                        para.put("mname", struct.mname);
                        // The cast requires context to be an Activity. The order id, total, end
                        // time and mname are passed so the payment screen can show this order.
                        JumpActivity.jump((Activity) context, "com.fendafen.intent.action.SHOPPINGCARTPAYSRPZZSS", para);
                    }
                });
                binding.see.setText("取消订单");
                binding.see.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        S.record.rec101("14177");
                        // The order is cancelled only when the dialog's confirm button is pressed;
                        // the other button gets a null listener and just closes.
                        new ZZSSAlert(context, "趣拿提示", "确认取消订单吗？", "取消订单", "我再想想", new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert zzssAlert) {
                                orderCancel();
                            }
                        }, null).show();
                    }
                });
                break;
            case 2:
                binding.timeLeft.setText("");
                binding.timeRight.setText(Util.makeDateTime(struct.nt));
                binding.pay.setVisibility(View.GONE);
                binding.see.setText("查看详情");
                binding.see.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        S.record.rec101("14176");
                        JumpPara para = new JumpPara();
                        para.put("oid", struct.id);
                        JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ORDERSRPDETAILZZSS", para);
                    }
                });
                break;
        }

        // Views are reused across binds and addOrderItem appends children, so both containers are
        // emptied first to avoid duplicated rows.
        binding.layout.removeAllViews();
        binding.expandLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(context);
        if (null != struct.items) {
            int max = 2;
            int size = struct.items.size();
            // Up to two items show directly and the rest go into the collapsible container. For 5
            // items, items 0–1 go to layout, items 2–4 go to expandLayout, and the label shows 5.
            // Exactly 2 items take the else branch, with no expand button.
            if (size > max) {
                binding.expandBtn.setVisibility(View.VISIBLE);
                binding.expandBtn.setOnClickListener(onClickListener);
                binding.expandText.setText("共" + size + "件商品");
                // Applies the stored expand state so a recycled row opens or closes the way the
                // user last left it.
                checkExpandFlag();
                for (int i = 0; i < max; i++) {
                    addOrderItem(inflater, struct.items.get(i), binding.layout);
                }
                for (int i = max; i < size; i++) {
                    addOrderItem(inflater, struct.items.get(i), binding.expandLayout);
                }
            } else {
                // Both are hidden here so a recycled view that earlier showed the expand control
                // does not keep it.
                binding.expandBtn.setVisibility(View.GONE);
                binding.expandLayout.setVisibility(View.GONE);
                for (int i = 0; i < size; i++) {
                    addOrderItem(inflater, struct.items.get(i), binding.layout);
                }
            }
        }
    }

    /**
     * Reacts only to expandBtn. It flips the flag on the struct and reapplies it, which turns the
     * arrow and shows or hides the extra items in one step.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.expandBtn:
                    struct.expand = !struct.expand;
                    checkExpandFlag();
                    break;
            }
        }
    };

    void checkExpandFlag() {
        if (struct.expand) {
            // The arrow is rotated -90 degrees when expanded and 90 when collapsed.
            binding.expandArrows.setRotation(-90);
            binding.expandLayout.setVisibility(View.VISIBLE);
        } else {
            binding.expandArrows.setRotation(90);
            binding.expandLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one item row with attachToRoot true, so the row is added to parent as a side effect
     * and the returned binding is only used to fill its fields.
     */
    void addOrderItem(LayoutInflater inflater, SrpOrderListStruct.OrderItemFieldDTO dto, ViewGroup parent) {
        ViewOrdersList11ItemBinding pageBinding = DataBindingUtil.inflate(inflater,
                R.layout.view_orders_list_11_item, parent, true);
        pageBinding.pic.setUrl(dto.thumb);
        pageBinding.name.setText(dto.aname);
        pageBinding.count.setText("x" + dto.am);
        pageBinding.market.setText("¥" + Util.convertStr(dto.market));
        pageBinding.price.setPrice(dto.cost);
    }

    /**
     * 取消
     */
    void orderCancel() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("uid", G.getId());
        map.put("oid", struct.id);
        // Sends uid and order id. A JSON object with success true removes this bean, and success
        // false shows the server's msg in a toast. A JSON error is only printed, and a non-object
        // response is ignored.
        GetData.getDataSecuryNormal(U.SRP_ORDER_CANCEL, null, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (responseParse.typeIsJsonObject()) {
                    JSONObject object = responseParse.getJsonObject();
                    try {
                        boolean success = object.getBoolean("success");
                        if (success) {
                            baseRecyclerView.removeBean(OrdersList11Bean.this, true);
                        } else {
                            String msg = object.getString("msg");
                            Util.showToast(context, msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                // Network failures show a fixed retry toast and leave the row in place.
                Util.showToast(context, "网络错误，请稍后重试");
            }
        }, G.getId());
    }
}
