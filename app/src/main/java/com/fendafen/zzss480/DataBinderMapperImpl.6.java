package com.fendafen.zzss480;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftDetailPriceViewBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftDetailTopInfoBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftGoodsBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftHeaderBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftLevelBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftLevelBottomBarBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftLevelCardBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftLevelItemBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftLevelNulllistBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftTopInfoBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftTopInfoLevelBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTestCenterItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTestCenterListBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTestCenterMarketBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTestCenterMarketItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTestCenterTopInfoBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTestDemoBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTestHistoryItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTestProductCenterBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTestProductHistoryBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTopicDetailHeaderBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTopicListBindingImpl;
import com.fendafen.zzss480.databinding.ActivityValidateMobileByCodeBindingImpl;
import com.fendafen.zzss480.databinding.ActivityViewPage5ForumHomeFragmentBindingImpl;
import com.fendafen.zzss480.databinding.ActivityViewPage5HomeFragmentHeaderBindingImpl;
import com.fendafen.zzss480.databinding.ActivityViewPage5SearchResultsBindingImpl;
import com.fendafen.zzss480.databinding.ActivityWxAuthorizeLayoutBindingImpl;
import com.fendafen.zzss480.databinding.ActivityWxLoginAndBindMobileBindingImpl;
import com.fendafen.zzss480.databinding.AlertCartDeleteGoodsDialogBindingImpl;
import com.fendafen.zzss480.databinding.AlertCartRefreshStockDialogBindingImpl;
import com.fendafen.zzss480.databinding.AlertConvertCouponBindingImpl;
import com.fendafen.zzss480.databinding.AlertLogOutDialogLayoutBindingImpl;
import com.fendafen.zzss480.databinding.AlertMachineStatusTipsDialogBindingImpl;
import com.fendafen.zzss480.databinding.AlertOrderStockChangedDialogBindingImpl;
import com.fendafen.zzss480.databinding.AlertPlusGoodsDialogBindingImpl;
import com.fendafen.zzss480.databinding.AlertSiteeInfoDialogBindingImpl;
import com.fendafen.zzss480.databinding.AlertUserLevelTipsDialogBindingImpl;
import com.fendafen.zzss480.databinding.AlertViewPickUpCodeBindingImpl;
import com.fendafen.zzss480.databinding.AlertViewRedPacketBuySuccessBindingImpl;
import com.fendafen.zzss480.databinding.AlertViewRefundDialogBindingImpl;
import com.fendafen.zzss480.databinding.AlertViewRefundFailDialogBindingImpl;
import com.fendafen.zzss480.databinding.AlertViewWelfareReceiveSuccessBindingImpl;
import com.fendafen.zzss480.databinding.BannerCustomHomeAdLayoutBindingImpl;
import com.fendafen.zzss480.databinding.BannerCustomLayoutBindingImpl;
import com.fendafen.zzss480.databinding.BottomSheetDialogButtonViewBindingImpl;
import com.fendafen.zzss480.databinding.BuyGoodsListShowCoverViewBindingImpl;
import com.fendafen.zzss480.databinding.BuyGoodsSelectCouponChildItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.BuyGoodsSelectCouponCoverViewBindingImpl;
import com.fendafen.zzss480.databinding.BuyGoodsSelectCouponItemBeanBindingImpl;

