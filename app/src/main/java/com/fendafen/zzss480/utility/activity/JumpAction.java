/*
 * Holds the action strings used to start the app's screens. Each constant is a compile-time String
 * that an Intent can carry as its action, and Android resolves that Intent to an activity whose
 * intent filter declares the identical string. Every value shown begins with
 * com.fendafen.intent.action. and ends in an upper-case suffix. The interface has no methods and
 * no state, so callers read the constants directly or through a class that implements it.
 */
package com.fendafen.zzss480.utility.activity;

/**
 * Interface fields are implicitly public, static and final, so each line below is a constant.
 * Because every initializer is a string literal, javac copies the value into each class that reads
 * it, and a changed value reaches those classes only after they are recompiled.
 */
public interface JumpAction {
    /**
     * Action matching is an exact, case-sensitive string comparison, so a suffix must equal its
     * intent-filter entry character for character; a difference in case alone is enough to miss.
     */
    String JUMP_ACTIVITY_SPLASH = "com.fendafen.intent.action.SPLASH";
    String JUMP_ACTIVITY_GUIDE_PAGE = "com.fendafen.intent.action.ZZSS_GUIDE_PAGE";
    String JUMP_ACTIVITY_GUIDE_LOCATION = "com.fendafen.intent.action.ZZSS_GUIDE_LOCATION";

    String JUMP_ACTIVITY_MAIN = "com.fendafen.intent.action.ZZSS_MAIN";
    /**
     * Only the value takes part in resolution, not the constant name; JUMP_ACTIVITY_PREVIEW_IMAGE
     * carries ACTIVITYPREVIEWIMAGE, with no underscores, so values cannot be rebuilt from names.
     */
    String JUMP_ACTIVITY_PREVIEW_IMAGE = "com.fendafen.intent.action.ACTIVITYPREVIEWIMAGE";
    String JUMP_ACTIVITY_PREVIEW = "com.fendafen.intent.action.ACTIVITYPREVIEW";
    String JUMP_ACTIVITY_BROWSER = "com.fendafen.intent.action.ZZSS_BROWSER";
    String JUMP_ACTIVITY_BROWSER_MINI = "com.fendafen.intent.action.ZZSS_BROWSER_MINI";

    /**
     * These three names have no underscore after JUMP_ACTIVITY, unlike most others, so references
     * must use the spelling exactly as declared here.
     */
    String JUMP_ACTIVITYSEARCH = "com.fendafen.intent.action.ACTIVITYSEARCH";
    String JUMP_ACTIVITYSEARCHRESULTS = "com.fendafen.intent.action.ACTIVITYSEARCHRESULTS";
    String JUMP_ACTIVITYTYPELIST = "com.fendafen.intent.action.ACTIVITYTYPELIST";

    String JUMP_ACTIVITY_FET_SEARCH = "com.fendafen.intent.action.ACTIVITYFETSEARCH";
    String JUMP_ACTIVITY_FET_SEARCH_RESULT = "com.fendafen.intent.action.ACTIVITYFETSEARCHRESULT";

    String JUMP_ACTIVITYFORUMDETAILS = "com.fendafen.intent.action.ACTIVITYFORUMDETAILS";
    String JUMP_ACTIVITYTOPIC = "com.fendafen.intent.action.ACTIVITYTOPIC";
    String JUMP_ACTIVITYPOSTINGS = "com.fendafen.intent.action.ACTIVITYPOSTINGS";

