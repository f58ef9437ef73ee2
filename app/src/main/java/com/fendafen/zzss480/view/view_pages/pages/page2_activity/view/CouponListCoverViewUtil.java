/*
 * Static helpers that reset or mark the isMutex, zero and selected flags of coupons shown in a
 * coupon or red-packet selection list, then refresh that list. Depending on the method, changes go
 * to the ShoppingCartCoupon total list passed in, to the coupon of each top-level item bean in the
 * BaseRecyclerView, and to the coupons in each bean's outer infoList and nested child
 * RecyclerView. Coupon item beans and red-packet item beans are handled by separate methods, and
 * the total list is filtered by sign 0 on the coupon path and sign 1 on the red-packet path. The
 * two marking methods take a list of coupon ids and an isSelected flag; the others only clear
 * flags. Each method ends by notifying the outer list unless an exception cut it short.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.view;

import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean.BuyGoodsSelectCouponChildItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean.BuyGoodsSelectCouponItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean.BuyGoodsSelectRedPacketChildItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean.BuyGoodsSelectRedPacketItemBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.List;

/**
 * 优惠券显示相关的方法
 */
class CouponListCoverViewUtil {
    /**
     * 情况1：
     * `优惠券` 更新可用列表
     * 1. 设置 shoppingCartCouponTotalList 内所有元素 isMutex = false * 不可用的除外 *
     * 2. 设置 beanList 内所有元素 isMutex = false
     */
    static void setAllCouponToNormalStatus(List<ShoppingCartCoupon> shoppingCartCouponTotalList,
                                           BaseRecyclerView beanList) {
        // Only total-list entries with sign 0 that are available are cleared; unavailable and
        // sign-1 entries keep their flags, and selected is left unchanged.
        if (Util.isListNonEmpty(shoppingCartCouponTotalList)) {
            for (int i = 0; i < shoppingCartCouponTotalList.size(); i++) {
                if (shoppingCartCouponTotalList.get(i).sign == 0 && shoppingCartCouponTotalList.get(i).isAvailable) {
                    shoppingCartCouponTotalList.get(i).isMutex = false;
                    shoppingCartCouponTotalList.get(i).zero = false;
                }
            }
        }

        if (beanList.getBeans().size() > 0) {
            for (int i = 0; i < beanList.getBeans().size(); i++) {
                // Beans of any other type in the list are skipped by this check.
                if (beanList.getBeans().get(i) instanceof BuyGoodsSelectCouponItemBean) {
                    BuyGoodsSelectCouponItemBean bean = (BuyGoodsSelectCouponItemBean) beanList.getBeans().get(i);

                    // The item's own coupon is cleared without the availability check used for the
                    // total list above.
                    bean.getCoupon().isMutex = false;
                    bean.getCoupon().zero = false;

                    if (Util.isListNonEmpty(bean.getOuterCoupon().infoList)) {
                        for (int j = 0; j < bean.getOuterCoupon().infoList.size(); j++) {
                            bean.getOuterCoupon().infoList.get(j).isMutex = false;
                            bean.getOuterCoupon().infoList.get(j).zero = false;
                        }

                        // Child rows are reset only inside the non-empty infoList branch, so a
                        // bean whose outer infoList is empty keeps its child flags.
                        if (bean.getChildListRecyclerView() != null && Util.isListNonEmpty(bean.getChildListRecyclerView().getBeans())) {
                            for (int j = 0; j < bean.getChildListRecyclerView().getBeans().size(); j++) {
                                if (bean.getChildListRecyclerView().getBeans().get(j) instanceof BuyGoodsSelectCouponChildItemBean) {
                                    BuyGoodsSelectCouponChildItemBean subBean = (BuyGoodsSelectCouponChildItemBean) bean.getChildListRecyclerView().getBeans().get(j);
                                    subBean.getCoupon().isMutex = false;
                                    subBean.getCoupon().zero = false;
                                }
                            }
                            // Refreshes the nested list after all its child coupons have changed.
                            bean.getChildListRecyclerView().notifyDataSetChanged();
                        }
                    }
                }
            }
        }
        // Runs even when the bean list is empty.
        beanList.notifyDataSetChanged();
    }

