/*
 * Row bean that puts one fixed string into tvText of the activity_posts_detail_finished_bean
 * layout. The text is given at construction and set again on every bind, and a binding of any
 * other type is ignored.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityPostsDetailFinishedBeanBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ActivityForumDetailsFinishedBean extends BaseRecyclerViewBean {
    /**
     * A null text makes TextView.setText show an empty line.
     */
    private String text;

    public ActivityForumDetailsFinishedBean(String text){
        this.text = text;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_posts_detail_finished_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ActivityPostsDetailFinishedBeanBinding){
            ActivityPostsDetailFinishedBeanBinding detailFinishedBeanBinding = (ActivityPostsDetailFinishedBeanBinding) binding;

            detailFinishedBeanBinding.tvText.setText(text);
        }
    }
}
