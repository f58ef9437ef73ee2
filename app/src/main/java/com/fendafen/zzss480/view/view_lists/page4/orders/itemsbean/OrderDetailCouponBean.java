/*
 * Renders the price breakdown of an order detail: the fixed discount lines, an optional group of
 * other coupons, and the payable amount. onViewDataBinding stores the binding and then calls
 * showOtherCoupon, which reads it. Because of that, showOtherCoupon must not run before a binding
 * of this layout has been bound. Each discount string is a minus sign and a yen sign followed by
 * the value formatted by Util.setFormatPriceValue.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrderDetailCouponBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OrderDetailCouponBean extends BaseRecyclerViewBean implements NetKey {
	/**
	 * Kept from the last bind so showOtherCoupon can reach the views; it is null until
	 * onViewDataBinding receives the matching binding class.
	 */
	private ViewOrderDetailCouponBeanBinding binding;
	private final OrderDetailStruct orderDetailStruct;

	public OrderDetailCouponBean(OrderDetailStruct orderDetailStruct) {
		this.orderDetailStruct = orderDetailStruct;

	}

	@Override
	public int getViewType() {
		return R.layout.view_order_detail_coupon_bean;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding b) {
		if (b instanceof ViewOrderDetailCouponBeanBinding) {
			binding = (ViewOrderDetailCouponBeanBinding) b;

			String price = "- ¥" + Util.setFormatPriceValue(orderDetailStruct.dc);
			binding.tvCouponPrice.setText(price);

			String legsStr = "- ¥" + Util.setFormatPriceValue(orderDetailStruct.ldc);
			binding.tvLegs.setText(legsStr);

			String allDc = "- ¥" + Util.setFormatPriceValue(orderDetailStruct.allDc);
			binding.tvFirstOrderPrice.setText(allDc);

			String frc = "- ¥" + Util.setFormatPriceValue(Util.convert(orderDetailStruct.frc));
			binding.tvFullReduce.setText(frc);

			showOtherCoupon();

			// Statuses 1 and 3 get the amount-due label; every other status gets the amount-paid
			// label.
			switch (orderDetailStruct.status) {
				case 1:
				case 3:
					binding.tvPriceFore.setText("需付款：");
					break;
				default:
					binding.tvPriceFore.setText("实付款：");
					break;
			}

			// With a positive point, the price line is the converted totalFee, a plus sign and the
			// point count; otherwise setPrice is given totalFee alone.
			if (orderDetailStruct.point > 0) {
				String pay = "¥" + Util.setFormatPriceValue(Util.convert(orderDetailStruct.totalFee));
				String payStr = pay + "+" + orderDetailStruct.point + "尝新值";
				binding.tvPayPrice.setText(payStr);
			} else {
				binding.tvPayPrice.setPrice(orderDetailStruct.totalFee);
			}
		}
	}

	/**
	 * Each of the four amounts shows its row only when positive, and each positive one adds to
	 * couponCount; with none positive the whole group is hidden. Example: promotion 0, fdc 200,
	 * discount 0 and qadc 100 show two rows, and the total line formats Util.convert of 300.
	 */
	public void showOtherCoupon() {
		int couponCount = 0;

		if (orderDetailStruct.promotion > 0) {
			couponCount++;
			binding.otherCouponView.rlCouponGoods.setVisibility(View.VISIBLE);
			String price = "- ¥" + Util.setFormatPriceValue(Util.convert(orderDetailStruct.promotion));
			binding.otherCouponView.tvCouponGoods.setText(price);
		} else {
			binding.otherCouponView.rlCouponGoods.setVisibility(View.GONE);
		}

		if (orderDetailStruct.fdc > 0) {
			couponCount++;

			binding.otherCouponView.rlCouponNewUser.setVisibility(View.VISIBLE);
			String price = "- ¥" + Util.setFormatPriceValue(Util.convert(orderDetailStruct.fdc));
			binding.otherCouponView.tvCouponNewUser.setText(price);
		} else {
			binding.otherCouponView.rlCouponNewUser.setVisibility(View.GONE);
		}

		if (orderDetailStruct.discount > 0) {
			couponCount++;

			binding.otherCouponView.rlCouponDiscount.setVisibility(View.VISIBLE);
			String price = "- ¥" + Util.setFormatPriceValue(Util.convert(orderDetailStruct.discount));
			binding.otherCouponView.tvCouponDis.setText(price);
		} else {
			binding.otherCouponView.rlCouponDiscount.setVisibility(View.GONE);
		}

		if (orderDetailStruct.qadc > 0) {
			couponCount++;

			binding.otherCouponView.rlCouponTaste.setVisibility(View.VISIBLE);
			String price = "- ¥" + Util.setFormatPriceValue(Util.convert(orderDetailStruct.qadc));
			binding.otherCouponView.tvCouponTaste.setText(price);
		} else {
			binding.otherCouponView.rlCouponTaste.setVisibility(View.GONE);
		}

		if (couponCount <= 0) {
			binding.llOtherCoupon.setVisibility(View.GONE);
		} else {
			binding.llOtherCoupon.setVisibility(View.VISIBLE);

			// The four fields are summed first and the sum is then cast to double, so Util.convert
			// receives the raw field total.
			String priceStr = "共-¥" + Util.setFormatPriceValue(Util.convert((double) (orderDetailStruct.promotion + orderDetailStruct.fdc + orderDetailStruct.discount + orderDetailStruct.qadc)));
			binding.tvOtherCouponPrice.setText(priceStr);
		}
	}
}
