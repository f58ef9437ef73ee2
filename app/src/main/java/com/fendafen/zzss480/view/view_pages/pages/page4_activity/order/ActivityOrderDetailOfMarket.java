/*
 * Shows one market order's detail, identified by the apid extra of the launching intent. onCreate
 * reads apid, inflates the layout and requests the detail at once. On success the JSON data is
 * loaded into orderDetailStruct, and showDetailInfo lays out the status block and then the first
 * goods item. For an order awaiting pickup, the pickup button requests the QR code detail for the
 * same apid. It then either opens the detail screen for the returned applyId or shows the server's
 * message in an alert. The activity field holds this instance so the anonymous QR callbacks can
 * use it as a context.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4OrderDetailOfMarketBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.entity.Ticket;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ActivityOrderDetailOfMarket extends ViewPageCheckLoginActivity implements C, JumpAction {
    private ActivityOrderDetailOfMarket activity;
    ViewPage4OrderDetailOfMarketBinding binding;
    private OrderDetailStruct orderDetailStruct;
    /**
     * Used by both the detail and QR requests; initData replaces it with the intent extra, which
     * is null when the extra is absent.
     */
    private String apid = "";

    /**
     * A JSON object reply with success true is stored in orderDetailStruct and rendered; success
     * false toasts the server msg. A non-object reply or malformed JSON is dropped without any
     * message, and a network error toasts the generic network error text.
     */
    private void getDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("apid", apid);
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");

        GetData.getDataJson(false, U.ORDER_DETAIL_OF_FREE, null, params, parse -> {
            if (!parse.typeIsJsonObject()) {
                return;
            }
            JSONObject jo = parse.getJsonObject();
            try {
                if (jo.getBoolean("success")) {
                    orderDetailStruct = JCLoader.load(jo.getJSONObject("data"), OrderDetailStruct.class);
                    showDetailInfo();
                } else {
                    toast(jo.getString("msg"));
                }
            } catch (JSONException ignored) {
            }
        }, e -> toast(getResources().getString(R.string.text_network_error_tips)));
    }

    /**
     * On success the data is loaded into a Ticket, and the screen for the intent action is started
     * with applyId and back set to true. A server failure shows its msg in an alert, a non-object
     * reply toasts an error and closes this screen, and a request error does nothing.
     */
    private void goToMarketQrCodeDetail() {
        GetQuna.getQrCodeDetailData(apid, new GetQuna.QrCodeCallback() {
            @Override
            public void onRequestSuccess(JSONObject jsonObject) {
                //二维码数据
                try {
                    Ticket ticket = JCLoader.load(jsonObject.getJSONObject("data"), Ticket.class);
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("applyId", ticket.applyId);
                    jumpPara.put("back", true);
                    JumpActivity.jump(activity, "com.fendafen.intent.action.FP_DETAIL_REQUEST", jumpPara);
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onRequestFail(JSONObject jsonObject) {
                //提示数据
                try {
                    new ZZSSAlert(activity, "趣拿提示", jsonObject.getString("msg"), "确定", null).show();
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onResponseParseTypeError(ResponseParse parse) {
                //数据格式错误
                if (!parse.typeIsJsonObject()) {
                    Util.showToast(activity, "二维码数据错误啦~");
                    activity.finish();
                }
            }

            @Override
            public void onRequestError() {
            }
        }, null);
    }

    private void initData() {
        Intent intent = getIntent();
        apid = intent.getStringExtra("apid");

    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_order_detail_of_market);

        // The header's share slot opens the help web page from G.getH5HelpUrl.
        binding.header.setOnShareClick(() -> {
            JumpActivity.jumpToUrl(this, G.getH5HelpUrl());
        });

        getDetail();
    }

    /**
     * Returns early when no detail has loaded. The receive time line is always shown, and the
     * switch then picks visible blocks by status. Closed shows the reason row and hides the
     * station and pickup button. Awaiting pickup hides the time row and shows the any-station text
     * with the button. Completed shows pickup time and station name. Any other status keeps the
     * layout defaults, and goods info is rendered in every case.
     */
    private void showDetailInfo() {
        if (orderDetailStruct == null) return;
        binding.tvReceiveTime.setVisibility(View.VISIBLE);
        String text = "领码时间：" + TimeUtil.makeDateToSecond(orderDetailStruct.ct);
        binding.tvReceiveTime.setText(text);

        switch (orderDetailStruct.status) {
            case 3://已关闭
                binding.tvOrderStatus.setText("已关闭");
                binding.tvOrderStatus.setTextColor(getResources().getColor(R.color.theme_text_title_1));
                binding.llTime.setVisibility(View.VISIBLE);
                binding.llStation.setVisibility(View.GONE);
                binding.btnPickUp.setVisibility(View.GONE);
                binding.line.setVisibility(View.GONE);
                binding.tvTab1.setText("关闭原因");
                // Only reason 1 sets a text; any other reason leaves tvTime unchanged, while the
                // highlight colour below is applied regardless.
                if (orderDetailStruct.reason == 1) {
                    binding.tvTime.setText("超时未领取");
                }
                binding.tvTime.setTextColor(getResources().getColor(R.color.color_f59523));
                break;
            case 4://待取货
                binding.tvOrderStatus.setText("待取货");
                binding.tvOrderStatus.setTextColor(getResources().getColor(R.color.color_5799fa));
                binding.llTime.setVisibility(View.GONE);
                binding.llStation.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.VISIBLE);
                binding.tvFetName.setText("任意有库存体验站均可领取");

                binding.btnPickUp.setVisibility(View.VISIBLE);
                //跳转卡密详情
                binding.btnPickUp.setOnClickListener(v -> {
                    ClickTracker.trackViewClick(v);
                    goToMarketQrCodeDetail();
                });
                break;
            case 5://已完成
                binding.tvOrderStatus.setText("已完成");
                binding.tvOrderStatus.setTextColor(getResources().getColor(R.color.theme_text_title_1));
                binding.llTime.setVisibility(View.VISIBLE);
                binding.llStation.setVisibility(View.VISIBLE);
                binding.btnPickUp.setVisibility(View.GONE);
                binding.line.setVisibility(View.GONE);
                //展示取货时间
                binding.tvTab1.setText("取货时间");
                // ft is formatted the same way as ct above, down to the second, by
                // TimeUtil.makeDateToSecond.
                String time = TimeUtil.makeDateToSecond(orderDetailStruct.ft);
                binding.tvTime.setText(time);
                binding.tvFetName.setText(orderDetailStruct.mname);
                break;
            default:
                break;
        }
        showGoodsInfo();
    }

    private void showGoodsInfo() {
        // Only the first goods entry is shown; when Util.isListNonEmpty reports the list empty,
        // the goods block keeps its layout defaults.
        if (!Util.isListNonEmpty(orderDetailStruct.goods)) return;

        Goods goods = orderDetailStruct.goods.get(0);
        GlideUtils.loadRoundImage(this, goods.thumb, binding.ivGoodsCover, 0, 6);
        binding.tvGoodsName.setText(goods.aname);
        // PriceShowUtil fills tvPrice and tvMarket from the goods' cost and market values.
        PriceShowUtil.showNormalGoodsPrice(goods.cost, goods.market, binding.tvPrice, binding.tvMarket);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before initView, since the pickup button's QR callbacks use it for alerts,
        // toasts, jumps and finish.
        activity = this;
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
