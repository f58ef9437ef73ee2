/*
 * Binds one ApplyItem order record into a ViewGoodsOrderItemBinding row of a recycler list, and
 * wires the row's three round buttons to dialogs, network calls and screen jumps.
 * onViewDataBinding first fills the fields every item shares: time, price, name, remark, tag,
 * picture and notify state. It then takes one of three branches: items whose src equals
 * ORDER_TYPE, virtual items, and all others, which are split again by gid checks. A successful
 * delete or mark-used response removes this bean from baseRecyclerView. When notify is 0 in the
 * last branch, all three buttons are rebound to one failure dialog that posts a refresh event.
 */
package com.fendafen.zzss480.view.view_lists.page3_list_beans;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewGoodsOrderItemBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.ApplyItem;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.EventDoRefreshGoodsLists;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertDirections;
import com.fendafen.zzss480.view.alert.ZZSSAlertNearbyMachine;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the Context used for dialogs, toasts and Activity jumps, and the ApplyItem it renders;
 * both are set once in the constructor and read by every click handler when it fires.
 */
public class OrderListBean extends BaseRecyclerViewBean implements NetKey {

    /**
     * Compared against applyItem.src; a match sends the row into the first branch of
     * onViewDataBinding, which overrides the tag text and binds all three buttons itself.
     */
    private static final int ORDER_TYPE = 14;
    Context mContext;
    ApplyItem applyItem;

    public OrderListBean(Context mContext, ApplyItem applyItem) {
        this.mContext = mContext;
        this.applyItem = applyItem;
    }

