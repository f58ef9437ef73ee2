/*
 * Fills the goods, price and order-info block of an order detail page from one OrderDetailStruct.
 * On bind it stores the binding and rebuilds a nested list with one ItemGoodsOrderDetail per goods
 * entry. It then fills the price panel and finally the order id, times and payment method.
 * Statuses 1 and 3 count as unpaid, so the payment rows are hidden and the total is labelled as
 * amount due. The goods total is summed here from each line, while the paid amount is taken from
 * struct.totalFee.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.express;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemGoodsOrderDetailBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.sys_util.ClipboardUtil;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class OrderDetailGoodsInfoBean extends BaseRecyclerViewBean implements NetKey {

    private ItemGoodsOrderDetailBinding binding;
    private final Activity activity;
    private final OrderDetailStruct struct;

    public OrderDetailGoodsInfoBean(Activity activity,OrderDetailStruct struct) {
        this.activity = activity;
        this.struct = struct;
    }

    /**
     * Sums each line's cost times its amount, e.g. 10 x2 and 5.5 x1 give 25.5; returns 0 when
     * Util.isListNonEmpty rejects the list.
     */
    private float getTotalPrice() {
        float totalPrice = 0;
        if (Util.isListNonEmpty(struct.goods)){
            for (int i = 0; i < struct.goods.size(); i++){
                totalPrice += struct.goods.get(i).cost * struct.goods.get(i).amount;
            }
        }
        return totalPrice;
    }

    /**
     * Needs struct.goods to be non-null: unlike getTotalPrice, this method loops without the
     * Util.isListNonEmpty check.
     */
    private void showOrderGoods(){
        binding.goodsList.setLayoutManager(new LinearLayoutManager(activity));
        // Clearing first means rebinding the same bean does not add duplicate rows.
        binding.goodsList.clearBeans();
        for (int i = 0; i < struct.goods.size(); i++){
            // Each row gets the whole struct as well, because its refund label depends on the
            // order status and postage.
            binding.goodsList.addBean(new ItemGoodsOrderDetail(activity,struct, struct.goods.get(i), struct.src, struct.point));
        }
        // Notifies once after all rows are added instead of once per row.
        binding.goodsList.notifyDataSetChanged();
    }

    private void showOrderInfo(){
        binding.orderInfoView.tvOrderId.setText(struct.oid);
        String datetime = TimeUtil.makeDateToSecond(struct.ct);
        binding.orderInfoView.tvOrderTime.setText(datetime);

        // The payment rows are shown only for statuses other than 1 and 3, and only there is the
        // time taken from struct.nt.
        switch (struct.status) {
            case 1:
            case 3:
                binding.orderInfoView.llPayWay.setVisibility(View.GONE);
                binding.orderInfoView.llPayTime.setVisibility(View.GONE);
                break;

            default:
                binding.orderInfoView.llPayWay.setVisibility(View.VISIBLE);
                binding.orderInfoView.llPayTime.setVisibility(View.VISIBLE);
                binding.orderInfoView.tvFetOrPayInfo.setText("支付时间");
                datetime = TimeUtil.makeDateToSecond(struct.nt);
                binding.orderInfoView.tvPayTime.setText(datetime);
                // Only payment values 2 and 1 set a label. Any other value leaves tvPayWay with
                // whatever text it had.
                switch (struct.payment) {
                    case 2:
                        binding.orderInfoView.tvPayWay.setText("微信支付");
                        break;
                    case 1:
                        binding.orderInfoView.tvPayWay.setText("支付宝支付");
                        break;
                }
                break;

        }
        // The copy button puts the order id on the clipboard.
        binding.orderInfoView.ivCopy.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            // 复制到粘贴板
            ClipboardUtil.setCopy(activity, struct.oid);
        });
    }

    private void showPriceInfo(){
        binding.priceView.rlExpressTotal.setVisibility(View.VISIBLE);
        String expressFreight = "¥" + Util.setFormatPriceValue(struct.postage);
        binding.priceView.tvExpressFreight.setText(expressFreight);
        // Each discount amount is shown with a leading "- ¥" so that it reads as a deduction.
        String couponPrice = "- ¥" + Util.setFormatPriceValue(struct.dc);
        binding.priceView.tvCouponPrice.setText(couponPrice);
        String legs = "- ¥" + Util.setFormatPriceValue(struct.ldc);
        binding.priceView.tvLegs.setText(legs);
        String allDc = "- ¥" + Util.setFormatPriceValue(struct.allDc);
        binding.priceView.tvFirstOrderPrice.setText(allDc);
        switch (struct.status) {
            case 1:
            case 3:
                binding.priceView.tvPriceFore.setText("需付款");
                break;

            default:
                binding.priceView.tvPriceFore.setText("实付款");
                break;

        }
        // The float sum from getTotalPrice passes through Util.convert and then
        // setFormatPriceValue.
        String goodsPrice = "¥" + Util.setFormatPriceValue(Util.convert(getTotalPrice()));
        String realPrice = "¥" + Util.setFormatPriceValue(struct.totalFee);

        // 尝新订单则展示货品及实付款尝新值
        if (!TextUtils.isEmpty(struct.src) && "2".equals(struct.src) && struct.point > 0) {
            realPrice += "+" + struct.point + "尝新值";
            goodsPrice += "+" + struct.point + "尝新值";
            binding.priceView.tvTotalPrice.setText(goodsPrice);
        }

        binding.priceView.tvTotalPrice.setText(goodsPrice);

        binding.priceView.tvPayPrice.setText(realPrice);
    }

    @Override
    public int getViewType() {
        return R.layout.item_goods_order_detail;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ItemGoodsOrderDetailBinding){
            this.binding = (ItemGoodsOrderDetailBinding) binding;
            // The goods rows are built first, then prices, then order info. Each step only writes
            // to its own views.
            showOrderGoods();
            showPriceInfo();
            showOrderInfo();
        }
    }
}
