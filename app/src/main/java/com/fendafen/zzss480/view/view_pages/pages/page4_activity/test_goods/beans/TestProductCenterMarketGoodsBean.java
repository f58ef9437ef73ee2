/*
 * Builds the trial-centre goods section from a TasteNewGiftStruct. On each bind, banner attributes
 * are applied first. Then showInfo sets the notice text and turns struct.iconList into banner
 * pages. Last, showGoodsList fills a vertical list with one TestProductCenterMarketGoodsItemBean
 * per SKU.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.test_goods.beans;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTestCenterMarketBeanBinding;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.BannerUtil;
import com.fendafen.zzss480.view.adapter.banner.ImagesAdapter;
import com.fendafen.zzss480.view.adapter.bean.DataBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 试产中心商品列表
 */
public class TestProductCenterMarketGoodsBean extends BaseRecyclerViewBean implements C {

    private final TasteNewGiftStruct struct;
    private final Context context;

    ActivityTestCenterMarketBeanBinding binding;

    public TestProductCenterMarketGoodsBean(Context context, TasteNewGiftStruct struct) {
        this.struct = struct;
        this.context = context;
    }

    /**
     * struct.skuList must not be null, since the for-each loop throws on a null list. One item
     * bean is added per SKU, in list order, after the ones of an earlier bind are cleared.
     */
    private void showGoodsList() {
        // A fresh vertical layout manager is set on every bind.
        binding.goodsList.setLayoutManager(new LinearLayoutManager(context));
        binding.goodsList.clearBeans();
        for (HomeSellGoodsStruct.SKU sku : struct.skuList) {
            binding.goodsList.addBean(new TestProductCenterMarketGoodsItemBean(context, sku));
        }
    }

    private void showInfo() {
        // An empty or null notice leaves whatever text tvUserCount already has.
        if (!TextUtils.isEmpty(struct.notice)) {
            binding.tvUserCount.setText(struct.notice);
        }

        // Without icons, no adapter is set and the banner is not started.
        if (Util.isListNonEmpty(struct.iconList)) {

            // 每页三张图片
            List<List<String>> pages = Util.spiltArray(struct.iconList, 3);

            List<DataBean> imageList = new ArrayList<>();
            // Each group from spiltArray becomes one DataBean, so one banner page holds that
            // group's image URLs.
            for(int i=0;i<pages.size();i++){
                DataBean dataBean = new DataBean();
                dataBean.imgUrls = pages.get(i);
                imageList.add(dataBean);
            }

            // A new adapter replaces any earlier one before start is called.
            binding.banner.setAdapter(new ImagesAdapter(context, imageList));
            binding.banner.start();
        }
    }

    @Override
    public int getViewType() {
        return R.layout.activity_test_center_market_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ActivityTestCenterMarketBeanBinding) {
            this.binding = (ActivityTestCenterMarketBeanBinding) binding;

            // Attributes are applied before showInfo so they are already in place when the banner
            // is started.
            BannerUtil.setBannerAttrs(context, this.binding.banner, 5L, false);
            showInfo();

            // 商品列表显示
            showGoodsList();
        }
    }
}
