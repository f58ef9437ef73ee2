/*
 * A recycler-view row, tied to the view_article_detail_bean_gift layout, that shows the rubbishes
 * of an OptionalDivisionStruct as a gift grid. When a matching binding arrives, it shows the top
 * line, hides the bottom line and sets a new ActivityPackageGiftAdapter on the grid.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

import android.app.Activity;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanGiftBinding;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.adapter.ActivityPackageGiftAdapter;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.OptionalDivisionStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ActivityPackageBeanGift extends BaseRecyclerViewBean {
    /**
     * Handed to the adapter as its context; the adapter casts it to Activity when a gift is
     * tapped.
     */
    private Activity mActivity;
    private ViewArticleDetailBeanGiftBinding binding;

    private OptionalDivisionStruct articleDetailSprStruct;

    public ActivityPackageBeanGift(Activity activity, OptionalDivisionStruct articleDetailSprStruct) {
        this.mActivity = activity;
        this.articleDetailSprStruct = articleDetailSprStruct;
    }

    @Override
    public int getViewType() {
        // The layout id is returned as the row's view type.
        return R.layout.view_article_detail_bean_gift;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Each matching binding is kept and the adapter is built for it, so the grid shows this
        // bean's gifts whichever view holder it is bound to.
        if (binding instanceof ViewArticleDetailBeanGiftBinding) {
            this.binding = (ViewArticleDetailBeanGiftBinding) binding;
            initView();
        }
    }

    /**
     * Needs binding to be set, so it runs only from onViewDataBinding.
     */
    private void initView() {
        binding.lineTop.setVisibility(View.VISIBLE);
        binding.lineBottom.setVisibility(View.GONE);
        // A new adapter is built on each bind. The rubbishes list is stored by the adapter as is,
        // so both read the same list.
        ActivityPackageGiftAdapter packageGiftAdapter = new ActivityPackageGiftAdapter(articleDetailSprStruct.rubbishes, mActivity);
        binding.articleDetailGiftGrid.setAdapter(packageGiftAdapter);
    }
}
