/*
 * Static request helpers for goods-related screens. Most of them build a parameter map from global
 * identity values (user, device, city) and sometimes the current location, then send it to one
 * endpoint through GetData; the comment-card request instead appends its values to the URL. In
 * each response lambda a JSON object is required, and its "success" flag chooses between loading
 * "data" with JCLoader into a struct for the success method and passing "msg" to the failure
 * method. Each helper has its own callback interface, and every callback call is guarded against a
 * null callback. A JSONException in the response is swallowed by every helper except the
 * comment-card request, so the caller then hears nothing.
 */
package com.fendafen.zzss480.request;

import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.questionnaire.EvaluationStruct;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.OptionalDivisionStruct;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"all"})
public class GetGoods implements NetKey {

    // Requests SPU detail for an activity: sid carries activityId and aid carries skuId. A
    // response that is not a JSON object sends the fixed busy message to onFail. The loaded struct
    // is tagged with activityId in ssid before onSuccess.
    public static void getExpressData(ViewGroup mTitleLayout, String activityId, String skuId,
                                      GetBrandCallback callback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", G.getDefaultUid());
        hashMap.put("sid", activityId);
        hashMap.put("did", G.getDeviceId());
        hashMap.put("gid", G.getGid());
        hashMap.put("city", G.getCity());
        hashMap.put("type", "android");
        hashMap.put("aid", skuId);
        hashMap.put("cid", G.getCityId());
        GetData.getDataJson(false, U.SPU_DETAIL_URL, mTitleLayout,
                hashMap, (parse) ->{
                    if(!parse.typeIsJsonObject()) {
                        if(callback != null) {
                            callback.onFail("活动太火爆，请您稍后再试");
                        }
                        return;
                    }
                    JSONObject jsonObject = (JSONObject) parse.getResponseObject();
                    try {
                        // getBoolean throws when "success" is missing or not a boolean, which
                        // lands in the empty catch and leaves both callback methods uncalled.
                        boolean success = jsonObject.getBoolean("success");
                        if(success) {
                            ArticleSPUDetailStruct struct = JCLoader.load(
                                    jsonObject.getJSONObject("data"), ArticleSPUDetailStruct.class);
                            struct.ssid = activityId;
                            if(callback != null) {
                                callback.onSuccess(struct);
                            }
                        } else {
                            if(callback != null) {
                                callback.onFail(jsonObject.getString("msg"));
                            }
                        }
                    } catch (JSONException e) {
                    }
                },null);
    }

    // Same response handling as getExpressData, but against the market goods-detail endpoint. Here
    // gid is fixed to "1", the current coordinates are sent, a non-object response gives onFail an
    // empty message, and the struct is tagged with skuId in ssid.
    public static void loadBrandGoods(String skuId, ViewGroup mTitleLayout, GetBrandCallback callback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", G.getDefaultUid());
        hashMap.put("did", G.getDeviceId());
        hashMap.put("cid", G.getCityId());
        hashMap.put("sid", skuId);
        hashMap.put("gid", "1");
        hashMap.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        hashMap.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        GetData.getDataJson(false, U.MARKET_GOODS_DETAIL, mTitleLayout,
                hashMap, (parse) -> {
                    if(!parse.typeIsJsonObject()) {
                        if(callback != null) {
                            callback.onFail("");
                        }
                        return;
                    }
                    JSONObject jsonObject = (JSONObject) parse.getResponseObject();
                    try {
                        boolean success = jsonObject.getBoolean("success");
                        if(success) {
                            ArticleSPUDetailStruct struct = JCLoader.load(
                                    jsonObject.getJSONObject("data"), ArticleSPUDetailStruct.class);
                            struct.ssid = skuId;
                            if(callback != null) {
                                callback.onSuccess(struct);
                            }
                        } else {
                            if(callback != null) {
                                callback.onFail(jsonObject.getString("msg"));
                            }
                        }
                    } catch (JSONException e) {
                    }
                }, null);
    }

