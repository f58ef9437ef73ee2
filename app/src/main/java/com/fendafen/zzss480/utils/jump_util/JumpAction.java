/*
 * Groups string constants that each name one page or feature of the app by a dotted action value
 * under a shared prefix; the interface has no methods and keeps no state. Its fields are
 * implicitly public static final compile-time constants, so javac copies each value into every
 * class that reads it, and a changed value only takes effect in classes rebuilt afterward. Names
 * mostly start JUMP_ACTIVITY_, the group the name pattern constant selects, but value suffixes
 * follow no single rule, so any comparison must use the exact string.
 */
package com.fendafen.zzss480.utils.jump_util;

/**
 * A class that implements this interface can read the constants without the JumpAction qualifier;
 * other code writes JumpAction.NAME.
 */
public interface JumpAction {
    /**
     * Its value ends FETCOMMENT while JUMP_ACTIVITY_FETARTICLECOMMENT ends FETARTICLECOMMENT, so
     * the two names hold different strings and are not interchangeable.
     */
    String FETCOMMENT = "com.fendafen.intent.action.FETCOMMENT";

    /**
     * The value ends QUNAACTIVATIONREQUEST, which does not echo the constant name; ACTIVATION in
     * place of ACTIVITY also keeps this name out of the pattern group.
     */
    String JUMP_ACTIVATION_REQUEST = "com.fendafen.intent.action.QUNAACTIVATIONREQUEST";    //趣码激活请求
    /**
     * This name and the three after it join ACTIVITY directly to the page word with no underscore,
     * so the JUMP_ACTIVITY_ name pattern leaves all four out although each is labelled as a page.
     */
    String JUMP_ACTIVITYFORUMDETAILS = "com.fendafen.intent.action.ACTIVITYFORUMDETAILS"; //论坛详情

    String JUMP_ACTIVITYSEARCHRESULTS = "com.fendafen.intent.action.ACTIVITYSEARCHRESULTS"; //搜索结果
    String JUMP_ACTIVITYTOPIC = "com.fendafen.intent.action.ACTIVITYTOPIC"; //话题
    String JUMP_ACTIVITYTYPELIST = "com.fendafen.intent.action.ACTIVITYTYPELIST"; //类型列表

    /**
     * This is a regex over constant names, not values. It matches JUMP_ACTIVITY_ABOUT and even its
     * own name JUMP_ACTIVITY_, but not FETCOMMENT, JUMP_ACTIVATION_REQUEST or JUMP_ACTIVITYTOPIC.
     * It matches no value, since every value starts with com.fendafen. A new screen constant needs
     * the JUMP_ACTIVITY_ prefix, underscore included, to be matched.
     */
    String JUMP_ACTIVITY_ = "JUMP_ACTIVITY_.*";    //正则表达式获取数据


    /**
     * From here the names run mostly in ASCII order, with underscore sorting after capital letters
     * (ADDRESS before ADD_ADDRESS); the login entries below break that order.
     */
    String JUMP_ACTIVITY_ABOUT = "com.fendafen.intent.action.ABOUTZZSS"; //关于

    String JUMP_ACTIVITY_ADDRESS = "com.fendafen.intent.action.ADDRESSZZSS"; //地址信息

    String JUMP_ACTIVITY_ADD_ADDRESS = "com.fendafen.intent.action.ADDADDRESSZZSS"; //添加地址

    /**
     * Distinct from JUMP_ACTIVITY_COMMENT_DETAIL although both carry the comment-detail label: one
     * value ends ARTICLECOMMENTDETAIL, the other ACTIVITY_COMMENT_DETAIL.
     */
    String JUMP_ACTIVITY_ARTICLE_COMMENT_DETAIL = "com.fendafen.intent.action.ARTICLECOMMENTDETAIL"; // 评论详情
    /**
     * The FET and SRP entries share the post-detail label but end in different segments, so they
     * are two separate actions.
     */
    String JUMP_ACTIVITY_ARTICLE_DETAIL_FET = "com.fendafen.intent.action.ARTICLE_DETAIL_FET"; //帖子详情
    String JUMP_ACTIVITY_ARTICLE_DETAIL_SRP = "com.fendafen.intent.action.ARTICLE_DETAIL_SRP"; //帖子详情

