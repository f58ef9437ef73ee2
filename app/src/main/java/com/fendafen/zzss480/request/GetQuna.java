/*
 * Groups the app's network calls as static helpers. Each one builds a parameter map, sends it
 * through one of the GetData request methods to a U endpoint constant, and turns the JSON reply
 * into calls on the small callback interfaces declared at the end of the class. Most handlers
 * first require the reply to parse as a JSON object, then branch on its boolean "success" field
 * and pass "msg" or "data" onward; several end without any callback when parsing fails. State is
 * read and written through G: G.InternetFlag.isGettingQuna gates getActive and the getQuna
 * overloads and is cleared in their response handlers, isValidatingMobile brackets validateMobile,
 * and G.setS stores agreement and UI-config strings. Requests that use location read coordinates
 * from LocationUtil at call time, and two machine lookups reconcile duplicate Fet fields before
 * handing the result to G.saveFet and the caller.
 */
package com.fendafen.zzss480.request;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.Res;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.global.network.url.UrlC;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.entity.CrabLegs;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.GoodsOfCrabLegs;
import com.fendafen.zzss480.object.entity.NewUserCouponStruct;
import com.fendafen.zzss480.object.entity.QuestionAmount;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.GoodsCommentStruct;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeListConfigStruct;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no instance state: every method and constant here is static and the interfaces are
 * nested, so the class serves as a namespace of request helpers plus the callback contracts they
 * report through.
 */