    @Override
    public int getViewType() {
        // The layout resource id is returned as the view type, so the list tells this bean's rows
        // apart by layout.
        return R.layout.view_goods_order_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Any other binding class is ignored and the row is left as it was.
        if (binding instanceof ViewGoodsOrderItemBinding) {
            ViewGoodsOrderItemBinding origin = (ViewGoodsOrderItemBinding) binding;
            // The pickup deadline is applyItem.expireTime formatted by Util.makeDateTime, wrapped
            // in a fixed prefix and suffix; the view is hidden further down when notify is 0.
            origin.time.setText("取货时间：" + Util.makeDateTime(applyItem.expireTime) + "前");
            origin.price.setVisibility(View.VISIBLE);
            origin.price.setText("¥" + Util.convertStr(applyItem.price));
            origin.name.setText(applyItem.name);
            origin.remark.setText(applyItem.remark);

            // Trial gids get a text label in place of a number: rPrice 0 shows one label and any
            // other value, such as 5, shows the other. Other gids show rPrice through setPrice.
            // The tag text set here is replaced again in the ORDER_TYPE branch.
            if (G.isGidTry(applyItem.gid)) {
                origin.tagName.setText("免");
                if (applyItem.rPrice == 0) {
                    origin.rPrice.setText("免费");
                } else {
                    origin.rPrice.setText("随心付");
                }
            } else {
                origin.tagName.setText("特");
                origin.rPrice.setPrice(applyItem.rPrice);
            }
            origin.pic.setUrl(applyItem.pic);
            // notify 0 shows the notifying text in place of the pickup time; any other value, such
            // as 1, shows the time. In the last branch below, notify 0 also rebinds every button.
            if (applyItem.notify == 0) {
                origin.textNotifying.setVisibility(View.VISIBLE);
                origin.time.setVisibility(View.GONE);
            } else {
                origin.textNotifying.setVisibility(View.GONE);
                origin.time.setVisibility(View.VISIBLE);
            }

            // The branches are checked in order and only one runs, so an ORDER_TYPE item that is
            // also virtual is handled here and never reaches the virtual branch.
            if (ORDER_TYPE == applyItem.src) { //现场活动处理方案
                // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
                // fixed default text.
                origin.tagName.setText(!TextUtils.isEmpty(applyItem.tag) ? applyItem.tag : "活动");
                origin.fetName.setText(!TextUtils.isEmpty(applyItem.subtag) ? applyItem.subtag : "现场参与活动");
                origin.roundButton1.setVisibility(View.VISIBLE);
                origin.roundButton1.setText("使用说明");
                origin.roundButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the item's ruleremark in a directions dialog; no network call is
                        // made.
                        new ZZSSAlertDirections(mContext, applyItem.ruleremark).show();
                    }
                });
                origin.roundButton2.setVisibility(View.VISIBLE);
                origin.roundButton2.setText("删除二维码");
                origin.roundButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm dialog is only built when the context is an Activity; with
                        // any other context the tap does nothing.
                        if (mContext instanceof Activity) {
                            new ZZSSAlert(mContext,
                                    "确认删除吗？",
                                    "若当日领码时消耗了领取次数，则删除成功后领取次数+1，当日有效！\n温馨提示：其他商品二维码有可能已经领完，删除后存在没有二维码领取的可能性，请合理安排",
                                    "确认", "取消",
                                    new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert zzssAlert) {
                                            // The request URL is U.BARCODE_BACK with applyId and
                                            // then G.getId() appended, and applyId is also passed
                                            // as the last argument.
                                            GetData.getDataSecuryNormal(
                                                    U.BARCODE_BACK.append(applyItem.applyId).append(G.getId()),
                                                    null, null,
                                                    new GetData.ResponseListener() {
                                                        @Override
                                                        public void onResponse(ResponseParse responseParse) {
                                                            // Responses that are not JSON objects are ignored.
                                                            // On success the row is removed through
                                                            // baseRecyclerView; otherwise the server's msg is
                                                            // shown. A missing success or msg key makes org.json
                                                            // throw JSONException, which is only logged, so the
                                                            // row stays.
                                                            if (responseParse.typeIsJsonObject()) {
                                                                JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();
                                                                try {
                                                                    if (jsonObject.getBoolean("success")) {
                                                                        if (mContext instanceof Activity) {
                                                                            Util.showToast(mContext, "删除成功");
                                                                        }
                                                                        baseRecyclerView.removeBean(OrderListBean.this, true);
                                                                    } else {
                                                                        Util.showToast(mContext, jsonObject.getString("msg"));
                                                                    }
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }
                                                    }, null, applyItem.applyId);
                                            // The dialog is closed right after the request is
                                            // sent, without waiting for the response.
                                            zzssAlert.dismiss();
                                        }
                                    },
                                    new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert zzssAlert) {
                                            zzssAlert.dismiss();
                                        }
                                    }
                            ).show();
                        }
                    }
                });
                origin.roundButton3.setVisibility(View.VISIBLE);
                origin.roundButton3.setText("去使用");
                origin.roundButton3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // articleId and gid are handed to G before the jump, and event code 11206
                        // is recorded; the jump itself only happens from an Activity context.
                        G.setArticleId(applyItem.articleId);
                        S.record.rec101("11206");
                        JumpPara jumpPara = new JumpPara();
                        jumpPara.put("articleId", applyItem.articleId);
                        jumpPara.put("applyDetail", applyItem.jsonObjectString);
                        // The detail screen receives the article id, the item's raw JSON string
                        // and NOT_FROM_ORDER_BOX set to false.
                        jumpPara.put("NOT_FROM_ORDER_BOX", false);
                        G.setGid(applyItem.gid);
                        if (mContext instanceof Activity) {
                            JumpActivity.jump((Activity) mContext,
                                    "com.fendafen.intent.action.FP_DETAIL_REQUEST", jumpPara);
                        }
                    }
                });
            } else if (applyItem.isVirtual()) {
                // The fetName label depends only on whether virtual.url is null or empty, as
                // judged by Util.isNullString.
                if (Util.isNullString(applyItem.virtual.url)) {
                    origin.fetName.setText("线下领取");
                } else {
                    origin.fetName.setText("线上兑换");
                }
                // Hiding the first button and clearing its listener keeps a handler set by another
                // branch on this same view from firing.
                origin.roundButton1.setVisibility(View.GONE);
                origin.roundButton1.setOnClickListener(null);
                origin.roundButton2.setVisibility(View.VISIBLE);
                origin.roundButton2.setText("已使用");
                origin.roundButton3.setVisibility(View.VISIBLE);
                origin.roundButton3.setText("去兑换");
                origin.roundButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming calls U.VIRTUAL_USED with applyId appended; a success
                        // response removes the row, any other answer shows the server's msg.
                        new ZZSSAlert(mContext,
                                "确认已使用？",
                                "选择“确认”后将此卡片从趣宝盒移除且无法找回，请谨慎操作",
                                "确认", "取消",
                                new ZZSSAlert.ButtListener() {
                                    @Override
                                    public void click(ZZSSAlert zzssAlert) {
                                        // Same response handling as the delete-code request:
                                        // non-object responses are ignored and a JSONException is
                                        // only logged.
                                        GetData.getDataSecuryNormal(U.VIRTUAL_USED.append(applyItem.applyId), null, null, new GetData.ResponseListener() {
                                            @Override
                                            public void onResponse(ResponseParse responseParse) {
                                                if (responseParse.typeIsJsonObject()) {
                                                    JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();
                                                    try {
                                                        if (jsonObject.getBoolean("success")) {
                                                            if (mContext instanceof Activity) {
                                                                Util.showToast(mContext, "谢谢~");
                                                            }
                                                            baseRecyclerView.removeBean(OrderListBean.this, true);
                                                        } else {
                                                            Util.showToast(mContext, jsonObject.getString("msg"));
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }, null, applyItem.applyId);
                                    }
                                },
                                null
                        ).show();
                    }
                });
                // Opens the virtual code detail screen for this applyId after gid is passed to
                // G.setGid.
                origin.roundButton3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpPara jp = new JumpPara();
                        jp.put("applyId", applyItem.applyId);
                        G.setGid(applyItem.gid);
                        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.VIRTUALCODEDETAILZZSS", jp);
                    }
                });
            } else {
                // Trial or free gids get a delete-code first button; buy or gift gids get a refund
                // first button. Both groups set the same texts on buttons two and three, whose
                // listeners are bound once after this if/else.
                if (G.isGidTry(applyItem.gid) || G.isGidFree(applyItem.gid)) {
                    origin.fetName.setText("取货体验站：任意体验站可领取");

                    origin.roundButton1.setVisibility(View.VISIBLE);
                    origin.roundButton1.setText("删除二维码");
                    origin.roundButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Event code 14140 is recorded on every tap, before the Activity
                            // check, so it is logged even when no dialog opens.
                            S.record.rec101("14140");
                            if (mContext instanceof Activity) {
                                new ZZSSAlert(mContext,
                                        "确认删除吗？",
                                        "若当日领码时消耗了领取次数，则删除成功后领取次数+1，当日有效！\n温馨提示：其他商品二维码有可能已经领完，删除后存在没有二维码领取的可能性，请合理安排",
                                        "确认", "取消",
                                        new ZZSSAlert.ButtListener() {
                                            @Override
                                            public void click(ZZSSAlert zzssAlert) {
                                                // Same release request and response handling as the
                                                // ORDER_TYPE branch: success removes the row,
                                                // failure shows msg.
                                                GetData.getDataSecuryNormal(
                                                        U.BARCODE_BACK.append(applyItem.applyId).append(G.getId()),
                                                        null, null,
                                                        new GetData.ResponseListener() {
                                                            @Override
                                                            public void onResponse(ResponseParse responseParse) {
                                                                if (responseParse.typeIsJsonObject()) {
                                                                    JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();
                                                                    try {
                                                                        if (jsonObject.getBoolean("success")) {
                                                                            if (mContext instanceof Activity) {
                                                                                Util.showToast(mContext, "删除成功");
                                                                            }
                                                                            baseRecyclerView.removeBean(OrderListBean.this, true);
                                                                        } else {
                                                                            Util.showToast(mContext, jsonObject.getString("msg"));
                                                                        }
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            }
                                                        }, null, applyItem.applyId);
                                                // Closed right away, before the server answers.
                                                zzssAlert.dismiss();
                                            }
                                        },
                                        new ZZSSAlert.ButtListener() {
                                            @Override
                                            public void click(ZZSSAlert zzssAlert) {
                                                zzssAlert.dismiss();
                                            }
                                        }
                                ).show();
                            }
                        }
                    });
                    origin.roundButton2.setVisibility(View.VISIBLE);
                    origin.roundButton2.setText("查看库存");
                    origin.roundButton3.setVisibility(View.VISIBLE);
                    origin.roundButton3.setText("去使用");

                } else if (G.isGidBuy(applyItem.gid) || G.isGidGift(applyItem.gid)) {
                    origin.fetName.setText("取货体验站：任意体验站可领取");

                    origin.roundButton1.setVisibility(View.VISIBLE);
                    origin.roundButton1.setText("申请退款");
                    origin.roundButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mContext instanceof Activity) {
                                // applyId is read when the button is tapped and passed to the
                                // refund screen after the user confirms; event 11207 is recorded
                                // with the articleId.
                                final String applyId = applyItem.applyId;
                                new ZZSSAlert(mContext,
                                        "确认退款吗？",
                                        "填写有效联系方式和退款原因后，客服会在两个工作日内处理完成。使用余额支付的订单，退款后余额实时到账，请注意查收！",
                                        "确认", "取消",
                                        new ZZSSAlert.ButtListener() {
                                            @Override
                                            public void click(ZZSSAlert zzssAlert) {
                                                S.record.rec101("11207", "", applyItem.articleId);
                                                JumpPara jumpPara = new JumpPara();
                                                jumpPara.put("applyId", applyId);
                                                JumpActivity.jump((Activity) mContext,
                                                        "com.fendafen.intent.action.REFUNDZZSS", jumpPara);
                                                zzssAlert.dismiss();
                                            }
                                        },
                                        new ZZSSAlert.ButtListener() {
                                            @Override
                                            public void click(ZZSSAlert zzssAlert) {
                                                zzssAlert.dismiss();
                                            }
                                        }
                                ).show();
                            }
                        }
                    });
                    origin.roundButton2.setVisibility(View.VISIBLE);
                    origin.roundButton2.setText("查看库存");
                    origin.roundButton3.setVisibility(View.VISIBLE);
                    origin.roundButton3.setText("去使用");
                }

                // Bound outside the gid checks, so these two listeners apply to both gid groups
                // above and to gids that match neither.
                origin.roundButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof Activity) {
                            // Event 11203 is recorded only when the context is an Activity, since
                            // it sits inside the check.
                            S.record.rec101("11203");
                            String articleId = applyItem.articleId;
                            String fetId = applyItem.fetId;
                            // Opens the nearby machine dialog for this article and fetId, with an
                            // empty string as the middle argument.
                            new ZZSSAlertNearbyMachine(mContext, articleId, "", fetId).show();
                        }
                    }
                });
                // Same jump to the detail screen as the ORDER_TYPE branch, with the same extras
                // and G updates.
                origin.roundButton3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        G.setArticleId(applyItem.articleId);
                        S.record.rec101("11206");
                        JumpPara jumpPara = new JumpPara();
                        jumpPara.put("articleId", applyItem.articleId);
                        jumpPara.put("applyDetail", applyItem.jsonObjectString);
                        jumpPara.put("NOT_FROM_ORDER_BOX", false);
                        G.setGid(applyItem.gid);
                        if (mContext instanceof Activity) {
                            JumpActivity.jump((Activity) mContext,
                                    "com.fendafen.intent.action.FP_DETAIL_REQUEST", jumpPara);
                        }
                    }
                });

                // Runs last so it replaces every listener set above: with notify 0, each of the
                // three buttons opens the same verification-failed dialog, and its confirm button
                // posts EventDoRefreshGoodsLists on RxBus.
                if (applyItem.notify == 0) {
                    View.OnClickListener clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new ZZSSAlert(mContext,
                                    "验证失败",
                                    "由于网络问题导致验证暂未成功\n若未成功吐货，请记录领取的体验站名称、领取时间并联系我们的在线客服",
                                    "确认",
                                    new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert zzssAlert) {
                                            RxBus.getInstance().post(new EventDoRefreshGoodsLists());
                                        }
                                    }).show();
                        }
                    };
                    origin.roundButton1.setOnClickListener(clickListener);
                    origin.roundButton2.setOnClickListener(clickListener);
                    origin.roundButton3.setOnClickListener(clickListener);
                }
            }
        }
    }

}
