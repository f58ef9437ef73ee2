/*
 * Renders one received-code entry in an order list from an SPU. Binding shows the receive time, a
 * status label chosen by spu.state, the cover, the name and the prices, and makes the whole row
 * open the market order detail screen. Only state 0 shows the pickup button. Tapping it requests
 * the code details for spu.id through GetQuna and, on success, opens the pickup detail screen for
 * the returned ticket. Depending on which callback fires, other outcomes show an alert or a toast,
 * close the activity, or do nothing.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrdersListReceivedItemBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.Ticket;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class OrderListReceivedItemBean extends BaseRecyclerViewBean implements NetKey, JumpAction {

    private final Activity activity;
    private final SPU spu;

    public OrderListReceivedItemBean(Activity activity, SPU spu) {
        this.activity = activity;
        this.spu = spu;
    }

    /**
     * A new request goes out on each tap. Which callback method runs decides whether the page
     * jumps, shows an alert, or closes.
     */
    private void goToFreeCodeDetail() {
        GetQuna.getQrCodeDetailData(spu.id, new GetQuna.QrCodeCallback() {
            @Override
            public void onRequestSuccess(JSONObject data) {
                try {
                    // The ticket is read from the data object nested in the response; if that key
                    // is missing, the JSONException is swallowed and no screen opens.
                    Ticket ticket = JCLoader.load(data.getJSONObject("data"), Ticket.class);
                    JumpPara para = new JumpPara();
                    para.put("applyId", ticket.applyId);
                    para.put("back", Boolean.TRUE);
                    JumpActivity.jump(activity, "com.fendafen.intent.action.FP_DETAIL_REQUEST", para);
                } catch (JSONException ignored) {
                }
            }

            // A request error does nothing, so the tap has no visible effect.
            @Override
            public void onRequestError() {

            }

            @Override
            public void onRequestFail(JSONObject data) {
                try {
                    // The server's msg text is shown in a one-button dialog; if msg is absent, the
                    // exception is swallowed and no dialog appears.
                    new ZZSSAlert(activity, "趣拿提示", data.getString("msg"), "确定", null).show();
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onResponseParseTypeError(ResponseParse parse) {

                // Only a response whose payload is not a JSON object leads to the toast and to
                // closing the current activity; other type errors are ignored.
                if (!parse.typeIsJsonObject()) {
                    Util.showToast(activity, "二维码数据错误啦~");
                    activity.finish();
                }
            }
        }, null);
    }

    /**
     * Opens the market order detail screen keyed by apid, which is the same spu.id used for the
     * code request.
     */
    private void goToMarketOrderDetail() {
        JumpPara para = new JumpPara();
        para.put("apid", spu.id);
        JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_ORDER_DETAIL_OF_MARKET", para);
    }


    @Override
    public int getViewType() {
        return R.layout.view_orders_list_received_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding bind) {
        if (bind instanceof ViewOrdersListReceivedItemBeanBinding) {
            ViewOrdersListReceivedItemBeanBinding binding = (ViewOrdersListReceivedItemBeanBinding) bind;

            String time = "领码时间：" + TimeUtil.makeDateToSecond(spu.createTime);
            binding.tvReceiveTime.setText(time);

            // States other than 0, 1 and 2 leave the label, button row and divider as the reused
            // view last had them.
            switch (spu.state) {
                case 0:
                    binding.tvOrderStatus.setText("待取货");
                    binding.tvOrderStatus.setTextColor(activity.getResources().getColor(R.color.color_5799fa));
                    binding.rlBtnView.setVisibility(View.VISIBLE);
                    binding.line.setVisibility(View.VISIBLE);
                    // The listener is set only in state 0. In states 1 and 2 the whole button row
                    // is hidden, so no tap reaches it.
                    binding.btnPickUp.setOnClickListener(v -> {
                        ClickTracker.trackClick(v);

                        goToFreeCodeDetail();
                    });
                    break;
                case 1:
                    binding.tvOrderStatus.setText("已关闭");
                    binding.tvOrderStatus.setTextColor(activity.getResources().getColor(R.color.theme_text_title_3));
                    binding.rlBtnView.setVisibility(View.GONE);
                    binding.line.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.tvOrderStatus.setText("已完成");
                    binding.tvOrderStatus.setTextColor(activity.getResources().getColor(R.color.theme_text_title_3));
                    binding.rlBtnView.setVisibility(View.GONE);
                    binding.line.setVisibility(View.GONE);
                    break;
            }

            binding.ivGoodsCover.setUrl(spu.pic);
            binding.tvGoodsName.setText(spu.name);
            PriceShowUtil.showNormalGoodsPrice(spu.rPrice, spu.price, false, binding.tvPrice, binding.tvMarket);

            // Set on every bind regardless of state, so tapping any row, even a closed one, opens
            // the market order detail.
            binding.getRoot().setOnClickListener(v -> {
                ClickTracker.trackClick(v);

                goToMarketOrderDetail();
            });
        }
    }
}
