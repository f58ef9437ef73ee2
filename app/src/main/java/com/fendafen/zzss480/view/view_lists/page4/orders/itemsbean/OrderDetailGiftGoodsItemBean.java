/*
 * Binds one gift product into the item_srp_code_goods_child layout. It shows a rounded cover from
 * thumb, the name with the gift icon span, a fixed quantity of one, and a price line whose form
 * depends on point.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemSrpCodeGoodsChildBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OrderDetailGiftGoodsItemBean extends BaseRecyclerViewBean {
	private final GiftGoods goods;
	private final Context context;

	public OrderDetailGiftGoodsItemBean(Context context, GiftGoods goods) {
		this.goods = goods;
		this.context = context;
	}

	@Override
	public int getViewType() {
		return R.layout.item_srp_code_goods_child;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding binding) {
		if (binding instanceof ItemSrpCodeGoodsChildBinding) {
			ItemSrpCodeGoodsChildBinding b = (ItemSrpCodeGoodsChildBinding) binding;
			GlideUtils.loadRoundImage(context, goods.thumb, b.ivGoodsCover, 0, 8);

			b.tvGoodsName.setText(ViewUtil.getImageSpan(goods.aname, 15.0F, 14.0F, R.mipmap.icon_label_gift, context));
			// Every gift row shows a quantity of one, whatever the data holds.
			b.tvGoodsCount.setText("x1");

			String costPrice = Util.setFormatPriceValue(Util.convert(goods.cost));
			// A positive point shows a yen sign, the formatted converted cost, a plus sign and the
			// point count. Otherwise PriceShowUtil receives the raw cost and market values
			// together with tvGoodsPrice and tvMarket.
			if (goods.point > 0) {
				String priceStr = "¥" + costPrice + "+" + goods.point + "尝新值";
				b.tvGoodsPrice.setText(priceStr);
			} else {
				PriceShowUtil.showNormalGoodsPrice(goods.cost, goods.market, false, b.tvGoodsPrice, b.tvMarket);
			}
		}
	}
}
