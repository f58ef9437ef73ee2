package com.fendafen.zzss480;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fendafen.zzss480.databinding.ActivityGoodsNewItemBindingImpl;
import com.fendafen.zzss480.databinding.ActivityGoodsNewItemBindingSw240dpImpl;
import com.fendafen.zzss480.databinding.ActivityGoodsNewItemBindingSw370dpImpl;
import com.fendafen.zzss480.databinding.ActivityGoodsNewItemsBindingImpl;
import com.fendafen.zzss480.databinding.ActivityGoodsNewTopInfoBindingImpl;
import com.fendafen.zzss480.databinding.ActivityLayerHeaderBindingImpl;
import com.fendafen.zzss480.databinding.ActivityLoginByPasswordBindingImpl;
import com.fendafen.zzss480.databinding.ActivityLoginBySmsCodeBindingImpl;
import com.fendafen.zzss480.databinding.ActivityLoginFindPasswordBindingImpl;
import com.fendafen.zzss480.databinding.ActivityLoginSuccessByCodeAndSetPwdBindingImpl;
import com.fendafen.zzss480.databinding.ActivityLookMachinesInStockBindingImpl;
import com.fendafen.zzss480.databinding.ActivityMachineListBindingImpl;
import com.fendafen.zzss480.databinding.ActivityMineGoodsCommentBindingImpl;
import com.fendafen.zzss480.databinding.ActivityModifyMobileBindNewNumberBindingImpl;
import com.fendafen.zzss480.databinding.ActivityModifyMobileOneKeyVerifyBindingImpl;
import com.fendafen.zzss480.databinding.ActivityMyCommentsBindingImpl;
import com.fendafen.zzss480.databinding.ActivityMyCouponHistoryListBindingImpl;
import com.fendafen.zzss480.databinding.ActivityMyCouponListBindingImpl;
import com.fendafen.zzss480.databinding.ActivityNewUserWelfareBindingImpl;
import com.fendafen.zzss480.databinding.ActivityOtherFetListBindingImpl;
import com.fendafen.zzss480.databinding.ActivityPostTypeListBindingImpl;
import com.fendafen.zzss480.databinding.ActivityPostsDetailBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityPostsDetailFinishedBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityPrizeItemBindingImpl;
import com.fendafen.zzss480.databinding.ActivityPrizePostDetailBindingImpl;
import com.fendafen.zzss480.databinding.ActivityPublishPostBindingImpl;
import com.fendafen.zzss480.databinding.ActivityPublishPostBottomLayoutBindingImpl;
import com.fendafen.zzss480.databinding.ActivityPublishPostSelectImgAddBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityPublishPostSelectImgBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityQrCodeListBindingImpl;
import com.fendafen.zzss480.databinding.ActivityQuestionnaireDetailBindingImpl;
import com.fendafen.zzss480.databinding.ActivityQuestionnaireListBindingImpl;
import com.fendafen.zzss480.databinding.ActivityResetPasswordLastPageBindingImpl;
import com.fendafen.zzss480.databinding.ActivityResetPasswordOneKeyVerifyBindingImpl;
import com.fendafen.zzss480.databinding.ActivityRetailFetChangeBindingImpl;
import com.fendafen.zzss480.databinding.ActivitySearchGoodsBindingImpl;
import com.fendafen.zzss480.databinding.ActivitySearchGoodsItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivitySearchGoodsItemForResultBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivitySearchGoodsResultBindingImpl;
import com.fendafen.zzss480.databinding.ActivitySearchInputBindingImpl;
import com.fendafen.zzss480.databinding.ActivitySearchResultForHomeBindingImpl;
import com.fendafen.zzss480.databinding.ActivitySearchResultLookAllForHomeBindingImpl;
import com.fendafen.zzss480.databinding.ActivitySelectRecommendGoodsBindingImpl;
import com.fendafen.zzss480.databinding.ActivitySwitchStationListBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTaskCenterBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTaskPrizeListBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTaskPrizeListItemBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftDetailBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftDetailBottomViewBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftDetailItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftDetailMidViewBindingImpl;

/**
 * Turns a layout id plus the tag stored on the inflated root view into the binding implementation
 * for that layout. The tag check guards against building a binding for a view that came from a
 * different layout or variant than the id claims.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 51..100 to their binding implementations, checked against the view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Ids are matched by exact value. An id inside 51..100 with no case here falls out of the
    // switch and returns null, the same as an id outside the range. Each new layout in this range
    // needs its own case.
    switch(layoutId) {
      case 51: {
        // Layout id 51 is shared by three resource variants, and only the tag on the view tells
        // them apart. Each qualifier directory needs its own branch that builds the binding class
        // for that variant. The checks use exact equals on distinct strings, so their order does
        // not change which branch wins.
        if ("layout-sw370dp/activity_goods_new_item_0".equals(tag)) {
          // The sw370dp variant gets its own binding class because its views can differ from the
          // default layout. Building the default class for this tag would bind against the wrong
          // view set.
          return new ActivityGoodsNewItemBindingSw370dpImpl(component, view);
        }
        // The default layout directory has no qualifier in its tag. It is one of three equal
        // alternatives here, not a fallback: a tag matching none of them still throws below.
        if ("layout/activity_goods_new_item_0".equals(tag)) {
          return new ActivityGoodsNewItemBindingImpl(component, view);
        }
        // Android's resource system picks the sw240dp variant by smallest screen width, not this
        // method. Here the tag is only read back, so a tag string that drifts from its directory
        // name throws even on a device where that variant was inflated.
        if ("layout-sw240dp/activity_goods_new_item_0".equals(tag)) {
          return new ActivityGoodsNewItemBindingSw240dpImpl(component, view);
        }
        // A null tag, a tag of another type or an unlisted variant all end here, because
        // String.equals returns false for null and for any non-String argument. The message then
        // names the layout and the received value, for example "Received: null".
        throw new IllegalArgumentException("The tag for activity_goods_new_item is invalid. Received: " + tag);
      }
      // No case has a break, and none needs one: each block ends in a return or a throw, so
      // control never falls through into the next id.
      case 52: {
        // Layouts with a single default variant accept exactly one tag. The tag's layout name, the
        // binding class and the name in the exception message must stay in step, or the error
        // points at the wrong layout.
        if ("layout/activity_goods_new_items_0".equals(tag)) {
          return new ActivityGoodsNewItemsBindingImpl(component, view);
        }
        // A wrong tag here is a mismatch between the id and the view, not a missing layout. So it
        // throws instead of returning null, which keeps it from being mistaken for an unhandled
        // id.
        throw new IllegalArgumentException("The tag for activity_goods_new_items is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_goods_new_top_info_0".equals(tag)) {
          return new ActivityGoodsNewTopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_new_top_info is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_layer_header_0".equals(tag)) {
          return new ActivityLayerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_layer_header is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_login_by_password_0".equals(tag)) {
          return new ActivityLoginByPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_password is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_login_by_sms_code_0".equals(tag)) {
          return new ActivityLoginBySmsCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_sms_code is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_login_find_password_0".equals(tag)) {
          return new ActivityLoginFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_find_password is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_login_success_by_code_and_set_pwd_0".equals(tag)) {
          return new ActivityLoginSuccessByCodeAndSetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_success_by_code_and_set_pwd is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_look_machines_in_stock_0".equals(tag)) {
          return new ActivityLookMachinesInStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_machines_in_stock is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_machine_list_0".equals(tag)) {
          return new ActivityMachineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine_list is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_mine_goods_comment_0".equals(tag)) {
          return new ActivityMineGoodsCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_goods_comment is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_modify_mobile_bind_new_number_0".equals(tag)) {
          return new ActivityModifyMobileBindNewNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_mobile_bind_new_number is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_modify_mobile_one_key_verify_0".equals(tag)) {
          return new ActivityModifyMobileOneKeyVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_mobile_one_key_verify is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_my_comments_0".equals(tag)) {
          return new ActivityMyCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_comments is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_my_coupon_history_list_0".equals(tag)) {
          return new ActivityMyCouponHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon_history_list is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_my_coupon_list_0".equals(tag)) {
          return new ActivityMyCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon_list is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_new_user_welfare_0".equals(tag)) {
          return new ActivityNewUserWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_user_welfare is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_other_fet_list_0".equals(tag)) {
          return new ActivityOtherFetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_fet_list is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_post_type_list_0".equals(tag)) {
          return new ActivityPostTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_type_list is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_posts_detail_bean_0".equals(tag)) {
          return new ActivityPostsDetailBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_posts_detail_bean is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_posts_detail_finished_bean_0".equals(tag)) {
          return new ActivityPostsDetailFinishedBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_posts_detail_finished_bean is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_prize_item_0".equals(tag)) {
          return new ActivityPrizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prize_item is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_prize_post_detail_0".equals(tag)) {
          return new ActivityPrizePostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prize_post_detail is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_publish_post_0".equals(tag)) {
          return new ActivityPublishPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_post is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_publish_post_bottom_layout_0".equals(tag)) {
          return new ActivityPublishPostBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_post_bottom_layout is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_publish_post_select_img_add_bean_0".equals(tag)) {
          return new ActivityPublishPostSelectImgAddBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_post_select_img_add_bean is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_publish_post_select_img_bean_0".equals(tag)) {
          return new ActivityPublishPostSelectImgBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_post_select_img_bean is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_qr_code_list_0".equals(tag)) {
          return new ActivityQrCodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code_list is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_questionnaire_detail_0".equals(tag)) {
          return new ActivityQuestionnaireDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_detail is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_questionnaire_list_0".equals(tag)) {
          return new ActivityQuestionnaireListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_list is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_reset_password_last_page_0".equals(tag)) {
          return new ActivityResetPasswordLastPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password_last_page is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_reset_password_one_key_verify_0".equals(tag)) {
          return new ActivityResetPasswordOneKeyVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password_one_key_verify is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_retail_fet_change_0".equals(tag)) {
          return new ActivityRetailFetChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retail_fet_change is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_search_goods_0".equals(tag)) {
          return new ActivitySearchGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_goods is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_search_goods_item_bean_0".equals(tag)) {
          return new ActivitySearchGoodsItemBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_goods_item_bean is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_search_goods_item_for_result_bean_0".equals(tag)) {
          return new ActivitySearchGoodsItemForResultBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_goods_item_for_result_bean is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_search_goods_result_0".equals(tag)) {
          return new ActivitySearchGoodsResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_goods_result is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_search_input_0".equals(tag)) {
          return new ActivitySearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_input is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_search_result_for_home_0".equals(tag)) {
          return new ActivitySearchResultForHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_for_home is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_search_result_look_all_for_home_0".equals(tag)) {
          return new ActivitySearchResultLookAllForHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_look_all_for_home is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_select_recommend_goods_0".equals(tag)) {
          return new ActivitySelectRecommendGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_recommend_goods is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_switch_station_list_0".equals(tag)) {
          return new ActivitySwitchStationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_station_list is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_task_center_0".equals(tag)) {
          return new ActivityTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_task_prize_list_0".equals(tag)) {
          return new ActivityTaskPrizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_prize_list is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_task_prize_list_item_0".equals(tag)) {
          return new ActivityTaskPrizeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_prize_list_item is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_taste_new_gift_0".equals(tag)) {
          return new ActivityTasteNewGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taste_new_gift is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_taste_new_gift_detail_0".equals(tag)) {
          return new ActivityTasteNewGiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taste_new_gift_detail is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_taste_new_gift_detail_bottom_view_0".equals(tag)) {
          return new ActivityTasteNewGiftDetailBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taste_new_gift_detail_bottom_view is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_taste_new_gift_detail_item_bean_0".equals(tag)) {
          return new ActivityTasteNewGiftDetailItemBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taste_new_gift_detail_item_bean is invalid. Received: " + tag);
      }
      // 100 is the top of the range this method covers. Ids above it never match a case here and
      // get null from the end of the method.
      case 100: {
        if ("layout/activity_taste_new_gift_detail_mid_view_0".equals(tag)) {
          return new ActivityTasteNewGiftDetailMidViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taste_new_gift_detail_mid_view is invalid. Received: " + tag);
      }
    }
    // Only a layoutId outside 51..100 reaches this line, because every case either returns a
    // binding or throws. So null means "id not handled here", and an exception means "id handled
    // but tag wrong". Keep that split when adding cases.
    return null;
  }

}