    String JUMP_ACTIVITY_BRAND_ZONE = "com.fendafen.intent.action.BRANDZONEZZSS"; //品牌专区
    /**
     * BRANDZONEDETAILZZSS is a different string from the ACTIVITY_BRAND_DETAIL value held by
     * JUMP_ACTIVITY_MARKET_GOODS_DETAIL, despite the shared word BRAND.
     */
    String JUMP_ACTIVITY_BRAND_ZONE_DETAIL = "com.fendafen.intent.action.BRANDZONEDETAILZZSS"; //品牌专区详情

    String JUMP_ACTIVITY_BROWSER = "com.fendafen.intent.action.ZZSS_BROWSER";
    /**
     * This value embeds the full constant name after the prefix, as several below do; a find-style
     * search for JUMP_ACTIVITY_ over values would hit these, while a whole-string match does not.
     */
    String JUMP_ACTIVITY_BUY_RED_PACKET = "com.fendafen.intent.action.JUMP_ACTIVITY_BUY_RED_PACKET";
    String JUMP_ACTIVITY_CAPTURE = "com.fendafen.intent.action.CAPTURE";
    String JUMP_ACTIVITY_CHOOSE_GID = "com.fendafen.intent.action.CHOOSEGID"; //选择机器ID

    String JUMP_ACTIVITY_CITY_PICKER = "com.fendafen.intent.action.JUMP_ACTIVITY_CITY_PICKER"; //城市选择页面

    String JUMP_ACTIVITY_COMMENTS = "com.fendafen.intent.action.COMMENTSZZSS"; //评论
    String JUMP_ACTIVITY_COMMENT_DETAIL = "com.fendafen.intent.action.ACTIVITY_COMMENT_DETAIL"; //评论详情

    String JUMP_ACTIVITY_CONFIRM_ORDER_OF_EXPRESS = "com.fendafen.intent.action.JUMP_ACTIVITY_CONFIRM_ORDER_OF_EXPRESS";
    String JUMP_ACTIVITY_CONFIRM_ORDER_OF_SRP = "com.fendafen.intent.action.JUMP_ACTIVITY_CONFIRM_ORDER_OF_SRP";
    /**
     * Of the four confirm-order values only this one drops JUMP_ and keeps ACTIVITY_, so the group
     * shares no single pattern from which a value could be built out of its name.
     */
    String JUMP_ACTIVITY_CONFIRM_ORDER_OF_TASK = "com.fendafen.intent.action.ACTIVITY_CONFIRM_ORDER_OF_TASK"; //确认订单
    String JUMP_ACTIVITY_CONFIRM_ORDER_SELECT_RED_PACKET = "com.fendafen.intent.action.JUMP_ACTIVITY_CONFIRM_ORDER_SELECT_RED_PACKET";

    String JUMP_ACTIVITY_COUPONS_GOODS = "com.fendafen.intent.action.ACTIVITY_COUPONS_GOODS"; //促销商品

    String JUMP_ACTIVITY_COUPON_LIST_HISTORY = "com.fendafen.intent.action.JUMP_ACTIVITY_COUPON_LIST_HISTORY"; //过期优惠券

