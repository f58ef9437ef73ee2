/*
 * Drives one pick-up-code row in the list shown by ActivityQrCodeList. Each bind fills the row
 * according to struct.type ("1", "2" or "3"), shows the goods either as a single cover or as a
 * nested horizontal list, and routes clicks to one of two detail screens. Once server time has
 * been fetched, a one-thread scheduled executor ticks every second to show the time left until
 * struct.et, and when that runs out it stops and asks the activity to reload. A popup behind the
 * "more" button offers a refund for type "1" or deletion for type "3". Both paths cancel the
 * ticker before the row is removed or the list reloads.
 */
package com.fendafen.zzss480.view.view_lists.page3;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.PickUpCodeItemOfSrpBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.object.entity.Ticket;
import com.fendafen.zzss480.object.json_struct.PickUpCodeStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertNormalDialog;
import com.fendafen.zzss480.view.alert.ZZSSAlertRefundDialog;
import com.fendafen.zzss480.view.alert.ZZSSAlertRefundFailedDialog;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityQrCodeList;
import com.fendafen.zzss480.widget.dialog.RefundReasonDialogFragment;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.recyclerview.itemdecoration.CustomItemDecoration;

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
 * List row bean whose view type is its layout id; it keeps its own countdown state alongside the
 * bound view.
 */
public class PickUpCodeOfSrpItemBean extends BaseRecyclerViewBean implements NetKey, JumpAction, GlobalConstants {

    /**
     * Set in onViewDataBinding and replaced on every rebind, so initData and the ticker always use
     * the latest bound row.
     */
    private PickUpCodeItemOfSrpBinding binding;
    private final ActivityQrCodeList activity;
    private final PickUpCodeStruct struct;
    /**
     * Only affects type "3" rows, where it becomes the pickCount value ("1" or "0") sent to the
     * detail screen.
     */
    private final boolean isShowOutPagePickBtn;

    private final List<KV> refundReasonList;
    /**
     * Created together with timerTask in initTimer and cleared together in cancelTimer; the pair
     * being null is what allows a new ticker to start.
     */
    private ScheduledExecutorService timer;
    private TimerTask timerTask;
    /**
     * The three dialogs below are built on first use and reused by later calls.
     */
    private RefundReasonDialogFragment dialogFragment;
    private ZZSSAlertRefundFailedDialog failedDialog;
    private ZZSSAlertRefundDialog refundSuccessDialog;

    /**
     * Shared by the row root, the pick-up button and the single-goods layout, so all three open
     * the same type-dependent detail screen.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.track(view);
            // 跳转二维码详情
            jumpToQrCodeDetailActivity(activity, struct, isShowOutPagePickBtn);
        }
    };

    private PopupWindow popupWindow;

    /**
     * Only stores its arguments; view work waits until the row is bound.
     */
    public PickUpCodeOfSrpItemBean(ActivityQrCodeList activity, PickUpCodeStruct struct,
                                   List<KV> refundReasonList, boolean isShowOutPagePickBtn) {
        this.activity = activity;
        this.struct = struct;

        this.isShowOutPagePickBtn = isShowOutPagePickBtn;

        this.refundReasonList = refundReasonList;
    }

    /**
     * Asks for confirmation and then posts uid and apid to the delete endpoint; the cancel
     * button's listener does nothing.
     */
    private void deleteQrCode() {
        S.record.rec101("14140");

        new ZZSSAlertNormalDialog(activity, "确定删除吗？",
                "若当日领码时消耗了领取次数，则删除成功后领取次数+1，当日有效！",
                "温馨提示：其他商品二维码有可能已经领完，删除后存在没有二维码领取的可能性，请合理安排。",
                "取消", "确定",
                dialog -> {

                },
                dialog -> {
                    HashMap param = new HashMap<>();
                    param.put("uid", G.getId());
                    param.put("apid", struct.apid);

                    GetData.getDataSecuryJson(U.BARCODE_BACK, null, param, response -> {
                        // Responses that are not JSON objects, and JSON missing "success" or
                        // "msg", are dropped without any message to the user.
                        if (!response.typeIsJsonObject()) return;
                        JSONObject object = (JSONObject) response.getResponseObject();

                        try {
                            if (object.getBoolean("success")) {
                                Util.showToast(activity, "删除成功");
                                cancelTimer();
                                // Inside the lambda, this is still the enclosing bean, so the
                                // ticker is stopped first and then this row is removed from its
                                // owning list.
                                baseRecyclerView.removeBean(this, true);
                            } else {
                                String msg = object.getString("msg");
                                Util.showToast(activity, msg);
                            }
                        } catch (JSONException ignored) {
                        }
                    }, null, struct.apid);
                }).show();
    }

