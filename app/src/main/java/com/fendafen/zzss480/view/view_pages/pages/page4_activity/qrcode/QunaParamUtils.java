/*
 * Builds the request parameter maps for a purchase: getReqParams handles one cart entry and
 * getReqParamsOfCart handles several child carts at once. Both start from the same global user,
 * device and city fields and add the coupon list and the extra JSON. Both then apply the same
 * red-packet rule for rpid, nonce and buy and the same tempid and behavior rule read from the
 * coupon selection view, and end with leg. They differ in how goods are described: the single
 * version adds saleId or the selected children plus gifts, depending on the action, while the cart
 * version nests gifts per child under items.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode;

import android.text.TextUtils;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.view.BuyGoodsSelectCouponCoverView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QunaParamUtils implements JumpAction {

    /**
     * Returns a new map on each call. listStruct must be non-null because mid, aid, children and
     * gifts are read from it, and action must be non-null because it is also used in a string
     * switch below.
     */
    public static HashMap<String, Object> getReqParams(ShoppingCartListStruct listStruct, String action, String mSaleId,
                                                       List<String> couponIds, ShoppingCartCoupon redPacketTemporary,
                                                       boolean cashRedPacket, String nonce, String rid, JSONObject askExtra,
                                                       BuyGoodsSelectCouponCoverView cartInstance, boolean leg) {
        HashMap<String, Object> params = new HashMap<>();
        // uid
        params.put("uid", G.getId());
        // did
        params.put("did", G.getDeviceId());
        // mid
        params.put("mid", listStruct.mid);
        // aid
        params.put("aid", listStruct.aid);
        // show
        params.put("show", "zs");
        params.put("cid", G.getCityId());
        // The capture action sends the sale id instead of the selected children. Any other action
        // sends the children only when the list has entries, so an empty list leaves the key out
        // of the map.
        if ("com.fendafen.intent.action.CAPTURE".equals(action)) {
            params.put("saleId", mSaleId);
        } else {
            if (Util.isListNonEmpty(listStruct.children)) {
                params.put("selected", listStruct.children);
            }
        }
        params.put("coupons", couponIds);
        // rpid/nonce/buy
        if (redPacketTemporary == null || TextUtils.isEmpty(redPacketTemporary.id)) {
            params.put("rpid", rid);
            params.put("nonce", "");
            params.put("buy", false);
        } else {
            params.put("rpid", "");
            if (cashRedPacket) {
                params.put("nonce", nonce);
                params.put("buy", true);
            } else {
                params.put("nonce", "");
                params.put("buy", false);
            }
        }
        // key
        params.put("key", false);
        params.put("extra", askExtra);
        // Maps the action string to a small code. Unmatched actions keep -1 and, like codes 2 and
        // 3, add no gift entry in the next switch.
        int flag = -1;
        switch (action) {
            case "com.fendafen.intent.action.ARTICLE_DETAIL_SRP": {
                flag = 0;
                break;
            }
            case "com.fendafen.intent.action.ACTIVITYPACKAGE": {
                flag = 1;
                break;
            }
            case "com.fendafen.intent.action.CAPTURE": {
                flag = 2;
                break;
            }
            case "com.fendafen.intent.action.SHOPPINGCARTZZSS": {
                flag = 3;
                break;
            }
        }
        switch (flag) {
            // Cases 0 and 1 share the gift block. Each gift with a positive amEnd becomes sid to
            // amEnd in one JSON object, so gifts with amEnd 0 are dropped, but the object is still
            // sent, possibly empty, whenever the gift list is non-empty.
            case 0:
            case 1: {
                // 送福利
                List<GiftGoods> beanList = listStruct.gifts;
                if ((beanList != null) && (beanList.size() > 0)) {
                    JSONObject obj = new JSONObject();
                    for (GiftGoods bean : listStruct.gifts) {
                        // The try wraps each put on its own, so a JSONException drops only that
                        // gift and the loop continues with the rest.
                        try {
                            if (bean.amEnd > 0) {
                                obj.put(bean.sid, bean.amEnd);
                            }
                        } catch (JSONException ignored) {
                        }
                    }
                    params.put("gift", obj);
                }
            }
            break;
        }
        // tempid
        if (cartInstance != null) {
            if ((cartInstance.getRedPacketTemporary() != null) && cartInstance.getRedPacketTemporary().selected) {
                params.put("tempid", cartInstance.getRedPacketTemporary().id);
            } else {
                params.put("tempid", "");
            }
            params.put("behavior", cartInstance.mBehavior);
        } else {
            params.put("tempid", "");
            params.put("behavior", 0);
        }
        params.put("leg", leg);
        return params;
    }

    /**
     * Unlike getReqParams, a JSONException raised while building gifts is not caught here but
     * thrown to the caller. childCartList must be non-null because it is iterated directly.
     */
    public static HashMap<String, Object> getReqParamsOfCart(List<String> couponIds, List<ShoppingCartListStruct> childCartList,
                                                             ShoppingCartCoupon redPacketTemporary, boolean cashRedPacket,
                                                             String nonce, String rid, JSONObject askExtra,
                                                             BuyGoodsSelectCouponCoverView cartInstance, boolean leg) throws JSONException {
        HashMap<String, Object> params = new HashMap<>();
        // uid
        params.put("uid", G.getId());
        // did
        params.put("did", G.getDeviceId());
        params.put("cid", G.getCityId());
        params.put("coupons", couponIds);
        // 送福利
        JSONObject items = new JSONObject();
        // Every child adds an entry keyed by its id, even a child with no gifts, which gets an
        // empty object. Children that share an id overwrite each other, and the later one wins.
        for (ShoppingCartListStruct listStruct : childCartList) {
            JSONObject item = new JSONObject();
            if (Util.isListNonEmpty(listStruct.gifts)) {
                JSONObject gift = new JSONObject();
                for (GiftGoods bean : listStruct.gifts) {
                    if (bean.amEnd > 0) {
                        gift.put(bean.sid, bean.amEnd);
                    }
                }
                item.put("gift", gift);
            }
            items.put(listStruct.id, item);
        }
        params.put("items", items);
        // rpid/nonce/buy
        if (redPacketTemporary == null || TextUtils.isEmpty(redPacketTemporary.id)) {
            params.put("rpid", rid);
            params.put("nonce", "");
            params.put("buy", false);
        } else {
            params.put("rpid", "");
            if (cashRedPacket) {
                params.put("nonce", nonce);
                params.put("buy", true);
            } else {
                params.put("nonce", "");
                params.put("buy", false);
            }
        }
        // key
        params.put("key", false);
        params.put("extra", askExtra);
        // tempid
        if (cartInstance != null) {
            if ((cartInstance.getRedPacketTemporary() != null) && cartInstance.getRedPacketTemporary().selected) {
                params.put("tempid", cartInstance.getRedPacketTemporary().id);
            } else {
                params.put("tempid", "");
            }
            params.put("behavior", cartInstance.mBehavior);
        } else {
            params.put("tempid", "");
            params.put("behavior", 0);
        }
        params.put("leg", leg);
        return params;
    }
}
