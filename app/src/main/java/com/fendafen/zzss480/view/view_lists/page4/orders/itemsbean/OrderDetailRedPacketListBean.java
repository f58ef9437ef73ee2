/*
 * Binds the red packet section of an order detail page. The status picks the label text and color,
 * then splits the layout. Status 3 shows the closed block, filled by showBundleInfo, and hides the
 * nested list. Any other status hides that block and fills the list with one
 * OrderDetailRedPacketItemBean per entry in struct.packet.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrderDetailRedPacketListBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OrderDetailRedPacketListBean extends BaseRecyclerViewBean implements NetKey {

    private final Context context;
    private final OrderDetailStruct struct;

    private ViewOrderDetailRedPacketListBeanBinding binding;

    public OrderDetailRedPacketListBean(Context context, OrderDetailStruct struct) {
        this.context = context;
        this.struct = struct;
    }

    /**
     * Fills the closed block from market, desc and price. It is reached only for status 3, after
     * binding has been set.
     */
    private void showBundleInfo() {
        binding.tvRedPrice.setPrice(struct.market);
        binding.tvRedDesc.setText(struct.desc);
        binding.tvPayPrice.setPrice(struct.price);
    }

    @Override
    public int getViewType() {
        return R.layout.view_order_detail_red_packet_list_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding bind) {
        if (bind instanceof ViewOrderDetailRedPacketListBeanBinding) {
            binding = (ViewOrderDetailRedPacketListBeanBinding) bind;

            // Values other than 3, 4 and 5 leave the label as it was but still take the list path
            // below.
            switch (struct.status) {
                case 3:
                    binding.tvOrderStatus.setText("已关闭");
                    binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.theme_text_title_1));
                    break;
                case 4:
                    binding.tvOrderStatus.setText("待使用");
                    binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.color_5799fa));
                    break;
                case 5:
                    binding.tvOrderStatus.setText("已完成");
                    binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.theme_text_title_1));
                    break;
            }

            if (struct.status == 3) {
                binding.llClosedRpOrder.setVisibility(View.VISIBLE);
                binding.goodsList.setVisibility(View.GONE);
                showBundleInfo();
            } else {
                binding.llClosedRpOrder.setVisibility(View.GONE);
                binding.goodsList.setVisibility(View.VISIBLE);
                binding.goodsList.setLayoutManager(new LinearLayoutManager(context));
                // The list is cleared before adding so that a rebind does not repeat the cards.
                binding.goodsList.clearBeans();

                // When Util.isListNonEmpty reports false, no cards are added, but
                // notifyDataSetChanged still runs so the cleared list shows as empty.
                if (Util.isListNonEmpty(struct.packet)) {
                    for (int i = 0; i < struct.packet.size(); i++) {
                        // Each card gets this bean's context, which the card casts to Activity
                        // when its use button is tapped.
                        binding.goodsList.addBean(new OrderDetailRedPacketItemBean(context, struct.packet.get(i)));
                    }
                }
                binding.goodsList.notifyDataSetChanged();
            }
        }
    }
}
