/*
 * Declares only String constants, each implicitly public, static and final because it is an
 * interface field, with no methods and no state. Each is a compile-time constant, so javac copies
 * its literal into every class that reads it, and changing a value means rebuilding those classes.
 * The constants fall into groups: login profile fields, splash ad jumps, home dialogs and feature
 * switches, main-screen jump flags, tip and update markers, and order reminders. Several literals
 * differ from their field names, so the literal, not the name, is the text that any string match
 * sees.
 */
package com.fendafen.zzss480.global.constants;

/**
 * Every field is a plain String literal and none is computed, so each one can also serve as a case
 * label in a switch on a String.
 */
public interface GlobalConstants {
    String NEAR_MACHINE = "near_machine";//附近的机子(原来的推荐机子,用于首页lbs定位失败时使用)
    String LATEST_CART_NUMBER = "latest_cart_number";//最新的购物车信息
    String JSON_STR_OF_UI_DYNAMIC = "json_str_of_ui_dynamic";
    String APP_HOME_DYNAMIC_UI = "DYNAMIC_UI";

    String HOME_REMIND_EXIST_WAIT_PICK_UP = "home_remind_exist_wait_pick_up";//首页提醒存在待自取
    /**
     * Name and literal disagree: the field speaks of a wait-pay order while its string is
     * home_remind_out_goods_failed, so a text search for one wording will not find the other.
     */
    String HOME_REMIND_EXIST_WAIT_PAY_ORDER = "home_remind_out_goods_failed";//首页提醒存在待支付出货失败订单
    String FORUM_FIRST_TAB = "forum_first_tab";//论坛首tab
    //跳转广场专区小程序
    String SPLASH_JUMP_AD_BID = "SPLASH_JUMP_AD_BID";//开机广告
    /**
     * SPLASH_JUMP_AD_ID and SPLASH_JUMP_MINI_PROGRAM_ID hold different strings, so they are
     * separate values and not aliases of each other.
     */
    String SPLASH_JUMP_AD_ID = "SPLASH_JUMP_AD_ID";//跳转广场专区小程序id
    String SPLASH_JUMP_MINI_PROGRAM_ID = "SPLASH_JUMP_MINI_PROGRAM_ID";//跳转广场专区小程序ID
    String SPLASH_JUMP_AD_LINK = "SPLASH_JUMP_AD_LINK";
    String SPLASH_JUMP_AD_JUMP = "SPLASH_JUMP_AD_JUMP";
    String SHORTCUTS_TYPE = "shortcuts_type";
    String PUSH_DIALOG_RECEIVER = "push_dialog_receiver";
    String GETUI_PUSH_ID = "GETUI_PUSH_ID";

    /**
     * The literal keeps the mixed case of the name, and String comparison is case-sensitive, so
     * choose_address would be a different value; EXPRESS_address below follows the same pattern.
     */
    String CHOOSE_address = "CHOOSE_address";
    String INPUT_DETAIL_ADDRESS = "INPUT_DETAIL_ADDRESS";
    String EXPRESS_address = "EXPRESS_address";



    /**
     * These three banner types share one comment but hold distinct literals, and that comment ties
     * each one to a server-side definition, so a value changed only on the client would no longer
     * match it.
     */
    String BANNER_TYPE_HOME_NORMAL = "app";//p首页Banner 此处等同php服务端定义的APP_BaNNER_PROVID
    String BANNER_TYPE_HOME_SRP = "appsrp";//p首页Banner 此处等同php服务端定义的APP_BaNNER_PROVID
    String BANNER_TYPE_HOME_LBS = "a";//p首页Banner 此处等同php服务端定义的APP_BaNNER_PROVID
    String MARKET_GOODS_DETAIL_MACHINE_NO = "market_goods_detail_machine_no";
    String MARKET_GOODS_DETAIL_SPIT = "market_goods_detail_spit";
    String ZZSS_ARTICLE_ID = "zzssArticleId";
    String ZZSS_ARTICLE_GID = "zzssArticleGid";
    String ZZSS_ARTICLE_VIRTUAL = "zzssArticleVirtual";
    String UNLIMITED_CITY_ID_TO_LOAD_FREE_LIST = "unlimited_city_id_to_load_free_list";
    String IS_OPENED_NOTIFICATION = "is_opened_notification";//是否已经开启通知栏