public class GetQuna implements NetKey {
    /**
     * Posts machineId as mid and goodsId as aid to U.OPEN_REPLENISHMENT_REMIND with the client
     * markers. Success and server refusal both hand the reply's msg text to the callback, and a
     * JSON error or a transport error forwards the exception message to onFailure. A reply that is
     * not a JSON object produces no callback, and the callback may be null.
     */
    public static void openStockRemind(String machineId, String goodsId, GetQunaCallBack getQunaCallBack){

        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("show", "zs");
        map.put("mid", machineId);
        map.put("aid", goodsId);
        GetData.getDataJson(false, U.OPEN_REPLENISHMENT_REMIND, null, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject resultJson = response.getJsonObject();
            try {
                // getBoolean throws when success is absent, which lands in the catch below and is
                // reported through onFailure rather than dropped.
                if (resultJson.getBoolean("success")){
                    if (getQunaCallBack != null){
                        getQunaCallBack.onSuccess(resultJson.getString("msg"));
                    }
                }else{
                    if (getQunaCallBack != null){
                        getQunaCallBack.onFailure(resultJson.getString("msg"));
                    }
                }
            } catch (JSONException e) {
                if (getQunaCallBack != null){
                    getQunaCallBack.onFailure(e.getMessage());
                }
            }
        }, error->{
            if (getQunaCallBack != null){
                getQunaCallBack.onFailure(error.getMessage());
            }
        });
    }

    /**
     * Queries U.USER_FEATURE_STATUS for the feature selected by type, sending the same identity
     * fields that switchUserFeatureStatus sends. A successful reply maps its integer data to a
     * boolean, and a refusal forwards msg to onFailed. Transport errors are ignored, so the caller
     * receives nothing in that case.
     */
    public static void checkUserFeatureStatus(NormalBooleanCallback booleanCallback, int type){
        AbstractMap<String, Object> map = new RequestMap();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("show", "zs");
        map.put("key", "def");
        map.put("unlimited", Config.isUnlimited);
        map.put("os", S.Constants_OS);
        map.put("ver", Res.getString(R.string.Constants_Ver_Code));
        map.put("type", type);
        GetData.getDataJson(false, U.USER_FEATURE_STATUS, null, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject jsonObject = response.getJsonObject();
            boolean status;
            try {
                if (jsonObject.getBoolean("success")){
                    int data = jsonObject.getInt("data");
                    // Only the exact value 1 counts as true: data 1 yields true, while 0, 2 or -1
                    // all yield false.
                    status = data == 1;
                    if (booleanCallback != null){
                        booleanCallback.onSuccess(status);
                    }
                }else{
                    if (booleanCallback != null){
                        booleanCallback.onFailed(jsonObject.getString("msg"));
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }, error->{
        });
    }

    /**
     * Requests U.GET_ACTIVE for id and passes the returned msg.id to the callback. It does nothing
     * while G.InternetFlag.isGettingQuna is set, and with an empty user id it opens the login
     * screen instead of sending. The callback is invoked without a null check, so callers must
     * supply one.
     */
    public static void getActive(Activity activity, String id, GetActiveCallBack getActiveCallBack) {
        if (G.InternetFlag.isGettingQuna) {
            return;
        }

        final String uid = G.getId();
        if (TextUtils.isEmpty(uid)) {
            JumpActivity.jumpToLogin(activity);
            return;
        }
        HashMap<String, Object> s = new HashMap<>();

        // Parameters are filled inside one try block. If reading the location throws, the keys
        // already put (uid, did, sid) stay and the request is still sent, only without longitude
        // or latitude.
        try {
            s.put("uid", uid);
            s.put("did", G.getDeviceId());
            s.put("sid", id);
            s.put("longitude",LocationUtil.getInstance().getBdLocation().getLongitude());
            s.put("latitude",LocationUtil.getInstance().getBdLocation().getLatitude());
        } catch (Exception e) {
        }

        // The trailing uid is the extra argument of the secure request. Transport errors are
        // ignored, so no callback or toast follows a failed call.
        GetData.getDataSecuryJson(U.GET_ACTIVE, null, s, v -> {
            // The flag is cleared before any parsing, so a malformed reply cannot keep later calls
            // blocked.
            G.InternetFlag.isGettingQuna = false;
            if (!v.typeIsJsonObject()){
                return;
            }
            JSONObject activeObj = v.getJsonObject();
            try {
                // On success msg is read as an object carrying id; on refusal it is read as a
                // plain string and shown as a toast, so the two shapes of msg are handled by
                // branch.
                if (activeObj.getBoolean("success")){
                    getActiveCallBack.callBack(activeObj.getJSONObject("msg").getString("id"));
                }else{
                    toast(activity, activeObj.getString("msg"));
                }
            } catch (JSONException e) {
            }
        },  (GetData.ErrResponseListener) errV -> {
        }, uid);
    }

    /**
     * Posts city id, gid as aid and uid to U.TOPIC_CHECK_FET and chooses between two navigation
     * callbacks. A true data.result leads to onJumpToDetail with the first id in data.gid and the
     * shield flag, while a false result and a refused request both lead to onJumpToBrand. JSON
     * errors, such as an empty gid array, and transport errors produce no callback, and the
     * callback must be non-null.
     */
    public static void judgeMarketGoods(String gid, CheckGoodsStatusCallback checkGoodsStatusCallback){
        HashMap<String, Object> map = new HashMap<>();
        map.put("cid", G.getCityId());
        map.put("aid", gid);
        map.put("uid", G.getId());
        GetData.getDataPost(false, U.TOPIC_CHECK_FET, null, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject thisJsonObj = response.getJsonObject();
            try {
                if (thisJsonObj.getBoolean("success")){
                    JSONObject data = thisJsonObj.getJSONObject("data");
                    boolean result = data.getBoolean("result");
                    if (result){
                        String gidStr = data.getJSONArray("gid").get(0).toString();
                        boolean shield = data.getBoolean("shield");

                        // The status argument is always the literal true here; only this branch
                        // reaches onJumpToDetail.
                        checkGoodsStatusCallback.onJumpToDetail(true, gidStr, shield);
                    }else{
                        checkGoodsStatusCallback.onJumpToBrand();
                    }
                }else{
                    checkGoodsStatusCallback.onJumpToBrand();
                }
            } catch (JSONException e) {
            }
        }, error->{
        });
    }

    /**
     * Fetches detail for machine mid with the current coordinates, loads data into a Fet and
     * reconciles its duplicate identity fields before delivery. When workWithGlobalFet is true,
     * the reconciled Fet is also passed to G.saveFet before the callback runs. Parse and transport
     * failures both report the same fixed message through onFailed, while a null result from
     * JCLoader ends the handler silently. The callback may be null.
     */
    public static void getMachineInfo(String mid, GetMachineInfoCallback getMachineInfoCallback, boolean workWithGlobalFet){
        HashMap<String, Object> map = new HashMap<>();
        map.put("mid", mid);
        map.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        map.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        GetData.getDataNormal(false, false, U.MACHINE_DETAIL_INFO, null, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject objResult = response.getJsonObject();
            try {
                if (objResult.getBoolean("success")){
                    JSONObject data = objResult.getJSONObject("data");
                    Fet fet = JCLoader.load(data, Fet.class);
                    if (fet != null){
                        // mid has priority over id: with mid "M1" and id "X", both end up "M1";
                        // with mid empty and id "X", both become "X". If both are empty, neither
                        // changes.
                        if (!TextUtils.isEmpty(fet.mid)){
                            fet.id = fet.mid;
                        }else if (!TextUtils.isEmpty(fet.id)){
                            fet.mid = fet.id;
                        }

                        // Names follow the same rule, with mname taking priority over name.
                        if (!TextUtils.isEmpty(fet.mname)){
                            fet.name = fet.mname;
                        }else if (!TextUtils.isEmpty(fet.name)){
                            fet.mname = fet.name;
                        }

                        // The three number fields are unified in the priority machineNo, then mno,
                        // then no. For machineNo empty, mno "07" and no "99", all three become
                        // "07". This order is the reverse of the one getNearestMachine uses.
                        if (!TextUtils.isEmpty(fet.machineNo)){
                            fet.mno = fet.machineNo;
                            fet.no = fet.machineNo;
                        }else if (!TextUtils.isEmpty(fet.mno)){
                            fet.machineNo = fet.mno;
                            fet.no = fet.machineNo;
                        }else if (!TextUtils.isEmpty(fet.no)){
                            fet.machineNo = fet.no;
                            fet.mno = fet.machineNo;
                        }

                        // Saving comes first, so the callback runs after G.saveFet has returned.
                        if (workWithGlobalFet){
                            G.saveFet(fet);
                        }

                        if (getMachineInfoCallback != null){
                            getMachineInfoCallback.getMachineInfo(fet);
                        }
                    }
                }else{
                    if (getMachineInfoCallback != null){
                        getMachineInfoCallback.onFailed(objResult.getString("msg"));
                    }
                }
            } catch (JSONException e) {
                if (getMachineInfoCallback != null){
                    getMachineInfoCallback.onFailed("请检查您的网络状态是否正常");
                }
            }
        }, error->{
            
            if (getMachineInfoCallback != null){
                getMachineInfoCallback.onFailed("请检查您的网络状态是否正常");
            }
        });
    }

    /**
     * Posts coordinates, city id and uid to U.MACHINE_NEARBY and reports a Fet loaded from the
     * data array. The reply's success flag is not consulted: a missing data array raises
     * JSONException and becomes onFailed with its message, while an empty array returns with no
     * callback. Transport errors forward their message to onFailed.
     */
    public static void getNearByMachine(GetNearbyMachineCallback getNearbyMachineCallback) {
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        queryMap.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        queryMap.put("cid", G.getCityId());
        queryMap.put("uid", G.getId());

        GetData.getDataJson(false, U.MACHINE_NEARBY, null, queryMap, v->{
            if (!v.typeIsJsonObject()){
                return;
            }
            JSONObject respJsonObj = v.getJsonObject();
            try {
                JSONArray jsonArray = respJsonObj.getJSONArray("data");
                int size = jsonArray.length();
                if (size == 0){
                    return;
                }
                Fet fet = null;
                for (int i = 0; i < size; i++) {
                    fet = JCLoader.load(jsonArray.getJSONObject(0), Fet.class);
                }
                if (getNearbyMachineCallback != null){
                    getNearbyMachineCallback.onSuccess(fet);
                }
            }catch (JSONException e){
                if (getNearbyMachineCallback != null){
                    getNearbyMachineCallback.onFailed(e.getMessage());
                }
            }
        }, errV->{
            
            if (getNearbyMachineCallback != null){
                getNearbyMachineCallback.onFailed(errV.getMessage());
            }
        });
    }

    /**
     * Convenience overload that also passes the result to G.saveFet.
     */
    public static void getNearestMachine(GetNearestMachineCallback getNearestMachineCallback) {
        getNearestMachine(getNearestMachineCallback, true);
    }

    /**
     * Requests U.HOME_NEAREST with the current coordinates and city id. On success it loads data
     * into a Fet and collapses each group of duplicate fields (id/mid, name/mname,
     * machineDesc/desc, no/mno/machineNo) to one value, using an empty string when every field of
     * a group is empty. The callback is called without a null check, and a refusal passes the
     * whole reply object to onFailure.
     */
    public static void getNearestMachine(GetNearestMachineCallback getNearestMachineCallback, boolean workWithFet) {
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        queryMap.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        queryMap.put("cid", G.getCityId());

        GetData.getDataJson(false, U.HOME_NEAREST, null, queryMap, v->{
            if (!v.typeIsJsonObject()){
                return;
            }
            JSONObject respJsonObj = v.getJsonObject();
            try {
                if (respJsonObj.getBoolean("success")){
                    Fet fet = JCLoader.load(respJsonObj.getJSONObject("data"), Fet.class);

                    if (fet != null){
                        // Here id is preferred over mid, the opposite of getMachineInfo: id "5"
                        // and mid "9" give "5" to both, and both empty gives "" to both. Names and
                        // descriptions below follow the same first-non-empty rule.
                        String mid = "";
                        if (!TextUtils.isEmpty(fet.id)){
                            mid = fet.id;
                        }else if (!TextUtils.isEmpty(fet.mid)){
                            mid = fet.mid;
                        }
                        fet.id = mid;
                        fet.mid = mid;

                        String mName = "";
                        if (!TextUtils.isEmpty(fet.name)){
                            mName = fet.name;
                        }else if (!TextUtils.isEmpty(fet.mname)){
                            mName = fet.mname;
                        }
                        fet.name = mName;
                        fet.mname = mName;

                        String mDesc = "";
                        if (!TextUtils.isEmpty(fet.machineDesc)){
                            mDesc = fet.machineDesc;
                        }else if (!TextUtils.isEmpty(fet.desc)){
                            mDesc = fet.desc;
                        }
                        fet.machineDesc = mDesc;
                        fet.desc = mDesc;

                        // The priority is no, then mno, then machineNo. With no empty, mno empty
                        // and machineNo "A3", all three become "A3".
                        String mNo = "";
                        if (!TextUtils.isEmpty(fet.no)){
                            mNo = fet.no;
                        }else if (!TextUtils.isEmpty(fet.mno)){
                            mNo = fet.mno;
                        }else if (!TextUtils.isEmpty(fet.machineNo)){
                            mNo = fet.machineNo;
                        }
                        fet.machineNo = mNo;
                        fet.mno = mNo;
                        fet.no = mNo;

                        // workWithFet is true when the single-argument overload is used.
                        if (workWithFet){
                            G.saveFet(fet);
                        }
                    }

                    // onSuccess is reached even when JCLoader returned null, so the callback must
                    // tolerate a null Fet.
                    getNearestMachineCallback.onSuccess(fet);
                }else{
                    getNearestMachineCallback.onFailure(respJsonObj);
                }
            } catch (JSONException e) {
            }
        }, errV->{
            // On a transport error an empty Fet is passed to G.saveFet and the caller receives no
            // callback; a JSONException on the success path is likewise silent.
            G.saveFet(new Fet());
        });
    }

    /**
     * Creates an order for couponId (sent as bid), with channel as payType and requestFrom as src,
     * through the secure normal request bound to rootView and the current id. The reply's data
     * supplies oid and price for onBuySuccess, and a refusal forwards msg to onBuyFailed.
     * Transport errors only print a stack trace, so the caller hears nothing, and the callback
     * must be non-null.
     */
    public static void getBuyRedPacket(String requestFrom, String couponId, String channel, String adId, ViewGroup rootView, GetBuyRedPacketCallback getBuyRedPacketCallback){
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("bid", couponId);
        map.put("src", requestFrom);
        map.put("cid", G.getCityId());
        map.put("client", "zs");
        map.put("payType", channel);
        // adId is included only when requestFrom is "6". For any other value, or an empty one, the
        // key is absent from the request.
        if (!TextUtils.isEmpty(requestFrom)){
            if ("6".equals(requestFrom)){
                map.put("adId", adId);
            }
        }
        GetData.getDataSecuryNormal(U.CREATE_ORDER_OF_RED_PACKET, rootView , map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject thisJsonObj = response.getJsonObject();
            try {
                if (thisJsonObj.getBoolean("success")){
                    JSONObject data = thisJsonObj.getJSONObject("data");
                    String oid = data.getString("oid");
                    String price = data.getString("price");
                    getBuyRedPacketCallback.onBuySuccess(oid, price);
                }else{
                    getBuyRedPacketCallback.onBuyFailed(thisJsonObj.getString("msg"));
                }
            } catch (JSONException e) {
                // A missing or mistyped field, such as a non-object data, is reported to
                // onBuyFailed as a fixed message instead of being dropped.
                getBuyRedPacketCallback.onBuyFailed("服务器错误");
                
            }
        }, Throwable::printStackTrace, G.getId());
    }

    /**
     * Loads the list behind U.SPECIAL_GOODS_LIST for the current user, city and coordinates. When
     * G.isLogging() is false it returns before sending, and no callback fires. Success delivers
     * every data item loaded as GoodsOfCrabLegs, including an empty list. Refusal, parse errors
     * and transport errors all call the argument-less onFailed, and the callback may be null.
     */
    public static void getGoodsOfOneBuy(GetGoodsCallback getGoodsCallback) {

        if (!G.isLogging()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("show", "zs");
        map.put("key","def");
        map.put("did",G.getDeviceId());
        map.put("cid",G.getCityId());
        map.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        map.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        GetData.getDataJson(false, U.SPECIAL_GOODS_LIST, null, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject responseObj = response.getJsonObject();
            try {
                if (responseObj.getBoolean("success")){
                    JSONArray dataArray = responseObj.getJSONArray("data");
                    List<GoodsOfCrabLegs> goodsOfCrabLegsList = new ArrayList<>();
                    if (dataArray.length() > 0){
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject objectItem = dataArray.getJSONObject(i);
                            goodsOfCrabLegsList.add(JCLoader.load(objectItem, GoodsOfCrabLegs.class));
                        }
                    }
                    if (getGoodsCallback != null){
                        getGoodsCallback.onSuccess(goodsOfCrabLegsList);
                    }
                }else{
                    if (getGoodsCallback != null){
                        getGoodsCallback.onFailed();
                    }
                }
            } catch (JSONException e) {
                if (getGoodsCallback != null){
                    getGoodsCallback.onFailed();
                }
            }
        }, errV->{
            if (getGoodsCallback != null){
                getGoodsCallback.onFailed();
            }
        });
    }

    /**
     * Overload with no view attached to the request.
     */
    public static void getCanBuyRedPacketList(Context context, GetCanBuyRedPacketListCallback callback){
        getCanBuyRedPacketList(context, null, callback);
    }

    /**
     * Posts the user id (an empty string when not logged in), the unlimited flag and the id of
     * G.getFet() to U.MY_SRP_RED_PACKET_LIST. Success builds one ShoppingCartCoupon per data
     * entry, a refusal passes msg to onFailed, and a transport error passes the localized
     * network-error text read from context. A JSONException on the success path ends silently, and
     * both context and callback must be non-null.
     */
    public static void getCanBuyRedPacketList(Context context, ViewGroup viewGroup, GetCanBuyRedPacketListCallback callback){
        HashMap<String, Object> map = new HashMap<>();
        if (G.isLogging()){
            map.put("uid", G.getId());
        }else{
            map.put("uid", "");
        }
        map.put("unlimited", Config.isUnlimited);
        map.put("mid", G.getFet().id);
        GetData.getDataPost(false, U.MY_SRP_RED_PACKET_LIST, viewGroup, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject thisJsonObj = response.getJsonObject();
            try {
                if (thisJsonObj.getBoolean("success")){
                    JSONArray data = thisJsonObj.getJSONArray("data");
                    List<ShoppingCartCoupon> redPackets = new ArrayList<>();
                    if (data.length() > 0){
                        for (int i = 0; i < data.length(); i++) {
                            ShoppingCartCoupon e = new ShoppingCartCoupon(data.getJSONObject(i));
                            // Every coupon in the delivered list carries isRedPacketBundle = true,
                            // whatever the JSON held.
                            e.isRedPacketBundle = true;
                            redPackets.add(e);
                        }
                    }

                    callback.getRedPacketList(redPackets);
                }else{
                    callback.onFailed(thisJsonObj.getString("msg"));
                }
            } catch (JSONException e) {
                
            }
        }, errV->{
            callback.onFailed(context.getResources().getString(R.string.text_network_error_tips));
        });
    }

    /**
     * Posts uid to U.QUERY_EXPIRE_COUPON and delivers the coupons the reply flags as about to
     * expire. The success case needs both a data object and a true data.willExpire; willExpire
     * false or missing leads to onFailed, while a success with no data object at all ends with no
     * callback. Refusal, JSON errors and transport errors all call onFailed, and the callback may
     * be null.
     */
    public static void getCouponsExpired(GetCouponsCallback getCouponsCallback) {
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("uid", G.getId());
        queryMap.put("client", "zs");

        GetData.getDataPost(false, U.QUERY_EXPIRE_COUPON, null, queryMap, v->{
            if (!v.typeIsJsonObject()){
                return;
            }
            JSONObject thisJsonObj = v.getJsonObject();
            try {
                if (thisJsonObj.getBoolean("success")){
                    JSONObject data = thisJsonObj.has("data") ? thisJsonObj.getJSONObject("data") : null;
                    if (data != null){
                        boolean willExpire = data.has("willExpire") && data.getBoolean("willExpire");
                        if (willExpire){
                            List<ShoppingCartCoupon> couponList = new ArrayList<>();
                            JSONArray coupons = data.has("coupons") ? data.getJSONArray("coupons") : null;
                            // A missing or empty coupons array still reaches onSuccess below, with
                            // an empty list.
                            if (coupons != null && coupons.length() > 0){
                                for (int i = 0; i < coupons.length(); i++) {
                                    JSONObject jsonObject = coupons.getJSONObject(i);
                                    ShoppingCartCoupon thisCoupon = JCLoader.load(jsonObject, ShoppingCartCoupon.class);
                                    if (thisCoupon != null){
                                        // position encodes where the coupon sits in the list: 3
                                        // for a lone coupon, 0 for the first, 1 for the last and 2
                                        // for any in between. With four coupons the values are 0,
                                        // 2, 2, 1; with two they are 0, 1. The index counts raw
                                        // array slots, so an entry that fails to load still
                                        // occupies its slot.
                                        if (coupons.length() == 1){
                                            thisCoupon.position = 3;
                                        }else{
                                            if (i == 0){
                                                thisCoupon.position = 0;
                                            }else{
                                                if (i == coupons.length() - 1){
                                                    thisCoupon.position = 1;
                                                }else{
                                                    thisCoupon.position = 2;
                                                }
                                            }
                                        }
                                        couponList.add(thisCoupon);
                                    }
                                }
                            }

                            if (getCouponsCallback != null){
                                getCouponsCallback.onSuccess(couponList);
                            }
                        }else{
                            if (getCouponsCallback != null){
                                getCouponsCallback.onFailed();
                            }
                        }
                    }
                }else{
                    if (getCouponsCallback != null){
                        getCouponsCallback.onFailed();
                    }
                }
            } catch (JSONException e) {
                if (getCouponsCallback != null){
                    getCouponsCallback.onFailed();
                }
            }
        }, errV->{
            if (getCouponsCallback != null){
                getCouponsCallback.onFailed();
            }
        });
    }

    /**
     * Pages through the user's red bags and coupons, filtered by sign, moneyComp and timeComp.
     * useZeroRequestStart overrides startIndex: with startIndex 20, true sends start 0 and false
     * sends 20; offSet is sent as limit. A refusal passes msg to onFailed, a missing field stops
     * the handler before any callback, and transport errors only print a stack trace.
     */
    public static void getMyCouponList(boolean useZeroRequestStart, String sign, String moneyComp, String timeComp, int startIndex, int offSet, ViewGroup rootView, GetMyCouponListCallback getMyCouponListCallback){
        int thisStartIndex = useZeroRequestStart ? 0 : startIndex;
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("sign", sign);
        map.put("moneyComp", moneyComp);
        map.put("timeComp", timeComp);
        map.put("start", thisStartIndex);
        map.put("limit", offSet);

        GetData.getDataJson(false, U.MY_COUPON_LIST, rootView, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            // The direct cast is valid because the check above has already confirmed a JSON
            // object.
            JSONObject thisJsonObj = (JSONObject) response.getResponseObject();
            try {
                if (thisJsonObj.getBoolean("success")){
                    JSONObject data = thisJsonObj.getJSONObject("data");
                    JSONArray redBags = data.getJSONArray("redBags");
                    JSONArray coupons = data.getJSONArray("coupons");
                    String totalNum = data.getString("totalNum");
                    String redBagNum = data.getString("redBagNum");
                    String couponNum = data.getString("couponNum");

                    // All five fields are read before either callback runs, so a partial reply
                    // never produces getList without getNumber; getList always comes first.
                    getMyCouponListCallback.getList(redBags, coupons);
                    getMyCouponListCallback.getNumber(totalNum, redBagNum, couponNum);
                }else{
                    getMyCouponListCallback.onFailed(thisJsonObj.getString("msg"));
                }
            } catch (JSONException e) {
                
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Shortest public form, with no view and no split-number data.
     */
    public static void getQuna(String sid, String gid, String traceRaid, GetData.ResponseListener responseListener, GetData.ErrResponseListener errResponseListener) {
        getQuna(sid, gid, traceRaid, null, responseListener, errResponseListener);
    }

    /**
     * Public form with a view. It forwards null spitMNo and spit false, so the mno and spit keys
     * are never sent through it.
     */
    public static void getQuna(String sid, String gid, String traceRaid, ViewGroup rootView, GetData.ResponseListener responseListener, GetData.ErrResponseListener errResponseListener) {
        getQuna(sid, gid, traceRaid, null, false, rootView, responseListener, errResponseListener);
    }

    /**
     * Builds, without sending, the common parameter set: city, the id of G.getFet(), uid, device
     * id, client markers, OS and version code. An empty id is sent as a single space rather than
     * an empty string. Coordinates are added only when LocationUtil returns a location object;
     * otherwise those keys are absent.
     */
    public static RequestMap getQunaRequestBody() {
        RequestMap requestMap = new RequestMap();
        requestMap.put("cid", G.getCityId());
        requestMap.put("mid", G.getFet().id);
        if (TextUtils.isEmpty(G.getId())) {
            requestMap.put("uid", " ");
        } else {
            requestMap.put("uid", G.getId());
        }
        requestMap.put("did", G.getDeviceId());
        requestMap.put("show", "zs");
        requestMap.put("key", "def");
        requestMap.put("unlimited", Config.isUnlimited);
        requestMap.put("os", S.Constants_OS);
        requestMap.put("ver", Res.getString(R.string.Constants_Ver_Code));

        LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();
        if (bdLocation != null) {
            requestMap.put("longitude", bdLocation.getLongitude());
            requestMap.put("latitude", bdLocation.getLatitude());
        }
        return requestMap;
    }

    /**
     * Private form without a view, used by the Context-based getQuna below.
     */
    private static void getQuna(String sid, String gid, String traceRaid, String spitMNo, boolean spit, GetData.ResponseListener responseListener, GetData.ErrResponseListener errResponseListener) {
        getQuna(sid, gid, traceRaid, spitMNo, spit, null, responseListener, errResponseListener);
    }

    /**
     * Core ticket request. It returns at once while G.InternetFlag.isGettingQuna is set, fills the
     * parameter map, chooses the flash or normal ticket endpoint from G.getFlash(), and forwards
     * the raw reply or error to the optional listeners after clearing the flag.
     */
    private static void getQuna(String sid, String gid, String traceRaid, String spitMNo, boolean spit, ViewGroup rootView, GetData.ResponseListener responseListener, GetData.ErrResponseListener errResponseListener) {
        if (G.InternetFlag.isGettingQuna) {
            return;
        }

        HashMap<String, Object> s = new HashMap<>();
        // A failure while filling the map is swallowed, and the request proceeds with whatever
        // keys were already added.
        try {
            s.put("userId", G.getId());
            s.put("deviceId", G.getDeviceId());
            s.put("articleId", gid);
            s.put("city", sid);
            s.put("gid", traceRaid);
            // A value stored under "fetIdZZSS" followed by gid is attached as fetId only when it
            // is non-empty; for example, gid "42" reads the key "fetIdZZSS42".
            String fetidzzss = G.getS("fetIdZZSS" + gid);
            if (!TextUtils.isEmpty(fetidzzss)) {
                s.put("fetId", fetidzzss);
            }

            // mno and spit are sent together, and only when spit is true and spitMNo is non-empty;
            // if either condition fails, both keys are omitted.
            if (!TextUtils.isEmpty(spitMNo) && spit){
                s.put("mno", spitMNo);
                s.put("spit", true);
            }

            // fkr and mfkr both carry G.getDeviceId().
            String qrcodeId = G.getDeviceId();
            s.put("fkr", qrcodeId);
            s.put("mfkr", qrcodeId);
        } catch (Exception e) {
        }

        // The last argument joins G.getId(), G.getDeviceId() and gid into one string for the
        // refreshable secure request; with "u1", "d1" and "42" it is "u1d142".
        GetData.getDataSecuryJsonRefresh(G.getFlash() ? U.FP_GET_TICKET_FLASH : U.FP_GET_TICKET, rootView, s, v -> {
            // Both handlers clear the flag before calling out, so a listener that starts another
            // getQuna is not turned away.
            G.InternetFlag.isGettingQuna = false;
            if (responseListener != null){
                responseListener.onResponse(v);
            }
        },  errV -> {
            G.InternetFlag.isGettingQuna = false;
            if (errResponseListener != null){
                errResponseListener.onErrResponse(errV);
            }
        }, G.getId() + G.getDeviceId() + gid);
    }

    /**
     * Ticket request with user-facing feedback. The arguments reach the private core shifted:
     * G.getCity() becomes its sid, this sid becomes its gid (articleId), G.getGid() becomes
     * traceRaid, this gid becomes spitMNo, and getNextPage becomes spit. Success toasts a message,
     * logs outcome "1" through S.record.rec101 and calls onSuccess; a refusal logs "0", toasts msg
     * and calls onFailure. Exceptions in the handler and transport errors are only logged, so the
     * callback is not told about them.
     */
    public static void getQuna(Context context, String sid, String gid, boolean getNextPage, GetQunaCallBack getQunaCallBack) {
        GetQuna.getQuna(G.getCity(), sid, G.getGid(), gid, getNextPage, v->{
            // Unlike most handlers here, a non-object reply is reported to the user with a toast.
            if (!v.typeIsJsonObject()){
                toast(context, "二维码数据错误啦~");
                return;
            }
            JSONObject thisJsonObj = v.getJsonObject();
            try {
                if (thisJsonObj.getBoolean("success")){
                    String data = thisJsonObj.getString("data");
                    S.record.rec101("10801", "1", sid);
                    // data arrives as a string and is parsed again, because it may hold either an
                    // object with msg or an array of lines.
                    ResponseParse getQuna_ResponseParse = new ResponseParse(data);
                    if (getQuna_ResponseParse.typeIsJsonObject()){
                        JSONObject dataObj = getQuna_ResponseParse.getJsonObject();
                        String msg = null;
                        try {
                            msg = dataObj.getString("msg");
                        } catch (JSONException e) {
                        }

                        // A missing or empty msg falls back to the localized guide tip.
                        if (TextUtils.isEmpty(msg)){
                            toast(context, context.getResources().getString(R.string.tips_get_code_success_look_guide));
                        }else{
                            toast(context, msg);
                        }
                    }else if (getQuna_ResponseParse.typeIsJsonArray()){
                        JSONArray dataArray = getQuna_ResponseParse.getJsonArrayObject();
                        StringBuilder sb = new StringBuilder();
                        // Array items are joined with newlines and no trailing one, so ["a","b"]
                        // becomes "a\nb"; an empty array falls back to the guide tip.
                        for (int i = 0; i < dataArray.length(); i++) {
                            sb.append(dataArray.getString(i));
                            if (i < dataArray.length() - 1){
                                sb.append("\n");
                            }
                        }
                        if (TextUtils.isEmpty(sb.toString())){
                            toast(context, context.getResources().getString(R.string.tips_get_code_success_look_guide));
                        }else{
                            toast(context, sb.toString());
                        }
                    }

                    // onSuccess runs after the toast and receives the unparsed data string,
                    // whichever shape it had.
                    getQunaCallBack.onSuccess(data);
                }else{
                    String msg = thisJsonObj.getString("msg");
                    S.record.rec101("10801", "0", sid, "", msg);
                    toast(context, msg);
                    getQunaCallBack.onFailure(msg);
                }
            } catch (Exception e) {
                // The broad catch also covers a failing getString on msg in the refusal branch; it
                // records a data error and calls neither callback method.
                S.record.rec101("10801", "0", sid, "", "数据错误");
            }
        }, errV->{
            S.record.rec101("10801", "0", sid, "", "网络错误");
        });
    }

    /**
     * Sends a praise for comment rid, with rpid, to url, or to U.SPU_COMMENT_PRAISE when url is
     * null. Success calls onSuccess with an empty string, a refusal passes msg, and with a null
     * callback the reply is ignored. No error listener is supplied, so transport errors reach no
     * callback.
     */
    public static void praiseComment(String rid, String rpid, UrlC url, final GetResultCallback getResultCallback) {
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("rid", rid);
        queryMap.put("uid", G.getId());

        if (url == null){
            url = U.SPU_COMMENT_PRAISE;
        }

        queryMap.put("rpid", rpid);
        queryMap.put("show", "zs");
        GetData.getDataNormal(false, false, url, null, queryMap, v->{
            if (!v.typeIsJsonObject()){
                return;
            }

            JSONObject thisJsonObj = v.getJsonObject();
            if (getResultCallback != null){
                try {
                    if (thisJsonObj.getBoolean("success")){
                        getResultCallback.onSuccess("");
                    }else{
                        getResultCallback.onFailed(thisJsonObj.getString("msg"));
                    }
                } catch (JSONException e) {
                }
            }
        }, null);
    }

    /**
     * Short form with an empty rpid and the default endpoint.
     */
    public static void praiseComment(String rid, GetResultCallback getResultCallback) {
        praiseComment(rid, "", null, getResultCallback);
    }

    /**
     * Claims couponId (sent as mid), with couponSign as csid, through the secure JSON request
     * keyed by the current id. A successful reply passes its boolean data to onSuccess, so a
     * success can still carry false; a refusal passes msg. Parse and transport failures are
     * silent, and the callback must be non-null.
     */
    public static void receiveCouponFromGoodsDetail(ViewGroup rootView, String couponId, String couponSign, ReceiveCouponCallBack receiveCouponCallBack){
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("mid", couponId);
        map.put("csid", couponSign);
        map.put("did", G.getDeviceId());
        GetData.getDataSecuryJson(U.RECEIVE_COUPON_DETAIL, rootView, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject thisJsonObj = response.getJsonObject();
            try {
                if (thisJsonObj.getBoolean("success")){
                    boolean success = thisJsonObj.getBoolean("data");
                    receiveCouponCallBack.onSuccess(success);
                }else{
                    receiveCouponCallBack.onFailure(thisJsonObj.getString("msg"));
                }
            } catch (JSONException e) {
            }
        }, (GetData.ErrResponseListener) error->{
        }, G.getId());
    }

    /**
     * Loads a page of comments for spuId. queryType 0 uses limitAllCount and U.GOODS_COMMENT_ALL,
     * and any other type uses limitMorePage and U.SPU_COMMENT_MORE_LIST; with limits 10 and 20 and
     * queryType 1, the request asks for 20. The callback receives the parsed list, the user's own
     * remark when present, and data.count. Transport errors are ignored.
     */
    public static void getCommentListOfGoods(String spuId, int start, int limitAllCount, int limitMorePage, int queryType, ViewGroup rootView, CommentListCallback commentListCallback) {
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("uid", G.getDefaultUid());
        queryMap.put("spuid", spuId);
        queryMap.put("start", start);
        queryMap.put("qtype", queryType);

        UrlC_ZZSS url;
        if (queryType == 0){
            queryMap.put("limit", limitAllCount);
            url = U.GOODS_COMMENT_ALL;
        }else{
            queryMap.put("limit", limitMorePage);
            url = U.SPU_COMMENT_MORE_LIST;
        }

        // rootView is passed only for the first page (start 0 or below); later pages load without
        // it.
        GetData.getDataNormal(false, false,url, start > 0 ? null : rootView, queryMap, v->{
            if (!v.typeIsJsonObject()){
                return;
            }

            JSONObject jsonObject = (JSONObject) v.getResponseObject();
            try {
                if (jsonObject.getBoolean("success")){
                    try {
                        // If data is missing or not an object, the outer catch gives the callback
                        // a null list, a null remark and 0.
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        int totalSize = 0;
                        try {
                            // An absent count leaves totalSize at 0; a count that is present but
                            // not an integer ends the handler with no callback.
                            if (dataObj.has("count")) {
                                totalSize = dataObj.getInt("count");
                            }
                        } catch (JSONException e) {
                            return;
                        }


                        JSONObject bonusItem = null;
                        try {
                            bonusItem = dataObj.getJSONObject("bonus");
                        } catch (JSONException e) {
                        }

                        UserCommentItemStruct userRemoveCommentStruct = null;

                        // Any JSON error from here on, such as a malformed remark or list entry,
                        // drops the whole page with no callback.
                        try {
                            // The user's own remark is taken only on the first page of queryType
                            // 0, and only when bonus.myRemark exists; every other case passes
                            // null.
                            if (queryType == 0 && bonusItem != null && start == 0 && bonusItem.has("myRemark")){
                                userRemoveCommentStruct = JCLoader.load(bonusItem.getJSONObject("myRemark"), UserCommentItemStruct.class);
                            }

                            List<UserCommentItemStruct> list = new ArrayList<>();
                            // A missing msg array yields an empty list, not null.
                            if (dataObj.has("msg")){
                                JSONArray msgList = dataObj.getJSONArray("msg");
                                for (int i = 0; i < msgList.length(); i++) {
                                    JSONObject jsonObject1 = msgList.getJSONObject(i);
                                    UserCommentItemStruct item = JCLoader.load(jsonObject1, UserCommentItemStruct.class);
                                    list.add(item);
                                }
                            }
                            if (commentListCallback != null) {
                                commentListCallback.onSuccess(list, userRemoveCommentStruct, totalSize);
                            }
                        } catch (JSONException e) {
                        }
                    } catch (JSONException e) {
                        if (commentListCallback != null) {
                            commentListCallback.onSuccess(null, null, 0);
                        }
                    }
                }else{
                    if (commentListCallback != null){
                        commentListCallback.onFailed(jsonObject.getString("msg"));
                    }
                }
            } catch (JSONException e) {
            }
        }, errV->{
            
        });
    }

    /**
     * Asks U.COUPON_MUTEX_CALCULATE_NEW to recompute which coupons and red packets can combine for
     * the items in idList. The request carries either a selected bundle coupon or an individual
     * red packet, plus an optional preferred temporary coupon, and the reply is unpacked field by
     * field into one getList call. Optional fields fall back to defaults, but rpUseType, zero,
     * behavior, rpTempMutex and avaLegs are required: if any is missing, no callback fires.
     */
    public static void getCouponMutexCalculate(List<String> idList, String checkOutMode, String merchantId, List<String> couponIds, List<String> couponIdsCanNotUse, ShoppingCartCoupon selectedCoupon, String id, List<String> redPacketSignList, String bundleOrderId, ShoppingCartCoupon temporaryCoupon, String mid, int type, ViewGroup rootView, boolean usePointToCreateOrder, boolean filterDiscount, GetCouponMutexCalculateCallback getCouponMutexCalculateCallback){
        HashMap<String, Object> map = new HashMap<>();
        map.put("aids", idList);
        map.put("cid", G.getCityId());
        map.put("client", "zs");
        // merchantId is sent as mid only when checkOutMode is "1"; every other mode sends an empty
        // mid, while checkOutMode itself always goes as platform.
        if ("1".equals(checkOutMode)){
            map.put("mid", merchantId);
        }else{
            map.put("mid", "");
        }
        map.put("platform", checkOutMode);
        map.put("uid", G.getId());
        map.put("couponids", couponIds);
        map.put("residueIds", couponIdsCanNotUse);
        // A selected bundle coupon takes over: its id becomes bundleId, bundleOrderId becomes the
        // nonce, and the red-packet keys are blanked (rpId empty, residueRpIds null). Otherwise
        // bundleId and nonce are empty, and id with redPacketSignList fill the red-packet keys.
        if (selectedCoupon != null && selectedCoupon.selected){
            map.put("bundleId", selectedCoupon.id);
            map.put("nonce", bundleOrderId);
            map.put("rpId", "");
            map.put("residueRpIds", null);
        }else{
            map.put("bundleId", "");
            map.put("nonce", "");
            map.put("rpId", id);
            map.put("residueRpIds", redPacketSignList);
        }

        JSONObject extraJsonObject = new JSONObject();
        JSONObject preferenceJsonObject = new JSONObject();
        // The preference object keys the temporary coupon's id by kind: "2" for a temporary red
        // packet, otherwise "0" or "1" from its sign. A sign other than 0 or 1 puts nothing into
        // preference, yet extra is still added with an empty preference. Without a temporary
        // coupon the extra key is absent.
        if (temporaryCoupon != null){
            try {
                if (temporaryCoupon.isTempRp){
                    preferenceJsonObject.put("2", temporaryCoupon.id);
                }else {
                    switch (temporaryCoupon.sign) {
                        case 0:
                            preferenceJsonObject.put("0", temporaryCoupon.id);
                            break;
                        case 1:
                            preferenceJsonObject.put("1", temporaryCoupon.id);
                            break;
                    }
                }
                extraJsonObject.put("preference", preferenceJsonObject);
                map.put("extra", extraJsonObject);
            }catch (JSONException ignored){
            }
        }
        // The mid argument travels as temporaryID, separately from the merchant mid set above.
        map.put("temporaryID", mid);
        map.put("behavior", type);
        // type goes out as behavior and returns from the reply as the newType argument of getList.
        map.put("nearby", usePointToCreateOrder);
        map.put("fullReduction", filterDiscount);

        GetData.getDataJson(false, U.COUPON_MUTEX_CALCULATE_NEW, rootView, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject thisJsonObj = response.getJsonObject();
            try {
                if (thisJsonObj.getBoolean("success")){
                    JSONObject data = thisJsonObj.getJSONObject("data");

                    List<String> newUnUsableIds = new ArrayList<>();
                    float total = 0;

                    // unUsableIds is parsed inside the try for total, so a reply without total
                    // also loses its unusable ids: total stays 0 and the list stays empty.
                    try {
                        total = (float) data.getDouble("total");

                        try {
                            JSONArray unUsableIds = data.getJSONArray("unUsableIds");
                            newUnUsableIds = new ArrayList<>();

                            if (unUsableIds.length() > 0){
                                for (int i = 0; i < unUsableIds.length(); i++) {
                                    newUnUsableIds.add((String) unUsableIds.get(i));
                                }
                            }
                        }catch (JSONException ignored){
                        }
                    }catch (JSONException ignored){
                    }

                    float temporaryDiscount;
                    try {
                        // A missing temporaryDiscount counts as 0.
                        temporaryDiscount = (float) data.getDouble("temporaryDiscount");
                    }catch (JSONException ignored){
                        temporaryDiscount = 0;
                    }

                    List<String> newUnUsableRpIds = new ArrayList<>();
                    try {
                        // unUsableRpIds is optional; without it the callback gets an empty list.
                        JSONArray unUsableIds = data.getJSONArray("unUsableRpIds");
                        newUnUsableRpIds = new ArrayList<>();

                        if (unUsableIds.length() > 0){
                            for (int i = 0; i < unUsableIds.length(); i++) {
                                newUnUsableRpIds.add((String) unUsableIds.get(i));
                            }
                        }
                    }catch (JSONException ignored){
                    }

                    // These four fields, and avaLegs below, are read without a fallback. A reply
                    // lacking any of them jumps to the outer catch, and no callback runs.
                    boolean rpUseType = data.getBoolean("rpUseType");
                    boolean zero = data.getBoolean("zero");
                    int newType = data.getInt("behavior");
                    boolean rpTempMutex = data.getBoolean("rpTempMutex");
                    ShoppingCartCoupon newTemporaryCoupon;
                    try {
                        // rpTemporary is optional. When present it becomes a temporary red-packet
                        // coupon carrying this reply's temporaryDiscount and rpTempMutex, and
                        // rpTempMutex is also copied onto its recordInfo when that exists. When
                        // absent, the callback gets null.
                        JSONObject rpTemporaryJsonObj = data.getJSONObject("rpTemporary");
                        newTemporaryCoupon = new ShoppingCartCoupon(rpTemporaryJsonObj);
                        newTemporaryCoupon.isTempRp = true;
                        newTemporaryCoupon.temporaryDiscount = temporaryDiscount;
                        newTemporaryCoupon.rpTempMutex = rpTempMutex;

                        if (newTemporaryCoupon.recordInfo != null){
                            newTemporaryCoupon.recordInfo.rpTempMutex = rpTempMutex;
                        }
                    }catch (JSONException ignored){
                        newTemporaryCoupon = null;
                    }

                    int avaLegs = data.getInt("avaLegs");
                    float ldc;

                    try {
                        // ldc falls back to 0 when missing.
                        ldc = (float) data.getDouble("ldc");
                    }catch (JSONException ignored) {
                        ldc = 0;
                    }

                    List<CrabLegs> crabLegsList = new ArrayList<>();

                    // Entries from ldfList are collected one by one. A bad entry stops the loop
                    // but keeps those already loaded, and a missing list gives an empty one.
                    try {
                        if (data.has("ldfList")){
                            JSONArray ldfList = data.getJSONArray("ldfList");
                            if (ldfList.length() > 0){
                                for (int i = 0; i < ldfList.length(); i++) {
                                    JSONObject jsonObject = ldfList.getJSONObject(i);
                                    CrabLegs crabLegs = JCLoader.load(jsonObject, CrabLegs.class);
                                    crabLegsList.add(crabLegs);
                                }
                            }
                        }
                    } catch (JSONException ignored) {
                    }

                    // firstOrder defaults to false, firstOffer and maxOffer to empty strings, and
                    // questionAmount to null when absent.
                    boolean firstOrder;
                    try {
                        firstOrder = data.getBoolean("firstOrder");
                    } catch (JSONException ignored) {
                        firstOrder = false;
                    }

                    String firstOffer = "";
                    try {
                        firstOffer = data.getString("firstOffer");
                    } catch (JSONException ignored) {
                    }

                    String maxOffer = "";
                    try {
                        maxOffer = data.getString("maxOffer");
                    } catch (JSONException ignored) {
                    }

                    QuestionAmount questionAmount = null;
                    try {
                        JSONObject jsonObject = data.getJSONObject("questionAmount");
                        questionAmount = JCLoader.load(jsonObject, QuestionAmount.class);
                    } catch (JSONException ignored) {
                    }

                    if (getCouponMutexCalculateCallback != null){
                        // The argument order follows the interface; total and ldc were narrowed
                        // from double to float above.
                        getCouponMutexCalculateCallback.getList(newUnUsableIds, newUnUsableRpIds, total, newTemporaryCoupon, rpUseType, zero, newType, avaLegs, ldc, crabLegsList, firstOrder, firstOffer, maxOffer, questionAmount);
                    }
                }else{
                    if (getCouponMutexCalculateCallback != null){
                        getCouponMutexCalculateCallback.onFailed(thisJsonObj.getString("msg"));
                    }
                }
            } catch (JSONException e) {
            }
        }, errV->{
            if (getCouponMutexCalculateCallback != null){
                // Transport errors are reported with an empty message, while refusals carry the
                // server's msg.
                getCouponMutexCalculateCallback.onFailed("");
            }
        });
    }

    /**
     * Exchanges bundleNonce and bid for a new nonce through the secure JSON request keyed by the
     * current id. Only a successful reply reaches getNonce, with data read as a string. Refusals,
     * parse errors and transport errors produce no callback, and the callback may be null.
     */
    public static void getRedPacketBundleNonce(String bundleNonce, String bid, GetRedPacketBundleNonceCallback getRedPacketBundleNonceCallback) {
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("uid", G.getId());
        queryMap.put("did", G.getDeviceId());
        queryMap.put("nonce", bundleNonce);
        queryMap.put("bid", bid);
        queryMap.put("show", "zs");

        GetData.getDataSecuryJson(U.SELECT_RED_PACKET_CHANGE, null, queryMap, v->{
            if (!v.typeIsJsonObject()){
                return;
            }
            JSONObject thisJsonObj = v.getJsonObject();
            try {
                if (thisJsonObj.getBoolean("success")){
                    String data = thisJsonObj.getString("data");
                    if (getRedPacketBundleNonceCallback != null){
                        getRedPacketBundleNonceCallback.getNonce(data);
                    }
                }
            } catch (JSONException e) {
            }
        }, null, G.getId());
    }

    /**
     * Posts uid to U.GET_WX_FOLLOW_STATUS and reports data.attention. A refusal passes msg, a
     * parse error passes the localized server-exception text, and a transport error passes the
     * network-error text, both read from context. The callback may be null, but context must not
     * be.
     */
    public static void getWxFollowStatus(Context context, NormalBooleanCallback normalBooleanCallback) {
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("uid", G.getId());

        GetData.getDataPost(false, U.GET_WX_FOLLOW_STATUS, null, queryMap, v->{
            if (!v.typeIsJsonObject()){
                return;
            }
            JSONObject thisJsonObj = v.getJsonObject();
            try {
                if (thisJsonObj.getBoolean("success")){
                    JSONObject data = thisJsonObj.getJSONObject("data");
                    boolean attention = data.getBoolean("attention");
                    if (normalBooleanCallback != null){
                        normalBooleanCallback.onSuccess(attention);
                    }
                }else{
                    if (normalBooleanCallback != null){
                        normalBooleanCallback.onFailed(thisJsonObj.getString("msg"));
                    }
                }
            } catch (JSONException e) {
                if (normalBooleanCallback != null){
                    normalBooleanCallback.onFailed(context.getResources().getString(R.string.server_request_exception));
                }
            }
        }, errV->{
            if (normalBooleanCallback != null){
                normalBooleanCallback.onFailed(context.getResources().getString(R.string.text_network_error_tips));
            }
        });
    }

    /**
     * Posts group with key "srp" to U.HOME_SORT and loads each msg entry as a
     * HomeListConfigStruct. The callback fires only when the list is non-empty, so an empty msg
     * array produces nothing. Refusals and transport errors are shown as toasts instead of
     * callbacks, and the callback is called without a null check.
     */
    public static void getUiAreaConfigData(Context context, int group, UiAreaConfigCallback uiAreaConfigCallback){
        HashMap<String, Object> map = new HashMap<>();
        map.put("group", group);
        map.put("key", "srp");
        GetData.getDataPost(false, U.HOME_SORT, null, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject jsonObject = response.getJsonObject();
            try {
                if (jsonObject.getBoolean("success")){
                    JSONArray array = jsonObject.getJSONArray("msg");
                    List<HomeListConfigStruct> homeListConfigStructs = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject1 = array.getJSONObject(i);
                        HomeListConfigStruct homeListConfigStruct = JCLoader.load(jsonObject1, HomeListConfigStruct.class);
                        homeListConfigStructs.add(homeListConfigStruct);
                    }
                    if (Util.isListNonEmpty(homeListConfigStructs)){
                        uiAreaConfigCallback.onSuccess(homeListConfigStructs);
                    }
                }else{
                    Util.showToast(context, jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
            }
        }, errV->{
            Util.showToast(context, context.getResources().getString(R.string.text_network_error_tips));
        });
    }

    /**
     * Dispatches each config entry to the show method matching its code, for example "6-10" to
     * showUIConfigData610, passing its valid flag, the constant true and its bg value. Codes not
     * listed are skipped, and an empty or null list returns at once. Entries are handled in list
     * order, so a code that appears twice is shown twice, with the later values applied last.
     */
    private static void setUIAreaConfigCallback(List<HomeListConfigStruct> homeListConfigStructs, HomeUIAreaConfigCallback homeUIAreaConfigCallback) {

        if (!Util.isListNonEmpty(homeListConfigStructs)){
            return;
        }
        
        for (HomeListConfigStruct homeListConfigStruct : homeListConfigStructs) {
            String area = homeListConfigStruct.code;
            switch (area){
                case "6-1":
                    homeUIAreaConfigCallback.showUIConfigData61(homeListConfigStruct.valid, true, homeListConfigStruct.bg);
                    break;
                case "6-5":
                    homeUIAreaConfigCallback.showUIConfigData65(homeListConfigStruct.valid, true, homeListConfigStruct.bg);
                    break;
                case "6-6":
                    homeUIAreaConfigCallback.showUIConfigData66(homeListConfigStruct.valid, true, homeListConfigStruct.bg);
                    break;
                case "6-7":
                    homeUIAreaConfigCallback.showUIConfigData67(homeListConfigStruct.valid, true, homeListConfigStruct.bg);
                    break;
                case "6-10":
                    homeUIAreaConfigCallback.showUIConfigData610(homeListConfigStruct.valid, true, homeListConfigStruct.bg);
                    break;
                case "6-11":
                    homeUIAreaConfigCallback.showUIConfigData611(homeListConfigStruct.valid, true, homeListConfigStruct.bg);
                    break;
                case "6-12":
                    homeUIAreaConfigCallback.showUIConfigData612(homeListConfigStruct.valid, true, homeListConfigStruct.bg);
                    break;
                case "6-14":
                    homeUIAreaConfigCallback.showUIConfigData614(homeListConfigStruct.valid, true, homeListConfigStruct.bg);
                    break;
                case "6-16":
                    homeUIAreaConfigCallback.showUIConfigData616(homeListConfigStruct.valid, true, homeListConfigStruct.bg);
                    break;
                case "6-17":
                    homeUIAreaConfigCallback.showUIConfigData617(homeListConfigStruct.valid, true, homeListConfigStruct.bg);
                    break;
                case "6-18":
                    homeUIAreaConfigCallback.showUIConfigData618(homeListConfigStruct.valid, true, homeListConfigStruct.bg);
                    break;
                case "6-19":
                    homeUIAreaConfigCallback.showUIConfigData619(homeListConfigStruct.valid, true, homeListConfigStruct.bg);
                    break;
            }
        }
    }

    /**
     * Sends the same request as getUiAreaConfigData, but routes the results to the per-area
     * methods of HomeUIAreaConfigCallback. The whole reply is stored through G.setS under
     * "json_str_of_ui_dynamic" before success is checked, so refusals are stored too. A refusal
     * calls onFailed with msg, and a transport error shows a toast.
     */
    public static void getHomeUIAreaConfigData(Context context, int group, HomeUIAreaConfigCallback homeUIAreaConfigCallback){
        HashMap<String, Object> map = new HashMap<>();
        map.put("group", group);
        map.put("key", "srp");
        GetData.getDataPost(false, U.HOME_SORT, null, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject jsonObject = response.getJsonObject();
            try {
                G.setS("json_str_of_ui_dynamic", jsonObject.toString());
                if (jsonObject.getBoolean("success")){
                    JSONArray array = jsonObject.getJSONArray("msg");
                    List<HomeListConfigStruct> homeListConfigStructs = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject1 = array.getJSONObject(i);
                        HomeListConfigStruct homeListConfigStruct = JCLoader.load(jsonObject1, HomeListConfigStruct.class);
                        homeListConfigStructs.add(homeListConfigStruct);
                    }

                    {
                        // A null callback stops here, after the reply has already been stored.
                        if (homeUIAreaConfigCallback == null){
                            return;
                        }
                        // onFinished follows the per-area calls, even when the list was empty or
                        // no entry matched a known code.
                        setUIAreaConfigCallback(homeListConfigStructs, homeUIAreaConfigCallback);
                        homeUIAreaConfigCallback.onFinished();
                    }
                }else {
                    if (homeUIAreaConfigCallback != null){
                        homeUIAreaConfigCallback.onFailed(jsonObject.getString("msg"));
                    }
                }
            } catch (JSONException e) {
            }
        }, errV->{
            Util.showToast(context, context.getResources().getString(R.string.text_network_error_tips));
        });
    }

    /**
     * Delegates to getHomeUIAreaConfigData with DYNAMIC_UI_GROUP_ID_HOME, so it performs a fresh
     * network request with zzssMain as the context; no stored string is read here.
     */
    public static void getHomeUIAreaConfigDataByJSONStr(ZZSSMain zzssMain, HomeUIAreaConfigCallback uiAreaConfigCallback){
        getHomeUIAreaConfigData(zzssMain, DYNAMIC_UI_GROUP_ID_HOME, uiAreaConfigCallback);
    }

    /**
     * Sends uid, ab false, name as userMobile and codeNo as con to U.GET_AB_FACE_INIT. msg is read
     * before success, so a reply without msg ends silently even when successful; otherwise msg
     * goes to onSuccess or onFailure. Transport errors are ignored, and the callback must be
     * non-null.
     */
    public static void initFaceInfo(String name, String codeNo, InitFaceInfoCallback initFaceInfoCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid",G.getId());
        map.put("ab",false);
        map.put("userMobile", name);
        map.put("con",codeNo);
        GetData.getDataNormal(false, false, U.GET_AB_FACE_INIT, null, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject jsonObject = response.getJsonObject();
            try {
                String msg = jsonObject.getString("msg");
                if (jsonObject.getBoolean("success")){
                    initFaceInfoCallback.onSuccess(msg);
                }else{
                    initFaceInfoCallback.onFailure(msg);
                }
            } catch (JSONException e) {
                
            }
        }, error-> {
        });
    }

    /**
     * Fire-and-forget post to U.WX_SUBSCRIBE_MESSAGE with p sent as scene; both handlers are
     * empty, so the outcome is never observed.
     */
    public static void requestWxSubscribeMessage(String openid, String teid, int p, String unionid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("openid", openid);
        map.put("teid", teid);
        map.put("scene", p);
        map.put("unionid", unionid);
        GetData.getDataPost(false, U.WX_SUBSCRIBE_MESSAGE, null,  map,  response->{}, error-> {});
    }

    /**
     * Posts authCode as code to U.CHECK_UNION_ID_BY_AUTH_CODE and reports data.unionid. The value
     * is logged and then passed to onSuccess, unless Util.isNullString rejects it, in which case
     * onFailed gets "unionid null". Refusals, parse errors and transport errors give no callback.
     */
    public static void getUnionIdByAuthCode(String authCode, GetResultCallback getResultCallback){
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", authCode);
        GetData.getDataPost(false, U.CHECK_UNION_ID_BY_AUTH_CODE, null, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }

            JSONObject jsonObject = response.getJsonObject();
            try {
                if (jsonObject.getBoolean("success")){
                    JSONObject data = jsonObject.getJSONObject("data");
                    String unionId = data.getString("unionid");

                    ZZSSLog.e("unionid=========", unionId);

                    if (getResultCallback != null){
                        if (!Util.isNullString(unionId)){
                            getResultCallback.onSuccess(unionId);
                        }else{
                            getResultCallback.onFailed("unionid null");
                        }
                    }
                }
            } catch (JSONException ignored) {
            }
        }, null);
    }

    /**
     * Records the agreement for the current uid at U.RECORD_PRIVACY_AGREEMENT. Only a successful
     * reply stores "1" under "agree_clicked_policy_agreement" and reports true; refusal, parse
     * error and transport error all report false. The key is written before the callback runs.
     */
    public static void recordPolicyAgreement(PolicyAgreementCallback policyAgreementStatusCallback){

        AbstractMap<String, Object> map = new RequestMap();
        map.put("uid", G.getId());
        map.put("client", "zs");
        map.put("src", 1);
        GetData.getDataJson(false, U.RECORD_PRIVACY_AGREEMENT, null, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject thisJsonObj = response.getJsonObject();
            try {
                if (thisJsonObj.getBoolean("success")){
                    G.setS("agree_clicked_policy_agreement", "1");
                    if (policyAgreementStatusCallback != null){
                        policyAgreementStatusCallback.callback(true);
                    }
                }else{
                    if (policyAgreementStatusCallback != null){
                        policyAgreementStatusCallback.callback(false);
                    }
                }
            } catch (JSONException e) {
                if (policyAgreementStatusCallback != null){
                    policyAgreementStatusCallback.callback(false);
                }
                e.printStackTrace();
            }
        }, errV->{
            if (policyAgreementStatusCallback != null){
                policyAgreementStatusCallback.callback(false);
            }
        });
    }

    /**
     * Asks U.FIND_PRIVACY_AGREEMENT whether the current uid has agreed and reports the boolean
     * data; refusals and transport errors report false.
     */
    public static void checkPolicyAgreement(PolicyAgreementCallback policyAgreementStatusCallback){
        AbstractMap<String, Object> map = new RequestMap();
        map.put("uid", G.getId());
        map.put("client", "zs");
        map.put("src", 1);
        GetData.getDataJson(false, U.FIND_PRIVACY_AGREEMENT, null, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject thisJsonObj = response.getJsonObject();
            try {
                if (thisJsonObj.getBoolean("success")){
                    boolean data = thisJsonObj.getBoolean("data");
                    if (policyAgreementStatusCallback != null){
                        policyAgreementStatusCallback.callback(data);
                        // The local key is set only when a callback is present and data is true,
                        // and only after the callback has run. A false answer leaves any earlier
                        // value in place.
                        if (data){
                            G.setS("agree_clicked_policy_agreement", "1");
                        }
                    }
                }else{
                    if (policyAgreementStatusCallback != null){
                        policyAgreementStatusCallback.callback(false);
                    }
                }
            } catch (JSONException e) {
                if (policyAgreementStatusCallback != null){
                    policyAgreementStatusCallback.callback(false);
                }
                throw new RuntimeException(e);
            }
        }, errV->{
            if (policyAgreementStatusCallback != null){
                policyAgreementStatusCallback.callback(false);
            }
        });
    }

    /**
     * Sends uid with ab false to U.GET_AB_FACE_INFO and hands the whole reply object to onSuccess
     * or onFailure according to its success flag. Parse and transport errors are silent, and the
     * callback must be non-null.
     */
    public static void getFaceCheckStatus(GetUserStatusCallback getUserStatusCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("ab", false);
        GetData.getDataNormal(false, false, U.GET_AB_FACE_INFO, null, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject jsonObject = response.getJsonObject();
            try {
                boolean success = jsonObject.getBoolean("success");
                if(success){
                    getUserStatusCallback.onSuccess(jsonObject);
                }else {
                    getUserStatusCallback.onFailure(jsonObject);
                }
            } catch (JSONException e) {
            }
        }, error->{
        });
    }


    /**
     * Loads detail for id (sent as apid) with S.getAdaptType() and the current coordinates. Every
     * outcome except a JSONException reaches a callback method: a non-object reply goes to
     * onResponseParseTypeError with the raw parse result, success and refusal pass the whole
     * object, and transport errors call onRequestError.
     */
    public static void getQrCodeDetailData(String id, QrCodeCallback qrCodeCallback, ViewGroup viewGroup) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("apid", id);
        map.put("adaptType", S.getAdaptType());
        map.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        map.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());

        GetData.getDataJson(false, U.APPLY_DETAIL, viewGroup, map, response->{
            if (!response.typeIsJsonObject()) {
                qrCodeCallback.onResponseParseTypeError(response);
                return;
            }

            try {
                JSONObject result = (JSONObject) response.getResponseObject();
                if (result.getBoolean("success")) {
                    qrCodeCallback.onRequestSuccess(result);
                } else {
                    qrCodeCallback.onRequestFail(result);
                }
            } catch (JSONException ignored) {
            }
        }, errV->{
            qrCodeCallback.onRequestError();
        });
    }

    /**
     * Posts oid to U.GOODS_SPIT_LIST and turns data.spitResult into Goods. It reports the counts
     * through onPickedNumber first, then passes the list, the raw spitResult JSON and the optional
     * pop settings through onSuccess. Refusals pass msg, and transport errors pass the localized
     * network-error text read from context.
     */
    public static void getQrCodeListWithMulGoods(Context context, String oid, GetQrCodeListWithMulGoodsCallback getQrCodeListWithMulGoodsCallback) {
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("oid", oid);
        
        GetData.getDataPost(false, U.GOODS_SPIT_LIST, null, queryMap, v->{
            if (!v.typeIsJsonObject()){
                return;
            }

            JSONObject jsonObject = (JSONObject) v.getResponseObject();
            try {
                if (jsonObject.getBoolean("success")){
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray spitResult = data.getJSONArray("spitResult");
                    ArrayList<Goods> list = new ArrayList<>();

                    if (spitResult.length() > 0) {
                        for (int i = 0; i < spitResult.length(); i++) {
                            JSONObject jsonObject1 = spitResult.getJSONObject(i);
                            list.add(JCLoader.load(jsonObject1, Goods.class));
                        }
                    }

                    int pickGoodsNum = 0;
                    int spitGoodsNum = 0;

                    List<String> apIdList = new ArrayList<>();
                    // pick and spit are counted independently, and apIdList gathers the apid of
                    // every unpicked item. With three items whose pick flags are true, false,
                    // false and spit flags false, true, false, the counts are 1 picked and 1 spit,
                    // apIdList holds two ids, and total is 3.
                    if (Util.isListNonEmpty(list)){
                        for (int i = 0; i < list.size(); i++) {
                            if (!list.get(i).pick){
                                apIdList.add(list.get(i).apid);
                            }
                            if (list.get(i).pick){
                                pickGoodsNum++;
                            }
                            if (list.get(i).spit){
                                spitGoodsNum++;
                            }
                        }
                    }

                    int popAction = 0;
                    String popPic = "";
                    // pop is optional: without it, or with exists false, popAction stays 0 and
                    // popPic stays empty.
                    try {
                        JSONObject pop = data.getJSONObject("pop");
                        if (pop.getBoolean("exists")){
                            popAction = pop.getInt("popAction");
                            popPic = pop.getString("popPic");
                        }
                    } catch (JSONException ignored) {
                    }


                    getQrCodeListWithMulGoodsCallback.onPickedNumber(pickGoodsNum, spitGoodsNum, apIdList, list.size());
                    getQrCodeListWithMulGoodsCallback.onSuccess(list, spitResult.toString(), popPic, popAction);
                }else{
                    getQrCodeListWithMulGoodsCallback.onFailed(jsonObject.getString("msg"));
                }
            } catch (JSONException ignored) {
            }
        }, error->{
            getQrCodeListWithMulGoodsCallback.onFailed(context.getResources().getString(R.string.text_network_error_tips));
        });
    }

    /**
     * Posts uid and scene to U.COMPANY_WX_CONTACT_PIC and reports externalUser with the pic, page
     * and miniprogramid strings. Non-object replies, refusals and transport errors all report
     * false with three empty strings, so callers get a uniform negative result. Only a JSON error
     * inside the success branch ends with no callback.
     */
    public static void getEnterpriseWeChatStatus(int scene, GetEnterpriseWeChatStatusCallback getEnterpriseWeChatStatusCallback){
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("client", "zs");
        map.put("scene", scene);
        GetData.getDataPost(false, U.COMPANY_WX_CONTACT_PIC, null, map, response -> {
            if (!response.typeIsJsonObject()) {
                if (getEnterpriseWeChatStatusCallback != null) {
                    getEnterpriseWeChatStatusCallback.callback(false, "", "", "");
                }
                return;
            }
            JSONObject thisJsonObj = response.getJsonObject();
            try {
                if (thisJsonObj.getBoolean("success")) {
                    JSONObject data = thisJsonObj.getJSONObject("data");
                    boolean externalUser = data.getBoolean("externalUser");
                    String pic = data.getString("pic");
                    String page = data.getString("page");
                    String miniprogramid = data.getString("miniprogramid");
                    if (getEnterpriseWeChatStatusCallback != null) {
                        getEnterpriseWeChatStatusCallback.callback(externalUser, pic, page, miniprogramid);
                    }
                } else {
                    if (getEnterpriseWeChatStatusCallback != null) {
                        getEnterpriseWeChatStatusCallback.callback(false, "", "", "");
                    }
                }
            } catch (JSONException e) {
            }
        }, error -> {
            if (getEnterpriseWeChatStatusCallback != null) {
                getEnterpriseWeChatStatusCallback.callback(false, "", "", "");
            }
        });
    }

    /**
     * Cancels order oid through the secure normal request keyed by the current id. Success and
     * refusal pass the whole reply object, a transport error calls onError, and a parse error is
     * silent; the callback must be non-null.
     */
    public static void cancelOrder(String oid, CancelOrderCallback cancelOrderCallback) {
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("uid", G.getId());
        queryMap.put("oid", oid);

        GetData.getDataSecuryNormal(U.SRP_ORDER_CANCEL, null, queryMap, v->{
            if (!v.typeIsJsonObject()){
                return;
            }

            JSONObject jsonObject = v.getJsonObject();
            try {
                if (jsonObject.getBoolean("success")){
                    cancelOrderCallback.onSuccess(jsonObject);
                }else{
                    cancelOrderCallback.onFailed(jsonObject);
                }
            } catch (JSONException ignored) {
            }
        }, errV->{
            cancelOrderCallback.onError();
        }, G.getId());
    }

    /**
     * Cancel variant that posts oid with reason and show "zs" to U.APP_MAIL_ORDER_CANCEL as an
     * ordinary post, without the trailing id argument that the secure request takes. Its callback
     * contract matches cancelOrder.
     */
    public static void cancelOrderOfExpress(String oid, String reason, CancelOrderCallback cancelOrderCallback) {
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("uid", G.getId());
        queryMap.put("oid", oid);
        queryMap.put("reason", reason);
        queryMap.put("show", "zs");

        // Like cancelOrder, network errors are reported through onError.
        GetData.getDataPost(false, U.APP_MAIL_ORDER_CANCEL, null, queryMap, v->{
            if (!v.typeIsJsonObject()){
                return;
            }

            JSONObject jsonObject = v.getJsonObject();
            try {
                if (jsonObject.getBoolean("success")){
                    cancelOrderCallback.onSuccess(jsonObject);
                }else{
                    cancelOrderCallback.onFailed(jsonObject);
                }
            } catch (JSONException ignored) {
            }
        }, errV->{
            cancelOrderCallback.onError();
        });
    }

    /**
     * Sets the feature selected by type to modify at U.USER_INDIVIDUATION_MODIFY, sending the same
     * identity fields as checkUserFeatureStatus. Success always reports true, since the reply's
     * data is not read; a refusal passes msg, and transport errors give no callback.
     */
    public static void switchUserFeatureStatus(NormalBooleanCallback booleanCallback, int type, String modify){
        AbstractMap<String, Object> map = new RequestMap();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("show", "zs");
        map.put("key", "def");
        map.put("unlimited", Config.isUnlimited);
        map.put("os", S.Constants_OS);
        map.put("ver", Res.getString(R.string.Constants_Ver_Code));
        map.put("type", type);
        map.put("modify", modify);
        GetData.getDataJson(false, U.USER_INDIVIDUATION_MODIFY, null, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject jsonObject = response.getJsonObject();
            try {
                if (jsonObject.getBoolean("success")){
                    if (booleanCallback != null){
                        booleanCallback.onSuccess(true);
                    }
                }else{
                    if (booleanCallback != null){
                        booleanCallback.onFailed(jsonObject.getString("msg"));
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }, error->{
        });
    }

    /**
     * Submits option for tid and, on success, loads the reply's data object into a
     * GoodsCommentStruct for getCommentInfo. A success without a data object counts as a parse
     * error and is silent. Refusals pass msg, and transport errors pass a fixed message.
     */
    public static void submitCommentOption(String tid, String option, CommentInfoCallback commentInfoCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", tid);
        map.put("option", option);
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("show", "zs");
        GetData.getDataJson(false, U.GOODS_COMMENT_POP_INFO_SUBMIT_OPTIONS, null, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject jsonObject = response.getJsonObject();
            try {
                if (jsonObject.getBoolean("success")){
                    GoodsCommentStruct struct = JCLoader.load(jsonObject.getJSONObject("data"), GoodsCommentStruct.class);
                    if (commentInfoCallback != null){
                        commentInfoCallback.getCommentInfo(struct);
                    }
                }else{
                    if (commentInfoCallback != null){
                        commentInfoCallback.onFailed(jsonObject.getString("msg"));
                    }
                }
            } catch (JSONException ignored) {
            }
        }, error->{
            if (commentInfoCallback != null){
                commentInfoCallback.onFailed("服务器错误");
            }
        });
    }

    /**
     * Submits tags for rid. Unlike submitCommentOption, data is optional on success: with it, the
     * callback gets the loaded GoodsCommentStruct through getCommentInfo; without it, the
     * argument-less onSuccess fires.
     */
    public static void submitCommentTags(String rid, List<String> tags, CommentInfoCallback commentInfoCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("tags", tags);
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("show", "zs");
        GetData.getDataJson(false, U.GOODS_COMMENT_POP_INFO_SUBMIT_TAGS, null, map, response->{
            if (!response.typeIsJsonObject()){
                return;
            }
            JSONObject jsonObject = response.getJsonObject();
            try {
                if (jsonObject.getBoolean("success")){
                    if (jsonObject.has("data")){
                        GoodsCommentStruct struct = JCLoader.load(jsonObject.getJSONObject("data"), GoodsCommentStruct.class);
                        if (commentInfoCallback != null){
                            commentInfoCallback.getCommentInfo(struct);
                        }
                    }else{
                        if (commentInfoCallback != null){
                            commentInfoCallback.onSuccess();
                        }
                    }
                }else{
                    if (commentInfoCallback != null){
                        commentInfoCallback.onFailed(jsonObject.getString("msg"));
                    }
                }
            } catch (JSONException ignored) {
            }
        }, error->{
            if (commentInfoCallback != null){
                commentInfoCallback.onFailed("服务器错误");
            }
        });
    }

    /**
     * Requests a refund for oid with reason at U.ORDER_APPLY_REFUND. A refusal passes msg to
     * onFailed and stops, and a reply without a readable success flag stops silently. On success
     * the amount comes from data and point from the top level, each defaulting to 0, so
     * {"success":true,"data":3.5} gives onSuccess(3.5, 0). Transport errors are ignored, and the
     * callback may be null.
     */
    public static void submitRefund(String oid, String reason, GetRefundCallback getRefundCallback) {
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("oid", oid);
        queryMap.put("uid", G.getId());
        queryMap.put("show", "zs");
        queryMap.put("reason", reason);
        GetData.getDataJson(false, U.ORDER_APPLY_REFUND, null, queryMap, v->{
            if (!v.typeIsJsonObject()){
                return;
            }
            JSONObject jsonObject = v.getJsonObject();
            try {
                if (!jsonObject.getBoolean("success")){
                    if (getRefundCallback != null){
                        getRefundCallback.onFailed(jsonObject.getString("msg"));
                    }
                    return;
                }
            } catch (JSONException ignored) {
                return;
            }

            float refAmount = 0;
            try {
                refAmount = (float) jsonObject.getDouble("data");
            } catch (JSONException ignored) {
            }

            int point = 0;
            try {
                point = jsonObject.getInt("point");
            } catch (JSONException ignored) {
            }

            if (getRefundCallback != null){
                getRefundCallback.onSuccess(refAmount, point);
            }
        }, errV->{
        });
    }

    /**
     * Shared toast helper, used by getActive and the Context-based getQuna.
     */
    public static void toast(Context context, String msg) {
        Util.showToast(context, msg);
    }

    /**
     * Checks mobile and vcode locally before posting them to U.VALIDATE_MOBILE as mb and vcode.
     * The checks run in order (empty mobile, mobile format, empty code, code format), and the
     * first failure shows its localized toast and stops, so only one message appears. Both strings
     * must be non-null because equals is called on them.
     */
    public static void validateMobile(Context context, String vcode, String mobile, ValidateMobileCallback validateMobileCallback) {
        if (mobile.equals("")) {
            Util.showToast(context, context.getResources().getString(R.string.text_mobile_null_error));
            return;
        }
        if (!MatcherUtil.isMobileNum(mobile)) {
            Util.showToast(context, context.getResources().getString(R.string.text_mobile_format_error));
            return;
        }
        if (vcode.equals("")) {
            Util.showToast(context, context.getResources().getString(R.string.text_code_null_error));
            return;
        }
        if (!MatcherUtil.isVerificationCode(vcode)) {
            Util.showToast(context, context.getResources().getString(R.string.text_code_format_error));
            return;
        }
        // isValidatingMobile is raised just before sending and cleared first thing in both
        // handlers, including for a non-object reply.
        G.InternetFlag.isValidatingMobile = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("mb", mobile);
        map.put("vcode", vcode);
        GetData.getDataJson(false, U.VALIDATE_MOBILE, null, map, response->{
            G.InternetFlag.isValidatingMobile = false;
            if (!response.typeIsJsonObject()){
                return;
            }
            // The callback receives the whole reply whether or not it reports success, so it must
            // read success itself. It is not null-checked.
            validateMobileCallback.callback((JSONObject) response.getResponseObject());
        }, error->{
            G.InternetFlag.isValidatingMobile = false;
        });
    }

    /**
     * Group id that getHomeUIAreaConfigDataByJSONStr sends with its U.HOME_SORT request.
     */
    public static final int DYNAMIC_UI_GROUP_ID_HOME = 6;
    public static final int DYNAMIC_UI_GROUP_ID_SRP = 4;

    /**
     * 用户尝新等级（data.level），只在 success 时回调。
     */
    public static void getUserLevel(GetUserLevelCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");

        GetData.getDataJson(false, U.TASTE_GIFT_LEVEL_INFO, null, params, v -> {
            if (!v.typeIsJsonObject()) {
                return;
            }
            JSONObject respJsonObj = v.getJsonObject();
            try {
                if (respJsonObj.getBoolean("success")) {
                    JSONObject data = respJsonObj.getJSONObject("data");
                    if (callback != null) {
                        // A data object without a numeric level reports 1.
                        callback.getUserLevel(data.optInt("level", 1));
                    }
                }
            } catch (JSONException ignored) {
            }
        }, errV -> {
        });
    }

    public interface GetUserLevelCallback {
        void getUserLevel(int level);
    }

    /**
     * Result contract for submitCommentOption and submitCommentTags. getCommentInfo carries a
     * parsed data object, onSuccess signals a success reply without one (submitCommentTags only),
     * and onFailed carries the server msg or a fixed text.
     */
    public interface CommentInfoCallback{
        void getCommentInfo(GoodsCommentStruct goodsCommentStruct);
        void onSuccess();
        void onFailed(String failMsg);
    }

    public interface ValidateMobileCallback{
        void callback(JSONObject result);
    }

    /**
     * getList receives the parsed result of getCouponMutexCalculate in a fixed order. newType is
     * the reply's behavior, isFirstOrder its firstOrder, and the defaults set there fill absent
     * optional fields.
     */
    public interface GetCouponMutexCalculateCallback {
        void getList(List<String> newUnUsableIds, List<String> newUnUsableRpIds, float total, ShoppingCartCoupon newTemporaryCoupon, boolean rpUseType, boolean zero, int newType, int avaLegs, float ldc, List<CrabLegs> crabLegsList, boolean isFirstOrder, String firstOffer, String maxOffer, QuestionAmount questionAmount);
        void onFailed(String failMsg);
    }

    public interface GetBuyRedPacketCallback {
        void onBuySuccess(String oid, String price);

        void onBuyFailed(String failMsg);
    }

    /**
     * Shared by cancelOrder and cancelOrderOfExpress. onSuccess and onFailed receive the whole
     * reply object, and onError reports a transport failure.
     */
    public interface CancelOrderCallback {
        void onSuccess(JSONObject successObj);
        void onFailed(JSONObject failObj);
        void onError();
    }

    public interface GetUserStatusCallback {
        void onSuccess(JSONObject successObj);

        void onFailure(JSONObject failObj);
    }

    public interface InitFaceInfoCallback {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    public interface ReceiveCouponCallBack {
        /* 成功 */
        void onSuccess(boolean success);

        /* 失败 */
        void onFailure(String msg);
    }

    public interface GetMyCouponListCallback {
        void getList(JSONArray redBags, JSONArray coupons);
        void getNumber(String totalCount, String redBagNum, String couponNum);
        void onFailed(String errMsg);
    }

    /**
     * Both failure routes of getMachineInfo use onFailed; a Fet that fails to load triggers
     * neither method.
     */
    public interface GetMachineInfoCallback {
        void getMachineInfo(Fet fet);
        void onFailed(String errMsg);
    }

    /**
     * onResponseParseTypeError fires for replies that are not JSON objects, onRequestFail for
     * refusals, and onRequestError for transport errors.
     */
    public interface QrCodeCallback {
        void onResponseParseTypeError(ResponseParse response);
        void onRequestSuccess(JSONObject result);
        void onRequestFail(JSONObject result);
        void onRequestError();
    }

    public interface GetGoodsCallback {
        void onSuccess(List<GoodsOfCrabLegs> goodsOfCrabLegsList);
        void onFailed();
    }

    /**
     * onFailed takes no argument, so callers cannot tell a refusal from willExpire false or a
     * network error.
     */
    public interface GetCouponsCallback {
        void onSuccess(List<ShoppingCartCoupon> couponList);
        void onFailed();
    }

    public interface PolicyAgreementCallback {
        void callback(boolean hasPolicyAgreement);
    }

    public interface UiAreaConfigCallback {
        void onSuccess(List<HomeListConfigStruct> homeListConfigStructs);
    }

    /**
     * setUIAreaConfigCallback always passes true as hasInitDataJson; the first flag is the entry's
     * valid value, and imgUrl is its bg.
     */
    public interface HomeUIAreaConfigCallback {
        void showUIConfigData61(boolean hasAreaOfHomeUI6_1, boolean hasInitDataJson, String imgUrl);
        void showUIConfigData610(boolean hasAreaOfHomeUI6_10, boolean hasInitDataJson, String imgUrl);
        void showUIConfigData65(boolean hasAreaOfHomeUI6_5, boolean hasInitDataJson, String imgUrl);
        void showUIConfigData66(boolean hasAreaOfHomeUI6_6, boolean hasInitDataJson, String imgUrl);
        void showUIConfigData67(boolean hasAreaOfHomeUI6_7, boolean hasInitDataJson, String imgUrl);
        void showUIConfigData611(boolean hasAreaOfHomeUI6_11, boolean hasInitDataJson, String imgUrl);
        void showUIConfigData612(boolean hasAreaOfHomeUI6_12, boolean hasInitDataJson, String imgUrl);
        void showUIConfigData614(boolean hasAreaOfHomeUI6_14, boolean hasInitDataJson, String imgUrl);
        void showUIConfigData616(boolean hasAreaOfHomeUI6_16, boolean hasInitDataJson, String imgUrl);
        void showUIConfigData617(boolean hasAreaOfHomeUI6_17, boolean hasInitDataJson, String imgUrl);
        void showUIConfigData618(boolean hasAreaOfHomeUI6_18, boolean hasInitDataJson, String imgUrl);
        void showUIConfigData619(boolean hasAreaOfHomeUI6_19, boolean hasInitDataJson, String imgUrl);

        void onFinished();
        void onFailed(String failMsg);
    }

    public interface GetRedPacketBundleNonceCallback {
        void getNonce(String newNonce);
    }

    public interface GetActiveCallBack {
        void callBack(String tid);
    }

    /**
     * userRemoveCommentStruct is non-null only for the first page of queryType 0 with
     * bonus.myRemark; totalSize is data.count or 0.
     */
    public interface CommentListCallback {
        void onSuccess(List<UserCommentItemStruct> commentList, UserCommentItemStruct userRemoveCommentStruct, int totalSize);
        void onFailed(String failMsg);
    }

    public interface GetRefundCallback {
        void onSuccess(float refAmount, int point);
        void onFailed(String failMsg);
    }

    /**
     * Used by praiseComment, where onSuccess gets an empty string, and by getUnionIdByAuthCode,
     * where it gets the union id.
     */
    public interface GetResultCallback {
        void onSuccess(String result);
        void onFailed(String failMsg);
    }

    public interface GetNearbyMachineCallback {
        void onSuccess(Fet fet);
        void onFailed(String errMsg);
    }

    public interface GetCanBuyRedPacketListCallback {
        void getRedPacketList(List<ShoppingCartCoupon> redPacketList);
        void onFailed(String failMsg);
    }

    /**
     * onSuccess may receive null when the data object does not load into a Fet.
     */
    public interface GetNearestMachineCallback {
        void onSuccess(Fet fet);
        void onFailure(JSONObject failObj);
    }

    /**
     * Used by openStockRemind and the Context-based getQuna; onSuccess receives the server msg in
     * the first case and the raw data string in the second.
     */
    public interface GetQunaCallBack {
        /* 成功 */
        void onSuccess(String data);

        /* 失败 */
        void onFailure(String msg);
    }

    /**
     * For any one reply, onPickedNumber always fires before onSuccess.
     */
    public interface GetQrCodeListWithMulGoodsCallback {
        void onPickedNumber(int pickedNumber, int spitNumber, List<String> apIds, int total);
        void onSuccess(ArrayList<Goods> list, String spitResultJsonString, String popPic, int popAction);
        void onFailed(String msg);
    }

    /**
     * judgeMarketGoods always passes true as the status of onJumpToDetail.
     */
    public interface CheckGoodsStatusCallback {
        void onJumpToBrand();
        void onJumpToDetail(boolean status, String gid, boolean shield);
    }

    public interface NormalObjCallback{
        void onSuccess(Object obj);
        void onFailed(String msg);
    }

    public interface NormalJsonCallback{
        void onSuccess(String jsonStr);
        void onFailed(String msg);
    }

    /**
     * Used by checkUserFeatureStatus, switchUserFeatureStatus and getWxFollowStatus.
     */
    public interface NormalBooleanCallback{
        void onSuccess(boolean status);
        void onFailed(String msg);
    }

    public interface GetEnterpriseWeChatStatusCallback {
        void callback(boolean isFriend, String qrcodePic, String route, String miniProgramAppId);
    }

    public interface GetNewUserPrizeCallback {
        void callback(boolean isSuccess, NewUserCouponStruct struct);
    }
}