    /**
     * The four CONVERT values follow the ACTIVITY_ form, while the CRAB_LEGS_HISTORY value below
     * uses the run-together ZZSS form, so their strings cannot come from one template.
     */
    String JUMP_ACTIVITY_CRAB_LEGS_CONVERT_COUPON_DETAIL = "com.fendafen.intent.action.ACTIVITY_CRAB_LEGS_CONVERT_COUPON_DETAIL"; //蟹脚兑优惠券详情
    String JUMP_ACTIVITY_CRAB_LEGS_CONVERT_DETAIL = "com.fendafen.intent.action.ACTIVITY_CRAB_LEGS_CONVERT_DETAIL"; //蟹脚详情
    String JUMP_ACTIVITY_CRAB_LEGS_CONVERT_PAGE = "com.fendafen.intent.action.ACTIVITY_CRAB_LEGS_CONVERT_PAGE"; //兑换蟹脚
    String JUMP_ACTIVITY_CRAB_LEGS_CONVERT_RECORD = "com.fendafen.intent.action.ACTIVITY_CRAB_LEGS_CONVERT_RECORD"; //兑换记录

    String JUMP_ACTIVITY_CRAB_LEGS_HISTORY = "com.fendafen.intent.action.CRABLEGSHISTORYZZSS";

    String JUMP_ACTIVITY_CRAB_LEG_MALL = "com.fendafen.intent.action.ACTIVITY_CRAB_LEG_MALL"; //蟹脚商城

    String JUMP_ACTIVITY_DO_GOODS_COMMENT = "com.fendafen.intent.action.ACTIVITY_DO_GOODS_COMMENT"; //添加商品评论

    String JUMP_ACTIVITY_EDIT_ADDRESS = "com.fendafen.intent.action.EDITADDRESSZZSS"; //编辑地址信息

    String JUMP_ACTIVITY_EVALUATE_GOODS = "com.fendafen.intent.action.ACTIVITY_EVALUATE_GOODS"; //评估商品

    String JUMP_ACTIVITY_EXPRESS_DETAILS = "com.fendafen.intent.action.EXPRESSDETAILSZZSS"; //物流详情

    String JUMP_ACTIVITY_FACE_DETECTION = "com.fendafen.intent.action.ACTIVITY_FACE_DETECTION";
    String JUMP_ACTIVITY_FACE_TRACKER = "com.fendafen.intent.action.ACTIVITY_FACE_TRACKER";

    /**
     * FETARTICLECOMMENT is a leading part of FETARTICLECOMMENTDETAIL, so a startsWith test on the
     * first also accepts the second; only equals tells them apart.
     */
    String JUMP_ACTIVITY_FETARTICLECOMMENT = "com.fendafen.intent.action.FETARTICLECOMMENT"; //FET的评论列表
    String JUMP_ACTIVITY_FETARTICLECOMMENTDETAIL = "com.fendafen.intent.action.FETARTICLECOMMENTDETAIL"; //FET评论详情

    String JUMP_ACTIVITY_FET_DETAIL = "com.fendafen.intent.action.FETDETAILZZSS"; //FET详情

    String JUMP_ACTIVITY_FET_SEARCH = "com.fendafen.intent.action.ACTIVITYFETSEARCH"; //FET搜索

    /**
     * The same holds here: ACTIVITYFETSEARCHRESULT starts with ACTIVITYFETSEARCH.
     */
    String JUMP_ACTIVITY_FET_SEARCH_RESULT = "com.fendafen.intent.action.ACTIVITYFETSEARCHRESULT"; //FET搜索结果

    String JUMP_ACTIVITY_FOLD_COMMENTS = "com.fendafen.intent.action.ACTIVITY_FOLD_COMMENTS"; //折叠评论

    String JUMP_ACTIVITY_FORUM_FANS_SAY_DETAIL = "com.fendafen.intent.action.ACTIVITY_FORUM_FANS_SAY_DETAIL"; //论坛粉丝说详情

    String JUMP_ACTIVITY_GOODS_ARTICLECOMMENT = "com.fendafen.intent.action.GOODS_ARTICLECOMMENT"; //商品的评论
    String JUMP_ACTIVITY_GOODS_EVALUATE_LIST = "com.fendafen.intent.action.ACTIVITY_GOODS_EVALUATE_LIST"; //评估商品列表
    String JUMP_ACTIVITY_GOODS_NEW = "com.fendafen.intent.action.ACTIVITY_GOODS_NEW"; //新品


