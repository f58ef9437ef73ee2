/*
 * A transparent top row. On its first non-null binding it keeps the root view, makes it focusable
 * in touch mode and requests focus for it. setAlpha then fades that root and does nothing before
 * the first binding.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_fet;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ArticleDetailBeanTopTransparent extends BaseRecyclerViewBean {

    View root;

    public ArticleDetailBeanTopTransparent() {
    }

    @Override
    public int getViewType() {
        return R.layout.view_article_detail_bean_top_transparent;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if (root == null && dataBinding != null) {
            root = dataBinding.getRoot();
            root.setFocusableInTouchMode(true);
            root.requestFocus();
        }
    }

    /**
     * The alpha goes straight to View.setAlpha, where 0 is invisible and 1 is opaque.
     */
    public void setAlpha(float alpha) {
        if (root != null) {
            root.setAlpha(alpha);
        }
    }
}
