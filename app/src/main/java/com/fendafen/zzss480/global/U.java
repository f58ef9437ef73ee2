/*
 * Keeps the app's server endpoints as static UrlC_ZZSS objects built from a path string. They sit
 * in U itself, in the nested AppH5Page (.html page paths plus a few full address strings) and in
 * the nested Unity (the /open-unity paths and one page). Many later fields are aliases that hold
 * an earlier object, so several names share one url. update() and updateUnity() read the public
 * fields of U and of Unity by reflection and pass Static.DOMAIN, Static.PROTOCOL and Static.PORT
 * to each UrlC_ZZSS's url. Set those three values before either call; because the objects are
 * shared, every holder of a constant sees the result.
 */
package com.fendafen.zzss480.global;

import com.fendafen.zzss480.global.network.url.UrlC;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;

import java.lang.reflect.Field;

/**
 * 接口地址类
 */

@SuppressWarnings("all")
public class U {

    /**
     * Every field here is static final, but that fixes only the reference, so each UrlC_ZZSS
     * object can still be changed through getUrl(). One of them can also be reached from U:
     * H5_FAVORABLE_RULE holds COUPON_RULE_H5. So update() does call the setters on that object,
     * while no code in this class touches the other AppH5Page entries.
     */
    public static class AppH5Page {
        public static final UrlC_ZZSS INVOICE_ENTER_URL = new UrlC_ZZSS("/qunaweb/webview/invoice/order.html");
        /**
         * The path ends with an id query key and nothing after the equals sign, so the string
         * forms a complete link only once a topic id is appended after it.
         */
        public static final UrlC_ZZSS APP_NORMAL_TOPIC_H5_URL_TO_SHARE = new UrlC_ZZSS("/qunaweb/welfare/posting-detail-share.html?id=");//分享话题-普通话题
        /**
         * Like the other UrlC_ZZSS entries in AppH5Page, only the path is written here; the
         * domain, protocol and port are not part of the constant.
         */
        public static final UrlC_ZZSS HOME_ATTACK_TRIAL_H5_URL = new UrlC_ZZSS("/qunaweb/webview/attack/trial.html");//首页-试吃全球尝鲜
        public static final UrlC_ZZSS GET_USER_FACE_AGREEMENT = new UrlC_ZZSS("/qunaweb/webview/agreement/index.html");//跳转刷脸协议h5页面
        public static final UrlC_ZZSS RED_PACKET_USE_RULE_H5 = new UrlC_ZZSS("/qunaweb/webview/redPaper/rule.html");//跳转刷红包规则h5页面
        public static final UrlC_ZZSS H5_DRAW_PRIZE = new UrlC_ZZSS("/user/appweb/draw-prize.html");//通过url获取dom
        public static final UrlC_ZZSS H5_HELP = new UrlC_ZZSS("/manager/appweb/help.html");//通过url获取dom
        public static final UrlC_ZZSS H5_COMPLAINTS = new UrlC_ZZSS("/qunaweb/subject/appweb/complaints.html");//通过url获取dom
        public static final UrlC_ZZSS H5_VIP_CENTER = new UrlC_ZZSS("/qunaweb/user/appweb/vip-center.html");//通过url获取dom
        public static final UrlC_ZZSS H5_TASK_CENTER = new UrlC_ZZSS("/qunaweb/user/appweb/task-center.html");
        public static final UrlC_ZZSS H5_PURSE = new UrlC_ZZSS("/qunaweb/treasure/recharge.html");//通过url获取dom
        public static final UrlC_ZZSS H5_ACTIVITY_SRP = new UrlC_ZZSS("/qunaweb/luckdrawApps/page/index-srp.html");
        /**
         * STAR_ACTIVITY_URL and the agreement, invoice and rule pages below are separate objects,
         * so changing one through getUrl() affects no other page.
         */
        public static final UrlC_ZZSS STAR_ACTIVITY_URL = new UrlC_ZZSS("/qunaweb/webview/active/endorsement/index-full.html");   // 明星活动url
        /**
         * This is the one AppH5Page object that is also a public field of U, under the name
         * H5_FAVORABLE_RULE. So it is the only AppH5Page entry whose url setters update() calls.
         */
        public static final UrlC_ZZSS COUPON_RULE_H5 = new UrlC_ZZSS("/qunaweb/webview/smallp/rule.html");

        public static final UrlC_ZZSS H5_PRIVACY_POLICY_AGREEMENT = new UrlC_ZZSS("/qunaweb/webview/agreement/rule.html");
        /**
         * The acid query value is fixed inside this constant, so every use of H5_LUCK_DRAW carries
         * that same value. Pointing at a different draw means editing this string or building a
         * new UrlC_ZZSS.
         */
        public static final UrlC_ZZSS H5_LUCK_DRAW = new UrlC_ZZSS("/qunaweb/slbbrandluckdrawApp/newLuckdrawApp/page/luckdraw.html?acid=4d8663038fd94652b4c061648758964b");
        /**
         * Everything after the # is a URL fragment, which is not sent in the HTTP request. The
         * server sees only the .html path, and the fragment is left to the loaded page.
         */
        public static final UrlC_ZZSS H5_TASTE_GIFT_RULE = new UrlC_ZZSS("/qunaweb/webview/cxmj/index-full.html#/pages/index/index");
        public static final UrlC_ZZSS H5_PERSONAL_INFO_LIST = new UrlC_ZZSS("/qunaweb/webview/agreement/personalList.html");
        public static final UrlC_ZZSS H5_THIRD_PERSONAL_INFO_LIST = new UrlC_ZZSS("/qunaweb/webview/agreement/thirdPersonalList.html");


        /**
         * 注销账号
         */
        public static final UrlC_ZZSS LOGOUT_ACCOUNT = new UrlC_ZZSS("/qunaweb/webview/cancellation/index.html");
        /**
         * 通用协议页面
         */
        public static final UrlC_ZZSS RECOMMEND_H5 = new UrlC_ZZSS("qunaweb/webview/allPrivice/recommendations/trial.html");

        /**
         * 专属自制品牌
         */
        public static final UrlC_ZZSS QUNA_ZIZHI_H5 = new UrlC_ZZSS("manager/appweb/zizhi.html");


        /**
         * h5规则页面
         */
        public static final String NEW_USER_PRIZE_ACTIVITY_RULE = "https://web.vendor.example/qunaweb/webview/pullNew/newRule.html";

        /**
         * 积分规则地址
         */

        public static final String H5_LEGS_RULE = "https://web.vendor.example/manager/appweb/legs-rule.html";

        /**
         * This is a plain String whose text already holds the scheme and host, unlike the
         * UrlC_ZZSS entries. Neither update() nor updateUnity() can change it. Moving these pages
         * to another host means editing each of the four strings in this group.
         */
        public static final String H5_USER_AGREEMENT = "https://web.vendor.example/manager/appweb/user-agreement.html";

        /**
         * A public static final String set from a literal is a compile-time constant. Other
         * classes that read it get the text inlined into their own class files, so after changing
         * it those classes must be recompiled too, or they keep the old address.
         */
        public static final String H5_NEW_USER_GIFT_RULE = "https://web.vendor.example/qunaweb/webview/active/retained/rule.html";

    }

    //***************************************** !!注意!! *****************************************/
    //*添加接口必读                                                                                 */
    //*需区分主机必须使用UrlC_ZZSS类                                                               */
    //*需统一跳转必须extends UrlC类                                                                */
    //********************************************************************************************/
    static UrlC_ZZSS SERVER_TIME = new UrlC_ZZSS("/lua/system");


    //********************************************待分类********************************************
    public static UrlC LOG_RECORD_URL;

    /**
     * From here to the end of U, the public fields are neither final nor private. Any code may
     * assign a different object to one of them, and update() then works on the replacement. Alias
     * fields declared further down still hold the original object.
     */
    public static UrlC_ZZSS LBS_INFO_URL = new UrlC_ZZSS("/open-fet/lbs/business");

    /**
     * As with every public UrlC_ZZSS in U, only the path is per-endpoint data. The domain,
     * protocol and port are set later on this same object, whenever update() runs.
     */
    public static UrlC_ZZSS NOTIFY_CODE_URL = new UrlC_ZZSS("/user/common/captchas/send");  // 获取验证码

    /**
     * Password login and code login, on the next line, are separate objects with different paths.
     * Changing one through getUrl() leaves the other alone, unlike the alias fields further down,
     * which share one object.
     */
    public static UrlC_ZZSS LOGIN_MOBILE_PASSWORD = new UrlC_ZZSS("/open-user/login/pwd");//密码登录

    public static UrlC_ZZSS LOGIN_MOBILE_VERIFICATION_CODE = new UrlC_ZZSS("/open-user/login/vcode");//验证码登录

    static UrlC_ZZSS LOGOUT_ADDR = new UrlC_ZZSS("/user/common/logout");  // 退出登录

    static UrlC_ZZSS HTTP_URL = new UrlC_ZZSS("/open-sys/init/sysinit");  // 网络初始化地址

    /**
     * FP_GET_TICKET_FLASH, two lines down, differs from this path only in its first segment,
     * /flash instead of /open-fet. update() sets the same domain, protocol and port on both, so
     * they always end up on one host.
     */
    public static UrlC_ZZSS FP_GET_TICKET = new UrlC_ZZSS("/open-fet/barcode/apply");   // 获取小票

    public static UrlC_ZZSS FP_GET_TICKET_FLASH = new UrlC_ZZSS("/flash/barcode/apply");   // 秒杀的获取小票

    /**
     * The refresh and isfinish paths below share the /open-fet/barcode prefix with the apply path.
     * Each is still its own object, so each must be passed to the network layer separately.
     */
    public static UrlC_ZZSS FP_REFRESH_TICKET = new UrlC_ZZSS("/open-fet/barcode/refresh");   // 刷新小票状态

    public static UrlC_ZZSS MODIFY_USER_PHONE = new UrlC_ZZSS("/open-user/modify/mobile");   // 更换手机号

    /**
     * This field has no public modifier, so code outside com.fendafen.zzss480.global cannot read
     * it, and the reflection loop in update() never reaches it.
     */
    static UrlC_ZZSS MODIFY_USER_PASSWORD = new UrlC_ZZSS("/user/modify/password/uid"); // 修改密码

    public static UrlC_ZZSS BANNER_LIST = new UrlC_ZZSS("/open-ms/banner/list"); // 广告图列表

    public static UrlC_ZZSS SUBMIT_ADVICE = new UrlC_ZZSS("/subject/answer/pic");   // 提交建议

    /**
     * This add path and the remove path on the next line are package-private. Neither is switched
     * by update(), and only classes in this package can use them.
     */
    static UrlC_ZZSS MACHINE_ADD_FOLLOW = new UrlC_ZZSS("/fet/focus/machine/add");   // 添加企鹅

    static UrlC_ZZSS MACHINE_REMOVE_FOLLOW = new UrlC_ZZSS("/fet/focus/machine/remove");  // 移除企鹅

    /**
     * MACHINE_DISCOVERY in the legacy block holds this same object, so both names resolve to one
     * path and share one host switch.
     */
    public static UrlC_ZZSS MACHINE_NEARBY = new UrlC_ZZSS("/open-fet/machine/nearby"); // 根据经纬度获取企鹅列表

