/*
 * Binds one article image row in a RecyclerView. In state 16 the row collapses to zero size;
 * otherwise it fills the width and Glide loads url into it as a list image.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanImageSrpBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ArticleDetailBeanImage extends BaseRecyclerViewBean {

    private Context mContext;
    /**
     * The empty default is always overwritten by the constructor with whatever value it is given.
     */
    String url = "";

    public ArticleDetailBeanImage(String url, Context mContext) {
        this.mContext = mContext;
        this.url = url;
    }

    @Override
    public int getViewType() {
        return R.layout.view_article_detail_bean_image_srp;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // Bindings of any other type are left untouched.
        if (dataBinding instanceof ViewArticleDetailBeanImageSrpBinding) {
            ViewArticleDetailBeanImageSrpBinding binding = (ViewArticleDetailBeanImageSrpBinding) dataBinding;
            View root = binding.getRoot();

            // The cast expects the row's parent to be a RecyclerView. Both branches write the size
            // fields because a recycled row keeps the params set by its last item.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();

            // state 16 hides the image items
            if (baseRecyclerView.checkState(16)) {
                root.setVisibility(View.GONE);
                layoutParams.width = 0;
                layoutParams.height = 0;
            } else {
                // Clears the previous item's picture from a recycled view so it does not show
                // while the new load runs.
                binding.imageView.setImageDrawable(null);
                root.setVisibility(View.VISIBLE);
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                GlideUtils.showImage(mContext, url, binding.imageView, ImageSizeFactory.listImage, 0, 0);
            }

            // Setting the params again makes the view lay itself out with the new size.
            root.setLayoutParams(layoutParams);
        }
    }
}