    /**
     * If two constants shared a value, an Intent built from either would carry the same action and
     * could not be told apart, so each new entry needs a suffix not used elsewhere in this
     * interface.
     */
    String JUMP_ACTIVITY_BRAND_ZONE = "com.fendafen.intent.action.BRANDZONEZZSS";
    String JUMP_ACTIVITY_COUPON_LIST = "com.fendafen.intent.action.COUPONLIST";
    String JUMP_ACTIVITY_SHOPPING = "com.fendafen.intent.action.ACTIVITYSHOPPING";
    String JUMP_ACTIVITY_ARTICLE_SET_MEAL = "com.fendafen.intent.action.ACTIVITYARTICLESETMEAL";
    String JUMP_ACTIVITY_PACKAGE = "com.fendafen.intent.action.ACTIVITYPACKAGE";
    String JUMP_ACTIVITY_FREE_GOODS_LIST = "com.fendafen.intent.action.ACTIVITYFREEGOODSLIST";


    /**
     * These three values differ only in a trailing _SRP or _FET, so dropping that suffix by
     * mistake would produce an Intent whose action matches ARTICLE_DETAIL instead.
     */
    String JUMP_ACTIVITY_ARTICLE_DETAIL = "com.fendafen.intent.action.ARTICLE_DETAIL";
    String JUMP_ACTIVITY_ARTICLE_DETAIL_SRP = "com.fendafen.intent.action.ARTICLE_DETAIL_SRP";
    String JUMP_ACTIVITY_ARTICLE_DETAIL_FET = "com.fendafen.intent.action.ARTICLE_DETAIL_FET";
    String JUMP_ACTIVITY_ARTICLE_COMMENT_DETAIL = "com.fendafen.intent.action.ARTICLECOMMENTDETAIL";
    /**
     * FETCOMMENT is declared without the JUMP_ prefix, yet its value still starts with the same
     * shared action prefix as its neighbours.
     */
    String FETCOMMENT = "com.fendafen.intent.action.FETCOMMENT";
    String JUMP_ACTIVITY_FETARTICLECOMMENT = "com.fendafen.intent.action.FETARTICLECOMMENT";
    String JUMP_ACTIVITY_FETARTICLECOMMENTDETAIL = "com.fendafen.intent.action.FETARTICLECOMMENTDETAIL";
    String JUMP_ACTIVITY_GOODS_ARTICLECOMMENT = "com.fendafen.intent.action.GOODS_ARTICLECOMMENT";

    /**
     * Most values in this group end in ZZSS, but JUMP_ACTIVITY_USERPREFER_EDIT carries EDITPREFER.
     * The ending is a convention rather than a rule, so a value must be copied as written, not
     * inferred from its neighbours.
     */
    String JUMP_ACTIVITY_USERCENTER = "com.fendafen.intent.action.USERCENTERZZSS";
    String JUMP_ACTIVITY_USERINFO = "com.fendafen.intent.action.USERINFOZZSS";
    String JUMP_ACTIVITY_USERMOBILE_EDIT = "com.fendafen.intent.action.USERMOBILEEDITZZSS";
    String JUMP_ACTIVITY_USERNAME_EDIT = "com.fendafen.intent.action.USERNAMEEDITZZSS";
    String JUMP_ACTIVITY_USERSEX_EDIT = "com.fendafen.intent.action.USERSEXEDITZZSS";
    String JUMP_ACTIVITY_USERPREFER_EDIT = "com.fendafen.intent.action.EDITPREFER";

    String JUMP_ACTIVITY_USERCENTER_FOLLOW = "com.fendafen.intent.action.FOLLOWZZSS";
    String JUMP_ACTIVITY_USERCENTER_FOLLOWER = "com.fendafen.intent.action.FOLLOWERZZSS";
    String JUMP_ACTIVITY_USERCENTER_COMMENT = "com.fendafen.intent.action.USERCOMMENTZZSS";
    String JUMP_ACTIVITY_USERCENTER_CHAT = "com.fendafen.intent.action.CHATZZSS";
    String JUMP_ACTIVITY_INFO_CENTER_GROUP = "com.fendafen.intent.action.INFOCENTERGROUP";
    String JUMP_ACTIVITY_INFO_CENTER = "com.fendafen.intent.action.INFOCENTER";
    String JUMP_ACTIVITY_INFO_CENTER_MESSAGE_DETAIL = "com.fendafen.intent.action.INFOCENTERMESSAGEDETAIL";
    String JUMP_ACTIVITY_COMMENT = "com.fendafen.intent.action.COMMENTZZSS";
    String JUMP_ACTIVITY_COMMENTS = "com.fendafen.intent.action.COMMENTSZZSS";
    String JUMP_ACTIVITY_LOGIN = "com.fendafen.intent.action.LOGINZZSS";
    String JUMP_ACTIVITY_LOGIN_MOBILE = "com.fendafen.intent.action.LOGINMOBILEZZSS";
    String JUMP_ACTIVITY_LOGIN_INIT_PASSWORD = "com.fendafen.intent.action.LOGININITPASSWORDZZSS";
    String JUMP_ACTIVITY_LOGIN_REGIST = "com.fendafen.intent.action.LOGINREGISTZZSS";

