/*
 * Builds request parameter maps for order-related calls, hands each map to a GetData method along
 * with a response handler, and turns the JSON reply into typed values for a caller-supplied
 * callback interface. Each non-empty response handler first checks parse.typeIsJsonObject() and
 * stops if it is false. It then branches on the top-level "success" boolean: success reads "data",
 * and failure mostly forwards "msg" to onFailed. Optional fields are read one per try block, so a
 * missing or mistyped field keeps its default without aborting the rest of the parse. All methods
 * are static, and the class keeps no fields of its own; it only reads values from G, Config and
 * LocationUtil.
 */
package com.fendafen.zzss480.request;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.entity.CrabLegs;
import com.fendafen.zzss480.object.entity.QuestionAmount;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建订单
 */
@SuppressWarnings("all")
public class GetOrder implements NetKey {

    /**
     * Sends map through GetData.getDataJson and reports pop, the parsed comboSpecialField goods,
     * show and total to callback. The error listener is empty, so a failed request produces no
     * callback. If "success" or the failure "msg" cannot be read, the outer catch ends the
     * handler, also without a callback.
     */
    public static void getOrderPlusGoods(HashMap<String, Object> map, IPlusGoodsCallback callback) {
        GetData.getDataJson(false, U.ORDER_PLUS_GOODS, null, map, parse -> {
            // A reply that is not a JSON object is dropped here, and neither callback method runs.
            if (!parse.typeIsJsonObject())return;
            JSONObject jsonObject = parse.getJsonObject();
            try {
                if (jsonObject.getBoolean("success")) {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    // pop, show and total default to false, false and 0 when their field is absent
                    // or not convertible, because each read sits in its own try block.
                    boolean pop = false;
                    try {
                        pop = dataObject.getBoolean("pop");
                    } catch (JSONException e) {
                    }
                    boolean show = false;
                    try {
                        show = dataObject.getBoolean("show");
                    } catch (JSONException e) {
                    }
                    boolean finalPop = pop;
                    boolean finalShow = show;

                    float total = 0f;
                    try {
                        total = (float) dataObject.getDouble("total");
                    } catch (JSONException e) {
                    }
                    final float finalTotal = total;

                    List<Goods> goodsList = new ArrayList<>();

                    // If comboSpecialField is missing, goodsList stays empty. If an element fails
                    // partway through the loop, the items already loaded stay in the list and the
                    // remaining ones are dropped.
                    JSONArray arrayList = null;
                    try {
                        arrayList = dataObject.getJSONArray("comboSpecialField");
                        for (int i = 0; i < arrayList.length(); i++) {
                            goodsList.add(JCLoader.load(arrayList.getJSONObject(i), Goods.class));
                        }
                    } catch (JSONException e) {
                    }
                    // The callback is optional: with null, the reply is still parsed but nothing
                    // is delivered.
                    if (callback != null) {
                        callback.onSuccess(finalPop, goodsList, finalShow, finalTotal);
                    }
                }else {
                    if (callback != null) {
                        // On success=false the server's msg goes to onFailed. If msg is absent,
                        // the JSONException is caught below and nothing is reported.
                        callback.onFailed(jsonObject.getString("msg"));
                    }
                }
            } catch (JSONException e) {
            }

        }, error -> {});
    }





