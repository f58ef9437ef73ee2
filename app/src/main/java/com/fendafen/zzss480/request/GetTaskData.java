/*
 * Static wrappers that send GetData requests for the task center, crab-leg rewards, goods exchange
 * and address upload, and report the results. Each one builds a parameter map from G values and
 * call arguments, then turns the server's JSON reply into a callback. Most handlers follow one
 * pattern: require a JSON object body, read the boolean "success", parse "data" with JCLoader into
 * a struct, and send every other outcome to a failure method. Each callback interface is declared
 * beside the method that uses it, and every callback invocation is guarded by a null check, so
 * null may be passed. Methods differ in whether a non-object body reaches the callback at all, so
 * callers must not assume that one of the two callback methods always runs.
 */
package com.fendafen.zzss480.request;

import android.app.Activity;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.brand.MachineSKU;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterInfo;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.notify_util.NotificationSetUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterLegsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterListStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterNewUserStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于任务的接口。包含任务的列表、奖励兑换接口等
 */
public class GetTaskData implements NetKey {

    /**
     * Result of uploadAddress: onSuccess when the server reports success, otherwise onFailed with
     * the server's "msg", or an empty string when the reply cannot be read.
     */
    public interface RequestCallback {
        void onSuccess();

        void onFailed(String msg);
    }

    /**
     * Result of loadCrabLegsGoods; onSuccess only ever receives a non-empty list, because an empty
     * or missing "machines" array is reported through onFailed.
     */
    public interface CrabLegsGoodsCallback {
        void onSuccess(List<MachineSKU> list);

        void onFailed();
    }

    /**
     * 兑换螃蟹腿商品
     *
     * @param gid      商品id
     * @param receiver 收货人
     * @param mobile   手机号
     * @param address  兑换地址
     */
    public static void convertGoodsByLegs(
            String gid,
            String receiver,
            String mobile,
            String address,
            CrabLegsConvertCallback callback
    ) {
        // The map carries the current G values alongside the goods and delivery fields; "show" is
        // the fixed value "zs" that most requests in this class send.
        HashMap<String, Object> tempMap = new HashMap<>();
        tempMap.put("uid", G.getId());
        tempMap.put("did", G.getDeviceId());
        tempMap.put("cid", G.getCityId());
        tempMap.put("show", "zs");
        tempMap.put("gid", gid);
        tempMap.put("receiver", receiver);
        tempMap.put("mobile", mobile);
        tempMap.put("address", address);

        // The response lambda reports a failed conversion with an empty message, and so does the
        // error lambda, so the caller cannot tell an error from an unreadable reply.
        GetData.getDataJson(
                false,
                U.MALL_GOODS_CONVERT,
                null,
                tempMap,
                response -> {
                    // The callback is not invoked when the body is not a JSON object.
                    if (!response.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = response.getJsonObject();
                    try {
                        // getBoolean throws when "success" is missing or not boolean-like, which
                        // lands in the catch block and ends in onFailed with an empty message.
                        boolean success = object.getBoolean("success");
                        if (success) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            if (callback != null) {
                                // Reaching this line requires a "msg" field. Without it
                                // onFailed receives an empty message.
                                callback.onFailed(object.getString("msg"));
                            }
                        }
                    } catch (JSONException ignored) {
                        if (callback != null) {
                            callback.onFailed("");
                        }
                    }
                },
                error -> {
                    if (callback != null) {
                        callback.onFailed("");
                    }
                }
        );
    }

