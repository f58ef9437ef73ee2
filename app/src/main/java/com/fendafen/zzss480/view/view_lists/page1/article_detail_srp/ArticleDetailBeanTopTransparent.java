/*
 * A transparent top list row that takes focus on its first bind and whose opacity the caller sets
 * through setAlpha.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_srp;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ArticleDetailBeanTopTransparent extends BaseRecyclerViewBean {
    private View root;

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // root is kept from the first bind only. setAlpha before then does nothing, and requesting
        // focus in touch mode puts focus on this top row.
        if (root == null && dataBinding != null) {
            root = dataBinding.getRoot();
            root.setFocusableInTouchMode(true);
            root.requestFocus();
        }
    }

    @Override
    public int getViewType() {
        return R.layout.view_article_detail_bean_top_transparent;
    }

    public void setAlpha(float alpha) {
        if (root != null) {
            root.setAlpha(alpha);
        }
    }
}
