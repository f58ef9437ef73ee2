package com.fendafen.zzss480;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fendafen.zzss480.databinding.ViewPage4ChatItemFriendImageBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4ChatItemFriendTextBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4ChatItemMeImageBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4ChatItemMeTextBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4ChatItemTimeBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4CommentDetailContentItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4CommentDetailGoodsItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4CommentDetailOptionsItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4CommentDetailStarItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4CommentsAlreadyItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4CommentsToBeItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4CrabLegsHistoryBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4CrabLegsHistoryBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4CrabLegsHistoryHeaderBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4DoGoodsCommentBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4ExpressDetailsBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4FollowListItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4FollowerListItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4HeaderBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4MyOrdersBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4MyTopicBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4OrderDetailOfExpressNewBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4OrderDetailOfMarketBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4OrderDetailOfRedPacketBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4OrderDetailOfSrpBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4PreCodeItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4PreCodeViewBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4PrivacySetBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4QuestionnaireViewItemMatrixSelectMultBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4QuestionnaireViewItemMatrixSelectSingleBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4SecurityBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4SelectAddressBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4SettingBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4UserCenterBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4UserCenterListHeaderBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4UserCenterListItemFetBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4UserCenterListItemMapBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4UserCenterListItemNormalBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4UserinfoBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4UserinfoUsernameEditBindingImpl;
import com.fendafen.zzss480.databinding.ViewPageErrorViewBindingImpl;
import com.fendafen.zzss480.databinding.ViewReceiveCouponAndRedPacketDialogBindingImpl;
import com.fendafen.zzss480.databinding.ViewReplayPopBindingImpl;
import com.fendafen.zzss480.databinding.ViewRetailFetChangeCityItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewRetailFetListItemTipsTitleBindingImpl;
import com.fendafen.zzss480.databinding.ViewRetailFetListItemTitleBindingImpl;
import com.fendafen.zzss480.databinding.ViewRetailFetTopSpaceBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartBottomBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartBoxItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartContentBindingImpl;