    /**
     * This group has no ZZSS ending, and JUMP_ACTIVITY_PRIZELIST carries SIGNINPRIZELIST, so names
     * and values again follow different spellings.
     */
    String JUMP_ACTIVITY_USERSIGNIN = "com.fendafen.intent.action.ACTIVITYUSERSIGNIN";
    String JUMP_ACTIVITY_USERSIGNIN_POST_DETAIL = "com.fendafen.intent.action.ACTIVITYUSERSIGNINPOSTDETAIL";
    String JUMP_ACTIVITY_QUESTIONNAIRE = "com.fendafen.intent.action.QUESTIONNAIRE";
    String JUMP_ACTIVITY_QUESTIONNAIRE_LIST = "com.fendafen.intent.action.QUESTIONNAIRELIST";
    String JUMP_ACTIVITY_TASK_PRIZR_LIST = "com.fendafen.intent.action.TASKPRIZELIST";
    String JUMP_ACTIVITY_PRIZELIST = "com.fendafen.intent.action.SIGNINPRIZELIST";
    String JUMP_ACTIVITY_TASK_CENTRE = "com.fendafen.intent.action.TASKCENTRE";
    String JUMP_ACTIVITY_QUESTIONNAIRE_KPI = "com.fendafen.intent.action.QUESTIONNAIREKPI";


    /**
     * These three values share the FET stem and the ZZSS ending and differ only in the middle
     * word, so edits must keep that word intact.
     */
    String JUMP_ACTIVITY_FET_MAP = "com.fendafen.intent.action.FETMAPZZSS";
    String JUMP_ACTIVITY_FET_TRAFFIC = "com.fendafen.intent.action.FETTRAFFICZZSS";
    String JUMP_ACTIVITY_FET_DETAIL = "com.fendafen.intent.action.FETDETAILZZSS";

    String JUMP_ACTIVITY_BRAND_ZONE_DETAIL = "com.fendafen.intent.action.BRANDZONEDETAILZZSS";
    String JUMP_ACTIVITY_BARCODE_USED_DETAIL = "com.fendafen.intent.action.BARCODEUSEDDETAIL";

    String JUMP_ACTIVITY_CRAB_LEGS = "com.fendafen.intent.action.CRABLEGSZZSS";
    String JUMP_ACTIVITY_CRAB_LEGS_HISTORY = "com.fendafen.intent.action.CRABLEGSHISTORYZZSS";

