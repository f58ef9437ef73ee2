package com.fendafen.zzss480.utils.applog_util;

/**
 * Analytics event names grouped by feature: cart, full-reduce promotions, one-click pickup, tab
 * exposures, gift pages, forum, order payment, and add-on purchase selection and dialogs. Each
 * value is the exact string sent as the event identifier, so changing one changes what the
 * analytics side receives.
 */
public interface AppLogStaticEvents {


    String CLICK_CART_SUPPLY_BTN = "click_cart_supply_btn";
    String CLICK_CART_PAGE_CLEAR_BUTTON = "click_cart_page_clear_button";
    String SELECT_ORDER_FULL_REDUCE = "select_order_full_reduce";
    String CLICK_MORE_FULL_REDUCE_BTN = "click_more_full_reduce_btn";
    String GIFT_PAGE_BUY_REQUEST = "gift_page_buy_request";

    /**
     * The click and exposure values split the word differently, pickup versus pick_up, so they
     * cannot be matched by a shared substring.
     */
    String CLICK_ONE_CLICK_PICKUP_BTN = "click_one_click_pickup_btn";
    String EXPOSURE_ONE_CLICK_PICK_UP_BTN = "exposure_one_click_pick_up_btn";


    /**
     * The value leaves out the app_ segment that the constant name and its neighbours carry.
     */
    String EXPOSURE_APP_QUNA_STATION = "exposure_quna_station";
    String EXPOSURE_APP_HOME = "exposure_app_home";
    String EXPOSURE_APP_FORUM = "exposure_app_forum";
    String EXPOSURE_APP_CART = "exposure_app_cart";
    String EXPOSURE_APP_MINE = "exposure_app_mine";

    String EXPOSURE_GIFT_HOME = "exposure_gift_home";
    String CLICK_GIFT_HOME = "click_gift_home";

    String EXPOSURE_GIFT_DETAILS_PAGE = "exposure_gift_details_page";
    String CLICK_GIFT_DETAILS_PAGE_BUY_BTN = "click_gift_details_page_buy_btn";

    String EXPOSURE_GIFT_BILLING_PAGE = "exposure_gift_billing_page";
    String CLICK_GIFT_BILLING_PAGE_BUY = "click_gift_billing_page_buy";


    String EXPOSURE_FORUM_FANS_SAY = "exposure_forum_fans_say";
    String EXPOSURE_FORUM_POST = "exposure_forum_post";

    /**
     * These are two distinct strings for order payment clicks and are reported as separate events.
     */
    String CLICK_ORDER_PAGE_PAY_BUTTON = "click_order_page_pay_button";
    String ORDER_PAY_BTN_CLICK = "order_pay_btn_click";

    String PLUS_GOODS_SELECT="plus_goods_select";//主情景加购选中 商品取消选中
    String PLUS_GOODS_UNSELECT="plus_goods_unselect";

    String ORDER_PLUS_GOODS_SELECT="order_plus_goods_select";//订单页加购选中 商品取消选中
    String ORDER_PLUS_GOODS_UNSELECT="order_plus_goods_unselect";

    String PLUS_DIALOG_BTN_CLICK="plus_dialog_btn_click";//加购弹窗按钮点击
    String PLUS_DIALOG_SHOW="plus_dialog_show";//加购弹窗展示
    String PLUS_DIALOG_CLOSE="plus_dialog_close";//加购弹窗关闭

    String CLICK_NEW_TASTE_GIFT_ITEM = "click_new_taste_gift_item";

}
