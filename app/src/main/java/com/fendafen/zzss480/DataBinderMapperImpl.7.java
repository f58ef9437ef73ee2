package com.fendafen.zzss480;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fendafen.zzss480.databinding.BuyGoodsSelectCouponItemBeanContentViewBindingImpl;
import com.fendafen.zzss480.databinding.BuyGoodsSelectRedPacketChildItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.BuyGoodsSelectRedPacketItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.BuyGoodsSelectRedPacketItemBeanContentNewViewBindingImpl;
import com.fendafen.zzss480.databinding.BuyGoodsSelectRedPacketItemBeanContentViewBindingImpl;
import com.fendafen.zzss480.databinding.BuyGoodsSelectRedPacketListItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.BuyRedPacketChildBeanBindingImpl;
import com.fendafen.zzss480.databinding.BuyRedPacketChildItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.BuyRedPacketPayWayBeanBindingImpl;
import com.fendafen.zzss480.databinding.BuyRedPacketTopItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.CommentBottomBarViewBindingImpl;
import com.fendafen.zzss480.databinding.CommonSheetDialogBindingImpl;
import com.fendafen.zzss480.databinding.CrabLegsChangeGoodsAreaBindingImpl;
import com.fendafen.zzss480.databinding.CustomFotterItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.DialogEvaluateGoodsBindingImpl;
import com.fendafen.zzss480.databinding.DialogFragmentSelectMachineBindingImpl;
import com.fendafen.zzss480.databinding.DialogTasteNewTestCardEntryBindingImpl;
import com.fendafen.zzss480.databinding.FansSayAdItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.FansSayHomeLayoutBindingImpl;
import com.fendafen.zzss480.databinding.FansSayItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.FansSayItemHeaderBeanBindingImpl;
import com.fendafen.zzss480.databinding.FansSayItemHomeBeanBindingImpl;
import com.fendafen.zzss480.databinding.FetArticleCommentBindingImpl;
import com.fendafen.zzss480.databinding.FetArticleCommentDetailBindingImpl;
import com.fendafen.zzss480.databinding.FloatViewOfPickUpBindingImpl;
import com.fendafen.zzss480.databinding.FloatViewOfPushBindingImpl;
import com.fendafen.zzss480.databinding.FloatViewPermissionIntroduceBindingImpl;
import com.fendafen.zzss480.databinding.FloatWindowOfHomeRemindBindingImpl;
import com.fendafen.zzss480.databinding.ForumFansSayDetailBindingImpl;
import com.fendafen.zzss480.databinding.ForumFansSayHomeLayoutBindingImpl;
import com.fendafen.zzss480.databinding.ForumGoodsCommentLayoutBindingImpl;
import com.fendafen.zzss480.databinding.FragmentCommentsAlreadyBindingImpl;
import com.fendafen.zzss480.databinding.FragmentCommentsToBeBindingImpl;
import com.fendafen.zzss480.databinding.FragmentCouponDialogViewBindingImpl;
import com.fendafen.zzss480.databinding.FragmentCouponListOfAllBindingImpl;
import com.fendafen.zzss480.databinding.FragmentHomeChildNullBindingImpl;
import com.fendafen.zzss480.databinding.FullbrowerBindingImpl;
import com.fendafen.zzss480.databinding.GoodsDetailBottomBarBindingImpl;
import com.fendafen.zzss480.databinding.GuidePage3FragmentBindingImpl;
import com.fendafen.zzss480.databinding.GuidePage3FragmentPermissionOptionsBindingImpl;
import com.fendafen.zzss480.databinding.ItemBeanQuestionnaireBindingImpl;
import com.fendafen.zzss480.databinding.ItemBuyGoodsSelectCouponNullBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemBuyGoodsSelectCouponTabTitleBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemBuyGoodsSelectRedPacketTabTitleBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemChildGoodsExpressOrderBindingImpl;
import com.fendafen.zzss480.databinding.ItemCommentDetailNoReplayBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemCommentDetailReplayBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemCommentDetailTopBeanBindingImpl;
import com.fendafen.zzss480.databinding.ItemCommonTextBindingImpl;
import com.fendafen.zzss480.databinding.ItemCouponExpiredBeanBindingImpl;

