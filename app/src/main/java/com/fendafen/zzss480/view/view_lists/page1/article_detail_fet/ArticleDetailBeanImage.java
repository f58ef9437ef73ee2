/*
 * Binds one image of an article detail list. The layout id doubles as the view type. Each bind
 * either collapses the row or shows it and loads the URL, depending on a state of the list object
 * inherited as baseRecyclerView.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_fet;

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

    String url;
    Context mContext;

    public ArticleDetailBeanImage(String url, Context context) {
        this.mContext = context;
        this.url = url;
    }


    @Override
    public int getViewType() {
        return R.layout.view_article_detail_bean_image_srp;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if (dataBinding instanceof ViewArticleDetailBeanImageSrpBinding) {
            ViewArticleDetailBeanImageSrpBinding binding = (ViewArticleDetailBeanImageSrpBinding) dataBinding;

            View itemView = binding.getRoot();
            // The cast relies on the RecyclerView having given the item RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // state flag 16 of the list collapses the image item
            if (baseRecyclerView.checkState(16)) {
                itemView.setVisibility(View.GONE);
                // GONE together with a zero size makes the collapsed row take no space.
                layoutParams.width = 0;
                layoutParams.height = 0;
            } else {
                // Clearing the old drawable stops a recycled row from showing the previous image
                // while the new one loads.
                binding.imageView.setImageDrawable(null);

                itemView.setVisibility(View.VISIBLE);
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;

                GlideUtils.showImage(mContext, url, binding.imageView, ImageSizeFactory.listImage, 0, 0);
            }

            // Setting the params again applies the width and height changes made above.
            itemView.setLayoutParams(layoutParams);
        }
    }
}
