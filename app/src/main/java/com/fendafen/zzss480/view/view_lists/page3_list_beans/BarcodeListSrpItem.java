/*
 * Binds one item picked up at a station into the shared goods-order item layout and wires its two
 * action buttons. The refund button is offered only when rubbed is false. Tapping it posts apid
 * for a refund check, and the response decides between a toast, a direct jump to the refund flow,
 * or a confirmation dialog first. The go-use button always jumps with apid as applyId. The click
 * handlers read barcodeListSprStruct at click time rather than at bind time.
 */
package com.fendafen.zzss480.view.view_lists.page3_list_beans;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewGoodsOrderItemBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.RefundData;
import com.fendafen.zzss480.object.json_struct.BarcodeListSprStruct;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BarcodeListSrpItem extends BaseRecyclerViewBean implements NetKey, JumpAction {

    private Context mContext;
    private BarcodeListSprStruct barcodeListSprStruct;

    public BarcodeListSrpItem(Context context, BarcodeListSprStruct barcodeListSprStruct) {
        this.mContext = context;
        this.barcodeListSprStruct = barcodeListSprStruct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_goods_order_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ViewGoodsOrderItemBinding) {
            ViewGoodsOrderItemBinding b = (ViewGoodsOrderItemBinding) binding;
            // Wraps the value from Util.makeDateTime in the 取货时间 label followed by 前 (before).
            String timeStr = "取货时间：" + Util.makeDateTime(this.barcodeListSprStruct.et) + "前"; //TIME
            b.time.setVisibility(View.VISIBLE);
            b.time.setText(timeStr);
            String priceStr = "¥" + Util.convertStr(this.barcodeListSprStruct.market); //PRICE
            b.price.setText(priceStr);
            b.rPrice.setPrice(this.barcodeListSprStruct.rp); //RPRICE
            b.name.setText(this.barcodeListSprStruct.name); //NAME
            b.remark.setText(this.barcodeListSprStruct.subname); //REMARK
            b.textNotifying.setVisibility(View.GONE);
            // The first tag is fixed; the second, 换购, appears only when garbed is true.
            b.tagName.setText("实趣");
            if(this.barcodeListSprStruct.garbed){ //GARBED
                b.tagName2.setVisibility(View.VISIBLE);
                b.tagName2.setText("换购");
            }else {
                b.tagName2.setVisibility(View.GONE);
            }
            b.pic.setUrl(this.barcodeListSprStruct.pic); //PIC
            String fetName = "取货体验站：" + this.barcodeListSprStruct.mname;
            b.fetName.setText(fetName);

            // When rubbed is true, the gift-back tip takes the refund button's place and no refund
            // listener is set.
            if (this.barcodeListSprStruct.rubbed) { //RUBBED
                b.llGiftBackTip.setVisibility(View.VISIBLE);
                b.roundButton1.setVisibility(View.GONE);
            } else {
                b.llGiftBackTip.setVisibility(View.GONE);
                b.roundButton1.setVisibility(View.VISIBLE);
                b.roundButton1.setText("申请退款");
                b.roundButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("aid", barcodeListSprStruct.apid);
                        // Posts aid set to apid to U.SRP_ORDER_REFUND_JUDGE; only a JSON object
                        // response is handled, and any other type does nothing.
                        GetData.getDataPost(false, U.SRP_ORDER_REFUND_JUDGE, null, params, new GetData.ResponseListener() {
                            @Override
                            public void onResponse(ResponseParse response) {
                                //查询退款信息，有提示时先弹窗确认
                                if (response.typeIsJsonObject()) {
                                    JSONObject jsonObject = response.getJsonObject();
                                    try {
                                        // getBoolean, getJSONObject and getString throw
                                        // JSONException on a missing key; the catch below prints
                                        // it and leaves the screen unchanged.
                                        final boolean success = jsonObject.getBoolean("success");
                                        if (success) {
                                            JSONObject jsonMsg = jsonObject.getJSONObject("msg");
                                            final String info = jsonMsg.getString("info");
                                            String refund = jsonMsg.getString("refund");
                                            // The first argument is an empty string, and back is
                                            // mapped to "1" or "0".
                                            final RefundData refundData = new RefundData("", barcodeListSprStruct.apid,
                                                    barcodeListSprStruct.ct, barcodeListSprStruct.pic, barcodeListSprStruct.name,
                                                    barcodeListSprStruct.subname, barcodeListSprStruct.rp, barcodeListSprStruct.market,
                                                    barcodeListSprStruct.back? "1" : "0");
                                            try {
                                                // Subtracts the refund amount from the price held by
                                                // refundData and clamps the result at zero. For
                                                // example, price "30" and refund "12.5" give "17.5",
                                                // while refund "40" gives "0.0". If either string is
                                                // not a number, the exception is printed and the
                                                // price stays as built.
                                                float newPrice = Float.parseFloat(refundData.getPrice()) - Float.parseFloat(refund);
                                                newPrice = newPrice < 0 ? 0f : newPrice;
                                                refundData.setPrice(String.valueOf(newPrice));
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                            // mname and ft are copied only together, and only when
                                            // mname is non-empty and ft is non-zero.
                                            if (!TextUtils.isEmpty(barcodeListSprStruct.mname) && barcodeListSprStruct.ft != 0L) {
                                                refundData.setMname(barcodeListSprStruct.mname);
                                                refundData.setFt(barcodeListSprStruct.ft);
                                            }
                                            // An empty info goes straight to jumpToRefund, but
                                            // only if mContext is an Activity. A non-empty info is
                                            // shown in a dialog whose 继续退款 (continue) button jumps
                                            // and dismisses, and whose 再想想 (think again) button
                                            // only dismisses.
                                            if (TextUtils.isEmpty(info)) {
                                                if ((mContext instanceof Activity)) {
                                                    JumpActivity.jumpToRefund((Activity) mContext, refundData);
                                                }
                                            } else {
                                                new ZZSSAlert(mContext, "申请售后", info, "继续退款", "再想想", new ZZSSAlert.ButtListener() {
                                                    @Override
                                                    public void click(ZZSSAlert alert) {
                                                        JumpActivity.jumpToRefund((Activity) mContext, refundData);
                                                        alert.dismiss();
                                                    }
                                                }, new ZZSSAlert.ButtListener() {
                                                    @Override
                                                    public void click(ZZSSAlert alert) {
                                                        alert.dismiss();
                                                    }
                                                }).show();
                                            }
                                        } else {
                                            // On failure, msg is read as a plain string rather
                                            // than the object used on success, and is shown as a
                                            // toast.
                                            String msg = jsonObject.getString("msg");
                                            Util.showToast(mContext, msg);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }, null);
                    }
                });
            }
            b.roundButton2.setVisibility(View.GONE);
            b.roundButton3.setText("去使用");
            b.roundButton3.setVisibility(View.VISIBLE);
            b.roundButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Types "1" and "2" each pass their own code to S.record.rec101, any other
                    // type passes none, and the jump below is attempted for every type.
                    if ("1".equals(barcodeListSprStruct.type)) {
                        S.record.rec101("14139");
                    } else if ("2".equals(barcodeListSprStruct.type)){
                        S.record.rec101("14200");
                    }
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("applyId", barcodeListSprStruct.apid);
                    // Without an Activity context, the tap does nothing beyond the record call
                    // above.
                    if (mContext instanceof Activity) {
                        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.QUNA_REQUEST_SRP", jumpPara);
                    }

                }
            });
        }
    }
}
