/*
 * Parses one message-center entry from a JSONObject through the JsonStruct getters and picks a
 * local icon resource from its type. It also declares the integer codes that the action and target
 * fields are compared against. The action codes say how an entry is opened: no action, a browser
 * link, an in-app page, or an in-app page with one parameter. The target codes name the in-app
 * page to open. Fields not present in the JSON keep the defaults passed to the getters, such as -1
 * for type, action, target and ct.
 */
package com.fendafen.zzss480.object.json_struct.info_center;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.json_struct.JsonStruct;

import org.json.JSONObject;

/**
 * 消息中心 item
 */

public class InfoCenterGroupItem extends JsonStruct {

    public String id = "";                  // createId 的 string 形式
    /**
     * Drives the icon choice in the constructor.
     */
    public int type = -1;                   //id type
    public int action = -1;
    public int target = -1;
    public String param = "";               //执行目标时的第一个参数
    public String link = "";
    public String title = "";
    public String content = "";
    public boolean read = false;
    /**
     * A long timestamp value, left at -1 when the JSON has no ct.
     */
    public long ct = -1;
    public int imgId = 0;
    public String icon = "";                // 图标
    public String ext = "";                 // 多版本策略 json

    /**
     * 1 无动作，直接已读
     * 2 浏览器中打开
     * 3 app 内部特定页面
     * 4 额外带一个参数的 app 内特定页面，详情见 target 字段
     */
    public static final int INFO_ACTION_NONE = 1, INFO_ACTION_LINK = 2,
            INFO_ACTION_IN_APP = 3, INFO_ACTION_IN_APP_WITH_PARAMETER = 4;
    /**
     * 3 app内部页面机型
     */
    public static final int INFO_TARGET_MAINPAGE = 1, INFO_TARGET_COMMENT = 3, INFO_TARGET_PAY = 4,
            INFO_TARGET_MINI_PROGRAM = 5;
    /**
     * 3 app 内特定页面，4 额外带一个参数的 app 内特定页面
     */
    public static final int INFO_TARGET_QRCODE_DETAIL = 2,
            INFO_TARGET_COMMENT_DETAIL = 6,
            INFO_TARGET_GOODS_DETAIL = 5;
    /**
     * 4 额外带一个参数的 app 内特定页面
     */
    public static final int INFO_TARGET_USERCENTER_FOLLOWER = 7, INFO_TARGET_USERCENTER_CHAT = 8,
            INFO_TARGET_BARCODE_LIST = 14;
    /**
     * 0 底部消息指引
     */
    public static final int INFO_TARGET_SIGN_IN = 99;
    /**
     * These locally named targets are numbered in the 900s, apart from the low-numbered target
     * codes.
     */
    public static final int INFO_SELF_TARGET_ORDERS = 901, INFO_SELF_TARGET_ARTICLE_DETAIL_FET = 902,
            INFO_SELF_TARGET_ARTICLE_DETAIL_SRP = 903,
            INFO_SELF_TARGET_ARTICLE_DETAIL_MIX = 904;

    /*
     * 本期王者
     * */
    public static final int INFO_TARGET_SRP_HOME = 18;

    /*
     * 本期王者详情页
     * */
    public static final int INFO_TARGET_SRP_DETAIL = 17;

    /*
     * 我的红包
     * */
    public static final int INFO_TARGET_MY_RED_PACKET_LIST = 16;

    /*
     * 用户评价
     * */
    public static final int INFO_TARGET_EVALUATION_CENTER = 20;

    /**
     * 留存优惠券
     */
    public static final int INFO_TARGET_USER_RETENTION = 19;

    /*
     * 购物车
     * */
    public static final int INFO_TARGET_SHOPPING_CART_LIST = 15;

    /**
     * 自助payCallBack
     */
    public static final int INFO_SELF_TARGET_WX_JUMP_APP_CALLBACK = 905;

    public static final int INFO_TARGET_QUESTIONNAIRE = 10;

    public static final int INFO_TARGET_COUPON = 11;
    public static final int INFO_TARGET_CRAB_LEGS_HISTORY = 12;
    public static final int INFO_TARGET_USERCENTER = 9;
    public static final int INFO_TARGET_BBS = 13;

    public InfoCenterGroupItem(JSONObject jo) {
        super(jo);
        id = getString("id");
        type = getInt("type", -1);
        // The generic icon is set first, so any type outside 1 to 6, including the default -1,
        // keeps it.
        imgId = R.mipmap.xiaoxi;
        // Type 1 maps to notify, 2 to activity, 3 and 5 to personal, 4 to official and 6 to
        // friend. For example, type 5 falls through to the personal icon.
        switch (type) {
            case 1:
                imgId = R.mipmap.icon_message_notify;
                break;
            case 2:
                imgId = R.mipmap.icon_message_activity;
                break;
            case 3:
            case 5:
                imgId = R.mipmap.icon_message_personal;
                break;
            case 4:
                imgId = R.mipmap.icon_message_official;
                break;
            case 6:
                imgId = R.mipmap.icon_message_friend;
                break;
        }
        action = getInt("action", -1);
        target = getInt("target", -1);
        param = getString("param");
        link = getString("link");
        title = getString("title");
        content = getString("content");
        read = getBoolean("read", false);
        ct = getLong("ct", -1);
        icon = getString("icon");
        ext = getString("ext");
    }
}