    public static UrlC_ZZSS MACHINE_SKU_LIST = new UrlC_ZZSS("/fet/machine/sku/list"); // 获取售饭机内物品列表接口

    public static UrlC_ZZSS BARCODE_ISFINISH = new UrlC_ZZSS("/open-fet/barcode/isfinish"); // 小票状态查询接口

    /**
     * BARCODE_USED_DETAIL in the legacy block is this same object. A change made through getUrl()
     * under either name shows under both.
     */
    public static UrlC_ZZSS APPLY_DETAIL = new UrlC_ZZSS("/open-fet/barcode/detail"); // 小票详情

    /**
     * This one is package-private, so update() skips it while the public ticket paths around it
     * are switched.
     */
    static UrlC_ZZSS DEVICE_LIMIT = new UrlC_ZZSS("/fet/barcode/device/limit");  // 限制获取小票

    public static UrlC_ZZSS SHOPPING_CART_ORDER_DETAIL = new UrlC_ZZSS("/open-oms/mail/order/detail");

    public static UrlC_ZZSS SPU_DETAIL_COMMENT = new UrlC_ZZSS("/assist/remark/remark/first");  // 商品详情评论

    public static UrlC_ZZSS CHECK_USER_ENABLE_GET_CODE = new UrlC_ZZSS("/open-fet/spu/detail/attend/machine");  // 根据商品id查企鹅列表判断是否可取商品

    /**
     * This one is package-private too, so it stays outside the reflection loop of update().
     */
    static UrlC_ZZSS UPLOAD_USER_DEFAULT_MACHINE = new UrlC_ZZSS("/fet/focus/machine/guide");  // 新人引导选择默认企鹅

    public static UrlC_ZZSS VALIDATE_MOBILE = new UrlC_ZZSS("/user/common/validate/mobile");  // 忘记密码提交手机号

    /**
     * Having no access modifier, this field is invisible to Class.getFields(), so update() never
     * sets its host.
     */
    static UrlC_ZZSS SMS_INTERFACE_SW = new UrlC_ZZSS("/sys/sms/interface/sw"); // 配置语音接口是否开启

    static UrlC_ZZSS USER_VIP = new UrlC_ZZSS("/user/vip/info");  // 获取用户会员信息(可分享免费领)

    /**
     * This path differs from USER_VIP only by the /open-user prefix. Both fields are
     * package-private, so update() switches neither of them.
     */
    static UrlC_ZZSS USER_VIP_NEW = new UrlC_ZZSS("/open-user/vip/info");  // 获取用户会员信息(可分享免费领)

    public static UrlC_ZZSS HISTORY_SPU = new UrlC_ZZSS("/assist/spu/history");// 历史在售物品（分页）

    public static UrlC_ZZSS HISTORY_SPU_DETAIL = new UrlC_ZZSS("/assist/spu/history/detail");// 历史在售物品详情

    public static UrlC_ZZSS GET_SHARE_INFO = new UrlC_ZZSS("/assist/share/info"); // 获取分享信息

    public static UrlC_ZZSS CAPTURE_QR = new UrlC_ZZSS("/open-assist/adapt/general");  // 扫描二维码

    /**
     * This field is package-private, so update() leaves its url untouched.
     */
    static UrlC_ZZSS USER_RELOGIN = new UrlC_ZZSS("/user/common/validate/relogin");  // 重新登录

    public static UrlC_ZZSS AD_INFO = new UrlC_ZZSS("/open-assist/ad/art"); // 请求广告

    /**
     * This one is also package-private and therefore not among the fields that update() walks.
     */
    static UrlC_ZZSS DRAW_PRIZE = new UrlC_ZZSS("/assist/apply/prize/draw"); // 摇一摇领取奖品

    public static UrlC_ZZSS CHECK_SUPER_USER = new UrlC_ZZSS("/assist/super/user/judge"); // 检测用户是不是专属用户

    public static UrlC_ZZSS USER_CENTER_INFO = new UrlC_ZZSS("/open-user/home/base"); // 获取个人主页头部基础信息

    public static UrlC_ZZSS FOLLOW_LIST = new UrlC_ZZSS("/user/home/follows"); // 关注列表

    public static UrlC_ZZSS FOLLOWER_LIST = new UrlC_ZZSS("/user/home/fans"); // 粉丝列表

    public static UrlC_ZZSS USER_CENTER_MATTERS = new UrlC_ZZSS("/user/home/matters"); // 获取用户发布的单品或话题列表

    public static UrlC_ZZSS USER_CENTER_COMMS = new UrlC_ZZSS("/user/home/comms"); // 获取用户发布的评论列表

    /**
     * Follow and unfollow, on the next line, are both package-private, whereas the follow and fan
     * list paths above are public. Only the list paths are switched by update().
     */
    static UrlC_ZZSS FOLLOW_USER = new UrlC_ZZSS("/user/home/focus/on"); // 关注的用户

    static UrlC_ZZSS UNFOLLOW_USER = new UrlC_ZZSS("/user/home/focus/off"); // 取关的用户

    public static UrlC_ZZSS CHAT_MESSAGE_LIST = new UrlC_ZZSS("/user/home/message/list"); // 聊天消息列表

    public static UrlC_ZZSS CHAT_MESSAGE_SEND = new UrlC_ZZSS("/user/home/message/leave"); // 发送消息

    public static UrlC_ZZSS CHAT_MESSAGE_CURRENT = new UrlC_ZZSS("/user/home/message/list/current"); // 获取当前登录用户的私信列表

    public static UrlC_ZZSS SPU_STATUS = new UrlC_ZZSS("/assist/spu/matter/guide/");  // 获取spu状态

    public static UrlC_ZZSS INFO_CENTER_CHAT = new UrlC_ZZSS("/user/home/message/last"); // 聊天中的最后一条消息

    public static UrlC_ZZSS FET_COMMENT_LIST = new UrlC_ZZSS("/assist/machine/remark/list"); // 获取售饭机评论列表

    public static UrlC_ZZSS FET_COMMENT_DETAIL = new UrlC_ZZSS("/assist/machine/remark/detail"); //获取售饭机详情

    public static UrlC_ZZSS FET_UPVOTE = new UrlC_ZZSS("/assist/machine/remark/upvote");

    public static UrlC_ZZSS FET_COMMENTPUT = new UrlC_ZZSS("/assist/machine/remark/put");  // 发布评论

    public static UrlC_ZZSS FET_COMMENT = new UrlC_ZZSS("/assist/machine/remark/items"); // 评论内涵段子

    public static UrlC_ZZSS FET_COMMENT_REPLY = new UrlC_ZZSS("/assist/machine/remark/reply");  // 评论内涵段子的评论

    public static UrlC_ZZSS BARCODE_BACK = new UrlC_ZZSS("/open-fet/barcode/back"); // 回单接口（小票使用后走回单）

    public static UrlC_ZZSS SIGNIN_PRIZE_LIST = new UrlC_ZZSS("/article/gift/record/list"); // 签到中奖列表

    public static UrlC_ZZSS GUIDE_LOC_NEAREST_FET = new UrlC_ZZSS("/open-fet/focus/nearest");

    public static UrlC_ZZSS CHECK_ARTICLE_ONLINE = new UrlC_ZZSS("/assist/remark/article/online");

    public static UrlC_ZZSS QUERY_ENVELOPE_APPLY_SCAN = new UrlC_ZZSS("/assist/extra/query/upload");

    public static UrlC_ZZSS QUERY_ENVELOPE_GIFT = new UrlC_ZZSS("/oms/order/extra");

    public static UrlC_ZZSS RECORDS_LIST = new UrlC_ZZSS("/open-assist/active/records"); // 获取活动列表（有免费吃的领取按钮）

    public static UrlC_ZZSS RECOEDS_DETAIL = new UrlC_ZZSS("/assist/active/record/detail"); // 获取改活动的快递单号

    public static UrlC_ZZSS RECOEDS_FINISH = new UrlC_ZZSS("/assist/active/isfinish"); // 确认活动已领取

    public static UrlC_ZZSS GET_ACTIVE = new UrlC_ZZSS("/assist/active/get"); // 获取活动以及相信信息

    public static UrlC_ZZSS BBS_TOPIC_SEAECH = new UrlC_ZZSS("/bbs/topic/search"); // 话题搜索

    public static UrlC_ZZSS SHOPPING_CART_AMOUNT = new UrlC_ZZSS("/open-cart/amount");

    /**
     * SHOPPING_CART_PUT in the legacy block holds this object, and SHOPPING_CART_ADD holds the
     * express one below. The legacy names therefore reach these same paths.
     */
    public static UrlC_ZZSS SHOPPING_CART_ADD_SINGLE = new UrlC_ZZSS("/open-cart/add/single");

    public static UrlC_ZZSS SHOPPING_CART_ADD_MIX = new UrlC_ZZSS("/open-cart/add/mix");

    public static UrlC_ZZSS SHOPPING_CART_ADD_EXPRESS = new UrlC_ZZSS("/open-cart/add/express");

    public static UrlC_ZZSS SHOPPING_CART_LIST = new UrlC_ZZSS("/open-cart/my");

    public static UrlC_ZZSS SHOPPING_CART_INCREASE = new UrlC_ZZSS("/open-cart/increase");

    public static UrlC_ZZSS SHOPPING_CART_DECREASE = new UrlC_ZZSS("/open-cart/decrease");

    /**
     * SHOPPING_CART_REMOVE_ARTICLE is an alias of this object, so removing a cart item through
     * either name hits the same path.
     */
    public static UrlC_ZZSS SHOPPING_CART_REMOVE = new UrlC_ZZSS("/open-cart/remove");

    public static UrlC_ZZSS SHOPPING_CART_LIST_CHILD_DETAIL = new UrlC_ZZSS("/open-srp/srp/list/thumb");

    public static UrlC_ZZSS SRP_BARCODE_DETAIL = new UrlC_ZZSS("/open-ot/apply/detail");

    public static UrlC_ZZSS SRP_BARCODE_ISFINISH = new UrlC_ZZSS("/open-ot/apply/isfinish"); // 待取货订单轮询

    /**
     * Two legacy names, HOME_OPEN_NEARBY_MY and MACHINE_USER_FOLLOW, hold this object. Three
     * fields point at it, and update() reaches it once through each of them.
     */
    public static UrlC_ZZSS FET_LIST_FOLLOW = new UrlC_ZZSS("/open-ot/my"); // 关注售饭机列表

    /**
     * HOME_OPEN_NEARBY holds this object, so the nearby machine list has two public names for one
     * path.
     */
    public static UrlC_ZZSS FET_LIST_NEARBY = new UrlC_ZZSS("/open-ot/nearby"); // 附近售饭机列表

    /**
     * GUIDE_SEARCH in the legacy block is this same object. Assigning a new object to
     * FET_LIST_SEARCH later would not change what GUIDE_SEARCH holds.
     */
    public static UrlC_ZZSS FET_LIST_SEARCH = new UrlC_ZZSS("/open-ot/search"); // 搜索售饭机