    /**
     * 获得新用户任务的信息
     */
    public static void getNewUserTask(NewUserTaskCallback callback) {
        // When G.isLogging() is false the method returns before any request and never calls the
        // callback, so a caller waiting on the result must handle that case itself.
        if (!G.isLogging()) {
            return;
        }

        HashMap<String, Object> tempMap = new HashMap<>();
        tempMap.put("uid", G.getId());
        tempMap.put("cid", G.getCityId());
        tempMap.put("show", "zs");

        // Unlike the other requests here, this one goes through getDataNormal with two leading
        // false flags, and it sends no "did".
        GetData.getDataNormal(
                false,
                false,
                U.TASK_CENTER_NEW_USER_TASK,
                null,
                tempMap,
                response -> {
                    if (!response.typeIsJsonObject()) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                        return;
                    }

                    JSONObject object = response.getJsonObject();
                    // callbackSuccess records whether onSuccess ran; any path that leaves it
                    // false, including success false or a JSONException while reading "data",
                    // falls through to the single onFailed below.
                    boolean callbackSuccess = false;

                    try {
                        boolean success = object.getBoolean("success");
                        if (success) {
                            JSONObject objectData = object.getJSONObject("data");
                            TaskCenterNewUserStruct struct = JCLoader.load(objectData, TaskCenterNewUserStruct.class);

                            if (callback != null) {
                                // The flag is set only when a callback exists; with a null
                                // callback the trailing onFailed is skipped by its own null check,
                                // so nothing runs.
                                callbackSuccess = true;
                                callback.onSuccess(struct);
                            }
                        }
                    } catch (JSONException ignored) {
                    }

                    if (!callbackSuccess) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }
                },
                error -> {
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
        );
    }

    public interface NewUserTaskCallback {
        void onSuccess(TaskCenterNewUserStruct struct);
        
        void onFailed();
    }

    /**
     * Result of getTaskOrderPrizeLegs: callback receives the "fee" and "leg" values from "data"
     * only when both are positive, and onFailed covers everything else except a non-object body.
     */
    public interface TaskOrderReceiveLegsCallback {
        void callback(float fee, int leg);

        void onFailed();
    }

    /**
     * 从订单页领取腿的兑换码
     *
     * @param callback 领取是否成功
     */
    public static void getTaskOrderPrizeLegs(TaskOrderReceiveLegsCallback callback) {
        // Only the three identity fields are sent; unlike convertGoodsByLegs, this request has no
        // "cid".
        HashMap<String, Object> tempMap = new HashMap<>();
        tempMap.put("uid", G.getId());
        tempMap.put("did", G.getDeviceId());
        tempMap.put("show", "zs");

        GetData.getDataJson(
                false,
                U.TASK_ORDER_RECEIVE_LEGS,
                null,
                tempMap,
                response -> {
                    // A non-object body returns without any callback, while a network error calls
                    // onFailed.
                    if (!response.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject jsonObject = response.getJsonObject();

                    try {
                        boolean success = jsonObject.getBoolean("success");

                        if (success) {
                            JSONObject objectData = jsonObject.getJSONObject("data");
                            // Missing fields default to 0, which fails the check below; for
                            // example, fee 1.5 with no "leg" gives leg 0 and onFailed, while fee
                            // 1.5 with leg 3 gives callback(1.5f, 3).
                            float free = 0;
                            if (objectData.has("fee")) {
                                // The double is narrowed to float, so a value that needs more
                                // precision than a float holds is rounded before it reaches the
                                // callback.
                                free = (float) objectData.getDouble("fee");
                            }
                            int leg = 0;
                            if (objectData.has("leg")) {
                                leg = objectData.getInt("leg");
                            }

                            if (free > 0 && leg > 0) {
                                if (callback != null) {
                                    callback.callback(free, leg);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onFailed();
                                }
                            }
                        } else {
                            // success false is treated the same as zero values, and no server
                            // message is passed on.
                            if (callback != null) {
                                callback.onFailed();
                            }
                        }
                    } catch (JSONException ignored) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }
                },
                error -> {
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
        );
    }

    /**
     * 加载所有可以用螃蟹腿兑换的商品
     */
    public static void loadCrabLegsGoods(CrabLegsGoodsCallback callback) {
        HashMap<String, Object> tempMap = new HashMap<>();
        tempMap.put("cid", G.getCityId());
        tempMap.put("uid", G.getId());
        // The coordinates come from LocationUtil's current location at call time, read once for
        // longitude and once for latitude; this request sends no "did" or "show".
        tempMap.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        tempMap.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());

        GetData.getDataJson(
                false,
                U.CRAB_LEGS_CONVERT_LIST,
                null,
                tempMap,
                response -> {
                    if (!response.typeIsJsonObject()) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                        return;
                    }

                    JSONObject object = response.getJsonObject();
                    boolean callbackSuccess = false;

                    try {
                        boolean success = object.getBoolean("success");
                        // Each level is checked with has before it is read, so a missing "data" or
                        // "machines" leads to onFailed through the flag rather than through an
                        // exception.
                        if (success && object.has("data")) {
                            JSONObject objectData = object.getJSONObject("data");
                            if (objectData.has("machines")) {
                                JSONArray machinesArray = objectData.getJSONArray("machines");
                                // An empty array leaves callbackSuccess false and ends in
                                // onFailed, not in onSuccess with an empty list.
                                if (machinesArray.length() > 0) {
                                    List<MachineSKU> list = new ArrayList<>();
                                    for (int i = 0; i < machinesArray.length(); i++) {
                                        // If any element is not an object, getJSONObject throws
                                        // and the partly built list is discarded; onFailed follows
                                        // even though earlier elements parsed.
                                        MachineSKU machineSKU = JCLoader.load(machinesArray.getJSONObject(i), MachineSKU.class);
                                        list.add(machineSKU);
                                    }

                                    // Here the flag is set before the null check, which has the
                                    // same outcome as in getNewUserTask because onFailed is also
                                    // guarded.
                                    callbackSuccess = true;
                                    if (callback != null) {
                                        callback.onSuccess(list);
                                    }
                                }
                            }
                        }
                    } catch (JSONException ignored) {
                    }

                    if (!callbackSuccess) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }
                },
                error -> {
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
        );
    }

    /**
     * Result of convertGoodsByLegs; onFailed carries the server "msg", or an empty string on an
     * error or an unreadable reply.
     */
    public interface CrabLegsConvertCallback {
        void onSuccess();

        void onFailed(String msg);
    }

    /**
     * 通知服务器用户点击了按钮
     *
     * @param type 1为接受邀请，其他为领取奖励
     */
    public static void notifyServerClickedButton(int type) {
        HashMap<String, Object> tempMap = new HashMap<>();
        tempMap.put("uid", G.getId());
        tempMap.put("did", G.getDeviceId());
        tempMap.put("show", "zs");

        // type 1 selects TASTE_ACCEPT_INVITATION, and any other value, including 0 or a negative
        // number, selects TASTE_ACCEPT_REWARD; the reply goes to an empty lambda and null is
        // passed as the error handler, so the caller never learns the result.
        GetData.getDataJson(
                false,
                (type == 1) ? U.TASTE_ACCEPT_INVITATION : U.TASTE_ACCEPT_REWARD,
                null,
                tempMap,
                response -> {
                },
                null
        );
    }

    /**
     * 上传用户填写的地址
     *
     * @param address 格式为{usr,mobile,addr}的json串
     * @param rid     兑换码
     * @param callback   回调
     */
    public static void uploadAddress(
            String address,
            String rid,
            RequestCallback callback
    ) {
        HashMap<String, Object> tempMap = new HashMap<>();
        // The address string must be a JSON object with "usr", "mobile" and "addr"; if it cannot
        // be parsed or a key is missing, the method returns before sending anything and never
        // calls the callback. For example, {"usr":"a","mobile":"1"} lacks "addr" and ends here.
        try {
            JSONObject jsonObject = new JSONObject(address);
            // The client keys are renamed for the server: "usr" is sent as "receiver" and "addr"
            // as "address", while "mobile" keeps its name.
            tempMap.put("receiver", jsonObject.getString("usr"));
            tempMap.put("mobile", jsonObject.getString("mobile"));
            tempMap.put("address", jsonObject.getString("addr"));
        } catch (JSONException ignored) {
            return;
        }
        // Only these four fields are sent; no G values are added to this request.
        tempMap.put("rid", rid);

        // This request goes through getDataSecuryJson instead of getDataJson, and rid is passed
        // both in the map and as the trailing argument.
        GetData.getDataSecuryJson(
                U.MALL_POST_ADDRESS,
                null,
                tempMap,
                response -> {
                    if (!response.typeIsJsonObject()) {
                        return;
                    }

                    try {
                        // The body is read through getResponseObject and cast; the
                        // typeIsJsonObject check above is what keeps this cast from failing.
                        JSONObject object = (JSONObject) response.getResponseObject();
                        boolean success = object.getBoolean("success");
                        if (success) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            if (callback != null) {
                                // If "msg" is missing, onFailed receives an empty message.
                                callback.onFailed(object.getString("msg"));
                            }
                        }
                    } catch (JSONException ignored) {
                        if (callback != null) {
                            callback.onFailed("");
                        }
                    }
                },
                rid
        );
    }

    /**
     * 验证可否进行螃蟹腿商品的兑换
     *
     * @param mid        机器ID
     * @param aid        商品ID
     * @param totalLegs  兑换此商品需要的蟹腿数量
     * @param totalPrice 兑换此商品需要的货币金额
     */
    public static void verifyConvertLegsGoods(
            String mid,
            String aid,
            int totalLegs,
            float totalPrice,
            ConvertLegsGoodsCallback callback
    ) {
        // mid and aid come from the caller, while uid and did are read from G at call time.
        HashMap<String, Object> tempMap = new HashMap<>();
        tempMap.put("uid", G.getId());
        tempMap.put("did", G.getDeviceId());
        tempMap.put("mid", mid);
        tempMap.put("aid", aid);

        tempMap.put("show", "zs");

        // The legs count and the price are stored as int and float, not as strings like the fields
        // above.
        tempMap.put("legs", totalLegs);
        tempMap.put("price", totalPrice);

        GetData.getDataJson(
                false,
                U.TASK_CENTER_LEGS_CONVERT_VERIFY,
                null,
                tempMap,
                response -> {
                    if (!response.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = response.getJsonObject();

                    try {
                        boolean success = object.getBoolean("success");
                        // success true delivers the parsed GoodsLegs. success false, a parse
                        // failure or a network error calls next(). A non-object body calls neither.
                        if (success) {
                            JSONObject objectData = object.getJSONObject("data");
                            TaskCenterLegsStruct.GoodsLegs goodsLegs = JCLoader.load(objectData, TaskCenterLegsStruct.GoodsLegs.class);

                            if (callback != null) {
                                callback.callback(goodsLegs);
                            }
                        } else {
                            if (callback != null) {
                                callback.next();
                            }
                        }
                    } catch (JSONException ignored) {
                        if (callback != null) {
                            callback.next();
                        }
                    }
                },
                error -> {
                    if (callback != null) {
                        callback.next();
                    }
                }
        );
    }

    /**
     * Result of verifyConvertLegsGoods: callback receives the parsed goods when the server accepts
     * the check, and next is called for every refusal or failure.
     */
    public interface ConvertLegsGoodsCallback {
        void callback(TaskCenterLegsStruct.GoodsLegs goodsLegs);

        void next();
    }

    /**
     * Result of loadUserInfo; onFailed is called for every outcome other than a parsed "data" with
     * success true.
     */
    public interface UserInfoCallback {
        void onSuccess(UserCenterInfo userCenterInfo);

        void onFailed();
    }

    /**
     * 获取用户信息
     */
    public static void loadUserInfo(UserInfoCallback callback) {
        // Sends the same three fields as loadLegsTasks and getTaskOrderPrizeLegs; the three
        // requests differ only in their URL.
        HashMap<String, Object> tempMap = new HashMap<>();
        tempMap.put("uid", G.getId());
        tempMap.put("did", G.getDeviceId());
        tempMap.put("show", "zs");

        GetData.getDataJson(
                false,
                U.TASK_CENTER_USER_INFO,
                null,
                tempMap,
                response -> {
                    if (!response.typeIsJsonObject()) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                        return;
                    }

                    JSONObject object = response.getJsonObject();
                    // The flag pattern matches getNewUserTask: anything other than success true
                    // with a readable "data" object ends in exactly one onFailed.
                    boolean callbackSuccess = false;

                    try {
                        boolean success = object.getBoolean("success");
                        if (success) {
                            JSONObject objectData = object.getJSONObject("data");
                            UserCenterInfo userCenterInfo = JCLoader.load(objectData, UserCenterInfo.class);

                            callbackSuccess = true;
                            if (callback != null) {
                                callback.onSuccess(userCenterInfo);
                            }
                        }
                    } catch (JSONException ignored) {
                    }

                    if (!callbackSuccess) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }
                },
                error -> {
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
        );
    }

    /**
     * Result of loadLegsTasks, carrying the whole "data" object parsed as TaskCenterLegsStruct.
     */
    public interface LegsTaskCallback {
        void onSuccess(TaskCenterLegsStruct struct);

        void onFailed();
    }

    /**
     * 加载蟹腿任务
     */
    public static void loadLegsTasks(LegsTaskCallback callback) {
        HashMap<String, Object> tempMap = new HashMap<>();
        tempMap.put("uid", G.getId());
        tempMap.put("did", G.getDeviceId());
        tempMap.put("show", "zs");

        GetData.getDataJson(
                false,
                U.TASK_CENTER_LEG_PROGRESS,
                null,
                tempMap,
                response -> {
                    // Unlike the convert and verify methods, this one reports a non-object body
                    // through onFailed.
                    if (!response.typeIsJsonObject()) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                        return;
                    }

                    JSONObject object = response.getJsonObject();
                    boolean callbackSuccess = false;

                    try {
                        boolean success = object.getBoolean("success");
                        if (success) {
                            JSONObject objectData = object.getJSONObject("data");
                            TaskCenterLegsStruct bean = JCLoader.load(objectData, TaskCenterLegsStruct.class);

                            callbackSuccess = true;

                            if (callback != null) {
                                callback.onSuccess(bean);
                            }
                        }
                    } catch (JSONException ignored) {
                    }

                    if (!callbackSuccess) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }
                },
                error -> {
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
        );
    }


    /**
     * Result of loadTaskList; unlockList receives the strings from "idList", list receives the
     * parsed "taskList" entries, and the flag receives the "display" boolean.
     */
    public interface TaskListCallback {
        void onSuccess(
                List<String> unlockList,
                List<TaskCenterListStruct> list,
                boolean isOntesterButtonBusy
        );

        void onFailed();
    }

    /**
     * 加载任务列表
     *
     * @param isFirstLoad   是否是用户点击进入任务中心后第一次加载
     */
    public static void loadTaskList(
            Activity activity,
            boolean isFirstLoad,
            TaskListCallback callback
    ) {
        HashMap<String, Object> tempMap = new HashMap<>();
        tempMap.put("uid", G.getId());
        tempMap.put("did", G.getDeviceId());
        tempMap.put("show", "zs");
        tempMap.put("cid", G.getCityId());
        // G.getFet() is dereferenced directly, so it must return a non-null value before this
        // method is called.
        tempMap.put("mid", G.getFet().id);
        // 是否是用户点击进入后的第一次加载
        tempMap.put("first", isFirstLoad);
        // 收到推送开关
        tempMap.put("notify", NotificationSetUtil.isNotificationEnabled(activity));

        GetData.getDataJson(
                false,
                U.TASK_CENTER_LIST,
                null,
                tempMap,
                response -> {
                    if (!response.typeIsJsonObject()) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                        return;
                    }

                    JSONObject object = response.getJsonObject();
                    boolean callbackSuccess = false;

                    try {
                        boolean success = object.getBoolean("success");
                        // Both arrays and "display" are optional and default to an empty list or
                        // false, so success true with a "data" object is enough for onSuccess,
                        // even when both lists are empty.
                        if (success && object.has("data")) {
                            JSONObject data = object.getJSONObject("data");

                            // 获得任务列表
                            List<TaskCenterListStruct> list = new ArrayList<>();

                            if (data.has("taskList")) {
                                JSONArray jsonArray = data.getJSONArray("taskList");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        TaskCenterListStruct bean = JCLoader.load(jsonArray.getJSONObject(i), TaskCenterListStruct.class);
                                        list.add(bean);
                                        // S.record.rec101 runs once for each parsed task, with a
                                        // fixed string, an empty string, the task's id and
                                        // G.getId(); these calls happen before the rest of "data"
                                        // is read, so they have already been made when a later
                                        // JSONException turns the result into onFailed.
                                        S.record.rec101("21071540", "", bean.id, G.getId());
                                    }
                                }
                            }

                            boolean isOntesterButtonBusy = false;
                            if (data.has("display")) {
                                // getBoolean throws if "display" is present but not boolean-like,
                                // which discards the list parsed above and ends in onFailed.
                                isOntesterButtonBusy = data.getBoolean("display");
                            }

                            // 获得任务ID列表
                            List<String> finishedTaskList = new ArrayList<>();

                            if (data.has("idList")) {
                                JSONArray jsonArray = data.getJSONArray("idList");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        String taskId = jsonArray.getString(i);
                                        finishedTaskList.add(taskId);
                                    }
                                }
                            }

                            if (callback != null) {
                                // The idList strings are passed as the first parameter, which
                                // TaskListCallback names unlockList.
                                callback.onSuccess(finishedTaskList, list, isOntesterButtonBusy);
                            }
                            callbackSuccess = true;
                        }
                    } catch (JSONException ignored) {

                    }

                    if (!callbackSuccess) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }
                },
                error -> {
                    // A network error gets the same onFailed as an unreadable reply.
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
        );
    }

}
