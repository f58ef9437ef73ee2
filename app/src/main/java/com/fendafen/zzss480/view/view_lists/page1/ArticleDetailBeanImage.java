/*
 * Binds one list row to a single image. getViewType names the layout, and onViewDataBinding loads
 * the stored url into its imageView through GlideUtils.showImageBig. A binding of another type is
 * left untouched.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanImageSrpBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ArticleDetailBeanImage extends BaseRecyclerViewBean {
    private final String url;
    private final Context mContext;

    public ArticleDetailBeanImage(String url, Context context) {
        mContext = context;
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
            // Both drawable arguments are img_empt_default, so the row shows that image whichever
            // of the two GlideUtils uses.
            GlideUtils.showImageBig(mContext, url, binding.imageView, R.mipmap.img_empt_default, R.mipmap.img_empt_default);
        }
    }
}
