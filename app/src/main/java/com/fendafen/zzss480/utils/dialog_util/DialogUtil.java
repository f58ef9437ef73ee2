/*
 * Builds and shows the app's alert dialogs, and makes the network requests that decide whether
 * some of them appear. Each request method fills a parameter map from G (user id, device id,
 * usually city id) plus "show"="zs". It sends the map through GetData with a success lambda and an
 * error lambda, reads the JSON envelope's "success" flag and its "data", and reports through a
 * caller-supplied callback that may be null. Each dialog method wraps its nullable listeners so a
 * null one is skipped, then calls show(). Two flows chain steps: getNewUserPrizeAreaAndDialog
 * sends a second request only after the first answers yes, and finishBrowserTimer shows a coupon
 * dialog itself when the server reports a reward.
 */
package com.fendafen.zzss480.utils.dialog_util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.NewUserCouponField;
import com.fendafen.zzss480.object.entity.NewUserCouponStruct;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.GoodsCommentStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertMachineStatusTipsDialog;
import com.fendafen.zzss480.view.alert.ZZSSAlertNormalDialog;
import com.fendafen.zzss480.view.alert.agreement.ZZSSReadPolicyDialog;
import com.fendafen.zzss480.view.alert.coupon.ZZSSAlertNewUserCouponsDialog;
import com.fendafen.zzss480.view.alert.coupon.ZZSSAlertNewUserPrizeDialog;
import com.fendafen.zzss480.view.alert.home.ZZSSAlertInitLevelDialog;
import com.fendafen.zzss480.view.alert.home.ZZSSAlertInviteDialog;
import com.fendafen.zzss480.view.alert.home.ZZSSAlertTasteLevelUpgradeDialog;
import com.fendafen.zzss480.view.alert.home.ZZSSAlertUpgradeAnim;
import com.fendafen.zzss480.view.alert.home.ZZSSAlertUpgradeLevelDialog;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterLegsStruct;
import com.fendafen.zzss480.widget.dialog.MapAppsDialogFragment;
import com.fendafen.zzss480.widget.dialog.bottomsheet.SheetDialogItem;
import com.fendafen.zzss480.widget.floatview.PermissionFloatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogUtil implements NetKey {
    /**
     * Result shape for requestLegsPrize, which always passes null for couponList, so
     * implementations must not rely on the list there.
     */
    public interface ShowDialogCallback {
        void onShow(boolean show, List<ShoppingCartCoupon> couponList);
    }

    /**
     * Result shape for receivePrize: idList holds the strings of the response's "data" array in
     * order, and extraLeg is read from the top-level "extraLeg" key, not from inside "data".
     */
    public interface ReceivePrizeCallback {
        void onFinished(List<String> idList, int extraLeg);
    }

    public interface OrderPrizeLegsCallback {
        void callback(TaskCenterLegsStruct model);
    }

    public interface DialogButtonClickListener {
        void onClick(ZZSSAlertNormalDialog dialog);
    }

    public interface OnClickBtnCallback {
        void callback();
    }

    /**
     * Shared by startBrowserTimer and finishBrowserTimer: rid is non-empty only on a successful
     * start, and hasReward is true only after a successful finish whose data says "reward".
     */
    public interface BrowserTaskCallback {
        void onFinished(boolean success, String rid, boolean hasReward);
    }

    /**
     * Blocking two-button dialog: the title, content and button texts go straight to
     * ZZSSAlertNormalDialog, and each button click is forwarded to its listener with the dialog
     * instance, so the listener decides whether to dismiss.
     */
    public static void showNormalDialog(final Context context, String strTitle, String strContent,
                                        String strYes, String strNo, int gravity,
                                        boolean isVertical, final DialogButtonClickListener yesListener, final DialogButtonClickListener noListener) {
        final ZZSSAlertNormalDialog dialog = new ZZSSAlertNormalDialog(context, strTitle, strContent, "",
                strYes, strNo, isVertical, false, true, gravity, (dialog1) -> {
            if (yesListener != null) {
                yesListener.onClick(dialog1);
            }
        }, (dialog2) -> {
            if (noListener != null) {
                noListener.onClick(dialog2);
            }
        });
        // Outside taps and back presses are both disabled, so the only way out is one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Short form with no title and the vertical button layout, delegating to the full overload.
     */
    public static void showNormalDialog(final Context context, String strContent, String strYes, String strNo, int gravity,
                                        final DialogButtonClickListener yesListener,
                                        final DialogButtonClickListener noListener) {
        showNormalDialog(context, "", strContent, strYes, strNo, gravity, true, yesListener, noListener);
    }

    /**
     * Two-step sequence: the level-up animation for data.level plays first, and only its
     * completion callback opens the taste-level upgrade dialog with the same data; data must be
     * non-null because its level is read immediately.
     */
    public static void showUpgradeAnimDialog(Context context, TasteNewGiftStruct data) {
        ZZSSAlertUpgradeAnim dialog = new ZZSSAlertUpgradeAnim(context, data.level, () -> {
            ZZSSAlertTasteLevelUpgradeDialog taskDialog = new ZZSSAlertTasteLevelUpgradeDialog(context, data);
            taskDialog.show();
        });
        dialog.show();
    }

    /**
     * Forwards the invite dialog's button click and its exit-page event to the two listeners;
     * either may be null and is then skipped.
     */
    public static void showTasterInvitationDialog(Context context, ZZSSAlertInviteDialog.OnClickButtonListener callback,
                                                  ZZSSAlertInviteDialog.OnExitPageListener l2) {
        ZZSSAlertInviteDialog dialog = new ZZSSAlertInviteDialog(context, () -> {
            if (callback != null) {
                callback.onClick();
            }
        }, () -> {
            if (l2 != null) {
                l2.onExit();
            }
        });
        dialog.show();
    }

    /**
     * Shows the initial taster level dialog for data; the single button click reaches l only when
     * l is non-null.
     */
    public static void showTasterLevelDialog(Context context, TasteNewGiftStruct data,
                                             ZZSSAlertInitLevelDialog.OnClickButtonListener l) {
        ZZSSAlertInitLevelDialog dialog = new ZZSSAlertInitLevelDialog(context, data, () -> {
            if (l != null)
                l.onClick();
        });
        dialog.show();
    }

    /**
     * Same pattern as showTasterLevelDialog, but for the upgrade-level dialog.
     */
    public static void showUpgradeLevelDialog(Context context, TasteNewGiftStruct data,
                                              ZZSSAlertUpgradeLevelDialog.OnClickButtonListener l) {
        ZZSSAlertUpgradeLevelDialog dialog = new ZZSSAlertUpgradeLevelDialog(context, data, () -> {
            if (l != null) {
                l.onClick();
            }
        });
        dialog.show();
    }

    /**
     * Asks the server whether the test-center guide should be shown: onSuccess("") only when
     * "success" and the boolean "data" are both true, onFailure("") when either is false or the
     * request fails at network level.
     */
    public static void getTestCenterGuideDialog(GetQuna.GetQunaCallBack callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("cid", G.getCityId());
        map.put("did", G.getDeviceId());
        map.put("show", "zs");
        GetData.getDataJson(false, U.TASTE_QUESTION_REMIND, null, map,
                parse -> {
                    // A response that is not a JSON object ends here, and so does a JSONException
                    // from a missing or non-boolean key; in both cases the callback is never
                    // called, so the caller cannot rely on exactly one answer.
                    if (!parse.typeIsJsonObject())
                        return;

                    JSONObject object = parse.getJsonObject();
                    try {
                        boolean success = object.getBoolean("success");
                        if (success) {
                            boolean need = object.getBoolean("data");
                            if (need) {
                                if (callback != null) {
                                    callback.onSuccess("");
                                }
                            } else {
                                if (callback != null) {
                                    callback.onFailure("");
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure("");
                            }
                        }
                    } catch (JSONException e) {
                    }
                }, volleyError -> {
                    if (callback != null) {
                        callback.onFailure("");
                    }
                });
    }

    /**
     * Returns a fresh list of five unselected report reasons whose ids are the loop index as text,
     * "0" to "4", so callers can match a reason by id; the last one is the catch-all choice.
     */
    public static List<SheetDialogItem> getReportReasons() {
        List<SheetDialogItem> reasonList = new ArrayList<>();
        for (int index = 0; index < 5; ++index) {
            SheetDialogItem item = new SheetDialogItem();
            item.id = "" + index;
            item.select = false;
            // The switch covers exactly the indices the loop produces, so each item gets a text;
            // widening the loop without a new case would add items with no text.
            switch (index) {
                case 0:
                    item.text = "造谣传播、涉嫌欺诈";
                    break;

                case 1:
                    item.text = "盗用他人作品";
                    break;

                case 2:
                    item.text = "头像、昵称违规";
                    break;

                case 3:
                    item.text = "冒充官方";
                    break;

                case 4:
                    item.text = "其他";
                    break;
            }

            reasonList.add(item);
        }
        return reasonList;
    }

    /**
     * Agreement counts only when the stored preference is exactly "1"; a missing or empty value,
     * or any other string, yields false.
     */
    public static boolean isAgreedPolicy() {
        return !TextUtils.isEmpty(G.getS("agree_clicked_policy_agreement"))
                && "1".equals(G.getS("agree_clicked_policy_agreement"));
    }

    /**
     * Shows the privacy-policy consent dialog with fixed title, body, link text and the two button
     * labels; every button press passes the clicked view to callback, so the caller tells agree
     * from disagree by the view.
     */
    public static void showPolicyDialog(Context context, ZZSSReadPolicyDialog.OnButtonClickListener callback) {
        ZZSSReadPolicyDialog dialog = new ZZSSReadPolicyDialog(context, "示例隐私权政策", 0, true,
                "为了准确、安全向您完成货品的交付及配送，我们会将您的收货信息提供给第三方物流公司用且仅用于快递发货之目的，不会作其他任何用途。点击阅读完整《示例隐私权政策》。",
                true, "《示例隐私权政策》", "不同意", "同意并继续", view -> {
            if (callback != null) {
                callback.onClick(view);
            }
        });
        dialog.show();
    }

    public static void showNewUserPrizeDialog(Context context, NewUserCouponStruct data) {
        // On first login a prize dialog showing data.total comes first and opens the coupon dialog
        // from its action; otherwise the coupon dialog opens directly. Each path logs its event
        // through S.record before moving on.
        boolean isFirstLogin = data.first;
        if (isFirstLogin) {
            S.record.rec101("2022021112", "",
                    G.getId());
            ZZSSAlertNewUserPrizeDialog dialogStart = new ZZSSAlertNewUserPrizeDialog(context,
                    data.total, () -> {
                S.record.rec101("2022021113", "",
                        G.getId());
                showNewUserCouponsDialog(context, data);
            });
            dialogStart.show();
        } else {
            showNewUserCouponsDialog(context, data);
        }
    }

    /**
     * context is cast to Activity when the button is pressed, so it must be an Activity or the
     * jump throws ClassCastException; the button leads to the main screen's fragment chosen by the
     * given flag.
     */
    public static void showNewUserCouponPrizeDialog(Context context, List<NewUserCouponField> list) {
        ZZSSAlertNewUserCouponsDialog dialog = new ZZSSAlertNewUserCouponsDialog(context, 0, "去下单", list, false,
                () -> JumpActivity.jumpToZZSSMain((Activity) context, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2"));
        dialog.show();
        // The refresh flag is set as soon as the dialog is shown, not when it closes, so screens
        // checking it see the task as finished right away.
        G.ActionFlag.finishedNewUserCouponTaskRefresh = true;
    }

    /**
     * Coupon list dialog for a new user; its "see more" button logs an event and opens the
     * new-user gift screen, and that needs context to be an Activity for the cast.
     */
    public static void showNewUserCouponsDialog(Context context, NewUserCouponStruct data) {
        ZZSSAlertNewUserCouponsDialog dialog = new ZZSSAlertNewUserCouponsDialog(context, "查看更多新人礼", data, () -> {
            S.record.rec101("2022021114", "", G.getId());
            JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_NEW_USER_GIFT");
        });
        dialog.show();
    }

    // Asks whether the new-user block is shown, then loads the pop-up coupon data
    public static void getNewUserPrizeAreaAndDialog(GetQuna.GetNewUserPrizeCallback callback) {
        // The same params map is sent to both requests, so the pop request carries exactly the
        // uid, cid and show values of the block request.
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("cid", G.getCityId());
        params.put("show", "zs");
        GetData.getDataPost(false, U.NEW_USER_RETENTION_BLOCK, null, params,
                parseBlock -> {
                    if (!parseBlock.typeIsJsonObject()) {
                        if (callback != null) {
                            callback.callback(false, null);
                        }
                        return;
                    }
                    // A one-element array lets the nested lambda replace the struct although
                    // captured locals must be effectively final; it starts as an empty struct, not
                    // null.
                    final NewUserCouponStruct[] couponObj = {new NewUserCouponStruct()};
                    JSONObject blockObj = parseBlock.getJsonObject();
                    boolean needShowBtn = false;
                    try {
                        // A missing or non-boolean key throws before the assignment, leaving
                        // needShowBtn false and leading to callback(false, null).
                        needShowBtn = blockObj.getBoolean("success") && blockObj.getBoolean("data");
                    } catch (JSONException e) {
                    }

                    if (needShowBtn) {
                        GetData.getDataPost(false, U.NEW_USER_RETENTION_POP, null, params, parseResult -> {
                            // A non-object pop response returns without calling back, so in this
                            // one case the caller hears nothing.
                            if (!parseResult.typeIsJsonObject())
                                return;

                            JSONObject resultObj = parseResult.getJsonObject();
                            try {
                                // When the pop response says "success" is false, no exception
                                // occurs and the code below still reports true with the empty
                                // default struct from the array.
                                if (resultObj.getBoolean("success")) {
                                    JSONObject dataObj = resultObj.getJSONObject("data");
                                    couponObj[0] = JCLoader.load(dataObj, NewUserCouponStruct.class);
                                }
                            } catch (JSONException e) {
                                if (callback != null) {
                                    callback.callback(false, null);
                                }
                                return;
                            }

                            // Reached with the loaded struct or the empty default, so a true
                            // result alone does not mean coupon data arrived.
                            if (callback != null) {
                                callback.callback(true, couponObj[0]);
                            }
                        }, volleyErrorPop -> {
                            if (callback != null) {
                                callback.callback(false, null);
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.callback(false, null);
                        }
                    }
                }, volleyErrorBlock -> {
                    if (callback != null) {
                        callback.callback(false, null);
                    }
                });
    }

    /**
     * Opens the bottom sheet listing map apps for the location in fet, using the activity's
     * support fragment manager and an empty tag.
     */
    public static void showMapApps(ViewPageActivity activity, Fet fet) {
        MapAppsDialogFragment bottomFragment = new MapAppsDialogFragment();
        bottomFragment.setLocation(fet);
        bottomFragment.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * Starts the browsing task named by G.ActionFlag.lookFansSayPageTaskId; on success the
     * server's "data" string is the record id to pass later to finishBrowserTimer as rid.
     */
    public static void startBrowserTimer(BrowserTaskCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("show", "zs");
        map.put("id", G.ActionFlag.lookFansSayPageTaskId);
        map.put("cid", G.getCityId());
        GetData.getDataJson(false, U.TASK_BROWSER_START, null, map, parse -> {
            // A non-object response returns silently, while a JSON error or network error reports
            // (false, "", false).
            if (!parse.typeIsJsonObject())
                return;

            JSONObject obj = parse.getJsonObject();
            try {
                boolean success = obj.getBoolean("success");
                if (success) {
                    String rid = obj.getString("data");
                    if (callback != null) {
                        callback.onFinished(true, rid, false);
                    }
                } else if (callback != null) {
                    callback.onFinished(false, "", false);
                }
            } catch (JSONException ignored) {
                if (callback != null) {
                    callback.onFinished(false, "", false);
                }
            }
        }, volleyError -> {
            if (callback != null) {
                callback.onFinished(false, "", false);
            }
        });
    }

    /**
     * Ends the browsing record rid. When the server grants a reward, the reward dialog is shown
     * here on activity before the callback runs, so callers only need hasReward to update their
     * own state.
     */
    public static void finishBrowserTimer(Activity activity, String rid, BrowserTaskCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("show", "zs");
        map.put("rid", rid);
        map.put("cid", G.getCityId());
        GetData.getDataJson(false, U.TASK_BROWSER_FINISH, null, map, parse -> {
            if (!parse.typeIsJsonObject())
                return;

            JSONObject obj = parse.getJsonObject();
            try {
                boolean success = obj.getBoolean("success");
                // When "success" is false no branch calls back, so the callback only ever sees
                // success true or an error outcome.
                if (success) {
                    JSONObject dataObj = obj.getJSONObject("data");

                    boolean hasReward = dataObj.getBoolean("reward");
                    if (hasReward) {
                        List<NewUserCouponField> prizeList = new ArrayList<>();
                        // This inner try swallows a bad or missing "rewardField", so the outer
                        // code still reports success with hasReward true even if no dialog
                        // appeared.
                        try {
                            JSONObject prizeObj = dataObj.getJSONObject("rewardField");
                            // Whatever JCLoader returns is added, so the list has one element once
                            // this line runs.
                            prizeList.add(JCLoader.load(prizeObj, NewUserCouponField.class));
                            if (Util.isListNonEmpty(prizeList)) {
                                showNewUserCouponPrizeDialog(activity, prizeList);
                            }
                        } catch (JSONException ignored) {
                        }
                    }
                    if (callback != null) {
                        callback.onFinished(true, "", hasReward);
                    }
                }
            } catch (JSONException ignored) {
                if (callback != null) {
                    callback.onFinished(false, "", false);
                }
            }
        }, volleyError -> {
            if (callback != null) {
                callback.onFinished(false, "", false);
            }
        });
    }

    /**
     * Fetches the goods-comment pop-up data. Results map as follows: a loaded struct with a
     * non-empty tid goes to getCommentInfo, an empty tid gives onFailed(""), server failure passes
     * the server's "msg", a JSON error gives "", and a network error gives a fixed server-error
     * text.
     */
    public static void getCommentInfo(GetQuna.CommentInfoCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        GetData.getDataJson(false, U.GOODS_COMMENT_POP_INFO, null, params, parse -> {
            // Non-object responses return without calling back, unlike the other error paths in
            // this method.
            if (!parse.typeIsJsonObject())
                return;

            JSONObject obj = parse.getJsonObject();
            try {
                boolean success = obj.getBoolean("success");
                if (success) {
                    JSONObject dataObj = obj.getJSONObject("data");
                    GoodsCommentStruct struct = JCLoader.load(dataObj, GoodsCommentStruct.class);
                    if (callback != null) {
                        if (TextUtils.isEmpty(struct.tid)) {
                            callback.onFailed("");
                        } else {
                            callback.getCommentInfo(struct);
                        }
                    }
                } else {
                    if (callback != null) {
                        // "msg" is read only inside the callback-null check; if it is missing, the
                        // JSONException below turns it into onFailed("").
                        String msg = obj.getString("msg");
                        callback.onFailed(msg);
                    }
                }
            } catch (JSONException ignored) {
                if (callback != null) {
                    callback.onFailed("");
                }
            }
        }, volleyError -> {
            if (callback != null) {
                callback.onFailed("服务器错误");
            }
        });
    }

    /**
     * Loads the order-leg task pop-up data and reports it only when "success" is true and the
     * loaded struct is non-null; parse errors and network errors are dropped, so a missing
     * callback means "nothing to show".
     */
    public static void loadLegsTasks(OrderPrizeLegsCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        GetData.getDataJson(false, U.TASK_ORDER_LEG_POP_LIST, null,
                params, parse -> {
                    if (!parse.typeIsJsonObject())
                        return;

                    JSONObject object = parse.getJsonObject();
                    try {
                        if (object.getBoolean("success")) {
                            JSONObject dataObj = object.getJSONObject("data");
                            TaskCenterLegsStruct data = JCLoader.load(dataObj, TaskCenterLegsStruct.class);
                            if (data != null && callback != null) {
                                callback.callback(data);
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }, volleyError -> {
                });
    }

    /**
     * Asks whether the leg prize pop-up should show: onShow gets the server's boolean "data" when
     * "success" is true, false when "success" is false or a key is bad, false on network error,
     * and always a null coupon list.
     */
    public static void requestLegsPrize(ShowDialogCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        GetData.getDataJson(false, U.TASK_ORDER_PRIZE_LEGS, null, params, parse -> {
            if (!parse.typeIsJsonObject())
                return;

            JSONObject resultObj = parse.getJsonObject();
            boolean success = false;
            // success stays false if either key is missing, so a malformed object still produces a
            // callback, unlike a non-object response.
            try {
                if (resultObj.getBoolean("success")) {
                    success = resultObj.getBoolean("data");
                }
            } catch (JSONException ignored) {
            }
            if (callback != null) {
                callback.onShow(success, null);
            }
        }, volleyError -> {
            if (callback != null) {
                callback.onShow(false, null);
            }
        });
    }

    /**
     * Shows the machine status tips for status and fet; the dialog's single action is forwarded to
     * callback when it is non-null.
     */
    public static void showMachineStatusDialog(Context context, String status, Fet fet, OnClickBtnCallback callback) {
        ZZSSAlertMachineStatusTipsDialog dialog = new ZZSSAlertMachineStatusTipsDialog(
                context, status, fet, () -> {
            if (callback != null) {
                callback.callback();
            }
        });
        dialog.show();
    }

    /**
     * Claims the reward of one task-center mission; missionId is sent as "rid". Only a fully
     * successful response reaches the callback, and parse failures, "success" false and network
     * errors all end with no callback at all.
     */
    public static void receivePrize(String missionId, ReceivePrizeCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        params.put("cid", G.getCityId());
        params.put("rid", missionId);
        GetData.getDataJson(false, U.TASK_CENTER_AWARD_PRIZE, null, params,
                parse -> {
                    if (!parse.typeIsJsonObject())
                        return;

                    JSONObject obj = parse.getJsonObject();
                    try {
                        boolean success = obj.getBoolean("success");
                        if (success) {
                            JSONArray dataArr = obj.getJSONArray("data");
                            List<String> dataList = new ArrayList<>();
                            // Every element of "data" is read as a string, so numeric ids arrive
                            // as their text form.
                            for (int i = 0; i < dataArr.length(); ++i) {
                                dataList.add(dataArr.getString(i));
                            }
                            // Read after the list is built; if "extraLeg" is missing, the
                            // JSONException drops the whole result, including the ids already
                            // parsed.
                            int bonusLeg = obj.getInt("extraLeg");

                            if (callback != null) {
                                callback.onFinished(dataList, bonusLeg);
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                },
                volleyError -> {
                }
        );
    }

    /**
     * Explains why camera permission is needed and offers to open the app's system settings page.
     * Both buttons first hide the floating permission hint from PermissionFloatUtil, so it does
     * not stay on screen after the alert is answered.
     */
    public static void showCameraPermissionDialog(Activity activity) {
        ZZSSAlert alert = new ZZSSAlert(activity, "相机权限申请",
                "实现扫码、拍摄及发表图片评价等功能，您可在权限设置中手动开启", "去设置", "取消",
                zzssAlert -> {
                    PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                    JumpActivity.jumpToAppDetails(activity);
                },
                zzssAlert -> {
                    // Only the cancel path dismisses the alert explicitly; the settings path
                    // leaves the app for the system screen instead.
                    PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                    zzssAlert.dismiss();
                });
        // Not cancelable, so back presses cannot skip the hint cleanup that both buttons perform.
        alert.setCancelable(false);
        alert.show();
    }
}
