/*
 * Binds one SKU tile inside the history grid: the cover image, the current price, and a market
 * price shown depending on how it compares with the current price, plus an add-cart button and a
 * root that opens the detail page. Add-cart goes through clickAddCart. That method sends the user
 * to login when G.isLogging() is false and asks through ZZSSAlertSwitchStationView when location
 * is not started; otherwise it fires the add-cart listener directly. The parent bean injects both
 * listeners through the setters.
 */
package com.fendafen.zzss480.view.view_lists.page2.srp;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewSrpSkuHistoryChildItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.listener.OnSwitchStationListener;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertSwitchStationView;
import com.fendafen.zzss480.view.view_pages.pages.ViewPage2Fragment;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class SrpSkuHistoryChildBean extends BaseRecyclerViewBean implements NetKey {
    private final HomeSellGoodsStruct.SKU sku;
    /**
     * Kept from the latest bind so the click handlers can pass binding.addCartView to the
     * listeners; a tile must be bound before its button can act.
     */
    private ViewSrpSkuHistoryChildItemBinding binding;
    private final ViewPage2Fragment fragment;
    private final String mid;

    /**
     * Both listeners may stay null. Every call site checks them first, so an unset listener makes
     * that action do nothing.
     */
    private OnZZSSClickListener addCartViewClickListener;
    private OnSwitchStationListener onSwitchStationListener;

    public SrpSkuHistoryChildBean(ViewPage2Fragment fragment, HomeSellGoodsStruct.SKU sku, String mid) {
        this.fragment = fragment;
        this.mid = mid;
        this.sku = sku;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ViewSrpSkuHistoryChildItemBinding) {
            S.record.rec101("202107150039", "", sku.id);
            this.binding = (ViewSrpSkuHistoryChildItemBinding) binding;

            this.binding.rlParentView.setLayoutParams(ViewUtil.getAdaptableWidthOfViewGroup(this.binding.rlParentView, 105, 10, 3, 1.0F, 4));
            this.binding.ivGoodsCover.setLayoutParams(ViewUtil.getAdaptableWidthOfLinear(this.binding.ivGoodsCover, 105, 10, 3, 1.0F, 4));

            //图片
            GlideUtils.loadRoundImage(fragment.getContext(), sku.pic, this.binding.ivGoodsCover, 0, 5);
            //价格
            float price = sku.price;
            this.binding.goodsPrice.setPrice(sku.price);
            //原价
            float marketPrice = sku.market;
            String marketString = "¥" + Util.setFormatPriceValue(Util.convert(sku.market));
            this.binding.marketPrice.setText(marketString);
            //处理原价和当前价的关系
            if (price == marketPrice && (price != 0 | marketPrice != 0)) {
                this.binding.marketPrice.setVisibility(View.GONE);
            } else if (price < marketPrice) {
                this.binding.marketPrice.setVisibility(View.VISIBLE);
            }
            //添加购物车
            this.binding.rlAddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    S.record.rec101("202107150041", "", sku.id);
                    clickAddCart();
                }
            });
            //跳转详情
            this.binding.getRoot().setOnClickListener(new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View view) {
                    jumpToDetail();
                }
            });
        }
    }

    private void clickAddCart() {
        // Login is checked first: without it the user is sent to login and no listener fires.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(fragment.getActivity());
            return;
        }

        // When location is not started, the dialog decides. Confirm adds to cart through the same
        // listener as the direct path; switch hands the add-cart view and G.getFet() to the
        // switch-station listener. Both dismiss the dialog afterwards.
        if (!PermissionHelper.isStartedLocation(fragment.getActivity())) {
            ZZSSAlertSwitchStationView alertView = new ZZSSAlertSwitchStationView(fragment.getContext(), G.getFet());
            alertView.setOnClickConfirmListener(new ZZSSAlertSwitchStationView.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    if (addCartViewClickListener != null) {
                        addCartViewClickListener.onZZSSClick(binding.addCartView);
                    }
                    alertView.dismiss();
                }
            });
            alertView.setOnClickSwitchListener(new ZZSSAlertSwitchStationView.OnClickSwitchListener() {
                @Override
                public void onSwitch() {
                    if (onSwitchStationListener != null) {
                        onSwitchStationListener.onSwitch(binding.addCartView, G.getFet());
                    }
                    alertView.dismiss();
                }
            });
            alertView.show();
            return;
        }
        // Reached only when G.isLogging() is true and location is started.
        if (addCartViewClickListener != null) {
            addCartViewClickListener.onZZSSClick(binding.addCartView);
        }
    }

    public void setAddCartViewClickListener(OnZZSSClickListener addCartViewClickListener) {
        this.addCartViewClickListener = addCartViewClickListener;
    }

    public void setOnSwitchStationListener(OnSwitchStationListener onSwitchStationListener) {
        this.onSwitchStationListener = onSwitchStationListener;
    }

    private void jumpToDetail() {
        S.record.rec101("202107150040", "", sku.id);
        JumpActivity.jumpToArticleDetailSrp(fragment.getActivity(), sku.id, mid, false, "6");
    }

    @Override
    public int getViewType() {
        return R.layout.view_srp_sku_history_child_item;
    }

}
