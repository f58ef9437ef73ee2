/*
 * Holds one shopping-cart row as public fields: identity and display strings, prices and amounts,
 * purchase flags, and nested lists for children, freedom children, tags, gifts, payment codes,
 * gift entries and garb rows. Every String except goodsType starts empty, and every list except
 * garbs starts as an empty ArrayList. Those two fields start null and need checks. Nested Rubbish
 * entries follow the same JsonBean pattern, with getNameMap returning null.
 */
package com.fendafen.zzss480.object.json_struct.shopping_cart;

import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.FreedomChildren;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShoppingCartListStruct implements JsonBean {
    public String id = "";
    public String mid = "";
    public String mname = "";
    public String aid = "";
    public String name = "";
    public String remark = "";
    public String thumb = "";
    public String group = "";
    public String support = "";
    /**
     * coupon starts false while couponUse below starts true; they are separate flags, so a fresh
     * row allows coupons but not red packets.
     */
    public boolean coupon = false;//是否能用红包
    public boolean back = false;
    public boolean discount = false;
    public ArrayList<String> children = new ArrayList<>();
    public ArrayList<FreedomChildren> freedomChildren = new ArrayList<>();
    public int iscompose;
    public int isgift;
    /**
     * A freshly created row therefore starts buyable until a different status is assigned.
     */
    public int status = 1;// status=1可购买，否则不可购买
    public float price;
    public float rprice;
    public int am;
    public boolean valid = true;
    public String msg = "";
    public boolean select = false;
    public boolean isSupportLegs;
    public ArrayList<String> tags = new ArrayList<>();
    public String distance = "";
    public boolean isDialogRefresh = false;
    public String type = "";
    public long ct;
    public List<GiftGoods> gifts = new ArrayList<>();
    public String goodsType;
    public String ssid = "";
    public boolean couponUse = true;//是否可使用优惠券 默认可用

    public String sid = "";
    public boolean exchange = false;
    public long et;
    public int rpoint = 0;
    public int tastePoint = 0;
    public int point = 0;
    public int totalLegs;
    public float totalLegsPrice;
    public boolean remind = false;
    public int ver = 0; // 版本号
    public boolean show = false;
    public long stock;
    public float totalReduce = 0f;  //商品满减的总额

    public boolean isExistFetFullReduce = false;
    public boolean fullReduction = true; //默认可使用满减

    public float market;// 市场价
    public String actRecordId = "";

    /**
     * Holds boxed Integer values; contains(1) still works because the int is boxed and compared
     * with equals.
     */
    public ArrayList<Integer> payment = new ArrayList<>();// 支持的支付方式 1、2、3
    public boolean expand = false;// 组合商品的子商品列表是否展开
    public boolean garbSupport = false;// 是否支持换购
    public ArrayList<Rubbish> rubbishes = new ArrayList<>();// 赠品
    /**
     * Garb rows of this cart row; null until the garb page or the server fills it.
     */
    public ArrayList<ShoppingCartListGarbStruct> garbs;

    /**
     * 赠品: am is the amount asked for, amEnd the amount that can be given (at most am).
     */
    public static class Rubbish implements JsonBean {
        public String sid = "";
        public String name = "";
        public String thumb = "";
        public float price;
        public int am;
        public int amEnd;
        public boolean select = false;

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
