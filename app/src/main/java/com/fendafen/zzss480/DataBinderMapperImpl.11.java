package com.fendafen.zzss480;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fendafen.zzss480.databinding.ViewOrderPlusGoodsChildItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewOrderPlusGoodsItemDialogBindingImpl;
import com.fendafen.zzss480.databinding.ViewOrdersListItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewOrdersListReceivedItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage1ArticleCommentBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage1ArticleCommentDetailBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage1ArticleDetailFetBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage1ArticleDetailSrpBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage1BannerViewBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage1BindingImpl;
import com.fendafen.zzss480.databinding.ViewPage1BrandListViewBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage1FuncAreaBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage1H5AreaBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage1HotNewsViewBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage1MinBannerViewBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage1PreCodeItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage1PreCodeViewBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage1SearchBarTopBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage1SplashGoodsBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage1TasteNewViewBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage2BindingImpl;
import com.fendafen.zzss480.databinding.ViewPage2BottomReduceLayoutBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage2BoughtGoodsAreaBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage2FetSearchBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage2FetSearchResultBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage2NewGoodsAreaBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage2NewGoodsItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage2TopCouponLayoutBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage2TopFetInfoLayoutBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage3BindingImpl;
import com.fendafen.zzss480.databinding.ViewPage3RefundCoverViewBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage3RefundCoverViewItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage3RefundNewBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage3RefundNewGoodsCardBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage3RefundOfExpressBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage3ShoppingCartBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage3ShoppingCartPayExpressSuccessBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage3ShoppingCartPaySuccessBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4AboutBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4AddressAddBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4AddressBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4AddressEditBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4AddressItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4BindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4BrandZoneItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4BrandZoneSearchListHeadBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4BrandZoneSearchListItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4MyTopicAlreadyCreatedBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4MyTopicConcernBindingImpl;
import com.fendafen.zzss480.databinding.ViewPage4MyTopicHaveParticipatedBindingImpl;