    /**
     * SHOPPING_CART_CLEARING holds this object. The express clearing on the next line is separate,
     * and no legacy alias points at it.
     */
    public static UrlC_ZZSS SHOPPING_CART_CLEARING_SRP = new UrlC_ZZSS("/open-cart/clearing");

    public static UrlC_ZZSS SHOPPING_CART_CLEARING_EXPRESS = new UrlC_ZZSS("/open-cart/clearing/express");

    /**
     * SHOPPING_CART_REMOVE_ALL_Expired holds this object. Java names are case-sensitive, so that
     * spelling and this one are two fields sharing one url.
     */
    public static UrlC_ZZSS SHOPPING_CART_REMOVE_ALL_EXPIRED = new UrlC_ZZSS("/open-cart/remove/cart/item/expire");

    /**
     * Payment comes in three variants, SRP_ORDER_PAY_SRP_WX, SRP_ORDER_PAY_SRP_ALIPAY and a zero
     * path, both for srp orders here and for pack orders below. The legacy block aliases all three
     * srp entries and the two paid pack entries instead of building new objects.
     */
    public static UrlC_ZZSS SRP_ORDER_PAY_SRP_WX = new UrlC_ZZSS("/open-oms/tenpay/prepay/srp");

    public static UrlC_ZZSS SRP_ORDER_PAY_SRP_ALIPAY = new UrlC_ZZSS("/open-oms/ant/prepay/srp");

    /**
     * This object has three names: this one, SHOPPING_CART_ALIPAY_FREE and
     * SHOPPING_CART_WXPAY_FREE. update() therefore reaches it three times per call, and a getUrl()
     * change under any of them shows under all.
     */
    public static UrlC_ZZSS SRP_ORDER_PAY_SRP_ZERO = new UrlC_ZZSS("/open-oms/zero/srp");

    public static UrlC_ZZSS SRP_ORDER_PAY_EXPRESS_WX = new UrlC_ZZSS("/open-oms/tenpay/prepay/pack");

    public static UrlC_ZZSS SRP_ORDER_PAY_EXPRESS_ALIPAY = new UrlC_ZZSS("/open-oms/ant/prepay/pack");

    /**
     * Its segments run express then zero, the reverse of the srp zero path. The two cannot be
     * derived from each other by swapping a suffix, and no alias points at this one.
     */
    public static UrlC_ZZSS SRP_ORDER_PAY_EXPRESS_ZERO = new UrlC_ZZSS("/open-oms/express/zero");

    public static UrlC_ZZSS SRP_ORDER_CANCEL = new UrlC_ZZSS("/open-oms/order/cancel");

    public static UrlC_ZZSS SRP_ORDER_REFUND = new UrlC_ZZSS("/open-oms/refund");

    static UrlC_ZZSS COMMON_SYS_CONFIG = new UrlC_ZZSS("/open-sys/sys/config");

    public static UrlC_ZZSS SRP_APPLY_MACHINE_NEARBY_LIST = new UrlC_ZZSS("/open-ot/activity/machine/nearby");

    public static UrlC_ZZSS SRP_APPLY_MACHINE_CITY_LIST = new UrlC_ZZSS("/open-sys/city/list");

    public static UrlC_ZZSS SRP_APPLY_MACHINE_SEARCH = new UrlC_ZZSS("/open-ot/activity/machine/search");

    public static UrlC_ZZSS SRP_APPLY_MACHINE_CHANGE = new UrlC_ZZSS("/open-ot/machine/change");

    public static UrlC_ZZSS SRP_APPLY_MACHINE_INFO = new UrlC_ZZSS("/open-ot/activity/machine/appointed");

    public static UrlC_ZZSS GET_SHARE_MINI_PROGRAM_INFO = new UrlC_ZZSS("/open-wx/wx/share/send");

    public static UrlC_ZZSS HOME_SORT = new UrlC_ZZSS("/open-sys/ui/area");
    /**
     * HOME_SRP holds this object and HOME_SRP_UNLIMITED holds the one on the next line. Both
     * legacy names resolve to these paths.
     */
    public static UrlC_ZZSS HOME_SRP_ALL = new UrlC_ZZSS("/open-srp/srp/home");
    public static UrlC_ZZSS HOME_SRP_ALL_UNLIMITED = new UrlC_ZZSS("/open-srp/srp/home/unlimited");

    /**
     * MACHINE_INFO in the legacy block is an alias of this object.
     */
    public static UrlC_ZZSS OPEN_MACHINE_INFO = new UrlC_ZZSS("/open-ot/app/info");

    public static UrlC_ZZSS OPEN_CHECK_FETS_BY_MIX_ID = new UrlC_ZZSS("/open-ot/activity/mix/nearby");

    public static UrlC_ZZSS GOODS_COMMENT_ALL = new UrlC_ZZSS("/open-assist/remark/moreEnhance");

    public static UrlC_ZZSS SPU_COMMENT_MORE_LIST = new UrlC_ZZSS("/open-assist/remark/more");

    public static UrlC_ZZSS GOODS_COMMENT_MY = new UrlC_ZZSS("/assist/remark/remark/myRemarkList");

    public static UrlC_ZZSS PHONE_IS_REGISTERED = new UrlC_ZZSS("/user/register/isregister");

    public static UrlC_ZZSS CHANGE_PWD_BY_CODE = new UrlC_ZZSS("/user/common/change/password");

    public static UrlC_ZZSS GET_LOGIN_WECHAT_INFO = new UrlC_ZZSS("/open-user/authcode/login/wechat");
    public static UrlC_ZZSS GET_LOGIN_BIND_WECHAT = new UrlC_ZZSS("/open-user/mobile/bind/wechat");

    public static UrlC_ZZSS GET_AB_FACE_INFO = new UrlC_ZZSS("/open-user/ab/face/info");
    public static UrlC_ZZSS GET_AB_FACE_INIT = new UrlC_ZZSS("/open-user/ab/face/init");

    /**
     * Both are public static String fields of U, so update() does read them. A String fails the
     * instanceof UrlC_ZZSS test and is skipped, so these two addresses keep the hosts written in
     * their text, and choosing between them is up to the code that reads them.
     */
    public static String FACE_VIDEO_UPLOAD_TEST = "https://test.vendor.example/app/video_upload/";
    public static String FACE_VIDEO_UPLOAD_NORMAL = "https://data.vendor.example/app/video_upload/";

    public static UrlC_ZZSS GET_SEARCH_MACHINE_LIST = new UrlC_ZZSS("open-ot/machine/detail/list");

    public static UrlC_ZZSS GET_DELIVERY_CODE = new UrlC_ZZSS("/open-ot/redeem/fetch");

    public static UrlC_ZZSS GET_SPU_DETAIL = new UrlC_ZZSS("/open-oms/get/spu/detail");

    /**
     * This points at an image rather than an API call. Being a public UrlC_ZZSS, it is still
     * switched by update() like every endpoint.
     */
    public static UrlC_ZZSS APP_LOGO_PIC = new UrlC_ZZSS("/qunaweb/welfare/img/common/iconnew.png");

    public static UrlC_ZZSS HOME_FUNCTION_CONFIG = new UrlC_ZZSS("/open-sys/func/config");

    public static UrlC_ZZSS HOME_SEARCH = new UrlC_ZZSS("/open-srp/home/search");

    public static UrlC_ZZSS HOME_SEARCH_GOODS_LIST = new UrlC_ZZSS("/open-srp/home/search/goods/list");

    public static UrlC_ZZSS HOME_SEARCH_MESSAGE_LIST = new UrlC_ZZSS("/open-srp/home/search/ms/list");

    public static UrlC_ZZSS GOODS_SPIT_LIST = new UrlC_ZZSS("/open-ot/app/goods/spit/list/srp");

    public static UrlC_ZZSS MACHINE_COUPON_VALID_LIST = new UrlC_ZZSS("/open-coupon/machine/coupon/valid/list");

    public static UrlC_ZZSS MACHINE_COUPON_RECEIVE = new UrlC_ZZSS("/open-coupon/machine/coupon/receive");

    public static UrlC_ZZSS USER_VERIFY_PHONE_NUMBER_AND_LOGIN = new UrlC_ZZSS("/open-user/login/get/phnum");
    public static UrlC_ZZSS USER_VERIFY_PHONE_NUMBER = new UrlC_ZZSS("/open-user/verify");
    public static UrlC_ZZSS LOGIN_BY_WECHAT_AND_BIND = new UrlC_ZZSS("/open-user/bind/wechat");
    public static UrlC_ZZSS USER_RESET_PASSWORD = new UrlC_ZZSS("/open-user/password/reset");
    public static UrlC_ZZSS FACE_INIT_BY_ALI_AUTH = new UrlC_ZZSS("/open-user/face/init/ali");

    public static UrlC_ZZSS MACHINE_DETAIL_INFO = new UrlC_ZZSS("/open-ot/machine/detail/info");

    /**
     * MY_COUPON in the legacy block holds this object.
     */
    public static UrlC_ZZSS MY_COUPON_LIST = new UrlC_ZZSS("/open-coupon/my/new/coupon/list");

    public static UrlC_ZZSS MY_SRP_RED_PACKET_LIST = new UrlC_ZZSS("/open-coupon/coupon/envelope/redlist");

    public static UrlC_ZZSS CREATE_ORDER_OF_RED_PACKET = new UrlC_ZZSS("/open-oms/red/packet/create");

    public static UrlC_ZZSS BUY_RED_PACKET_BY_WX = new UrlC_ZZSS("/open-oms/wx/redpacket/pay");
    public static UrlC_ZZSS BUY_RED_PACKET_BY_ALI = new UrlC_ZZSS("/open-oms/red/packet/prepay/zfb");

    public static UrlC_ZZSS GET_RED_PACKET_INFO_BY_ID = new UrlC_ZZSS("/open-coupon/coupon/envelope/red");

    public static UrlC_ZZSS MY_COUPON_HISTORY = new UrlC_ZZSS("/open-coupon/my/coupon/history");

    public static UrlC_ZZSS SELECT_RED_PACKET_CHANGE = new UrlC_ZZSS("/open-coupon/change/bundle");

    public static UrlC_ZZSS RECEIVE_COUPON_DETAIL = new UrlC_ZZSS("/open-coupon/sku/coupon/receive");

    public static UrlC_ZZSS CART_REMOVE_BATCH = new UrlC_ZZSS("/open-cart/remove/batch");
    public static UrlC_ZZSS CART_REFRESH_STOCK = new UrlC_ZZSS("/open-cart/stock/refresh");

    public static UrlC_ZZSS CHECK_MACHINE_STATUS = new UrlC_ZZSS("/open-srp/check/machine/status");

    public static UrlC_ZZSS SCAN_GET_ORDER_DETAIL_BY_SALE_ID = new UrlC_ZZSS("/open-oms/evo/sale/detail/new");

    public static UrlC_ZZSS BIND_WX_UNIONID = new UrlC_ZZSS("/open-user/bind/unionid");
    public static UrlC_ZZSS BIND_WX_GRANT_BIND = new UrlC_ZZSS("/open-user/wechat/grant/bind");

