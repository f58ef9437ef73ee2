package com.fendafen.zzss480;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.fendafen.zzss480.databinding.LocationBarViewHomeBindingImpl;
import com.fendafen.zzss480.databinding.MallItemCouponBeanBindingImpl;
import com.fendafen.zzss480.databinding.MallItemCouponListBindingImpl;
import com.fendafen.zzss480.databinding.MallItemDetailCouponBindingImpl;
import com.fendafen.zzss480.databinding.MallItemDetailGoodsCoverBindingImpl;
import com.fendafen.zzss480.databinding.MallItemDetailGoodsInfoBindingImpl;
import com.fendafen.zzss480.databinding.MallItemDetailGoodsParamBindingImpl;
import com.fendafen.zzss480.databinding.MallItemGoodsBindingImpl;
import com.fendafen.zzss480.databinding.MallItemGoodsListBindingImpl;
import com.fendafen.zzss480.databinding.MallItemTopInfoBindingImpl;
import com.fendafen.zzss480.databinding.MixDetailCustomChildBeanBindingImpl;
import com.fendafen.zzss480.databinding.NormalNullBeanBindingImpl;
import com.fendafen.zzss480.databinding.NormalTopSearchLayoutBindingImpl;
import com.fendafen.zzss480.databinding.OpenMapAppsDialogBindingImpl;
import com.fendafen.zzss480.databinding.OrderDetailBottomBarViewBindingImpl;
import com.fendafen.zzss480.databinding.OrderDetailBottomBeanBindingImpl;
import com.fendafen.zzss480.databinding.OrderDetailPriceInfoBeanBindingImpl;
import com.fendafen.zzss480.databinding.OrderDetailSheetDialogBindingImpl;
import com.fendafen.zzss480.databinding.OrderGiftGoodsItemBindingImpl;
import com.fendafen.zzss480.databinding.OrderListEmptyViewBeanBindingImpl;
import com.fendafen.zzss480.databinding.PayWayDialogBindingImpl;
import com.fendafen.zzss480.databinding.PickUpCodeGoodsItemOfSrpBindingImpl;
import com.fendafen.zzss480.databinding.PickUpCodeItemOfSrpBindingImpl;
import com.fendafen.zzss480.databinding.PostDetailGoodsItemLayoutBindingImpl;
import com.fendafen.zzss480.databinding.QrcodeDetailGoodsItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.QrcodeDetailGoodsItemChildBeanBindingImpl;
import com.fendafen.zzss480.databinding.QuestionnaireAlreadyListItemBindingImpl;
import com.fendafen.zzss480.databinding.QuestionnaireViewItemMatrixSelectMultDoneBindingImpl;
import com.fendafen.zzss480.databinding.QuestionnaireViewItemMatrixSelectSingleDoneBindingImpl;
import com.fendafen.zzss480.databinding.QunaCodeCardBindingImpl;
import com.fendafen.zzss480.databinding.QunaQrCodeDetailBindingImpl;
import com.fendafen.zzss480.databinding.QunaQrCodeOfActivationBindingImpl;
import com.fendafen.zzss480.databinding.QunaQrCodeOfMarketGoodsInfoBindingImpl;
import com.fendafen.zzss480.databinding.QunaRequestFinishBindingImpl;
import com.fendafen.zzss480.databinding.QunaRequestOutGoodsPageBindingImpl;
import com.fendafen.zzss480.databinding.QunaRequestOutGoodsPageOfMarketBindingImpl;
import com.fendafen.zzss480.databinding.RecommendGoodsItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.RefundReasonDialogFragmentBindingImpl;
import com.fendafen.zzss480.databinding.RefundReasonItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ReportBottomSheetDialogBindingImpl;
import com.fendafen.zzss480.databinding.ReportReasonSheetDialogBindingImpl;
import com.fendafen.zzss480.databinding.RvItemSpaceViewBindingImpl;
import com.fendafen.zzss480.databinding.SelectMachineItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.SplashGoodsItemBindingImpl;
import com.fendafen.zzss480.databinding.SplashGoodsItemChildBindingImpl;
import com.fendafen.zzss480.databinding.SrpDetailGiftChildBindingImpl;
import com.fendafen.zzss480.databinding.SwitchStationCityBeanBindingImpl;
import com.fendafen.zzss480.databinding.SwitchStationItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.TabViewOfSrpHomeBindingImpl;
import com.fendafen.zzss480.databinding.TaskCenterItemBuyGoodsTaskBindingImpl;