    String QUNA_ANDROID_ID = "quna_android_id";//Quna_android id
    /**
     * Every LOGIN_ literal except LOGIN_deviceId_By_Ali_Push ends in ZZSS, and several depart from
     * the field name: addrs becomes prizeAddressZZSS, type becomes accountTypeZZSS and unionId is
     * written unionidZZSS in lower case.
     */
    String LOGIN_id = "idZZSS";
    String LOGIN_sex = "sexZZSS";
    String LOGIN_addrs = "prizeAddressZZSS";
    String LOGIN_inviter = "inviterZZSS";
    String LOGIN_inviteCode = "inviteCodeZZSS";
    String LOGIN_userName = "userNameZZSS";
    String LOGIN_comp = "compZZSS";
    String LOGIN_userMobile = "userMobileZZSS";
    String LOGIN_createTime = "createTimeZZSS";
    String LOGIN_grade = "gradeZZSS";
    String LOGIN_unionId = "unionidZZSS";
    String LOGIN_openId = "openIdZZSS";
    String LOGIN_deviceId = "deviceIdZZSS";
    String LOGIN_nickName = "nickNameZZSS";
    String LOGIN_head = "headZZSS";
    String LOGIN_wx_head = "wxHeadZZSS";
    String LOGIN_wx_nick = "wxNickZZSS";
    String LOGIN_newUser = "newUserZZSS";
    String LOGIN_type = "accountTypeZZSS";//用户登录类型
    String LOGIN_pref = "prefZZSS";
    String LOGIN_deviceId_By_Ali_Push = "deviceId_ali_push";
    String SYS_INIT_BACK_INIT_COUNT = "sys_init_back_init_count";
    String APP_OPEN_TIME = "app_open_time";
    String APP_OPEN_COUNT = "app_open_count";
    String SPLASH_JUMP_CLICK_AD_IMAGE = "SPLASH_JUMP_CLICK_AD_IMAGE";
    /**
     * From INNER through P4 each literal inserts CLICK after SPLASH_JUMP while the field name does
     * not; SPLASH_JUMP_CLICK_AD_IMAGE above has CLICK in both.
     */
    String SPLASH_JUMP_AD_INNER = "SPLASH_JUMP_CLICK_AD_INNER";
    String SPLASH_JUMP_AD_P1 = "SPLASH_JUMP_CLICK_AD_P1";
    String SPLASH_JUMP_AD_P2 = "SPLASH_JUMP_CLICK_AD_P2";
    String SPLASH_JUMP_AD_P3 = "SPLASH_JUMP_CLICK_AD_P3";
    String SPLASH_JUMP_AD_P4 = "SPLASH_JUMP_CLICK_AD_P4";
    String JUMP_FLAG = "JUMP_FLAG";
    /**
     * These jump-flag literals repeat their field names exactly; the flags for fragments 2, 4 and
     * 5 and the FRAGMENT3 page variants are declared further down.
     */
    String JUMP_FLAG_ZZSSMAIN_FRAGMENT3 = "JUMP_FLAG_ZZSSMAIN_FRAGMENT3";
    String JUMP_FLAG_ZZSSMAIN_FRAGMENT1 = "JUMP_FLAG_ZZSSMAIN_FRAGMENT1";


    String QUNA_CERTIFICATE_SWITCH = "quna_app_certificate_switch";//是否显示quna证书
    String QUNA_CERTIFICATE_BAR = "quna_app_certificate_bar";//quna证书