/**
 * Maps a layout id and the root view's tag to the matching binding class. Each case accepts
 * exactly one layout, so an id and its tag string must always name the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 401..450 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // There is no default branch. Any id outside 401..450 matches no case and reaches the null
    // return below, never an exception. A null result therefore means the id is not in this range,
    // while a thrown exception means the id is known but the tag disagrees.
    switch(internalId) {
        // Every case either returns or throws, so no case falls through into the next one even
        // though none uses break. Any new case must also end in a return or throw, or it will run
        // into the following case's check.
        case  401: {
          // The comparison is called on the string literal, so a null tag gives false and reaches
          // the throw below instead of causing a NullPointerException. The match is exact,
          // including the "layout/" prefix and the trailing "_0". A tag for any other variant of
          // the same layout name is rejected.
          if ("layout/view_page_4_chat_item_friend_image_0".equals(tag)) {
            // The component and view are passed through unchanged. Whether a null component is
            // acceptable is left to the binding class.
            return new ViewPage4ChatItemFriendImageBindingImpl(component, view);
          }
          // The message concatenates the tag, so a null tag is reported as the text "null". A
          // mismatch always ends the call here, so a binding is never built over a view whose tag
          // names a different layout.
          throw new IllegalArgumentException("The tag for view_page_4_chat_item_friend_image is invalid. Received: " + tag);
        }
        case  402: {
          if ("layout/view_page_4_chat_item_friend_text_0".equals(tag)) {
            return new ViewPage4ChatItemFriendTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_chat_item_friend_text is invalid. Received: " + tag);
        }
        case  403: {
          if ("layout/view_page_4_chat_item_me_image_0".equals(tag)) {
            return new ViewPage4ChatItemMeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_chat_item_me_image is invalid. Received: " + tag);
        }
        case  404: {
          if ("layout/view_page_4_chat_item_me_text_0".equals(tag)) {
            return new ViewPage4ChatItemMeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_chat_item_me_text is invalid. Received: " + tag);
        }
        case  405: {
          if ("layout/view_page_4_chat_item_time_0".equals(tag)) {
            return new ViewPage4ChatItemTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_chat_item_time is invalid. Received: " + tag);
        }
        case  406: {
          if ("layout/view_page_4_comment_detail_content_item_bean_0".equals(tag)) {
            return new ViewPage4CommentDetailContentItemBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_comment_detail_content_item_bean is invalid. Received: " + tag);
        }
        case  407: {
          if ("layout/view_page_4_comment_detail_goods_item_bean_0".equals(tag)) {
            return new ViewPage4CommentDetailGoodsItemBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_comment_detail_goods_item_bean is invalid. Received: " + tag);
        }
        case  408: {
          if ("layout/view_page_4_comment_detail_options_item_bean_0".equals(tag)) {
            return new ViewPage4CommentDetailOptionsItemBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_comment_detail_options_item_bean is invalid. Received: " + tag);
        }
        case  409: {
          if ("layout/view_page_4_comment_detail_star_item_bean_0".equals(tag)) {
            return new ViewPage4CommentDetailStarItemBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_comment_detail_star_item_bean is invalid. Received: " + tag);
        }
        case  410: {
          if ("layout/view_page_4_comments_already_item_0".equals(tag)) {
            return new ViewPage4CommentsAlreadyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_comments_already_item is invalid. Received: " + tag);
        }
        case  411: {
          if ("layout/view_page_4_comments_to_be_item_0".equals(tag)) {
            return new ViewPage4CommentsToBeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_comments_to_be_item is invalid. Received: " + tag);
        }
        // Cases 412, 413 and 414 have names that share the prefix "view_page_4_crab_legs_history".
        // Because the match is exact, "layout/view_page_4_crab_legs_history_bean_0" passed with id
        // 412 throws rather than returning the 413 binding. The same holds for the comment_detail
        // (406..409) and user_center (434..438) groups.
        case  412: {
          if ("layout/view_page_4_crab_legs_history_0".equals(tag)) {
            return new ViewPage4CrabLegsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_crab_legs_history is invalid. Received: " + tag);
        }
        // The bean and header_bean layouts have ids next to the plain history layout, but each is
        // a separate binding class. Swapping two of these ids without also swapping their tag
        // strings makes both cases throw on every call.
        case  413: {
          if ("layout/view_page_4_crab_legs_history_bean_0".equals(tag)) {
            return new ViewPage4CrabLegsHistoryBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_crab_legs_history_bean is invalid. Received: " + tag);
        }
        case  414: {
          if ("layout/view_page_4_crab_legs_history_header_bean_0".equals(tag)) {
            return new ViewPage4CrabLegsHistoryHeaderBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_crab_legs_history_header_bean is invalid. Received: " + tag);
        }
        case  415: {
          if ("layout/view_page_4_do_goods_comment_0".equals(tag)) {
            return new ViewPage4DoGoodsCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_do_goods_comment is invalid. Received: " + tag);
        }
        case  416: {
          if ("layout/view_page_4_express_details_0".equals(tag)) {
            return new ViewPage4ExpressDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_express_details is invalid. Received: " + tag);
        }
        case  417: {
          if ("layout/view_page_4_follow_list_item_0".equals(tag)) {
            return new ViewPage4FollowListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_follow_list_item is invalid. Received: " + tag);
        }
        case  418: {
          if ("layout/view_page_4_follower_list_item_0".equals(tag)) {
            return new ViewPage4FollowerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_follower_list_item is invalid. Received: " + tag);
        }
        case  419: {
          if ("layout/view_page_4_header_0".equals(tag)) {
            return new ViewPage4HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_header is invalid. Received: " + tag);
        }
        case  420: {
          if ("layout/view_page_4_my_orders_0".equals(tag)) {
            return new ViewPage4MyOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_my_orders is invalid. Received: " + tag);
        }
        case  421: {
          if ("layout/view_page_4_my_topic_0".equals(tag)) {
            return new ViewPage4MyTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_my_topic is invalid. Received: " + tag);
        }
        case  422: {
          if ("layout/view_page_4_order_detail_of_express_new_0".equals(tag)) {
            return new ViewPage4OrderDetailOfExpressNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_order_detail_of_express_new is invalid. Received: " + tag);
        }
        case  423: {
          if ("layout/view_page_4_order_detail_of_market_0".equals(tag)) {
            return new ViewPage4OrderDetailOfMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_order_detail_of_market is invalid. Received: " + tag);
        }
        case  424: {
          if ("layout/view_page_4_order_detail_of_red_packet_0".equals(tag)) {
            return new ViewPage4OrderDetailOfRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_order_detail_of_red_packet is invalid. Received: " + tag);
        }
        case  425: {
          if ("layout/view_page_4_order_detail_of_srp_0".equals(tag)) {
            return new ViewPage4OrderDetailOfSrpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_order_detail_of_srp is invalid. Received: " + tag);
        }
        case  426: {
          if ("layout/view_page_4_pre_code_item_0".equals(tag)) {
            return new ViewPage4PreCodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_pre_code_item is invalid. Received: " + tag);
        }
        case  427: {
          if ("layout/view_page_4_pre_code_view_0".equals(tag)) {
            return new ViewPage4PreCodeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_pre_code_view is invalid. Received: " + tag);
        }
        case  428: {
          if ("layout/view_page_4_privacy_set_0".equals(tag)) {
            // Cases 429 and 430 differ only in the "mult" and "single" suffix, on the tag and on
            // the class alike. When one of them is renamed, its tag literal and its message must
            // be updated together, or the error text will name the wrong layout.
            return new ViewPage4PrivacySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_privacy_set is invalid. Received: " + tag);
        }
        // In this block the ids rise in alphabetical order of layout name. The
        // "view_page_4_questionnaire" entries come before "view_page_4_security" for that reason,
        // not because they are related.
        case  429: {
          if ("layout/view_page_4_questionnaire_view_item_matrix_select_mult_0".equals(tag)) {
            return new ViewPage4QuestionnaireViewItemMatrixSelectMultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_questionnaire_view_item_matrix_select_mult is invalid. Received: " + tag);
        }
        case  430: {
          if ("layout/view_page_4_questionnaire_view_item_matrix_select_single_0".equals(tag)) {
            return new ViewPage4QuestionnaireViewItemMatrixSelectSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_questionnaire_view_item_matrix_select_single is invalid. Received: " + tag);
        }
        case  431: {
          if ("layout/view_page_4_security_0".equals(tag)) {
            return new ViewPage4SecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_security is invalid. Received: " + tag);
        }
        case  432: {
          if ("layout/view_page_4_select_address_0".equals(tag)) {
            return new ViewPage4SelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_select_address is invalid. Received: " + tag);
        }
        case  433: {
          if ("layout/view_page_4_setting_0".equals(tag)) {
            return new ViewPage4SettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_setting is invalid. Received: " + tag);
        }
        case  434: {
          if ("layout/view_page_4_user_center_0".equals(tag)) {
            return new ViewPage4UserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_user_center is invalid. Received: " + tag);
        }
        case  435: {
          if ("layout/view_page_4_user_center_list_header_0".equals(tag)) {
            return new ViewPage4UserCenterListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_user_center_list_header is invalid. Received: " + tag);
        }
        case  436: {
          if ("layout/view_page_4_user_center_list_item_fet_0".equals(tag)) {
            return new ViewPage4UserCenterListItemFetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_user_center_list_item_fet is invalid. Received: " + tag);
        }
        case  437: {
          if ("layout/view_page_4_user_center_list_item_map_0".equals(tag)) {
            return new ViewPage4UserCenterListItemMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_user_center_list_item_map is invalid. Received: " + tag);
        }
        case  438: {
          if ("layout/view_page_4_user_center_list_item_normal_0".equals(tag)) {
            return new ViewPage4UserCenterListItemNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_user_center_list_item_normal is invalid. Received: " + tag);
        }
        case  439: {
          if ("layout/view_page_4_userinfo_0".equals(tag)) {
            return new ViewPage4UserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_userinfo is invalid. Received: " + tag);
        }
        case  440: {
          if ("layout/view_page_4_userinfo_username_edit_0".equals(tag)) {
            return new ViewPage4UserinfoUsernameEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_4_userinfo_username_edit is invalid. Received: " + tag);
        }
        // From 441 on, the layout names no longer start with "view_page_4". The alphabetical
        // ordering still holds, and this entry follows "view_page_4_userinfo_username_edit"
        // because "view_page_" sorts before "view_page_4_" only when the next character is
        // compared.
        case  441: {
          if ("layout/view_page_error_view_0".equals(tag)) {
            return new ViewPageErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_page_error_view is invalid. Received: " + tag);
        }
        // Case 442's tag and message use the full layout name
        // "view_receive_coupon_and_red_packet_dialog". A shortened tag, or one missing the "_0"
        // suffix, is rejected like any other mismatch.
        case  442: {
          if ("layout/view_receive_coupon_and_red_packet_dialog_0".equals(tag)) {
            return new ViewReceiveCouponAndRedPacketDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_receive_coupon_and_red_packet_dialog is invalid. Received: " + tag);
        }
        case  443: {
          if ("layout/view_replay_pop_0".equals(tag)) {
            return new ViewReplayPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_replay_pop is invalid. Received: " + tag);
        }
        case  444: {
          if ("layout/view_retail_fet_change_city_item_0".equals(tag)) {
            return new ViewRetailFetChangeCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_retail_fet_change_city_item is invalid. Received: " + tag);
        }
        case  445: {
          if ("layout/view_retail_fet_list_item_tips_title_0".equals(tag)) {
            return new ViewRetailFetListItemTipsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_retail_fet_list_item_tips_title is invalid. Received: " + tag);
        }
        case  446: {
          if ("layout/view_retail_fet_list_item_title_0".equals(tag)) {
            return new ViewRetailFetListItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_retail_fet_list_item_title is invalid. Received: " + tag);
        }
        case  447: {
          if ("layout/view_retail_fet_top_space_bean_0".equals(tag)) {
            return new ViewRetailFetTopSpaceBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_retail_fet_top_space_bean is invalid. Received: " + tag);
        }
        case  448: {
          if ("layout/view_shopping_cart_bottom_0".equals(tag)) {
            return new ViewShoppingCartBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shopping_cart_bottom is invalid. Received: " + tag);
        }
        case  449: {
          if ("layout/view_shopping_cart_box_item_0".equals(tag)) {
            return new ViewShoppingCartBoxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shopping_cart_box_item is invalid. Received: " + tag);
        }
        // 450 is the highest id handled here. An id of 451 or above, like one below 401, is not
        // rejected by this method but falls through to the null return.
        case  450: {
          if ("layout/view_shopping_cart_content_0".equals(tag)) {
            return new ViewShoppingCartContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shopping_cart_content is invalid. Received: " + tag);
        }
    }
    // This is reached only when internalId matched no case. No binding is created and the view is
    // left untouched. Callers must treat null as "id not handled here", which is different from
    // the IllegalArgumentException thrown for a known id with a wrong tag.
    return null;
  }

}