    /**
     * Runs on every bind, so any view it changes must be set again each time, because recycled
     * rows keep what a previous bean set; an unknown type leaves these views as they were.
     */
    private void initData() {
        S.Time.getServerTime(this::initTimer);

        switch (struct.type) {
            case "1":
                binding.tvFetName.setText(struct.mname);
                // The count comes from the size of the goods list, e.g. three goods gives "共3件".
                String content = "共" + struct.goods.size() + "件";
                binding.tvCount.setVisibility(View.VISIBLE);
                binding.tvCount.setText(content);
                binding.ivMore.setVisibility(View.VISIBLE);
                binding.btnLookStock.setVisibility(View.GONE);

                break;

            case "2":
                binding.tvFetName.setText(struct.mname);
                binding.tvCount.setVisibility(View.VISIBLE);
                binding.tvCount.setText("共1件");
                binding.ivMore.setVisibility(View.GONE);
                binding.btnLookStock.setVisibility(View.GONE);

                break;

            case "3":
                binding.tvFetName.setText("任意有货站点可领取");
                binding.tvCount.setVisibility(View.GONE);
                binding.ivMore.setVisibility(View.VISIBLE);
                binding.btnLookStock.setVisibility(View.VISIBLE);
                binding.btnLookStock.setOnClickListener(v -> {
                    ClickTracker.track(v);
                    jumpToLookMachinesInStock();
                });
                break;
        }

        // 表示只有一个商品
        if (struct.goods.size() == 1) {
            binding.baseRecyclerView.setVisibility(View.GONE);
            binding.llOnlyOne.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundImage(activity, struct.goods.get(0).thumb, binding.ivGoodsCover,
                    0, 5);

            binding.tvGoodsName.setText(struct.goods.get(0).aname);

        } else {
            binding.baseRecyclerView.setVisibility(View.VISIBLE);
            binding.llOnlyOne.setVisibility(View.GONE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.baseRecyclerView.setLayoutManager(layoutManager);

            // The recycled inner RecyclerView keeps its decorations, so one is added only the
            // first time to avoid stacking 10dp gaps.
            if (binding.baseRecyclerView.getItemDecorationCount() == 0) {
                CustomItemDecoration itemDecoration = new CustomItemDecoration(0, 0, 0, DimenUtil.Dp2Px(10));
                binding.baseRecyclerView.addItemDecoration(itemDecoration);
            }

            binding.baseRecyclerView.setHasFixedSize(true);
            // Clearing first prevents the goods from being added twice when the same view is bound
            // again.
            binding.baseRecyclerView.clearBeans();

            for (Goods bean : struct.goods) {
                PickUpCodeOfSrpGoodsItemBean pickUpCodeOfSrpGoodsItemBean = new PickUpCodeOfSrpGoodsItemBean(activity, this, bean);
                binding.baseRecyclerView.addBean(pickUpCodeOfSrpGoodsItemBean);
            }

            // A tap on the nested list opens the SRP detail by order id, whatever the row type is.
            binding.baseRecyclerView.setOnClickListener(v -> {
                ClickTracker.track(v);
                jumpToQrCodeSrpDetail(activity, struct, true);
            });
        }

        binding.rlMore.setOnClickListener(v -> {
            ClickTracker.track(v);
            showPopupWindow();
        });

        binding.getRoot().setOnClickListener(onClickListener);
        binding.btnPickUp.setOnClickListener(onClickListener);
        binding.llOnlyOne.setOnClickListener(onClickListener);
    }

    /**
     * The null guard keeps repeated binds from starting a second executor; the first tick comes
     * after 200 ms and later ticks follow every 1000 ms.
     */
    private void initTimer() {
        if (timer == null && timerTask == null) {
            timer = new ScheduledThreadPoolExecutor(1);
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The tick runs on the executor thread, so the view update is posted to the UI
                    // thread.
                    activity.runOnUiThread(() -> {
                        try {
                            // The remaining time is struct.et minus the device clock in
                            // milliseconds; zero or less counts as expired.
                            long timeDiff = struct.et - System.currentTimeMillis();
                            String timeStr = "取货码还剩 " + TimeUtil.getTimeDiff(timeDiff) + " 失效";
                            if (timeDiff > 0) {
                                // The row view may since have been rebound to another bean.
                                if (binding.getRoot().getTag(R.layout.pick_up_code_item_of_srp) == PickUpCodeOfSrpItemBean.this)
                                    binding.tvEndTime.setText(timeStr);
                            } else {
                                // On expiry the ticker stops before the reload, so later ticks
                                // cannot trigger a second reload.
                                cancelTimer();
                                activity.loadActivationData(true);
                            }
                        } catch (NullPointerException ignored) {
                        }
                    });
                }
            };
            timer.scheduleAtFixedRate(timerTask, 200, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Uses the aid of the first goods item, both for the click record and for the jump parameter.
     */
    private void jumpToLookMachinesInStock() {
        String aid = struct.goods.get(0).aid;

        S.record.rec101("11203", "", aid);

        JumpPara para = new JumpPara();
        para.put("aid", struct.goods.get(0).aid);
        JumpActivity.jump(activity, "com.fendafen.intent.action.LOOK_MACHINES_IN_STOCK", para);
    }

    /**
     * Used for type "3": it stores the first goods' aid globally and fetches the ticket by apid
     * before jumping, and it returns early if the goods list is empty.
     */
    private static void jumpToQrCodeDetail(Activity activity, PickUpCodeStruct struct, boolean isShowOutPagePickBtn) {
        if (!Util.isListNonEmpty(struct.goods)) return;
        G.setArticleId(struct.goods.get(0).aid);

        S.record.rec101("11206", "", struct.goods.get(0).aid);

        GetQuna.getQrCodeDetailData(struct.apid, new GetQuna.QrCodeCallback() {
            @Override
            public void onRequestFail(JSONObject response) {
                try {
                    String msg = response.getString("msg");
                    new ZZSSAlert(activity, "趣拿提示", msg, "确定", null).show();
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onRequestSuccess(JSONObject response) {
                try {
                    // Reads "data" into a Ticket, and the applyId from that Ticket is what the
                    // detail screen receives, together with back=true and jumpFlag "0".
                    Ticket ticket = JCLoader.load(response.getJSONObject("data"), Ticket.class);
                    JumpPara para = new JumpPara();
                    para.put("applyId", ticket.applyId);
                    para.put("back", true);
                    para.put("jumpFlag", "0");
                    if (isShowOutPagePickBtn)
                        para.put("pickCount", "1");  //表示跳转界面有领取按钮
                    else
                        para.put("pickCount", "0");//表示跳转界面没有领取按钮
                    JumpActivity.jump(activity, "com.fendafen.intent.action.FP_DETAIL_REQUEST", para);
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onRequestError() {
            }

            @Override
            public void onResponseParseTypeError(ResponseParse response) {
                // Only a response that is not a JSON object shows the toast and closes the hosting
                // activity.
                if (!response.typeIsJsonObject()) {
                    Util.showToast(activity, "二维码数据错误啦~");
                    activity.finish();
                }
            }
        }, null);
    }

    /**
     * Public entry point that routes on type: "1" opens SRP detail by order id, "2" opens it by
     * apply id, and "3" fetches the full ticket; any other type, a null activity or a null struct
     * does nothing.
     */
    public static void jumpToQrCodeDetailActivity(Activity activity, PickUpCodeStruct struct, boolean isShowOutPagePickBtn) {
        if (activity == null || struct == null) return;
        switch (struct.type) {
            case "1":
                jumpToQrCodeSrpDetail(activity, struct, true);
                break;

            case "2":
                jumpToQrCodeSrpDetail(activity, struct, false);
                break;

            case "3":
                jumpToQrCodeDetail(activity, struct, isShowOutPagePickBtn);

                break;
        }
    }

    /**
     * Inflates a new popup on each tap; the icon and its action depend on type, and a type "2" row
     * gets neither, so tapping does nothing.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_of_pick_up_code, null);
        ImageView ivIcon = contentView.findViewById(R.id.ivIcon);

        switch (struct.type) {
            case "1":
                ivIcon.setImageResource(R.mipmap.pop_apply_refund);
                break;

            case "3":
                ivIcon.setImageResource(R.mipmap.pop_delete_code);
                break;
        }

        ivIcon.setOnClickListener(v -> {
            ClickTracker.track(v);
            // The popup is dismissed first so it does not stay over the dialog that follows.
            popupWindow.dismiss();
            switch (struct.type) {
                case "1":
                    // A type "1" order with refund false only gets the toast, and no refund dialog
                    // opens.
                    if (!struct.refund) {
                        String msg = "您的订单实际支付金额为0元，暂不支持退款，如有疑问请联系在线客服";
                        Util.showToast(activity, msg);
                        return;
                    }
                    showRefundReasonDialog();
                    break;

                case "3":
                    deleteQrCode();
                    break;
            }
        });

        // Making the popup focusable lets a touch outside it or the back key dismiss it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);

        // A background drawable is what lets outside touches dismiss the popup on older Android
        // versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // The window was just created, so this check always passes here; the popup opens 90 px
        // left of the more icon and just below its bottom edge.
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            binding.ivMore.getLocationOnScreen(location);
            // 显示在更多按钮下方
            popupWindow.showAtLocation(binding.ivMore, Gravity.NO_GRAVITY, location[0] - 90, location[1] + binding.ivMore.getHeight());
        }
    }

    private void showRefundFailedDialog() {
        if (failedDialog == null) {
            failedDialog = new ZZSSAlertRefundFailedDialog(activity);
        }
        failedDialog.show();
    }

    /**
     * The fragment is created once with the reason list and struct.total, and its confirm callback
     * is wired to submitRefund.
     */
    private void showRefundReasonDialog() {
        if (dialogFragment == null) {
            dialogFragment = new RefundReasonDialogFragment(refundReasonList, struct.total);
            dialogFragment.setOnConfirmPayWayCallback(this::submitRefund);
        }

        dialogFragment.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * The refund amount is formatted through Util before it is passed to the success dialog.
     */
    private void showRefundSuccessDialog(float actualAmount, int date) {
        String amount = Util.setFormatPriceValue(Util.convertStr(actualAmount));
        if (refundSuccessDialog == null) {
            refundSuccessDialog = new ZZSSAlertRefundDialog(activity, amount, date);
        }
        refundSuccessDialog.show();
    }

    /**
     * Closes the reason dialog and submits the order id with the chosen reason; on success it
     * shows the amount, stops the ticker and reloads the list.
     */
    private void submitRefund(String reason) {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }

        GetQuna.submitRefund(struct.oid, reason, new GetQuna.GetRefundCallback() {
            @Override
            public void onSuccess(float actualAmount, int date) {
                showRefundSuccessDialog(actualAmount, date);

                // 结束计时
                cancelTimer();
                // 更新界面列表
                activity.loadActivationData(true);
            }

            @Override
            public void onFailed(String msg) {
                // The failure dialog is shown without the message returned by the server.
                showRefundFailedDialog();
            }
        });
    }

    /**
     * Safe to call more than once. shutdown stops further periodic runs of the executor, while
     * TimerTask.cancel only marks the task as cancelled. Clearing both fields lets the next bind
     * start a fresh ticker.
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
     * Returns null before the first server-time callback and after cancelTimer.
     */
    public ScheduledExecutorService getTimer() {
        return timer;
    }

    public TimerTask getTimerTask() {
        return timerTask;
    }

    @Override
    public int getViewType() {
        // The layout id also serves as the tag key that links the row view to this bean.
        return R.layout.pick_up_code_item_of_srp;
    }

    /**
     * Lets code holding this bean open the SRP detail with its own activity and struct.
     */
    public void jumpToQrCodeSrpDetail(boolean byOrderId) {
        jumpToQrCodeSrpDetail(activity, struct, byOrderId);
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Bindings of any other type are ignored. The root is tagged with this bean so the ticker
        // can check whether the row still belongs to it, and initData runs after that.
        if (!(binding instanceof PickUpCodeItemOfSrpBinding)) return;
        this.binding = (PickUpCodeItemOfSrpBinding) binding;
        this.binding.getRoot().setTag(R.layout.pick_up_code_item_of_srp, this);
        initData();
    }

    /**
     * Only one id is sent and the other is left blank, e.g. byOrderId true sends orderId=oid with
     * applyId="", and srpOrderType always carries struct.type.
     */
    private static void jumpToQrCodeSrpDetail(Activity activity, PickUpCodeStruct struct, boolean byOrderId) {
        if (!Util.isListNonEmpty(struct.goods)) return;
        JumpPara para = new JumpPara();
        para.put("jumpFlag", "0");
        if (byOrderId) {
            para.put("orderId", struct.oid);
            para.put("applyId", "");
        } else {
            para.put("orderId", "");
            para.put("applyId", struct.apid);
        }
        para.put("srpOrderType", struct.type);

        JumpActivity.jump(activity, "com.fendafen.intent.action.QUNA_REQUEST_SRP", para);
    }
}