// Maps layout ids 351 to 400 to their generated binding implementations,
// creating the matching binding for a view after checking its layout tag.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one inflated view whose layout id falls in 351 to 400. Every match
   * returns a fresh binding object, so nothing is cached or shared between calls. An id in range
   * whose tag does not match throws. An id outside the range returns null, which means "not
   * handled here", not "failed".
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one id with exactly one tag string and one binding class. If any of the
    // three is changed, the other two must change with it, or a valid view will be rejected or
    // bound to the wrong class.
    switch(internalId) {
      case 351: {
        // The tag must equal the full string, including the "layout/" prefix and the "_0" suffix.
        // Calling equals on the literal means a null tag is simply a mismatch and reaches the
        // throw below, rather than causing a NullPointerException.
        if ("layout/view_order_plus_goods_child_item_0".equals(tag)) {
          return new ViewOrderPlusGoodsChildItemBindingImpl(component, view);
        }
        // A wrong or absent tag means the view was not inflated from this layout. Building a
        // binding over it would look up views that are not there, so it fails here with the
        // received tag in the message. The message names the layout without its prefix and suffix.
        throw new IllegalArgumentException("The tag for view_order_plus_goods_child_item is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/view_order_plus_goods_item_dialog_0".equals(tag)) {
          return new ViewOrderPlusGoodsItemDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_plus_goods_item_dialog is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/view_orders_list_item_bean_0".equals(tag)) {
          return new ViewOrdersListItemBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_orders_list_item_bean is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/view_orders_list_received_item_bean_0".equals(tag)) {
          return new ViewOrdersListReceivedItemBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_orders_list_received_item_bean is invalid. Received: " + tag);
      }
      // Ids in this range follow ascending order of layout name. This is why the
      // view_page4_my_topic layouts (355 to 357) come before view_page_1 (358): '4' (0x34) sorts
      // before '_' (0x5F). Any new entry has to follow the same order.
      case 355: {
        if ("layout/view_page4_my_topic_already_created_0".equals(tag)) {
          return new ViewPage4MyTopicAlreadyCreatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page4_my_topic_already_created is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/view_page4_my_topic_concern_0".equals(tag)) {
          return new ViewPage4MyTopicConcernBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page4_my_topic_concern is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/view_page4_my_topic_have_participated_0".equals(tag)) {
          return new ViewPage4MyTopicHaveParticipatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page4_my_topic_have_participated is invalid. Received: " + tag);
      }
      // This is the first of the view_page_N screen roots. Each root is followed by the layouts
      // whose names extend it, such as view_page_1 followed by view_page_1_article_comment, up to
      // the next root at 374.
      case 358: {
        if ("layout/view_page_1_0".equals(tag)) {
          return new ViewPage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_1 is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/view_page_1_article_comment_0".equals(tag)) {
          return new ViewPage1ArticleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_1_article_comment is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/view_page_1_article_comment_detail_0".equals(tag)) {
          return new ViewPage1ArticleCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_1_article_comment_detail is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/view_page_1_article_detail_fet_0".equals(tag)) {
          return new ViewPage1ArticleDetailFetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_1_article_detail_fet is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/view_page_1_article_detail_srp_0".equals(tag)) {
          return new ViewPage1ArticleDetailSrpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_1_article_detail_srp is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/view_page_1_banner_view_0".equals(tag)) {
          return new ViewPage1BannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_1_banner_view is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/view_page_1_brand_list_view_0".equals(tag)) {
          return new ViewPage1BrandListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_1_brand_list_view is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/view_page_1_func_area_0".equals(tag)) {
          return new ViewPage1FuncAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_1_func_area is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/view_page_1_h5_area_0".equals(tag)) {
          return new ViewPage1H5AreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_1_h5_area is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/view_page_1_hot_news_view_0".equals(tag)) {
          return new ViewPage1HotNewsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_1_hot_news_view is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/view_page_1_min_banner_view_0".equals(tag)) {
          return new ViewPage1MinBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_1_min_banner_view is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/view_page_1_pre_code_item_0".equals(tag)) {
          return new ViewPage1PreCodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_1_pre_code_item is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/view_page_1_pre_code_view_0".equals(tag)) {
          return new ViewPage1PreCodeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_1_pre_code_view is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/view_page_1_search_bar_top_0".equals(tag)) {
          return new ViewPage1SearchBarTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_1_search_bar_top is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/view_page_1_splash_goods_0".equals(tag)) {
          return new ViewPage1SplashGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_1_splash_goods is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/view_page_1_taste_new_view_0".equals(tag)) {
          return new ViewPage1TasteNewViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_1_taste_new_view is invalid. Received: " + tag);
      }
      // view_page_2 starts a new name prefix, so its id comes right after the last view_page_1
      // entry at 373.
      case 374: {
        if ("layout/view_page_2_0".equals(tag)) {
          return new ViewPage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_2 is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/view_page_2_bottom_reduce_layout_0".equals(tag)) {
          return new ViewPage2BottomReduceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_2_bottom_reduce_layout is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/view_page_2_bought_goods_area_0".equals(tag)) {
          return new ViewPage2BoughtGoodsAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_2_bought_goods_area is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/view_page_2_fet_search_0".equals(tag)) {
          return new ViewPage2FetSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_2_fet_search is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/view_page_2_fet_search_result_0".equals(tag)) {
          return new ViewPage2FetSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_2_fet_search_result is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/view_page_2_new_goods_area_0".equals(tag)) {
          return new ViewPage2NewGoodsAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_2_new_goods_area is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/view_page_2_new_goods_item_0".equals(tag)) {
          return new ViewPage2NewGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_2_new_goods_item is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/view_page_2_top_coupon_layout_0".equals(tag)) {
          return new ViewPage2TopCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_2_top_coupon_layout is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/view_page_2_top_fet_info_layout_0".equals(tag)) {
          return new ViewPage2TopFetInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_2_top_fet_info_layout is invalid. Received: " + tag);
      }
      // view_page_3 starts a new name prefix, so its id comes right after the last view_page_2
      // entry at 382.
      case 383: {
        if ("layout/view_page_3_0".equals(tag)) {
          return new ViewPage3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_3 is invalid. Received: " + tag);
      }
      // A view tagged for refund_cover_view_item is refused here, because only the exact tag for
      // this id is accepted even though the names share a prefix.
      case 384: {
        if ("layout/view_page_3_refund_cover_view_0".equals(tag)) {
          return new ViewPage3RefundCoverViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_3_refund_cover_view is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/view_page_3_refund_cover_view_item_0".equals(tag)) {
          return new ViewPage3RefundCoverViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_3_refund_cover_view_item is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/view_page_3_refund_new_0".equals(tag)) {
          return new ViewPage3RefundNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_3_refund_new is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/view_page_3_refund_new_goods_card_0".equals(tag)) {
          return new ViewPage3RefundNewGoodsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_3_refund_new_goods_card is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/view_page_3_refund_of_express_0".equals(tag)) {
          return new ViewPage3RefundOfExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_3_refund_of_express is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/view_page_3_shopping_cart_0".equals(tag)) {
          return new ViewPage3ShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_3_shopping_cart is invalid. Received: " + tag);
      }
      // The express variant has its own id and class. A pay_express_success view presented with
      // the pay_success tag is rejected here, not bound as the other screen.
      case 390: {
        if ("layout/view_page_3_shopping_cart_pay_express_success_0".equals(tag)) {
          return new ViewPage3ShoppingCartPayExpressSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_3_shopping_cart_pay_express_success is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/view_page_3_shopping_cart_pay_success_0".equals(tag)) {
          return new ViewPage3ShoppingCartPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_3_shopping_cart_pay_success is invalid. Received: " + tag);
      }
      // view_page_4 starts a new name prefix, so its id comes right after the last view_page_3
      // entry at 391.
      case 392: {
        if ("layout/view_page_4_0".equals(tag)) {
          return new ViewPage4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_4 is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/view_page_4_about_0".equals(tag)) {
          return new ViewPage4AboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_4_about is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/view_page_4_address_0".equals(tag)) {
          return new ViewPage4AddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_4_address is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/view_page_4_address_add_0".equals(tag)) {
          return new ViewPage4AddressAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_4_address_add is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/view_page_4_address_edit_0".equals(tag)) {
          return new ViewPage4AddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_4_address_edit is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/view_page_4_address_item_0".equals(tag)) {
          return new ViewPage4AddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_4_address_item is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/view_page_4_brand_zone_item_0".equals(tag)) {
          return new ViewPage4BrandZoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_4_brand_zone_item is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/view_page_4_brand_zone_search_list_head_0".equals(tag)) {
          return new ViewPage4BrandZoneSearchListHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_4_brand_zone_search_list_head is invalid. Received: " + tag);
      }
      // This is the highest id handled by this method. An id of 401 or more, like one of 350 or
      // less, drops through the switch to the null return.
      case 400: {
        if ("layout/view_page_4_brand_zone_search_list_item_0".equals(tag)) {
          return new ViewPage4BrandZoneSearchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_4_brand_zone_search_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case in this method. The caller has to treat null as "try
    // elsewhere", since this method does not throw for unknown ids.
    return null;
  }
}
