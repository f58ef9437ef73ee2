/*
 * Renders one goods card in the crab-leg mall grid. The card shows a rounded thumbnail, the name,
 * the crab-leg cost, the market price with a yuan sign, and a status overlay. Tapping the card
 * opens the convert detail screen, passing only the goods id, so that screen must work from gid
 * alone.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.MallItemGoodsBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.entity.GoodsOfCrabLegs;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class MallItemGoodsChildBean extends BaseRecyclerViewBean {

    /**
     * Replaced on every bind, unlike the detail section items, so a rebound view is refilled with
     * this goods.
     */
    private MallItemGoodsBinding binding;
    private final GoodsOfCrabLegs goods;
    private final Activity activity;

    public MallItemGoodsChildBean(Activity activity, GoodsOfCrabLegs goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public int getViewType() {
        return R.layout.mall_item_goods;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof MallItemGoodsBinding) {
            this.binding = (MallItemGoodsBinding) binding;
            initView();
        }
    }

    private void initView() {
        GlideUtils.loadRoundImage(activity, goods.thumb, binding.ivGoodsCover, 0, 5);
        binding.tvGoodsName.setText(goods.name);

        // Cost becomes text by concatenation, e.g. 300 becomes "300".
        String leg = goods.cost + "";
        binding.tvLegs.setText(leg);

        // The market value is formatted by Util.setFormatPriceValue and then prefixed with "¥".
        String price = "¥" + Util.setFormatPriceValue(goods.market);
        binding.tvMarket.setText(price);

        // Status 2 and 3 both show the half-transparent overlay and a tip label, differing only in
        // the label image, while status 1 hides both. Any other value leaves whatever visibility
        // an earlier bind set.
        switch (goods.status) {
            case 1:
                // 不显示标签
                binding.ivLegsTips.setVisibility(View.GONE);
                binding.viewAlpha50.setVisibility(View.GONE);
                break;

            case 2:
                binding.ivLegsTips.setVisibility(View.VISIBLE);
                binding.viewAlpha50.setVisibility(View.VISIBLE);
                binding.ivLegsTips.setImageResource(R.mipmap.icon_label_legs_tips);
                break;

            case 3:
                binding.ivLegsTips.setVisibility(View.VISIBLE);
                binding.viewAlpha50.setVisibility(View.VISIBLE);
                binding.ivLegsTips.setImageResource(R.mipmap.icon_label_legs_end_tips);
                break;
        }

        // Set for every status, so unavailable goods still open their detail screen.
        binding.parentView.setOnClickListener(v -> {
            ClickTracker.trackClick(v);

            jumpDetail();
        });
    }

    /**
     * 跳详情
     */
    private void jumpDetail() {
        JumpPara jumpPara = new JumpPara();
        // gid is the only extra sent.
        jumpPara.put("gid", goods.gid);
        JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_CRAB_LEGS_CONVERT_DETAIL", jumpPara);
    }
}
