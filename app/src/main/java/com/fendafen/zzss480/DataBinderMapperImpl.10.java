package com.fendafen.zzss480;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fendafen.zzss480.databinding.TaskCenterItemChildBuyGoodsBindingImpl;
import com.fendafen.zzss480.databinding.TaskCenterItemChildDoTaskBindingImpl;
import com.fendafen.zzss480.databinding.TaskCenterItemChildGoodsBeanBindingImpl;
import com.fendafen.zzss480.databinding.TaskCenterItemDoTaskBindingImpl;
import com.fendafen.zzss480.databinding.TaskCenterItemLegsChangeBindingImpl;
import com.fendafen.zzss480.databinding.TaskCenterItemNewUserTaskBindingImpl;
import com.fendafen.zzss480.databinding.TaskCenterItemSignInBindingImpl;
import com.fendafen.zzss480.databinding.TaskCenterItemUserInfoBindingImpl;
import com.fendafen.zzss480.databinding.TastePointPriceLayoutBindingImpl;
import com.fendafen.zzss480.databinding.TopicItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.TopicLabelItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.UpdateAgeDialogItemLayoutBindingImpl;
import com.fendafen.zzss480.databinding.UpdateAgeDialogLayoutBindingImpl;
import com.fendafen.zzss480.databinding.UpdateBirthdayDialogLayoutBindingImpl;
import com.fendafen.zzss480.databinding.UpdateUserInfoDialogLayoutBindingImpl;
import com.fendafen.zzss480.databinding.ViewArticleCommentItemMineBindingImpl;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanImageSrpBindingImpl;
import com.fendafen.zzss480.databinding.ViewBottomBarConfirmOrderBindingImpl;
import com.fendafen.zzss480.databinding.ViewCardCxlbBindingImpl;
import com.fendafen.zzss480.databinding.ViewCardQuestionnaireEntryBindingImpl;
import com.fendafen.zzss480.databinding.ViewCardQuestionnaireEntryGradientBindingImpl;
import com.fendafen.zzss480.databinding.ViewCardTasteGoodsBindingImpl;
import com.fendafen.zzss480.databinding.ViewCardXppcBindingImpl;
import com.fendafen.zzss480.databinding.ViewCardXptjBindingImpl;
import com.fendafen.zzss480.databinding.ViewDisplayLayerBindingImpl;
import com.fendafen.zzss480.databinding.ViewEmptyBindingImpl;
import com.fendafen.zzss480.databinding.ViewFetCommentItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewGoodsOrderItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewInfoCenterGroupItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewInfoCenterItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewInfoCenterItemChatBindingImpl;
import com.fendafen.zzss480.databinding.ViewListRefreshBindingImpl;
import com.fendafen.zzss480.databinding.ViewMineItem3BindingImpl;
import com.fendafen.zzss480.databinding.ViewNewUserGiftBindingImpl;
import com.fendafen.zzss480.databinding.ViewNewUserGiftCouponBindingImpl;
import com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChild2BindingImpl;
import com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChildBindingImpl;
import com.fendafen.zzss480.databinding.ViewNoticeBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewOrderDetailBottomBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewOrderDetailCouponBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewOrderDetailExpressBottomBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewOrderDetailExpressListBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewOrderDetailExpressListItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewOrderDetailExpressUserInfoBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewOrderDetailGoodsListBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewOrderDetailReceiveAddressBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewOrderDetailRedPacketBottomBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewOrderDetailRedPacketItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewOrderDetailRedPacketItemClosedBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewOrderDetailRedPacketListBeanBindingImpl;

