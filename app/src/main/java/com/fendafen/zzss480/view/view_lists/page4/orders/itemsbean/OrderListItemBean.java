/*
 * Binds one order from the purchase-records list to a recycler row and handles the actions on that
 * row. onViewDataBinding picks a layout by struct.type: type 1 and 3 goods orders get goods and
 * status views, and type 5 red-packet orders get their own layout. The row's buttons then lead to
 * cancel, pay, refund, pick-up, review or logistics flows. Payment goes through a pay-way dialog
 * to WeChat, Alipay or a zero-fee endpoint, and a successful payment, refund or express cancel
 * reloads the owning fragment. Unpaid orders (status 1) run a one-second countdown on a private
 * executor, which the public cancelTimer stops.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.alipay.PayResult;
import com.fendafen.zzss480.databinding.ViewOrdersListItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.object.json_struct.order.OrderListStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utils.sys_util.ClipboardUtil;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertRefundDialog;
import com.fendafen.zzss480.view.alert.ZZSSAlertRefundFailedDialog;
import com.fendafen.zzss480.view.view_lists.page3.PickUpCodeOfSrpGoodsItemBean;
import com.fendafen.zzss480.view.view_lists.page4.orders.OrdersFragmentPurchaseRecords;
import com.fendafen.zzss480.widget.dialog.PayWayDialogFragment;
import com.fendafen.zzss480.widget.dialog.RefundReasonDialogFragment;
import com.fendafen.zzss480.widget.dialog.bottomsheet.CommonBottomSheetDialogFragment;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ItemSheetDialog;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ItemSheetDialogHeader;
import com.fendafen.zzss480.widget.dialog.bottomsheet.SheetDialogItem;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.recyclerview.itemdecoration.CustomItemDecoration;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

/**
 * One bean per order row. The dialogs, timer and cancel-reason selection live on the bean, so they
 * survive when the same bean is bound to a view again.
 */