// Maps layout IDs to their generated binding implementations and checks each layout tag
// before creating the binding.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds bindings for internal ids 101 through 150 only. Each id is tied to exactly one layout,
   * and the root view's tag must name that same layout before a binding is created. A new binding
   * object is constructed on every call; nothing is cached or reused between calls.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids here run in sorted order of layout file name, not binding class name. Any
    // id-to-layout pairing changed here must stay in step with whatever supplies internalId, or a
    // valid view will be rejected by the tag check below.
    switch (internalId) {
      case 101:
        // The literal is the receiver of equals, so a root view with no tag (a null tag) gives
        // false and reaches the throw with "Received: null" instead of causing a
        // NullPointerException. Only the "_0" form of the tag is accepted. A root tagged with any
        // other suffix for the same layout also throws.
        if (!"layout/activity_taste_new_gift_detail_price_view_0".equals(tag)) {
          // Throwing here stops a binding from being built over a view tree inflated from a
          // different layout, whose children would not match what this binding class reads. The
          // message names the expected layout without its "layout/" prefix and "_0" suffix, then
          // appends the tag actually found.
          throw new IllegalArgumentException("The tag for activity_taste_new_gift_detail_price_view is invalid. Received: "
              + tag);
        }
        // The tag has already been checked at this point, so the constructor only ever receives a
        // root view carrying this layout's tag.
        return new ActivityTasteNewGiftDetailPriceViewBindingImpl(component, view);
      case 102:
        if (!"layout/activity_taste_new_gift_detail_top_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_taste_new_gift_detail_top_info is invalid. Received: "
              + tag);
        }
        return new ActivityTasteNewGiftDetailTopInfoBindingImpl(component, view);
      case 103:
        if (!"layout/activity_taste_new_gift_goods_bean_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_taste_new_gift_goods_bean is invalid. Received: "
              + tag);
        }
        return new ActivityTasteNewGiftGoodsBeanBindingImpl(component, view);
      case 104:
        if (!"layout/activity_taste_new_gift_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_taste_new_gift_header is invalid. Received: "
              + tag);
        }
        return new ActivityTasteNewGiftHeaderBindingImpl(component, view);
      case 105:
        if (!"layout/activity_taste_new_gift_item_bean_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_taste_new_gift_item_bean is invalid. Received: "
              + tag);
        }
        return new ActivityTasteNewGiftItemBeanBindingImpl(component, view);
      case 106:
        if (!"layout/activity_taste_new_gift_level_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_taste_new_gift_level is invalid. Received: "
              + tag);
        }
        return new ActivityTasteNewGiftLevelBindingImpl(component, view);
      case 107:
        if (!"layout/activity_taste_new_gift_level_bottom_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_taste_new_gift_level_bottom_bar is invalid. Received: "
              + tag);
        }
        return new ActivityTasteNewGiftLevelBottomBarBindingImpl(component, view);
      case 108:
        // The comparison is exact and case-sensitive, so the literal must keep the layout name's
        // "nulllist" spelling as it stands. A one-character difference in either place makes every
        // inflation of this layout throw.
        if (!"layout/activity_taste_new_gift_level_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_taste_new_gift_level_card is invalid. Received: "
              + tag);
        }
        return new ActivityTasteNewGiftLevelCardBindingImpl(component, view);
      case 109:
        if (!"layout/activity_taste_new_gift_level_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_taste_new_gift_level_item is invalid. Received: "
              + tag);
        }
        return new ActivityTasteNewGiftLevelItemBindingImpl(component, view);
      case 110:
        if (!"layout/activity_taste_new_gift_level_nulllist_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_taste_new_gift_level_nulllist is invalid. Received: "
              + tag);
        }
        return new ActivityTasteNewGiftLevelNulllistBindingImpl(component, view);
      // The binding class name drops the underscore between "page" and "5", but the tag literal
      // keeps it. The tag must match the layout file name, not the class name, so renaming one
      // without the other breaks this case.
      case 111:
        if (!"layout/activity_taste_new_gift_top_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_taste_new_gift_top_info is invalid. Received: "
              + tag);
        }
        return new ActivityTasteNewGiftTopInfoBindingImpl(component, view);
      case 112:
        if (!"layout/activity_taste_new_gift_top_info_level_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_taste_new_gift_top_info_level is invalid. Received: "
              + tag);
        }
        return new ActivityTasteNewGiftTopInfoLevelBindingImpl(component, view);
      case 113:
        if (!"layout/activity_test_center_item_bean_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_test_center_item_bean is invalid. Received: "
              + tag);
        }
        return new ActivityTestCenterItemBeanBindingImpl(component, view);
      case 114:
        if (!"layout/activity_test_center_list_bean_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_test_center_list_bean is invalid. Received: "
              + tag);
        }
        return new ActivityTestCenterListBeanBindingImpl(component, view);
      case 115:
        if (!"layout/activity_test_center_market_bean_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_test_center_market_bean is invalid. Received: "
              + tag);
        }
        return new ActivityTestCenterMarketBeanBindingImpl(component, view);
      case 116:
        if (!"layout/activity_test_center_market_item_bean_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_test_center_market_item_bean is invalid. Received: "
              + tag);
        }
        return new ActivityTestCenterMarketItemBeanBindingImpl(component, view);
      case 117:
        if (!"layout/activity_test_center_top_info_bean_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_test_center_top_info_bean is invalid. Received: "
              + tag);
        }
        return new ActivityTestCenterTopInfoBeanBindingImpl(component, view);
      case 118:
        if (!"layout/activity_test_demo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_test_demo is invalid. Received: " + tag);
        }
        return new ActivityTestDemoBindingImpl(component, view);
      case 119:
        if (!"layout/activity_test_history_item_bean_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_test_history_item_bean is invalid. Received: "
              + tag);
        }
        return new ActivityTestHistoryItemBeanBindingImpl(component, view);
      case 120:
        if (!"layout/activity_test_product_center_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_test_product_center is invalid. Received: "
              + tag);
        }
        return new ActivityTestProductCenterBindingImpl(component, view);
      case 121:
        if (!"layout/activity_test_product_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_test_product_history is invalid. Received: "
              + tag);
        }
        return new ActivityTestProductHistoryBindingImpl(component, view);
      case 122:
        if (!"layout/activity_topic_detail_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_topic_detail_header is invalid. Received: "
              + tag);
        }
        return new ActivityTopicDetailHeaderBindingImpl(component, view);
      case 123:
        if (!"layout/activity_topic_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_topic_list is invalid. Received: " + tag);
        }
        return new ActivityTopicListBindingImpl(component, view);
      case 124:
        if (!"layout/activity_validate_mobile_by_code_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_validate_mobile_by_code is invalid. Received: "
              + tag);
        }
        return new ActivityValidateMobileByCodeBindingImpl(component, view);
      case 125:
        if (!"layout/activity_view_page5_home_fragment_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_view_page5_home_fragment_header is invalid. Received: "
              + tag);
        }
        return new ActivityViewPage5HomeFragmentHeaderBindingImpl(component, view);
      case 126:
        if (!"layout/activity_view_page5_search_results_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_view_page5_search_results is invalid. Received: "
              + tag);
        }
        return new ActivityViewPage5SearchResultsBindingImpl(component, view);
      case 127:
        if (!"layout/activity_view_page_5_forum_home_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_view_page_5_forum_home_fragment is invalid. Received: "
              + tag);
        }
        return new ActivityViewPage5ForumHomeFragmentBindingImpl(component, view);
      case 128:
        if (!"layout/activity_wx_authorize_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wx_authorize_layout is invalid. Received: "
              + tag);
        }
        return new ActivityWxAuthorizeLayoutBindingImpl(component, view);
      case 129:
        if (!"layout/activity_wx_login_and_bind_mobile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wx_login_and_bind_mobile is invalid. Received: "
              + tag);
        }
        return new ActivityWxLoginAndBindMobileBindingImpl(component, view);
      case 130:
        if (!"layout/alert_cart_delete_goods_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_cart_delete_goods_dialog is invalid. Received: "
              + tag);
        }
        return new AlertCartDeleteGoodsDialogBindingImpl(component, view);
      case 131:
        if (!"layout/alert_cart_refresh_stock_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_cart_refresh_stock_dialog is invalid. Received: "
              + tag);
        }
        return new AlertCartRefreshStockDialogBindingImpl(component, view);
      case 132:
        if (!"layout/alert_convert_coupon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_convert_coupon is invalid. Received: " + tag);
        }
        return new AlertConvertCouponBindingImpl(component, view);
      case 133:
        if (!"layout/alert_log_out_dialog_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_log_out_dialog_layout is invalid. Received: "
              + tag);
        }
        return new AlertLogOutDialogLayoutBindingImpl(component, view);
      case 134:
        if (!"layout/alert_machine_status_tips_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_machine_status_tips_dialog is invalid. Received: "
              + tag);
        }
        return new AlertMachineStatusTipsDialogBindingImpl(component, view);
      case 135:
        if (!"layout/alert_order_stock_changed_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_order_stock_changed_dialog is invalid. Received: "
              + tag);
        }
        return new AlertOrderStockChangedDialogBindingImpl(component, view);
      case 136:
        if (!"layout/alert_plus_goods_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_plus_goods_dialog is invalid. Received: " + tag);
        }
        return new AlertPlusGoodsDialogBindingImpl(component, view);
      case 137:
        if (!"layout/alert_sitee_info_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_sitee_info_dialog is invalid. Received: " + tag);
        }
        return new AlertSiteeInfoDialogBindingImpl(component, view);
      case 138:
        if (!"layout/alert_user_level_tips_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_user_level_tips_dialog is invalid. Received: "
              + tag);
        }
        return new AlertUserLevelTipsDialogBindingImpl(component, view);
      case 139:
        if (!"layout/alert_view_pick_up_code_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_view_pick_up_code is invalid. Received: " + tag);
        }
        return new AlertViewPickUpCodeBindingImpl(component, view);
      case 140:
        if (!"layout/alert_view_red_packet_buy_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_view_red_packet_buy_success is invalid. Received: "
              + tag);
        }
        return new AlertViewRedPacketBuySuccessBindingImpl(component, view);
      case 141:
        if (!"layout/alert_view_refund_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_view_refund_dialog is invalid. Received: " + tag);
        }
        return new AlertViewRefundDialogBindingImpl(component, view);
      case 142:
        if (!"layout/alert_view_refund_fail_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_view_refund_fail_dialog is invalid. Received: "
              + tag);
        }
        return new AlertViewRefundFailDialogBindingImpl(component, view);
      case 143:
        if (!"layout/alert_view_welfare_receive_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_view_welfare_receive_success is invalid. Received: "
              + tag);
        }
        return new AlertViewWelfareReceiveSuccessBindingImpl(component, view);
      case 144:
        if (!"layout/banner_custom_home_ad_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for banner_custom_home_ad_layout is invalid. Received: "
              + tag);
        }
        return new BannerCustomHomeAdLayoutBindingImpl(component, view);
      case 145:
        if (!"layout/banner_custom_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for banner_custom_layout is invalid. Received: " + tag);
        }
        return new BannerCustomLayoutBindingImpl(component, view);
      case 146:
        if (!"layout/bottom_sheet_dialog_button_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_button_view is invalid. Received: "
              + tag);
        }
        return new BottomSheetDialogButtonViewBindingImpl(component, view);
      case 147:
        if (!"layout/buy_goods_list_show_cover_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for buy_goods_list_show_cover_view is invalid. Received: "
              + tag);
        }
        return new BuyGoodsListShowCoverViewBindingImpl(component, view);
      case 148:
        if (!"layout/buy_goods_select_coupon_child_item_bean_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for buy_goods_select_coupon_child_item_bean is invalid. Received: "
              + tag);
        }
        return new BuyGoodsSelectCouponChildItemBeanBindingImpl(component, view);
      case 149:
        if (!"layout/buy_goods_select_coupon_cover_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for buy_goods_select_coupon_cover_view is invalid. Received: "
              + tag);
        }
        return new BuyGoodsSelectCouponCoverViewBindingImpl(component, view);
      case 150:
        if (!"layout/buy_goods_select_coupon_item_bean_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for buy_goods_select_coupon_item_bean is invalid. Received: "
              + tag);
        }
        return new BuyGoodsSelectCouponItemBeanBindingImpl(component, view);
      // Any id outside 101 to 150 ends up here and yields null rather than an exception. Callers
      // must treat null as "no binding from this method", which is different from a tag mismatch;
      // a tag mismatch always throws.
      default:
        return null;
    }
  }
}
