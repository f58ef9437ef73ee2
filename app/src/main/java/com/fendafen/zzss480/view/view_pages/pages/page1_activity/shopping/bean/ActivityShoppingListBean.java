/*
 * A recycler-view row for the activity_fragment1_goods_item layout. It fills the bound item with
 * one fixed image URL, a fixed name and the price 6.32, rather than with data passed in. Only a
 * context is taken at construction, and binding does not read it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityFragment1GoodsItemBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ActivityShoppingListBean extends BaseRecyclerViewBean {
    private Context mContext;
    private ActivityFragment1GoodsItemBinding binding;

    public ActivityShoppingListBean(Context context) {
        this.mContext = context;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_fragment1_goods_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Other binding types are ignored, leaving the row unchanged.
        if (binding instanceof ActivityFragment1GoodsItemBinding) {
            this.binding = (ActivityFragment1GoodsItemBinding) binding;
            this.binding.image.setUrl("http://h.hiphotos.baidu.com/image/pic/item/7c1ed21b0ef41bd5b2ad703e58da81cb38db3d79.jpg");
            this.binding.name.setText("测试数据");
            this.binding.priceText.setPrice("6.32");
        }
    }
}