    /**
     * 情况2：
     * `改版-优惠券` 更新可用列表
     * 1. 设置 beanList 内所有元素 isMutex = false
     */
    static void setAllRedPacketToNormalStatus(List<ShoppingCartCoupon> shoppingCartCouponTotalList,
                                              BaseRecyclerView beanList) {
        if (beanList.getBeans().size() > 0) {
            for (int i = 0; i < beanList.getBeans().size(); i++) {
                // Only red-packet item rows are handled here; coupon item rows keep their flags.
                if (beanList.getBeans().get(i) instanceof BuyGoodsSelectRedPacketItemBean) {
                    BuyGoodsSelectRedPacketItemBean bean = (BuyGoodsSelectRedPacketItemBean) beanList.getBeans().get(i);

                    bean.getCoupon().isMutex = false;
                    bean.getCoupon().zero = false;

                    if (Util.isListNonEmpty(bean.getOuterCoupon().infoList)) {
                        for (int j = 0; j < bean.getOuterCoupon().infoList.size(); j++) {
                            bean.getOuterCoupon().infoList.get(j).isMutex = false;
                            bean.getOuterCoupon().infoList.get(j).zero = false;
                        }

                        if (bean.getChildListRecyclerView() != null && Util.isListNonEmpty(bean.getChildListRecyclerView().getBeans())) {
                            for (int j = 0; j < bean.getChildListRecyclerView().getBeans().size(); j++) {
                                if (bean.getChildListRecyclerView().getBeans().get(j) instanceof BuyGoodsSelectRedPacketChildItemBean) {
                                    BuyGoodsSelectRedPacketChildItemBean subBean = (BuyGoodsSelectRedPacketChildItemBean) bean.getChildListRecyclerView().getBeans().get(j);
                                    subBean.getCoupon().isMutex = false;
                                    subBean.getCoupon().zero = false;

                                    // Also clears the infoList entry at the same position j as the
                                    // child row, so the child list must not be longer than
                                    // infoList; otherwise get(j) throws IndexOutOfBoundsException,
                                    // which this method does not catch.
                                    bean.getOuterCoupon().infoList.get(j).isMutex = false;
                                    bean.getOuterCoupon().infoList.get(j).zero = false;
                                }
                            }
                            bean.getChildListRecyclerView().notifyDataSetChanged();
                        }
                    }
                }
            }
        }
        beanList.notifyDataSetChanged();
    }

    /**
     * 情况3：
     * `优惠券` 更新不可用列表
     * 设置 beanList 内与 couponIDList 相同的元素 isMutex = true & >>>selected = false<<<
     */
    static void setCouponListToMutexStatus(List<ShoppingCartCoupon> shoppingCartCouponTotalList,
                                           List<String> couponIDList,
                                           boolean isSelected,
                                           BaseRecyclerView beanList) {
        // An IndexOutOfBoundsException anywhere in the loops is swallowed by the empty catch
        // below, keeping the updates made before it and skipping the remaining notifies.
        try {
            if (beanList.getBeans().size() > 0) {
                for (int i = 0; i < beanList.getBeans().size(); i++) {
                    if (beanList.getBeans().get(i) instanceof BuyGoodsSelectCouponItemBean) {
                        BuyGoodsSelectCouponItemBean bean = (BuyGoodsSelectCouponItemBean) beanList.getBeans().get(i);

                        // Only available item coupons are marked, so an unavailable coupon whose
                        // id is listed is left as is; couponIDList entries must be non-null
                        // because equals is called on them, and duplicate ids just repeat the same
                        // assignments.
                        if (bean.getCoupon().isAvailable) {
                            for (int j = 0; j < couponIDList.size(); j++) {
                                if (couponIDList.get(j).equals(bean.getCoupon().id)) {
                                    bean.getCoupon().isMutex = true;
                                    bean.getCoupon().selected = false;

                                    // zero is only ever set to true here; a false isSelected
                                    // leaves whatever zero value the coupon already had.
                                    if (isSelected) {
                                        bean.getCoupon().zero = true;
                                    }
                                }
                            }
                        }

                        // Refreshes the outer list once per coupon item bean, before that bean's
                        // infoList and child rows are marked; the final notify after the loop
                        // covers those later changes.
                        beanList.notifyDataSetChanged();

                        // infoList entries are matched by id alone, with no availability check.
                        if (Util.isListNonEmpty(bean.getOuterCoupon().infoList)) {
                            for (int j = 0; j < bean.getOuterCoupon().infoList.size(); j++) {
                                for (int k = 0; k < couponIDList.size(); k++) {
                                    if (couponIDList.get(k).equals(bean.getOuterCoupon().infoList.get(j).id)) {
                                        bean.getOuterCoupon().infoList.get(j).isMutex = true;
                                        bean.getOuterCoupon().infoList.get(j).selected = false;

                                        if (isSelected) {
                                            bean.getOuterCoupon().infoList.get(j).zero = true;
                                        }
                                    }
                                }
                            }
                        }

                        // Unlike the reset in case 1, child rows here are checked even when the
                        // outer infoList is empty.
                        if (bean.getChildListRecyclerView() != null && Util.isListNonEmpty(bean.getChildListRecyclerView().getBeans())) {
                            for (int j = 0; j < bean.getChildListRecyclerView().getBeans().size(); j++) {
                                if (bean.getChildListRecyclerView().getBeans().get(j) instanceof BuyGoodsSelectCouponChildItemBean) {
                                    BuyGoodsSelectCouponChildItemBean subBean = (BuyGoodsSelectCouponChildItemBean) bean.getChildListRecyclerView().getBeans().get(j);

                                    for (int k = 0; k < couponIDList.size(); k++) {
                                        // A matching child coupon is marked the same way as the
                                        // item coupon, but without checking isAvailable.
                                        if (couponIDList.get(k).equals(subBean.getCoupon().id)) {
                                            subBean.getCoupon().isMutex = true;
                                            subBean.getCoupon().selected = false;

                                            if (isSelected) {
                                                subBean.getCoupon().zero = true;
                                            }
                                        }
                                    }
                                }
                            }
                            bean.getChildListRecyclerView().notifyDataSetChanged();
                        }
                    }
                }
            }
            beanList.notifyDataSetChanged();
        } catch (IndexOutOfBoundsException e) {}
    }

