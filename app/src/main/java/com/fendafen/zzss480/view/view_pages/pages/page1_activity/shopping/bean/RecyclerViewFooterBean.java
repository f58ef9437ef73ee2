/*
 * Footer row for the shopping list that shows an optional line of text.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityFragment1ShoppingFooterViewBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class RecyclerViewFooterBean extends BaseRecyclerViewBean {
    private ActivityFragment1ShoppingFooterViewBinding binding;
    private String content = "";

    public RecyclerViewFooterBean(String content) {
        this.content = content;
    }
    public RecyclerViewFooterBean(){
    }

    @Override
    public int getViewType() {
        return R.layout.activity_fragment1_shopping_footer_view;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ActivityFragment1ShoppingFooterViewBinding){
            this.binding = (ActivityFragment1ShoppingFooterViewBinding)binding;
            // Null or empty content keeps whatever text the footer layout already defines, so the
            // no-argument constructor shows that default.
            if (!TextUtils.isEmpty(content)){
                this.binding.content.setText(content);
            }
        }
    }
}