    public static UrlC_ZZSS HOT_RECOMMEND_GOODS_OF_ORDER = new UrlC_ZZSS("/open-ot/shipment/recommend/sku"); // 订单热荐商品
    public static UrlC_ZZSS DELIVERY_SINGLE_STATUS = new UrlC_ZZSS("/open-ot/delivery/single/status"); // 用户订单下是否有 > 二货

    public static UrlC_ZZSS APP_CAPTURE_BUY_SRP_OUT_GOODS_ALL_STATUS = new UrlC_ZZSS("/open-ot/product/All/status"); // 用户区所有企鹅包含的库存唯一码

    public static UrlC_ZZSS HOME_SPLASH_GOODS = new UrlC_ZZSS("/open-srp/taste/new"); // 获取首页闪屏商品

    /**
     * GUIDE_CITY_DEFAULT_FET holds this object, so the guide flow and the city machine lookup
     * share one url.
     */
    public static UrlC_ZZSS CITY_MACHINE = new UrlC_ZZSS("/open-fet/city/machine"); // 根据ip获取城市机器

    public static UrlC_ZZSS ORDER_CANCEL_OF_RED_PACKET = new UrlC_ZZSS("/open-oms/red/packet/order/cancel");

    public static UrlC_ZZSS HOME_FREE_LIST = new UrlC_ZZSS("/open-fet/city/free"); // 首页免费列表
    public static UrlC_ZZSS HOME_FREE_NEW_LIST = new UrlC_ZZSS("/open-fet/new/product"); // 新人免费列表

    public static UrlC_ZZSS ORDER_SUBMIT_ONE_KEY_BEST = new UrlC_ZZSS("/open-coupon/user/maximum/wleg");

    /**
     * SHOPPING_CART_LIST_COUPON_ALL is an alias of this object.
     */
    public static UrlC_ZZSS COUPON_LIST_SELECT_NEW = new UrlC_ZZSS("/open-coupon/coupon/list/select");

    public static UrlC_ZZSS COUPON_MUTEX_CALCULATE_NEW = new UrlC_ZZSS("/open-coupon/srp/mutex/calculate");

    public static UrlC_ZZSS SCAN_GO_TO_ORDER_TO_PAY = new UrlC_ZZSS("/open-oms/advance/prepay/sale");

    /**
     * The single, mix and order prepay paths here are aliased in the legacy block as
     * SHOPPING_CART_ORDER_CREATE_SINGLE, MIX and SRP, in that pairing.
     */
    public static UrlC_ZZSS SRP_PREPAY_SINGLE = new UrlC_ZZSS("/open-oms/advance/prepay/single");
    public static UrlC_ZZSS SRP_PREPAY_MIX = new UrlC_ZZSS("/open-oms/advance/prepay/mix");
    public static UrlC_ZZSS SRP_PREPAY_CART = new UrlC_ZZSS("/open-oms/advance/prepay/order");

    /**
     * SHOPPING_CART_ORDER_CREATE_EXPRESS holds this object.
     */
    public static UrlC_ZZSS EXPRESS_GOODS_CREATE_ORDER = new UrlC_ZZSS("/open-oms/mail/create/prepay");
    public static UrlC_ZZSS MARKET_GOODS_DETAIL = new UrlC_ZZSS("/open-fet/spu/all/in/one");

    public static UrlC_ZZSS NEARBY_MACHINE_OF_MERGE = new UrlC_ZZSS("/open-srp/machine/fuse/nearby");
    /**
     * NEAREST_FET_INFO in the legacy block is this same object.
     */
    public static UrlC_ZZSS HOME_NEAREST = new UrlC_ZZSS("/open-srp/machine/fuse/nearest");

    public static UrlC_ZZSS ARTICLE_DETAIL_SRP = new UrlC_ZZSS("/open-srp/sku/fuse/detail");
    public static UrlC_ZZSS HOME_SRP_MIX_DETAIL = new UrlC_ZZSS("/open-srp/mix/fuse/detail");


    /**
     * Only the list endpoint of the address group is package-private. update() switches the
     * update, add, remove and default paths below but not this one.
     */
    static UrlC_ZZSS DOWNLOAD_EXPRESS_ADDRESS = new UrlC_ZZSS("/open-user/address/list");
    public static UrlC_ZZSS UPDATE_EXPRESS_ADDRESS = new UrlC_ZZSS("/open-user/address/update");
    public static UrlC_ZZSS ADD_EXPRESS_ADDRESS = new UrlC_ZZSS("/open-user/address/add");
    public static UrlC_ZZSS DELETE_EXPRESS_ADDRESS = new UrlC_ZZSS("/open-user/address/remove");
    public static UrlC_ZZSS SET_DEFAULT_ADDRESS = new UrlC_ZZSS("/open-user/address/default");

    public static UrlC_ZZSS MACHINE_NEARBY_AVAILABLE = new UrlC_ZZSS("/open-srp/machine/nearby/with/stock");
    public static UrlC_ZZSS WX_SUBSCRIBE_MESSAGE = new UrlC_ZZSS("/open-user/send/oamessage");

    public static UrlC_ZZSS GET_WX_FOLLOW_STATUS = new UrlC_ZZSS("/open-user/find/attention");

    /**
     * This field is package-private, so the reflection loop in update() does not see it.
     */
    static UrlC_ZZSS USER_DYNAMIC_INFO = new UrlC_ZZSS("/open-user/dynamic/info");

    /**
     * ARTICLE_DETAIL_NO_BUY_URL holds this object.
     */
    public static UrlC_ZZSS SPU_DETAIL_URL = new UrlC_ZZSS("/open-fet/spu/one/post/detail");

    public static UrlC_ZZSS INFO_CENTER_INFO_MARK_READ_ALL = new UrlC_ZZSS("/open-ms/news/read/all");

    public static UrlC_ZZSS COMPULSORY_MESSAGE = new UrlC_ZZSS("/open-ms/force/detail");

    public static UrlC_ZZSS INFO_CENTER_LIST_GROUP = new UrlC_ZZSS("/open-ms/news/my/type/record");

    public static UrlC_ZZSS INFO_CENTER_LIST = new UrlC_ZZSS("/open-ms/news/my/type");

    public static UrlC_ZZSS INFO_CENTER_DELETE_INFO = new UrlC_ZZSS("/open-ms/news/delete");

    public static UrlC_ZZSS INFO_CENTER_INFO_MARK_READ = new UrlC_ZZSS("/open-ms/news/read");

    /**
     * SHARE_SUCCESS is package-private, so it keeps whatever its url holds when update() runs.
     */
    static UrlC_ZZSS SHARE_SUCCESS = new UrlC_ZZSS("/open-mission/action/share");

    public static UrlC_ZZSS CHECK_UNION_ID_BY_AUTH_CODE = new UrlC_ZZSS("/open-user/wx/unionid");

    public static UrlC_ZZSS GET_HOT_CITIES = new UrlC_ZZSS("/open-assist/data/dict/hotcity");

    public static UrlC_ZZSS GET_MARKET_CODE_OF_DETAIL = new UrlC_ZZSS("/open-ot/redeem/free");

    public static UrlC_ZZSS MY_CRAB_LEGS_CONVERT_HISTORY = new UrlC_ZZSS("/open-user/action/leg/record");

    public static UrlC_ZZSS BARCODE_LOCATION = new UrlC_ZZSS("/open-fet/barcode/location");

    /**
     * MATKET_GOODS_DETAIL_MACHINE_LIST is an alias of this object.
     */
    public static UrlC_ZZSS MACHINE_NEARBY_WITH_GOODS = new UrlC_ZZSS("/open-srp/machine/nearby/with/goods");

    public static UrlC_ZZSS ORDER_APPLY_LIST = new UrlC_ZZSS("/open-ot/order/apply/list");
    public static UrlC_ZZSS ORDER_APPLY_DETAIL = new UrlC_ZZSS("/open-ot/order/apply/detail");

    public static UrlC_ZZSS APPLY_ORDER_PICK_UP_CODE = new UrlC_ZZSS("/open-ot/redeem/order");

    public static UrlC_ZZSS SRP_ORDER_LOOK_MACHINE = new UrlC_ZZSS("/open-ot/order/apply/machine/nearby");
    public static UrlC_ZZSS SRP_ORDER_SWITCH_MACHINE = new UrlC_ZZSS("/open-ot/order/apply/machine/change");
    public static UrlC_ZZSS ORDER_APPLY_POLLING = new UrlC_ZZSS("/open-ot/order/apply/polling");
    /**
     * APPLY_REFUND in the legacy block holds this object.
     */
    public static UrlC_ZZSS ORDER_APPLY_REFUND = new UrlC_ZZSS("/open-oms/order/apply/refund");
    public static UrlC_ZZSS APP_HOME_REMIND = new UrlC_ZZSS("/open-ot/order/apply/remind");
    public static UrlC_ZZSS APPLY_SPIT_RESULT = new UrlC_ZZSS("/open-ot/order/apply/spit/result");

    public static UrlC_ZZSS ORDER_PURCHASE_RECORDS = new UrlC_ZZSS("/open-oms/order/purchase/record");
    public static UrlC_ZZSS ORDER_RECEIVED_RECORDS = new UrlC_ZZSS("/open-fet/barcode/collect");

    public static UrlC_ZZSS ORDER_DETAIL_OF_RED_PACKET = new UrlC_ZZSS("/open-oms/order/detail/bundle");
    /**
     * SRP_ORDER_DETAIL holds this object, and SRP_ORDER_REFUND_INFO holds
     * ORDER_REFUND_APPLY_DETAIL three lines down.
     */
    public static UrlC_ZZSS ORDER_DETAIL_OF_SRP = new UrlC_ZZSS("/open-oms/order/detail/retail");
    public static UrlC_ZZSS ORDER_DETAIL_OF_EXPRESS = new UrlC_ZZSS("/open-oms/order/detail/mail");
    public static UrlC_ZZSS ORDER_DETAIL_OF_FREE = new UrlC_ZZSS("/open-fet/order/detail/free");
    public static UrlC_ZZSS ORDER_REFUND_APPLY_DETAIL = new UrlC_ZZSS("/open-oms/refund/apply/detail");

    public static UrlC_ZZSS MAIL_EXPRESS_DETAIL = new UrlC_ZZSS("/open-fet/mail/express/detail");

    public static UrlC_ZZSS GOODS_COMMENT_POP_INFO = new UrlC_ZZSS("/open-assist/article/review/pop");
    public static UrlC_ZZSS GOODS_COMMENT_POP_INFO_SUBMIT_OPTIONS = new UrlC_ZZSS("/open-assist/article/review/option/submit");
    public static UrlC_ZZSS GOODS_COMMENT_POP_INFO_SUBMIT_TAGS = new UrlC_ZZSS("/open-assist/article/review/tag/submit");
    /**
     * COMMENT_ITEM holds this object, and MY_COMMENT_SUBMIT_FILE holds COMMENT_SUBMIT_WITH_FILE
     * two lines down.
     */
    public static UrlC_ZZSS GOODS_COMMENT_DETAIL = new UrlC_ZZSS("/open-assist/article/remark/item");
    public static UrlC_ZZSS MY_COMMENTS_TO_BE = new UrlC_ZZSS("/open-assist/article/remark/list");
    public static UrlC_ZZSS COMMENT_SUBMIT_WITH_FILE = new UrlC_ZZSS("/open-assist/remark/submit/with/file");

