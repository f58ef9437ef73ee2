/*
 * Shows one SKU as a row in the trial-centre goods list: rounded thumbnail, name, price against
 * market price, and a tag picked from sku.type. The row and its button both call jumpToDetail.
 * jumpToDetail opens an article when sku.action is "1", otherwise the new-gift detail screen with
 * the SKU's ref, name and thumb, and does nothing when action is empty.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.test_goods.beans;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTestCenterMarketItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

/**
 * 试产中心商品信息
 */
public class TestProductCenterMarketGoodsItemBean extends BaseRecyclerViewBean implements C {

    private final HomeSellGoodsStruct.SKU sku;
    private final Context context;

    ActivityTestCenterMarketItemBeanBinding binding;

    public TestProductCenterMarketGoodsItemBean(Context context, HomeSellGoodsStruct.SKU sku) {
        this.sku = sku;
        this.context = context;
    }


    /**
     * A null or empty action makes both click targets do nothing.
     */
    private void jumpToDetail() {
        if (!TextUtils.isEmpty(sku.action)) {

            // Only the exact string "1" opens the article detail, using aid and ref; any other
            // non-empty value goes to the gift detail screen.
            if ("1".equals(sku.action)) {
                // 跳转到文章
                JumpActivity.jumpToArticleDetailSrp((Activity) context, sku.aid, sku.ref);
            } else {
                // The detail screen gets ref as sid, a fixed type of "1", and the SKU's name and
                // cover, so it can show them before loading anything.
                JumpPara para = new JumpPara();
                para.put("sid", sku.ref);
                para.put("type", "1");
                para.put("goodsName",sku.aname);
                para.put("goodsCover",sku.thumb);
                // context is cast to Activity here and in the article branch, so it must be an
                // Activity.
                JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT_DETAIL",para);
            }
        }
    }

    /**
     * Called on every bind of this row, so every field and listener is set again for the current
     * SKU.
     */
    private void showData() {
        // 商品主图
        GlideUtils.loadRoundImage(context, sku.thumb,binding.pic,0,8);

        // 商品名
        binding.tvGoodsName.setText(sku.aname);

        // 商品价格
        PriceShowUtil.showNormalGoodsPrice(sku.price,sku.market,false, binding.tvPrice, binding.tvMarket);

        // 商品标签
        switch (sku.type) {
            // Types 1, 2 and 3 each choose their own icon, label text and text colour.
            case 1:
                binding.ivType.setImageResource(R.mipmap.icon_goods_hot);
                binding.tvType.setText("近7天热度飙升");
                binding.tvType.setTextColor(context.getResources().getColor(R.color.color_ff9242));
                break;
            case 2:
                binding.ivType.setImageResource(R.mipmap.icon_goods_star);
                binding.tvType.setText("本周明星新品");
                binding.tvType.setTextColor(context.getResources().getColor(R.color.color_a585ff));
                break;
            case 3:
                binding.ivType.setImageResource(R.mipmap.icon_goods_recommend);
                binding.tvType.setText("本月种草新品");
                binding.tvType.setTextColor(context.getResources().getColor(R.color.color_9fcf38));
                break;
            // Any other type clears the icon and label, so a view last bound to a tagged SKU shows
            // no tag.
            default:
                binding.ivType.setImageDrawable(null);
                binding.tvType.setText("");
                break;
        }

        // 去尝鲜事件
        binding.btnTaste.setOnClickListener(v -> {
            // The button does the same as a tap anywhere on the row.
            ClickTracker.trackClick(v);

            // 跳转到商品详情
            jumpToDetail();
        });

        // 全卡事件
        binding.getRoot().setOnClickListener(v -> {
            // The whole row uses the same jump as the button, so both follow the action rules in
            // jumpToDetail.
            ClickTracker.trackClick(v);

            // 跳转到商品详情
            jumpToDetail();
        });

    }

    @Override
    public int getViewType() {
        return R.layout.activity_test_center_market_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ActivityTestCenterMarketItemBeanBinding) {
            this.binding = (ActivityTestCenterMarketItemBeanBinding) binding;

            showData();
        }
    }

}
