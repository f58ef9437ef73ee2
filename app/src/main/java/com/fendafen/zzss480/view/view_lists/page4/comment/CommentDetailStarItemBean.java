/*
 * Provides the star-rating row of the comment screen. Binding starts a show animation, displays
 * the stored grade and its text, and listens for grade changes. Each change is stored for
 * getSelectedStar and shown as text.
 */
package com.fendafen.zzss480.view.view_lists.page4.comment;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4CommentDetailStarItemBeanBinding;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class CommentDetailStarItemBean extends BaseRecyclerViewBean {

    private ViewPage4CommentDetailStarItemBeanBinding binding;
    /**
     * Kept on the bean rather than in the view, so a rebind shows the last chosen grade instead of
     * resetting it.
     */
    private int selectedStar = 5;

    @Override
    public int getViewType() {
        return R.layout.view_page_4_comment_detail_star_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ViewPage4CommentDetailStarItemBeanBinding) {
            this.binding = ((ViewPage4CommentDetailStarItemBeanBinding) viewDataBinding);
            AnimationUtil.setShowAnimation(binding.getRoot(), 800);

            // The view shows the current selectedStar, which starts at 5.
            binding.starView.setGrade(selectedStar);
            ViewUtil.showStarText2(binding.tvStartTab, selectedStar);
            binding.starView.setOnGradeChangedListener(new GradeView.OnGradeChangedListener() {
                @Override
                public void onChange(float grade) {
                    // The float grade is truncated for storage, so 3.5 is stored as 3, while the
                    // text is built from the untruncated value.
                    CommentDetailStarItemBean.this.selectedStar = (int) grade;
                    ViewUtil.showStarText2(binding.tvStartTab, grade);
                }
            });
        }
    }

    public int getSelectedStar() {
        return selectedStar;
    }
}
