package com.fendafen.zzss480;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.databinding.ActivityBrandDetailBeanCommentBindingImpl;
import com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderBindingImpl;
import com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardBottomBindingImpl;
import com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardMidBindingImpl;
import com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardTopBindingImpl;
import com.fendafen.zzss480.databinding.ActivityBrandDetailBeanPicsBindingImpl;
import com.fendafen.zzss480.databinding.ActivityBrandDetailBindingImpl;
import com.fendafen.zzss480.databinding.ActivityBrandDetailBottomBarBindingImpl;
import com.fendafen.zzss480.databinding.ActivityBrandDetailHeaderBindingImpl;
import com.fendafen.zzss480.databinding.ActivityBuyRedPacketBindingImpl;
import com.fendafen.zzss480.databinding.ActivityChoosePreferBindingImpl;
import com.fendafen.zzss480.databinding.ActivityCommentDetailBindingImpl;
import com.fendafen.zzss480.databinding.ActivityCommentToBeAdBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityConfirmOrderOfExpressBindingImpl;
import com.fendafen.zzss480.databinding.ActivityConfirmOrderOfSrpBindingImpl;
import com.fendafen.zzss480.databinding.ActivityConfirmOrderOfTaskBindingImpl;
import com.fendafen.zzss480.databinding.ActivityConfirmOrderSelectRedPacketBindingImpl;
import com.fendafen.zzss480.databinding.ActivityCouponGoodsLayoutBindingImpl;
import com.fendafen.zzss480.databinding.ActivityCrabLegsConvertCouponDetailBindingImpl;
import com.fendafen.zzss480.databinding.ActivityCrabLegsConvertDetailBindingImpl;
import com.fendafen.zzss480.databinding.ActivityCrabLegsConvertPageBindingImpl;
import com.fendafen.zzss480.databinding.ActivityCrabLegsConvertRecordBindingImpl;
import com.fendafen.zzss480.databinding.ActivityCrabLegsMallBindingImpl;
import com.fendafen.zzss480.databinding.ActivityCrabLegsMallHeaderBindingImpl;
import com.fendafen.zzss480.databinding.ActivityDetailMixBeanHeaderBindingImpl;
import com.fendafen.zzss480.databinding.ActivityDetailMixBeanHeaderChildGoodsCustomBindingImpl;
import com.fendafen.zzss480.databinding.ActivityDetailMixBeanHeaderChildGoodsFixedBindingImpl;
import com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderBindingImpl;
import com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardFetBindingImpl;
import com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardMixBindingImpl;
import com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardTopBindingImpl;
import com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCouponBindingImpl;
import com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderGiftBindingImpl;
import com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderTasteNewBindingImpl;
import com.fendafen.zzss480.databinding.ActivityEvaluateGoodsBindingImpl;
import com.fendafen.zzss480.databinding.ActivityExpressDetailBeanHeaderBindingImpl;
import com.fendafen.zzss480.databinding.ActivityExpressDetailBeanHeaderCardMidBindingImpl;
import com.fendafen.zzss480.databinding.ActivityExpressDetailBeanHeaderCardTopBindingImpl;
import com.fendafen.zzss480.databinding.ActivityFansSayDetailHeaderBindingImpl;
import com.fendafen.zzss480.databinding.ActivityFoldCommentsBindingImpl;
import com.fendafen.zzss480.databinding.ActivityForumDetailsBindingImpl;
import com.fendafen.zzss480.databinding.ActivityForumFansSayBannerBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityForumFansSayBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityFragment1MainPackageBindingImpl;
import com.fendafen.zzss480.databinding.ActivityFragment1OptionalDivisionListBeanBindingImpl;
import com.fendafen.zzss480.databinding.ActivityFragment1ShoppingFooterViewBindingImpl;
import com.fendafen.zzss480.databinding.ActivityGoodsEvaluateListBindingImpl;
import com.fendafen.zzss480.databinding.ActivityGoodsNewBindingImpl;
import com.fendafen.zzss480.databinding.ActivityGoodsNewFotterBindingImpl;
import com.fendafen.zzss480.databinding.ActivityGoodsNewHeaderBindingImpl;

