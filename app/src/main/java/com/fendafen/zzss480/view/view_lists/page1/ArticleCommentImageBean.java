/*
 * Recycler row that shows one comment image. Its layout resource also serves as its view type, and
 * binding loads the stored url into the image view at the comment image size.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleCommentItemNewImageBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ArticleCommentImageBean extends BaseRecyclerViewBean implements NetKey, JumpAction {
    String url;

    /**
     * The url is kept as given and is read only when the row is bound.
     */
    public ArticleCommentImageBean(String url) {
        this.url = url;
    }

    @Override
    public int getViewType() {
        return R.layout.view_article_comment_item_new_image;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // A binding of any other generated type is left untouched.
        if (binding instanceof ViewArticleCommentItemNewImageBinding) {
            ViewArticleCommentItemNewImageBinding imageBinding = (ViewArticleCommentItemNewImageBinding) binding;
            imageBinding.image.setUrl(url, ImageSizeFactory.commentImage);
        }
    }
}
