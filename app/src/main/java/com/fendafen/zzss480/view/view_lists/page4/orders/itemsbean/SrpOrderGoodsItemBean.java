/*
 * Binds one product line of an order detail screen and uses a separate red-packet layout for some
 * items. onViewDataBinding stores the binding. Because the constructor sets fromOrderDetail, it
 * sends category 3 to showRedPacket and every other category to showGoodsInfo. showGoodsInfo fills
 * the price, name label, child summary, inflated child rows and a horizontal gift list. It then
 * derives a refund badge from the order status in detailStruct and the product's refund fields.
 * Both paths set the shared layout's visibilities explicitly, because a recycled row may last have
 * shown the other kind.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemSrpCodeGoodsBinding;
import com.fendafen.zzss480.databinding.OrderGiftGoodsItemBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class SrpOrderGoodsItemBean extends BaseRecyclerViewBean implements NetKey {
    private final Activity activity;
    private final Goods goods;
    /**
     * Read only when fromOrderDetail is false. In that case it hides the bottom divider on the
     * final row.
     */
    private final boolean lastItem;
    private final OrderDetailStruct detailStruct;
    /**
     * Non-final because onViewDataBinding captures it. Both display methods read it and need it to
     * be set first.
     */
    private ItemSrpCodeGoodsBinding binding;
    /**
     * The only constructor sets this to true. The divider is then always hidden, and category 3
     * goes to the red-packet path.
     */
    private final boolean fromOrderDetail;

    public SrpOrderGoodsItemBean(Activity activity, OrderDetailStruct detailStruct, Goods goods, boolean lastItem) {
        this.activity = activity;
        this.goods = goods;
        this.lastItem = lastItem;
        fromOrderDetail = true;
        this.detailStruct = detailStruct;
    }

    @Override
    public int getViewType() {
        return R.layout.item_srp_code_goods;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ItemSrpCodeGoodsBinding) {
            this.binding = (ItemSrpCodeGoodsBinding) binding;
            if (fromOrderDetail) {
                // Category 3 items use the red-packet layout. All other categories, including 2,
                // use the normal product layout.
                if (goods.category == 3) {
                    showRedPacket();
                } else {
                    showGoodsInfo();
                }
            } else {
                //商品
                showGoodsInfo();
            }
        }
    }

    private void showGoodsInfo() {
        // Reverses what showRedPacket may have set on a recycled view: hides the red-packet
        // background and price and shows the cover again.
        binding.mainGoods.ivRedPacketBg.setVisibility(View.GONE);
        binding.mainGoods.ivGoodsCover.setVisibility(View.VISIBLE);
        binding.mainGoods.tvRpPrice.setVisibility(View.GONE);
        binding.mainGoods.ivGoodsCover.setUrl(goods.thumb);
        // The quantity comes from goods.amount, unlike the gift and child rows, which always show
        // x1.
        String amount = "x" + goods.amount;
        binding.mainGoods.tvGoodsCount.setText(amount);
        // For category 2, the children are summarised in one description line. Every child except
        // the last gets "x1+" and the last gets only "x1", so children A and B give "Ax1+Bx1".
        if (Util.isListNonEmpty(goods.child) && goods.category == 2) {
            String text = "";
            for (int i = 0; i < goods.child.size(); i++) {
                if (i != (goods.child.size() - 1)) {
                    text = text + goods.child.get(i).aname + "x1+";
                } else {
                    text = text + goods.child.get(i).aname + "x1";
                }
            }
            binding.mainGoods.tvGoodsDesc.setVisibility(View.VISIBLE);
            binding.mainGoods.tvGoodsDesc.setText(text);
        } else {
            binding.mainGoods.tvGoodsDesc.setVisibility(View.GONE);
        }
        // The points price uses the order-wide point from detailStruct, not a per-product value,
        // and hides the market price. Without points, PriceShowUtil shows cost against market.
        if (detailStruct.point > 0) {
            String price = "¥" + Util.setFormatPriceValue(Util.convert(goods.cost));
            price = price + "+" + detailStruct.point + "尝新值";
            binding.mainGoods.tvGoodsPrice.setText(price);

            binding.mainGoods.tvMarket.setVisibility(View.GONE);
        } else {
            PriceShowUtil.showNormalGoodsPrice(goods.cost, goods.market, false, binding.mainGoods.tvGoodsPrice, binding.mainGoods.tvMarket);
        }

        // additional must not be null here, because a switch on a String dereferences it. "1" adds
        // the gift icon, "2" adds the plus label, and anything else shows the plain name.
        switch (goods.additional) {
            case "1":
                binding.mainGoods.tvGoodsName.setText(ViewUtil.getImageSpan(goods.aname, 15, 14, R.mipmap.icon_label_gift, activity));
                break;
            case "2":
                binding.mainGoods.tvGoodsName.setText(ViewUtil.getImageSpan(goods.aname, 24, 14, R.mipmap.label_goods_plus, activity));
                break;
            default:
                //普通商品
                binding.mainGoods.tvGoodsName.setText(goods.aname);
                break;
        }

        // 子商品列表
        if (Util.isListNonEmpty(goods.child)) {
            // Child rows are inflated only for categories other than 2, since category 2 children
            // are already summarised in tvGoodsDesc. expandLayout is emptied first so that
            // rebinding does not duplicate rows.
            binding.mixChildLayout.setVisibility(View.VISIBLE);
            binding.expandLayout.removeAllViews();

            if (Util.isListNonEmpty(goods.child) && goods.category != 2) {
                binding.mixChildLayout.setVisibility(View.VISIBLE);
                for (Goods child : goods.child) {
                    OrderGiftGoodsItemBinding orderGiftGoodsItemBinding
                            = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.order_gift_goods_item, binding.expandLayout, true);
                    orderGiftGoodsItemBinding.pic.setUrl(child.thumb);
                    orderGiftGoodsItemBinding.name.setText(child.aname);
                    orderGiftGoodsItemBinding.am.setText("x1");
                }
            } else {
                binding.mixChildLayout.setVisibility(View.GONE);
            }
        } else {
            binding.mixChildLayout.setVisibility(View.GONE);
        }

        // Beans are cleared before the visibility decision, so a hidden list never keeps an
        // earlier item's gifts.
        binding.giftLayout.clearBeans();

        // Gifts are hidden for category 2 even when the gift list is non-empty. Otherwise each
        // gift becomes an OrderDetailGiftGoodsItemBean in a horizontal list, followed by a single
        // refresh.
        if (!Util.isListNonEmpty(goods.gift) || goods.category == 2) {
            binding.giftLayout.setVisibility(View.GONE);
        } else {
            binding.giftLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.giftLayout.setLayoutManager(linearLayoutManager);
            for (int i = 0; i < goods.gift.size(); i++) {
                 binding.giftLayout.addBean(new OrderDetailGiftGoodsItemBean(activity, goods.gift.get(i)));
            }
            binding.giftLayout.notifyDataSetChanged();
        }

        // 从订单页进入时，不显示分割线
        if (fromOrderDetail) {
            binding.bottomLine.setVisibility(View.GONE);
        } else {
            binding.bottomLine.setVisibility(lastItem ? View.GONE : View.VISIBLE);
        }

        // The failure-reason card is reset on every bind. Only refund status "3" with a non-empty
        // remark shows it again.
        binding.cardFailedReason.setVisibility(View.GONE);
        // Statuses 1 and 3 hide the refund badge, and 4 to 7 evaluate it. Any other status leaves
        // the badge as the previous bind left it.
        switch (detailStruct.status) {
            case 1:
            case 3:
                binding.tvRefundStatus.setVisibility(View.GONE);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                binding.tvRefundStatus.setVisibility(View.VISIBLE);
                // A cost of zero or less hides the badge before any refund field is read.
                if (goods.cost <= 0) {
                    binding.tvRefundStatus.setVisibility(View.GONE);
                } else {
                    // With no refund status yet, the badge becomes a clickable entry only when
                    // goods.fifteen is true. Tapping it opens the refund screen with this
                    // product's apid.
                    if (TextUtils.isEmpty(goods.refundStatus)) {
                        if (goods.fifteen) {
                            binding.tvRefundStatus.setVisibility(View.VISIBLE);
                            binding.tvRefundStatus.setText("申请退款");
                            binding.tvRefundStatus.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
                            binding.tvRefundStatus.setBackgroundResource(R.drawable.stroke_corner_line_circle_gray_with_padding);
                            binding.tvRefundStatus.setOnClickListener(v -> {
                                ClickTracker.track(v);
                                JumpPara para = new JumpPara();
                                para.put("apid", goods.apid);
                                JumpActivity.jump(activity, "com.fendafen.intent.action.REFUNDNEWZZSS", para);
                            });
                        } else {
                            binding.tvRefundStatus.setVisibility(View.GONE);
                        }
                    } else {
                        // Clears any listener left from the clickable state, because the states
                        // below only display text.
                        binding.tvRefundStatus.setOnClickListener(null);
                        switch (goods.refundStatus) {
                            case "1":
                                binding.tvRefundStatus.setText("退款中");
                                binding.tvRefundStatus.setTextColor(activity.getResources().getColor(R.color.color_5799fa));
                                binding.tvRefundStatus.setBackgroundResource(R.drawable.stroke_corner_line_circle_red_with_padding);
                                break;
                            case "2":
                                // For a finished refund, refundScene picks the text and style. "1"
                                // and "2" share one color with no background but have different
                                // texts. Any other scene uses a gray rounded background.
                                // refundScene must not be null for this switch.
                                switch (goods.refundScene) {
                                    case "1":
                                        binding.tvRefundStatus.setText("超时未取货已退款");
                                        binding.tvRefundStatus.setTextColor(activity.getResources().getColor(R.color.color_f59523));
                                        binding.tvRefundStatus.setBackgroundResource(0);
                                        break;
                                    case "2":
                                        binding.tvRefundStatus.setText("已退款");
                                        binding.tvRefundStatus.setTextColor(activity.getResources().getColor(R.color.color_f59523));
                                        binding.tvRefundStatus.setBackgroundResource(0);
                                        break;
                                    default:
                                        binding.tvRefundStatus.setText("已退款");
                                        binding.tvRefundStatus.setTextColor(activity.getResources().getColor(R.color.theme_text_title_2));
                                        binding.tvRefundStatus.setBackgroundResource(R.drawable.bg_btn_round_corner_gray_padding);
                                        break;
                                }
                                break;
                            case "3":
                                binding.tvRefundStatus.setText("审核未通过");
                                binding.tvRefundStatus.setBackgroundResource(0);
                                binding.tvRefundStatus.setTextColor(activity.getResources().getColor(R.color.theme_text_title_2));

                                // The failure card appears only when a remark exists. Otherwise it
                                // stays hidden from the reset above.
                                if (!TextUtils.isEmpty(goods.refundRemark)) {
                                    binding.cardFailedReason.setVisibility(View.VISIBLE);
                                    binding.tvFailedReason.setText(goods.refundRemark);
                                }
                                break;
                            // Unknown refund status values hide the badge.
                            default:
                                binding.tvRefundStatus.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Hides every normal-product section and shows the red-packet background and price. tvRpPrice
     * gets market and tvGoodsPrice gets cost, both through setPrice.
     */
    private void showRedPacket() {
        binding.mainGoods.tvMarket.setVisibility(View.GONE);
        binding.tvRefundStatus.setVisibility(View.GONE);
        binding.mainGoods.ivGoodsCover.setVisibility(View.GONE);
        binding.mixChildLayout.setVisibility(View.GONE);
        binding.mainGoods.ivRedPacketBg.setVisibility(View.VISIBLE);
        binding.mainGoods.tvRpPrice.setVisibility(View.VISIBLE);
        binding.cardFailedReason.setVisibility(View.GONE);
        binding.giftLayout.setVisibility(View.GONE);
        binding.mainGoods.tvGoodsDesc.setVisibility(View.GONE);
        binding.mainGoods.tvGoodsCount.setText("x" + goods.amount);

        binding.mainGoods.tvRpPrice.setPrice(goods.market);
        binding.mainGoods.tvGoodsName.setText(goods.aname);
        binding.mainGoods.tvGoodsPrice.setPrice(goods.cost);
        // Only status 5 makes the row clickable; a tap opens the red-packet order detail by oid.
        // Every other case clears the listener, so a recycled row does not keep a stale one.
        if (detailStruct != null) {
            if (detailStruct.status == 5) {
                binding.llGoodsAndRedInfo.setOnClickListener(v -> {
                    ClickTracker.track(v);
                    if (detailStruct.status != 1) {
                        JumpPara jumpPara = new JumpPara();
                        jumpPara.put("oid", detailStruct.oid);
                        JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_ORDER_DETAIL_OF_RED_PACKET", jumpPara);
                    }
                });
            } else {
                binding.llGoodsAndRedInfo.setOnClickListener(null);
            }
        } else {
            binding.llGoodsAndRedInfo.setOnClickListener(null);
        }
    }

}