    /**
     * JUMP_ACTIVATION_REQUEST omits the ACTIVITY word in its name, while its value,
     * QUNAACTIVATIONREQUEST, has no underscores.
     */
    String JUMP_ACTIVATION_REQUEST = "com.fendafen.intent.action.QUNAACTIVATIONREQUEST";
    /**
     * This constant and its _VIRTUAL sibling carry FP_DETAIL_REQUEST values, while the _SRP one
     * carries QUNA_REQUEST_SRP. A search by name and a search by value therefore group these
     * entries differently.
     */
    String JUMP_ACTIVITY_QUNA_REQUEST = "com.fendafen.intent.action.FP_DETAIL_REQUEST";
    String JUMP_ACTIVITY_QUNA_REQUEST_SRP = "com.fendafen.intent.action.QUNA_REQUEST_SRP";
    String JUMP_ACTIVITY_QUNA_REQUEST_VIRTUAL = "com.fendafen.intent.action.FP_DETAIL_REQUEST_VIRTUAL";
    String JUMP_ACTIVITY_QUNA_REQUEST_PAY_EXPRESS = "com.fendafen.intent.action.QUNAREQUESTPAYEXPRESSZZSS";
    String JUMP_ACTIVITY_QUNA_REQUEST_PAY_EXPRESS_FINISH = "com.fendafen.intent.action.QUNAREQUESTPAYEXPRESSFINISHZZSS";
    String JUMP_ACTIVITY_QUNA_REQUEST_FINISH = "com.fendafen.intent.action.QUNAREQUESTFINISHZZSS";
    String JUMP_ACTIVITY_QUNA_REQUEST_SRP_FINISH = "com.fendafen.intent.action.QUNAREQUESTSRPFINISHZZSS";
    String JUMP_ACTIVITY_CHOOSE_GID = "com.fendafen.intent.action.CHOOSEGID";
    String JUMP_ACTIVITY_BUY_LEGS = "com.fendafen.intent.action.BUYLEGSZZSS";
    String JUMP_ACTIVITY_USER_QRCODE = "com.fendafen.intent.action.USERQRCODEZZSS";
    String JUMP_ACTIVITY_VIRTUAL_CODE_DETAIL = "com.fendafen.intent.action.VIRTUALCODEDETAILZZSS";

    /**
     * Each cart payment action and its matching SUCCESS action are separate strings, so starting
     * the payment screen never implies the success screen; each must be started with its own
     * action.
     */
    String JUMP_ACTIVITY_SHOPPING_CART = "com.fendafen.intent.action.SHOPPINGCARTZZSS";
    String JUMP_ACTIVITY_SHOPPING_CART_COUPON = "com.fendafen.intent.action.SHOPPINGCARTCOUPONZZSS";
    String JUMP_ACTIVITY_SHOPPING_CART_GARB = "com.fendafen.intent.action.SHOPPINGCARTGARBZZSS";
    String JUMP_ACTIVITY_SHOPPING_CART_ORDER = "com.fendafen.intent.action.SHOPPINGCARTORDERZZSS";
    String JUMP_ACTIVITY_SHOPPING_CART_PAY_SUCCESS = "com.fendafen.intent.action.SHOPPINGCARTPAYSUCCESSZZSS";
    String JUMP_ACTIVITY_SHOPPING_CART_PAY_MESSAGE = "com.fendafen.intent.action.SHOPPINGCARTPAYMESSAGEZZSS";
    String JUMP_ACTIVITY_SHOPPING_CART_PAY_SRP = "com.fendafen.intent.action.SHOPPINGCARTPAYSRPZZSS";
    String JUMP_ACTIVITY_SHOPPING_CART_PAY_SRP_SUCCESS = "com.fendafen.intent.action.SHOPPINGCARTPAYSRPSUCCESSZZSS";
    String JUMP_ACTIVITY_SHOPPING_CART_PAY_EXPRESS = "com.fendafen.intent.action.SHOPPINGCARTPAYEXPRESSZZSS";
    String JUMP_ACTIVITY_SHOPPING_CART_PAY_EXPRESS_SUCCESS = "com.fendafen.intent.action.SHOPPINGCARTPAYEXPRESSSUCCESSZZSS";