    /**
     * Expands each cart line into am copies of its aid. For example, a line with aid "A" and am 3
     * followed by a line with aid "B" and am 1 gives aids [A, A, A, B]. A line with am 0 or less
     * adds nothing. mid is taken from the first line only, so an empty list throws
     * IndexOutOfBoundsException at list.get(0). Lines with another mid still add their aids under
     * the first line's mid.
     */
    public static HashMap<String, Object> getParamsOfPlusGoods(List<ShoppingCartListStruct> list, boolean machine) {
        HashMap<String, Object> map = new HashMap<>();
        List<String> aids = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).am; j++) {
                aids.add(list.get(i).aid);
            }
        }

        // The returned map has the HashMap<String, Object> type that getOrderPlusGoods takes. show
        // and key are fixed values, and machine is passed through unchanged.
        map.put("uid", G.getId());
        map.put("mid", list.get(0).mid);
        map.put("cid", G.getCityId());
        map.put("aids", aids);
        map.put("machine", machine);
        map.put("show", "zs");
        map.put("key", "def");
        return map;
    }

    /**
     * Sends the record flag together with the uid. The response handler is empty and errors only
     * print a stack trace, so the caller never learns the outcome.
     */
    public static void recordPlusDialog(boolean record) {
        RequestMap map = new RequestMap();
        map.put("uid", G.getId());
        map.put("flag", record);
        GetData.getDataJson(false, U.ORDER_PLUS_RECORD, null, map, parse -> {
        }, Throwable::printStackTrace);
    }

    /**
     * Sends the aids, mid, platform and purchase flags, then unpacks the many optional fields of
     * "data" into the 25 arguments of GetBestCouponCallback.onSuccess and calls onLegTips right
     * after. Unlike most methods here, it passes parent to GetData instead of null.
     */
    public static void getBestCouponWay(boolean onlyAvailable, List<String> aids, String mid, String platform, boolean buy, String nonce, ViewGroup parent, boolean canShare, GetBestCouponCallback getBestCouponCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("aids", aids);
        map.put("cid", G.getCityId());
        map.put("uid", G.getId());
        map.put("mid", mid);
        map.put("client", "zs");
        map.put("platform", platform);
        map.put("did", G.getDeviceId());
        map.put("mb", G.getMobile());
        map.put("buy", buy);
        // The nonce key is always present, but it carries the caller's nonce only when buy is
        // true; otherwise it is sent as an empty string.
        if (buy) {
            map.put("nonce", nonce);
        } else {
            map.put("nonce", "");
        }
        // Parameter and key names differ here: onlyAvailable goes out as "first" and canShare as
        // "nearby", next to Config.isUnlimited as "unlimited".
        map.put("first", onlyAvailable);
        map.put("nearby", canShare);
        map.put("unlimited", Config.isUnlimited);
        GetData.getDataJson(false, U.ORDER_SUBMIT_ONE_KEY_BEST, parent, map, parse -> {
            if (!parse.typeIsJsonObject())return;
            JSONObject jsonObject = parse.getJsonObject();
            try {
                boolean success = jsonObject.getBoolean("success");
                if (!success) {
                    if (getBestCouponCallback != null) {
                        getBestCouponCallback.onFailed(jsonObject.getString("msg"));
                    }
                } else {
                    // "data" is required. If it is missing, the outer catch ends the handler and
                    // no callback runs.
                    final JSONObject data = jsonObject.getJSONObject("data");

                    // The reply's "total" becomes pay and "orderTotal" becomes total in the
                    // callback; both default to 0 when absent.
                    float totalPrice = 0f;
                    try {
                        totalPrice = (float) data.getDouble("total");
                    } catch (JSONException e) {
                    }

                    float originPrice = 0f;
                    try {
                        originPrice = (float) data.getDouble("orderTotal");
                    } catch (JSONException e) {
                    }

                    final float pay = totalPrice;
                    final float total = originPrice;

                    // When the reply has no nonce, an empty string is passed on as noncex.
                    String nonceValue = "";
                    try {
                        nonceValue = data.getString("nonce");
                    } catch (JSONException e) {
                    }
                    final String noncex = nonceValue;

                    // "twd" is delivered as the backPrice argument and defaults to 0.
                    float originPriceBack = 0f;
                    try {
                        originPriceBack = (float) data.getDouble("twd");
                    } catch (JSONException e) {
                    }
                    final float backPrice = originPriceBack;

                    // Each couponAva entry is marked available and selected with sign 0, while red
                    // packets below get sign 1. sign is therefore what tells apart entries built
                    // from the two arrays once they share the ShoppingCartCoupon type.
                    List<ShoppingCartCoupon> availables = new ArrayList<>();
                    try {
                        if (data.has("couponAva")) {
                            JSONArray couponAva = data.getJSONArray("couponAva");
                            int availableLen = couponAva.length();
                            if (availableLen > 0) {
                                for (int i = 0; i < availableLen; i++) {
                                    ShoppingCartCoupon available = new ShoppingCartCoupon(couponAva.getJSONObject(i));
                                    available.isAvailable = true;
                                    available.selected = true;
                                    available.sign = 0;
                                    availables.add(available);
                                }
                            }
                        }
                    } catch (JSONException e) {
                    }

                    List<ShoppingCartCoupon> availablesRedPacket = new ArrayList<>();
                    try {
                        if (data.has("redPacketAva")) {
                            JSONArray redPacketAvaRed = data.getJSONArray("redPacketAva");
                            int lenRed = redPacketAvaRed.length();
                            if (lenRed > 0) {
                                for (int i = 0; i < lenRed; i++) {
                                    ShoppingCartCoupon red = new ShoppingCartCoupon(redPacketAvaRed.getJSONObject(i));
                                    red.sign = 1;
                                    red.isAvailable = true;
                                    red.selected = true;
                                    availablesRedPacket.add(red);
                                }
                            }
                        }
                    } catch (JSONException e) {
                    }

                    // The bundle's "packets" array becomes childRedPacketList, which is delivered
                    // separately as the list argument. The bundle object itself only gets
                    // isRedPacketBundle set, not isAvailable or selected.
                    List<ShoppingCartCoupon.ChildRedPacket> childRedPacketList = new ArrayList<>();
                    ShoppingCartCoupon redpacketBundle = null;
                    try {
                        if (data.has("redpacketBundle")) {
                            JSONObject redBundle = data.getJSONObject("redpacketBundle");
                            redpacketBundle = new ShoppingCartCoupon(redBundle);
                            redpacketBundle.isRedPacketBundle = true;
                            if (redBundle.has("packets")) {
                                JSONArray redBundlePackets = redBundle.getJSONArray("packets");
                                int bundleLen = redBundlePackets.length();
                                if (bundleLen > 0) {
                                    for (int i = 0; i < bundleLen; i++) {
                                        ShoppingCartCoupon.ChildRedPacket child = JCLoader.load(redBundlePackets.getJSONObject(i), ShoppingCartCoupon.ChildRedPacket.class);
                                        childRedPacketList.add(child);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                    }


                    // rpTemporary is passed through with no flags set, and it is null when the
                    // field is absent.
                    ShoppingCartCoupon rp_temporary = null;
                    try {
                        if (data.has("rpTemporary")) {
                            JSONObject rp = data.getJSONObject("rpTemporary");
                            rp_temporary = new ShoppingCartCoupon(rp);
                        }
                    } catch (JSONException e) {
                    }

                    // A bundle whose id is null or empty is reset to null. childRedPacketList is
                    // not cleared, so any packets already parsed from that bundle are still
                    // delivered.
                    if (redpacketBundle != null && TextUtils.isEmpty(redpacketBundle.id)) {
                        redpacketBundle = null;
                    }

                    // leg is loaded here from the "leg" object, and it may be loaded again in the
                    // task block below.
                    CrabLegs leg = null;
                    try {
                        if (data.has("leg")) {
                            JSONObject jleg = data.getJSONObject("leg");
                            leg = JCLoader.load(jleg, CrabLegs.class);
                        }
                    } catch (JSONException e) {
                    }
                    // ldfList entries are CrabLegs as well. If one element fails, earlier entries
                    // are kept and the rest are dropped.
                    List<CrabLegs> ldfList = new ArrayList<>();
                    try {
                        if (data.has("ldfList")) {
                            JSONArray jarray = data.getJSONArray("ldfList");
                            int size = jarray.length();
                            if (size > 0) {
                                for (int i = 0; i < size; i++) {
                                    ldfList.add(JCLoader.load(jarray.getJSONObject(i), CrabLegs.class));
                                }
                            }
                        }
                    } catch (JSONException e) {
                    }

                    // legRemind feeds onLegTips. If the object or its windows field is missing,
                    // windows stays false and aname stays empty. If windows is read but aname
                    // fails, windows keeps the value it read.
                    boolean windows = false;
                    String aname = "";
                    try {
                        JSONObject legRemind = data.getJSONObject("legRemind");
                        windows = legRemind.getBoolean("windows");
                        aname = legRemind.getString("aname");
                    } catch (JSONException e) {
                    }
                    // When task is present, price and legs are read and leg is reloaded from
                    // data.leg. A failure partway through keeps whatever was already assigned; for
                    // example, a missing "legs" leaves taskPrice set and taskDuc at 0.
                    float taskPrice = 0f;
                    int taskDuc = 0;
                    try {
                        if (data.has("task")) {
                            JSONObject task = data.getJSONObject("task");
                            taskPrice = (float) task.getDouble("price");
                            taskDuc = task.getInt("legs");
                            leg = JCLoader.load(data.getJSONObject("leg"), CrabLegs.class);
                        }
                    } catch (JSONException e) {
                    }
                    // couponUse is never null: it defaults to a new empty JSONObject when the
                    // field is absent.
                    JSONObject couponUse = new JSONObject();
                    try {
                        couponUse = data.getJSONObject("couponUse");
                    } catch (JSONException e) {
                    }
                    // The three support flags default to true and become false only when the field
                    // is present and not 1. For example, supportCoupon 0 or 2 gives false, 1 gives
                    // true, and a missing field gives true.
                    boolean supportRedpacket = true;
                    try {
                        supportRedpacket = data.getInt("supportRedpacket") == 1;
                    } catch (JSONException e) {
                    }
                    boolean supportCoupon = true;
                    try {
                        supportCoupon = data.getInt("supportCoupon") == 1;
                    } catch (JSONException e) {
                    }
                    boolean supportLeg = true;
                    try {
                        supportLeg = data.getInt("supportLeg") == 1;
                    } catch (JSONException e) {
                    }
                    // firstOrder is delivered as the first argument. firstOffer and maxOffer are
                    // strings that default to empty.
                    boolean firstCrab = false;
                    try {
                        firstCrab = data.getBoolean("firstOrder");
                    } catch (JSONException e) {
                    }
                    String afrCrab = "";
                    try {
                        afrCrab = data.getString("firstOffer");
                    } catch (JSONException e) {
                    }
                    String maxDiscount = "";
                    try {
                        maxDiscount = data.getString("maxOffer");
                    } catch (JSONException e) {
                    }
                    // questionAmount stays null when the field is absent or cannot be read as an
                    // object.
                    QuestionAmount questionAmount = null;
                    try {
                        questionAmount = JCLoader.load(data.getJSONObject("questionAmount"), QuestionAmount.class);
                    } catch (JSONException e) {
                    }
                    // display is read before discount. So a reply with display but no discount
                    // keeps the display value and leaves appDiscountValue at 0.
                    JSONObject appDiscount;
                    boolean appDisplay = false;
                    float appDiscountValue = 0;
                    try {
                        appDiscount = data.getJSONObject("appDiscount");
                        appDisplay = appDiscount.getBoolean("display");
                        appDiscountValue = (float) appDiscount.getDouble("discount");
                    } catch (JSONException e) {
                    }
                    // rule is created only after both price and discount parse. A "rule" object
                    // that has only price leaves rule null.
                    Goods.ReduceRule rule = null;
                    try {
                        if (data.has("rule")) {
                            JSONObject object = data.getJSONObject("rule");
                            float price = (float) object.getDouble("price");
                            float discount = (float) object.getDouble("discount");
                            rule = new Goods.ReduceRule();
                            rule.price = price;
                            rule.discount = discount;
                        }
                    } catch (JSONException e) {
                    }

                    // fullReduction can be null and is delivered as raw JSON in the jsonObject
                    // argument.
                    JSONObject fullReduction = null;
                    try {
                        fullReduction = data.getJSONObject("fullReduction");
                    } catch (JSONException e) {
                    }
                    // Chooses which leg amounts apply. A rule with both price and discount above 0
                    // selects afrLeg/afrDuc; otherwise maxLeg/maxDuc are used. For example, price
                    // 50 with discount 5 selects the afr values, while no rule, or a rule with
                    // discount 0, selects the max values.
                    if (leg != null) {
                        if (rule != null && rule.price > 0f && rule.discount > 0f) {
                            leg.usedLeg = leg.afrLeg;
                            leg.usedDuc = leg.afrDuc;
                        } else {
                            leg.usedLeg = leg.maxLeg;
                            leg.usedDuc = leg.maxDuc;
                        }
                    }
                    if (getBestCouponCallback != null) {
                        getBestCouponCallback.onSuccess(availables, availablesRedPacket, redpacketBundle, rp_temporary, pay, total, backPrice, noncex, leg, ldfList, childRedPacketList, taskPrice, taskDuc, couponUse, firstCrab, afrCrab, maxDiscount, questionAmount, appDisplay, appDiscountValue, rule, fullReduction, supportRedpacket, supportCoupon, supportLeg);
                        // onLegTips runs only on the success path, right after onSuccess, with
                        // windows as saleAfr and aname as aid.
                        getBestCouponCallback.onLegTips(windows, aname);
                    }
                }
            } catch (JSONException e) {
            }
        }, error -> {
            // Request errors only print the stack trace; neither onFailed nor onSuccess is called.
            error.printStackTrace();
        });
    }


    @SuppressWarnings("InnerClassMayBeStatic")
    public interface IPlusGoodsCallback {
        /**
         * pop and finalTotal come from the reply's pop and total, and b carries the show field.
         */
        void onSuccess(boolean pop, List<Goods> goodsList, boolean b, float finalTotal);

        void onFailed(String msg);
    }


    /**
     * Receives the unpacked reply of getBestCouponWay: onSuccess and then onLegTips on success,
     * and onFailed with the server msg when success is false.
     */
    @SuppressWarnings("all")
    public interface GetBestCouponCallback{
        /**
         * The argument order follows getBestCouponWay: pay is data.total, total is
         * data.orderTotal, list holds the red-packet bundle's child packets, task is the task
         * price, and jsonObject is fullReduction.
         */
        void onSuccess(List<ShoppingCartCoupon> availables,List<ShoppingCartCoupon> redpacketAvailables,
                       ShoppingCartCoupon redpacketBundle, ShoppingCartCoupon rpTemporary, float pay, float total,
                       float backPrice,  String noncex, CrabLegs leg, List<CrabLegs> ldfList, List<ShoppingCartCoupon.ChildRedPacket> list,
                       float task, int taskDuc, JSONObject couponUse,boolean first,String firstOffer,String maxOffer, QuestionAmount amount,
                       boolean appDisplay,float appDiscount,Goods.ReduceRule rule,JSONObject jsonObject,boolean supportRedpacket,boolean supportCoupon,boolean supportLeg);


        /**
         * saleAfr receives legRemind.windows and aid receives legRemind.aname, or false and empty
         * when legRemind is missing.
         */
        void onLegTips(boolean saleAfr, String aid);
        void onFailed(String msg);
    }

    /**
     * Submits mid, aid, legs and pay through GetData.getDataSecuryJson, passing uid as the last
     * argument, and reports oid, price and et on success.
     */
    public static void createCrabLegsOrder(Context context, ViewGroup parent, String mid, String aid, String legs, float pay, OrderCallback orderCallback) {
        HashMap<String, Object> map = new HashMap<>();
        String uid = G.getId();
        map.put("uid", uid);
        map.put("did", G.getDeviceId());
        map.put("mid", mid);
        map.put("aid", aid);
        map.put("show", "zs");
        map.put("legs", legs);
        map.put("price", pay);

        GetData.getDataSecuryJson(U.CRAB_LEGS_CONVERT_PAY, parent, map, parse -> {
            if (!parse.typeIsJsonObject())return;
            JSONObject jObject = parse.getJsonObject();
            try {
                boolean success = jObject.getBoolean("success");
                if (success) {
                    JSONObject data = jObject.getJSONObject("data");
                    // oid, price and et are all required. If any one is missing, the catch ends
                    // the handler and orderCallback is never called.
                    String oid = data.getString("oid");
                    String price = data.getString("price");
                    String et = data.getString("et");
                    if (orderCallback != null) {
                        orderCallback.onSuccess(oid, price, et);
                    }
                } else {
                    if (orderCallback != null) {
                        orderCallback.onFailed(jObject.getString("msg"));
                    }
                }
            } catch (JSONException e) {
            }
        }, (GetData.ErrResponseListener) error -> {
            // Request errors report the localized network-error string through onFailed, so
            // context must be able to resolve resources when the error arrives.
            if (orderCallback != null) {
                orderCallback.onFailed(context.getResources().getString(R.string.text_network_error_tips));
            }
        }, uid);
    }

    /**
     * 提交订单的回调接口
     */
    public interface OrderCallback {
        /**
         * price arrives as a string taken from the reply. createGiftOrder always passes an empty
         * et.
         */
        void onSuccess(String oid, String price, String et);

        void onFailed(String msg);
    }

    /**
     * Sends the gift order only when G.getExpressAddress() returns non-null. With no address,
     * nothing is sent and orderCallback is never called.
     */
    public static void createGiftOrder(String sid, boolean exchange, OrderCallback orderCallback) {
        HashMap<String, Object> map = new HashMap<>();
        String uid = G.getId();
        map.put("uid", uid);
        map.put("did", G.getDeviceId());
        map.put("show", "zs");
        map.put("cid", G.getCityId());
        map.put("sid", sid);
        map.put("exchange", exchange);
        JSONObject address = G.getExpressAddress();
        if (address != null) {
            // If usr, addr or mobile is missing, the fields read before it are already in the map,
            // and the request still goes out without the rest.
            try {
                map.put("receiver", address.getString("usr"));
                map.put("address", address.getString("addr"));
                map.put("mobile", address.getString("mobile"));
            } catch (JSONException ignored) {
            }

            // The last argument is uid+sid rather than uid alone; for example, uid "u1" and sid
            // "s9" give "u1s9".
            GetData.getDataSecuryJson(U.TASTE_GIFT_PREPAY, null, map, parse -> {
                if (!parse.typeIsJsonObject())return;
                // The cast relies on the typeIsJsonObject check just above.
                JSONObject jObject = (JSONObject) parse.getResponseObject();
                try {
                    boolean success = jObject.getBoolean("success");
                    if (success) {
                        JSONObject data = jObject.getJSONObject("data");
                        String oid = data.getString("oid");
                        String price = data.getString("price");
                        if (orderCallback != null) {
                            // This reply carries no et, so an empty string is passed in its place.
                            orderCallback.onSuccess(oid, price,"");
                        }
                    } else {
                        if (orderCallback != null) {
                            orderCallback.onFailed(jObject.getString("msg"));
                        }
                    }
                } catch (JSONException e) {
                }
            }, (GetData.ErrResponseListener) error -> {

            }, uid+sid);
        }
    }

    /**
     * Requests the exchange of sid. A success=false reply always reaches onFailed with code, data
     * and msg, which default to empty, 0 and empty when missing. Request errors and an unreadable
     * success field produce no callback.
     */
    public static void convertGift(String sid, boolean allExchange, GiftExchangeCallback giftExchangeCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("cid", G.getCityId());
        map.put("show", "zs");
        map.put("sid", sid);
        map.put("exchange", allExchange);
        map.put("unlimited", Config.isUnlimited);
        GetData.getDataJson(false, U.TASTE_GIFT_EXCHANGE, null, map, parse -> {
            if (!parse.typeIsJsonObject())return;
            JSONObject jObject = parse.getJsonObject();
            try {
                boolean success = jObject.getBoolean("success");
                if (success) {
                    if (giftExchangeCallback != null) {
                        giftExchangeCallback.onSuccess();
                    }
                } else {
                    // data is read as an int here, unlike the other methods where data is an
                    // object.
                    int data = 0;
                    String msg = "";
                    String code = "";
                    try {
                        data = jObject.getInt("data");

                    } catch (JSONException e) {
                    }

                    try {
                        code = jObject.getString("code");
                    } catch (JSONException e) {
                    }
                    try {
                        msg = jObject.getString("msg");
                    } catch (JSONException e) {
                    }
                    if (giftExchangeCallback != null) {
                        giftExchangeCallback.onFailed(code, data, msg);
                    }
                }
            } catch (JSONException e) {
            }
        }, err -> {

        });
    }

    public interface GiftExchangeCallback {
        void onSuccess();

        void onFailed(String code, int data, String msg);
    }

    /**
     * junior receives the goods array parsed by getTestData. link already carries the suffix that
     * getTestData appends.
     */
    public interface GiftTestCallback {
        void onSuccess(String link, String mid, float distance, List<GiftGoods> junior);

        void onFailed(String msg);
    }

    /**
     * Sends longitude and latitude from LocationUtil.getInstance().getBdLocation() together with
     * city and user fields. It reports link, mid, distance and goods on success, and msg on
     * failure.
     */
    public static void getTestData(GiftTestCallback giftTestCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cid", G.getCityId());
        map.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        map.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("show", "zs");
        GetData.getDataJson(false, U.TASTE_NEARBY_GIFT, null, map, parse -> {
            if (!parse.typeIsJsonObject())return;
            JSONObject jObject = parse.getJsonObject();
            try {
                boolean success = jObject.getBoolean("success");
                if (success) {
                    JSONObject data = jObject.getJSONObject("data");
                    String mid = "";
                    try {
                        mid = data.getString("mid");
                    } catch (JSONException e) {
                    }
                    String link = "";
                    try {
                        link = data.getString("link");
                        // The suffix is appended only after link is read, so a missing link stays
                        // empty instead of becoming the suffix alone; a link value p becomes
                        // p?src=cx.
                        link = link + "?src=cx";
                    } catch (JSONException e) {
                    }
                    float distance = 0f;
                    try {
                        distance = (float) data.getDouble("distance");
                    } catch (JSONException e) {
                    }

                    // A missing goods array leaves junior empty. A failing element keeps the goods
                    // loaded before it.
                    List<GiftGoods> junior = new ArrayList<>();
                    try {
                        JSONArray jsonArray = data.getJSONArray("goods");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            junior.add(JCLoader.load(jsonArray.getJSONObject(i), GiftGoods.class));
                        }
                    } catch (JSONException e) {
                    }


                    if (giftTestCallback != null) {
                        giftTestCallback.onSuccess(link, mid, distance, junior);
                    }
                } else {
                    if (giftTestCallback != null) {
                        // If msg is missing, the catch ends the handler without calling onFailed.
                        giftTestCallback.onFailed(jObject.getString("msg"));
                    }
                }
            } catch (JSONException e) {
            }
        }, error -> {

        });

    }


    public interface GetResultCallback {
        void onSuccess(JSONObject jObject);

        void onFailed(String msg);
    }


    /**
     * Reports only canSelectNum, which is 0 when the field is absent. A success=false reply or a
     * request error produces no callback.
     */
    public static void getCouponListCreateCache(String mid, List<String> aidList, String platform, GetCouponListCreateCacheCallback getCouponListCreateCacheCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("mid", mid);
        map.put("client", "zs");
        map.put("platform", platform);
        map.put("aids", aidList);
        GetData.getDataJson(false, U.COUPON_LIST_CREATE_CACHE, null, map, parse -> {
            if (!parse.typeIsJsonObject())return;
            JSONObject jObject = parse.getJsonObject();
            try {
                boolean success = jObject.getBoolean("success");
                if (success) {
                    JSONObject data = jObject.getJSONObject("data");
                    int canSelectNum = 0;
                    if (data.has("canSelectNum")) {
                        canSelectNum = data.getInt("canSelectNum");
                    }
                    if (getCouponListCreateCacheCallback != null) {
                        getCouponListCreateCacheCallback.getCanSelectNum(canSelectNum);
                    }
                }
            } catch (JSONException e) {
            }
        }, error -> {
        });
    }

    @SuppressWarnings("InnerClassMayBeStatic")
    public interface GetCouponListCreateCacheCallback {
        void getCanSelectNum(int canSelectNum);
    }


    /**
     * Posts through GetData.getDataPost, sending saleId only when saleID is non-empty. Apart from
     * a non-object reply, every path calls callbackOfQuestion when it is non-null: success, server
     * failure, a parse exception and a request error.
     */
    public static void getCallBackOfQuestion(String aid, String saleID, String type, CallbackOfQuestion callbackOfQuestion) {
        HashMap<String, Object> map = new HashMap<>();
        String uid = G.getId();
        map.put("uid", uid);
        map.put("aid", aid);
        map.put("cid", G.getCityId());
        map.put("show", "zs");
        if (!TextUtils.isEmpty(saleID)) {
            map.put("saleId", saleID);
        }
        map.put("type", type);
        GetData.getDataPost(false, U.GOODS_EVALUATE_QUESTION, null, map, parse -> {
            if (!parse.typeIsJsonObject())return;
            JSONObject jObject = parse.getJsonObject();
            try {
                boolean success = jObject.getBoolean("success");
                if (success) {
                    String data = jObject.getString("data");
                    String url = jObject.getString("url");
                    if (callbackOfQuestion != null) {
                        callbackOfQuestion.onSuccess(data, url);
                    }
                } else {
                    if (callbackOfQuestion != null) {
                        String code = jObject.getString("code");
                        // isFixed is true only for code "1", "2" or "3"; any other code, including
                        // an empty one, gives false. For example, code "2" yields onFail(true,
                        // msg) and code "4" yields onFail(false, msg).
                        boolean isFixed = false;
                        if (!TextUtils.isEmpty(code)) {
                            if ("1".equals(code) || "2".equals(code) || "3".equals(code)) {
                                isFixed = true;
                            }
                        } else {
                            isFixed = false;
                        }
                        String msg = jObject.getString("msg");
                        callbackOfQuestion.onFail(isFixed, msg);
                    }
                }
            } catch (JSONException e) {
                // A missing success, data, url, code or msg ends up here and reports show=false
                // with a fixed parse-error text. This also happens when success was already true
                // but url is missing.
                if (callbackOfQuestion != null) {
                    callbackOfQuestion.onFail(false, "解析异常");
                }
            }
        }, error -> {
            if (callbackOfQuestion != null) {
                // Request errors report show=false with the text "Error".
                callbackOfQuestion.onFail(false, "Error");
            }
        });
    }

    @SuppressWarnings("InnerClassMayBeStatic")
    public interface CallbackOfQuestion {
        void onSuccess(String data, String url);

        /**
         * show receives isFixed from getCallBackOfQuestion, which is false for parse exceptions
         * and request errors.
         */
        void onFail(boolean show, String errMsg);
    }


}
