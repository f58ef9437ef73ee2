package com.fendafen.zzss480;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fendafen.zzss480.databinding.ItemCouponNewUserBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemCrabLegsConvertRecordBindingImpl;
import com.fendafen.zzss480.databinding.ItemFetListBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemFoldGoodsCommentBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemFoldGoodsCommentTipsBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemGoodsCommentImgAddBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemGoodsCommentImgBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemGoodsDetailJoinMixBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemGoodsEvaluateBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemGoodsEvaluateImgBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemGoodsEvaluateListHeaderBindingImpl;
import com.fendafen.zzss480.databinding.ItemGoodsEvaluateListInfoBindingImpl;
import com.fendafen.zzss480.databinding.ItemGoodsEvaluateListScoreBindingImpl;
import com.fendafen.zzss480.databinding.ItemGoodsEvaluateListTabBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemGoodsEvaluateMoreBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemGoodsOneBuyBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemGoodsOrderDetailBindingImpl;
import com.fendafen.zzss480.databinding.ItemHomeChildNullBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemHomeFreeBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemHomeFreeOfSrpBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemLookMachinesInStockBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemLookMachinesNoStockBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemMyCouponListBindingImpl;
import com.fendafen.zzss480.databinding.ItemMyCouponListEndLookMoreBindingImpl;
import com.fendafen.zzss480.databinding.ItemMyCouponListGoodsBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemMyCouponWeChatGuideBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemMyRedPacketBindingImpl;
import com.fendafen.zzss480.databinding.ItemMyRedPacketListToBuyBindingImpl;
import com.fendafen.zzss480.databinding.ItemNewUserWelfareBottomBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemNewUserWelfareCouponItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemNewUserWelfareMainBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemNormalCommentLayoutBindingImpl;
import com.fendafen.zzss480.databinding.ItemNormalFetBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemNormalFetBeanForQrcodeBindingImpl;
import com.fendafen.zzss480.databinding.ItemOrderDetailStatusAddressBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemOtherFetBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemQuestionnairePrizeBindingImpl;
import com.fendafen.zzss480.databinding.ItemReportSheetDialogBindingImpl;
import com.fendafen.zzss480.databinding.ItemSearchResultGoodsBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemSearchResultMessageBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemSearchResultTabTitleBarBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemSearchResultTopicBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemSelectGoodsBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemSheetDialogBindingImpl;
import com.fendafen.zzss480.databinding.ItemSheetDialogHeaderBindingImpl;
import com.fendafen.zzss480.databinding.ItemSrpCodeGoodsBindingImpl;
import com.fendafen.zzss480.databinding.ItemSrpCodeGoodsChildBindingImpl;
import com.fendafen.zzss480.databinding.LayoutSatisfiedDegreeBindingImpl;
import com.fendafen.zzss480.databinding.LegsRuleDialogFragmentBindingImpl;
import com.fendafen.zzss480.databinding.LocationBarViewBindingImpl;