/**
 * Turns a layout id and the view's tag into the matching generated ViewDataBinding. The tag is
 * checked against the layout name before any binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 301 to 350 to their generated binding implementations, returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so none falls through into the next. A new case must
    // keep that shape, and its id, tag string, binding class and error message must all name the
    // same layout.
    switch(internalId) {
      case  301: {
        // The constant is the receiver of equals, so a null tag compares false and reaches the
        // throw instead of raising a NullPointerException. The message then ends in "Received:
        // null".
        if ("layout/task_center_item_child_buy_goods_0".equals(tag)) {
          // A new binding object is built on every matching call; nothing here caches one or
          // reuses it for the same view.
          return new TaskCenterItemChildBuyGoodsBindingImpl(component, view);
        }
        // An id inside the handled range with a mismatched tag is an error, not a miss: it throws
        // here, whereas an id with no case returns null at the end. The two failures give the
        // caller different outcomes.
        throw new IllegalArgumentException("The tag for task_center_item_child_buy_goods is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/task_center_item_child_do_task_0".equals(tag)) {
          return new TaskCenterItemChildDoTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_center_item_child_do_task is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/task_center_item_child_goods_bean_0".equals(tag)) {
          return new TaskCenterItemChildGoodsBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_center_item_child_goods_bean is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/task_center_item_do_task_0".equals(tag)) {
          return new TaskCenterItemDoTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_center_item_do_task is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/task_center_item_legs_change_0".equals(tag)) {
          return new TaskCenterItemLegsChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_center_item_legs_change is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/task_center_item_new_user_task_0".equals(tag)) {
          return new TaskCenterItemNewUserTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_center_item_new_user_task is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/task_center_item_sign_in_0".equals(tag)) {
          return new TaskCenterItemSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_center_item_sign_in is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/task_center_item_user_info_0".equals(tag)) {
          return new TaskCenterItemUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_center_item_user_info is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/taste_point_price_layout_0".equals(tag)) {
          return new TastePointPriceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taste_point_price_layout is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/topic_item_bean_0".equals(tag)) {
          return new TopicItemBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_item_bean is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/topic_label_item_bean_0".equals(tag)) {
          return new TopicLabelItemBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_label_item_bean is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/update_age_dialog_item_layout_0".equals(tag)) {
          return new UpdateAgeDialogItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_age_dialog_item_layout is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/update_age_dialog_layout_0".equals(tag)) {
          return new UpdateAgeDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_age_dialog_layout is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/update_birthday_dialog_layout_0".equals(tag)) {
          return new UpdateBirthdayDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_birthday_dialog_layout is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/update_user_info_dialog_layout_0".equals(tag)) {
          return new UpdateUserInfoDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_user_info_dialog_layout is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/view_article_comment_item_mine_0".equals(tag)) {
          return new ViewArticleCommentItemMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article_comment_item_mine is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/view_article_detail_bean_image_srp_0".equals(tag)) {
          return new ViewArticleDetailBeanImageSrpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article_detail_bean_image_srp is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/view_bottom_bar_confirm_order_0".equals(tag)) {
          return new ViewBottomBarConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_bar_confirm_order is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/view_card_cxlb_0".equals(tag)) {
          return new ViewCardCxlbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_cxlb is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/view_card_questionnaire_entry_0".equals(tag)) {
          return new ViewCardQuestionnaireEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_questionnaire_entry is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/view_card_questionnaire_entry_gradient_0".equals(tag)) {
          return new ViewCardQuestionnaireEntryGradientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_questionnaire_entry_gradient is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/view_card_taste_goods_0".equals(tag)) {
          return new ViewCardTasteGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_taste_goods is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/view_card_xppc_0".equals(tag)) {
          return new ViewCardXppcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_xppc is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/view_card_xptj_0".equals(tag)) {
          return new ViewCardXptjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_xptj is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/view_display_layer_0".equals(tag)) {
          return new ViewDisplayLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_layer is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/view_fet_comment_item_0".equals(tag)) {
          return new ViewFetCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fet_comment_item is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/view_goods_order_item_0".equals(tag)) {
          return new ViewGoodsOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_order_item is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/view_info_center_group_item_0".equals(tag)) {
          return new ViewInfoCenterGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_info_center_group_item is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/view_info_center_item_0".equals(tag)) {
          return new ViewInfoCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_info_center_item is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/view_info_center_item_chat_0".equals(tag)) {
          return new ViewInfoCenterItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_info_center_item_chat is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/view_list_refresh_0".equals(tag)) {
          return new ViewListRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_refresh is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/view_mine_item3_0".equals(tag)) {
          return new ViewMineItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mine_item3 is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/view_new_user_gift_0".equals(tag)) {
          return new ViewNewUserGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_user_gift is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/view_new_user_gift_coupon_0".equals(tag)) {
          return new ViewNewUserGiftCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_user_gift_coupon is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/view_new_user_gift_coupon_child_0".equals(tag)) {
          return new ViewNewUserGiftCouponChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_user_gift_coupon_child is invalid. Received: " + tag);
      }
      case  337: {
        // The match is on the whole string, including the "layout/" prefix and the trailing "_0".
        // For example, "layout/view_new_user_gift_coupon_child_2" (no "_0") throws here, and so
        // does the tag that case 336 accepts.
        if ("layout/view_new_user_gift_coupon_child_2_0".equals(tag)) {
          return new ViewNewUserGiftCouponChild2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_user_gift_coupon_child_2 is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/view_notice_bean_0".equals(tag)) {
          return new ViewNoticeBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notice_bean is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/view_order_detail_bottom_bean_0".equals(tag)) {
          return new ViewOrderDetailBottomBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_bottom_bean is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/view_order_detail_coupon_bean_0".equals(tag)) {
          return new ViewOrderDetailCouponBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_coupon_bean is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/view_order_detail_express_bottom_bean_0".equals(tag)) {
          return new ViewOrderDetailExpressBottomBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_express_bottom_bean is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/view_order_detail_express_list_bean_0".equals(tag)) {
          return new ViewOrderDetailExpressListBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_express_list_bean is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/view_order_detail_express_list_item_bean_0".equals(tag)) {
          return new ViewOrderDetailExpressListItemBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_express_list_item_bean is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/view_order_detail_express_user_info_bean_0".equals(tag)) {
          return new ViewOrderDetailExpressUserInfoBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_express_user_info_bean is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/view_order_detail_goods_list_bean_0".equals(tag)) {
          return new ViewOrderDetailGoodsListBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_goods_list_bean is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/view_order_detail_receive_address_bean_0".equals(tag)) {
          return new ViewOrderDetailReceiveAddressBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_receive_address_bean is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/view_order_detail_red_packet_bottom_bean_0".equals(tag)) {
          return new ViewOrderDetailRedPacketBottomBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_red_packet_bottom_bean is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/view_order_detail_red_packet_item_bean_0".equals(tag)) {
          return new ViewOrderDetailRedPacketItemBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_red_packet_item_bean is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/view_order_detail_red_packet_item_closed_bean_0".equals(tag)) {
          return new ViewOrderDetailRedPacketItemClosedBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_red_packet_item_closed_bean is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/view_order_detail_red_packet_list_bean_0".equals(tag)) {
          return new ViewOrderDetailRedPacketListBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_red_packet_list_bean is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above; no tag check happens on this path.
    return null;
  }

}
