/*
 * A recycler row item that displays the single image URL it was built with, using the
 * item_image_bean_layout resource id as its view type. When a row is bound, it clears the row's
 * image and loads the URL through GlideUtils.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.market_goods_detail_beans.child_beans;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemImageBeanLayoutBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class MarketGoodsDetailImagesChildBean extends BaseRecyclerViewBean {
    private String url;
    private ItemImageBeanLayoutBinding binding;
    private Context mContext;

    public MarketGoodsDetailImagesChildBean(String url, Context context){
        this.mContext = context;
        this.url = url;
    }


    @Override
    public int getViewType() {
        return R.layout.item_image_bean_layout;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding item) {
        // Each binding received is kept and loaded with url, so a recycled row shows this
        // item's image.
        if (item instanceof ItemImageBeanLayoutBinding) {
            binding = (ItemImageBeanLayoutBinding) item;
            // The old drawable is removed first, so a recycled row does not keep showing the
            // previous item's picture while the new load is pending.
            binding.ivBrandImage.setImageDrawable(null);
            GlideUtils.showImageBig(mContext, url, binding.ivBrandImage,  0 ,  0);
        }
    }
}
