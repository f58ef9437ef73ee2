/*
 * Holds the root of a transparent top bar row. On the first non-null bind it keeps the root, makes
 * it focusable in touch mode and requests focus, and setAlpha lets the owner fade that root
 * afterwards.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_fet;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

/**
 * 透明顶部栏
 */
public class ItemExpressGoodsDetailTopTransparentBean extends BaseRecyclerViewBean {

    private View root;

    @Override
    public int getViewType() {
        return R.layout.view_article_detail_bean_top_transparent;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (root == null && viewDataBinding != null) {
            root = viewDataBinding.getRoot();
            root.setFocusableInTouchMode(true);
            root.requestFocus();
        }
    }

    /**
     * Does nothing before the first bind, because root is still null.
     */
    public void setAlpha(float alpha) {
        if (root != null)
            root.setAlpha(alpha);
    }
}