    /**
     * The address values follow one pattern, verb or noun plus ADDRESS plus ZZSS. For example,
     * JUMP_ACTIVITY_EDIT_ADDRESS carries EDITADDRESSZZSS.
     */
    String JUMP_ACTIVITY_ADDRESS = "com.fendafen.intent.action.ADDRESSZZSS";
    String JUMP_ACTIVITY_SELECT_ADDRESS = "com.fendafen.intent.action.SELECTADDRESSZZSS";
    String JUMP_ACTIVITY_ADD_ADDRESS = "com.fendafen.intent.action.ADDADDRESSZZSS";
    String JUMP_ACTIVITY_EDIT_ADDRESS = "com.fendafen.intent.action.EDITADDRESSZZSS";
    String JUMP_ACTIVITY_INPUT_DETAIL_ADDRESS = "com.fendafen.intent.action.INPUTDETAILADDRESSZZSS";
    String JUMP_ACTIVITY_ORDERS = "com.fendafen.intent.action.ORDERSZZSS";

    String JUMP_ACTIVITY_ORDER_SRP_DETAIL = "com.fendafen.intent.action.ORDERSRPDETAILZZSS";

    /**
     * JUMP_ACTIVITY_REFUND and JUMP_ACTIVITY_REFUND_NEW are distinct actions, REFUNDZZSS and
     * REFUNDNEWZZSS, so an Intent built with one never matches a filter that declares only the
     * other.
     */
    String JUMP_ACTIVITY_REMIND = "com.fendafen.intent.action.REMINDZZSS";
    String JUMP_ACTIVITY_REFUND = "com.fendafen.intent.action.REFUNDZZSS";
    String JUMP_ACTIVITY_REFUND_NEW = "com.fendafen.intent.action.REFUNDNEWZZSS";
    String JUMP_ACTIVITY_EXPRESS_DETAILS = "com.fendafen.intent.action.EXPRESSDETAILSZZSS";
    String JUMP_ACTIVITY_DETAIL_NO_BUY = "com.fendafen.intent.action.DETAILNOBUYZZSS";
    String JUMP_ACTIVITY_SHOPPING_CLASSIFY = "com.fendafen.intent.action.ACTIVITYSHOPPINGCLASSIFY";
    String JUMP_ACTIVITY_ABOUT = "com.fendafen.intent.action.ABOUTZZSS";
    String JUMP_ACTIVITY_ADVICE = "com.fendafen.intent.action.ADVICEZZSS";
    String JUMP_ACTIVITY_SETTING = "com.fendafen.intent.action.SETTINGZZSS";
    String JUMP_ACTIVITY_SECURITY = "com.fendafen.intent.action.SECURITYZZSS";
    String JUMP_ACTIVITY_SECURITY_PAY_PASSWORD = "com.fendafen.intent.action.SECURITYPAYPASSWORDZZSS";
    String JUMP_ACTIVITY_SECURITY_LOGIN_PASSWORD = "com.fendafen.intent.action.SECURITYLOGINPASSWORDZZSS";
    String JUMP_ACTIVITY_SECURITY_QUESTION = "com.fendafen.intent.action.SECURITYQUESTIONZZSS";

    String JUMP_ACTIVITY_PHOTO = "com.fendafen.intent.action.PHOTOZZSS";

    /**
     * JUMP_ACTIVITY_CAPTURE carries CAPTURE with no ZZSS ending, unlike the entries around it, so
     * copying the neighbouring pattern would produce a different action.
     */
    String JUMP_ACTIVITY_UDESK_CHAT = "com.fendafen.intent.action.UDESKCHATZZSS";
    String JUMP_ACTIVITY_PAY_BACK = "com.fendafen.intent.action.PAYBACKZZSS";
    String JUMP_ACTIVITY_CAPTURE = "com.fendafen.intent.action.CAPTURE";
    String JUMP_ACTIVITY_CREDITS = "com.fendafen.intent.action.CREDITSZZSS";
    /**
     * Adding a constant here starts nothing by itself. Until some activity declares the new action
     * in an intent filter, an Intent carrying it finds no match, and startActivity throws
     * ActivityNotFoundException.
     */
    String JUMP_ACTIVITY_UNITY = "com.fendafen.intent.action.UNITYZZSS";
}
