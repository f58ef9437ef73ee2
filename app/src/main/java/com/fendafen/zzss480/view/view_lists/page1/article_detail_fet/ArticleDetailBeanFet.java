/*
 * Renders the pickup-location row of an article detail list for one SPU and tracks the chosen SKU
 * and pickup point. When the binding first arrives, it shows the selected SKU name and picks one
 * of three layouts in checkSPU: prevue, activity code, or normal pickup. A tap on the row then
 * calls the activity's showCoverView. selectFet and selectSKU store their value so that binding
 * picks it up later, while setAmount changes views only if binding already exists.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_fet;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanFetBinding;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.json_struct.brand.SKU;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.ActivityArticleDetailFet;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ArticleDetailBeanFet extends BaseRecyclerViewBean {
    Fet fet;
    ActivityArticleDetailFet mActivity;

    ArticleSPUDetailStruct articleSPUDetailStruct;
    ViewArticleDetailBeanFetBinding binding;

    /**
     * Starts empty, so the label shows only its prefix until selectSKU supplies a name.
     */
    String selectSKUName = "";

    public ArticleDetailBeanFet(ActivityArticleDetailFet activity, ArticleSPUDetailStruct detailStruct, Fet fet) {
        this.mActivity = activity;
        this.articleSPUDetailStruct = detailStruct;
        this.fet = fet;
    }

    @Override
    public int getViewType() {
        return R.layout.view_article_detail_bean_fet;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // Setup runs once per bean; later rebinds keep the first binding.
        if (binding == null) {
            if (dataBinding instanceof ViewArticleDetailBeanFetBinding) {
                this.binding = (ViewArticleDetailBeanFetBinding) dataBinding;
                setSKUName();

                checkSPU();

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.showCoverView();
                    }
                });
            }
        }
    }

    void checkSPU() {
        // Prevue is tested first, so a prevue SPU that is also active gets the prevue layout. Both
        // special layouts hide amount, arrows, location and distance, and reuse name for a notice.
        if (articleSPUDetailStruct.isPrevueing()) {
            binding.type.setText("当前商品为预告商品");
            binding.amount.setVisibility(View.INVISIBLE);

            binding.arrows.setVisibility(View.INVISIBLE);
            binding.name.setText("倒计时结束后方可参与");
            binding.location.setVisibility(View.INVISIBLE);
            binding.distance.setVisibility(View.INVISIBLE);
        } else if (articleSPUDetailStruct.active) {
            binding.type.setText("此为活动码，前往指定活动场地");
            binding.amount.setVisibility(View.INVISIBLE);

            binding.arrows.setVisibility(View.INVISIBLE);
            binding.name.setText("领取成功后，可在趣宝盒查看使用说明");
            binding.location.setVisibility(View.INVISIBLE);
            binding.distance.setVisibility(View.INVISIBLE);

        } else {
            binding.type.setText("领取地点");
            binding.location.setVisibility(View.INVISIBLE);
            binding.distance.setVisibility(View.INVISIBLE);

            binding.amount.setVisibility(View.VISIBLE);
            binding.arrows.setVisibility(View.VISIBLE);

            // In the normal branch the pickup name is shown only when one of the G gid checks
            // passes and the SPU is not virtual. Otherwise type, name, location and distance are
            // removed with GONE, while amount and arrows stay visible.
            if (G.isGidFree() || G.isGidTry() || G.isGidBuy()) {
                if (articleSPUDetailStruct.isVirtual()) {
                    binding.type.setVisibility(View.GONE);
                    binding.name.setVisibility(View.GONE);

                    binding.location.setVisibility(View.GONE);
                    binding.distance.setVisibility(View.GONE);
                } else
                    selectFet(fet);
            } else {
                binding.type.setVisibility(View.GONE);
                binding.name.setVisibility(View.GONE);

                binding.location.setVisibility(View.GONE);
                binding.distance.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the point even before binding so checkSPU can show it later; a null point keeps the
     * previous text.
     */
    public void selectFet(Fet fetStruct) {
        this.fet = fetStruct;
        if (binding != null) {
            if (fet != null)
                binding.name.setText(fet.name);
        }
    }

    /**
     * A null SKU is ignored and the previous name is kept.
     */
    public void selectSKU(SKU sku) {
        if (sku != null) {
            this.selectSKUName = sku.name;
            setSKUName();
        }
    }

    public void setSKUName() {
        if (binding != null)
            binding.select.setText("已选择：" + selectSKUName);
    }

    /**
     * A null amount hides the stock text but keeps its space (INVISIBLE); a call made before
     * binding is not stored.
     */
    public void setAmount(Integer amount) {
        if (binding != null) {
            if (amount != null) {
                binding.amount.setVisibility(View.VISIBLE);
                binding.amount.setText("库存：" + Util.getFetCountText(amount));
            } else
                binding.amount.setVisibility(View.INVISIBLE);
        }
    }
}
