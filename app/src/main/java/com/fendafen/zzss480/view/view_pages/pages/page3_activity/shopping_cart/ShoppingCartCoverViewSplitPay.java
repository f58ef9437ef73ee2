/*
 * Lists one summary row per checkout group when the cart selection spans more than one group.
 * ShoppingCartUtil.showSplitPayCoverView passes in a map whose keys are "box" or "fet" plus a mid,
 * with the selected items as values. For each group, initData sums the item prices minus the
 * coupons that ShoppingCartUtil's singleton has recorded per item, and adds the selected garbs.
 * The result becomes a ShoppingCartSplitPayBean row. The close button hides the SlideUpCoverView
 * that hosts this panel.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartCoverViewSplitPayBinding;
import com.fendafen.zzss480.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListGarbStruct;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.SlideUpCoverView;
import com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart.ShoppingCartSplitPayBean;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartCoverViewSplitPay extends RelativeLayout implements C, NetKey
{
	Context context;
	ViewShoppingCartCoverViewSplitPayBinding binding;

	public ShoppingCartCoverViewSplitPay(Context context)
	{
		this(context, null);
	}

	public ShoppingCartCoverViewSplitPay(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
	}

	void initView(Context context)
	{
		this.context = context;
		setBackgroundColor(ContextCompat.getColor(context, R.color.white));
		setOnClickListener(null); // 设置监听，为了点击本身时不跳转
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_shopping_cart_cover_view_split_pay, this, true);
		binding.close.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The panel is only hidden when its parent is a SlideUpCoverView; hosted anywhere
				// else, the close button does nothing.
				if (getParent() instanceof SlideUpCoverView)
					((SlideUpCoverView) getParent()).hide();
			}
		});

		binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(context));
	}

	/**
	 * 初始化数据
	 */
	public void initData(HashMap<String, List<ShoppingCartListStruct>> initHashSplitPay)
	{
		// Earlier rows are dropped so the reused panel shows only the current selection. Rows
		// follow HashMap iteration order, so their order is not fixed.
		binding.baseRecyclerView.clearBeans();

		for (Map.Entry entry : initHashSplitPay.entrySet()) // 遍历所有的商家
		{
			final String tab_sign = entry.getKey().toString();
			final List<ShoppingCartListStruct> list = (List<ShoppingCartListStruct>) entry.getValue();

			float total_price = 0;
			StringBuffer title_name_temp = new StringBuffer();
			String mname = null;
			int total_am = 0;

			for (int i = 0; i < list.size(); i++) // 遍历这个tab底下的全部商品
			{
				ShoppingCartListStruct item = list.get(i);
				total_am += item.am;
				// The first item of the group supplies the title's leading name and the merchant
				// label; the "box" group always uses a fixed label instead of item.mname.
				if (i == 0)
				{
					title_name_temp.append(item.name);
					mname = "box".equals(tab_sign) ? "邮寄商品" : item.mname;
				}

				float coupon_total_price = 0; // 计算优惠券的减少量
				float origin_price = item.price;

				// Coupons come from ShoppingCartUtil.listCouponItems, keyed by item id. A missing
				// entry, or one set to null by saveCouponStatusWhenClickMinus, means no reduction.
				List<ShoppingCartCoupon> list_coupon = ShoppingCartUtil.getInstance().listCouponItems.get(item.id);
				if (list_coupon != null)
				{
					for (ShoppingCartCoupon coupon_item : list_coupon)
					{
						float current_coupon_price = 0;

						// Type 1 takes coupon_item.pr as a flat amount. Type 2 takes (10 -
						// discount) tenths of origin_price, rounded up by Util.convert and capped
						// at coupon_item.max, and each coupon is then capped at origin_price * am.
						// Example: discount 8 and origin_price 50 give 2 * 50 / 10 = 10; with max
						// 6 this becomes 6. Other type values add 0.
						if (coupon_item.type == 1)
						{
							current_coupon_price = coupon_item.pr;
						}
						else if (coupon_item.type == 2)
						{
							// 打折优惠券的价格
							current_coupon_price = Util.convert((10 - (float) coupon_item.discount) * origin_price / 10, RoundingMode.UP);

							// 如果价格超过最大金额，那么就取最大金额
							if (current_coupon_price > coupon_item.max)
								current_coupon_price = coupon_item.max;
						}

						// 如果减免的价格大于总价，则取总价
						if (current_coupon_price > origin_price * item.am)
							current_coupon_price = item.am * origin_price;

						coupon_total_price += current_coupon_price;
					}
				}

				// If the coupons meet or exceed the item subtotal, the item adds nothing instead
				// of lowering the group total. Its selected garbs are still added below.
				float new_price = item.am * origin_price - coupon_total_price;
				if (new_price > 0) // 如果折扣后仍然是大于0，才去计算
					total_price += new_price;

				if (item.garbs != null && item.garbs.size() > 0) // 可以购买的增值服务大于0才去计算
					for (ShoppingCartListGarbStruct listGarbItem : item.garbs)
						if (listGarbItem.select) // 如果这个增值服务被选中，则需要计算在总价之内
						{
							// aprice is a string; Float.parseFloat throws NumberFormatException on
							// a value that is not numeric, and that exception leaves initData.
							float garbPrice = Float.parseFloat(listGarbItem.aprice);
							total_price += listGarbItem.amEnd * garbPrice;
						}
			}

			// 拼凑title的文案
			StringBuffer title_name = title_name_temp.append("等").append(total_am).append("件商品");

			binding.baseRecyclerView.addBean(new ShoppingCartSplitPayBean(context, title_name.toString(), mname, "¥" + Util.convertStr(total_price), tab_sign, list));
		}

		binding.baseRecyclerView.notifyDataSetChanged();
	}
}