    public static UrlC_ZZSS COUPON_LIST_CREATE_CACHE = new UrlC_ZZSS("/open-coupon/coupon/list/create/cache");
    public static UrlC_ZZSS SIGNIN_INFO = new UrlC_ZZSS("/open-mission/sign/info");
    public static UrlC_ZZSS SIGNIN = new UrlC_ZZSS("/open-mission/daily");
    public static UrlC_ZZSS SIGNIN_LAST = new UrlC_ZZSS("/open-mission/daily/last");

    public static UrlC_ZZSS MY_COMMENTS_DELETE = new UrlC_ZZSS("/open-assist/article/remark/delete");

    public static UrlC_ZZSS COMMENT_DETAIL = new UrlC_ZZSS("/open-assist/remark/detail");

    public static UrlC_ZZSS SPU_COMMENT_PRAISE = new UrlC_ZZSS("/open-assist/article/remark/endorse");

    public static UrlC_ZZSS MY_COMMENTS_ALREADY = new UrlC_ZZSS("/open-assist/remark/history/my/list");

    public static UrlC_ZZSS NEW_USER_PRIZE_LIST = new UrlC_ZZSS("/open-assist/ground/push/prize");
    public static UrlC_ZZSS NEW_USER_PRIZE_RECEIVE = new UrlC_ZZSS("/open-assist/ground/push/receive");

    public static UrlC_ZZSS FANS_SAY_LIST = new UrlC_ZZSS("/open-assist/crab/powder/speaking");
    public static UrlC_ZZSS CRAB_POWDER_DETAIL = new UrlC_ZZSS("/open-assist/crab/powder/detail");
    public static UrlC_ZZSS CRAB_POWDER_WANT = new UrlC_ZZSS("/open-assist/crab/powder/want");
    public static UrlC_ZZSS CRAB_POWDER_PURCHASED = new UrlC_ZZSS("/open-assist/crab/powder/purchased");

    public static UrlC_ZZSS CRAB_POWDER_HOT = new UrlC_ZZSS("/open-assist/crab/powder/hot");

    public static UrlC_ZZSS CRAB_POWDER_PUBLISH = new UrlC_ZZSS("/open-assist/crab/powder/publish");

    public static UrlC_ZZSS CRAB_POWDER_SEARCH = new UrlC_ZZSS("/open-assist/crab/powder/search");
    public static UrlC_ZZSS CRAB_POWDER_REMARK = new UrlC_ZZSS("/open-assist/crab/powder/remark");

    public static UrlC_ZZSS COMMENT_SUBMIT_REPLY = new UrlC_ZZSS("/open-assist/article/remark/reply");

    /**
     * The write path for preferences is package-private while the list path on the next line is
     * public. Only the list path is switched by update().
     */
    static UrlC_ZZSS MODIFY_USER_PREFER = new UrlC_ZZSS("/open-user/modify/pref");
    public static UrlC_ZZSS PREFER_LIST = new UrlC_ZZSS("/open-user/pref/list");

    public static UrlC_ZZSS MODIFY_USER_NICKNAME = new UrlC_ZZSS("/open-user/modify/nickname");
    public static UrlC_ZZSS USER_BARCODE = new UrlC_ZZSS("/open-user/user/barcode");
    public static UrlC_ZZSS HEAD_URL = new UrlC_ZZSS("/open-user/common/head");

    public static UrlC_ZZSS QUERY_EXPIRE_COUPON = new UrlC_ZZSS("/open-coupon/query/expire/coupon");

    public static UrlC_ZZSS CRAB_LEGS_CONVERT_LIST = new UrlC_ZZSS("/open-srp/leg/convert/list");  // 兑换大礼包列表
    public static UrlC_ZZSS CRAB_LEGS_CONVERT_PAY = new UrlC_ZZSS("/open-oms/leg/convert/pay");  // 支付兑换

    public static UrlC_ZZSS TASK_CENTER_LIST = new UrlC_ZZSS("/open-mission/task/center/list"); // 任务列表
    public static UrlC_ZZSS TASK_CENTER_LEG_PROGRESS = new UrlC_ZZSS("/open-mission/order/leg/progress"); // 领取阳光值
    public static UrlC_ZZSS TASK_CENTER_USER_INFO = new UrlC_ZZSS("/open-mission/task/center/user"); // 获取用户信息和等级信息
    public static UrlC_ZZSS TASK_CENTER_RECEIVE_PRIZE = new UrlC_ZZSS("/open-mission/order/leg/award"); // 领取奖品
    public static UrlC_ZZSS TASK_CENTER_REFRESH_LIST = new UrlC_ZZSS("/open-mission/task/list/refresh");
    /**
     * TASK_CENTER_PRIZE in the legacy block is this same object.
     */
    public static UrlC_ZZSS TASK_CENTER_AWARD_PRIZE = new UrlC_ZZSS("/open-mission/task/center/award");

    public static UrlC_ZZSS TASK_ORDER_PRIZE_LEGS = new UrlC_ZZSS("/open-mission/order/leg/remind");
    public static UrlC_ZZSS TASK_ORDER_RECEIVE_LEGS = new UrlC_ZZSS("/open-mission/order/leg/bar");
    public static UrlC_ZZSS TASK_ORDER_LEG_POP_LIST = new UrlC_ZZSS("/open-mission/order/leg/pop");

    public static UrlC_ZZSS TASK_BROWSER_START = new UrlC_ZZSS("/open-mission/task/browse/start");
    public static UrlC_ZZSS TASK_BROWSER_FINISH = new UrlC_ZZSS("/open-mission/task/browse/finish");
    public static UrlC_ZZSS TASK_CENTER_NEW_USER_TASK = new UrlC_ZZSS("/open-mission/new/user/mission");
    public static UrlC_ZZSS TASK_CENTER_PRIZE_LIST = new UrlC_ZZSS("/open-mission/task/gift/record");

    public static UrlC_ZZSS BBS_TOPIC_LIST = new UrlC_ZZSS("/open-assist/topic/list"); // 论坛列表
    /**
     * BBS_FORUN_LIKE holds this object, so both spellings are one url.
     */
    public static UrlC_ZZSS BBS_FORUM_LIKE = new UrlC_ZZSS("/open-assist/topic/like"); // 点赞
    public static UrlC_ZZSS BBS_INTEREST = new UrlC_ZZSS("/open-assist/topic/interest"); // 点击跟踪
    public static UrlC_ZZSS BBS_CREATE_POSTS_FILE = new UrlC_ZZSS("/open-assist/topic/file/create"); // 发布帖子
    public static UrlC_ZZSS BBS_TOPIC_TAG = new UrlC_ZZSS("/open-assist/topic/tag"); // 获取所有话题二级分类
    public static UrlC_ZZSS BBS_TOPIC_REWARD_LIKE = new UrlC_ZZSS("/open-assist/topic/remark/like"); // 点赞top评论和楼中楼
    public static UrlC_ZZSS BBS_SUBMIT_COMMENT_FILE = new UrlC_ZZSS("/open-assist/topic/remark/file/put"); // 发布top评论
    public static UrlC_ZZSS GOODS_COMMENT_REPLY_LIKE = new UrlC_ZZSS("/open-assist/article/remark/reply/like");


    public static UrlC_ZZSS QUESTIONNAIRE_DETAIL = new UrlC_ZZSS("/open-mission/quest/detail");
    public static UrlC_ZZSS QUESTION_DETAIL = new UrlC_ZZSS("/open-mission/quest/item/detail");
    public static UrlC_ZZSS QUESTION_DETAIL_WITH_RESULT = new UrlC_ZZSS("/open-mission/quest/item/result");
    public static UrlC_ZZSS QUESTIONNAIRE_SUBMIT = new UrlC_ZZSS("/open-mission/quest/submit/srp"); // 提交问卷
    public static UrlC_ZZSS CAN_QUESTIONNAIRE = new UrlC_ZZSS("/open-mission/quest/list");
    public static UrlC_ZZSS DONOt_QUESTIONNAIRE = new UrlC_ZZSS("/open-mission/quest/history");

    public static UrlC_ZZSS TASK_CENTER_LEGS_CONVERT_VERIFY = new UrlC_ZZSS("/open-oms/leg/convert/verify");

    public static UrlC_ZZSS MALL_COUPON_LIST = new UrlC_ZZSS("/open-user/leg/mall/coupon");
    public static UrlC_ZZSS MALL_PACK_LIST = new UrlC_ZZSS("/open-user/leg/mall/pack");
    public static UrlC_ZZSS MALL_GOODS_CONVERT_DETAIL = new UrlC_ZZSS("/open-user/leg/mall/detail");
    public static UrlC_ZZSS MALL_GOODS_CONVERT = new UrlC_ZZSS("/open-user/leg/mall/exchange");
    public static UrlC_ZZSS MALL_GOODS_CONVERT_HISTORY = new UrlC_ZZSS("/open-user/leg/mall/history");
    public static UrlC_ZZSS MALL_POST_ADDRESS = new UrlC_ZZSS("/open-user/leg/mall/post");

    public static UrlC_ZZSS DYNAMIC_UI = new UrlC_ZZSS("/open-sys/config/ui");

    public static UrlC_ZZSS SUBMIT_INVITE_CODE = new UrlC_ZZSS("/open-coupon/welfare/convert");

    public static UrlC_ZZSS BBS_REWARD_LEGS = new UrlC_ZZSS("/open-assist/topic/reward/legs/"); // 论坛评论打赏
    public static UrlC_ZZSS BBS_TOPIC_REWARD = new UrlC_ZZSS("/open-assist/topic/reward/"); // 论坛话题打赏
    public static UrlC_ZZSS BBS_REMARK_DETAIL = new UrlC_ZZSS("/open-assist/topic/only/detail"); // 获取最新一条评论
    public static UrlC_ZZSS BBS_REMARK_LIST = new UrlC_ZZSS("/open-assist/topic/remark/list"); // 加载更多评论回复
    public static UrlC_ZZSS GET_BBS_FET_GOODS = new UrlC_ZZSS("/open-assist/topic/get/fet/goods"); // 获取用户在当前售饭机消费商品信息
    public static UrlC_ZZSS GET_BBS_BUY_GOODS = new UrlC_ZZSS("/open-assist/topic/get/buy/goods"); // 获取用户消费过的商品信息的接口
    public static UrlC_ZZSS SEARCH_GOODS_FOR_BBS = new UrlC_ZZSS("/open-assist/topic/get/good"); // 话题关键字搜索商品
    public static UrlC_ZZSS TOPIC_CHECK_FET = new UrlC_ZZSS("/open-assist/topic/check/fet"); // 话题检测引导

    public static UrlC_ZZSS SPECIAL_GOODS_LIST = new UrlC_ZZSS("/open-srp/special/offer/pop");

    /**
     * MATKET_GOODS_DETAIL_SET_REMIND holds this object. The disable path in the legacy block is a
     * separate object that this alias does not cover.
     */
    public static UrlC_ZZSS OPEN_REPLENISHMENT_REMIND = new UrlC_ZZSS("/open-srp/enable/replenishment/remind");

