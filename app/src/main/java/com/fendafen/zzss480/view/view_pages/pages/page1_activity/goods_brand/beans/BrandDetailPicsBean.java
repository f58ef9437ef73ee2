/*
 * Recycler item showing a titled list of detail images, where each URL in kpis becomes an
 * ArticleDetailBeanImage in a nested list. The list is rebuilt on every binding. A null or empty
 * list shows the bottom line instead of images. The tab title comes from from: 0 gives the
 * new-product title, and any other value gives the goods-detail title.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_brand.beans;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityBrandDetailBeanPicsBinding;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_lists.page1.ArticleDetailBeanImage;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;

import java.util.List;

/**
 * 品牌商品详情
 */
public class BrandDetailPicsBean extends BaseRecyclerViewBean {
    private final List<String> kpis;
    private final Context context;
    private int from;  //0是新品详情,1是商品详情

    public BrandDetailPicsBean(Context context, List<String> kpis, int from) {
        this.kpis = kpis;
        this.context = context;
        this.from = from;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_brand_detail_bean_pics;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if (!(dataBinding instanceof ActivityBrandDetailBeanPicsBinding))
            return;

        ActivityBrandDetailBeanPicsBinding binding = (ActivityBrandDetailBeanPicsBinding) dataBinding;
        binding.picsList.setLayoutManager(new FoucsLinearLayoutManager(context));
        // Binding can run again for the same item, so old image beans are cleared before the list
        // is filled, or images would repeat.
        binding.picsList.clearBeans();

        if (Util.isListNonEmpty(kpis)) {
            binding.lineBottom.setVisibility(View.GONE);

            for (int i = 0; i < kpis.size(); i++) {
                String url = kpis.get(i);
                binding.picsList.addBean(new ArticleDetailBeanImage(url, context));
            }

        } else {
            binding.lineBottom.setVisibility(View.VISIBLE);
        }

        // A refresh is needed even when the list is empty, so rows from a previous binding
        // disappear.
        binding.picsList.notifyDataSetChanged();

        if (from == 0) { //新品详情
            binding.tvTab.setText("新品详情");
        } else {
            binding.tvTab.setText("商品详情");
        }
    }
}