/**
 * Each id here must stay paired with exactly one layout tag and one binding class. Editing only
 * one of the three makes lookups for that layout either throw or build a binding for a different
 * layout.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps an internal layout id to its generated binding, after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Only ids 1 to 50 are handled here. Each case either returns a new binding or throws, so no
    // case falls through to the next, and any other id reaches the null return at the end.
    switch(internalId) {
      // Every case follows one rule. The id picks the binding class, and the view's tag must equal
      // "layout/" plus that same layout name plus "_0" before the class is built. The string
      // literal is the receiver of equals, so a null tag simply fails the check and throws below
      // instead of raising a NullPointerException.
      case  1: {
        // The "_0" suffix is part of the expected tag. A view whose tag carries the right layout
        // name with any other suffix is still rejected.
        if ("layout/activity_brand_detail_0".equals(tag)) {
          return new ActivityBrandDetailBindingImpl(component, view);
        }
        // A wrong tag means the view was not inflated from the layout this id names. Throwing here
        // keeps a binding from being wired onto a view tree with different children. The message
        // includes the received tag, which prints as "null" when the view had none.
        throw new IllegalArgumentException("The tag for activity_brand_detail is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_brand_detail_bean_comment_0".equals(tag)) {
          return new ActivityBrandDetailBeanCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_detail_bean_comment is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_brand_detail_bean_header_0".equals(tag)) {
          return new ActivityBrandDetailBeanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_detail_bean_header is invalid. Received: " + tag);
      }
      // Cases 4 to 6 are the card layouts that sit beside the header in case 3. Each card view
      // must carry its own card tag, because a header tag on a card view fails the exact
      // comparison and throws.
      case  4: {
        if ("layout/activity_brand_detail_bean_header_card_bottom_0".equals(tag)) {
          return new ActivityBrandDetailBeanHeaderCardBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_detail_bean_header_card_bottom is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_brand_detail_bean_header_card_mid_0".equals(tag)) {
          return new ActivityBrandDetailBeanHeaderCardMidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_detail_bean_header_card_mid is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_brand_detail_bean_header_card_top_0".equals(tag)) {
          return new ActivityBrandDetailBeanHeaderCardTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_detail_bean_header_card_top is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_brand_detail_bean_pics_0".equals(tag)) {
          return new ActivityBrandDetailBeanPicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_detail_bean_pics is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_brand_detail_bottom_bar_0".equals(tag)) {
          return new ActivityBrandDetailBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_detail_bottom_bar is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_brand_detail_header_0".equals(tag)) {
          return new ActivityBrandDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_detail_header is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_buy_red_packet_0".equals(tag)) {
          return new ActivityBuyRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_red_packet is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_choose_prefer_0".equals(tag)) {
          return new ActivityChoosePreferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_prefer is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_comment_to_be_ad_bean_0".equals(tag)) {
          return new ActivityCommentToBeAdBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_to_be_ad_bean is invalid. Received: " + tag);
      }
      // The three order confirmation variants in cases 14 to 16 each accept only their own tag. A
      // view inflated from one variant cannot be bound with another variant's id.
      case  14: {
        if ("layout/activity_confirm_order_of_express_0".equals(tag)) {
          return new ActivityConfirmOrderOfExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order_of_express is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_confirm_order_of_srp_0".equals(tag)) {
          return new ActivityConfirmOrderOfSrpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order_of_srp is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_confirm_order_of_task_0".equals(tag)) {
          return new ActivityConfirmOrderOfTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order_of_task is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_confirm_order_select_red_packet_0".equals(tag)) {
          return new ActivityConfirmOrderSelectRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order_select_red_packet is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_coupon_goods_layout_0".equals(tag)) {
          return new ActivityCouponGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_goods_layout is invalid. Received: " + tag);
      }
      // Ids follow the alphabetical order of the layout names. For example,
      // activity_crab_legs_convert_coupon_detail is 19 and activity_crab_legs_convert_detail is
      // 20, because "coupon" sorts before "detail". Whatever id a layout gets, its case must name
      // that same layout in both the tag and the class.
      case  19: {
        if ("layout/activity_crab_legs_convert_coupon_detail_0".equals(tag)) {
          return new ActivityCrabLegsConvertCouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crab_legs_convert_coupon_detail is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_crab_legs_convert_detail_0".equals(tag)) {
          return new ActivityCrabLegsConvertDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crab_legs_convert_detail is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_crab_legs_convert_page_0".equals(tag)) {
          return new ActivityCrabLegsConvertPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crab_legs_convert_page is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_crab_legs_convert_record_0".equals(tag)) {
          return new ActivityCrabLegsConvertRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crab_legs_convert_record is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_crab_legs_mall_0".equals(tag)) {
          return new ActivityCrabLegsMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crab_legs_mall is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_crab_legs_mall_header_0".equals(tag)) {
          return new ActivityCrabLegsMallHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crab_legs_mall_header is invalid. Received: " + tag);
      }
      // Cases 25 to 27 share the mix header prefix. The comparison is exact rather than a prefix
      // match, so the longer child goods tags never satisfy the plain header case, and the reverse
      // is also true.
      case  25: {
        if ("layout/activity_detail_mix_bean_header_0".equals(tag)) {
          return new ActivityDetailMixBeanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_mix_bean_header is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_detail_mix_bean_header_child_goods_custom_0".equals(tag)) {
          return new ActivityDetailMixBeanHeaderChildGoodsCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_mix_bean_header_child_goods_custom is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_detail_mix_bean_header_child_goods_fixed_0".equals(tag)) {
          return new ActivityDetailMixBeanHeaderChildGoodsFixedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_mix_bean_header_child_goods_fixed is invalid. Received: " + tag);
      }
      // Cases 28 to 34 hold seven variants of the srp header. A new variant needs its own id and
      // its own tag here, since each case accepts a single tag and reusing an id would reject one
      // of the two layouts.
      case  28: {
        if ("layout/activity_detail_srp_bean_header_0".equals(tag)) {
          return new ActivityDetailSrpBeanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_srp_bean_header is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_detail_srp_bean_header_card_fet_0".equals(tag)) {
          return new ActivityDetailSrpBeanHeaderCardFetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_srp_bean_header_card_fet is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_detail_srp_bean_header_card_mix_0".equals(tag)) {
          return new ActivityDetailSrpBeanHeaderCardMixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_srp_bean_header_card_mix is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_detail_srp_bean_header_card_top_0".equals(tag)) {
          return new ActivityDetailSrpBeanHeaderCardTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_srp_bean_header_card_top is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_detail_srp_bean_header_coupon_0".equals(tag)) {
          return new ActivityDetailSrpBeanHeaderCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_srp_bean_header_coupon is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_detail_srp_bean_header_gift_0".equals(tag)) {
          return new ActivityDetailSrpBeanHeaderGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_srp_bean_header_gift is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_detail_srp_bean_header_taste_new_0".equals(tag)) {
          return new ActivityDetailSrpBeanHeaderTasteNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_srp_bean_header_taste_new is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_evaluate_goods_0".equals(tag)) {
          return new ActivityEvaluateGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate_goods is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_express_detail_bean_header_0".equals(tag)) {
          return new ActivityExpressDetailBeanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_express_detail_bean_header is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_express_detail_bean_header_card_mid_0".equals(tag)) {
          return new ActivityExpressDetailBeanHeaderCardMidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_express_detail_bean_header_card_mid is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_express_detail_bean_header_card_top_0".equals(tag)) {
          return new ActivityExpressDetailBeanHeaderCardTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_express_detail_bean_header_card_top is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_fans_say_detail_header_0".equals(tag)) {
          return new ActivityFansSayDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_say_detail_header is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_fold_comments_0".equals(tag)) {
          return new ActivityFoldCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fold_comments is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_forum_details_0".equals(tag)) {
          return new ActivityForumDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_details is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_forum_fans_say_banner_bean_0".equals(tag)) {
          return new ActivityForumFansSayBannerBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_fans_say_banner_bean is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_forum_fans_say_bean_0".equals(tag)) {
          return new ActivityForumFansSayBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_fans_say_bean is invalid. Received: " + tag);
      }
      // The digit in fragment1 belongs to the layout name. It must appear in the tag string
      // exactly as it does in the resource name for the check to pass.
      case  44: {
        if ("layout/activity_fragment1_main_package_0".equals(tag)) {
          return new ActivityFragment1MainPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment1_main_package is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_fragment1_optional_division_list_bean_0".equals(tag)) {
          return new ActivityFragment1OptionalDivisionListBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment1_optional_division_list_bean is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_fragment1_shopping_footer_view_0".equals(tag)) {
          return new ActivityFragment1ShoppingFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment1_shopping_footer_view is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_goods_evaluate_list_0".equals(tag)) {
          return new ActivityGoodsEvaluateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_evaluate_list is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_goods_new_0".equals(tag)) {
          return new ActivityGoodsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_new is invalid. Received: " + tag);
      }
      // The tag text and the class name must match the layout resource name exactly as it is
      // spelled. Changing the spelling on one side alone makes this case throw for every view of
      // that layout.
      case  49: {
        if ("layout/activity_goods_new_fotter_0".equals(tag)) {
          return new ActivityGoodsNewFotterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_new_fotter is invalid. Received: " + tag);
      }
      // Id 50 is the highest handled here. A layout added after it needs a new case with a
      // matching tag and class, or its id will fall through to the null return.
      case  50: {
        if ("layout/activity_goods_new_header_0".equals(tag)) {
          return new ActivityGoodsNewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_new_header is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 1 to 50. Returning null rather than throwing lets the
    // caller treat the id as one this method does not map, while a known id with a wrong tag
    // always throws above.
    return null;
  }

}
