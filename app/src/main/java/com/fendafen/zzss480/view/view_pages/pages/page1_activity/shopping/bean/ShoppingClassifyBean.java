/*
 * Shows one sellable SKU as a list row with its image, name and price, plus a sold-out overlay
 * when its count is not positive. The add icon puts one SKU into the cart and shows a toast on
 * success. A tap anywhere else on the row opens the article detail screen. Both actions use the
 * same G.getRetailFet().id as the second identifier.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityFragment1GoodsBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ShoppingClassifyBean extends BaseRecyclerViewBean {
    private ActivityFragment1GoodsBeanBinding binding;
    private HomeSellGoodsStruct.SKU sku;
    private Context mContext;

    public ShoppingClassifyBean(Context context, HomeSellGoodsStruct.SKU item) {
        this.sku = item;
        this.mContext = context;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_fragment1_goods_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Listeners are set again on every bind. Because each one captures this bean's sku, a
        // recycled view always acts on the SKU it currently shows.
        if (binding instanceof ActivityFragment1GoodsBeanBinding) {
            this.binding = (ActivityFragment1GoodsBeanBinding) binding;
            this.binding.image.setUrl(sku.pic);
            this.binding.name.setText(sku.name);
            this.binding.priceText.setPrice(sku.price);
            this.binding.addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    S.record.rec101("14135", "", sku.id);
                    // The add icon stays active even when the overlay shows the SKU as sold out.
                    // Any stock refusal can only come through the failure callback, which does
                    // nothing.
                    ShoppingCartUtil.getInstance().addSingleArticle(mContext, sku.id, G.getRetailFet().id, new ShoppingCartUtil.AddCallBack() {
                        @Override
                        public void success() {
                            Util.showToast(mContext, mContext.getString(R.string.addCartString));
                        }

                        @Override
                        public void failure() {
                        }
                    });
                }
            });
            // Both branches set visibility so that a recycled view does not keep a stale overlay;
            // a count of 0 or below counts as sold out.
            if (sku.count <= 0) {
                this.binding.setllOutLayout.setVisibility(View.VISIBLE);
            } else {
                this.binding.setllOutLayout.setVisibility(View.GONE);
            }
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    S.record.rec101("14136", "", sku.id);
                    // The cast requires the Context given to the constructor to be an Activity.
                    JumpActivity.jumpToArticleDetailSrp((Activity) mContext, sku.id, G.getRetailFet().id);
                }
            });
        }
    }
}