/**
 * Lookup from layout id and tag to a binding class for the layouts listed in this file. The ids
 * form one contiguous block, so a new case must use an id not already taken by another case. It
 * also needs a matching tag string and an import for its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id in the block 251 to 300 (fifty consecutive values), together with the view's
   * tag, to a new binding for that view. Each matching call constructs a new object and nothing is
   * cached, so two calls with the same view return two distinct bindings. component and view are
   * passed to the constructor unchanged and are not checked here.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The id and the tag must agree, and each id accepts exactly one tag string. For example, 258
    // with "layout/mall_item_goods_0" returns a MallItemGoodsBindingImpl. But 258 with
    // "layout/mall_item_goods_list_0" throws, even though that tag is the one accepted for 259.
    // Renumbering a case therefore means moving its tag string and binding class with it.
    switch(localizedLayoutId) {
      // Each case is braced and has the same shape: an exact tag test, then construction,
      // otherwise a throw that names the layout in its message. Keeping that shape means every id
      // either yields its own binding or fails loudly.
      case 251: {
        // The constant string is the receiver of equals, so a null tag compares false and reaches
        // the throw below instead of raising a NullPointerException. Because tag is an Object, a
        // tag that is not a String also fails this check. So does a String that differs in any
        // character, including the trailing "_0".
        if ("layout/location_bar_view_home_0".equals(tag)) {
          // The return type is ViewDataBinding, so a caller that needs the concrete class must
          // cast. That cast only holds if the id passed in is the one mapped to that class.
          return new LocationBarViewHomeBindingImpl(component, view);
        }
        // Throwing here ends the case, so no case falls through into the next one. The message
        // concatenates tag, so a null tag prints as "null" and building the exception does not
        // itself fail.
        throw new IllegalArgumentException("The tag for location_bar_view_home is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/mall_item_coupon_bean_0".equals(tag)) {
          return new MallItemCouponBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_item_coupon_bean is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/mall_item_coupon_list_0".equals(tag)) {
          return new MallItemCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_item_coupon_list is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/mall_item_detail_coupon_0".equals(tag)) {
          return new MallItemDetailCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_item_detail_coupon is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/mall_item_detail_goods_cover_0".equals(tag)) {
          return new MallItemDetailGoodsCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_item_detail_goods_cover is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/mall_item_detail_goods_info_0".equals(tag)) {
          return new MallItemDetailGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_item_detail_goods_info is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/mall_item_detail_goods_param_0".equals(tag)) {
          return new MallItemDetailGoodsParamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_item_detail_goods_param is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/mall_item_goods_0".equals(tag)) {
          return new MallItemGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_item_goods is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/mall_item_goods_list_0".equals(tag)) {
          return new MallItemGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_item_goods_list is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/mall_item_top_info_0".equals(tag)) {
          return new MallItemTopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_item_top_info is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/mix_detail_custom_child_bean_0".equals(tag)) {
          return new MixDetailCustomChildBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mix_detail_custom_child_bean is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/normal_null_bean_0".equals(tag)) {
          return new NormalNullBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for normal_null_bean is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/normal_top_search_layout_0".equals(tag)) {
          return new NormalTopSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for normal_top_search_layout is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/open_map_apps_dialog_0".equals(tag)) {
          return new OpenMapAppsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_map_apps_dialog is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/order_detail_bottom_bar_view_0".equals(tag)) {
          return new OrderDetailBottomBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_bottom_bar_view is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/order_detail_bottom_bean_0".equals(tag)) {
          return new OrderDetailBottomBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_bottom_bean is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/order_detail_price_info_bean_0".equals(tag)) {
          return new OrderDetailPriceInfoBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_price_info_bean is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/order_detail_sheet_dialog_0".equals(tag)) {
          return new OrderDetailSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_sheet_dialog is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/order_gift_goods_item_0".equals(tag)) {
          return new OrderGiftGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_gift_goods_item is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/order_list_empty_view_bean_0".equals(tag)) {
          return new OrderListEmptyViewBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_list_empty_view_bean is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/pay_way_dialog_0".equals(tag)) {
          return new PayWayDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_way_dialog is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/pick_up_code_goods_item_of_srp_0".equals(tag)) {
          return new PickUpCodeGoodsItemOfSrpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pick_up_code_goods_item_of_srp is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/pick_up_code_item_of_srp_0".equals(tag)) {
          return new PickUpCodeItemOfSrpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pick_up_code_item_of_srp is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/post_detail_goods_item_layout_0".equals(tag)) {
          return new PostDetailGoodsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_detail_goods_item_layout is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/qrcode_detail_goods_item_bean_0".equals(tag)) {
          return new QrcodeDetailGoodsItemBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qrcode_detail_goods_item_bean is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/qrcode_detail_goods_item_child_bean_0".equals(tag)) {
          return new QrcodeDetailGoodsItemChildBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qrcode_detail_goods_item_child_bean is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/questionnaire_already_list_item_0".equals(tag)) {
          return new QuestionnaireAlreadyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_already_list_item is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/questionnaire_view_item_matrix_select_mult_done_0".equals(tag)) {
          return new QuestionnaireViewItemMatrixSelectMultDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_view_item_matrix_select_mult_done is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/questionnaire_view_item_matrix_select_single_done_0".equals(tag)) {
          return new QuestionnaireViewItemMatrixSelectSingleDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_view_item_matrix_select_single_done is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/quna_code_card_0".equals(tag)) {
          return new QunaCodeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quna_code_card is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/quna_qr_code_detail_0".equals(tag)) {
          return new QunaQrCodeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quna_qr_code_detail is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/quna_qr_code_of_activation_0".equals(tag)) {
          return new QunaQrCodeOfActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quna_qr_code_of_activation is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/quna_qr_code_of_market_goods_info_0".equals(tag)) {
          return new QunaQrCodeOfMarketGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quna_qr_code_of_market_goods_info is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/quna_request_finish_0".equals(tag)) {
          return new QunaRequestFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quna_request_finish is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/quna_request_out_goods_page_0".equals(tag)) {
          return new QunaRequestOutGoodsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quna_request_out_goods_page is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/quna_request_out_goods_page_of_market_0".equals(tag)) {
          return new QunaRequestOutGoodsPageOfMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quna_request_out_goods_page_of_market is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/recommend_goods_item_bean_0".equals(tag)) {
          return new RecommendGoodsItemBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_goods_item_bean is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/refund_reason_dialog_fragment_0".equals(tag)) {
          return new RefundReasonDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_reason_dialog_fragment is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/refund_reason_item_bean_0".equals(tag)) {
          return new RefundReasonItemBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_reason_item_bean is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/report_bottom_sheet_dialog_0".equals(tag)) {
          return new ReportBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/report_reason_sheet_dialog_0".equals(tag)) {
          return new ReportReasonSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_reason_sheet_dialog is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/rv_item_space_view_0".equals(tag)) {
          return new RvItemSpaceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_space_view is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/select_machine_item_bean_0".equals(tag)) {
          return new SelectMachineItemBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_machine_item_bean is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/splash_goods_item_0".equals(tag)) {
          return new SplashGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_goods_item is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/splash_goods_item_child_0".equals(tag)) {
          return new SplashGoodsItemChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_goods_item_child is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/srp_detail_gift_child_0".equals(tag)) {
          return new SrpDetailGiftChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for srp_detail_gift_child is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/switch_station_city_bean_0".equals(tag)) {
          return new SwitchStationCityBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_station_city_bean is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/switch_station_item_bean_0".equals(tag)) {
          return new SwitchStationItemBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_station_item_bean is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/tab_view_of_srp_home_0".equals(tag)) {
          return new TabViewOfSrpHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_view_of_srp_home is invalid. Received: " + tag);
      }
      // Upper bound of the handled range. Id 301 and above skip every case and return null, as do
      // ids of 250 and below.
      case 300: {
        if ("layout/task_center_item_buy_goods_task_0".equals(tag)) {
          return new TaskCenterItemBuyGoodsTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_center_item_buy_goods_task is invalid. Received: " + tag);
      }
    }
    // Any id outside 251 to 300 ends here, so null means this method does not handle the id. It
    // does not mean a failed match: a wrong tag for an id inside the range throws instead. Callers
    // must treat null and the exception differently, and an id from another range gets null rather
    // than an error.
    return null;
  }
}
