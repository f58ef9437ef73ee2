/*
 * Shows and updates a pick-up status float bar on the current activity through EasyFloat, in two
 * copies: one tagged FLOAT_TAG_HOME for the home page and one tagged FLOAT_TAG for inner pages.
 * showPickUpDialog stores the order on the singleton and then either refreshes an existing float
 * or builds a new one. The new float's layout callback caches its child views in the matching set
 * of static fields. showOrderData then fills those views and binds their clicks from the order's
 * status and result. The click handlers call hideFloatDialog to hide or dismiss, and a failure
 * result calls showFloatDialog to bring back a float the user hid. getSpitShowPage is a separate
 * request that passes the parsed page, type and link to a GetPageCallback.
 */
package com.fendafen.zzss480.widget.floatview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.json_struct.order.OutOrderStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginOutHideRemindFloat;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.sys_util.ClipboardUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertNormalDialog;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class PickUpFloatUtil implements NetKey
{
    /**
     * The two EasyFloat tags. Each activity can hold one float under each tag, so the home and
     * inner bars are tracked and removed separately.
     */
    public final static String FLOAT_TAG = "pick_up_dialog";
    public final static String FLOAT_TAG_HOME = "pick_up_dialog_home";

    /**
     * Values for the type argument of hideFloatDialog. Any value other than DISMISS_FLOAT_DIALOG
     * takes the hide branch.
     */
    public final static int DISMISS_FLOAT_DIALOG = 0; // 完全销毁提醒
    public final static int HIDE_FLOAT_DIALOG = 1;// 隐藏暂时隐藏提醒
    @SuppressLint("StaticFieldLeak")
    public static PickUpFloatUtil mInstance;

    /**
     * Values for the position arguments. hideFloatDialog does nothing per position for other
     * values, while showPickUpDialog treats any value other than POSITION_FLOAT_DIALOG_HOME as an
     * inner page.
     */
    public final static int POSITION_FLOAT_DIALOG_HOME = 0;// 首页
    public final static int POSITION_FLOAT_DIALOG_OTHER = 1;// 其他内页

    /**
     * Last order passed to showPickUpDialog. showFloatDialog rebuilds the inner float from it, and
     * every dismiss in hideFloatDialog sets it back to null.
     */
    public OutOrderStruct curStruct = null;

    /**
     * Lazily creates the single instance that holds curStruct. The views themselves are kept in
     * static fields, not on the instance.
     */
    public static PickUpFloatUtil getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new PickUpFloatUtil();
        }

        return mInstance;
    }

    /**
     * Child views of the inner-page float. They are filled in the layout callback of
     * showPickUpDialog and reused when that float already exists, so they belong to whichever
     * inner float was built last.
     */
    @SuppressLint("StaticFieldLeak") private static RelativeLayout rlOuting;
    @SuppressLint("StaticFieldLeak") private static ImageView ivIconOuting;
    @SuppressLint("StaticFieldLeak") private static ImageView ivIcon;
    @SuppressLint("StaticFieldLeak") private static Button btnRight;
    @SuppressLint("StaticFieldLeak") private static TextView tvStatus;
    @SuppressLint("StaticFieldLeak") private static TextView tvContent;
    @SuppressLint("StaticFieldLeak") private static ImageView ivClose;

    /**
     * The same set of views for the home-page float, filled only when position is
     * POSITION_FLOAT_DIALOG_HOME.
     */
    @SuppressLint("StaticFieldLeak") private static RelativeLayout rlOutingHome;
    @SuppressLint("StaticFieldLeak") private static ImageView ivIconOutingHome;
    @SuppressLint("StaticFieldLeak") private static ImageView ivIconHome;
    @SuppressLint("StaticFieldLeak") private static Button btnRightHome;
    @SuppressLint("StaticFieldLeak") private static TextView tvStatusHome;
    @SuppressLint("StaticFieldLeak") private static TextView tvContentHome;
    @SuppressLint("StaticFieldLeak") private static ImageView ivCloseHome;

    /**
     * Sends uid, city id, mid, the fixed show value and spitPosition (as type) to
     * U.SPIT_SHOW_PAGE, then reports the parsed data to callback, which may be null.
     */
    public static void getSpitShowPage(int spitPosition, String mid, GetPageCallback callback)
    {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("cid", G.getCityId());
        map.put("mid", mid);
        map.put("show", "zs");
        map.put("type", spitPosition);

        GetData.getDataJson(false, U.SPIT_SHOW_PAGE, null, map, parse ->
        {
            // A response that is not a JSON object returns without calling either callback method.
            if (!parse.typeIsJsonObject())
                return;

            JSONObject json = parse.getJsonObject();
            try
            {
                // A missing success or data key throws into the outer catch and ends in onFail,
                // the same as a false success flag.
                if(json.getBoolean("success"))
                {
                    JSONObject data = json.getJSONObject("data");

                    // Each data field is read in its own try, so a missing field keeps its
                    // default. For example, data holding only page 3 yields onSuccess(3, 0, "")
                    // with an empty link.
                    int page = 0;
                    try
                    {
                        page = data.getInt("page");
                    }
                    catch (JSONException ignored) { }

                    int type = 0;
                    try
                    {
                        type = data.getInt("type");
                    }
                    catch (JSONException ignored) { }

                    String link = "";
                    try
                    {
                        link = data.getString("link");
                    }
                    catch (JSONException e)
                    {

                    }

                    if(callback != null)
                        callback.onSuccess(page, type, link);
                }
                else
                {
                    if(callback != null)
                        callback.onFail();
                }
            }
            catch (JSONException e)
            {
                if(callback != null)
                    callback.onFail();
            }
        }, e ->
        {
            // Network errors also end in onFail.
            if(callback != null)
                callback.onFail();
        });
    }

    /**
     * Shorthand for the full overload that takes only the per-position branch, with no broadcast
     * and no clear-all.
     */
    public static void hideFloatDialog(Context context, int position, int type) { hideFloatDialog(context, position, type, false, false);}

    /**
     * A DISMISS_FLOAT_DIALOG type removes the float for good and clears curStruct. Any other type
     * only hides it, so showFloatDialog can bring it back. context must be an Activity, because
     * every branch casts it.
     */
    public static void hideFloatDialog(Context context, int position, int type, boolean isHideStillRemind, boolean isClearAll)
    {
        if (type == DISMISS_FLOAT_DIALOG)
        {
            // Clear-all sends the close broadcast and dismisses only the inner-page float,
            // whatever position is. The home float is not touched here.
            if (isClearAll)
            {
                Intent intent = new Intent();
                intent.setAction("close_pick_up_status_home");// 广播，关闭取货状态条
                context.sendBroadcast(intent);

                Activity activity = (Activity) context;
                EasyFloat.hide(activity, FLOAT_TAG);
                EasyFloat.dismiss(activity, FLOAT_TAG);
            }
            else
            {
                if (POSITION_FLOAT_DIALOG_HOME == position)
                {
                    Activity activity = (Activity) context;
                    EasyFloat.hide(activity, FLOAT_TAG_HOME);
                    EasyFloat.dismiss(activity, FLOAT_TAG_HOME);
                }

                if (POSITION_FLOAT_DIALOG_OTHER == position)
                {
                    Activity activity = (Activity) context;
                    EasyFloat.hide(activity, FLOAT_TAG);
                    EasyFloat.dismiss(activity, FLOAT_TAG);
                }
            }

            // Reached on every dismiss, even when position matches neither constant and no float
            // was removed.
            getInstance().curStruct = null;
        }
        else
        {
            // Used by the close button while goods are still coming out. It broadcasts the hide
            // action and hides only the inner float, which keeps that float for showFloatDialog to
            // show again.
            if (isHideStillRemind)
            {
                Intent intent = new Intent();
                intent.setAction("hide_pick_up_status_home");// 广播，隐藏取货状态条
                context.sendBroadcast(intent);

                Activity activity = (Activity) context;
                EasyFloat.hide(activity, FLOAT_TAG);
            }
            else
            {
                if (POSITION_FLOAT_DIALOG_HOME == position)
                {
                    Activity activity = (Activity) context;
                    EasyFloat.hide(activity, FLOAT_TAG_HOME);
                }

                if (POSITION_FLOAT_DIALOG_OTHER == position)
                {
                    Activity activity = (Activity) context;
                    EasyFloat.hide(activity, FLOAT_TAG);
                }
            }

        }
    }

    /**
     * Shows only the first notice of tags in tv. When the list is null or empty, or the first
     * notice's text is empty, failText is shown instead.
     */
    private static void showContent(Context context, List<OutOrderStruct.OrderNotice> tags, TextView tv, String failText)
    {
        int textColor = ContextCompat.getColor(context, R.color.theme_text_title_1);
        if (Util.isListNonEmpty(tags))
        {
            if (Util.isNullString(tags.get(0).text))
            {
                tv.setText(failText);
            }
            else
            {
                // A type 0 notice becomes a blue link to the new-user gift screen, and " >" is
                // appended to the text field of the notice object itself. Other types clear any
                // earlier listener and use the title color.
                if (tags.get(0).type == 0)
                {
                    tags.get(0).text = tags.get(0).text + " >";
                    textColor = ContextCompat.getColor(context, R.color.color_0085ff);
                    tv.setOnClickListener(v ->
                    {
                        ClickTracker.trackViewOnClick(v);
                        JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_NEW_USER_GIFT");
                    });
                }
                else
                    tv.setOnClickListener(null);

                tv.setText(tags.get(0).text);
                tv.setTextColor(textColor);
            }
        }
        else
            tv.setText(failText);
    }

    /**
     * Brings back floats the user hid while goods were coming out. An existing inner float is
     * shown again. If there is none and the activity is not ZZSSMain, a new inner float is built
     * from curStruct. The home float is only shown again, never rebuilt.
     */
    private static void showFloatDialog(Context context)
    {
        Activity activity = (Activity) context;
        if (EasyFloat.getFloatView(activity, FLOAT_TAG) != null)
            EasyFloat.show(activity, FLOAT_TAG);
        else
        {
            // 内页显示取货浮窗的时候 不等于主页
            if (!(context instanceof ZZSSMain))
                getInstance().showPickUpDialog(context, POSITION_FLOAT_DIALOG_OTHER, getInstance().curStruct);
        }

        if (EasyFloat.getFloatView(activity, FLOAT_TAG_HOME) != null)
            EasyFloat.show(activity, FLOAT_TAG_HOME);
    }

    // 更新浮窗
    public static void showOrderData(Context context, int position, OutOrderStruct curStruct, RelativeLayout rlOuting, ImageView ivIconOuting, ImageView ivIcon, Button btnRight, TextView tvStatus, TextView tvContent, ImageView ivClose)
    {
        // Fills one float's views from the order. The caller passes either the home set or the
        // inner set. Every click listener is rebound, so a refreshed float acts on the new order,
        // and position is carried into the handlers for hideFloatDialog. A null order leaves the
        // views unchanged.
        if (curStruct == null)
            return;

        // status stays empty for any status other than 1 or 2, so in that case the status text is
        // cleared at the end.
        String status = "";
        switch (curStruct.status)
        {
            // Status 1: the animated outing icon replaces the static icon and the right button is
            // removed.
            case 1: // 出货中
            {
                // 出货中显示转圈图和转动的信息
                rlOuting.setVisibility(View.VISIBLE);
                ivIcon.setVisibility(View.GONE);
                GlideUtils.loadGifImage(context, R.mipmap.pick_up_ing, ivIconOuting, null, 0, 0);

                // 只有一单时不显示出货进度
                status = curStruct.total == 1 ? "出货中 " : "出货中 " + curStruct.curr + "/" + curStruct.total;

                btnRight.setVisibility(View.GONE);
                btnRight.setOnClickListener(null);

                showContent(context, curStruct.periodNotice, tvContent, "请从取货口及时取走您的商品~");

                // Closing while goods are coming out only hides the float and sets the global
                // flag. The failure branch reads that flag to show the float again.
                ivClose.setOnClickListener(v ->
                {
                    ClickTracker.trackViewOnClick(v);
                    G.ActionFlag.isClosePickUpDialogInOutingGoods = true;
                    hideFloatDialog(context, position, HIDE_FLOAT_DIALOG, true, false);
                });
            }
            break;
            case 2: // 出货结果
            {
                // Every result posts EventOnLoginOutHideRemindFloat on RxBus before the result is
                // drawn.
                RxBus.getInstance().post(new EventOnLoginOutHideRemindFloat());

                rlOuting.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);

                switch (curStruct.result)
                {
                    case 1: // 出货成功
                    {
                        ivIcon.setImageResource(R.mipmap.pick_up_success);

                        // Unlike the outing line, this always shows progress: curr 1 and total 1
                        // give the label followed by 1/1.
                        status = "出货完成 " + curStruct.curr + "/" + curStruct.total;

                        showContent(context, curStruct.completeNotice, tvContent, "请从取货口及时取走您的商品~");

                        // The claim button takes priority. It appears only when the first complete
                        // notice has type 2. Otherwise the other flag decides whether the
                        // continue-pick-up button is offered.
                        if (Util.isListNonEmpty(curStruct.completeNotice) && curStruct.completeNotice.get(0).type == 2)
                        {
                            btnRight.setVisibility(View.VISIBLE);
                            btnRight.setText("点击领取");
                            btnRight.setOnClickListener(v ->
                            {
                                ClickTracker.trackViewOnClick(v);
                                hideFloatDialog(context, position, DISMISS_FLOAT_DIALOG);
                                JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW");
                            });
                        }
                        else
                        {
                            if (curStruct.other)
                            {
                                btnRight.setVisibility(View.VISIBLE);
                                btnRight.setText("继续取货");
                                btnRight.setOnClickListener(v ->
                                {
                                    ClickTracker.trackViewOnClick(v);

                                    // On ZZSSMain, the float tagged home_remind is hidden as well
                                    // before moving to the QR code list.
                                    if (context instanceof ZZSSMain)
                                    {
                                        EasyFloat.hide((Activity) context, "home_remind");
                                    }

                                    hideFloatDialog(context, position, DISMISS_FLOAT_DIALOG);
                                    JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
                                });
                            }
                            else
                            {
                                btnRight.setVisibility(View.GONE);
                                btnRight.setOnClickListener(null);
                            }
                        }

                        // After a success, the close button dismisses the float for good instead
                        // of hiding it.
                        ivClose.setOnClickListener(v ->
                        {
                            ClickTracker.trackViewOnClick(v);
                            hideFloatDialog(context, position, DISMISS_FLOAT_DIALOG);
                        });
                    }
                    break;
                    // Result 0 is drawn the same way as result 2. Any other result value leaves
                    // the icon image, the button and the listeners as they were, and leaves status
                    // empty.
                    case 0:
                    case 2: // 出货异常
                    {
                        RxBus.getInstance().post(new EventOnLoginOutHideRemindFloat());

                        // The flag is set only by the outing close button. Resetting it before
                        // showFloatDialog means the reshow happens once per close.
                        if (G.ActionFlag.isClosePickUpDialogInOutingGoods)
                        {
                            G.ActionFlag.isClosePickUpDialogInOutingGoods = false;

                            showFloatDialog(context);
                        }

                        status = "出货异常";

                        ivIcon.setImageResource(R.mipmap.pick_up_fail);
                        // Passing null always shows the fixed fallback text and ignores any notice
                        // from the server.
                        showContent(context, null, tvContent, "请关注机器屏幕信息或联系客服");

                        btnRight.setVisibility(View.VISIBLE);
                        btnRight.setText("联系客服");
                        btnRight.setOnClickListener(v ->
                        {
                            ClickTracker.trackViewOnClick(v);

                            // Only type 0 orders with an oid get the copy dialog. The order id,
                            // time and remark are shown and copied to the clipboard, and the
                            // dialog's confirm button dismisses the float and opens the help page.
                            // All other orders go straight to that page.
                            if (curStruct.type == 0)
                            {
                                if (!Util.isNullString(curStruct.oid))
                                {
                                    String data = "订单编号：" + curStruct.oid + "\n下单时间：" + curStruct.ct + "\n订单备注：" + curStruct.remark;

                                    new ZZSSAlertNormalDialog(
                                            context, "已帮您复制以下信息", data, "", "", "去粘贴", false,
                                            false, false, 0, true, null,
                                            dialog ->
                                            {
                                                hideFloatDialog(context, position, DISMISS_FLOAT_DIALOG);

                                                JumpActivity.jumpToUrl((Activity) context, G.getH5HelpUrl());
                                            }
                                    ).show();

                                    // The copy happens as soon as the dialog is shown, before the
                                    // user confirms.
                                    ClipboardUtil.setCopy(context, data);
                                }
                                else
                                {
                                    hideFloatDialog(context, position, DISMISS_FLOAT_DIALOG);

                                    JumpActivity.jumpToUrl((Activity) context, G.getH5HelpUrl());
                                }
                            }
                            else
                            {
                                hideFloatDialog(context, position, DISMISS_FLOAT_DIALOG);

                                JumpActivity.jumpToUrl((Activity) context, G.getH5HelpUrl());
                            }
                        });

                        ivClose.setOnClickListener(v ->
                        {
                            ClickTracker.trackViewOnClick(v);

                            // Closing a failure asks first. The cancel handler does nothing, and
                            // only the confirm handler dismisses the float.
                            new ZZSSAlertNormalDialog(
                                    context, "确定关闭出货异常提醒吗？", "如果问题已解决可以直接关闭", "", "暂不关闭", "关闭", false,
                                    false, true, 0,
                                    dialog ->
                                    {

                                    },
                                    dialog -> hideFloatDialog(context, position, DISMISS_FLOAT_DIALOG)
                            ).show();
                        });
                    }
                    break;
                }
            }
            break;
        }

        // Set last, after the branches have picked the label. An unknown status gives an empty
        // label.
        tvStatus.setText(status);
    }

    /**
     * 显示浮窗
     */
    public void showPickUpDialog(Context context, int position, OutOrderStruct curStruct)
    {
        // The order is saved first so showFloatDialog can rebuild from it later. If a float with
        // this position's tag already exists on the activity, only its views are refreshed through
        // the cached statics.
        this.curStruct = curStruct;
        String tag = FLOAT_TAG;

        if (POSITION_FLOAT_DIALOG_HOME == position)
        {
            Activity activity = (Activity) context;
            tag = FLOAT_TAG_HOME;
            if (EasyFloat.getFloatView(activity, FLOAT_TAG_HOME) != null)
            {
                ZZSSLog.e("PickUpFloatUtil", "更新浮窗-首页");

                showOrderData(context, position, curStruct, rlOutingHome, ivIconOutingHome, ivIconHome, btnRightHome, tvStatusHome, tvContentHome, ivCloseHome);
                return;
            }
        }
        else
        {
            Activity activity = (Activity) context;
            tag = FLOAT_TAG;
            if (EasyFloat.getFloatView(activity, FLOAT_TAG) != null)
            {
                ZZSSLog.e("PickUpFloatUtil", "更新浮窗-内页");

                showOrderData(context, position, curStruct, rlOuting, ivIconOuting, ivIcon, btnRight, tvStatus, tvContent, ivClose);
                return;
            }
        }

        // No float yet: create one for this activity only, not draggable, full width and placed 34
        // dp below the status bar. Its layout callback caches the child views in the set for
        // position before filling them, so later calls can refresh without building again.
        EasyFloat.with(context)
                .setLayout(R.layout.float_view_of_pick_up, view ->
                {
                    if (POSITION_FLOAT_DIALOG_HOME == position)
                    {
                        rlOutingHome = view.findViewById(R.id.rlOuting);
                        ivIconOutingHome = view.findViewById(R.id.ivIconOuting);
                        ivIconHome = view.findViewById(R.id.ivIcon);
                        btnRightHome = view.findViewById(R.id.btnRight);
                        tvStatusHome = view.findViewById(R.id.tvStatus);
                        tvContentHome = view.findViewById(R.id.tvContent);
                        ivCloseHome = view.findViewById(R.id.ivClose);

                        ZZSSLog.e("PickUpFloatUtil", "初始化浮窗-首页");

                        showOrderData(context, position, curStruct, rlOutingHome, ivIconOutingHome, ivIconHome, btnRightHome, tvStatusHome, tvContentHome, ivCloseHome);
                    }
                    else
                    {
                        rlOuting = view.findViewById(R.id.rlOuting);
                        ivIconOuting = view.findViewById(R.id.ivIconOuting);
                        ivIcon = view.findViewById(R.id.ivIcon);
                        btnRight = view.findViewById(R.id.btnRight);
                        tvStatus = view.findViewById(R.id.tvStatus);
                        tvContent = view.findViewById(R.id.tvContent);
                        ivClose = view.findViewById(R.id.ivClose);

                        ZZSSLog.e("PickUpFloatUtil", "初始化浮窗-内页");

                        showOrderData(context, position, curStruct, rlOuting, ivIconOuting, ivIcon, btnRight, tvStatus, tvContent, ivClose);
                    }
                })
                .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setTag(tag)
                .setDragEnable(false)
                .setLocation(0, S.Hardware.statusBarHeight + DimenUtil.dip2px(context, 34.0F))
                .setMatchParent(true, false)
                .registerCallbacks(new OnFloatCallbacks()
                {
                    // The callbacks only log the float's lifecycle and touch events.
                    @Override
                    public void createdResult(boolean b, String s, View view)
                    {
                        ZZSSLog.e("PickUpFloatUtil", b + "：" + s);
                    }

                    @Override
                    public void show(View view)
                    {
                        ZZSSLog.e("PickUpFloatUtil", "show");
                    }

                    @Override
                    public void hide(View view)
                    {
                        ZZSSLog.e("PickUpFloatUtil", "hide");
                    }

                    @Override
                    public void dismiss()
                    {
                        ZZSSLog.e("PickUpFloatUtil", "dismiss");
                    }

                    @Override
                    public void touchEvent(View view, MotionEvent motionEvent)
                    {
                        ZZSSLog.e("PickUpFloatUtil", "touchEvent");
                    }

                    @Override
                    public void drag(View view, MotionEvent motionEvent)
                    {
                        ZZSSLog.e("PickUpFloatUtil", "drag");
                    }

                    @Override
                    public void dragEnd(View view)
                    {
                        ZZSSLog.e("PickUpFloatUtil", "dragEnd");
                    }
                })
                .show();
    }

    /**
     * Result of getSpitShowPage. onSuccess carries page, type and link, with 0, 0 and an empty
     * link for missing fields. onFail covers a false success flag, a missing success or data key,
     * and network errors.
     */
    public interface GetPageCallback
    {
        void onSuccess(int page, int type, String link);
        void onFail();
    }
}
