/*
 * Fills one goods row that belongs to one of two parents: a pick-up-code item or an order list
 * item. The constructor used sets the from flag and stores the matching parent. onViewDataBinding
 * keeps the binding and then calls initData. initData picks between a cover image and a red-packet
 * price block, and it wires the row click back to the parent. initData relies on the stored
 * binding, so it can only run after a bind.
 */
package com.fendafen.zzss480.view.view_lists.page3;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.PickUpCodeGoodsItemOfSrpBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.OrderListItemBean;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class PickUpCodeOfSrpGoodsItemBean extends BaseRecyclerViewBean implements NetKey, JumpAction {

    /**
     * 0 when built for a pick-up-code parent, 1 when built for an order list item. It is set once
     * by the constructor and read by initData and the click handler.
     */
    private final int from;

    private final Context mContext;
    /**
     * Null until onViewDataBinding runs.
     */
    private PickUpCodeGoodsItemOfSrpBinding binding;

    private final Goods goods;
    /**
     * Only the parent matching from is set; the other field stays null.
     */
    private PickUpCodeOfSrpItemBean parentItemBean;

    private OrderListItemBean orderListItemBean;

    PickUpCodeOfSrpGoodsItemBean(Context context, PickUpCodeOfSrpItemBean parentItemBean, Goods goods) {
        mContext = context;
        this.goods = goods;
        this.parentItemBean = parentItemBean;

        from = 0;
    }

    public PickUpCodeOfSrpGoodsItemBean(Context context, OrderListItemBean orderListItemBean, Goods goods) {
        mContext = context;
        this.goods = goods;
        this.orderListItemBean = orderListItemBean;

        from = 1;
    }

    private void initData() {
        if (from == 0) {
            binding.ivGoodsCover.setVisibility(View.VISIBLE);
            binding.rlRedPacket.setVisibility(View.GONE);
            GlideUtils.loadRoundImage(mContext, goods.thumb, binding.ivGoodsCover, 0, 5);
        } else if (from == 1) {
            // Order rows choose the look by goods category: 1 shows the cover image, and 3 shows
            // the red-packet block with the market price. Any other category leaves both views'
            // visibility unchanged.
            if (goods.category == 1) {
                binding.ivGoodsCover.setVisibility(View.VISIBLE);
                binding.rlRedPacket.setVisibility(View.GONE);
                GlideUtils.loadRoundImage(mContext, goods.thumb, binding.ivGoodsCover, 0, 6);
            } else if (goods.category == 3) {
                binding.ivGoodsCover.setVisibility(View.GONE);
                binding.rlRedPacket.setVisibility(View.VISIBLE);
                binding.tvRpPrice.setPrice(goods.market);
            }
        }

        // The click goes to whichever parent matches from. If that parent is null, the click only
        // records tracking.
        binding.getRoot().setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            if (from == 0) {
                if (parentItemBean != null) {
                    parentItemBean.jumpToQrCodeSrpDetail(true);
                }
            } else if (from == 1) {
                if (orderListItemBean != null) {
                    orderListItemBean.jumpToOrderDetail();
                }
            }
        });
    }

    @Override
    public int getViewType() {
        return R.layout.pick_up_code_goods_item_of_srp;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof PickUpCodeGoodsItemOfSrpBinding) {
            // Stores the binding for initData, which runs on every bind so a reused view is
            // refilled with this goods.
            this.binding = (PickUpCodeGoodsItemOfSrpBinding) binding;

            initData();
        }
    }
}
