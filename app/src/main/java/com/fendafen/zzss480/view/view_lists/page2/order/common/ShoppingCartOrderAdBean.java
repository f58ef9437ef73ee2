/*
 * A recycler list item that shows an ad banner in a shopping cart order list. getViewType supplies
 * the layout, and onViewDataBinding takes the first matching binding, applies the banner
 * attributes, then either fills the banner from the ads given at construction or hides its box.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.common;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderAdBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.BannerUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;

public class ShoppingCartOrderAdBean extends BaseRecyclerViewBean implements NetKey {
    private ViewShoppingCartOrderAdBeanBinding binding;
    private final Activity activity;
    private final ArrayList<ADInfo> ads;
    private final int turns;

    public ShoppingCartOrderAdBean(Activity activity,
                                   ArrayList<ADInfo> ads,
                                   int turns) {
        this.activity = activity;
        this.ads = ads;
        this.turns = turns;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_ad_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // The setup runs only once; later calls, even with another binding, change nothing.
        if (this.binding == null) {
            if (binding instanceof ViewShoppingCartOrderAdBeanBinding) {
                this.binding = (ViewShoppingCartOrderAdBeanBinding) binding;
                // Attributes are set before any ads are shown, and even when the box ends up
                // hidden.
                BannerUtil.setBannerAttrs(activity,this.binding.banner);

                if (Util.isListNonEmpty(ads)){
                    // The turns value and -1 go to BannerUtil exactly as given.
                    BannerUtil.showBannerAd(activity,ads,this.binding.banner,turns,-1);
                    this.binding.bannerBox.setVisibility(View.VISIBLE);
                }else {
                    this.binding.bannerBox.setVisibility(View.GONE);
                }
            }
        }
    }
}