    String JUMP_ACTIVITY_GUIDE_PAGE_ACTIVITY = "com.fendafen.intent.action.ZZSS_GUIDE_PAGE_ACTIVITY";
    /**
     * INFOCENTER leads both INFOCENTERGROUP and INFOCENTERMESSAGEDETAIL, another case where prefix
     * matching on values would merge distinct actions.
     */
    String JUMP_ACTIVITY_INFO_CENTER = "com.fendafen.intent.action.INFOCENTER"; //消息中心

    String JUMP_ACTIVITY_INFO_CENTER_GROUP = "com.fendafen.intent.action.INFOCENTERGROUP"; //消息中心小组

    String JUMP_ACTIVITY_INFO_CENTER_MESSAGE_DETAIL = "com.fendafen.intent.action.INFOCENTERMESSAGEDETAIL"; //消息详情信息

    //登录相关

    String JUMP_ACTIVITY_LOGIN_BY_PASSWORD = "com.fendafen.intent.action.JUMP_ACTIVITY_LOGIN_BY_PASSWORD"; //使用手机+密码登录

    String JUMP_ACTIVITY_LOGIN_BY_SMS_CODE = "com.fendafen.intent.action.JUMP_ACTIVITY_LOGIN_BY_SMS_CODE"; //使用手机+短信登录


    String JUMP_ACTIVITY_LOGIN_SUCCESS_BY_CODE_AND_SET_PWD = "com.fendafen.intent.action.JUMP_ACTIVITY_LOGIN_SUCCESS_BY_CODE_AND_SET_PWD"; //短信登录成功后设置密码

    /**
     * Sits out of name order after the SUCCESS entry, inside the login group, so it is not where
     * an alphabetical scan would look for it.
     */
    String JUMP_ACTIVITY_LOGIN_FIND_PASSWORD = "com.fendafen.intent.action.JUMP_ACTIVITY_LOGIN_FIND_PASSWORD"; //忘记登陆密码





    String JUMP_ACTIVITY_LOOK_MACHINES_IN_STOCK = "com.fendafen.intent.action.LOOK_MACHINES_IN_STOCK"; //是否有库存查询

    String JUMP_ACTIVITY_MACHINE_LIST = "com.fendafen.intent.action.ACTIVITY_MACHINE_LIST"; //机器列表

    String JUMP_ACTIVITY_MAIN = "com.fendafen.intent.action.ZZSS_MAIN";

    /**
     * The value ends ACTIVITY_BRAND_DETAIL, not MARKET_GOODS_DETAIL; when tracing where this
     * action is handled, search for the string rather than the constant name.
     */
    String JUMP_ACTIVITY_MARKET_GOODS_DETAIL = "com.fendafen.intent.action.ACTIVITY_BRAND_DETAIL"; //鲜品详情

    String JUMP_ACTIVITY_MINE_GOODS_COMMENT ="com.fendafen.intent.action.ACTIVITYMINEGOODSCOMMENT"; //我的评论商品


    String JUMP_ACTIVITY_MODIFY_MOBILE_BIND_NEW = "com.fendafen.intent.action.JUMP_ACTIVITY_MODIFY_MOBILE_BIND_NEW"; //修改绑定手机, 绑定新手机

    String JUMP_ACTIVITY_MODIFY_MOBILE_ONE_KEY_VERIFY = "com.fendafen.intent.action.JUMP_ACTIVITY_MODIFY_MOBILE_ONE_KEY_VERIFY"; //修改绑定手机, 一键验证

    String JUMP_ACTIVITY_MY_COUPON_LIST = "com.fendafen.intent.action.JUMP_ACTIVITY_MY_COUPON_LIST"; //优惠券列表
    String JUMP_ACTIVITY_MY_ORDERS = "com.fendafen.intent.action.ACTIVITY_MY_ORDERS"; //我的订单