    public static UrlC_ZZSS SMS_LAUNCH = new UrlC_ZZSS("/open-assist/sms/launch");
    public static UrlC_ZZSS LIMIT_COUPON_SKU = new UrlC_ZZSS("/open-coupon/limit/coupon/sku");
    public static UrlC_ZZSS LIMIT_COUPON_NEAREST = new UrlC_ZZSS("/open-coupon/limit/coupon/nearest");

    public static UrlC_ZZSS SRP_GOODS_LIST = new UrlC_ZZSS("/open-srp/goods/list/home");

    public static UrlC_ZZSS NEW_USER_RETENTION_BLOCK = new UrlC_ZZSS("/open-mission/retention/activity/block");
    public static UrlC_ZZSS NEW_USER_RETENTION_POP = new UrlC_ZZSS("/open-mission/retention/home/pop");
    public static UrlC_ZZSS NEW_USER_RETENTION_PAGE = new UrlC_ZZSS("/open-mission/retention/home/page");
    public static UrlC_ZZSS NEW_USER_RETENTION_EXCHANGE = new UrlC_ZZSS("/open-mission/retention/valid/exchange");

    public static UrlC_ZZSS APP_MAIL_ORDER_CANCEL = new UrlC_ZZSS("/open-oms/app/mail/cancel");
    public static UrlC_ZZSS APP_REFUND_ITEM_SUBMIT = new UrlC_ZZSS("/open-oms/refund/item/submit");
    public static UrlC_ZZSS MAIN_MODIFY_ADDRESS = new UrlC_ZZSS("/open-oms/mail/modify/address");

    public static UrlC_ZZSS GOODS_EVALUATE_QUESTION = new UrlC_ZZSS("/open-mission/sku/evaluation/question");

    public static UrlC_ZZSS TASTE_GIFT_CARD = new UrlC_ZZSS("/open-fet/free/card");
    public static UrlC_ZZSS XPTJ_LIST = new UrlC_ZZSS("/open-fet/brand/ball/list");
    public static UrlC_ZZSS PRE_CODE = new UrlC_ZZSS("/open-srp/home/realtime/dynamic");


    public static UrlC_ZZSS TASTE_GIFT_LIST = new UrlC_ZZSS("/open-mission/taste/gift/list"); // 试吃卡
    public static UrlC_ZZSS TASTE_NEARBY_GIFT = new UrlC_ZZSS("/open-mission/taste/nearby/gift");
    public static UrlC_ZZSS TASTE_GIFT_EXCHANGE = new UrlC_ZZSS("/open-mission/taste/gift/exchange");
    public static UrlC_ZZSS TASTE_ACCEPT_INVITATION = new UrlC_ZZSS("/open-mission/taste/accept/invitation");
    public static UrlC_ZZSS TASTE_ACCEPT_REWARD = new UrlC_ZZSS("/open-mission/taste/accept/reward");
    public static UrlC_ZZSS TASTE_GIFT_DETAIL = new UrlC_ZZSS("/open-mission/taste/gift/detail");
    public static UrlC_ZZSS TASTE_GIFT_PREPAY = new UrlC_ZZSS("/open-oms/taste/gift/prepay/app");
    public static UrlC_ZZSS TASTE_GIFT_LEVEL_INFO = new UrlC_ZZSS("/open-mission/taste/level/info");
    public static UrlC_ZZSS TASTE_NEW_POINT_RECORD = new UrlC_ZZSS("/open-mission/taste/exp/record");


    public static UrlC_ZZSS EVALUATION_CENTER = new UrlC_ZZSS("/open-mission/evaluation/center/homepage");

    public static UrlC_ZZSS EVALUATION_CENTER_QUES_LIST = new UrlC_ZZSS("/open-mission/newproduct/test/question/list");


    public static UrlC_ZZSS TASTE_QUESTION_REMIND = new UrlC_ZZSS("/open-mission//taste/question/remind");


    public static UrlC_ZZSS SPIT_POLLING = new UrlC_ZZSS("/open-ot/spit/period/polling");
    public static UrlC_ZZSS SPIT_SHOW_PAGE = new UrlC_ZZSS("/open-ot/spit/period/page");

    public static UrlC_ZZSS QUNA_SECRET_CODE = new UrlC_ZZSS("/open-assist/cipher/discern");
    public static UrlC_ZZSS MINE_TAB_RED_POINT = new UrlC_ZZSS("/open-user/my/remind");
    public static UrlC_ZZSS COMPANY_WX_CONTACT_PIC = new UrlC_ZZSS("/open-wx/enterprise/get/channel/pic");

    public static UrlC_ZZSS USER_RISK_MANAGER = new UrlC_ZZSS("/open-user/risk/manager");


    public static UrlC_ZZSS SRP_GOODS_RECOMMEND = new UrlC_ZZSS("/open-srp/goods/recommend"); // 我尝 > 推荐商品
    public static UrlC_ZZSS CART_GOODS_COUPON = new UrlC_ZZSS("/open-coupon/cart/priority/calculation");// 获取购物车商品 使用的 coupon

    public static UrlC_ZZSS SRP_MACHINE_RECOMMEND = new UrlC_ZZSS("/open-srp/machine/recommend");// 我尝 > 推荐机器
    public static UrlC_ZZSS GET_MACHINE_INFO_BY_MNO = new UrlC_ZZSS("/open-machine/loading/staff/machine/detail");// 根据机器码返回机器信息

    public static UrlC_ZZSS USER_INFO_CHECK = new UrlC_ZZSS("/open-user/info/replenish");// "需要完善个人信息"接口,入参：ap y-req。出参：detail"
    public static UrlC_ZZSS USER_INFO_MODIFY = new UrlC_ZZSS("/open-user/modify/user/info");// "需要完善个人信息"接口,入参：ap y-req。出参：detail"
    public static UrlC_ZZSS USER_INFO_RECORD = new UrlC_ZZSS("/open-user/info/record");// "用户信息记录"接口"

    public static UrlC_ZZSS QUICKLY_PICK_DISPLAY = new UrlC_ZZSS("/open-assist/shortcut/delivery/button/display");// "快捷取货入口曝光接口
    public static UrlC_ZZSS QUICKLY_PICK_BTN_CLICK = new UrlC_ZZSS("/open-assist/shortcut/delivery/button/click");// "快捷取货确定搬运点亮接口
    public static UrlC_ZZSS QUICKLY_PICK_CODE_CLICK = new UrlC_ZZSS("/open-assist/shortcut/delivery/code/click");// "快捷取货一键取货按钮点击接口",
    public static UrlC_ZZSS QUICKLY_PICK_CLOSE_DIALOG = new UrlC_ZZSS("/open-assist/shortcut/delivery/code/close");// "快捷取货弹窗关闭接口


    public static UrlC_ZZSS ORDER_PLUS_GOODS = new UrlC_ZZSS("/open-srp/combo/special");
    public static UrlC_ZZSS ORDER_PLUS_RECORD = new UrlC_ZZSS("/open-srp/additional/purchase");
    public static UrlC_ZZSS FET_FULL_REDUCE_RULE = new UrlC_ZZSS("/open-srp/full/reduction/rule");

    public static UrlC_ZZSS APP_IP_LOCATION = new UrlC_ZZSS("/open-user/ip/to/location");

    public static UrlC_ZZSS RECORD_ACTION_TOPIC = new UrlC_ZZSS("/open-assist/record/topic/action");

    public static UrlC_ZZSS RECORD_ACTION_ARTICLE = new UrlC_ZZSS("/open-assist/record/article/action");
    public static UrlC_ZZSS RECORD_PRIVACY_AGREEMENT = new UrlC_ZZSS("/open-user/record/privacy/agreement");
    public static UrlC_ZZSS FIND_PRIVACY_AGREEMENT = new UrlC_ZZSS("/open-user/find/privacy/agreement");
    public static UrlC_ZZSS USER_FEATURE_STATUS = new UrlC_ZZSS("/open-user/feature/status/query");
    public static UrlC_ZZSS USER_INDIVIDUATION_MODIFY = new UrlC_ZZSS("/open-user/individuation/modify");


    /**
     * This names a JSON resource rather than an API call. As a public UrlC_ZZSS it is still moved
     * to the current host by update().
     */
    public static UrlC_ZZSS GET_CITYS = new UrlC_ZZSS("/esources/tmp/china_citys.json"); // 中国的城市数据