public class OrderListItemBean extends BaseRecyclerViewBean implements
        NetKey, JumpAction, GlobalConstants {

    /**
     * Set only in onViewDataBinding. Every show method dereferences it, so none of them may run
     * before the first bind.
     */
    private ViewOrdersListItemBeanBinding binding;
    private final FragmentActivity context;
    private final OrdersFragmentPurchaseRecords fragment;
    private final OrderListStruct struct;
    /**
     * The caller's list. judgeRefundList fills it in place when it is empty, so later rows that
     * get the same list skip the fetch.
     */
    private final List<KV> refundReasonList;
    /**
     * timer and timerTask are either both null (no countdown) or both set by initTimer.
     * cancelTimer resets both to null.
     */
    private TimerTask timerTask;
    private ScheduledExecutorService timer;
    /**
     * The dialog fields below are created on first use and reused on each later show.
     */
    private RefundReasonDialogFragment dialogFragment;
    private ZZSSAlertRefundDialog refundSuccessDialog;
    private ZZSSAlertRefundFailedDialog failedDialog;
    private PayWayDialogFragment payWayDialogFragment;
    private CommonBottomSheetDialogFragment sheetDialogFragment;
    /**
     * The Message.what value that the Alipay thread posts and that mHandler checks.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Replaced by showList with the cancel reasons. updateList rewrites each item's select flag.
     */
    private List<SheetDialogItem> items = new ArrayList<>();
    /**
     * Id of the cancel reason tapped in the express-cancel sheet. While it is empty, the confirm
     * button only shows a toast.
     */
    private String selectedId = "";

    /**
     * Created lazily by initWX. wxPay always calls initWX before sendPayReq uses the object.
     */
    private IWXAPI api = null;

    /**
     * Only stores references. All view work waits until onViewDataBinding supplies a binding.
     */
    public OrderListItemBean(OrdersFragmentPurchaseRecords fragment, FragmentActivity context, OrderListStruct struct, List<KV> refundReasonList) {
        this.context = context;
        this.fragment = fragment;
        this.struct = struct;
        this.refundReasonList = refundReasonList;
    }

    @Override
    public int getViewType() {
        return R.layout.view_orders_list_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding o) {
        // Other binding types are ignored, which leaves binding unset.
        if (o instanceof ViewOrdersListItemBeanBinding) {
            binding = (ViewOrdersListItemBeanBinding) o;
            // Tags the root view with this bean. The countdown task compares this tag so it never
            // writes into a view that has since been bound to another order.
            binding.getRoot().setTag(R.layout.view_orders_list_item_bean, this);

            // Only unpaid orders (status 1) count down, whatever their type. initTimer runs as the
            // callback of S.Time.getServerTime. Every other status hides the pay-time text.
            if (struct.status == 1) {
                S.Time.getServerTime(this::initTimer);
            } else {
                binding.tvPayTime.setVisibility(View.GONE);
            }

            // A tap copies orderId even when it is empty. In that case the text view keeps its
            // layout text.
            String orderId = struct.oid;
            if (!TextUtils.isEmpty(orderId)) {
                binding.tvOrderId.setText(orderId);
            }
            binding.tvOrderId.setOnClickListener(v -> {
                ClickTracker.trackClick(v);
                ClipboardUtil.setCopy(context, orderId);
            });

            // Types 1 and 3 share the goods layout and the status mapping, and type 5 has its own
            // layout. Any other type leaves those views exactly as the layout or an earlier bind
            // left them.
            switch (struct.type) {
                case 1:
                case 3:
                    showSingleOrMulView();
                    showOrderStatusView();
                    break;
                case 5:
                    showRedPacketOrder();
                    break;
                default:
                    break;
            }

            // With amount 3 the label reads "共3件，合计 ".
            String count = "共" + struct.amount + "件，合计 ";
            binding.tvGoodsCount.setText(count);

            // The total is prefixed with ¥. When point is above zero, the points are appended:
            // point 20 gives the formatted fee followed by "+20尝新值".
            String price = "¥" + Util.setFormatPriceValue(struct.totalFee);
            if (struct.point > 0) {
                price = price + "+" + struct.point + "尝新值";
            }
            binding.tvGoodsPrice.setText(price);

            // Both the root view and the multi-goods strip open the detail page, so taps on the
            // horizontal list do the same as taps on the rest of the row.
            binding.getRoot().setOnClickListener(v -> {
                ClickTracker.trackClick(v);
                jumpToOrderDetail();
            });
            binding.baseRecyclerView.setOnClickListener(v -> {
                ClickTracker.trackClick(v);
                jumpToOrderDetail();
            });
        }
    }

    /**
     * Picks the detail action from struct.type and passes oid. An unpaid type 5 order goes to the
     * red-packet pay page instead. Any other type does nothing.
     */
    public void jumpToOrderDetail() {
        JumpPara para = new JumpPara();
        para.put("oid", struct.oid);
        switch (struct.type) {
            case 1:
                JumpActivity.jump(context, "com.fendafen.intent.action.ACTIVITY_ORDER_DETAIL_OF_SRP", para);
                break;
            case 3:
                JumpActivity.jump(context, "com.fendafen.intent.action.ACTIVITY_ORDER_DETAIL_OF_EXPRESS_NEW", para);
                break;
            case 5:
                if (struct.status == 1) {
                    jumpToPayOrderOfRedPacket();
                } else {
                    JumpActivity.jump(context, "com.fendafen.intent.action.ACTIVITY_ORDER_DETAIL_OF_RED_PACKET", para);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called only for type 1 and 3 rows. It maps struct.status to the label, its colour and the
     * button row; statuses not listed change nothing.
     */
    private void showOrderStatusView() {
        binding.tvOrderStatus.setVisibility(View.VISIBLE);
        switch (struct.status) {
            case 1:
                binding.tvPayTime.setVisibility(View.VISIBLE);
                binding.rlButton.setVisibility(View.VISIBLE);
                binding.tvOrderStatus.setText("待支付");
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.theme_color_main));
                binding.btnLeft.setVisibility(View.VISIBLE);
                binding.btnLeft.setText("取消订单");
                binding.btnRight.setVisibility(View.VISIBLE);
                binding.btnRight.setText("去支付");
                binding.btnRight.setBackgroundResource(R.drawable.bg_btn_round_corner_red_line);
                binding.btnRight.setTextColor(ContextCompat.getColor(context, R.color.theme_color_main));
                binding.btnPickUp.setVisibility(View.GONE);
                // The analytics codes 14178 and 14177 are recorded before the pay and cancel
                // actions.
                binding.btnRight.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    S.record.rec101("14178");
                    showPayWayDialog();
                });
                binding.btnLeft.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    S.record.rec101("14177");
                    // A type 1 order asks for confirmation and then calls orderCancel. A type 3
                    // order opens the cancel-reason sheet instead.
                    switch (struct.type) {
                        case 1:
                            new ZZSSAlert(context, "趣拿提示", "确认取消订单吗？", "取消订单", "我再想想", alert -> orderCancel(), null).show();
                            break;
                        case 3:
                            cancelExpressOrder();
                            break;
                        default:
                            break;
                    }
                });
                break;
            // Only awaiting-receipt (9) and completed (5) pass true, so only they keep a
            // right-hand button. The other statuses hide the whole button row.
            case 8:
                showNormalStatus(false, "待发货");
                break;
            case 9:
                showNormalStatus(true, "待收货");
                break;
            case 5:
                showNormalStatus(true, "已完成");
                break;
            case 3:
                showNormalStatus(false, "已取消");
                break;
            case 7:
                showNormalStatus(false, "已退款");
                break;
            // Status 4 means awaiting pick-up for type 1, which shows refund and pick-up buttons,
            // and awaiting use for type 5. Both get the same blue label colour.
            case 4:
                binding.tvPayTime.setVisibility(View.GONE);
                switch (struct.type) {
                    case 1:
                        binding.tvOrderStatus.setText("待取货");
                        binding.rlButton.setVisibility(View.VISIBLE);
                        showWaitPickUpData();
                        break;
                    case 5:
                        binding.tvOrderStatus.setText("待使用");
                        binding.rlButton.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_5799fa));
                break;
            case 6:
                showNormalStatus(false, "已完成，部分退款");
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server for WeChat pay parameters for this order and hands them to the WeChat SDK
     * through sendPayReq. If ShareUtil.checkWeixin returns true, nothing is requested.
     */
    private void wxPay() {
        initWX();
        if (ShareUtil.checkWeixin(api, context)) {
            return;
        }

        HashMap<String, Object> para = new HashMap<>();
        para.put("id", struct.oid);

        UrlC_ZZSS urlBase = null;
        // Only type 1 and 3 rows can reach the pay dialog, so one of these two endpoints is
        // chosen. A type 1 request also sends nearby=false.
        switch (struct.type) {
            case 1:
                urlBase = U.SRP_ORDER_PAY_SRP_WX;
                para.put("nearby", false);
                break;
            case 3:
                urlBase = U.SRP_ORDER_PAY_EXPRESS_WX;
                break;
            default:
                break;
        }

        // A response with success=true goes to sendPayReq. A false success shows the server's msg
        // in the failure dialog. A non-JSON body or a parse error shows the default failure text,
        // and a network error shows a toast.
        GetData.getDataSecuryNormal(urlBase, null, para, resp -> {
            if (resp.typeIsJsonObject()) {
                try {
                    JSONObject obj = resp.getJsonObject();

                    if (obj.getBoolean("success")) {
                        sendPayReq(obj);
                    } else {
                        showFailDialog(obj.getString("msg"));
                    }
                } catch (Exception e) {
                    showFailDialog();
                }
            } else {
                showFailDialog();
            }
        }, volleyError -> {
            Util.showToast(context, context.getResources().getString(R.string.text_network_error_tips));
        }, struct.oid);
    }

    /**
     * Copies the fields of the nested "msg" object into a WeChat PayReq, key by key, and sends it
     * through the api set up in wxPay.
     */
    private void sendPayReq(JSONObject resp) {
        PayReq req = new PayReq();
        try {
            JSONObject msg = resp.getJSONObject("msg");
            req.appId = msg.getString("appid");
            req.partnerId = msg.getString("partnerid");
            req.prepayId = msg.getString("prepayid");
            req.nonceStr = msg.getString("noncestr");
            req.timeStamp = msg.getString("timestamp");
            req.packageValue = msg.getString("package");
            req.sign = msg.getString("sign");
        } catch (JSONException ignored) {
        }
        api.sendReq(req);
    }

    /**
     * Same request flow as wxPay, but on success the string in "msg" is the Alipay order string
     * passed to aliPay(JSONObject).
     */
    private void aliPay() {
        HashMap<String, Object> para = new HashMap<>();
        para.put("id", struct.oid);

        UrlC_ZZSS urlBase = null;
        switch (struct.type) {
            case 1:
                urlBase = U.SRP_ORDER_PAY_SRP_ALIPAY;
                para.put("nearby", false);
                break;
            case 3:
                urlBase = U.SRP_ORDER_PAY_EXPRESS_ALIPAY;
                break;
            default:
                break;
        }

        GetData.getDataSecuryNormal(urlBase, null, para, resp -> {
            if (resp.typeIsJsonObject()) {
                JSONObject jsonObject = resp.getJsonObject();
                try {
                    if (jsonObject.getBoolean("success")) {
                        aliPay(jsonObject);
                    } else {
                        showFailDialog(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    showFailDialog();
                }
            } else {
                showFailDialog();
            }
        }, volleyError -> {
            Util.showToast(context, context.getResources().getString(R.string.text_network_error_tips));
        }, struct.oid);
    }

    /**
     * Used instead of WeChat or Alipay when the order total converts to 0. It sends oid and the
     * current user id, and on success reloads the list through goSuccessPage.
     */
    private void zeroPay() {
        HashMap<String, Object> para = new HashMap<>();
        para.put("oid", struct.oid);
        para.put("uid", G.getId());

        UrlC_ZZSS urlBase = null;
        switch (struct.type) {
            case 1:
                urlBase = U.SRP_ORDER_PAY_SRP_ZERO;
                break;
            case 3:
                urlBase = U.SRP_ORDER_PAY_EXPRESS_ZERO;
                break;
            default:
                break;
        }

        GetData.getDataSecuryNormal(urlBase, null, para, resp -> {
            if (resp.typeIsJsonObject()) {
                JSONObject obj = resp.getJsonObject();
                try {
                    if (obj.getBoolean("success")) {
                        goSuccessPage();
                    } else {
                        showFailDialog(obj.getString("msg"));
                    }
                } catch (Exception e) {
                    showFailDialog();
                }
            } else {
                showFailDialog();
            }
        }, volleyError -> {
            Util.showToast(context, context.getResources().getString(R.string.text_network_error_tips));
        }, G.getId());
    }

    /**
     * Sets the global refresh flag for the order list, then reloads the owning fragment right away
     * when there is one.
     */
    private void goSuccessPage() {
        G.ActionFlag.needRefreshSrpOrderList = true;
        if (fragment != null) {
            fragment.loadData(true);
        }
    }

    private void showFailDialog() {
        showFailDialog(null);
    }

    /**
     * A null or empty msg falls back to the default payment-failure text. Every failure also sets
     * home_remind_status_show to true.
     */
    private void showFailDialog(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "支付未成功，请重试。如有疑问请联系客服400–000–0000！";
        }
        G.setB("home_remind_status_show", true);
        new ZZSSAlert(context, "支付失败", msg, "确定", null).show();
    }

    /**
     * Shutting down the executor stops the repeating task. Both fields are then set to null so
     * that initTimer's guard allows a new countdown later.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.shutdown();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Exposes the executor so outside code can tell whether a countdown is running.
     */
    public ScheduledExecutorService getTimer() {
        return timer;
    }

    public TimerTask getTimerTask() {
        return timerTask;
    }

    /**
     * The dialog and its callback are built once. A payWay of -1 re-opens the dialog. A total that
     * converts to 0 always goes to zeroPay, whatever way was chosen. Otherwise 0 selects WeChat
     * and 1 selects Alipay, and any other value does nothing.
     */
    private void showPayWayDialog() {
        if (payWayDialogFragment == null) {
            payWayDialogFragment = new PayWayDialogFragment();
            payWayDialogFragment.setOnConfirmPayWayCallback(payWay -> {
                S.record.rec101("14168");
                if (payWay == -1) {
                    showPayWayDialog();
                    return;
                }
                if (Util.convert(struct.totalFee) == 0) {
                    zeroPay();
                } else {
                    if (payWay == 0) {
                        wxPay();
                    } else if (payWay == 1) {
                        aliPay();
                    }
                }
            });
        }
        payWayDialogFragment.show(context.getSupportFragmentManager(), "");
    }

    /*
        展示正常流程订单的所有页面及内容
     */
    private void showNormalStatus(boolean complete, String orderStatus) {
        // complete=true keeps only the right button, restyled red with white text. Its text and
        // action depend on status: 5 on a type 3 order offers a review, 5 on other types hides the
        // button, and 9 opens logistics with boxId. complete=false hides every button and the
        // button row. The label always gets the title colour.
        binding.tvPayTime.setVisibility(View.GONE);
        if (complete) {
            binding.rlButton.setVisibility(View.VISIBLE);
            binding.btnLeft.setVisibility(View.GONE);
            binding.btnPickUp.setVisibility(View.GONE);
            binding.btnRight.setVisibility(View.VISIBLE);
            binding.btnRight.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
            binding.btnRight.setTextColor(ContextCompat.getColor(context, R.color.white));
            switch (struct.status) {
                case 5:
                    if (struct.type == 3) {
                        binding.btnRight.setVisibility(View.VISIBLE);
                        binding.btnRight.setText("评价晒单");
                        binding.btnRight.setOnClickListener(v -> {
                            ClickTracker.trackClick(v);
                            JumpActivity.jump(context, "com.fendafen.intent.action.COMMENTSZZSS");
                        });
                    } else {
                        binding.btnRight.setVisibility(View.GONE);
                    }
                    break;
                case 9:
                    binding.btnRight.setText("查看物流");
                    binding.btnRight.setOnClickListener(v -> {
                        ClickTracker.trackClick(v);
                        JumpPara para = new JumpPara();
                        para.put("bid", struct.boxId);
                        JumpActivity.jump(context, "com.fendafen.intent.action.EXPRESSDETAILSZZSS", para);
                    });
                    break;
                default:
                    break;
            }
        } else {
            binding.btnLeft.setVisibility(View.GONE);
            binding.btnPickUp.setVisibility(View.GONE);
            binding.btnRight.setVisibility(View.GONE);
            binding.rlButton.setVisibility(View.GONE);
        }
        binding.tvOrderStatus.setText(orderStatus);
        binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.theme_text_title_1));
    }

    /*
        待提货状态
     */
    private void showWaitPickUpData() {
        // Awaiting pick-up: the left button requests a refund, and the pick-up button opens the
        // pick-up request page.
        binding.btnLeft.setVisibility(View.VISIBLE);
        binding.btnLeft.setText("申请退款");
        binding.btnRight.setVisibility(View.GONE);
        binding.btnPickUp.setVisibility(View.VISIBLE);
        binding.btnLeft.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            // A refund is refused with a toast unless the server marked the order refundable and
            // the total is above zero. A totalFee of 0 is therefore never refunded.
            if (!struct.refund || struct.totalFee <= 0) {
                Util.showToast(context, "您的订单实际支付金额为0元，暂不支持退款，如有疑问请联系在线客服");
                return;
            }
            judgeRefundList();
        });
        binding.btnPickUp.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            // With no goods nothing happens. Otherwise the pick-up page gets jumpFlag "0", an
            // empty applyId and the order type.
            if (!Util.isListNonEmpty(struct.goods)) {
                return;
            }

            JumpPara para = new JumpPara();
            para.put("jumpFlag", "0");
            para.put("orderId", struct.oid);
            para.put("applyId", "");
            para.put("srpOrderType", struct.type);
            JumpActivity.jump(context, "com.fendafen.intent.action.QUNA_REQUEST_SRP", para);
        });
    }

    /*
        返回一个/多个商品的页面布局
     */
    private void showSingleOrMulView() {
        // With no goods, neither layout is switched, so both keep their previous visibility. One
        // goods item uses the single-item layout, and two or more use a horizontal list.
        if (!Util.isListNonEmpty(struct.goods)) {
            return;
        }
        //判断是单件还是多件订单
        if (struct.goods.size() == 1) {
            Goods goods = struct.goods.get(0);

            binding.llOnlyOne.setVisibility(View.VISIBLE);
            binding.baseRecyclerView.setVisibility(View.GONE);

            binding.ivRedPacketBg.setVisibility(View.GONE);
            binding.tvRpPrice.setVisibility(View.GONE);
            binding.ivGoodsCover.setVisibility(View.VISIBLE);

            GlideUtils.loadRoundImage(context, goods.thumb, binding.ivGoodsCover, 0, 5);
            binding.tvGoodsName.setText(goods.aname);

            // The unit price uses goods.cost, but the points added are the order's struct.point.
            String singlePrice = "¥" + Util.setFormatPriceValue(goods.cost);
            if (struct.point > 0) {
                singlePrice = singlePrice + "+" + struct.point + "尝新值";
            }
            binding.tvSinglePrice.setText(singlePrice);
            binding.tvSingleCount.setVisibility(View.VISIBLE);
        } else {
            //一般情况是两件及以上的时候
            binding.baseRecyclerView.setVisibility(View.VISIBLE);
            binding.llOnlyOne.setVisibility(View.GONE);

            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.baseRecyclerView.setLayoutManager(manager);

            // Views are rebound, so the 10dp spacing decoration is added only the first time.
            // Otherwise the gaps would grow with each bind.
            if (binding.baseRecyclerView.getItemDecorationCount() == 0) {
                binding.baseRecyclerView.addItemDecoration(new CustomItemDecoration(0, 0, 0, DimenUtil.Dp2Px(10f)));
            }
            binding.baseRecyclerView.setHasFixedSize(true);
            // Clears the list's beans first so that a rebind does not append a second copy of the
            // goods.
            binding.baseRecyclerView.clearBeans();
            for (Goods g : struct.goods) {
                binding.baseRecyclerView.addBean(new PickUpCodeOfSrpGoodsItemBean(context, this, g));
            }
        }
    }

    /*
        初始化订单倒计时
     */
    private void initTimer() {
        // The guard stops a second executor from starting if initTimer runs again while a
        // countdown is active.
        if (timer != null || timerTask != null) {
            return;
        }

        int total = 1;
        timer = new ScheduledThreadPoolExecutor(total);

        // Runs on the executor thread once a second, starting at once, and posts the work to the
        // UI thread.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                context.runOnUiThread(() -> {
                    try {
                        // struct.et is compared with the device clock in milliseconds. If et is
                        // 60000 ms ahead, the label reads "剩" plus TimeUtil.getTimeDiff(60000).
                        long left = struct.et - System.currentTimeMillis();
                        String time = "剩" + TimeUtil.getTimeDiff(left);

                        if (left > 0) {
                            // The row view may since have been rebound to another bean.
                            if (binding.getRoot().getTag(R.layout.view_orders_list_item_bean) == OrderListItemBean.this)
                                binding.tvPayTime.setText(time);
                        } else {
                            // When the time is up, the countdown stops and the list reloads so the
                            // server's new status replaces this row.
                            cancelTimer();
                            //如果已经过期了，则需要刷新界面
                            if (fragment != null) {
                                fragment.loadData(true);
                            }
                        }
                    } catch (NullPointerException ignored) { //空指针异常
                    }
                });
            }
        };
        //设置循环
        timer.scheduleAtFixedRate(timerTask, 0, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Red-packet orders (type 5) call their own endpoint with uid and oid. Other types go through
     * GetQuna.cancelOrder. On success both paths stop the countdown, remove this row instead of
     * reloading, and set the home reminder flag. A failure shows the server's msg as a toast.
     */
    private void orderCancel() {
        // 红包订单走单独的取消接口
        if (struct.type == 5) {
            HashMap<String, Object> para = new HashMap<>();
            para.put("uid", G.getId());
            para.put("oid", struct.oid);
            // A non-JSON response is ignored without any message. Network errors only print a
            // stack trace.
            GetData.getDataNormal(false, false, U.ORDER_CANCEL_OF_RED_PACKET, null, para, resp -> {
                if (!resp.typeIsJsonObject()) {
                    return;
                }
                JSONObject obj = resp.getJsonObject();
                try {
                    if (obj.getBoolean("success")) {
                        cancelTimer();
                        // Inside this lambda, this is still the row bean, the same object that the
                        // anonymous callback below names as OrderListItemBean.this.
                        baseRecyclerView.removeBean(this, true);
                        G.setB("home_remind_status_show", true);
                    } else {
                        Util.showToast(context, obj.getString("msg"));
                    }
                } catch (JSONException ignored) {
                }
            }, Throwable::printStackTrace);
        } else {
            GetQuna.cancelOrder(struct.oid, new GetQuna.CancelOrderCallback() {
                @Override
                public void onSuccess(JSONObject obj) {
                    cancelTimer();
                    baseRecyclerView.removeBean(OrderListItemBean.this, true);
                    G.setB("home_remind_status_show", true);
                }

                @Override
                public void onFailed(JSONObject obj) {
                    try {
                        Util.showToast(context, obj.getString("msg"));
                    } catch (JSONException ignored) {
                    }
                }

                @Override
                public void onError() {
                    Util.showToast(context, context.getResources().getString(R.string.text_network_error_tips));
                }
            });
        }
    }

    /**
     * Built once from the reason list and struct.refundFee. Confirming hands the chosen reason to
     * submitRefund.
     */
    private void showRefundReasonDialog() {
        if (dialogFragment == null) {
            dialogFragment = new RefundReasonDialogFragment(refundReasonList, struct.refundFee);
            dialogFragment.setOnConfirmPayWayCallback(this::submitRefund);
        }
        dialogFragment.show(context.getSupportFragmentManager(), "");
    }

    /**
     * When no reasons are loaded yet, they are fetched from the "order_refund_reason" setting and
     * appended to the shared list before the dialog opens. A fetch error leaves the dialog closed
     * without any message.
     */
    private void judgeRefundList() {
        if (!Util.isListNonEmpty(refundReasonList)) {
            S.getCommonSetting("order_refund_reason", new S.KVArrayCallback() {
                @Override
                public void callback(List<KV> data) {
                    refundReasonList.addAll(data);
                    showRefundReasonDialog();
                }

                @Override
                public void error(String msg) {
                }
            });
        } else {
            showRefundReasonDialog();
        }
    }

    /**
     * Dismisses the reason dialog before submitting. On success the list reloads and the refunded
     * fee and points are shown. On failure the fixed failure dialog is shown and the server msg is
     * ignored.
     */
    private void submitRefund(String reason) {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }

        GetQuna.submitRefund(struct.oid, reason, new GetQuna.GetRefundCallback() {
            @Override
            public void onSuccess(float fee, int refundPoint) {
                fragment.loadData(true);
                showRefundSuccessDialog(fee, refundPoint);
            }

            @Override
            public void onFailed(String msg) {
                showRefundFailedDialog();
            }
        });
    }

    private void showRefundFailedDialog() {
        if (failedDialog == null) {
            failedDialog = new ZZSSAlertRefundFailedDialog(context);
        }
        failedDialog.show();
    }

    /**
     * Converts the float fee with Util.convertStr and formats it for the success dialog.
     */
    private void showRefundSuccessDialog(float fee, int refundPoint) {
        String price = Util.setFormatPriceValue(Util.convertStr(fee));
        if (refundSuccessDialog == null) {
            refundSuccessDialog = new ZZSSAlertRefundDialog(context, price, refundPoint);
        }
        refundSuccessDialog.show();
    }

    /**
     * Creates the WeChat API object on first use only.
     */
    private void initWX() {
        if (api == null) {
            api = ShareUtil.getIWXAPI(context);
        }
    }

    /**
     * Bound to the main looper so that the result from the Alipay worker thread is handled on the
     * UI thread. Messages with any other what value are ignored.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is the raw result string returned by PayTask.pay.
                PayResult payResult = new PayResult((String) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    goSuccessPage();
                } else {
                    showFailDialog();
                }
            }
        }
    };

    /**
     * The Alipay order string comes from the response's "msg". PayTask.pay blocks until the
     * payment ends, so it runs on a new thread, and its result goes back through mHandler.
     */
    private void aliPay(JSONObject resp) throws JSONException {
        Log.e("aliPay", "调用支付方法");
        String pay = resp.getString("msg");
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(context);
            // 调用支付接口，获取支付结果
            String result = alipay.pay(pay, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 取消快递订单
     */
    private void cancelExpressOrder() {
        // The bottom sheet is created once. Its root-view callback sizes the reason list, fills it
        // and wires the confirm and close buttons.
        if (sheetDialogFragment == null) {
            sheetDialogFragment = CommonBottomSheetDialogFragment.newInstance("detail");
            // This binding is the sheet's own binding. It hides the row's binding field inside the
            // lambda.
            sheetDialogFragment.setOnGetRootViewCallback(binding -> {
                ViewGroup.LayoutParams layoutParams = binding.baseRecyclerView.getLayoutParams();
                // The list takes 65% of the screen height: a 2000 px screen gives 1300 px.
                layoutParams.height = (int) ((S.Hardware.screenHeight) * 0.65);
                binding.baseRecyclerView.setLayoutParams(layoutParams);

                showList(binding.baseRecyclerView);

                binding.bottomBar.tvLeft.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    if (TextUtils.isEmpty(selectedId)) {
                        Util.showToast(context, "请选择原因");
                        return;
                    }
                    // Sends the order id and the chosen reason id. On success it closes the sheet,
                    // stops the countdown and reloads the list. On failure it shows the server
                    // msg, and on a network error a toast.
                    GetQuna.cancelOrderOfExpress(struct.oid, selectedId, new GetQuna.CancelOrderCallback() {
                        @Override
                        public void onSuccess(JSONObject obj) {
                            sheetDialogFragment.dismiss();
                            cancelTimer();
                            if (fragment != null) {
                                fragment.loadData(true);
                            }
                        }

                        @Override
                        public void onFailed(JSONObject obj) {
                            try {
                                Util.showToast(context, obj.getString("msg"));
                            } catch (JSONException ignored) {
                            }
                        }

                        @Override
                        public void onError() {
                            Util.showToast(context, context.getResources().getString(R.string.text_network_error_tips));
                        }
                    });
                });
                binding.bottomBar.btnRight.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    sheetDialogFragment.dismiss();
                });
            });
        }
        sheetDialogFragment.show(context.getSupportFragmentManager(), sheetDialogFragment.getTag());
    }

    /**
     * Adds a header with the cancellation notes, then one selectable row per reason from
     * S.getReasonsOfCancelOrder. Tapping a row records its id and re-marks the selection.
     */
    private void showList(BaseRecyclerView basicRv) {
        basicRv.addHeader(new ItemSheetDialogHeader("温馨提示：\n" +
                "1. 订单一旦取消，无法恢复\n" +
                "2. 蟹腿、优惠券与红包将在订单取消成功后一并返还\n" +
                "3. 新人特惠、优惠资格等购买优惠可能一并取消\u2028\n" +
                "4. 订单支付随订单一并取消"));
        items = S.getReasonsOfCancelOrder();
        if (Util.isListNonEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                ItemSheetDialog temp = new ItemSheetDialog(items.get(i),
                        item -> {
                            selectedId = item.id;
                            updateList(basicRv);
                        });
                basicRv.addBean(temp);
            }
        }
        basicRv.notifyDataSetChanged();
    }

    /**
     * Marks only the item whose id equals selectedId. If reasons a and b exist and b is tapped,
     * a.select becomes false and b.select becomes true.
     */
    private void updateList(BaseRecyclerView basicRv) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).select = selectedId.equals(items.get(i).id);
        }
        basicRv.notifyDataSetChanged();
    }

    /**
     * 以红包订单的形式跳转到支付页面
     */
    private void jumpToPayOrderOfRedPacket() {
        // Uses the first goods item's aid as mulId, with pageSource "7". With no goods, nothing
        // happens.
        if (Util.isListNonEmpty(struct.goods)) {
            JumpPara jumpPara = new JumpPara();
            jumpPara.put("mulId", struct.goods.get(0).aid);
            jumpPara.put("orderId", struct.oid);
            jumpPara.put("pageSource", "7");
            JumpActivity.jump(context, "com.fendafen.intent.action.JUMP_ACTIVITY_BUY_RED_PACKET", jumpPara);
        }
    }

    /**
     * 展示为红包奖励页面
     */
    private void showRedPacketOrder() {
        // This red-packet layout reads struct.goods.get(0) when there is at least one goods
        // entry. It replaces the cover with the red-packet background.
        binding.baseRecyclerView.setVisibility(View.GONE);
        // The button row is hidden first, and only status 1 shows it again. The red-packet
        // background and price replace the goods cover.
        binding.rlButton.setVisibility(View.GONE);
        binding.llOnlyOne.setVisibility(View.VISIBLE);

        binding.ivGoodsCover.setVisibility(View.GONE);
        binding.ivRedPacketBg.setVisibility(View.VISIBLE);
        binding.tvRpPrice.setVisibility(View.VISIBLE);
        binding.space.setVisibility(View.GONE);

        // Name, face value and price come from the first goods item only. With no goods, these
        // views keep their earlier text.
        if (Util.isListNonEmpty(struct.goods)) {
            Goods g = struct.goods.get(0);

            binding.tvRpPrice.setPrice(g.market);
            binding.tvGoodsName.setText(g.aname);
            String singlePrice = "¥" + Util.setFormatPriceValue(g.cost);
            binding.tvSinglePrice.setText(singlePrice);
        }

        binding.tvOrderStatus.setVisibility(View.VISIBLE);
        // Unpaid red-packet orders pay through the red-packet pay page rather than the pay-way
        // dialog. Their cancel still confirms first and then calls orderCancel. Status 5 passes
        // false, so completed red-packet orders show no buttons.
        switch (struct.status) {
            case 1:
                binding.tvPayTime.setVisibility(View.VISIBLE);
                binding.rlButton.setVisibility(View.VISIBLE);
                binding.tvOrderStatus.setText("待支付");
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.theme_color_main));
                binding.btnLeft.setVisibility(View.VISIBLE);
                binding.btnLeft.setText("取消订单");
                binding.btnRight.setVisibility(View.VISIBLE);
                binding.btnPickUp.setVisibility(View.GONE);
                binding.btnRight.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    S.record.rec101("14178");
                    jumpToPayOrderOfRedPacket();
                });
                binding.btnLeft.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    S.record.rec101("14177");
                    new ZZSSAlert(context, "趣拿提示", "确认取消订单吗？", "取消订单", "我再想想", alert -> orderCancel(), null).show();
                });
                break;
            case 4:
                binding.tvPayTime.setVisibility(View.GONE);
                binding.rlButton.setVisibility(View.GONE);
                binding.tvOrderStatus.setText("待使用");
                binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_5799fa));
                break;
            case 3:
                showNormalStatus(false, "已取消");
                break;
            case 5:
                showNormalStatus(false, "已完成");
                break;
            default:
                break;
        }
    }

}