    // Loads an optional-division struct for item id within mid. The caller's id, mid, mname and
    // mno are then written onto it, overwriting whatever the response held for those fields.
    public static void getMixGoods(String id, String mid, String mname, String mno, GetMixCallback callback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("aid", id);
        hashMap.put("mid", mid);
        hashMap.put("show", "zs");
        hashMap.put("uid", G.getDefaultUid());
        hashMap.put("cid", G.getCityId());
        hashMap.put("did", G.getDeviceId());
        hashMap.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        hashMap.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        hashMap.put("key", "tfs");
        // No view is passed. Non-object responses reach neither callback method, while request
        // failures reach onFail with an empty message.
        GetData.getDataJson(false, U.HOME_SRP_MIX_DETAIL, null, hashMap,
                (parse) -> {
                    if(!parse.typeIsJsonObject()) {
                        return;
                    }
                    JSONObject jsonObject = parse.getJsonObject();
                    try {
                        boolean success = jsonObject.getBoolean("success");
                        if(success) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            OptionalDivisionStruct struct = JCLoader.load(data, OptionalDivisionStruct.class);
                            // skuCoupon 优惠券信息
                            ShoppingCartCoupon coupon = new ShoppingCartCoupon();
                            // The coupon built by the no-arg constructor stays in place when
                            // "skuCoupon" is missing or not an object; only a present object
                            // replaces it.
                            try {
                                JSONObject skuCoupon = data.getJSONObject("skuCoupon");
                                coupon = new ShoppingCartCoupon(skuCoupon);
                            } catch (JSONException e) {
                            }
                            struct.id = id;
                            struct.mname = mname;
                            struct.mid = mid;
                            struct.mno = mno;
                            // Coupon fields are copied one by one into the struct's existing
                            // skuCoupon rather than replacing that object, and only when a csid is
                            // present. A null or empty csid leaves struct.skuCoupon as JCLoader
                            // filled it.
                            if(!TextUtils.isEmpty(coupon.csid)) {
                                struct.skuCoupon.csid = coupon.csid;
                                struct.skuCoupon.type = coupon.type;
                                struct.skuCoupon.pr = coupon.pr;
                                struct.skuCoupon.vpr = coupon.vpr;
                                struct.skuCoupon.discount = coupon.discount;
                                struct.skuCoupon.max = coupon.max;
                                struct.skuCoupon.st = coupon.st;
                                struct.skuCoupon.et = coupon.et;
                                struct.skuCoupon.receive = coupon.receive;
                                struct.skuCoupon.one = coupon.one;
                                struct.skuCoupon.two = coupon.two;
                                struct.skuCoupon.three = coupon.three;
                                struct.skuCoupon.four = coupon.four;
                            }
                            if(callback != null) {
                                callback.onSuccess(struct);
                            }
                        } else {
                            if(callback != null) {
                                callback.onFail(jsonObject.getString("msg"));
                            }
                        }
                    } catch (JSONException e) {
                    }
                }, e-> {
                    if(callback != null) {
                        callback.onFail("");
                    }
                });
    }

    // Fetches the full-reduction rules for spuId. "turn" defaults to false when absent, and
    // "rules" is read only when turn is true, so a false turn reaches the callback with an empty
    // list. With turn true but no "rules" array, the JSONException is swallowed and neither
    // callback method runs.
    public static void getFullReduceRule(String spuId, IFullReduceCallback callback) {
        AbstractMap<String, Object> map = new RequestMap();
        map.put("uid", G.getId());
        map.put("mid",spuId );
        GetData.getDataJson(false, U.FET_FULL_REDUCE_RULE,null, map,
                (parse) -> {
                    if(!parse.typeIsJsonObject()) {
                        return;
                    }
                    JSONObject response = parse.getJsonObject();
                    try {
                        boolean success = response.getBoolean("success");
                        if(success) {
                            JSONObject data = response.getJSONObject("data");

                            boolean turn = false;
                            try {
                                turn = data.getBoolean("turn");
                            } catch (JSONException e) { }
                            List<Goods.ReduceRule> list = new ArrayList<>();
                            if(turn) {
                                JSONArray rules = data.getJSONArray("rules");
                                for(int i = 0; i < rules.length(); i ++) {
                                    Goods.ReduceRule rule = JCLoader.load(
                                            rules.getJSONObject(i), Goods.ReduceRule.class);
                                    // localId keeps each rule's position in the server array from
                                    // before sorting. For example, orders [3, 1, 2] get localIds
                                    // 0, 1, 2 and then sort to order 1 (localId 1), order 2
                                    // (localId 2), order 3 (localId 0).
                                    rule.localId = i;
                                    list.add(rule);
                                }
                                // Sorts ascending by order. Collections.sort is stable, so rules
                                // with equal order keep their server order.
                                Collections.sort(list, (o1, o2) -> o1.order - o2.order);
                            }

                            if(callback != null) {
                                callback.callback(turn, list);
                            }
                        } else {
                            if(callback != null) {
                                callback.fail(response.getString("msg"));
                            }
                        }
                    } catch (JSONException e) { }
                }, null);
    }

    // Fetches the first comment for spuId, with the path built by appending spuId and then the
    // default uid to the endpoint URL. An empty "msg" array, a JSONException or a request error
    // each give callback(null). A non-object response or success false returns without calling the
    // callback.
    public static void getGoodsDetailCommentCardData(String spuId, GetGoodsCommentCallback callback) {
        UrlC_ZZSS _url = U.SPU_DETAIL_COMMENT.append(spuId);
        _url = _url.append(G.getDefaultUid());
        GetData.getDataNormal(false, false,
                _url, null, null, (parse) -> {
            if(!parse.typeIsJsonObject()) {
                return;
            }
            try {
                JSONObject response = (JSONObject) parse.getResponseObject();
                boolean success = response.getBoolean("success");
                if(success) {
                    // Only index 0 of "msg" becomes a struct, and the total from "count" is
                    // attached to it. For example, count 57 with a 10-item array yields one struct
                    // whose count is 57.
                    int number = response.getInt("count");
                    JSONArray array = response.getJSONArray("msg");
                    if(array.length() > 0) {
                        UserCommentItemStruct struct = JCLoader.load(array.getJSONObject(0),
                                UserCommentItemStruct.class);
                        struct.count = number;
                        if(callback != null) {
                            callback.callback(struct);
                        }
                    } else {
                        if(callback != null) {
                            callback.callback(null);
                        }
                    }
                }
            } catch (JSONException e) {
                if(callback != null) {
                    callback.callback(null);
                }
            }
        }, (e) -> {
            if(callback != null) {
                callback.callback(null);
            }
        });
    }

    public interface GetBrandCallback {
        void onSuccess(ArticleSPUDetailStruct struct);
        void onFail(String s);
    }

    public interface GetMixCallback {
        void onSuccess(OptionalDivisionStruct struct);
        void onFail(String msg);
    }

    // list1 receives the parsed "questions" entries and list2 the "finishes" entries; either may
    // be empty.
    public interface GetQuestionListCallback {
        void onSuccess(List<EvaluationStruct> list1, List<EvaluationStruct> list2);
        void onFailed(String msg);
    }

    // The first argument is the "newProducts" list, possibly empty, and the second is the "recent"
    // item, null when absent.
    public interface GetRecommendGoodsCallback {
        void onSuccess(List<HomeSellGoodsStruct.SKU> gletlist, HomeSellGoodsStruct.SKU maybelist);
        void onFailed();
    }

    // turn mirrors the server's "turn" flag; list is empty whenever turn is false and otherwise
    // sorted by order.
    public interface IFullReduceCallback {
        void callback(boolean turn, List<Goods.ReduceRule> list);
        void fail(String msg);
    }

    // struct is null when there is no comment or the request or parsing fails; otherwise its count
    // holds the total.
    public interface GetGoodsCommentCallback {
        void callback(UserCommentItemStruct struct);
    }

    /**
     * 获取问卷列表
     */
    public static void getQuestionList(ViewGroup view, GetQuestionListCallback callback) {
        // Sent through getDataPost, unlike the other helpers. "questions" and "finishes" are each
        // optional: a missing array stays null and its list stays empty, so onSuccess always gets
        // two non-null lists.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("client", "zs");
        map.put("cid", G.getCityId());
        GetData.getDataPost(false, U.EVALUATION_CENTER_QUES_LIST, view, map,
                (parse) -> {
                    if(!parse.typeIsJsonObject()){return;}
                    JSONObject jsonObject = parse.getJsonObject();
                    JSONObject dataJsonObj;
                    try {
                        boolean success = jsonObject.getBoolean("success");
                        if(success){
                            JSONArray questionsJsonArr = null;
                            JSONArray finishesJsonArr = null;
                            List<EvaluationStruct> mHomeProductList = new ArrayList<>();
                            List<EvaluationStruct> mHomeFreeList = new ArrayList<>();
                            dataJsonObj = jsonObject.getJSONObject("data");
                            try {
                                questionsJsonArr = dataJsonObj.getJSONArray("questions");
                            } catch (JSONException e) {

                            }
                            try {
                                finishesJsonArr = dataJsonObj.getJSONArray("finishes");
                            } catch (JSONException e) {

                            }

                            if(questionsJsonArr != null){
                                for(int i = 0; i < questionsJsonArr.length(); i++){
                                    // Each element is turned back into a JSON string and loaded
                                    // through the string overload of JCLoader.load.
                                    String str = questionsJsonArr.get(i).toString();
                                    EvaluationStruct evaluationStruct = JCLoader.load(str,EvaluationStruct.class);
                                    mHomeProductList.add(evaluationStruct);
                                }
                            }

                            if(finishesJsonArr != null){
                                for(int i = 0; i < finishesJsonArr.length(); i++){
                                    String str = finishesJsonArr.get(i).toString();
                                    EvaluationStruct evaluationStruct = JCLoader.load(str,EvaluationStruct.class);
                                    mHomeFreeList.add(evaluationStruct);
                                }
                            }
                            if(callback != null) {
                                callback.onSuccess(mHomeProductList, mHomeFreeList);
                            }
                        } else {
                            if(callback != null) {
                                callback.onFailed(jsonObject.getString("msg"));
                            }
                        }
                    } catch (JSONException e) {
                    }
                }, null);
    }

    // Fetches recommendations for spuId. "newProducts" and "recent" are parsed in separate try
    // blocks, so a missing one stops neither the other nor onSuccess. A request error or success
    // false reaches onFailed, while a non-object response calls nothing.
    public static void getRecommendGoods(String spuId, GetRecommendGoodsCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("mid", spuId);
        map.put("show", "zs");
        GetData.getDataJson(false, U.SRP_GOODS_RECOMMEND, null, map,
                (parse) -> {
                    if(!parse.typeIsJsonObject()){return;}
                    JSONObject jsonObject = parse.getJsonObject();
                    JSONObject dataJsonObject = null;
                    try {
                        boolean success = jsonObject.getBoolean("success");
                        if(success){
                            dataJsonObject = jsonObject.getJSONObject("data");
                            List<HomeSellGoodsStruct.SKU> newProducts = new ArrayList<>();
                            // recent stays null when "recent" is missing or not an object, and is
                            // passed to onSuccess as null.
                            HomeSellGoodsStruct.SKU recent = null;
                            try {
                                JSONArray newProductsJsonArr = dataJsonObject.getJSONArray("newProducts");
                                if(newProductsJsonArr.length() > 0){
                                    for(int i = 0; i < newProductsJsonArr.length(); i++){
                                        String str = newProductsJsonArr.get(i).toString();
                                        HomeSellGoodsStruct.SKU skuNewProducts = JCLoader.load(str,HomeSellGoodsStruct.SKU.class);
                                        newProducts.add(skuNewProducts);
                                    }
                                }
                            } catch (JSONException e) { }

                            try{
                                JSONObject newJsonObj = dataJsonObject.getJSONObject("recent");
                                recent = JCLoader.load(newJsonObj,HomeSellGoodsStruct.SKU.class);
                            } catch (JSONException e) { }

                            if(callback != null) {
                                callback.onSuccess(newProducts, recent);
                            }
                        } else {
                            if(callback != null) {
                                callback.onFailed();
                            }
                        }
                    } catch (JSONException e) { }
                }, (e)-> {
                    if(callback != null) {
                        callback.onFailed();
                    }
                });
    }
}