    /**
     * Carries the same label as JUMP_ACTIVITY_TASTE_NEW_GIFT, yet the two values differ, so they
     * are separate actions.
     */
    String JUMP_ACTIVITY_NEW_USER_GIFT = "com.fendafen.intent.action.ACTIVITY_NEW_USER_GIFT"; //新客礼包

    String JUMP_ACTIVITY_NEW_USER_WELFARE = "com.fendafen.intent.action.ACTIVITY_NEW_USER_WELFARE"; //新用户福利

    /**
     * All four order-detail values mirror their names after ACTIVITY_, with _NEW only on the
     * express entry.
     */
    String JUMP_ACTIVITY_ORDER_DETAIL_OF_EXPRESS_NEW = "com.fendafen.intent.action.ACTIVITY_ORDER_DETAIL_OF_EXPRESS_NEW"; //快递订单详情
    String JUMP_ACTIVITY_ORDER_DETAIL_OF_MARKET = "com.fendafen.intent.action.ACTIVITY_ORDER_DETAIL_OF_MARKET"; //鲜品订单详情
    String JUMP_ACTIVITY_ORDER_DETAIL_OF_RED_PACKET = "com.fendafen.intent.action.ACTIVITY_ORDER_DETAIL_OF_RED_PACKET"; //购买红包订单详情
    String JUMP_ACTIVITY_ORDER_DETAIL_OF_SRP = "com.fendafen.intent.action.ACTIVITY_ORDER_DETAIL_OF_SRP"; //商品的订单详情

    String JUMP_ACTIVITY_OTHER_FET_LIST = "com.fendafen.intent.action.ACTIVITYOTHERFETLIST"; //其他FET列表

    String JUMP_ACTIVITY_PACKAGE = "com.fendafen.intent.action.ACTIVITYPACKAGE";
    String JUMP_ACTIVITY_PREVIEW = "com.fendafen.intent.action.ACTIVITYPREVIEW";

    String JUMP_ACTIVITY_PRIVACY_SETTING = "com.fendafen.intent.action.ACTIVITY_PRIVACY_SETTING"; //隐私设置
    String JUMP_ACTIVITY_PUBLISH_POST = "com.fendafen.intent.action.ACTIVITY_PUBLISH_POST"; //发布主题帖

    String JUMP_ACTIVITY_QR_CODE_LIST = "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST"; //二维码列表

    String JUMP_ACTIVITY_QUESTIONNAIRE = "com.fendafen.intent.action.QUESTIONNAIRE";
    String JUMP_ACTIVITY_QUESTIONNAIRE_LIST = "com.fendafen.intent.action.QUESTIONNAIRELIST"; //问卷列表

    /**
     * The value ends FP_DETAIL_REQUEST and shares no word with the constant name, unlike its QUNA
     * neighbours.
     */
    String JUMP_ACTIVITY_QUNA_REQUEST = "com.fendafen.intent.action.FP_DETAIL_REQUEST"; //趣码请求
    String JUMP_ACTIVITY_QUNA_REQUEST_FINISH = "com.fendafen.intent.action.QUNAREQUESTFINISHZZSS"; //已完成的请求

    /**
     * This value is a leading part of the OF_MARKET value on the next entry, so only exact
     * comparison keeps the two apart.
     */
    String JUMP_ACTIVITY_QUNA_REQUEST_OUT_GOODS_PAGE = "com.fendafen.intent.action.JUMP_ACTIVITY_QUNA_REQUEST_OUT_GOODS_PAGE"; //趣码请求出货页

    String JUMP_ACTIVITY_QUNA_REQUEST_OUT_GOODS_PAGE_OF_MARKET = "com.fendafen.intent.action.JUMP_ACTIVITY_QUNA_REQUEST_OUT_GOODS_PAGE_OF_MARKET"; //鲜品趣码请求出货页

    String JUMP_ACTIVITY_QUNA_REQUEST_SRP = "com.fendafen.intent.action.QUNA_REQUEST_SRP"; //通用红码列表