    //***************************************** 旧版页面使用的接口 *****************************************
    public static UrlC_ZZSS HOME_HOT = new UrlC_ZZSS("/open-srp/home/hot");  // 首页热卖
    /**
     * Static fields are initialized in the order they appear in the source. An alias works only
     * when its target is declared above it, as HOME_SRP_ALL is here; one placed before its target
     * would copy null.
     */
    public static UrlC_ZZSS HOME_SRP = HOME_SRP_ALL;
    public static UrlC_ZZSS HOME_SRP_UNLIMITED = HOME_SRP_ALL_UNLIMITED;
    public static UrlC_ZZSS MIAN_PAGE_LIST = new UrlC_ZZSS("/open-srp/main/page/list");  // 首页列表
    public static UrlC_ZZSS BRAND_LIST = new UrlC_ZZSS("/open-fet/brand/list");  // 品牌专区列表
    public static UrlC_ZZSS LOGIN_REGIST = new UrlC_ZZSS("/open-user/register");  // 注册
    public static UrlC_ZZSS SECURITY_LOGIN_PASSWORD_RESET = new UrlC_ZZSS("/open-user/security/login/password/reset");  // 重置登录密码
    public static UrlC_ZZSS SECURITY_PAYMENT_PASSWORD_RESET = new UrlC_ZZSS("/open-user/security/payment/password/reset");  // 重置支付密码
    public static UrlC_ZZSS SECURITY_PAYMENT_QUESTION_INIT = new UrlC_ZZSS("/open-user/security/question/init");  // 设置安全问题
    public static UrlC_ZZSS SECURITY_PAYMENT_QUESTION_VERITY = new UrlC_ZZSS("/open-user/security/question/verify");  // 验证安全问题
    public static UrlC_ZZSS SECURITY_STATUS = new UrlC_ZZSS("/open-user/security/status");  // 安全设置状态（支付密码、安全问题）
    public static UrlC_ZZSS SECURITY_QUESTION_LIST = new UrlC_ZZSS("/open-user/security/question/list");  // 安全问题列表
    public static UrlC_ZZSS SECURITY_PAYMENT_PASSWORD_INIT = new UrlC_ZZSS("/open-user/security/payment/password/init");  // 设置支付密码
    public static UrlC_ZZSS USER_PURSE = new UrlC_ZZSS("/open-user/purse/balance");  // 钱包余额
    public static UrlC_ZZSS SRP_SYS_RULE = new UrlC_ZZSS("/open-sys/srp/rule");  // 售卖机订单支付规则文字
    public static UrlC_ZZSS USER_ABTEST = new UrlC_ZZSS("/open-user/abtest/group");  // 用户AB分组
    public static UrlC_ZZSS TREASURE_BOX = new UrlC_ZZSS("/open-user/treasure/box");  // 启动时的宝箱数据
    public static UrlC_ZZSS USER_ABTEST_CHECK_GIFT = new UrlC_ZZSS("/open-user/abtest/check/gift");
    public static UrlC_ZZSS USER_ABTEST_GET_GIFT = new UrlC_ZZSS("/open-user/abtest/get/gift");
    public static UrlC_ZZSS MODIFY_USER_SEX = new UrlC_ZZSS("/open-user/modify/sex");  // 修改性别
    public static UrlC_ZZSS USER_VIP_LEVEL_COST = new UrlC_ZZSS("/open-user/vip/level/cost");  // 会员等级价格
    public static UrlC_ZZSS FET_GROUP_LIST = new UrlC_ZZSS("/open-ot/machine/group/list");
    public static UrlC_ZZSS GUIDE_AREA_LIST = new UrlC_ZZSS("/open-sys/area/list");  // 城市下的区县
    /**
     * This reuses CITY_MACHINE and needs no path of its own.
     */
    public static UrlC_ZZSS GUIDE_CITY_DEFAULT_FET = CITY_MACHINE;
    public static UrlC_ZZSS GUIDE_MACHINE_LIST = new UrlC_ZZSS("/open-ot/area/machine/list");  // 区县下的机器
    /**
     * This alias and the next one copy the object reference, not the path. Assigning
     * FET_LIST_SEARCH or FET_LIST_NEARBY a new object afterwards leaves these fields on the old
     * one.
     */
    public static UrlC_ZZSS GUIDE_SEARCH = FET_LIST_SEARCH;
    public static UrlC_ZZSS HOME_OPEN_NEARBY = FET_LIST_NEARBY;
    public static UrlC_ZZSS HOME_OPEN_NEARBY_MY = FET_LIST_FOLLOW;
    /**
     * This and the three following lines are aliases of objects declared above. Each reaches the
     * same url as its target.
     */
    public static UrlC_ZZSS MACHINE_DISCOVERY = MACHINE_NEARBY;
    public static UrlC_ZZSS MACHINE_INFO = OPEN_MACHINE_INFO;
    public static UrlC_ZZSS MACHINE_USER_FOLLOW = FET_LIST_FOLLOW;
    public static UrlC_ZZSS NEAREST_FET_INFO = HOME_NEAREST;
    public static UrlC_ZZSS ARTICLE_DETAIL_NO_BUY_URL = SPU_DETAIL_URL;
    public static UrlC_ZZSS ARTICLE_DETAIL_SRP_DOWN = new UrlC_ZZSS("/open-srp/sku/down");
    public static UrlC_ZZSS ARTICLE_DETAIL_SRP_UP = new UrlC_ZZSS("/open-srp/sku/up");
    public static UrlC_ZZSS CHECK_SKU_NUM = new UrlC_ZZSS("/open-srp/sku/num");
    /**
     * This is a new object, not an alias. Its enable counterpart is OPEN_REPLENISHMENT_REMIND,
     * reached through MATKET_GOODS_DETAIL_SET_REMIND two lines down.
     */
    public static UrlC_ZZSS MATKET_GOODS_DETAIL_CANCEL_REMIND = new UrlC_ZZSS("/open-srp/disable/replenishment/remind");
    public static UrlC_ZZSS MATKET_GOODS_DETAIL_MACHINE_LIST = MACHINE_NEARBY_WITH_GOODS;
    public static UrlC_ZZSS MATKET_GOODS_DETAIL_SET_REMIND = OPEN_REPLENISHMENT_REMIND;
    public static UrlC_ZZSS OPEN_SRP_STOCKS = new UrlC_ZZSS("/open-srp/stocks");
    public static UrlC_ZZSS SHOPPING_CART_ADD = SHOPPING_CART_ADD_EXPRESS;
    public static UrlC_ZZSS SHOPPING_CART_ADD_FLASH = new UrlC_ZZSS("/open-cart/add/flash");
    public static UrlC_ZZSS SHOPPING_CART_CLEARING = SHOPPING_CART_CLEARING_SRP;
    public static UrlC_ZZSS SHOPPING_CART_FLASH_TIME_OUT = new UrlC_ZZSS("/open-cart/flash/timeout");
    public static UrlC_ZZSS SHOPPING_CART_GARB = new UrlC_ZZSS("/open-cart/garb");
    public static UrlC_ZZSS SHOPPING_CART_PUT = SHOPPING_CART_ADD_SINGLE;
    public static UrlC_ZZSS SHOPPING_CART_REMOVE_ALL_Expired = SHOPPING_CART_REMOVE_ALL_EXPIRED;
    public static UrlC_ZZSS SHOPPING_CART_REMOVE_ARTICLE = SHOPPING_CART_REMOVE;
    public static UrlC_ZZSS SHOPPING_CART_SET_FET = new UrlC_ZZSS("/open-cart/set/machine");
    public static UrlC_ZZSS APPLY_REFUND = ORDER_APPLY_REFUND;
    /**
     * This is the same object as APPLY_DETAIL.
     */
    public static UrlC_ZZSS BARCODE_USED_DETAIL = APPLY_DETAIL;
    public static UrlC_ZZSS CAPTURE_VIRTUAL_FET = new UrlC_ZZSS("/open-fet/virtual/capture");
    public static UrlC_ZZSS MY_HISTORY_EXPIRED = new UrlC_ZZSS("/open-fet/barcode/history/expired");
    public static UrlC_ZZSS MY_HISTORY_MY = new UrlC_ZZSS("/open-fet/barcode/history/my");
    public static UrlC_ZZSS MY_HISTORY_MY_CANCEL = new UrlC_ZZSS("/open-fet/barcode/history/cancel");
    public static UrlC_ZZSS MY_HISTORY_USED = new UrlC_ZZSS("/open-fet/barcode/history/used");
    public static UrlC_ZZSS QUERY_ENVELOPE_APPLY_GET = new UrlC_ZZSS("/assist/extra/query/get");
    public static UrlC_ZZSS SRP_ORDER_CLOSED = new UrlC_ZZSS("/open-oms/order/closed");
    /**
     * This and SRP_ORDER_REFUND_INFO two lines down reuse the order detail and refund detail
     * objects.
     */
    public static UrlC_ZZSS SRP_ORDER_DETAIL = ORDER_DETAIL_OF_SRP;
    public static UrlC_ZZSS SRP_ORDER_HISTORY = new UrlC_ZZSS("/open-oms/order/history");
    public static UrlC_ZZSS SRP_ORDER_REFUND_INFO = ORDER_REFUND_APPLY_DETAIL;
    public static UrlC_ZZSS SRP_ORDER_REFUND_JUDGE = new UrlC_ZZSS("/open-oms/refund/judge");
    public static UrlC_ZZSS VIRTUAL_USED = new UrlC_ZZSS("/open-fet/virtual/used");
    /**
     * Both express payment names here are aliases. The zero express path has no alias in this
     * block.
     */
    public static UrlC_ZZSS ALIPAY_EXPRESS = SRP_ORDER_PAY_EXPRESS_ALIPAY;
    public static UrlC_ZZSS WXPAY_EXPRESS = SRP_ORDER_PAY_EXPRESS_WX;
    public static UrlC_ZZSS EXPRESS_CHECK = new UrlC_ZZSS("/open-oms/express/check");
    public static UrlC_ZZSS EXPRESS_PRICE = new UrlC_ZZSS("/open-oms/express/price");
    public static UrlC_ZZSS MY_TRIAL_PAY = new UrlC_ZZSS("/open-fet/trial/pay/list");
    public static UrlC_ZZSS ORDER_SUCCESS_ET = new UrlC_ZZSS("/open-oms/order/success/et");
    public static UrlC_ZZSS ORDER_WAIT_PAY = new UrlC_ZZSS("/open-oms/order/wait/pay");
    public static UrlC_ZZSS PAY_BACK_ALIPAY = new UrlC_ZZSS("/open-oms/payback/ant");
    public static UrlC_ZZSS PAY_BACK_RATE = new UrlC_ZZSS("/open-oms/payback/rate");
    public static UrlC_ZZSS PAY_BACK_WXPAY = new UrlC_ZZSS("/open-oms/payback/tenpay");
    public static UrlC_ZZSS PAY_BACK_ZERO = new UrlC_ZZSS("/open-oms/payback/zero");
    public static UrlC_ZZSS QUERY_ENVELOPE_APPLY_PAY_BACK = new UrlC_ZZSS("/open-oms/payback/apply");
    public static UrlC_ZZSS SHOPPING_CART_ALIPAY = SRP_ORDER_PAY_SRP_ALIPAY;
    public static UrlC_ZZSS SHOPPING_CART_ALIPAY_FREE = SRP_ORDER_PAY_SRP_ZERO;
    public static UrlC_ZZSS SHOPPING_CART_WXPAY = SRP_ORDER_PAY_SRP_WX;
    public static UrlC_ZZSS SHOPPING_CART_WXPAY_FREE = SRP_ORDER_PAY_SRP_ZERO;
    public static UrlC_ZZSS SRP_ORDER_PAY_SRP_PURSE = new UrlC_ZZSS("/open-oms/purse/prepay/srp");
    public static UrlC_ZZSS SRP_ORDER_PAY_EXPRESS_PURSE = new UrlC_ZZSS("/open-oms/purse/prepay/pack");
    /**
     * SRP_ORDER_PAY_SRP_PURSE must stay above this line for the alias to hold a non-null object.
     */
    public static UrlC_ZZSS SHOPPING_CART_PURSEPAY = SRP_ORDER_PAY_SRP_PURSE;
    public static UrlC_ZZSS SHOPPING_CART_LEGS_2_FEE = new UrlC_ZZSS("/open-oms/leg/to/fee");
    /**
     * These four cart order names reuse the express create path and the three prepay paths
     * declared earlier.
     */
    public static UrlC_ZZSS SHOPPING_CART_ORDER_CREATE_EXPRESS = EXPRESS_GOODS_CREATE_ORDER;
    public static UrlC_ZZSS SHOPPING_CART_ORDER_CREATE_MIX = SRP_PREPAY_MIX;
    public static UrlC_ZZSS SHOPPING_CART_ORDER_CREATE_SINGLE = SRP_PREPAY_SINGLE;
    public static UrlC_ZZSS SHOPPING_CART_ORDER_CREATE_SRP = SRP_PREPAY_CART;
    public static UrlC_ZZSS ALIPAY_GRADE = new UrlC_ZZSS("/open-oms/ant/prepay/grade");
    public static UrlC_ZZSS WXPAY_GRADE = new UrlC_ZZSS("/open-oms/tenpay/prepay/grade");
    public static UrlC_ZZSS WXPAY_CHECK = new UrlC_ZZSS("/open-oms/tenpay/check");
    public static UrlC_ZZSS ALIPAY_VIP = new UrlC_ZZSS("/open-oms/ant/prepay/vip");
    public static UrlC_ZZSS WXPAY_VIP = new UrlC_ZZSS("/open-oms/tenpay/prepay/vip");
    public static UrlC_ZZSS PURSE_VIP = new UrlC_ZZSS("/open-oms/purse/prepay/vip");
    public static UrlC_ZZSS BUY_LEGS_ALIPAY = new UrlC_ZZSS("/open-oms/ant/prepay/leg");
    public static UrlC_ZZSS BUY_LEGS_WXPAY = new UrlC_ZZSS("/open-oms/tenpay/prepay/leg");
    public static UrlC_ZZSS BUY_LEGS_PURSE = new UrlC_ZZSS("/open-oms/purse/prepay/leg");
    public static UrlC_ZZSS MY_COUPON = MY_COUPON_LIST;
    public static UrlC_ZZSS SHOPPING_CART_COUPON = new UrlC_ZZSS("/open-coupon/cart/sku/list");
    public static UrlC_ZZSS SHOPPING_CART_LIST_COUPON_ALL = COUPON_LIST_SELECT_NEW;
    public static UrlC_ZZSS SRP_ORDER_CHECK_COUPON_CODE = new UrlC_ZZSS("/open-coupon/code/check");
    public static UrlC_ZZSS QUESTIONNAIRE_DETAIL_KPI = new UrlC_ZZSS("/open-mission/quest/kpi");
    public static UrlC_ZZSS LEG_LIST = new UrlC_ZZSS("/open-srp/leg/list");
    public static UrlC_ZZSS MY_CRAB_LEGS_CONVERT = new UrlC_ZZSS("/open-user/leg/convert");
    public static UrlC_ZZSS MY_CRAB_LEGS_GIFT_LIST = new UrlC_ZZSS("/open-user/leg/gift/list");
    public static UrlC_ZZSS MY_GRADE_EXCHANGE_GOODS_LIST = new UrlC_ZZSS("/open-user/grade/exchange/goods/list");
    public static UrlC_ZZSS MY_GRADE_EXCHANGE_INTERFACE = new UrlC_ZZSS("/open-user/grade/exchange");
    public static UrlC_ZZSS MY_GRADE_HISTORY_LIST = new UrlC_ZZSS("/open-user/grade/history/list");
    public static UrlC_ZZSS TASK_CENTER_DAILY = new UrlC_ZZSS("/open-mission/task/center/daily");
    public static UrlC_ZZSS TASK_CENTER_DYNAMIC = new UrlC_ZZSS("/open-mission/task/center/dynamic");
    public static UrlC_ZZSS TASK_CENTER_LIMIT = new UrlC_ZZSS("/open-mission/task/center/limit");
    /**
     * This is the same object as TASK_CENTER_AWARD_PRIZE.
     */
    public static UrlC_ZZSS TASK_CENTER_PRIZE = TASK_CENTER_AWARD_PRIZE;
    public static UrlC_ZZSS WELFARE_DETAIL = new UrlC_ZZSS("/open-assist/welfare/detail");
    public static UrlC_ZZSS WELFARE_LIST = new UrlC_ZZSS("/open-assist/welfare/list");
    public static UrlC_ZZSS SIGNIN_PRIZE_POST = new UrlC_ZZSS("/article/gift/record/post");
    public static UrlC_ZZSS BBS_CREATE_POSTS = new UrlC_ZZSS("/open-assist/topic/create");
    /**
     * This is an alias of BBS_FORUM_LIKE.
     */
    public static UrlC_ZZSS BBS_FORUN_LIKE = BBS_FORUM_LIKE;
    public static UrlC_ZZSS BBS_SUBMIT_COMMENT = new UrlC_ZZSS("/open-assist/topic/remark/put");
    public static UrlC_ZZSS COMMENT_ITEM = GOODS_COMMENT_DETAIL;
    public static UrlC_ZZSS FET_DOWNVOTE = new UrlC_ZZSS("/assist/machine/remark/downvote");
    public static UrlC_ZZSS MATKET_GOODS_DETAIL_GET_COMMENTED_DATA = new UrlC_ZZSS("/open-assist/remark/commented");
    public static UrlC_ZZSS MY_REMINDS = new UrlC_ZZSS("/open-srp/remind/my");
    public static UrlC_ZZSS MY_REMINDS_SET = new UrlC_ZZSS("/open-srp/remind/set");
    /**
     * This alias shares MY_REMINDS_SET. The cancel path on the next line is its own object.
     */
    public static UrlC_ZZSS NEW_PRODUCT_REMIND_SET = MY_REMINDS_SET;  // 新品上新提醒
    public static UrlC_ZZSS NEW_PRODUCT_REMIND_CANCEL = new UrlC_ZZSS("/open-srp/remind/cancel");  // 取消新品上新提醒
    public static UrlC_ZZSS HOME_TAB_LIST = new UrlC_ZZSS("/open-srp/home/tab/list");  // 首页分类列表
    public static UrlC_ZZSS HOME_TAB_STORE_LIST = new UrlC_ZZSS("/open-srp/home/tab/store");  // 首页门店列表
    public static UrlC_ZZSS HOME_TAB_COMMENT_LIST = new UrlC_ZZSS("/open-assist/home/tab/remark/list");  // 首页粉丝说评论列表
    public static UrlC_ZZSS HOME_TAB_POST_LIST = new UrlC_ZZSS("/open-assist/home/tab/topic/list");  // 首页帖子列表
    public static UrlC_ZZSS NEW_PRODUCT_HOME = new UrlC_ZZSS("/open-srp/new/product/home");  // 新品首页
    public static UrlC_ZZSS NEW_PRODUCT_FREE_EXPERIENCE = new UrlC_ZZSS("/open-srp/new/product/free");  // 新品免费体验
    public static UrlC_ZZSS NEW_PRODUCT_FIRST_LOOK = new UrlC_ZZSS("/open-srp/new/product/first/look");  // 新品抢先看
    public static UrlC_ZZSS NEW_PRODUCT_STORE_LIST = new UrlC_ZZSS("/open-srp/new/product/store");  // 新品门店商品
    public static UrlC_ZZSS VIRTUAL_FET_UPLOAD = new UrlC_ZZSS("/open-fet/virtual/upload");
    public static UrlC_ZZSS MY_COMMENT_SUBMIT_FILE = COMMENT_SUBMIT_WITH_FILE;
    public static UrlC_ZZSS H5_WELFARE_DETAIL = new UrlC_ZZSS("/qunaweb/welfare/detail.html");
    public static UrlC_ZZSS H5_WELFARE_LIST = new UrlC_ZZSS("/qunaweb/welfare/list.html");
    public static UrlC_ZZSS H5_MORE_CHANCE = new UrlC_ZZSS("/qunaweb/webview/more/chance.html");
    public static UrlC_ZZSS H5_TAKE = new UrlC_ZZSS("/qunaweb/webview/take/index.html");
    /**
     * Because this public field of U holds AppH5Page.COUPON_RULE_H5, update() runs the setters on
     * that AppH5Page object too. Reading the field here also initializes AppH5Page while U is
     * being initialized.
     */
    public static UrlC_ZZSS H5_FAVORABLE_RULE = AppH5Page.COUPON_RULE_H5;
    public static UrlC_ZZSS H5_CRAG_LEGS_MALL = new UrlC_ZZSS("/qunaweb/webview/legs/mall.html");
    public static UrlC_ZZSS H5_HOW_UPGRADE = new UrlC_ZZSS("/qunaweb/user/appweb/how-upgrade.html");

