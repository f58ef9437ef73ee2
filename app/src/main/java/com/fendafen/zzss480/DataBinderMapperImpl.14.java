package com.fendafen.zzss480;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two lookup tables, each in its own nested holder class so neither is built before it is
 * first used. One maps int keys to names; the other maps folder-qualified layout keys to R.layout
 * constants.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holder class: its static block runs when this class is first used, not when
     * DataBinderMapperImpl loads. The JVM runs that block exactly once. Its writes are visible to
     * every thread that later reads sKeys, even though SparseArray is not synchronized. Entries
     * put from outside the static block would not get that guarantee.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 2 matches the two entries below. SparseArray keys are plain ints, kept sorted
         * and found by binary search, so lookups need no boxing. The final modifier fixes only the
         * reference; the contents stay mutable, and the static block below fills them.
         */
        static final SparseArray<String> sKeys = new SparseArray(2);

        static {
            // Keys need not be contiguous, but each int must appear once. A second put with the
            // same key silently replaces the earlier string.
            sKeys.put(0, "_all");
            // A new name needs an unused int key. The capacity of 2 is only a starting size and
            // grows as entries are added.
            sKeys.put(1, "select");
        }
    }

    /**
     * Same holder pattern as InnerBrLookup, so this map is built once, on first use of this class,
     * and its contents are visible to every thread that reads it afterwards. Keys take the form
     * "<folder>/<layout name>_0"; for example the name view_empty gives "layout/view_empty_0". A
     * key absent from the map gives null from get, so a lookup must handle a missing key.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Sized for the 499 puts below. HashMap rounds 499 up to a table of 512. At the default
         * load factor of 0.75 it resizes once the size passes 384, so filling it with these keys
         * still triggers one resize, to 1024 with a threshold of 768. The argument is only a
         * starting size, not a limit; more keys just cost further resizes.
         */
        static final HashMap<String, Integer> sKeys = new HashMap(499);

        static {
            // Entries run in alphabetical order of layout name only to keep the list easy to scan;
            // HashMap ignores insertion order. A repeated key would silently overwrite the earlier
            // value, so each key must appear once. The value must be the R.layout constant for the
            // layout named in the key.
            sKeys.put("layout/activity_brand_detail_0", Integer.valueOf(R.layout.activity_brand_detail));
            sKeys.put("layout/activity_brand_detail_bean_comment_0", Integer.valueOf(R.layout.activity_brand_detail_bean_comment));
            sKeys.put("layout/activity_brand_detail_bean_header_0", Integer.valueOf(R.layout.activity_brand_detail_bean_header));
            sKeys.put("layout/activity_brand_detail_bean_header_card_bottom_0", Integer.valueOf(R.layout.activity_brand_detail_bean_header_card_bottom));
            sKeys.put("layout/activity_brand_detail_bean_header_card_mid_0", Integer.valueOf(R.layout.activity_brand_detail_bean_header_card_mid));
            sKeys.put("layout/activity_brand_detail_bean_header_card_top_0", Integer.valueOf(R.layout.activity_brand_detail_bean_header_card_top));
            sKeys.put("layout/activity_brand_detail_bean_pics_0", Integer.valueOf(R.layout.activity_brand_detail_bean_pics));
            sKeys.put("layout/activity_brand_detail_bottom_bar_0", Integer.valueOf(R.layout.activity_brand_detail_bottom_bar));
            sKeys.put("layout/activity_brand_detail_header_0", Integer.valueOf(R.layout.activity_brand_detail_header));
            sKeys.put("layout/activity_buy_red_packet_0", Integer.valueOf(R.layout.activity_buy_red_packet));
            sKeys.put("layout/activity_choose_prefer_0", Integer.valueOf(R.layout.activity_choose_prefer));
            sKeys.put("layout/activity_comment_detail_0", Integer.valueOf(R.layout.activity_comment_detail));
            sKeys.put("layout/activity_comment_to_be_ad_bean_0", Integer.valueOf(R.layout.activity_comment_to_be_ad_bean));
            sKeys.put("layout/activity_confirm_order_of_express_0", Integer.valueOf(R.layout.activity_confirm_order_of_express));
            sKeys.put("layout/activity_confirm_order_of_srp_0", Integer.valueOf(R.layout.activity_confirm_order_of_srp));
            sKeys.put("layout/activity_confirm_order_of_task_0", Integer.valueOf(R.layout.activity_confirm_order_of_task));
            sKeys.put("layout/activity_confirm_order_select_red_packet_0", Integer.valueOf(R.layout.activity_confirm_order_select_red_packet));
            sKeys.put("layout/activity_coupon_goods_layout_0", Integer.valueOf(R.layout.activity_coupon_goods_layout));
            sKeys.put("layout/activity_crab_legs_convert_coupon_detail_0", Integer.valueOf(R.layout.activity_crab_legs_convert_coupon_detail));
            sKeys.put("layout/activity_crab_legs_convert_detail_0", Integer.valueOf(R.layout.activity_crab_legs_convert_detail));
            sKeys.put("layout/activity_crab_legs_convert_page_0", Integer.valueOf(R.layout.activity_crab_legs_convert_page));
            sKeys.put("layout/activity_crab_legs_convert_record_0", Integer.valueOf(R.layout.activity_crab_legs_convert_record));
            sKeys.put("layout/activity_crab_legs_mall_0", Integer.valueOf(R.layout.activity_crab_legs_mall));
            sKeys.put("layout/activity_crab_legs_mall_header_0", Integer.valueOf(R.layout.activity_crab_legs_mall_header));
            sKeys.put("layout/activity_detail_mix_bean_header_0", Integer.valueOf(R.layout.activity_detail_mix_bean_header));
            sKeys.put("layout/activity_detail_mix_bean_header_child_goods_custom_0", Integer.valueOf(R.layout.activity_detail_mix_bean_header_child_goods_custom));
            sKeys.put("layout/activity_detail_mix_bean_header_child_goods_fixed_0", Integer.valueOf(R.layout.activity_detail_mix_bean_header_child_goods_fixed));
            sKeys.put("layout/activity_detail_srp_bean_header_0", Integer.valueOf(R.layout.activity_detail_srp_bean_header));
            sKeys.put("layout/activity_detail_srp_bean_header_card_fet_0", Integer.valueOf(R.layout.activity_detail_srp_bean_header_card_fet));
            sKeys.put("layout/activity_detail_srp_bean_header_card_mix_0", Integer.valueOf(R.layout.activity_detail_srp_bean_header_card_mix));
            sKeys.put("layout/activity_detail_srp_bean_header_card_top_0", Integer.valueOf(R.layout.activity_detail_srp_bean_header_card_top));
            sKeys.put("layout/activity_detail_srp_bean_header_coupon_0", Integer.valueOf(R.layout.activity_detail_srp_bean_header_coupon));
            sKeys.put("layout/activity_detail_srp_bean_header_gift_0", Integer.valueOf(R.layout.activity_detail_srp_bean_header_gift));
            sKeys.put("layout/activity_detail_srp_bean_header_taste_new_0", Integer.valueOf(R.layout.activity_detail_srp_bean_header_taste_new));
            sKeys.put("layout/activity_evaluate_goods_0", Integer.valueOf(R.layout.activity_evaluate_goods));
            sKeys.put("layout/activity_express_detail_bean_header_0", Integer.valueOf(R.layout.activity_express_detail_bean_header));
            sKeys.put("layout/activity_express_detail_bean_header_card_mid_0", Integer.valueOf(R.layout.activity_express_detail_bean_header_card_mid));
            sKeys.put("layout/activity_express_detail_bean_header_card_top_0", Integer.valueOf(R.layout.activity_express_detail_bean_header_card_top));
            sKeys.put("layout/activity_fans_say_detail_header_0", Integer.valueOf(R.layout.activity_fans_say_detail_header));
            sKeys.put("layout/activity_fold_comments_0", Integer.valueOf(R.layout.activity_fold_comments));
            sKeys.put("layout/activity_forum_details_0", Integer.valueOf(R.layout.activity_forum_details));
            sKeys.put("layout/activity_forum_fans_say_banner_bean_0", Integer.valueOf(R.layout.activity_forum_fans_say_banner_bean));
            sKeys.put("layout/activity_forum_fans_say_bean_0", Integer.valueOf(R.layout.activity_forum_fans_say_bean));
            sKeys.put("layout/activity_fragment1_main_package_0", Integer.valueOf(R.layout.activity_fragment1_main_package));
            sKeys.put("layout/activity_fragment1_optional_division_list_bean_0", Integer.valueOf(R.layout.activity_fragment1_optional_division_list_bean));
            sKeys.put("layout/activity_fragment1_shopping_footer_view_0", Integer.valueOf(R.layout.activity_fragment1_shopping_footer_view));
            sKeys.put("layout/activity_goods_evaluate_list_0", Integer.valueOf(R.layout.activity_goods_evaluate_list));
            sKeys.put("layout/activity_goods_new_0", Integer.valueOf(R.layout.activity_goods_new));
            sKeys.put("layout/activity_goods_new_fotter_0", Integer.valueOf(R.layout.activity_goods_new_fotter));
            sKeys.put("layout/activity_goods_new_header_0", Integer.valueOf(R.layout.activity_goods_new_header));
            // Boxed once and shared by the three keys that follow, so all three return the same
            // Integer object and the same value. Android gives same-named layout files in
            // qualified folders one shared constant, which is why the sw370dp, plain and sw240dp
            // variants all map here.
            Integer valueOf = Integer.valueOf(R.layout.activity_goods_new_item);
            // Keys carry the resource folder as written, qualifier included. A key starting
            // "layout-sw370dp/" matches only this entry, not the plain "layout/" key, so each
            // qualified folder holding this layout needs its own key.
            sKeys.put("layout-sw370dp/activity_goods_new_item_0", valueOf);
            sKeys.put("layout/activity_goods_new_item_0", valueOf);
            // The order of these three puts does not matter. Their keys differ, so none replaces
            // another, and HashMap keeps no insertion order.
            sKeys.put("layout-sw240dp/activity_goods_new_item_0", valueOf);
            // Separate from activity_goods_new_item above. This name ends in "items" and has one
            // key, in the plain folder only, with no sw-qualified variants.
            sKeys.put("layout/activity_goods_new_items_0", Integer.valueOf(R.layout.activity_goods_new_items));
            sKeys.put("layout/activity_goods_new_top_info_0", Integer.valueOf(R.layout.activity_goods_new_top_info));
            sKeys.put("layout/activity_layer_header_0", Integer.valueOf(R.layout.activity_layer_header));
            sKeys.put("layout/activity_login_by_password_0", Integer.valueOf(R.layout.activity_login_by_password));
            sKeys.put("layout/activity_login_by_sms_code_0", Integer.valueOf(R.layout.activity_login_by_sms_code));
            sKeys.put("layout/activity_login_find_password_0", Integer.valueOf(R.layout.activity_login_find_password));
            sKeys.put("layout/activity_login_success_by_code_and_set_pwd_0", Integer.valueOf(R.layout.activity_login_success_by_code_and_set_pwd));
            sKeys.put("layout/activity_look_machines_in_stock_0", Integer.valueOf(R.layout.activity_look_machines_in_stock));
            sKeys.put("layout/activity_machine_list_0", Integer.valueOf(R.layout.activity_machine_list));
            sKeys.put("layout/activity_mine_goods_comment_0", Integer.valueOf(R.layout.activity_mine_goods_comment));
            sKeys.put("layout/activity_modify_mobile_bind_new_number_0", Integer.valueOf(R.layout.activity_modify_mobile_bind_new_number));
            sKeys.put("layout/activity_modify_mobile_one_key_verify_0", Integer.valueOf(R.layout.activity_modify_mobile_one_key_verify));
            sKeys.put("layout/activity_my_comments_0", Integer.valueOf(R.layout.activity_my_comments));
            sKeys.put("layout/activity_my_coupon_history_list_0", Integer.valueOf(R.layout.activity_my_coupon_history_list));
            sKeys.put("layout/activity_my_coupon_list_0", Integer.valueOf(R.layout.activity_my_coupon_list));
            sKeys.put("layout/activity_new_user_welfare_0", Integer.valueOf(R.layout.activity_new_user_welfare));
            sKeys.put("layout/activity_other_fet_list_0", Integer.valueOf(R.layout.activity_other_fet_list));
            sKeys.put("layout/activity_post_type_list_0", Integer.valueOf(R.layout.activity_post_type_list));
            sKeys.put("layout/activity_posts_detail_bean_0", Integer.valueOf(R.layout.activity_posts_detail_bean));
            sKeys.put("layout/activity_posts_detail_finished_bean_0", Integer.valueOf(R.layout.activity_posts_detail_finished_bean));
            sKeys.put("layout/activity_prize_item_0", Integer.valueOf(R.layout.activity_prize_item));
            sKeys.put("layout/activity_prize_post_detail_0", Integer.valueOf(R.layout.activity_prize_post_detail));
            sKeys.put("layout/activity_publish_post_0", Integer.valueOf(R.layout.activity_publish_post));
            sKeys.put("layout/activity_publish_post_bottom_layout_0", Integer.valueOf(R.layout.activity_publish_post_bottom_layout));
            sKeys.put("layout/activity_publish_post_select_img_add_bean_0", Integer.valueOf(R.layout.activity_publish_post_select_img_add_bean));
            sKeys.put("layout/activity_publish_post_select_img_bean_0", Integer.valueOf(R.layout.activity_publish_post_select_img_bean));
            sKeys.put("layout/activity_qr_code_list_0", Integer.valueOf(R.layout.activity_qr_code_list));
            sKeys.put("layout/activity_questionnaire_detail_0", Integer.valueOf(R.layout.activity_questionnaire_detail));
            sKeys.put("layout/activity_questionnaire_list_0", Integer.valueOf(R.layout.activity_questionnaire_list));
            sKeys.put("layout/activity_reset_password_last_page_0", Integer.valueOf(R.layout.activity_reset_password_last_page));
            sKeys.put("layout/activity_reset_password_one_key_verify_0", Integer.valueOf(R.layout.activity_reset_password_one_key_verify));
            sKeys.put("layout/activity_retail_fet_change_0", Integer.valueOf(R.layout.activity_retail_fet_change));
            sKeys.put("layout/activity_search_goods_0", Integer.valueOf(R.layout.activity_search_goods));
            sKeys.put("layout/activity_search_goods_item_bean_0", Integer.valueOf(R.layout.activity_search_goods_item_bean));
            sKeys.put("layout/activity_search_goods_item_for_result_bean_0", Integer.valueOf(R.layout.activity_search_goods_item_for_result_bean));
            sKeys.put("layout/activity_search_goods_result_0", Integer.valueOf(R.layout.activity_search_goods_result));
            sKeys.put("layout/activity_search_input_0", Integer.valueOf(R.layout.activity_search_input));
            sKeys.put("layout/activity_search_result_for_home_0", Integer.valueOf(R.layout.activity_search_result_for_home));
            sKeys.put("layout/activity_search_result_look_all_for_home_0", Integer.valueOf(R.layout.activity_search_result_look_all_for_home));
            sKeys.put("layout/activity_select_recommend_goods_0", Integer.valueOf(R.layout.activity_select_recommend_goods));
            sKeys.put("layout/activity_switch_station_list_0", Integer.valueOf(R.layout.activity_switch_station_list));
            sKeys.put("layout/activity_task_center_0", Integer.valueOf(R.layout.activity_task_center));
            sKeys.put("layout/activity_task_prize_list_0", Integer.valueOf(R.layout.activity_task_prize_list));
            sKeys.put("layout/activity_task_prize_list_item_0", Integer.valueOf(R.layout.activity_task_prize_list_item));
            sKeys.put("layout/activity_taste_new_gift_0", Integer.valueOf(R.layout.activity_taste_new_gift));
            sKeys.put("layout/activity_taste_new_gift_detail_0", Integer.valueOf(R.layout.activity_taste_new_gift_detail));
            sKeys.put("layout/activity_taste_new_gift_detail_bottom_view_0", Integer.valueOf(R.layout.activity_taste_new_gift_detail_bottom_view));
            sKeys.put("layout/activity_taste_new_gift_detail_item_bean_0", Integer.valueOf(R.layout.activity_taste_new_gift_detail_item_bean));
            sKeys.put("layout/activity_taste_new_gift_detail_mid_view_0", Integer.valueOf(R.layout.activity_taste_new_gift_detail_mid_view));
            sKeys.put("layout/activity_taste_new_gift_detail_price_view_0", Integer.valueOf(R.layout.activity_taste_new_gift_detail_price_view));
            sKeys.put("layout/activity_taste_new_gift_detail_top_info_0", Integer.valueOf(R.layout.activity_taste_new_gift_detail_top_info));
            sKeys.put("layout/activity_taste_new_gift_goods_bean_0", Integer.valueOf(R.layout.activity_taste_new_gift_goods_bean));
            sKeys.put("layout/activity_taste_new_gift_header_0", Integer.valueOf(R.layout.activity_taste_new_gift_header));
            sKeys.put("layout/activity_taste_new_gift_item_bean_0", Integer.valueOf(R.layout.activity_taste_new_gift_item_bean));
            sKeys.put("layout/activity_taste_new_gift_level_0", Integer.valueOf(R.layout.activity_taste_new_gift_level));
            sKeys.put("layout/activity_taste_new_gift_level_bottom_bar_0", Integer.valueOf(R.layout.activity_taste_new_gift_level_bottom_bar));
            sKeys.put("layout/activity_taste_new_gift_level_card_0", Integer.valueOf(R.layout.activity_taste_new_gift_level_card));
            sKeys.put("layout/activity_taste_new_gift_level_item_0", Integer.valueOf(R.layout.activity_taste_new_gift_level_item));
            sKeys.put("layout/activity_taste_new_gift_level_nulllist_0", Integer.valueOf(R.layout.activity_taste_new_gift_level_nulllist));
            sKeys.put("layout/activity_taste_new_gift_top_info_0", Integer.valueOf(R.layout.activity_taste_new_gift_top_info));
            sKeys.put("layout/activity_taste_new_gift_top_info_level_0", Integer.valueOf(R.layout.activity_taste_new_gift_top_info_level));
            sKeys.put("layout/activity_test_center_item_bean_0", Integer.valueOf(R.layout.activity_test_center_item_bean));
            sKeys.put("layout/activity_test_center_list_bean_0", Integer.valueOf(R.layout.activity_test_center_list_bean));
            sKeys.put("layout/activity_test_center_market_bean_0", Integer.valueOf(R.layout.activity_test_center_market_bean));
            sKeys.put("layout/activity_test_center_market_item_bean_0", Integer.valueOf(R.layout.activity_test_center_market_item_bean));
            sKeys.put("layout/activity_test_center_top_info_bean_0", Integer.valueOf(R.layout.activity_test_center_top_info_bean));
            sKeys.put("layout/activity_test_demo_0", Integer.valueOf(R.layout.activity_test_demo));
            sKeys.put("layout/activity_test_history_item_bean_0", Integer.valueOf(R.layout.activity_test_history_item_bean));
            sKeys.put("layout/activity_test_product_center_0", Integer.valueOf(R.layout.activity_test_product_center));
            sKeys.put("layout/activity_test_product_history_0", Integer.valueOf(R.layout.activity_test_product_history));
            sKeys.put("layout/activity_topic_detail_header_0", Integer.valueOf(R.layout.activity_topic_detail_header));
            sKeys.put("layout/activity_topic_list_0", Integer.valueOf(R.layout.activity_topic_list));
            sKeys.put("layout/activity_validate_mobile_by_code_0", Integer.valueOf(R.layout.activity_validate_mobile_by_code));
            sKeys.put("layout/activity_view_page5_home_fragment_header_0", Integer.valueOf(R.layout.activity_view_page5_home_fragment_header));
            sKeys.put("layout/activity_view_page5_search_results_0", Integer.valueOf(R.layout.activity_view_page5_search_results));
            // A different layout from view_page5_search_results and
            // view_page5_home_fragment_header above. Lookup is exact string matching, so the
            // underscore before the 5 must match the file name as written.
            sKeys.put("layout/activity_view_page_5_forum_home_fragment_0", Integer.valueOf(R.layout.activity_view_page_5_forum_home_fragment));
            sKeys.put("layout/activity_wx_authorize_layout_0", Integer.valueOf(R.layout.activity_wx_authorize_layout));
            sKeys.put("layout/activity_wx_login_and_bind_mobile_0", Integer.valueOf(R.layout.activity_wx_login_and_bind_mobile));
            sKeys.put("layout/alert_cart_delete_goods_dialog_0", Integer.valueOf(R.layout.alert_cart_delete_goods_dialog));
            sKeys.put("layout/alert_cart_refresh_stock_dialog_0", Integer.valueOf(R.layout.alert_cart_refresh_stock_dialog));
            sKeys.put("layout/alert_convert_coupon_0", Integer.valueOf(R.layout.alert_convert_coupon));
            sKeys.put("layout/alert_log_out_dialog_layout_0", Integer.valueOf(R.layout.alert_log_out_dialog_layout));
            sKeys.put("layout/alert_machine_status_tips_dialog_0", Integer.valueOf(R.layout.alert_machine_status_tips_dialog));
            sKeys.put("layout/alert_order_stock_changed_dialog_0", Integer.valueOf(R.layout.alert_order_stock_changed_dialog));
            sKeys.put("layout/alert_plus_goods_dialog_0", Integer.valueOf(R.layout.alert_plus_goods_dialog));
            sKeys.put("layout/alert_sitee_info_dialog_0", Integer.valueOf(R.layout.alert_sitee_info_dialog));
            sKeys.put("layout/alert_user_level_tips_dialog_0", Integer.valueOf(R.layout.alert_user_level_tips_dialog));
            sKeys.put("layout/alert_view_pick_up_code_0", Integer.valueOf(R.layout.alert_view_pick_up_code));
            sKeys.put("layout/alert_view_red_packet_buy_success_0", Integer.valueOf(R.layout.alert_view_red_packet_buy_success));
            sKeys.put("layout/alert_view_refund_dialog_0", Integer.valueOf(R.layout.alert_view_refund_dialog));
            sKeys.put("layout/alert_view_refund_fail_dialog_0", Integer.valueOf(R.layout.alert_view_refund_fail_dialog));
            sKeys.put("layout/alert_view_welfare_receive_success_0", Integer.valueOf(R.layout.alert_view_welfare_receive_success));
            sKeys.put("layout/banner_custom_home_ad_layout_0", Integer.valueOf(R.layout.banner_custom_home_ad_layout));
            sKeys.put("layout/banner_custom_layout_0", Integer.valueOf(R.layout.banner_custom_layout));
            sKeys.put("layout/bottom_sheet_dialog_button_view_0", Integer.valueOf(R.layout.bottom_sheet_dialog_button_view));
            sKeys.put("layout/buy_goods_list_show_cover_view_0", Integer.valueOf(R.layout.buy_goods_list_show_cover_view));
            sKeys.put("layout/buy_goods_select_coupon_child_item_bean_0", Integer.valueOf(R.layout.buy_goods_select_coupon_child_item_bean));
            sKeys.put("layout/buy_goods_select_coupon_cover_view_0", Integer.valueOf(R.layout.buy_goods_select_coupon_cover_view));
            sKeys.put("layout/buy_goods_select_coupon_item_bean_0", Integer.valueOf(R.layout.buy_goods_select_coupon_item_bean));
            sKeys.put("layout/buy_goods_select_coupon_item_bean_content_view_0", Integer.valueOf(R.layout.buy_goods_select_coupon_item_bean_content_view));
            sKeys.put("layout/buy_goods_select_red_packet_child_item_bean_0", Integer.valueOf(R.layout.buy_goods_select_red_packet_child_item_bean));
            sKeys.put("layout/buy_goods_select_red_packet_item_bean_0", Integer.valueOf(R.layout.buy_goods_select_red_packet_item_bean));
            sKeys.put("layout/buy_goods_select_red_packet_item_bean_content_new_view_0", Integer.valueOf(R.layout.buy_goods_select_red_packet_item_bean_content_new_view));
            sKeys.put("layout/buy_goods_select_red_packet_item_bean_content_view_0", Integer.valueOf(R.layout.buy_goods_select_red_packet_item_bean_content_view));
            sKeys.put("layout/buy_goods_select_red_packet_list_item_bean_0", Integer.valueOf(R.layout.buy_goods_select_red_packet_list_item_bean));
            sKeys.put("layout/buy_red_packet_child_bean_0", Integer.valueOf(R.layout.buy_red_packet_child_bean));
            sKeys.put("layout/buy_red_packet_child_item_bean_0", Integer.valueOf(R.layout.buy_red_packet_child_item_bean));
            sKeys.put("layout/buy_red_packet_pay_way_bean_0", Integer.valueOf(R.layout.buy_red_packet_pay_way_bean));
            sKeys.put("layout/buy_red_packet_top_item_bean_0", Integer.valueOf(R.layout.buy_red_packet_top_item_bean));
            sKeys.put("layout/comment_bottom_bar_view_0", Integer.valueOf(R.layout.comment_bottom_bar_view));
            sKeys.put("layout/common_sheet_dialog_0", Integer.valueOf(R.layout.common_sheet_dialog));
            sKeys.put("layout/crab_legs_change_goods_area_0", Integer.valueOf(R.layout.crab_legs_change_goods_area));
            sKeys.put("layout/custom_fotter_item_bean_0", Integer.valueOf(R.layout.custom_fotter_item_bean));
            sKeys.put("layout/dialog_evaluate_goods_0", Integer.valueOf(R.layout.dialog_evaluate_goods));
            sKeys.put("layout/dialog_fragment_select_machine_0", Integer.valueOf(R.layout.dialog_fragment_select_machine));
            sKeys.put("layout/dialog_taste_new_test_card_entry_0", Integer.valueOf(R.layout.dialog_taste_new_test_card_entry));
            sKeys.put("layout/fans_say_ad_item_bean_0", Integer.valueOf(R.layout.fans_say_ad_item_bean));
            sKeys.put("layout/fans_say_home_layout_0", Integer.valueOf(R.layout.fans_say_home_layout));
            sKeys.put("layout/fans_say_item_bean_0", Integer.valueOf(R.layout.fans_say_item_bean));
            sKeys.put("layout/fans_say_item_header_bean_0", Integer.valueOf(R.layout.fans_say_item_header_bean));
            sKeys.put("layout/fans_say_item_home_bean_0", Integer.valueOf(R.layout.fans_say_item_home_bean));
            sKeys.put("layout/fet_article_comment_0", Integer.valueOf(R.layout.fet_article_comment));
            sKeys.put("layout/fet_article_comment_detail_0", Integer.valueOf(R.layout.fet_article_comment_detail));
            sKeys.put("layout/float_view_of_pick_up_0", Integer.valueOf(R.layout.float_view_of_pick_up));
            sKeys.put("layout/float_view_of_push_0", Integer.valueOf(R.layout.float_view_of_push));
            sKeys.put("layout/float_view_permission_introduce_0", Integer.valueOf(R.layout.float_view_permission_introduce));
            sKeys.put("layout/float_window_of_home_remind_0", Integer.valueOf(R.layout.float_window_of_home_remind));
            sKeys.put("layout/forum_fans_say_detail_0", Integer.valueOf(R.layout.forum_fans_say_detail));
            sKeys.put("layout/forum_fans_say_home_layout_0", Integer.valueOf(R.layout.forum_fans_say_home_layout));
            sKeys.put("layout/forum_goods_comment_layout_0", Integer.valueOf(R.layout.forum_goods_comment_layout));
            sKeys.put("layout/fragment_comments_already_0", Integer.valueOf(R.layout.fragment_comments_already));
            sKeys.put("layout/fragment_comments_to_be_0", Integer.valueOf(R.layout.fragment_comments_to_be));
            sKeys.put("layout/fragment_coupon_dialog_view_0", Integer.valueOf(R.layout.fragment_coupon_dialog_view));
            sKeys.put("layout/fragment_coupon_list_of_all_0", Integer.valueOf(R.layout.fragment_coupon_list_of_all));
            sKeys.put("layout/fragment_home_child_null_0", Integer.valueOf(R.layout.fragment_home_child_null));
            sKeys.put("layout/fullbrower_0", Integer.valueOf(R.layout.fullbrower));
            sKeys.put("layout/goods_detail_bottom_bar_0", Integer.valueOf(R.layout.goods_detail_bottom_bar));
            sKeys.put("layout/guide_page3_fragment_0", Integer.valueOf(R.layout.guide_page3_fragment));
            sKeys.put("layout/guide_page3_fragment_permission_options_0", Integer.valueOf(R.layout.guide_page3_fragment_permission_options));
            sKeys.put("layout/item_bean_questionnaire_0", Integer.valueOf(R.layout.item_bean_questionnaire));
            sKeys.put("layout/item_buy_goods_select_coupon_null_bean_0", Integer.valueOf(R.layout.item_buy_goods_select_coupon_null_bean));
            sKeys.put("layout/item_buy_goods_select_coupon_tab_title_bean_0", Integer.valueOf(R.layout.item_buy_goods_select_coupon_tab_title_bean));
            sKeys.put("layout/item_buy_goods_select_red_packet_tab_title_bean_0", Integer.valueOf(R.layout.item_buy_goods_select_red_packet_tab_title_bean));
            sKeys.put("layout/item_child_goods_express_order_0", Integer.valueOf(R.layout.item_child_goods_express_order));
            sKeys.put("layout/item_comment_detail_no_replay_bean_0", Integer.valueOf(R.layout.item_comment_detail_no_replay_bean));
            sKeys.put("layout/item_comment_detail_replay_bean_0", Integer.valueOf(R.layout.item_comment_detail_replay_bean));
            sKeys.put("layout/item_comment_detail_top_bean_0", Integer.valueOf(R.layout.item_comment_detail_top_bean));
            sKeys.put("layout/item_common_text_0", Integer.valueOf(R.layout.item_common_text));
            sKeys.put("layout/item_coupon_expired_bean_0", Integer.valueOf(R.layout.item_coupon_expired_bean));
            sKeys.put("layout/item_coupon_new_user_bean_0", Integer.valueOf(R.layout.item_coupon_new_user_bean));
            sKeys.put("layout/item_crab_legs_convert_record_0", Integer.valueOf(R.layout.item_crab_legs_convert_record));
            sKeys.put("layout/item_fet_list_bean_0", Integer.valueOf(R.layout.item_fet_list_bean));
            sKeys.put("layout/item_fold_goods_comment_bean_0", Integer.valueOf(R.layout.item_fold_goods_comment_bean));
            sKeys.put("layout/item_fold_goods_comment_tips_bean_0", Integer.valueOf(R.layout.item_fold_goods_comment_tips_bean));
            sKeys.put("layout/item_goods_comment_img_add_bean_0", Integer.valueOf(R.layout.item_goods_comment_img_add_bean));
            sKeys.put("layout/item_goods_comment_img_bean_0", Integer.valueOf(R.layout.item_goods_comment_img_bean));
            sKeys.put("layout/item_goods_detail_join_mix_bean_0", Integer.valueOf(R.layout.item_goods_detail_join_mix_bean));
            sKeys.put("layout/item_goods_evaluate_bean_0", Integer.valueOf(R.layout.item_goods_evaluate_bean));
            sKeys.put("layout/item_goods_evaluate_img_bean_0", Integer.valueOf(R.layout.item_goods_evaluate_img_bean));
            sKeys.put("layout/item_goods_evaluate_list_header_0", Integer.valueOf(R.layout.item_goods_evaluate_list_header));
            sKeys.put("layout/item_goods_evaluate_list_info_0", Integer.valueOf(R.layout.item_goods_evaluate_list_info));
            sKeys.put("layout/item_goods_evaluate_list_score_0", Integer.valueOf(R.layout.item_goods_evaluate_list_score));
            sKeys.put("layout/item_goods_evaluate_list_tab_bean_0", Integer.valueOf(R.layout.item_goods_evaluate_list_tab_bean));
            sKeys.put("layout/item_goods_evaluate_more_bean_0", Integer.valueOf(R.layout.item_goods_evaluate_more_bean));
            sKeys.put("layout/item_goods_one_buy_bean_0", Integer.valueOf(R.layout.item_goods_one_buy_bean));
            sKeys.put("layout/item_goods_order_detail_0", Integer.valueOf(R.layout.item_goods_order_detail));
            sKeys.put("layout/item_home_child_null_bean_0", Integer.valueOf(R.layout.item_home_child_null_bean));
            sKeys.put("layout/item_home_free_bean_0", Integer.valueOf(R.layout.item_home_free_bean));
            sKeys.put("layout/item_home_free_of_srp_bean_0", Integer.valueOf(R.layout.item_home_free_of_srp_bean));
            sKeys.put("layout/item_look_machines_in_stock_bean_0", Integer.valueOf(R.layout.item_look_machines_in_stock_bean));
            sKeys.put("layout/item_look_machines_no_stock_bean_0", Integer.valueOf(R.layout.item_look_machines_no_stock_bean));
            sKeys.put("layout/item_my_coupon_list_0", Integer.valueOf(R.layout.item_my_coupon_list));
            sKeys.put("layout/item_my_coupon_list_end_look_more_0", Integer.valueOf(R.layout.item_my_coupon_list_end_look_more));
            sKeys.put("layout/item_my_coupon_list_goods_bean_0", Integer.valueOf(R.layout.item_my_coupon_list_goods_bean));
            sKeys.put("layout/item_my_coupon_we_chat_guide_bean_0", Integer.valueOf(R.layout.item_my_coupon_we_chat_guide_bean));
            sKeys.put("layout/item_my_red_packet_0", Integer.valueOf(R.layout.item_my_red_packet));
            sKeys.put("layout/item_my_red_packet_list_to_buy_0", Integer.valueOf(R.layout.item_my_red_packet_list_to_buy));
            sKeys.put("layout/item_new_user_welfare_bottom_bean_0", Integer.valueOf(R.layout.item_new_user_welfare_bottom_bean));
            sKeys.put("layout/item_new_user_welfare_coupon_item_bean_0", Integer.valueOf(R.layout.item_new_user_welfare_coupon_item_bean));
            sKeys.put("layout/item_new_user_welfare_main_bean_0", Integer.valueOf(R.layout.item_new_user_welfare_main_bean));
            sKeys.put("layout/item_normal_comment_layout_0", Integer.valueOf(R.layout.item_normal_comment_layout));
            sKeys.put("layout/item_normal_fet_bean_0", Integer.valueOf(R.layout.item_normal_fet_bean));
            sKeys.put("layout/item_normal_fet_bean_for_qrcode_0", Integer.valueOf(R.layout.item_normal_fet_bean_for_qrcode));
            sKeys.put("layout/item_order_detail_status_address_bean_0", Integer.valueOf(R.layout.item_order_detail_status_address_bean));
            sKeys.put("layout/item_other_fet_bean_0", Integer.valueOf(R.layout.item_other_fet_bean));
            sKeys.put("layout/item_questionnaire_prize_0", Integer.valueOf(R.layout.item_questionnaire_prize));
            sKeys.put("layout/item_report_sheet_dialog_0", Integer.valueOf(R.layout.item_report_sheet_dialog));
            sKeys.put("layout/item_search_result_goods_bean_0", Integer.valueOf(R.layout.item_search_result_goods_bean));
            sKeys.put("layout/item_search_result_message_bean_0", Integer.valueOf(R.layout.item_search_result_message_bean));
            sKeys.put("layout/item_search_result_tab_title_bar_bean_0", Integer.valueOf(R.layout.item_search_result_tab_title_bar_bean));
            sKeys.put("layout/item_search_result_topic_bean_0", Integer.valueOf(R.layout.item_search_result_topic_bean));
            sKeys.put("layout/item_select_goods_bean_0", Integer.valueOf(R.layout.item_select_goods_bean));
            sKeys.put("layout/item_sheet_dialog_0", Integer.valueOf(R.layout.item_sheet_dialog));
            sKeys.put("layout/item_sheet_dialog_header_0", Integer.valueOf(R.layout.item_sheet_dialog_header));
            sKeys.put("layout/item_srp_code_goods_0", Integer.valueOf(R.layout.item_srp_code_goods));
            sKeys.put("layout/item_srp_code_goods_child_0", Integer.valueOf(R.layout.item_srp_code_goods_child));
            sKeys.put("layout/layout_satisfied_degree_0", Integer.valueOf(R.layout.layout_satisfied_degree));
            sKeys.put("layout/legs_rule_dialog_fragment_0", Integer.valueOf(R.layout.legs_rule_dialog_fragment));
            sKeys.put("layout/location_bar_view_0", Integer.valueOf(R.layout.location_bar_view));
            sKeys.put("layout/location_bar_view_home_0", Integer.valueOf(R.layout.location_bar_view_home));
            sKeys.put("layout/mall_item_coupon_bean_0", Integer.valueOf(R.layout.mall_item_coupon_bean));
            sKeys.put("layout/mall_item_coupon_list_0", Integer.valueOf(R.layout.mall_item_coupon_list));
            sKeys.put("layout/mall_item_detail_coupon_0", Integer.valueOf(R.layout.mall_item_detail_coupon));
            sKeys.put("layout/mall_item_detail_goods_cover_0", Integer.valueOf(R.layout.mall_item_detail_goods_cover));
            sKeys.put("layout/mall_item_detail_goods_info_0", Integer.valueOf(R.layout.mall_item_detail_goods_info));
            sKeys.put("layout/mall_item_detail_goods_param_0", Integer.valueOf(R.layout.mall_item_detail_goods_param));
            sKeys.put("layout/mall_item_goods_0", Integer.valueOf(R.layout.mall_item_goods));
            sKeys.put("layout/mall_item_goods_list_0", Integer.valueOf(R.layout.mall_item_goods_list));
            sKeys.put("layout/mall_item_top_info_0", Integer.valueOf(R.layout.mall_item_top_info));
            sKeys.put("layout/mix_detail_custom_child_bean_0", Integer.valueOf(R.layout.mix_detail_custom_child_bean));
            sKeys.put("layout/normal_null_bean_0", Integer.valueOf(R.layout.normal_null_bean));
            sKeys.put("layout/normal_top_search_layout_0", Integer.valueOf(R.layout.normal_top_search_layout));
            sKeys.put("layout/open_map_apps_dialog_0", Integer.valueOf(R.layout.open_map_apps_dialog));
            sKeys.put("layout/order_detail_bottom_bar_view_0", Integer.valueOf(R.layout.order_detail_bottom_bar_view));
            sKeys.put("layout/order_detail_bottom_bean_0", Integer.valueOf(R.layout.order_detail_bottom_bean));
            sKeys.put("layout/order_detail_price_info_bean_0", Integer.valueOf(R.layout.order_detail_price_info_bean));
            sKeys.put("layout/order_detail_sheet_dialog_0", Integer.valueOf(R.layout.order_detail_sheet_dialog));
            sKeys.put("layout/order_gift_goods_item_0", Integer.valueOf(R.layout.order_gift_goods_item));
            sKeys.put("layout/order_list_empty_view_bean_0", Integer.valueOf(R.layout.order_list_empty_view_bean));
            sKeys.put("layout/pay_way_dialog_0", Integer.valueOf(R.layout.pay_way_dialog));
            sKeys.put("layout/pick_up_code_goods_item_of_srp_0", Integer.valueOf(R.layout.pick_up_code_goods_item_of_srp));
            sKeys.put("layout/pick_up_code_item_of_srp_0", Integer.valueOf(R.layout.pick_up_code_item_of_srp));
            sKeys.put("layout/post_detail_goods_item_layout_0", Integer.valueOf(R.layout.post_detail_goods_item_layout));
            sKeys.put("layout/qrcode_detail_goods_item_bean_0", Integer.valueOf(R.layout.qrcode_detail_goods_item_bean));
            sKeys.put("layout/qrcode_detail_goods_item_child_bean_0", Integer.valueOf(R.layout.qrcode_detail_goods_item_child_bean));
            sKeys.put("layout/questionnaire_already_list_item_0", Integer.valueOf(R.layout.questionnaire_already_list_item));
            sKeys.put("layout/questionnaire_view_item_matrix_select_mult_done_0", Integer.valueOf(R.layout.questionnaire_view_item_matrix_select_mult_done));
            sKeys.put("layout/questionnaire_view_item_matrix_select_single_done_0", Integer.valueOf(R.layout.questionnaire_view_item_matrix_select_single_done));
            sKeys.put("layout/quna_code_card_0", Integer.valueOf(R.layout.quna_code_card));
            sKeys.put("layout/quna_qr_code_detail_0", Integer.valueOf(R.layout.quna_qr_code_detail));
            sKeys.put("layout/quna_qr_code_of_activation_0", Integer.valueOf(R.layout.quna_qr_code_of_activation));
            sKeys.put("layout/quna_qr_code_of_market_goods_info_0", Integer.valueOf(R.layout.quna_qr_code_of_market_goods_info));
            sKeys.put("layout/quna_request_finish_0", Integer.valueOf(R.layout.quna_request_finish));
            sKeys.put("layout/quna_request_out_goods_page_0", Integer.valueOf(R.layout.quna_request_out_goods_page));
            sKeys.put("layout/quna_request_out_goods_page_of_market_0", Integer.valueOf(R.layout.quna_request_out_goods_page_of_market));
            sKeys.put("layout/recommend_goods_item_bean_0", Integer.valueOf(R.layout.recommend_goods_item_bean));
            sKeys.put("layout/refund_reason_dialog_fragment_0", Integer.valueOf(R.layout.refund_reason_dialog_fragment));
            sKeys.put("layout/refund_reason_item_bean_0", Integer.valueOf(R.layout.refund_reason_item_bean));
            sKeys.put("layout/report_bottom_sheet_dialog_0", Integer.valueOf(R.layout.report_bottom_sheet_dialog));
            sKeys.put("layout/report_reason_sheet_dialog_0", Integer.valueOf(R.layout.report_reason_sheet_dialog));
            sKeys.put("layout/rv_item_space_view_0", Integer.valueOf(R.layout.rv_item_space_view));
            sKeys.put("layout/select_machine_item_bean_0", Integer.valueOf(R.layout.select_machine_item_bean));
            sKeys.put("layout/splash_goods_item_0", Integer.valueOf(R.layout.splash_goods_item));
            sKeys.put("layout/splash_goods_item_child_0", Integer.valueOf(R.layout.splash_goods_item_child));
            sKeys.put("layout/srp_detail_gift_child_0", Integer.valueOf(R.layout.srp_detail_gift_child));
            sKeys.put("layout/switch_station_city_bean_0", Integer.valueOf(R.layout.switch_station_city_bean));
            sKeys.put("layout/switch_station_item_bean_0", Integer.valueOf(R.layout.switch_station_item_bean));
            sKeys.put("layout/tab_view_of_srp_home_0", Integer.valueOf(R.layout.tab_view_of_srp_home));
            sKeys.put("layout/task_center_item_buy_goods_task_0", Integer.valueOf(R.layout.task_center_item_buy_goods_task));
            sKeys.put("layout/task_center_item_child_buy_goods_0", Integer.valueOf(R.layout.task_center_item_child_buy_goods));
            sKeys.put("layout/task_center_item_child_do_task_0", Integer.valueOf(R.layout.task_center_item_child_do_task));
            sKeys.put("layout/task_center_item_child_goods_bean_0", Integer.valueOf(R.layout.task_center_item_child_goods_bean));
            sKeys.put("layout/task_center_item_do_task_0", Integer.valueOf(R.layout.task_center_item_do_task));
            sKeys.put("layout/task_center_item_legs_change_0", Integer.valueOf(R.layout.task_center_item_legs_change));
            sKeys.put("layout/task_center_item_new_user_task_0", Integer.valueOf(R.layout.task_center_item_new_user_task));
            sKeys.put("layout/task_center_item_sign_in_0", Integer.valueOf(R.layout.task_center_item_sign_in));
            sKeys.put("layout/task_center_item_user_info_0", Integer.valueOf(R.layout.task_center_item_user_info));
            sKeys.put("layout/taste_point_price_layout_0", Integer.valueOf(R.layout.taste_point_price_layout));
            sKeys.put("layout/topic_item_bean_0", Integer.valueOf(R.layout.topic_item_bean));
            sKeys.put("layout/topic_label_item_bean_0", Integer.valueOf(R.layout.topic_label_item_bean));
            sKeys.put("layout/update_age_dialog_item_layout_0", Integer.valueOf(R.layout.update_age_dialog_item_layout));
            sKeys.put("layout/update_age_dialog_layout_0", Integer.valueOf(R.layout.update_age_dialog_layout));
            sKeys.put("layout/update_birthday_dialog_layout_0", Integer.valueOf(R.layout.update_birthday_dialog_layout));
            sKeys.put("layout/update_user_info_dialog_layout_0", Integer.valueOf(R.layout.update_user_info_dialog_layout));
            sKeys.put("layout/view_article_comment_item_mine_0", Integer.valueOf(R.layout.view_article_comment_item_mine));
            sKeys.put("layout/view_article_detail_bean_image_srp_0", Integer.valueOf(R.layout.view_article_detail_bean_image_srp));
            sKeys.put("layout/view_bottom_bar_confirm_order_0", Integer.valueOf(R.layout.view_bottom_bar_confirm_order));
            sKeys.put("layout/view_card_cxlb_0", Integer.valueOf(R.layout.view_card_cxlb));
            sKeys.put("layout/view_card_questionnaire_entry_0", Integer.valueOf(R.layout.view_card_questionnaire_entry));
            sKeys.put("layout/view_card_questionnaire_entry_gradient_0", Integer.valueOf(R.layout.view_card_questionnaire_entry_gradient));
            sKeys.put("layout/view_card_taste_goods_0", Integer.valueOf(R.layout.view_card_taste_goods));
            sKeys.put("layout/view_card_xppc_0", Integer.valueOf(R.layout.view_card_xppc));
            sKeys.put("layout/view_card_xptj_0", Integer.valueOf(R.layout.view_card_xptj));
            sKeys.put("layout/view_display_layer_0", Integer.valueOf(R.layout.view_display_layer));
            sKeys.put("layout/view_empty_0", Integer.valueOf(R.layout.view_empty));
            sKeys.put("layout/view_fet_comment_item_0", Integer.valueOf(R.layout.view_fet_comment_item));
            sKeys.put("layout/view_goods_order_item_0", Integer.valueOf(R.layout.view_goods_order_item));
            sKeys.put("layout/view_info_center_group_item_0", Integer.valueOf(R.layout.view_info_center_group_item));
            sKeys.put("layout/view_info_center_item_0", Integer.valueOf(R.layout.view_info_center_item));
            sKeys.put("layout/view_info_center_item_chat_0", Integer.valueOf(R.layout.view_info_center_item_chat));
            sKeys.put("layout/view_list_refresh_0", Integer.valueOf(R.layout.view_list_refresh));
            sKeys.put("layout/view_mine_item3_0", Integer.valueOf(R.layout.view_mine_item3));
            sKeys.put("layout/view_new_user_gift_0", Integer.valueOf(R.layout.view_new_user_gift));
            sKeys.put("layout/view_new_user_gift_coupon_0", Integer.valueOf(R.layout.view_new_user_gift_coupon));
            sKeys.put("layout/view_new_user_gift_coupon_child_0", Integer.valueOf(R.layout.view_new_user_gift_coupon_child));
            // The "_0" is appended after the full layout name even when the name already ends in a
            // number. The name view_new_user_gift_coupon_child_2 gives "..._child_2_0". To get the
            // name back, remove exactly the final "_0", not any trailing number.
            sKeys.put("layout/view_new_user_gift_coupon_child_2_0", Integer.valueOf(R.layout.view_new_user_gift_coupon_child_2));
            sKeys.put("layout/view_notice_bean_0", Integer.valueOf(R.layout.view_notice_bean));
            sKeys.put("layout/view_order_detail_bottom_bean_0", Integer.valueOf(R.layout.view_order_detail_bottom_bean));
            sKeys.put("layout/view_order_detail_coupon_bean_0", Integer.valueOf(R.layout.view_order_detail_coupon_bean));
            sKeys.put("layout/view_order_detail_express_bottom_bean_0", Integer.valueOf(R.layout.view_order_detail_express_bottom_bean));
            sKeys.put("layout/view_order_detail_express_list_bean_0", Integer.valueOf(R.layout.view_order_detail_express_list_bean));
            sKeys.put("layout/view_order_detail_express_list_item_bean_0", Integer.valueOf(R.layout.view_order_detail_express_list_item_bean));
            sKeys.put("layout/view_order_detail_express_user_info_bean_0", Integer.valueOf(R.layout.view_order_detail_express_user_info_bean));
            sKeys.put("layout/view_order_detail_goods_list_bean_0", Integer.valueOf(R.layout.view_order_detail_goods_list_bean));
            sKeys.put("layout/view_order_detail_receive_address_bean_0", Integer.valueOf(R.layout.view_order_detail_receive_address_bean));
            sKeys.put("layout/view_order_detail_red_packet_bottom_bean_0", Integer.valueOf(R.layout.view_order_detail_red_packet_bottom_bean));
            sKeys.put("layout/view_order_detail_red_packet_item_bean_0", Integer.valueOf(R.layout.view_order_detail_red_packet_item_bean));
            sKeys.put("layout/view_order_detail_red_packet_item_closed_bean_0", Integer.valueOf(R.layout.view_order_detail_red_packet_item_closed_bean));
            sKeys.put("layout/view_order_detail_red_packet_list_bean_0", Integer.valueOf(R.layout.view_order_detail_red_packet_list_bean));
            sKeys.put("layout/view_order_plus_goods_child_item_0", Integer.valueOf(R.layout.view_order_plus_goods_child_item));
            sKeys.put("layout/view_order_plus_goods_item_dialog_0", Integer.valueOf(R.layout.view_order_plus_goods_item_dialog));
            sKeys.put("layout/view_orders_list_item_bean_0", Integer.valueOf(R.layout.view_orders_list_item_bean));
            sKeys.put("layout/view_orders_list_received_item_bean_0", Integer.valueOf(R.layout.view_orders_list_received_item_bean));
            sKeys.put("layout/view_page4_my_topic_already_created_0", Integer.valueOf(R.layout.view_page4_my_topic_already_created));
            sKeys.put("layout/view_page4_my_topic_concern_0", Integer.valueOf(R.layout.view_page4_my_topic_concern));
            sKeys.put("layout/view_page4_my_topic_have_participated_0", Integer.valueOf(R.layout.view_page4_my_topic_have_participated));
            sKeys.put("layout/view_page_1_0", Integer.valueOf(R.layout.view_page_1));
            sKeys.put("layout/view_page_1_article_comment_0", Integer.valueOf(R.layout.view_page_1_article_comment));
            sKeys.put("layout/view_page_1_article_comment_detail_0", Integer.valueOf(R.layout.view_page_1_article_comment_detail));
            sKeys.put("layout/view_page_1_article_detail_fet_0", Integer.valueOf(R.layout.view_page_1_article_detail_fet));
            sKeys.put("layout/view_page_1_article_detail_srp_0", Integer.valueOf(R.layout.view_page_1_article_detail_srp));
            sKeys.put("layout/view_page_1_banner_view_0", Integer.valueOf(R.layout.view_page_1_banner_view));
            sKeys.put("layout/view_page_1_brand_list_view_0", Integer.valueOf(R.layout.view_page_1_brand_list_view));
            sKeys.put("layout/view_page_1_func_area_0", Integer.valueOf(R.layout.view_page_1_func_area));
            sKeys.put("layout/view_page_1_h5_area_0", Integer.valueOf(R.layout.view_page_1_h5_area));
            sKeys.put("layout/view_page_1_hot_news_view_0", Integer.valueOf(R.layout.view_page_1_hot_news_view));
            sKeys.put("layout/view_page_1_min_banner_view_0", Integer.valueOf(R.layout.view_page_1_min_banner_view));
            sKeys.put("layout/view_page_1_pre_code_item_0", Integer.valueOf(R.layout.view_page_1_pre_code_item));
            sKeys.put("layout/view_page_1_pre_code_view_0", Integer.valueOf(R.layout.view_page_1_pre_code_view));
            sKeys.put("layout/view_page_1_search_bar_top_0", Integer.valueOf(R.layout.view_page_1_search_bar_top));
            sKeys.put("layout/view_page_1_splash_goods_0", Integer.valueOf(R.layout.view_page_1_splash_goods));
            sKeys.put("layout/view_page_1_taste_new_view_0", Integer.valueOf(R.layout.view_page_1_taste_new_view));
            sKeys.put("layout/view_page_2_0", Integer.valueOf(R.layout.view_page_2));
            sKeys.put("layout/view_page_2_bottom_reduce_layout_0", Integer.valueOf(R.layout.view_page_2_bottom_reduce_layout));
            sKeys.put("layout/view_page_2_bought_goods_area_0", Integer.valueOf(R.layout.view_page_2_bought_goods_area));
            sKeys.put("layout/view_page_2_fet_search_0", Integer.valueOf(R.layout.view_page_2_fet_search));
            sKeys.put("layout/view_page_2_fet_search_result_0", Integer.valueOf(R.layout.view_page_2_fet_search_result));
            sKeys.put("layout/view_page_2_new_goods_area_0", Integer.valueOf(R.layout.view_page_2_new_goods_area));
            sKeys.put("layout/view_page_2_new_goods_item_0", Integer.valueOf(R.layout.view_page_2_new_goods_item));
            sKeys.put("layout/view_page_2_top_coupon_layout_0", Integer.valueOf(R.layout.view_page_2_top_coupon_layout));
            sKeys.put("layout/view_page_2_top_fet_info_layout_0", Integer.valueOf(R.layout.view_page_2_top_fet_info_layout));
            sKeys.put("layout/view_page_3_0", Integer.valueOf(R.layout.view_page_3));
            sKeys.put("layout/view_page_3_refund_cover_view_0", Integer.valueOf(R.layout.view_page_3_refund_cover_view));
            sKeys.put("layout/view_page_3_refund_cover_view_item_0", Integer.valueOf(R.layout.view_page_3_refund_cover_view_item));
            sKeys.put("layout/view_page_3_refund_new_0", Integer.valueOf(R.layout.view_page_3_refund_new));
            sKeys.put("layout/view_page_3_refund_new_goods_card_0", Integer.valueOf(R.layout.view_page_3_refund_new_goods_card));
            sKeys.put("layout/view_page_3_refund_of_express_0", Integer.valueOf(R.layout.view_page_3_refund_of_express));
            sKeys.put("layout/view_page_3_shopping_cart_0", Integer.valueOf(R.layout.view_page_3_shopping_cart));
            sKeys.put("layout/view_page_3_shopping_cart_pay_express_success_0", Integer.valueOf(R.layout.view_page_3_shopping_cart_pay_express_success));
            sKeys.put("layout/view_page_3_shopping_cart_pay_success_0", Integer.valueOf(R.layout.view_page_3_shopping_cart_pay_success));
            sKeys.put("layout/view_page_4_0", Integer.valueOf(R.layout.view_page_4));
            sKeys.put("layout/view_page_4_about_0", Integer.valueOf(R.layout.view_page_4_about));
            sKeys.put("layout/view_page_4_address_0", Integer.valueOf(R.layout.view_page_4_address));
            sKeys.put("layout/view_page_4_address_add_0", Integer.valueOf(R.layout.view_page_4_address_add));
            sKeys.put("layout/view_page_4_address_edit_0", Integer.valueOf(R.layout.view_page_4_address_edit));
            sKeys.put("layout/view_page_4_address_item_0", Integer.valueOf(R.layout.view_page_4_address_item));
            sKeys.put("layout/view_page_4_brand_zone_item_0", Integer.valueOf(R.layout.view_page_4_brand_zone_item));
            sKeys.put("layout/view_page_4_brand_zone_search_list_head_0", Integer.valueOf(R.layout.view_page_4_brand_zone_search_list_head));
            sKeys.put("layout/view_page_4_brand_zone_search_list_item_0", Integer.valueOf(R.layout.view_page_4_brand_zone_search_list_item));
            sKeys.put("layout/view_page_4_chat_item_friend_image_0", Integer.valueOf(R.layout.view_page_4_chat_item_friend_image));
            sKeys.put("layout/view_page_4_chat_item_friend_text_0", Integer.valueOf(R.layout.view_page_4_chat_item_friend_text));
            sKeys.put("layout/view_page_4_chat_item_me_image_0", Integer.valueOf(R.layout.view_page_4_chat_item_me_image));
            sKeys.put("layout/view_page_4_chat_item_me_text_0", Integer.valueOf(R.layout.view_page_4_chat_item_me_text));
            sKeys.put("layout/view_page_4_chat_item_time_0", Integer.valueOf(R.layout.view_page_4_chat_item_time));
            sKeys.put("layout/view_page_4_comment_detail_content_item_bean_0", Integer.valueOf(R.layout.view_page_4_comment_detail_content_item_bean));
            sKeys.put("layout/view_page_4_comment_detail_goods_item_bean_0", Integer.valueOf(R.layout.view_page_4_comment_detail_goods_item_bean));
            sKeys.put("layout/view_page_4_comment_detail_options_item_bean_0", Integer.valueOf(R.layout.view_page_4_comment_detail_options_item_bean));
            sKeys.put("layout/view_page_4_comment_detail_star_item_bean_0", Integer.valueOf(R.layout.view_page_4_comment_detail_star_item_bean));
            sKeys.put("layout/view_page_4_comments_already_item_0", Integer.valueOf(R.layout.view_page_4_comments_already_item));
            sKeys.put("layout/view_page_4_comments_to_be_item_0", Integer.valueOf(R.layout.view_page_4_comments_to_be_item));
            sKeys.put("layout/view_page_4_crab_legs_history_0", Integer.valueOf(R.layout.view_page_4_crab_legs_history));
            sKeys.put("layout/view_page_4_crab_legs_history_bean_0", Integer.valueOf(R.layout.view_page_4_crab_legs_history_bean));
            sKeys.put("layout/view_page_4_crab_legs_history_header_bean_0", Integer.valueOf(R.layout.view_page_4_crab_legs_history_header_bean));
            sKeys.put("layout/view_page_4_do_goods_comment_0", Integer.valueOf(R.layout.view_page_4_do_goods_comment));
            sKeys.put("layout/view_page_4_express_details_0", Integer.valueOf(R.layout.view_page_4_express_details));
            sKeys.put("layout/view_page_4_follow_list_item_0", Integer.valueOf(R.layout.view_page_4_follow_list_item));
            sKeys.put("layout/view_page_4_follower_list_item_0", Integer.valueOf(R.layout.view_page_4_follower_list_item));
            sKeys.put("layout/view_page_4_header_0", Integer.valueOf(R.layout.view_page_4_header));
            sKeys.put("layout/view_page_4_my_orders_0", Integer.valueOf(R.layout.view_page_4_my_orders));
            sKeys.put("layout/view_page_4_my_topic_0", Integer.valueOf(R.layout.view_page_4_my_topic));
            sKeys.put("layout/view_page_4_order_detail_of_express_new_0", Integer.valueOf(R.layout.view_page_4_order_detail_of_express_new));
            sKeys.put("layout/view_page_4_order_detail_of_market_0", Integer.valueOf(R.layout.view_page_4_order_detail_of_market));
            sKeys.put("layout/view_page_4_order_detail_of_red_packet_0", Integer.valueOf(R.layout.view_page_4_order_detail_of_red_packet));
            sKeys.put("layout/view_page_4_order_detail_of_srp_0", Integer.valueOf(R.layout.view_page_4_order_detail_of_srp));
            sKeys.put("layout/view_page_4_pre_code_item_0", Integer.valueOf(R.layout.view_page_4_pre_code_item));
            sKeys.put("layout/view_page_4_pre_code_view_0", Integer.valueOf(R.layout.view_page_4_pre_code_view));
            sKeys.put("layout/view_page_4_privacy_set_0", Integer.valueOf(R.layout.view_page_4_privacy_set));
            sKeys.put("layout/view_page_4_questionnaire_view_item_matrix_select_mult_0", Integer.valueOf(R.layout.view_page_4_questionnaire_view_item_matrix_select_mult));
            sKeys.put("layout/view_page_4_questionnaire_view_item_matrix_select_single_0", Integer.valueOf(R.layout.view_page_4_questionnaire_view_item_matrix_select_single));
            sKeys.put("layout/view_page_4_security_0", Integer.valueOf(R.layout.view_page_4_security));
            sKeys.put("layout/view_page_4_select_address_0", Integer.valueOf(R.layout.view_page_4_select_address));
            sKeys.put("layout/view_page_4_setting_0", Integer.valueOf(R.layout.view_page_4_setting));
            sKeys.put("layout/view_page_4_user_center_0", Integer.valueOf(R.layout.view_page_4_user_center));
            sKeys.put("layout/view_page_4_user_center_list_header_0", Integer.valueOf(R.layout.view_page_4_user_center_list_header));
            sKeys.put("layout/view_page_4_user_center_list_item_fet_0", Integer.valueOf(R.layout.view_page_4_user_center_list_item_fet));
            sKeys.put("layout/view_page_4_user_center_list_item_map_0", Integer.valueOf(R.layout.view_page_4_user_center_list_item_map));
            sKeys.put("layout/view_page_4_user_center_list_item_normal_0", Integer.valueOf(R.layout.view_page_4_user_center_list_item_normal));
            sKeys.put("layout/view_page_4_userinfo_0", Integer.valueOf(R.layout.view_page_4_userinfo));
            sKeys.put("layout/view_page_4_userinfo_username_edit_0", Integer.valueOf(R.layout.view_page_4_userinfo_username_edit));
            sKeys.put("layout/view_page_error_view_0", Integer.valueOf(R.layout.view_page_error_view));
            sKeys.put("layout/view_receive_coupon_and_red_packet_dialog_0", Integer.valueOf(R.layout.view_receive_coupon_and_red_packet_dialog));
            sKeys.put("layout/view_replay_pop_0", Integer.valueOf(R.layout.view_replay_pop));
            sKeys.put("layout/view_retail_fet_change_city_item_0", Integer.valueOf(R.layout.view_retail_fet_change_city_item));
            sKeys.put("layout/view_retail_fet_list_item_tips_title_0", Integer.valueOf(R.layout.view_retail_fet_list_item_tips_title));
            sKeys.put("layout/view_retail_fet_list_item_title_0", Integer.valueOf(R.layout.view_retail_fet_list_item_title));
            sKeys.put("layout/view_retail_fet_top_space_bean_0", Integer.valueOf(R.layout.view_retail_fet_top_space_bean));
            sKeys.put("layout/view_shopping_cart_bottom_0", Integer.valueOf(R.layout.view_shopping_cart_bottom));
            sKeys.put("layout/view_shopping_cart_box_item_0", Integer.valueOf(R.layout.view_shopping_cart_box_item));
            sKeys.put("layout/view_shopping_cart_content_0", Integer.valueOf(R.layout.view_shopping_cart_content));
            sKeys.put("layout/view_shopping_cart_cover_view_split_pay_0", Integer.valueOf(R.layout.view_shopping_cart_cover_view_split_pay));
            sKeys.put("layout/view_shopping_cart_cover_view_split_pay_item_0", Integer.valueOf(R.layout.view_shopping_cart_cover_view_split_pay_item));
            sKeys.put("layout/view_shopping_cart_expired_item_0", Integer.valueOf(R.layout.view_shopping_cart_expired_item));
            sKeys.put("layout/view_shopping_cart_fet_child_item_0", Integer.valueOf(R.layout.view_shopping_cart_fet_child_item));
            sKeys.put("layout/view_shopping_cart_fet_parent_item_0", Integer.valueOf(R.layout.view_shopping_cart_fet_parent_item));
            sKeys.put("layout/view_shopping_cart_good_expired_item_0", Integer.valueOf(R.layout.view_shopping_cart_good_expired_item));
            sKeys.put("layout/view_shopping_cart_good_normal_child_item_0", Integer.valueOf(R.layout.view_shopping_cart_good_normal_child_item));
            sKeys.put("layout/view_shopping_cart_good_normal_item_0", Integer.valueOf(R.layout.view_shopping_cart_good_normal_item));
            sKeys.put("layout/view_shopping_cart_good_single_item_0", Integer.valueOf(R.layout.view_shopping_cart_good_single_item));
            sKeys.put("layout/view_shopping_cart_order_ad_bean_0", Integer.valueOf(R.layout.view_shopping_cart_order_ad_bean));
            sKeys.put("layout/view_shopping_cart_order_articles_top_0", Integer.valueOf(R.layout.view_shopping_cart_order_articles_top));
            sKeys.put("layout/view_shopping_cart_order_coupon_bean_0", Integer.valueOf(R.layout.view_shopping_cart_order_coupon_bean));
            sKeys.put("layout/view_shopping_cart_order_coupon_express_bean_0", Integer.valueOf(R.layout.view_shopping_cart_order_coupon_express_bean));
            sKeys.put("layout/view_shopping_cart_order_express_header_0", Integer.valueOf(R.layout.view_shopping_cart_order_express_header));
            sKeys.put("layout/view_shopping_cart_order_extra_goods_0", Integer.valueOf(R.layout.view_shopping_cart_order_extra_goods));
            sKeys.put("layout/view_shopping_cart_order_extra_goods_child_0", Integer.valueOf(R.layout.view_shopping_cart_order_extra_goods_child));
            sKeys.put("layout/view_shopping_cart_order_extra_goods_no_stock_bean_0", Integer.valueOf(R.layout.view_shopping_cart_order_extra_goods_no_stock_bean));
            sKeys.put("layout/view_shopping_cart_order_goods_card_0", Integer.valueOf(R.layout.view_shopping_cart_order_goods_card));
            sKeys.put("layout/view_shopping_cart_order_goods_card_of_task_0", Integer.valueOf(R.layout.view_shopping_cart_order_goods_card_of_task));
            sKeys.put("layout/view_shopping_cart_order_goods_child_item_0", Integer.valueOf(R.layout.view_shopping_cart_order_goods_child_item));
            sKeys.put("layout/view_shopping_cart_order_goods_item_0", Integer.valueOf(R.layout.view_shopping_cart_order_goods_item));
            // The trailing 11 is part of the layout name, so the key ends "item11_0". It does not
            // collide with the view_shopping_cart_order_goods_item key just above.
            sKeys.put("layout/view_shopping_cart_order_goods_item11_0", Integer.valueOf(R.layout.view_shopping_cart_order_goods_item11));
            sKeys.put("layout/view_shopping_cart_order_goods_popup_item_0", Integer.valueOf(R.layout.view_shopping_cart_order_goods_popup_item));
            sKeys.put("layout/view_shopping_cart_order_goods_sturt_item_0", Integer.valueOf(R.layout.view_shopping_cart_order_goods_sturt_item));
            sKeys.put("layout/view_shopping_cart_order_legs_rule_bean_0", Integer.valueOf(R.layout.view_shopping_cart_order_legs_rule_bean));
            sKeys.put("layout/view_shopping_cart_order_legs_rule_goods_item_0", Integer.valueOf(R.layout.view_shopping_cart_order_legs_rule_goods_item));
            sKeys.put("layout/view_shopping_cart_order_other_coupon_0", Integer.valueOf(R.layout.view_shopping_cart_order_other_coupon));
            sKeys.put("layout/view_shopping_cart_order_pay_way_item_bean_0", Integer.valueOf(R.layout.view_shopping_cart_order_pay_way_item_bean));
            sKeys.put("layout/view_shopping_cart_order_plus_goods_0", Integer.valueOf(R.layout.view_shopping_cart_order_plus_goods));
            sKeys.put("layout/view_shopping_cart_order_point_bean_0", Integer.valueOf(R.layout.view_shopping_cart_order_point_bean));
            sKeys.put("layout/view_shopping_cart_order_red_packet_content_item_bean_0", Integer.valueOf(R.layout.view_shopping_cart_order_red_packet_content_item_bean));
            sKeys.put("layout/view_shopping_cart_order_red_packet_content_new_item_bean_0", Integer.valueOf(R.layout.view_shopping_cart_order_red_packet_content_new_item_bean));
            sKeys.put("layout/view_shopping_cart_order_red_packet_item_bean_0", Integer.valueOf(R.layout.view_shopping_cart_order_red_packet_item_bean));
            sKeys.put("layout/view_shopping_cart_order_red_packet_to_buy_item_bean_0", Integer.valueOf(R.layout.view_shopping_cart_order_red_packet_to_buy_item_bean));
            sKeys.put("layout/view_shopping_cart_order_rp_child_bean_0", Integer.valueOf(R.layout.view_shopping_cart_order_rp_child_bean));
            sKeys.put("layout/view_shopping_cart_order_srp_header_bean_0", Integer.valueOf(R.layout.view_shopping_cart_order_srp_header_bean));
            sKeys.put("layout/view_shopping_cart_order_taste_gift_item_0", Integer.valueOf(R.layout.view_shopping_cart_order_taste_gift_item));
            sKeys.put("layout/view_sku_item_bean_0", Integer.valueOf(R.layout.view_sku_item_bean));
            sKeys.put("layout/view_skuad_item_bean_0", Integer.valueOf(R.layout.view_skuad_item_bean));
            sKeys.put("layout/view_splash_advertise_0", Integer.valueOf(R.layout.view_splash_advertise));
            sKeys.put("layout/view_srp_detail_fet_switch_0", Integer.valueOf(R.layout.view_srp_detail_fet_switch));
            sKeys.put("layout/view_srp_mix_item_0", Integer.valueOf(R.layout.view_srp_mix_item));
            sKeys.put("layout/view_srp_sku_item_goods_labels_layout_0", Integer.valueOf(R.layout.view_srp_sku_item_goods_labels_layout));
            sKeys.put("layout/view_srp_sku_item_goods_price_layout_0", Integer.valueOf(R.layout.view_srp_sku_item_goods_price_layout));
            sKeys.put("layout/view_srp_type_item_0", Integer.valueOf(R.layout.view_srp_type_item));
            sKeys.put("layout/view_wx_follow_layout_0", Integer.valueOf(R.layout.view_wx_follow_layout));
            // Last of the 499 puts, one per key, matching the size given at construction. When a
            // layout is renamed, its key and the constant on the right must change together;
            // otherwise get returns null for the new name.
            sKeys.put("layout/view_wx_follow_layout_rect_0", Integer.valueOf(R.layout.view_wx_follow_layout_rect));
        }
    }
}
