/*
 * Draws a row with two tabs that act as a switch: tapping the unselected tab deselects the other.
 * Selecting the right tab adds state 16 to the owning list through the inherited baseRecyclerView,
 * and selecting the left tab removes it. The inited flag makes sure the listeners are attached
 * only on the first matching binding.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_fet;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanTabBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ArticleDetailBeanTab extends BaseRecyclerViewBean {

    /**
     * Set on the first matching binding, so later bindings attach no more listeners.
     */
    boolean inited = false;

    public ArticleDetailBeanTab() {
    }

    @Override
    public int getViewType() {
        return R.layout.view_article_detail_bean_tab;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if (!inited && dataBinding instanceof ViewArticleDetailBeanTabBinding) {
            inited = true;
            final ViewArticleDetailBeanTabBinding binding = (ViewArticleDetailBeanTabBinding) dataBinding;

            // state 16 marks the right tab as selected
            binding.leftTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab that is already selected does nothing, so state 16 is never
                    // added or removed twice in a row.
                    if (!binding.leftTab.getSelect()) {
                        binding.rightTab.setSelect(false);
                        binding.leftTab.setSelect(true);
                        baseRecyclerView.removeState(16);
                    }
                }
            });

            binding.rightTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!binding.rightTab.getSelect()) {
                        binding.leftTab.setSelect(false);
                        binding.rightTab.setSelect(true);
                        baseRecyclerView.addState(16);
                    }
                }
            });
        }
    }
}