    /**
     * 寻宝地图（Unity）页面使用的接口。与 AppH5Page 一样是嵌套类的字段，update() 不会改写它们的主机。
     */
    public static class Unity {
        /**
         * The fields are final, but their objects stay changeable through getUrl(), and
         * updateUnity() changes them.
         */
        public static final UrlC_ZZSS MAP_ELEMENT = new UrlC_ZZSS("/open-unity/map/element");
        public static final UrlC_ZZSS MAP_INFO_ARTICLE = new UrlC_ZZSS("/open-unity/map/info/article");
        public static final UrlC_ZZSS MAP_INFO_MACHINE = new UrlC_ZZSS("/open-unity/map/info/machine");
        public static final UrlC_ZZSS MAP_GET_APPLY_LITE = new UrlC_ZZSS("/open-unity/map/apply/lite");
        /**
         * This path is an .html page, yet it sits in Unity, so updateUnity() switches it along
         * with the four /open-unity paths.
         */
        public static final UrlC_ZZSS MY_GIFT = new UrlC_ZZSS("/qunaweb/webview/unity/my-gift.html");
    }


    // 寻宝地图页面在自己的进程里拿到域名、协议和端口后，把 Unity 中的接口切换过去
    public static void updateUnity() {
        // Unity.class.getFields() lists only Unity's public fields, its five UrlC_ZZSS constants.
        // So this method and update() work on disjoint fields and objects, and calling one does
        // not redo the other.
        for (Field f : Unity.class.getFields()) {
            try {
                // Reading a static field through reflection initializes Unity if it is not yet
                // initialized. After that, every call returns the same five objects.
                Object urlj = f.get(Unity.class);
                // All five current fields pass this test, and it keeps any other public field from
                // being cast. For each one, domain, protocol and port are set in that order, and
                // only the port call passes true, the same sequence update() uses.
                if (urlj instanceof UrlC_ZZSS) {
                    ((UrlC_ZZSS) urlj).getUrl().setDomain(Static.DOMAIN, false);
                    ((UrlC_ZZSS) urlj).getUrl().setProtocol(Static.PROTOCOL, false);
                    ((UrlC_ZZSS) urlj).getUrl().setPort(Static.PORT, true);
                }
            } catch (IllegalAccessException e) {
            }
        }
    }

    // 将所有公开的 UrlC_ZZSS 字段切换到当前的域名、协议和端口
    public static void update() {
        // Class.getFields() returns only public fields, so this loop covers only the public
        // UrlC_ZZSS constants declared directly on U. Package-private ones such as SERVER_TIME,
        // LOGOUT_ADDR, HTTP_URL, USER_VIP and COMMON_SYS_CONFIG are never touched
        // here. The fields of the nested class AppH5Page are not among U's fields either. The
        // order of the returned array is unspecified, so no constant may depend on being updated
        // before another.
        for (Field f : U.class.getFields()) {
            // An IllegalAccessException skips only this field, and the loop continues with the
            // next. Nothing is logged or rethrown, so no sign remains that this field's host was
            // not switched.
            try {
                // The argument is ignored for a static field, so U.class works as well as null.
                // The value read is the field's current object, which is the replacement if some
                // code has assigned a new one.
                Object urlj = f.get(U.class);
                // The runtime type decides. LOG_RECORD_URL is declared UrlC and holds null until
                // assigned, so it is skipped, and it would be switched once it holds a UrlC_ZZSS.
                // String fields fail this test too. An object behind several alias names passes
                // once per name, so its setters run repeatedly with the same values.
                if (urlj instanceof UrlC_ZZSS) {
                    ((UrlC_ZZSS) urlj).getUrl().setDomain(Static.DOMAIN, false);
                    ((UrlC_ZZSS) urlj).getUrl().setProtocol(Static.PROTOCOL, false);
                    ((UrlC_ZZSS) urlj).getUrl().setPort(Static.PORT, true);
                }
            } catch (IllegalAccessException e) {
            }
        }
    }


}
