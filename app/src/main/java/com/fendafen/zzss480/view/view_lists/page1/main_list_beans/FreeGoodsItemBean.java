/*
 * Recycler-list row that shows one SPU: it reports its layout as its view type and, on binding,
 * hands the SPU to the layout and sets the image URL from spu.pic.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityMainListFreeGoodsSelectItemBinding;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class FreeGoodsItemBean extends BaseRecyclerViewBean {
    private Context mContext;
    private ActivityMainListFreeGoodsSelectItemBinding binding;
    private SPU spu;

    public FreeGoodsItemBean(Context context, SPU spu) {
        mContext = context;
        this.spu = spu;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_main_list_free_goods_select_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Unlike the header bean, this rebinds on every call, so a recycled view always shows this
        // item's data.
        if(binding instanceof ActivityMainListFreeGoodsSelectItemBinding) {
            this.binding = (ActivityMainListFreeGoodsSelectItemBinding) binding;
            this.binding.setData(spu);
            this.binding.image.setUrl(spu.pic);
        }
    }
}
