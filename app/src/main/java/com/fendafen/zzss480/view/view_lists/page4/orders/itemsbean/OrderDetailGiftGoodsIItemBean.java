/*
 * Binds one gift item into a row of an order-detail list. The adapter takes the row layout from
 * getViewType, then calls onViewDataBinding to fill in the thumbnail and an "x"-prefixed quantity.
 * In the QR-code variant it also shrinks the cover to a 45dp square.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.OrderGiftGoodsItemOfDetailBinding;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OrderDetailGiftGoodsIItemBean extends BaseRecyclerViewBean {

    /**
     * Defaults to false, so rows built with the one-argument constructor keep the cover size set
     * in the layout.
     */
    private boolean isQrCodeDetail = false;

    private final GiftGoods goods;

    public OrderDetailGiftGoodsIItemBean(GiftGoods goods) {
        this.goods = goods;
    }

    public OrderDetailGiftGoodsIItemBean(GiftGoods goods, boolean isQrCodeDetail) {
        this.goods = goods;
        this.isQrCodeDetail = isQrCodeDetail;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // A binding of any other layout is ignored without error, so nothing is filled in for it.
        if(viewDataBinding instanceof OrderGiftGoodsItemOfDetailBinding) {
            OrderGiftGoodsItemOfDetailBinding binding = (OrderGiftGoodsItemOfDetailBinding) viewDataBinding;

            binding.pic.setUrl(goods.thumb);
            // The quantity is prefixed with "x", so an am of 3 displays as "x3".
            String giftCount = "x" + goods.am;
            binding.tvGiftCount.setText(giftCount);

            if(isQrCodeDetail) {
                // The params object is changed and then set back on the view, so that the cover
                // lays itself out again at the new size.
                ViewGroup.LayoutParams lp = binding.rlGoodsCover.getLayoutParams();
                lp.width = DimenUtil.Dp2Px(45.0f);
                lp.height = DimenUtil.Dp2Px(45.0f);
                binding.rlGoodsCover.setLayoutParams(lp);
            }
        }
    }

    @Override
    public int getViewType() {
        // The layout resource id also serves as the view type, so rows that use this layout share
        // one view type.
        return R.layout.order_gift_goods_item_of_detail;
    }
}
