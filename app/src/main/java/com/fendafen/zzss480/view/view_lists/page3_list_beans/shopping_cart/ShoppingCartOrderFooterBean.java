/*
 * Renders the footer row of the shopping-cart order list. It shows the order total, the coupon
 * deduction and the coupon-code deduction, and lets the user validate a coupon code. Validation
 * posts the code with the price left after the coupon is applied. On success it stores the code
 * and the discount the server returns, then has the activity recompute and refresh its totals
 * before redrawing the footer. The bean reads countPrice, couponCountPrice and garbsPrice from the
 * activity, and the activity reads couponCodeCountPrice back, so the two share the price state in
 * both directions.
 */
package com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart;

import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderFooterBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ActivityShoppingCartOrder;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartOrderFooterBean extends BaseRecyclerViewBean implements NetKey {
	ViewShoppingCartOrderFooterBinding binding;
	/**
	 * Discount from the last successful validation, parsed from the response's msg field. It is
	 * zero until then and after resetCouponCodePrice, and it is shown negated in initView.
	 */
	public float couponCodeCountPrice = 0;
	/**
	 * Code that last validated. It is cleared at the start of every request, so a failed or
	 * unanswered revalidation leaves it null and refreshCouponCode stops re-sending it.
	 */
	public String code = null;
	ActivityShoppingCartOrder activity;

	public ShoppingCartOrderFooterBean(ActivityShoppingCartOrder activity) {
		this.activity = activity;
	}

	@Override
	public int getViewType() {
		return R.layout.view_shopping_cart_order_footer;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding dataBinding) {
		// Setup runs only on the first bind. Later calls, even with another view, neither
		// re-attach listeners nor call initView.
		if (binding == null && dataBinding instanceof ViewShoppingCartOrderFooterBinding) {
			binding = (ViewShoppingCartOrderFooterBinding) dataBinding;
			binding.couponCode.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					S.record.rec101("14161");
				}
			});
			binding.validateBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// This local shadows the field. An empty input only shows a prompt, so the
					// request is never sent with an empty code.
					String code = binding.couponCode.getText().toString();
					if (TextUtils.isEmpty(code)) {
						activity.toast("请输入优惠码");
					} else {
						validateCouponCode(code, true);
					}
				}
			});
			binding.couponCountPrice.setMinus(true);
			binding.couponCodeCountPrice.setMinus(true);

			binding.couponCodeExplain.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ZZSSAlert alert = new ZZSSAlert(activity, "乐享提示", "优惠券和优惠码同时使用时，优先扣除优惠券的优惠金额后再扣除优惠码所抵扣的金额", "确定", null);
					alert.show();
				}
			});

			// The code section is hidden when ShoppingCartUtil's clearedKey is "box". The choice
			// is made once, at the first bind.
			if ("box".equals(ShoppingCartUtil.getInstance().clearedKey)) {
				binding.couponCodeSpace.setVisibility(View.GONE);
				binding.couponCodeLayout.setVisibility(View.GONE);
			} else {
				binding.couponCodeSpace.setVisibility(View.VISIBLE);
				binding.couponCodeLayout.setVisibility(View.VISIBLE);
			}
			initView();
		}
	}

	public void resetCouponCodePrice() {
		couponCodeCountPrice = 0;
	}

	void validateCouponCode(final String code, final boolean toast) {
		HashMap<String, Object> datas = new HashMap<>();
		datas.put("uid", G.getId());
		// The coupon is subtracted before the code is checked, matching the order in the
		// explanation alert. For example, countPrice 100 with coupon 20 sends price 80.
		datas.put("price", activity.countPrice - activity.couponCountPrice);
		datas.put("code", code);
		this.code = null;
		GetData.getDataSecuryNormal(U.SRP_ORDER_CHECK_COUPON_CODE, null, datas, new GetData.ResponseListener() {
			@Override
			public void onResponse(ResponseParse parse) {
				if (parse.typeIsJsonObject()) {
					JSONObject object = parse.getJsonObject();
					try {
						if (object.getBoolean("success")) {
							if (toast) {
								activity.toast("优惠码验证成功");
							}
							ShoppingCartOrderFooterBean.this.code = code;
							// On success the msg field carries the discount amount rather than a
							// message.
							couponCodeCountPrice = Util.convert(object.getString("msg"));
							// The activity recomputes its totals first, so refreshCountPrice and
							// initView both show the new discount.
							activity.countPrice();
							activity.refreshCountPrice();
							initView();
						} else {
							activity.toast(object.getString("msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}, new GetData.ErrResponseListener() {
			@Override
			public void onErrResponse(Exception error) {
				activity.toast("网络错误，请稍后重试");
			}
		}, G.getId());
	}

	/**
	 * Re-checks the stored code against the current price. The toast flag only suppresses the
	 * success toast, so failures still show the server's message. Nothing is sent when no code has
	 * validated.
	 */
	public void refreshCouponCode() {
		if (!TextUtils.isEmpty(code)) {
			validateCouponCode(code, false);
		}
	}

	/**
	 * 初始化金额
	 */
	public void initView() {
		// Safe to call before the first bind. It then does nothing, and onViewDataBinding calls it
		// later.
		if (activity != null && binding != null) {
			// The total includes garbsPrice. For example, countPrice 100 and garbsPrice 5 show
			// 105, while both discounts are passed in negated.
			binding.countPrice.setPrice(activity.countPrice + activity.garbsPrice);

			binding.couponCountPrice.setPrice(-activity.couponCountPrice);

			binding.couponCodeCountPrice.setPrice(-couponCodeCountPrice);
		}
	}
}