    String APP_CLIPBOARD_SWITCH = "app_clipboard_switch";           //主页版块活动总开关
    String APP_CLIPBOARD_SWITCH_STATUS = "app_clipboard_switch_status";           //主页版块活动是否显示
    String APP_DIGITAL_ENTRANCE_SWITCH = "app_digital_entrance_switch";  //数字版块商品列表 是否展示
    String APP_BRAND_ZONE_ENTRANCE_SWITCH = "app_brand_zone_entrance_switch";  //品牌专区商品列表 是否展示
    String HOME_SHOW_DIALOGS_POINT_TIME = "home_show_dialogs_point_time"; //主页弹窗展示时间
    String HOME_SHOW_DIALOGS_POINT_FLAG = "home_show_dialogs_point_flag"; //主页弹窗是否显示
    /**
     * The literal drops the show_dialog_of_ part of the name and keeps only
     * confirm_of_order_price_remind.
     */
    String SHOW_DIALOG_OF_CONFIRM_ORDER_PRICE_REMIND = "confirm_of_order_price_remind";
    String HOME_SHOW_DIALOGS_TRY_TIME = "home_show_dialogs_try_time"; //试用弹窗
    String HOME_SHOW_DIALOGS_TRY_FLAG = "home_show_dialogs_try_flag";
    String BACK_SHOW_SECOND_DIALOG = "back_show_second_dialog"; //退出界面是否显示第二层弹回
    String DETAIL_SHOW_DIALOGS_TIME = "detail_show_dialogs_time"; //次元详情页面弹窗时间
    String DETAIL_SHOW_DIALOGS_FLAG = "detail_show_dialogs_flag"; //主页弹窗是否显示
    String TIPS_CRAB_LEGS_PRIZE_SET_ADDRESS = "TIPS_CRAB_LEGS_PRIZE_SET_ADDRESS";//首次进入螃蟹腿领取奖品，领取了

    String TIPS_aboutpalyWifi = "TIPS_aboutpalyWifi";//是否已经弹窗过 wifi提示
    String TIPS_updateInWifi = "TIPS_updateInWifi";//是否在wifi模式下 下载最新包
    String TIPS_updateUrl = "TIPS_updateUrl";//下载最新包 的url
    String TIPS_hasCheckedUpdate = "TIPS_hasCheckedUpdate";//是否检查更新过 服务端的更新信息

    String TIPS_mineCheckUpdate = "TIPS_mineCheckUpdate";//是否给MINE的检查更新进行了点击提示
    String TIPS_mineSetting = "TIPS_mineSetting";//是否给MINE的设置进行了点击提示
    String TIPS_mineAbout = "TIPS_mineAbout";//是否给MINE的关于进行了点击提示

    /**
     * Five numbered tips whose literals equal their names; the spelling controler is part of each
     * string, so correcting it would produce new values.
     */
    String TIPS_controlerBarTip1 = "TIPS_controlerBarTip1";
    String TIPS_controlerBarTip2 = "TIPS_controlerBarTip2";
    String TIPS_controlerBarTip3 = "TIPS_controlerBarTip3";
    String TIPS_controlerBarTip4 = "TIPS_controlerBarTip4";
    String TIPS_controlerBarTip5 = "TIPS_controlerBarTip5";

    String TIPS_updatedInWifi = "TIPS_updatedInWifi";//wifi中下载了新的包 为什么没有安装
    String TIPS_updatedInWifiFirstAlert = "TIPS_updatedInWifiFirstAlert";//为什么没有安装的 首次提示
    String TIPS_updatedInWifiLastAlertTime = "TIPS_updatedInWifiLastAlertTime";//为什么没有安装的 上次提示的时间 频次控制

    String TIPS_lisFileexists = "TIPS_lisFileexists";//该文件是否存在 主要考虑读取时 可能会遇到 文件不存在的条件

    /**
     * The literal SetTips shares no wording with the field name TIPS_signTip.
     */
    String TIPS_signTip = "SetTips";//用于“签到提醒通知设置”提示点击

    String TIPS_SPU_PREVUE_PUNCTUAL = "TIPS_SPU_PREVUE_PUNCTUAL";//是否首次进入 现货抱枕
    String TIPS_SPU_PREVUE_ADVANCE = "TIPS_SPU_PREVUE_ADVANCE";//是否首次进入 期货


    String JUMP_PARAMETER = "jump_parameter";

    String ORDER_APPLY = "order_apply";
    String ORDER_REFUND_REASON = "order_refund_reason";


    String ALI_AUTH_LOGIN_TOKEN = "ali_auth_login_token";


