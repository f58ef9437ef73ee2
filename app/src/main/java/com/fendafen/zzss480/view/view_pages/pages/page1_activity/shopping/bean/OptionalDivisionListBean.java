/*
 * Recycler-view row for the optional-division list layout. On binding, it loads one hard-coded
 * image address into netImage and does nothing else, so every instance of this row shows the same
 * picture.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityFragment1OptionalDivisionListBeanBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OptionalDivisionListBean extends BaseRecyclerViewBean{
    private Context mContext;
    private ActivityFragment1OptionalDivisionListBeanBinding binding;

    public OptionalDivisionListBean(Context mContext){
        this.mContext = mContext;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_fragment1_optional_division_list_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // A binding of any other layout type is ignored, and the stored binding is left unchanged.
        if (dataBinding instanceof ActivityFragment1OptionalDivisionListBeanBinding){
            binding = (ActivityFragment1OptionalDivisionListBeanBinding) dataBinding;
            binding.netImage.setUrl("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1215764257,2244678340&fm=27&gp=0.jpg");

        }

    }
}
