/*
 * Binds one order-detail row of a recycler list from a SrpOrderDetailStruct and wires up its
 * buttons. onViewDataBinding first picks the header state (pickup info, code status, or nothing)
 * from status, ft, mname, rs and et. It then fills the fields every row shows, and sets up the
 * after-sales button according to rubbed and rs. The use and service views share one listener that
 * dispatches on view id. The after-sales button gets a fresh MyRefundStatusOnClickListener whose
 * flag decides whether the server is asked first. Both listeners read the same struct and cast the
 * stored context to Activity when they navigate.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrderDetailBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.RefundData;
import com.fendafen.zzss480.object.json_struct.order.SrpOrderDetailStruct;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SrpOrderDetailBean extends BaseRecyclerViewBean implements NetKey {
    /**
     * Assigned on each bind and never cleared, so it refers to the last binding this bean was
     * attached to.
     */
    ViewOrderDetailBinding binding;
    private SrpOrderDetailStruct struct;
    private Context context;

    /**
     * Shared by the use and service views; clicks from a view with any other id fall through the
     * switch and do nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.use:
                    JumpPara para = new JumpPara();
                    // The apply id and a back flag of true are passed to the screen opened through
                    // the intent action.
                    para.put("applyId",struct.apid);
                    para.put("back",true);
                    JumpActivity.jump((Activity) context , "com.fendafen.intent.action.QUNA_REQUEST_SRP",para);
                    break;
                case R.id.service:
                    // Records the click before the help page opens.
                    S.record.rec101("14191");
                    JumpActivity.jumpToUrl((Activity) context, U.AppH5Page.H5_HELP.toString());
                    break;

            }
        }
    };

    public SrpOrderDetailBean(Context context, SrpOrderDetailStruct struct) {
        this.context = context;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_order_detail;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Bindings of any other type are ignored, so nothing is set or wired for them.
        if(viewDataBinding instanceof ViewOrderDetailBinding) {
            this.binding = (ViewOrderDetailBinding) viewDataBinding;
            // The pickup branch needs all three conditions: status not 1, a non-zero ft and a
            // non-empty mname. For example, status 2 with ft set but an empty mname falls to the
            // else branch.
            if(struct.status != 1 && struct.ft != 0 && !TextUtils.isEmpty(struct.mname)){
                String mname = "取货体验站：" + struct.mname;
                String mtime = "取货时间：" + Util.parseTime(struct.ft);
                binding.tips.setVisibility(View.GONE);
                binding.fetLayout.setVisibility(View.VISIBLE);
                binding.mname.setText(mname);
                binding.mtime.setText(mtime);
                binding.use.setVisibility(View.GONE);
                // Each branch sets both the visibility and the listener of use, so nothing left
                // from an earlier bind of the same binding carries over.
                binding.use.setOnClickListener(null);
            } else {
                // TextUtils.isEmpty treats both null and an empty rs as no after-sales request.
                if (TextUtils.isEmpty(struct.rs)) {//未申请售后
                    binding.tips.setVisibility(View.VISIBLE);

                    // Zero remaining time already counts as expired, so the code only stays usable
                    // while left is positive.
                    long left = S.Time.getLeftTime(struct.et);
                    if(left <= 0){
                        binding.tips.setText("该二维码已失效");
                        binding.tips.setTextColor(ContextCompat.getColor(context, R.color.theme_text_title_3));
                        binding.use.setVisibility(View.GONE);
                        binding.use.setOnClickListener(null);
                    }else {
                        binding.tips.setText("该二维码还未使用");
                        binding.tips.setTextColor(ContextCompat.getColor(context, R.color.theme_color_main));
                        binding.use.setVisibility(View.VISIBLE);
                        binding.use.setOnClickListener(onClickListener);
                    }
                } else {
                    binding.tips.setVisibility(View.GONE);
                    binding.use.setVisibility(View.GONE);
                    binding.use.setOnClickListener(null);
                }
                // The pickup layout is hidden on both inner paths, since pickup details are shown
                // only by the first branch.
                binding.fetLayout.setVisibility(View.GONE);
            }
            // These fields are filled on every bind, whichever header branch ran.
            String time = "购买时间：" + Util.parseTime(struct.st);
            // market is formatted through Util.convertStr and prefixed with the yuan sign, while
            // rp is handed unformatted to the price view.
            String rpp = "¥" + Util.convertStr(struct.market);
            binding.time.setText(time);
            binding.pic.setUrl(struct.pic);
            binding.name.setText(struct.name);
            binding.subname.setText(struct.subname);
            binding.price.setPrice(struct.rp);
            binding.market.setText(rpp);

            // When rubbed is true, the refund button is hidden and gets no listener, and the tip
            // is shown in its place.
            if(struct.rubbed){
                binding.llGiftBackTip.setVisibility(View.VISIBLE);
                binding.refund.setVisibility(View.GONE);
            }else {
                binding.llGiftBackTip.setVisibility(View.GONE);
                binding.refund.setVisibility(View.VISIBLE);
                // An empty rs gets a listener flagged true, which asks the server first; rs values
                // 1, 2 and 3 each get their own label and colour and a listener flagged false,
                // which opens the refund screen directly.
                if (TextUtils.isEmpty(struct.rs)) {
                    binding.refund.setText("申请售后");
                    binding.refund.setTColor(ContextCompat.getColor(context, R.color.theme_text_title_3));
                    binding.refund.setBorderColor(ContextCompat.getColor(context, R.color.theme_text_title_3));
                    binding.refund.setOnClickListener(new MyRefundStatusOnClickListener(true));
                } else if ("1".equals(struct.rs)) {
                    binding.refund.setText("待审核");
                    binding.refund.setTColor(ContextCompat.getColor(context, R.color.refund_submit));
                    binding.refund.setBorderColor(ContextCompat.getColor(context, R.color.refund_submit));
                    binding.refund.setOnClickListener(new MyRefundStatusOnClickListener(false));
                } else if ("2".equals(struct.rs)) {
                    binding.refund.setText("审核通过");
                    binding.refund.setTColor(ContextCompat.getColor(context, R.color.refund_submit));
                    binding.refund.setBorderColor(ContextCompat.getColor(context, R.color.refund_submit));
                    binding.refund.setOnClickListener(new MyRefundStatusOnClickListener(false));
                } else if ("3".equals(struct.rs)) {
                    binding.refund.setText("审核未通过");
                    binding.refund.setTColor(ContextCompat.getColor(context, R.color.refund_submit));
                    binding.refund.setBorderColor(ContextCompat.getColor(context, R.color.refund_submit));
                    binding.refund.setOnClickListener(new MyRefundStatusOnClickListener(false));
                }
                // Redraws the button with the text and colours set just above.
                binding.refund.drawDefault();
            }

            // The service listener is attached on every bind, whatever the refund state.
            binding.service.setOnClickListener(onClickListener);
        }
    }

    /**
     * When isRefund is true, a click posts the apply id to the refund-judge endpoint and acts on
     * the reply; when false, it opens the refund screen at once with the current rs.
     */
    private class MyRefundStatusOnClickListener implements View.OnClickListener{

        private boolean isRefund;

        MyRefundStatusOnClickListener(boolean isRefund){
            this.isRefund = isRefund;
        }

        @Override
        public void onClick(View v) {
            S.record.rec101("14190");
            // Carries the current rs, with back encoded as "1" or "0"; only the non-refund branch
            // uses it.
            final RefundData refundData = new RefundData(struct.rs, struct.apid, struct.ct, struct.pic, struct.name, struct.subname, struct.rp, struct.market, struct.back ? "1" : "0");
            if(isRefund){
                HashMap<String,Object> params = new HashMap<>();
                params.put("aid",struct.apid);
                GetData.getDataPost(false, U.SRP_ORDER_REFUND_JUDGE,
                        null, params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse result) {
                        // A reply that is not a JSON object is dropped without any feedback.
                        if (result.typeIsJsonObject()) {
                            JSONObject object = result.getJsonObject();
                            try {
                                // On success, msg is expected to be an object holding info and
                                // refund; otherwise msg is a string shown as a toast. A missing
                                // key throws JSONException, which is caught below, so the click
                                // then does nothing visible.
                                if (object.getBoolean("success")) {//可退款
                                    JSONObject msg = object.getJSONObject("msg");
                                    String info = msg.getString("info");
                                    String refundDesc = msg.getString("refund");
                                    // rs is empty here because no after-sales request exists yet.
                                    final RefundData refundData = new RefundData("", struct.apid, struct.ct, struct.pic, struct.name, struct.subname, struct.rp, struct.market, struct.back ? "1" : "0");
                                    try {
                                        // Example: price "30" and refund "5" give 25.0, stored as
                                        // "25.0"; refund "40" gives -10, which is clamped to
                                        // "0.0". If either string is not a number, the price is
                                        // left unchanged.
                                        float a = Float.parseFloat(refundData.getPrice()) - Float.parseFloat(refundDesc);
                                        refundData.setPrice(String.valueOf(a < 0 ? 0 : a));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    // Pickup details are copied only when both mname and ft are
                                    // set.
                                    if(!TextUtils.isEmpty(struct.mname) && struct.ft != 0){
                                        refundData.setMname(struct.mname);
                                        refundData.setFt(struct.ft);
                                    }
                                    // With empty info, the refund screen opens directly, but only
                                    // for an Activity context; otherwise a dialog shows info, its
                                    // first button continues to the refund screen and the second
                                    // just dismisses.
                                    if(TextUtils.isEmpty(info)){
                                        if(context instanceof Activity) {
                                            JumpActivity.jumpToRefund((Activity) context, refundData);
                                        }
                                    }else {
                                        final ZZSSAlert zzssAlert = new ZZSSAlert(context, "申请售后", info, "继续退款", "再想想",
                                                new ZZSSAlert.ButtListener() {
                                                    @Override
                                                    public void click(ZZSSAlert alert) {
                                                        JumpActivity.jumpToRefund((Activity) context, refundData);
                                                        alert.dismiss();
                                                    }
                                                },
                                                new ZZSSAlert.ButtListener() {
                                                    @Override
                                                    public void click(ZZSSAlert alert) {
                                                        alert.dismiss();
                                                    }
                                                });
                                        zzssAlert.show();
                                    }
                                } else {// 不可退款
                                    String showMsg = object.getString("msg");
                                    Util.showToast(context, showMsg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },null);
            }else {
                // Uses the same pickup-details condition as the server path, so both routes build
                // the same refund data.
                if(!TextUtils.isEmpty(struct.mname) && struct.ft != 0){
                    refundData.setMname(struct.mname);
                    refundData.setFt(struct.ft);
                }
                JumpActivity.jumpToRefund((Activity) context, refundData);
            }
        }
    }
}