    String TIPS_ORDER_UNPAID = "TIPS_ORDER_UNPAID";
    String TIPS_ORDER_UNPAID_FLAG = "TIPS_ORDER_UNPAID_FLAG";

    //订单状态
    String HOME_ORDER_STATUS_REMIND = "home_order_status_remind";
    //订单状态开关
    String HOME_ORDER_STATUS_REMIND_SWITCH = "home_order_status_remind_switch";

    String REFRESH_BARCODE_OF_MARKET = "refresh_barcode_of_market";//刷新忘刷的条形码
    String WX_FOLLOW_PAGE_SOURCE = "wx_follow_page_source";//关注微信公众号的页面来源

    /**
     * CLOSE, HIDE and SHOW for the home page are three independent strings; none is built from
     * another, so each has to be changed on its own.
     */
    String CLOSE_PICK_UP_STATUS_HOME = "close_pick_up_status_home";//用于商品直接在首页是否显示自取（入口）
    String HIDE_PICK_UP_STATUS_HOME = "hide_pick_up_status_home";//用于直接在首页是否隐藏自取
    String SHOW_PICK_UP_STATUS_HOME = "show_pick_up_status_home";//用于直接在首页是否显示自取

    String CLOSE_PICK_UP_STATUS_OTHER = "close_pick_up_status_other";//用于商品在其他界面是否显示自取（入口）
    String SHOW_PICK_UP_STATUS = "show_pick_up_status";//用于其他界面是否显示自取

    String APP_MY_SWITCH_ORDER = "app_my_switch_order";//首页“我的”入口 订单
    String APP_MY_SWITCH_EVALUATING = "app_my_switch_evaluating";//首页“我的”入口 待评价
    String APP_MY_SWITCH_TOPIC = "app_my_switch_topic";//首页“我的”入口 话题
    String APP_MY_SWITCH_RESEARCH = "app_my_switch_research";//首页“我的”入口 调查问卷
    /**
     * The literal adds a quna_ segment that the field name lacks, unlike the other APP_MY_SWITCH_
     * entries, whose literals are their names in lower case.
     */
    String APP_MY_SWITCH_GUIDE = "app_my_switch_quna_guide";//首页“我的”入口 新手指南
    String APP_MY_SWITCH_SETTING = "app_my_switch_setting";//首页“我的”入口 设置
    String APP_MY_SWITCH_HELP = "app_my_switch_help";//首页“我的”入口 帮助

    String IS_CLICKED_MINE_QUESTION = "is_clicked_mine_question";//用于标记客户是否点击了首页“我的”界面“有任何问题”项
    String IS_SHOW_SHIQU_BANNER = "is_show_shiqu_banner";//用于标记“是否展示世趣“试一试”的广告”
    String IS_SHOW_SHIQU_H5 = "is_show_shiqu_h5";//用于标记首页配置项“世趣广场是否使用我们用H5实现的版本”

    String HOME_REMIND_STATUS_SHOW = "home_remind_status_show";//用于记录首页提醒条目展示（包括未支付订单、已支付待出货等）
    /**
     * The LOGOUT_ prefix of the name is absent from the literal, which begins with notify_.
     */
    String LOGOUT_NOTIFY_HOME_REMIND_STATUS_HIDE = "notify_home_remind_status_hide";//发送消息隐藏订单状态

    /**
     * The literal inserts of_ before pick_goods, so it does not equal the lower-cased field name.
     */
    String IS_CLICKED_NO_REMIND_PICK_GOODS = "is_clicked_no_remind_of_pick_goods";//用于记录用户在首页提醒是否不再显示“提醒框”
    String IS_START_SIGN_IN_REMIND = "is_start_sign_in_remind";//用于记录用户是否已经开启签到提醒功能
    String ACTION_SIGN_IN_REMIND = "signInRemind";//用于本地广播签到提醒动作及“SIGN_IN_REMIND”名字

    String EXIT_AIM = "exitAim";//消息提醒里的点击0345进入退出APP页面