/**
 * Maps layout ids and their tags to the matching generated binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for layout ids 151 to 200; throws if the view's tag does not
   * match the expected layout tag, and returns null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case ends in a return or a throw, so nothing falls through to the next id. Each id
    // from 151 to 200 pairs with exactly one layout name and one binding class. Adding, moving or
    // renumbering a layout means the id, the tag string and the constructed class must all change
    // together. If only one changes, the view gets the wrong binding or the tag check fails.
    switch (internalId) {
        // This is the lowest id handled in this method. Ids below 151 fall to the final null
        // return, like ids above 200.
        case  151: {
          // The literal is the receiver of equals, so a null tag makes the test false instead of
          // throwing a NullPointerException. A null tag then reaches the IllegalArgumentException
          // below, and its message reads "Received: null".
          if ("layout/buy_goods_select_coupon_item_bean_content_view_0".equals(tag)) {
            // A fresh binding object is created on every matching call. Nothing is cached in this
            // method, so two calls with the same view give two separate instances.
            return new BuyGoodsSelectCouponItemBeanContentViewBindingImpl(component, view);
          }
          // A recognised id with a mismatched tag throws rather than returning null. A view from
          // the wrong layout therefore fails fast instead of being bound with the wrong class. The
          // raw tag goes into the message so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for buy_goods_select_coupon_item_bean_content_view is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/buy_goods_select_red_packet_child_item_bean_0".equals(tag)) {
            return new BuyGoodsSelectRedPacketChildItemBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_goods_select_red_packet_child_item_bean is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/buy_goods_select_red_packet_item_bean_0".equals(tag)) {
            return new BuyGoodsSelectRedPacketItemBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_goods_select_red_packet_item_bean is invalid. Received: " + tag);
        }
        case  154: {
          // Both the "content_new_view" and "content_view" layouts (154 and 155) are matched in
          // full. A tag that is a prefix of another never matches it, so the two ids stay
          // distinct.
          if ("layout/buy_goods_select_red_packet_item_bean_content_new_view_0".equals(tag)) {
            return new BuyGoodsSelectRedPacketItemBeanContentNewViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_goods_select_red_packet_item_bean_content_new_view is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/buy_goods_select_red_packet_item_bean_content_view_0".equals(tag)) {
            return new BuyGoodsSelectRedPacketItemBeanContentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_goods_select_red_packet_item_bean_content_view is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/buy_goods_select_red_packet_list_item_bean_0".equals(tag)) {
            return new BuyGoodsSelectRedPacketListItemBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_goods_select_red_packet_list_item_bean is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/buy_red_packet_child_bean_0".equals(tag)) {
            return new BuyRedPacketChildBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_red_packet_child_bean is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/buy_red_packet_child_item_bean_0".equals(tag)) {
            return new BuyRedPacketChildItemBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_red_packet_child_item_bean is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/buy_red_packet_pay_way_bean_0".equals(tag)) {
            return new BuyRedPacketPayWayBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_red_packet_pay_way_bean is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/buy_red_packet_top_item_bean_0".equals(tag)) {
            return new BuyRedPacketTopItemBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_red_packet_top_item_bean is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/comment_bottom_bar_view_0".equals(tag)) {
            return new CommentBottomBarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_bottom_bar_view is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/common_sheet_dialog_0".equals(tag)) {
            return new CommonSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_sheet_dialog is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/crab_legs_change_goods_area_0".equals(tag)) {
            return new CrabLegsChangeGoodsAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crab_legs_change_goods_area is invalid. Received: " + tag);
        }
        case  164: {
          // The tag is matched character for character, spelling included. Changing
          // "custom_fotter" here without changing the layout's own name would make every bind of
          // that view throw.
          if ("layout/custom_fotter_item_bean_0".equals(tag)) {
            return new CustomFotterItemBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_fotter_item_bean is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/dialog_evaluate_goods_0".equals(tag)) {
            return new DialogEvaluateGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_evaluate_goods is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/dialog_fragment_select_machine_0".equals(tag)) {
            return new DialogFragmentSelectMachineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_select_machine is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/dialog_taste_new_test_card_entry_0".equals(tag)) {
            return new DialogTasteNewTestCardEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_taste_new_test_card_entry is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/fans_say_ad_item_bean_0".equals(tag)) {
            return new FansSayAdItemBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fans_say_ad_item_bean is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/fans_say_home_layout_0".equals(tag)) {
            return new FansSayHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fans_say_home_layout is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/fans_say_item_bean_0".equals(tag)) {
            return new FansSayItemBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fans_say_item_bean is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/fans_say_item_header_bean_0".equals(tag)) {
            return new FansSayItemHeaderBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fans_say_item_header_bean is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/fans_say_item_home_bean_0".equals(tag)) {
            return new FansSayItemHomeBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fans_say_item_home_bean is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/fet_article_comment_0".equals(tag)) {
            return new FetArticleCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fet_article_comment is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/fet_article_comment_detail_0".equals(tag)) {
            return new FetArticleCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fet_article_comment_detail is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/float_view_of_pick_up_0".equals(tag)) {
            return new FloatViewOfPickUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_view_of_pick_up is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/float_view_of_push_0".equals(tag)) {
            return new FloatViewOfPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_view_of_push is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/float_view_permission_introduce_0".equals(tag)) {
            return new FloatViewPermissionIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_view_permission_introduce is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/float_window_of_home_remind_0".equals(tag)) {
            return new FloatWindowOfHomeRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_window_of_home_remind is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/forum_fans_say_detail_0".equals(tag)) {
            return new ForumFansSayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_fans_say_detail is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/forum_fans_say_home_layout_0".equals(tag)) {
            return new ForumFansSayHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_fans_say_home_layout is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/forum_goods_comment_layout_0".equals(tag)) {
            return new ForumGoodsCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_goods_comment_layout is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/fragment_comments_already_0".equals(tag)) {
            return new FragmentCommentsAlreadyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comments_already is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/fragment_comments_to_be_0".equals(tag)) {
            return new FragmentCommentsToBeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comments_to_be is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/fragment_coupon_dialog_view_0".equals(tag)) {
            return new FragmentCouponDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_dialog_view is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/fragment_coupon_list_of_all_0".equals(tag)) {
            return new FragmentCouponListOfAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_list_of_all is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/fragment_home_child_null_0".equals(tag)) {
            return new FragmentHomeChildNullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child_null is invalid. Received: " + tag);
        }
        case  187: {
          // For example, id 187 with tag "layout/fullbrower_0" yields FullbrowerBindingImpl. The
          // same id with "layout/fullbrower_1", or with null, throws IllegalArgumentException. The
          // spelling must match the layout name exactly as written.
          if ("layout/fullbrower_0".equals(tag)) {
            return new FullbrowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullbrower is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/goods_detail_bottom_bar_0".equals(tag)) {
            return new GoodsDetailBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_bottom_bar is invalid. Received: " + tag);
        }
        case  189: {
          // The digit in "page3" is part of the layout name, not a configuration suffix. Only the
          // trailing "_0" is the variant marker that this method accepts.
          if ("layout/guide_page3_fragment_0".equals(tag)) {
            return new GuidePage3FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_page3_fragment is invalid. Received: " + tag);
        }
        case  190: {
          // This tag begins with the same text as the one for id 189. Because equals compares the
          // whole string, each tag still maps to only its own id.
          if ("layout/guide_page3_fragment_permission_options_0".equals(tag)) {
            return new GuidePage3FragmentPermissionOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_page3_fragment_permission_options is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/item_bean_questionnaire_0".equals(tag)) {
            return new ItemBeanQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bean_questionnaire is invalid. Received: " + tag);
        }
        case  192: {
          // Only the "_0" form of each tag is accepted anywhere in this method. A view tagged with
          // any other suffix for the same layout name throws at its id.
          if ("layout/item_buy_goods_select_coupon_null_bean_0".equals(tag)) {
            return new ItemBuyGoodsSelectCouponNullBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_goods_select_coupon_null_bean is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/item_buy_goods_select_coupon_tab_title_bean_0".equals(tag)) {
            return new ItemBuyGoodsSelectCouponTabTitleBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_goods_select_coupon_tab_title_bean is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/item_buy_goods_select_red_packet_tab_title_bean_0".equals(tag)) {
            return new ItemBuyGoodsSelectRedPacketTabTitleBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_goods_select_red_packet_tab_title_bean is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/item_child_goods_express_order_0".equals(tag)) {
            return new ItemChildGoodsExpressOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_goods_express_order is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/item_comment_detail_no_replay_bean_0".equals(tag)) {
            return new ItemCommentDetailNoReplayBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_detail_no_replay_bean is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/item_comment_detail_replay_bean_0".equals(tag)) {
            return new ItemCommentDetailReplayBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_detail_replay_bean is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/item_comment_detail_top_bean_0".equals(tag)) {
            return new ItemCommentDetailTopBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_detail_top_bean is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/item_common_text_0".equals(tag)) {
            return new ItemCommonTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_text is invalid. Received: " + tag);
        }
        // This is the highest id handled in this method. Id 201 and above skip every case and
        // return null.
        case  200: {
          // This is the last mapping in the block. A layout added after it needs an id above 200,
          // and this method would return null for that id.
          if ("layout/item_coupon_expired_bean_0".equals(tag)) {
            return new ItemCouponExpiredBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_expired_bean is invalid. Received: " + tag);
        }
    }
    // Null here means the id falls outside 151 to 200. It is a normal result, not an error. Only
    // ids inside the range ever reach a tag check or a throw.
    return null;
  }

}
