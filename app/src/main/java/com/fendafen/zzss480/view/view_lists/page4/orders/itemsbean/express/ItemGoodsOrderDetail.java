/*
 * Shows one goods row in an order detail list and decides whether a refund control appears for it,
 * and how. The list framework takes the layout from getViewType and then passes a binding to
 * onViewDataBinding. That call fills in the name, count, price and either a cover image or a
 * red-packet price. It then hands off to showGoodsRefundStatus, which sets the refund label from
 * the order status and the goods' refund fields. The binding field stays null until that call, so
 * both show methods depend on it having run first.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.express;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemChildGoodsExpressOrderBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ItemGoodsOrderDetail extends BaseRecyclerViewBean implements NetKey {

    private ItemChildGoodsExpressOrderBinding binding;
    private final Activity activity;
    private final Goods goods;
    private final OrderDetailStruct orderDetailStruct;
    /**
     * Together with point this picks the price format: only src "2" with a positive point shows
     * cash plus points.
     */
    private final String src;
    private final int point;

    public ItemGoodsOrderDetail(Activity activity, OrderDetailStruct orderDetailStruct, Goods goods, String src, int point) {
        this.activity = activity;
        this.goods = goods;
        this.orderDetailStruct = orderDetailStruct;
        this.src = src;
        this.point = point;
    }

    private void showGoodsInfo(){
        // Needs binding, goods and orderDetailStruct to be non-null, since every field is read
        // without a check.
        binding.tvGoodsName.setText(goods.aname);
        String goodsCount = "x" + goods.amount;
        binding.tvGoodsCount.setText(goodsCount);

        // For example, with src "2" and point 50 the text becomes "¥" plus the formatted cost plus
        // "+50尝新值". Any other src, or a point of zero or less, falls to the plain cash price.
        if (!TextUtils.isEmpty(src) && "2".equals(src) && point > 0) {
            String goodsPrice = "¥" + Util.setFormatPriceValue(goods.cost);
            goodsPrice += "+" + point + "尝新值";
            binding.tvGoodsPrice.setText(goodsPrice);
        } else {
            // In this branch the cost goes through Util.convert before formatting, unlike the
            // points branch above.
            String goodsPrice = "¥" + Util.convert(goods.cost);
            binding.tvGoodsPrice.setText(Util.setFormatPriceValue(goodsPrice));
        }

        // Only categories 1 and 3 set the two blocks. Any other category leaves the cover and
        // red-packet visibility exactly as it was.
        switch (goods.category){
            case 1:
                binding.rlGoodsCover.setVisibility(View.VISIBLE);
                binding.rlRedPacket.setVisibility(View.GONE);
                binding.ivGoodsCover.setUrl(goods.thumb);
                break;
            case 3:
                binding.rlGoodsCover.setVisibility(View.GONE);
                binding.rlRedPacket.setVisibility(View.VISIBLE);
                binding.tvRpPrice.setPrice(goods.market);
                break;
        }

        showGoodsRefundStatus();
    }

    private void showGoodsRefundStatus(){
        // Hidden up front so that the reason card only appears in the refund status "3" branch
        // with a non-empty remark.
        binding.cardFailedReason.setVisibility(View.GONE);

        // 订单状态为1、3时不显示退款状态；为5~9时根据货品的退款状态显示
        switch (orderDetailStruct.status) {
            case 1:
            case 3:
                // 不显示任何状态
                binding.tvRefundStatus.setVisibility(View.GONE);
                break;

            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                // 可能显示为申请退款、退款中、已退款、审核未通过四个状态中的一个，其他状态下不显示任何文字，也不允许点击
                binding.tvRefundStatus.setVisibility(View.VISIBLE);
                // 0元货品不能退款，不显示退款按钮
                if (goods.cost <= 0){
                    binding.tvRefundStatus.setVisibility(View.GONE);
                    break;
                }
                // An empty refundStatus means no refund record, and then the thirty flag alone
                // decides whether applying is offered.
                if (TextUtils.isEmpty(goods.refundStatus)){
                    // 没有退款标记
                    if (!goods.thirty){
                        // 不可申请退款，不显示退款按钮
                        binding.tvRefundStatus.setVisibility(View.GONE);
                        break;
                    }
                    // 可以看到“申请退款”，进入退款页面
                    binding.tvRefundStatus.setVisibility(View.VISIBLE);
                    binding.tvRefundStatus.setText("申请退款");
                    binding.tvRefundStatus.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
                    binding.tvRefundStatus.setBackgroundResource(R.drawable.stroke_corner_line_circle_gray_with_padding);
                    // The listener reads goods and orderDetailStruct when it is tapped, so it
                    // sends whatever values they hold at that moment.
                    binding.tvRefundStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.trackClick(v);

                            JumpPara jumpPara = new JumpPara();
                            jumpPara.put("goodsAid", goods.itemId);
                            jumpPara.put("goodsCover", goods.thumb);
                            jumpPara.put("goodsName", goods.aname);
                            // The price and postage are sent as "¥" plus Util.convert output
                            // without setFormatPriceValue, and the count is sent as a string.
                            String goodsPrice = "¥" + Util.convert(goods.cost);
                            jumpPara.put("goodsPrice", goodsPrice);
                            jumpPara.put("goodsCount", "" + goods.amount);
                            String postage = "¥" + Util.convert(orderDetailStruct.postage);
                            jumpPara.put("postage", postage);
                            // The refund screen is reached through this action string rather than
                            // a class, so the string must match the target's declared action.
                            JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_REFUND_OF_EXPRESS", jumpPara);
                        }
                    });
                    break;
                }
                // 有退款相关标记
                // 1-退款中/2-已退款/3-审核未通过
                binding.tvRefundStatus.setOnClickListener(null);  // 置空点击事件
                // Unknown codes fall to default and hide the label. The listener cleared above
                // means none of these states can be tapped.
                switch (goods.refundStatus) {
                    case "1":
                        // 显示退款中，不允许点击
                        binding.tvRefundStatus.setText("退款中");
                        binding.tvRefundStatus.setTextColor(activity.getResources().getColor(R.color.theme_text_title_2));
                        break;
                    case "2":
                        // 已退款
                        binding.tvRefundStatus.setText("已退款");
                        binding.tvRefundStatus.setTextColor(activity.getResources().getColor(R.color.theme_text_title_2));
                        binding.tvRefundStatus.setBackgroundColor(activity.getResources().getColor(R.color.white));
                        break;
                    case "3":
                        // 审核不通过
                        binding.tvRefundStatus.setText("审核未通过");
                        binding.tvRefundStatus.setTextColor(activity.getResources().getColor(R.color.theme_text_title_2));
                        if (!TextUtils.isEmpty(goods.refundRemark)){
                            // 显示原因
                            binding.cardFailedReason.setVisibility(View.VISIBLE);
                            binding.tvFailedReason.setText(goods.refundRemark);
                        }
                        break;
                    default:
                        // 不显示任何文字，不允许点击
                        binding.tvRefundStatus.setVisibility(View.GONE);
                        break;
                }
                break;

            // Statuses outside 1, 3 and 5 to 9 leave the label untouched, apart from the reason
            // card that was hidden above.
            default:
                break;
        }
    }

    @Override
    public int getViewType() {
        return R.layout.item_child_goods_express_order;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Any other binding type is ignored, so the binding stays null and nothing is rendered.
        if (binding instanceof ItemChildGoodsExpressOrderBinding){
            this.binding = (ItemChildGoodsExpressOrderBinding) binding;
            showGoodsInfo();
        }
    }
}