/**
 * Maps layout ids and root view tags to generated binding classes. Each id is tied to one tag
 * string and one binding constructor. Changing either side alone makes that layout throw
 * IllegalArgumentException when inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Turns a layout id in the range 201..250 and its tag into the matching generated binding.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only ids 201 through 250 are handled here, one layout per id. Cases run in alphabetical
    // order of layout name, so 201 is item_coupon_new_user_bean and 250 is location_bar_view. For
    // example, layoutId 223 with tag "layout/item_my_coupon_list_0" builds an
    // ItemMyCouponListBindingImpl.
    switch (layoutId) {
      // Each case needs three things to agree: the id, the tag literal, and the binding class. The
      // tag and the error message both repeat the layout name, so renaming a layout means updating
      // both strings in its case.
      case 201: {
        // The id alone is not trusted. The view's root tag must equal exactly "layout/" plus the
        // layout name plus "_0". A tag with a different suffix or prefix fails this check and
        // throws, even though the id matched.
        if ("layout/item_coupon_new_user_bean_0".equals(tag)) {
          return new ItemCouponNewUserBeanBindingImpl(component, view);
        }
        // A matching id with a non-matching tag is an error rather than a null result. This keeps
        // a binding class from being built over a view tree whose root tag names another layout.
        // Since the literal is the receiver of equals, a null tag gives false here, not a
        // NullPointerException. The message then reads "Received: null".
        throw new IllegalArgumentException("The tag for item_coupon_new_user_bean is invalid. Received: " + tag);
      }
      case 202: {
        // The tag check and the message both use the plain layout name
        // item_crab_legs_convert_record. The message drops the "layout/" prefix and the "_0"
        // suffix that the tag must carry.
        if ("layout/item_crab_legs_convert_record_0".equals(tag)) {
          return new ItemCrabLegsConvertRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crab_legs_convert_record is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_fet_list_bean_0".equals(tag)) {
          return new ItemFetListBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fet_list_bean is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_fold_goods_comment_bean_0".equals(tag)) {
          return new ItemFoldGoodsCommentBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fold_goods_comment_bean is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_fold_goods_comment_tips_bean_0".equals(tag)) {
          return new ItemFoldGoodsCommentTipsBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fold_goods_comment_tips_bean is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_goods_comment_img_add_bean_0".equals(tag)) {
          return new ItemGoodsCommentImgAddBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_comment_img_add_bean is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_goods_comment_img_bean_0".equals(tag)) {
          return new ItemGoodsCommentImgBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_comment_img_bean is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_goods_detail_join_mix_bean_0".equals(tag)) {
          return new ItemGoodsDetailJoinMixBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_detail_join_mix_bean is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_goods_evaluate_bean_0".equals(tag)) {
          return new ItemGoodsEvaluateBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_evaluate_bean is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_goods_evaluate_img_bean_0".equals(tag)) {
          return new ItemGoodsEvaluateImgBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_evaluate_img_bean is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_goods_evaluate_list_header_0".equals(tag)) {
          return new ItemGoodsEvaluateListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_evaluate_list_header is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_goods_evaluate_list_info_0".equals(tag)) {
          return new ItemGoodsEvaluateListInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_evaluate_list_info is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_goods_evaluate_list_score_0".equals(tag)) {
          return new ItemGoodsEvaluateListScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_evaluate_list_score is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_goods_evaluate_list_tab_bean_0".equals(tag)) {
          return new ItemGoodsEvaluateListTabBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_evaluate_list_tab_bean is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_goods_evaluate_more_bean_0".equals(tag)) {
          return new ItemGoodsEvaluateMoreBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_evaluate_more_bean is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_goods_one_buy_bean_0".equals(tag)) {
          return new ItemGoodsOneBuyBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_one_buy_bean is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_goods_order_detail_0".equals(tag)) {
          return new ItemGoodsOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_order_detail is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_home_child_null_bean_0".equals(tag)) {
          return new ItemHomeChildNullBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_child_null_bean is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_home_free_bean_0".equals(tag)) {
          return new ItemHomeFreeBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_free_bean is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_home_free_of_srp_bean_0".equals(tag)) {
          return new ItemHomeFreeOfSrpBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_free_of_srp_bean is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_look_machines_in_stock_bean_0".equals(tag)) {
          return new ItemLookMachinesInStockBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_look_machines_in_stock_bean is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_look_machines_no_stock_bean_0".equals(tag)) {
          return new ItemLookMachinesNoStockBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_look_machines_no_stock_bean is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_my_coupon_list_0".equals(tag)) {
          return new ItemMyCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_coupon_list is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_my_coupon_list_end_look_more_0".equals(tag)) {
          return new ItemMyCouponListEndLookMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_coupon_list_end_look_more is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_my_coupon_list_goods_bean_0".equals(tag)) {
          return new ItemMyCouponListGoodsBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_coupon_list_goods_bean is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_my_coupon_we_chat_guide_bean_0".equals(tag)) {
          return new ItemMyCouponWeChatGuideBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_coupon_we_chat_guide_bean is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_my_red_packet_0".equals(tag)) {
          return new ItemMyRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_red_packet is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_my_red_packet_list_to_buy_0".equals(tag)) {
          return new ItemMyRedPacketListToBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_red_packet_list_to_buy is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_new_user_welfare_bottom_bean_0".equals(tag)) {
          return new ItemNewUserWelfareBottomBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_user_welfare_bottom_bean is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_new_user_welfare_coupon_item_bean_0".equals(tag)) {
          return new ItemNewUserWelfareCouponItemBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_user_welfare_coupon_item_bean is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_new_user_welfare_main_bean_0".equals(tag)) {
          return new ItemNewUserWelfareMainBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_user_welfare_main_bean is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_normal_comment_layout_0".equals(tag)) {
          return new ItemNormalCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_comment_layout is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_normal_fet_bean_0".equals(tag)) {
          return new ItemNormalFetBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_fet_bean is invalid. Received: " + tag);
      }
      // item_normal_fet_bean_for_qrcode is its own layout with its own id and binding. It is not a
      // variant of item_normal_fet_bean at 233, so a view tagged for one is rejected under the
      // other's id.
      case 234: {
        if ("layout/item_normal_fet_bean_for_qrcode_0".equals(tag)) {
          return new ItemNormalFetBeanForQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_fet_bean_for_qrcode is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_order_detail_status_address_bean_0".equals(tag)) {
          return new ItemOrderDetailStatusAddressBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_status_address_bean is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_other_fet_bean_0".equals(tag)) {
          return new ItemOtherFetBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_fet_bean is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_questionnaire_prize_0".equals(tag)) {
          return new ItemQuestionnairePrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questionnaire_prize is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_report_sheet_dialog_0".equals(tag)) {
          return new ItemReportSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_sheet_dialog is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_search_result_goods_bean_0".equals(tag)) {
          return new ItemSearchResultGoodsBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_goods_bean is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_search_result_message_bean_0".equals(tag)) {
          return new ItemSearchResultMessageBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_message_bean is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_search_result_tab_title_bar_bean_0".equals(tag)) {
          return new ItemSearchResultTabTitleBarBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_tab_title_bar_bean is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_search_result_topic_bean_0".equals(tag)) {
          return new ItemSearchResultTopicBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_topic_bean is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_select_goods_bean_0".equals(tag)) {
          return new ItemSelectGoodsBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_goods_bean is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_sheet_dialog_0".equals(tag)) {
          return new ItemSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sheet_dialog is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_sheet_dialog_header_0".equals(tag)) {
          return new ItemSheetDialogHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sheet_dialog_header is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_srp_code_goods_0".equals(tag)) {
          return new ItemSrpCodeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_srp_code_goods is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_srp_code_goods_child_0".equals(tag)) {
          return new ItemSrpCodeGoodsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_srp_code_goods_child is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/layout_satisfied_degree_0".equals(tag)) {
          return new LayoutSatisfiedDegreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_satisfied_degree is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/legs_rule_dialog_fragment_0".equals(tag)) {
          return new LegsRuleDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for legs_rule_dialog_fragment is invalid. Received: " + tag);
      }
      // This is the upper end of the range handled by this method. An id added past 250 is not
      // matched here and falls through to the null return.
      case 250: {
        if ("layout/location_bar_view_0".equals(tag)) {
          return new LocationBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_bar_view is invalid. Received: " + tag);
      }
    }
    // Any id outside 201..250 reaches this line, so a null result means "not in this range", not
    // "bad tag". A bad tag inside the range always throws instead. For example, layoutId 251 or
    // 200 returns null with no check of the tag.
    return null;
  }

}
