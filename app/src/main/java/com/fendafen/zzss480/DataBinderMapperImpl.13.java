package com.fendafen.zzss480;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fendafen.zzss480.databinding.ViewShoppingCartCoverViewSplitPayBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartCoverViewSplitPayItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartExpiredItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartFetChildItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartFetParentItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartGoodExpiredItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartGoodNormalChildItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartGoodNormalItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartGoodSingleItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderAdBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderArticlesTopBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderCouponBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderCouponExpressBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderExpressHeaderBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderExtraGoodsBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderExtraGoodsChildBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderExtraGoodsNoStockBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsCardBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsCardOfTaskBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsChildItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsItem11BindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsPopupItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsSturtItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderLegsRuleBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderLegsRuleGoodsItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderOtherCouponBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderPayWayItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderPlusGoodsBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderPointBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderRedPacketContentItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderRedPacketContentNewItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderRedPacketItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderRedPacketToBuyItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderRpChildBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderSrpHeaderBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderTasteGiftItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewSkuItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewSkuadItemBeanBindingImpl;
import com.fendafen.zzss480.databinding.ViewSplashAdvertiseBindingImpl;
import com.fendafen.zzss480.databinding.ViewSrpDetailFetSwitchBindingImpl;
import com.fendafen.zzss480.databinding.ViewSrpMixItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewSrpSkuItemGoodsLabelsLayoutBindingImpl;
import com.fendafen.zzss480.databinding.ViewSrpSkuItemGoodsPriceLayoutBindingImpl;
import com.fendafen.zzss480.databinding.ViewSrpTypeItemBindingImpl;
import com.fendafen.zzss480.databinding.ViewWxFollowLayoutBindingImpl;
import com.fendafen.zzss480.databinding.ViewWxFollowLayoutRectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layouts to their binding classes in two steps. A framework layout id becomes a dense
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP. The internal id then picks a constructor, but
 * only after the root view's tag matches the expected layout string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a framework layout id to a 1-based internal id. The capacity of 497 matches the highest
     * internal id used by the switch cases. Keeping the internal ids dense and starting at 1 is
     * what lets getDataBinder divide them into groups of 50.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(497);

    private static class InnerLayoutIdLookup {
        /**
         * The nested holder class keeps this map from being built until getLayoutId first touches
         * InnerLayoutIdLookup. The JVM initialises a class's static fields once, on first use, so
         * loading the outer class does not fill it.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(499);
    }

    /**
     * Resolves internal ids 451 to 497, the tenth group of 50. Every case requires the view's tag
     * to equal one exact "layout/..." string before it builds a binding. The tag is compared with
     * String.equals on the literal, so a tag that is not a String never matches and ends in the
     * exception.
     */
    private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch(internalId) {
            case 451: {
                if ("layout/view_shopping_cart_cover_view_split_pay_0".equals(tag)) {
                    // This layout's binding is built from an array of root views, so the single
                    // view is wrapped in a one-element array. It is the same layout that the
                    // View[] overload of getDataBinder accepts.
                    return new ViewShoppingCartCoverViewSplitPayBindingImpl(component, new View[]{view});
                }
                // A known id with the wrong tag throws instead of returning null, so a view
                // inflated from a different layout fails here with the tag it carried. It does not
                // come back as a missing binding.
                throw new IllegalArgumentException("The tag for view_shopping_cart_cover_view_split_pay is invalid. Received: " + tag);
            }
            case 452: {
                if ("layout/view_shopping_cart_cover_view_split_pay_item_0".equals(tag)) {
                    return new ViewShoppingCartCoverViewSplitPayItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_cover_view_split_pay_item is invalid. Received: " + tag);
            }
            case 453: {
                if ("layout/view_shopping_cart_expired_item_0".equals(tag)) {
                    return new ViewShoppingCartExpiredItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_expired_item is invalid. Received: " + tag);
            }
            case 454: {
                if ("layout/view_shopping_cart_fet_child_item_0".equals(tag)) {
                    return new ViewShoppingCartFetChildItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_fet_child_item is invalid. Received: " + tag);
            }
            case 455: {
                if ("layout/view_shopping_cart_fet_parent_item_0".equals(tag)) {
                    return new ViewShoppingCartFetParentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_fet_parent_item is invalid. Received: " + tag);
            }
            case 456: {
                if ("layout/view_shopping_cart_good_expired_item_0".equals(tag)) {
                    return new ViewShoppingCartGoodExpiredItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_good_expired_item is invalid. Received: " + tag);
            }
            case 457: {
                if ("layout/view_shopping_cart_good_normal_child_item_0".equals(tag)) {
                    return new ViewShoppingCartGoodNormalChildItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_good_normal_child_item is invalid. Received: " + tag);
            }
            case 458: {
                if ("layout/view_shopping_cart_good_normal_item_0".equals(tag)) {
                    return new ViewShoppingCartGoodNormalItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_good_normal_item is invalid. Received: " + tag);
            }
            case 459: {
                if ("layout/view_shopping_cart_good_single_item_0".equals(tag)) {
                    return new ViewShoppingCartGoodSingleItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_good_single_item is invalid. Received: " + tag);
            }
            case 460: {
                if ("layout/view_shopping_cart_order_ad_bean_0".equals(tag)) {
                    return new ViewShoppingCartOrderAdBeanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_ad_bean is invalid. Received: " + tag);
            }
            case 461: {
                if ("layout/view_shopping_cart_order_articles_top_0".equals(tag)) {
                    return new ViewShoppingCartOrderArticlesTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_articles_top is invalid. Received: " + tag);
            }
            case 462: {
                if ("layout/view_shopping_cart_order_coupon_bean_0".equals(tag)) {
                    return new ViewShoppingCartOrderCouponBeanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_coupon_bean is invalid. Received: " + tag);
            }
            case 463: {
                if ("layout/view_shopping_cart_order_coupon_express_bean_0".equals(tag)) {
                    return new ViewShoppingCartOrderCouponExpressBeanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_coupon_express_bean is invalid. Received: " + tag);
            }
            case 464: {
                if ("layout/view_shopping_cart_order_express_header_0".equals(tag)) {
                    return new ViewShoppingCartOrderExpressHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_express_header is invalid. Received: " + tag);
            }
            case 465: {
                if ("layout/view_shopping_cart_order_extra_goods_0".equals(tag)) {
                    return new ViewShoppingCartOrderExtraGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_extra_goods is invalid. Received: " + tag);
            }
            case 466: {
                if ("layout/view_shopping_cart_order_extra_goods_child_0".equals(tag)) {
                    return new ViewShoppingCartOrderExtraGoodsChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_extra_goods_child is invalid. Received: " + tag);
            }
            case 467: {
                if ("layout/view_shopping_cart_order_extra_goods_no_stock_bean_0".equals(tag)) {
                    return new ViewShoppingCartOrderExtraGoodsNoStockBeanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_extra_goods_no_stock_bean is invalid. Received: " + tag);
            }
            case 468: {
                if ("layout/view_shopping_cart_order_goods_card_0".equals(tag)) {
                    return new ViewShoppingCartOrderGoodsCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_goods_card is invalid. Received: " + tag);
            }
            case 469: {
                if ("layout/view_shopping_cart_order_goods_card_of_task_0".equals(tag)) {
                    return new ViewShoppingCartOrderGoodsCardOfTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_goods_card_of_task is invalid. Received: " + tag);
            }
            case 470: {
                if ("layout/view_shopping_cart_order_goods_child_item_0".equals(tag)) {
                    return new ViewShoppingCartOrderGoodsChildItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_goods_child_item is invalid. Received: " + tag);
            }
            case 471: {
                if ("layout/view_shopping_cart_order_goods_item_0".equals(tag)) {
                    return new ViewShoppingCartOrderGoodsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_goods_item is invalid. Received: " + tag);
            }
            case 472: {
                if ("layout/view_shopping_cart_order_goods_item11_0".equals(tag)) {
                    return new ViewShoppingCartOrderGoodsItem11BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_goods_item11 is invalid. Received: " + tag);
            }
            case 473: {
                if ("layout/view_shopping_cart_order_goods_popup_item_0".equals(tag)) {
                    return new ViewShoppingCartOrderGoodsPopupItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_goods_popup_item is invalid. Received: " + tag);
            }
            case 474: {
                if ("layout/view_shopping_cart_order_goods_sturt_item_0".equals(tag)) {
                    return new ViewShoppingCartOrderGoodsSturtItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_goods_sturt_item is invalid. Received: " + tag);
            }
            case 475: {
                if ("layout/view_shopping_cart_order_legs_rule_bean_0".equals(tag)) {
                    return new ViewShoppingCartOrderLegsRuleBeanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_legs_rule_bean is invalid. Received: " + tag);
            }
            case 476: {
                if ("layout/view_shopping_cart_order_legs_rule_goods_item_0".equals(tag)) {
                    return new ViewShoppingCartOrderLegsRuleGoodsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_legs_rule_goods_item is invalid. Received: " + tag);
            }
            case 477: {
                if ("layout/view_shopping_cart_order_other_coupon_0".equals(tag)) {
                    return new ViewShoppingCartOrderOtherCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_other_coupon is invalid. Received: " + tag);
            }
            case 478: {
                if ("layout/view_shopping_cart_order_pay_way_item_bean_0".equals(tag)) {
                    return new ViewShoppingCartOrderPayWayItemBeanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_pay_way_item_bean is invalid. Received: " + tag);
            }
            case 479: {
                if ("layout/view_shopping_cart_order_plus_goods_0".equals(tag)) {
                    return new ViewShoppingCartOrderPlusGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_plus_goods is invalid. Received: " + tag);
            }
            case 480: {
                if ("layout/view_shopping_cart_order_point_bean_0".equals(tag)) {
                    return new ViewShoppingCartOrderPointBeanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_point_bean is invalid. Received: " + tag);
            }
            case 481: {
                if ("layout/view_shopping_cart_order_red_packet_content_item_bean_0".equals(tag)) {
                    return new ViewShoppingCartOrderRedPacketContentItemBeanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_red_packet_content_item_bean is invalid. Received: " + tag);
            }
            case 482: {
                if ("layout/view_shopping_cart_order_red_packet_content_new_item_bean_0".equals(tag)) {
                    return new ViewShoppingCartOrderRedPacketContentNewItemBeanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_red_packet_content_new_item_bean is invalid. Received: " + tag);
            }
            case 483: {
                if ("layout/view_shopping_cart_order_red_packet_item_bean_0".equals(tag)) {
                    return new ViewShoppingCartOrderRedPacketItemBeanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_red_packet_item_bean is invalid. Received: " + tag);
            }
            case 484: {
                if ("layout/view_shopping_cart_order_red_packet_to_buy_item_bean_0".equals(tag)) {
                    return new ViewShoppingCartOrderRedPacketToBuyItemBeanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_red_packet_to_buy_item_bean is invalid. Received: " + tag);
            }
            case 485: {
                if ("layout/view_shopping_cart_order_rp_child_bean_0".equals(tag)) {
                    return new ViewShoppingCartOrderRpChildBeanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_rp_child_bean is invalid. Received: " + tag);
            }
            case 486: {
                if ("layout/view_shopping_cart_order_srp_header_bean_0".equals(tag)) {
                    return new ViewShoppingCartOrderSrpHeaderBeanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_srp_header_bean is invalid. Received: " + tag);
            }
            case 487: {
                if ("layout/view_shopping_cart_order_taste_gift_item_0".equals(tag)) {
                    return new ViewShoppingCartOrderTasteGiftItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_cart_order_taste_gift_item is invalid. Received: " + tag);
            }
            case 488: {
                if ("layout/view_sku_item_bean_0".equals(tag)) {
                    return new ViewSkuItemBeanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_sku_item_bean is invalid. Received: " + tag);
            }
            case 489: {
                if ("layout/view_skuad_item_bean_0".equals(tag)) {
                    return new ViewSkuadItemBeanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_skuad_item_bean is invalid. Received: " + tag);
            }
            case 490: {
                if ("layout/view_splash_advertise_0".equals(tag)) {
                    return new ViewSplashAdvertiseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_splash_advertise is invalid. Received: " + tag);
            }
            case 491: {
                if ("layout/view_srp_detail_fet_switch_0".equals(tag)) {
                    return new ViewSrpDetailFetSwitchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_srp_detail_fet_switch is invalid. Received: " + tag);
            }
            case 492: {
                if ("layout/view_srp_mix_item_0".equals(tag)) {
                    return new ViewSrpMixItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_srp_mix_item is invalid. Received: " + tag);
            }
            case 493: {
                if ("layout/view_srp_sku_item_goods_labels_layout_0".equals(tag)) {
                    return new ViewSrpSkuItemGoodsLabelsLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_srp_sku_item_goods_labels_layout is invalid. Received: " + tag);
            }
            case 494: {
                if ("layout/view_srp_sku_item_goods_price_layout_0".equals(tag)) {
                    return new ViewSrpSkuItemGoodsPriceLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_srp_sku_item_goods_price_layout is invalid. Received: " + tag);
            }
            case 495: {
                if ("layout/view_srp_type_item_0".equals(tag)) {
                    return new ViewSrpTypeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_srp_type_item is invalid. Received: " + tag);
            }
            case 496: {
                if ("layout/view_wx_follow_layout_0".equals(tag)) {
                    return new ViewWxFollowLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_wx_follow_layout is invalid. Received: " + tag);
            }
            case 497: {
                if ("layout/view_wx_follow_layout_rect_0".equals(tag)) {
                    return new ViewWxFollowLayoutRectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_wx_follow_layout_rect is invalid. Received: " + tag);
            }
        }
        // An id outside 451 to 497 that still reaches this method matches no case and yields null
        // rather than an exception.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // SparseIntArray.get returns 0 for a key it does not hold, so internal ids start at 1 and
        // 0 means "not a layout of this module". Such ids skip the tag check and return null,
        // leaving the lookup to other mappers.
        if(localizedLayoutId > 0) {
            // The binding class is chosen and checked by this tag. A known layout whose view has
            // no tag throws a RuntimeException, while an unknown layout returns null without
            // reading the tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are split into groups of 50 per lookup method
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                }
                case 4: {
                    return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
                }
                case 5: {
                    return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
                }
                case 6: {
                    return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
                }
                case 7: {
                    return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
                }
                case 8: {
                    return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
                }
                case 9: {
                    return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same "no layout" value used for a tag that is not in the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing, because unboxing a missing entry would throw
        // NullPointerException. An unknown tag therefore gives 0, which the layout lookups treat
        // as absent.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array returns null before view[0] is read, so an empty root list never
        // throws ArrayIndexOutOfBoundsException.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is read; tags on the remaining roots are not checked.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The array form switches on the internal id directly rather than by group of 50. Only
            // id 451 is handled, and any other known layout returns null here even when its tag is
            // valid.
            switch(localizedLayoutId) {
                case 451: {
                    if ("layout/view_shopping_cart_cover_view_split_pay_0".equals(tag)) {
                        return new ViewShoppingCartCoverViewSplitPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_shopping_cart_cover_view_split_pay is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

}