    /**
     * Run-together REFUNDNEWZZSS here, while the express refund entry uses the
     * ACTIVITY_REFUND_OF_EXPRESS form.
     */
    String JUMP_ACTIVITY_REFUND_NEW = "com.fendafen.intent.action.REFUNDNEWZZSS"; //退款

    String JUMP_ACTIVITY_REFUND_OF_EXPRESS = "com.fendafen.intent.action.ACTIVITY_REFUND_OF_EXPRESS"; //快递订单的退款
    String JUMP_ACTIVITY_RESET_PASSWORD_LAST_PAGE = "com.fendafen.intent.action.JUMP_ACTIVITY_RESET_PASSWORD_LAST_PAGE"; //设置新密码

    String JUMP_ACTIVITY_RESET_PASSWORD_ONE_KEY_VERIFY = "com.fendafen.intent.action.JUMP_ACTIVITY_RESET_PASSWORD_ONE_KEY_VERIFY"; //重置密码, 一键验证

    String JUMP_ACTIVITY_RETAIL_FET_CHANGE = "com.fendafen.intent.action.RETAIL_FET_CHANGE"; //零售服务

    String JUMP_ACTIVITY_SEARCH_GOODS_DEF_PAGE = "com.fendafen.intent.action.ACTIVITY_SEARCH_GOODS_DEF_PAGE"; //搜索的默认页面
    String JUMP_ACTIVITY_SEARCH_GOODS_RESULT = "com.fendafen.intent.action.ACTIVITY_SEARCH_GOODS_RESULT"; //商品搜索结果
    /**
     * SEARCH_RESULT_FOR_HOME is not a leading part of SEARCH_RESULT_LOOK_ALL_FOR_HOME, since the
     * words diverge after SEARCH_RESULT_, so even a prefix test separates these two.
     */
    String JUMP_ACTIVITY_SEARCH_RESULT_FOR_HOME = "com.fendafen.intent.action.SEARCH_RESULT_FOR_HOME"; //首页搜索结果
    String JUMP_ACTIVITY_SEARCH_RESULT_LOOK_ALL_FOR_HOME = "com.fendafen.intent.action.SEARCH_RESULT_LOOK_ALL_FOR_HOME"; //首页搜索结果查看全部

    String JUMP_ACTIVITY_SECURITY = "com.fendafen.intent.action.SECURITYZZSS"; //设置安全

    String JUMP_ACTIVITY_SELECT_ADDRESS = "com.fendafen.intent.action.SELECTADDRESSZZSS"; //选择地址

    String JUMP_ACTIVITY_SETTING = "com.fendafen.intent.action.SETTINGZZSS"; //设置

    String JUMP_ACTIVITY_SET_DEFAULT_MACHINE = "com.fendafen.intent.action.ACTIVITY_SET_DEFAULT_MACHINE"; //设置默认的机器

    /**
     * SHOPPINGCARTZZSS is not a leading part of SHOPPINGCARTORDERZZSS because of the ZZSS ending,
     * so the three cart values stay apart under prefix tests too.
     */
    String JUMP_ACTIVITY_SHOPPING_CART = "com.fendafen.intent.action.SHOPPINGCARTZZSS"; //快递购物车
    String JUMP_ACTIVITY_SHOPPING_CART_ORDER = "com.fendafen.intent.action.SHOPPINGCARTORDERZZSS"; //快递购物车 -> 确认订单
    String JUMP_ACTIVITY_SHOPPING_CART_PAY_EXPRESS_SUCCESS = "com.fendafen.intent.action.SHOPPINGCARTPAYEXPRESSSUCCESSZZSS"; //快递支付成功

    String JUMP_ACTIVITY_SWITCH_STATION_LIST = "com.fendafen.intent.action.ACTIVITY_SWITCH_STATION_LIST"; //切换站点列表
    String JUMP_ACTIVITY_SWITCH_STATION_PAGE = "com.fendafen.intent.action.ACTIVITY_SWITCH_STATION_PAGE"; //切换站点