    /**
     * The literal is camelCase exitAimFragment3, unlike the upper-case JUMP_FLAG_ literals
     * declared next to it.
     */
    String EXIT_AIM_FRAGMENT3 = "exitAimFragment3";//退出APP的id，需要跳转的Fragment
    String JUMP_FLAG_ZZSSMAIN_FRAGMENT5 = "JUMP_FLAG_ZZSSMAIN_FRAGMENT5";//跳转到F5
    String JUMP_FLAG_ZZSSMAIN_FRAGMENT2 = "JUMP_FLAG_ZZSSMAIN_FRAGMENT2";//跳转到F2
    String JUMP_FLAG_ZZSSMAIN_FRAGMENT4 = "JUMP_FLAG_ZZSSMAIN_FRAGMENT4";//跳转到F4

    String JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE = "JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE";//界面上跳转到F3页面
    String JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE1 = "JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE1";//界面上跳转到F3页面1
    /**
     * JUMP_FLAG_ZZSSMAIN_NONE and the FRAGMENT3 page flags above also carry literals equal to
     * their names.
     */
    String JUMP_FLAG_ZZSSMAIN_NONE = "JUMP_FLAG_ZZSSMAIN_NONE";//仅仅跳转到F3

    String POSITION_TO_RED_PACKET_PAGE = "position_to_red_packet_page";//首页进入到“福利浮层”的位置“红包”
    String APP_BRAND_ZONE_ENTRANCE = "app_brand_zone_entrance";//记录品牌专区入口
    String APP_MACHINE_ENTRANCE = "app_machine_entrance";//记录机器入口

    String APP_MACHINE_LIST_MAP_ENTRANCE_SWITCH = "app_machine_list_map_entrance_switch";
    String APP_MACHINE_LIST_SEARCH_ENTRANCE_SWITCH = "app_machine_list_search_entrance_switch";

    String HAS_ALERT_CHECK_CITY = "HAS_ALERT_CHECK_CITY";//记录“用于用户无条件情况下逛广场就提示选取城市的提醒”是否已经弹窗

    String INVOICE = "invoice";//电子发票入口
    String INVOICE_SWITCH = "invoice_switch";//电子发票开关
    String FACE_INFO_STATUS = "face_info_status";//用于记录“人脸信息获取”状态至本地key

    //公共变量
    String ZZSS_IS_FLASH = "ZZSS_IS_FLASH";//用于各地方刷新使用的一个全局变量

    /**
     * Both face constants use the word verification in their literals although the field names say
     * RECOGNITION.
     */
    String FACE_RECOGNITION_SWITCH = "face_verification_switch";//人脸识别开关
    String FACE_RECOGNITION = "face_verification";//人脸识别入口

    String FORUM_FIRST_TAB_SWITCH = "forum_first_tab_switch";//记录论坛首tab开关，广场和关注推荐

    String HOT_LAUNCH_TIME = "HOT_LAUNCH_TIME";//首页切换至后台的时间

    String SIGNIN_NEXT_PRIZE_DATA = "SIGNIN_NEXT_PRIZE_DATA";//下一次签到领取的奖励信息

    String FORUM_PAGE_SHOW_TOPIC_SWITCH = "forum_page_show_topic_switch";//论坛页（二级主页）是否展示兴趣话题
    String FORUM_PAGE_SHOW_FANSSAY_SWITCH = "forum_page_show_fanssay_switch";//论坛页（二级主页）是否展示粉丝说

    String SHOW_SCREEN_BRIGHTNESS_OF_QR_CODE = "show_screen_brightness_of_qr_code";//展示“提货码界面”时，调整手机屏幕亮度

    String DEVICE_REAL_SCREEN_HEIGHT = "device_real_screen_height";

    /**
     * A bare lower-case word with no prefix, so it shares no naming pattern with the grouped
     * switches around it.
     */
    String FUSE = "fuse";//首页机器刷新控制

    /**
     * The literal is only agreement_update_flag; the _OF_SYS_INIT part of the field name is not in
     * the string.
     */
    String AGREEMENT_UPDATE_FLAG_OF_SYS_INIT = "agreement_update_flag";//用于是否显示更新协议弹窗

    /**
     * The literal installed_and_opened_home contains no word from the field name, so a search for
     * agreement in the strings will not find it.
     */
    String AGREED_AGREEMENT = "installed_and_opened_home";//记录协议是否同意

}