    /**
     * 情况4：
     * `改版-优惠券` 更新不可用列表
     * 1. 设置 shoppingCartCouponTotalList 内所有元素 isMutex = false * 不可用的除外 *
     * 2. 设置 beanList 内所有元素 isMutex = false
     * 3. 设置 shoppingCartCouponTotalList & beanList 相同的元素 isMutex = true & >>>selected = false<<<
     */
    static void setRedPacketListToMutexStatus(List<ShoppingCartCoupon> shoppingCartCouponTotalList,
                                              List<String> couponIDList,
                                              boolean isSelected,
                                              BaseRecyclerView beanList) {
        try {
            // First clears every available sign-1 entry, then marks those whose id is in
            // couponIDList, so an id dropped since the last call loses its mutex flag; example: A
            // (sign 1, available), B (sign 1, unavailable) and C (sign 0) with ids [A, B] and
            // isSelected true leave A isMutex true, selected false, zero true, while B and C keep
            // their old flags.
            if (Util.isListNonEmpty(shoppingCartCouponTotalList)) {
                for (int i = 0; i < shoppingCartCouponTotalList.size(); i++) {
                    if (shoppingCartCouponTotalList.get(i).sign == 1 && shoppingCartCouponTotalList.get(i).isAvailable) {
                        shoppingCartCouponTotalList.get(i).isMutex = false;
                        shoppingCartCouponTotalList.get(i).zero = false;
                    }
                }

                // The marking step runs only when there are ids; otherwise the sign-1 entries stay
                // in the cleared state.
                if (Util.isListNonEmpty(couponIDList)) {
                    for (int i = 0; i < shoppingCartCouponTotalList.size(); i++) {
                        if (shoppingCartCouponTotalList.get(i).sign == 1 && shoppingCartCouponTotalList.get(i).isAvailable) {
                            for (int j = 0; j < couponIDList.size(); j++) {
                                if (couponIDList.get(j).equals(shoppingCartCouponTotalList.get(i).id)) {
                                    shoppingCartCouponTotalList.get(i).isMutex = true;
                                    shoppingCartCouponTotalList.get(i).selected = false;

                                    if (isSelected) {
                                        shoppingCartCouponTotalList.get(i).zero = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }


            // The displayed rows are handled in two passes over the same list: this first pass
            // resets every red-packet bean, its infoList and its children, and the second pass
            // marks the matches.
            if (beanList.getBeans().size() > 0) {
                for (int i = 0; i < beanList.getBeans().size(); i++) {
                    if (beanList.getBeans().get(i) instanceof BuyGoodsSelectRedPacketItemBean) {
                        BuyGoodsSelectRedPacketItemBean bean = (BuyGoodsSelectRedPacketItemBean) beanList.getBeans().get(i);

                        bean.getCoupon().isMutex = false;
                        bean.getCoupon().zero = false;

                        if (Util.isListNonEmpty(bean.getOuterCoupon().infoList)) {
                            for (int j = 0; j < bean.getOuterCoupon().infoList.size(); j++) {
                                bean.getOuterCoupon().infoList.get(j).isMutex = false;
                                bean.getOuterCoupon().infoList.get(j).zero = false;
                            }

                            // Child rows are reset only when the outer infoList is non-empty, the
                            // same gating as in the first two cases.
                            if (bean.getChildListRecyclerView() != null && Util.isListNonEmpty(bean.getChildListRecyclerView().getBeans())) {
                                for (int j = 0; j < bean.getChildListRecyclerView().getBeans().size(); j++) {
                                    if (bean.getChildListRecyclerView().getBeans().get(j) instanceof BuyGoodsSelectRedPacketChildItemBean) {
                                        BuyGoodsSelectRedPacketChildItemBean subBean = (BuyGoodsSelectRedPacketChildItemBean) bean.getChildListRecyclerView().getBeans().get(j);

                                        subBean.getCoupon().isMutex = false;
                                        subBean.getCoupon().zero = false;
                                    }
                                }
                                bean.getChildListRecyclerView().notifyDataSetChanged();
                            }
                        }
                    }
                }

                // Second pass; an empty couponIDList marks nothing and leaves every row in the
                // state set by the first pass.
                for (int i = 0; i < beanList.getBeans().size(); i++) {
                    if (beanList.getBeans().get(i) instanceof BuyGoodsSelectRedPacketItemBean) {
                        BuyGoodsSelectRedPacketItemBean bean = (BuyGoodsSelectRedPacketItemBean) beanList.getBeans().get(i);

                        // As in case 3, only available item coupons are marked, while infoList
                        // entries and child coupons are matched by id alone.
                        if (bean.getCoupon().isAvailable) {
                            for (int j = 0; j < couponIDList.size(); j++) {
                                if (couponIDList.get(j).equals(bean.getCoupon().id)) {
                                    bean.getCoupon().isMutex = true;
                                    bean.getCoupon().selected = false;

                                    if (isSelected) {
                                        bean.getCoupon().zero = true;
                                    }
                                }
                            }
                        }

                        if (Util.isListNonEmpty(bean.getOuterCoupon().infoList)) {
                            for (int j = 0; j < bean.getOuterCoupon().infoList.size(); j++) {
                                for (int k = 0; k < couponIDList.size(); k++) {
                                    if (couponIDList.get(k).equals(bean.getOuterCoupon().infoList.get(j).id)) {
                                        bean.getOuterCoupon().infoList.get(j).isMutex = true;
                                        bean.getOuterCoupon().infoList.get(j).selected = false;

                                        if (isSelected) {
                                            bean.getOuterCoupon().infoList.get(j).zero = true;
                                        }
                                    }
                                }
                            }
                        }

                        // Child rows are matched even when infoList is empty, unlike the reset in
                        // the first pass.
                        if (bean.getChildListRecyclerView() != null && Util.isListNonEmpty(bean.getChildListRecyclerView().getBeans())) {
                            for (int j = 0; j < bean.getChildListRecyclerView().getBeans().size(); j++) {
                                if (bean.getChildListRecyclerView().getBeans().get(j) instanceof BuyGoodsSelectRedPacketChildItemBean) {
                                    BuyGoodsSelectRedPacketChildItemBean subBean = (BuyGoodsSelectRedPacketChildItemBean)
                                            bean.getChildListRecyclerView().getBeans().get(j);

                                    for (int k = 0; k < couponIDList.size(); k++) {
                                        if (couponIDList.get(k).equals(subBean.getCoupon().id)) {
                                            subBean.getCoupon().isMutex = true;
                                            subBean.getCoupon().selected = false;

                                            if (isSelected) {
                                                subBean.getCoupon().zero = true;
                                            }
                                        }
                                    }
                                }
                            }

                            // Refreshed after marking, in addition to the refresh done in the
                            // first pass.
                            bean.getChildListRecyclerView().notifyDataSetChanged();
                        }
                    }
                }
            }
            // Skipped if an IndexOutOfBoundsException reached the empty catch, so the outer list
            // would not be refreshed.
            beanList.notifyDataSetChanged();
        } catch (IndexOutOfBoundsException e) {}
    }

    /**
     * 情况5：
     * `优惠券` 恢复所有 isMutex、zero、selected 到默认状态
     * 1. 设置 shoppingCartCouponTotalList 内所有元素 selected = false、isMutex = false、zero = false
     * 2. 设置 beanList 内所有元素 selected = false、isMutex = false、zero = false
     */
    static void updateTotalListDefStatus(List<ShoppingCartCoupon> shoppingCartCouponTotalList,
                                         BaseRecyclerView beanList) {
        // Clears all three flags on every total-list entry regardless of sign or availability,
        // unlike the filtered resets in cases 1 and 4.
        if (Util.isListNonEmpty(shoppingCartCouponTotalList)) {
            for (int i = 0; i < shoppingCartCouponTotalList.size(); i++) {
                shoppingCartCouponTotalList.get(i).selected = false;
                shoppingCartCouponTotalList.get(i).isMutex = false;
                shoppingCartCouponTotalList.get(i).zero = false;
            }
        }

        if (beanList.getBeans().size() > 0) {
            for (int i = 0; i < beanList.getBeans().size(); i++) {
                // Red-packet item beans and coupon item beans are reset in two separate passes
                // over the same list, each clearing the item coupon and its matching child rows.
                if (beanList.getBeans().get(i) instanceof BuyGoodsSelectRedPacketItemBean) {
                    BuyGoodsSelectRedPacketItemBean bean = (BuyGoodsSelectRedPacketItemBean) beanList.getBeans().get(i);

                    bean.getCoupon().selected = false;
                    bean.getCoupon().isMutex = false;
                    bean.getCoupon().zero = false;

                    // Child rows are reset whenever the nested list exists and has beans, whether
                    // or not the outer infoList is empty.
                    if (bean.getChildListRecyclerView() != null && Util.isListNonEmpty(bean.getChildListRecyclerView().getBeans())) {
                        for (int j = 0; j < bean.getChildListRecyclerView().getBeans().size(); j++) {
                            if (bean.getChildListRecyclerView().getBeans().get(j) instanceof BuyGoodsSelectRedPacketChildItemBean) {
                                BuyGoodsSelectRedPacketChildItemBean subBean = (BuyGoodsSelectRedPacketChildItemBean) bean.getChildListRecyclerView().getBeans().get(j);
                                subBean.getCoupon().selected = false;
                                subBean.getCoupon().isMutex = false;
                                subBean.getCoupon().zero = false;
                            }
                        }
                        bean.getChildListRecyclerView().notifyDataSetChanged();
                    }
                }
            }

            // Second pass for coupon item beans, mirroring the red-packet pass above with the
            // coupon child bean type.
            for (int i = 0; i < beanList.getBeans().size(); i++) {
                if (beanList.getBeans().get(i) instanceof BuyGoodsSelectCouponItemBean) {
                    BuyGoodsSelectCouponItemBean bean = (BuyGoodsSelectCouponItemBean) beanList.getBeans().get(i);

                    bean.getCoupon().selected = false;
                    bean.getCoupon().isMutex = false;
                    bean.getCoupon().zero = false;

                    if (bean.getChildListRecyclerView() != null && Util.isListNonEmpty(bean.getChildListRecyclerView().getBeans())) {
                        for (int j = 0; j < bean.getChildListRecyclerView().getBeans().size(); j++) {
                            if (bean.getChildListRecyclerView().getBeans().get(j) instanceof BuyGoodsSelectCouponChildItemBean) {
                                BuyGoodsSelectCouponChildItemBean subBean = (BuyGoodsSelectCouponChildItemBean) bean.getChildListRecyclerView().getBeans().get(j);
                                subBean.getCoupon().selected = false;
                                subBean.getCoupon().isMutex = false;
                                subBean.getCoupon().zero = false;
                            }
                        }
                        bean.getChildListRecyclerView().notifyDataSetChanged();
                    }
                }
            }
        }
        // Runs even when the bean list is empty, after both passes have finished.
        beanList.notifyDataSetChanged();
    }
}