    String JUMP_ACTIVITY_TASK_CENTER_NEW = "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW"; //任务中心

    String JUMP_ACTIVITY_TASK_PRIZE_LIST = "com.fendafen.intent.action.TASKPRIZELIST";


    String JUMP_ACTIVITY_TASTE_NEW_GIFT = "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT"; //新客礼包
    /**
     * The DETAIL and LEVEL values both start with the ACTIVITY_TASTE_NEW_GIFT value, so they too
     * need exact comparison.
     */
    String JUMP_ACTIVITY_TASTE_NEW_GIFT_DETAIL = "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT_DETAIL"; //新客专享 -> 详情
    String JUMP_ACTIVITY_TASTE_NEW_GIFT_LEVEL = "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT_LEVEL"; //新客专享 -> 选择等级

    //新品体验
    String JUMP_ACTIVITY_TEST_GOODS_HISTORY = "com.fendafen.intent.action.ACTIVITY_TEST_GOODS_HISTORY"; //新品体验历史记录
    /**
     * Both new-product entries keep the ACTIVITY_ form; the history and product-center values
     * share only that leading part.
     */
    String JUMP_ACTIVITY_TEST_PRODUCT_CENTER = "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER"; //新品体验, 产品中心

    String JUMP_ACTIVITY_TOPIC_LIST = "com.fendafen.intent.action.ACTIVITY_TOPIC_LIST"; //话题列表

    String JUMP_ACTIVITY_USERCENTER = "com.fendafen.intent.action.USERCENTERZZSS"; //个人中心
    String JUMP_ACTIVITY_USERCENTER_CHAT = "com.fendafen.intent.action.CHATZZSS"; //聊天
    String JUMP_ACTIVITY_USERCENTER_COMMENT = "com.fendafen.intent.action.USERCOMMENTZZSS"; //用户评论
    /**
     * This entry has no label; FOLLOWZZSS is not a leading part of FOLLOWERZZSS because the ZZSS
     * ending comes first.
     */
    String JUMP_ACTIVITY_USERCENTER_FOLLOW = "com.fendafen.intent.action.FOLLOWZZSS";
    String JUMP_ACTIVITY_USERCENTER_FOLLOWER = "com.fendafen.intent.action.FOLLOWERZZSS"; //粉丝
    String JUMP_ACTIVITY_USERINFO = "com.fendafen.intent.action.USERINFOZZSS"; //用户信息
    String JUMP_ACTIVITY_USERNAME_EDIT = "com.fendafen.intent.action.USERNAMEEDITZZSS"; //编辑用户名

    /**
     * ACTIVITYUSERSIGNIN is a leading part of ACTIVITYUSERSIGNINPOSTDETAIL, so these two need
     * exact comparison as well.
     */
    String JUMP_ACTIVITY_USERSIGNIN = "com.fendafen.intent.action.ACTIVITYUSERSIGNIN";
    String JUMP_ACTIVITY_USERSIGNIN_POST_DETAIL = "com.fendafen.intent.action.ACTIVITYUSERSIGNINPOSTDETAIL";

    String JUMP_ACTIVITY_USER_QRCODE = "com.fendafen.intent.action.USERQRCODEZZSS"; //用户二维码

    String JUMP_ACTIVITY_VALIDATE_MOBILE_BY_CODE = "com.fendafen.intent.action.JUMP_ACTIVITY_VALIDATE_MOBILE_BY_CODE"; //通过短信验证手机

    String JUMP_ACTIVITY_WX_AUTHORIZE = "com.fendafen.intent.action.JUMP_ACTIVITY_WX_AUTHORIZE"; //微信授权
    /**
     * Both WX entries embed their full constant names in the value, so the find-style caution on
     * the pattern group applies to them.
     */
    String JUMP_ACTIVITY_WX_LOGIN_AND_BIND_MOBILE = "com.fendafen.intent.action.JUMP_ACTIVITY_WX_LOGIN_AND_BIND_MOBILE"; //微信登录并绑定手机
}
