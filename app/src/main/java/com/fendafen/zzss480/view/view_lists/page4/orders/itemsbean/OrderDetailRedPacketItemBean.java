/*
 * Renders one red packet card in an order detail list. On each bind, setViewStatus first applies
 * the normal or gray style from redPacket.status and, in the gray case, removes any click
 * listener. The switch then sets the button text and, for status 1 only, adds a listener that
 * records the click and opens the main screen with a fragment flag. The price, description and
 * validity text come from redPacket.pr and redPacket.card.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrderDetailRedPacketItemBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class OrderDetailRedPacketItemBean extends BaseRecyclerViewBean implements NetKey {
    /**
     * Used for colors and resources, and cast to Activity when a status 1 button is tapped.
     */
    private final Context context;
    private final OrderDetailStruct.RedPacket redPacket;

    private ViewOrderDetailRedPacketItemBeanBinding binding;

    public OrderDetailRedPacketItemBean(Context context, OrderDetailStruct.RedPacket redPacket) {
        this.context = context;
        this.redPacket = redPacket;
    }

    @Override
    public int getViewType() {
        return R.layout.view_order_detail_red_packet_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding bind) {
        if (bind instanceof ViewOrderDetailRedPacketItemBeanBinding) {

            binding = (ViewOrderDetailRedPacketItemBeanBinding) bind;

            setViewStatus();

            // Statuses outside 1 to 3 get the gray style but keep whatever button text the view
            // already had.
            switch (redPacket.status) {
                case 1:
                    binding.btnUse.setText("去使用");
                    binding.btnUse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.trackClick(v);

                            // The cast throws ClassCastException unless the bean was built with an
                            // Activity, so status 1 cards need one.
                            JumpActivity.jumpToZZSSMain((Activity) context, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");

                        }
                    });
                    break;
                case 2:
                    binding.btnUse.setText("已使用");
                    break;
                case 3:
                    binding.btnUse.setText("已过期");
                    break;
            }

            binding.tvRedPrice.setPrice(redPacket.pr);
            binding.tvRedDesc.setText(redPacket.card.three);
            binding.tvTime.setText(redPacket.card.four);

        }
    }

    /**
     * Reads binding, so it works only after onViewDataBinding has stored it; called earlier, it
     * fails on the null field.
     */
    public void setViewStatus() {
        // Status 1 gets the colored card and blue button; every other value, including 2 and 3,
        // takes the gray branch.
        if (redPacket.status == 1) {//正常

            binding.cardViewRedPacket.setCardBackgroundColor(context.getResources().getColor(R.color.color_faf5f6));
            binding.ivRpBg.setImageResource(R.mipmap.bg_red_packet);
            binding.tvRedDesc.setTextColor(context.getResources().getColor(R.color.color_7d470c));
            binding.tvTime.setTextColor(context.getResources().getColor(R.color.color_7d470c));
            binding.btnUse.setVisibility(View.VISIBLE);
            binding.btnUse.setBackgroundResource(R.drawable.bg_btn_round_corner_blue);
            binding.rlRedBg.setBackgroundColor(context.getResources().getColor(R.color.color_f7e8ec));

        } else {
            binding.cardViewRedPacket.setCardBackgroundColor(context.getResources().getColor(R.color.main_bg));
            binding.ivRpBg.setImageResource(R.mipmap.bg_red_packet_gray);
            binding.tvRedDesc.setTextColor(context.getResources().getColor(R.color.theme_text_title_3));
            binding.tvTime.setTextColor(context.getResources().getColor(R.color.theme_text_title_3));
            binding.btnUse.setVisibility(View.VISIBLE);
            // Clearing the listener matters because list views are reused. Without it, a gray card
            // bound into a view that last showed a status 1 card would still open the main screen.
            binding.btnUse.setOnClickListener(null);
            binding.btnUse.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
            binding.rlRedBg.setBackgroundColor(context.getResources().getColor(R.color.color_ededed));
        }

    }
}
