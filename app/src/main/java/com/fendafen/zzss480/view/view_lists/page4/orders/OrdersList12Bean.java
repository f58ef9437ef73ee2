/*
 * Renders a read-only order row: the order's et value as a date-time, plus its items, with the
 * first two always shown and any others in a section the expand button toggles. onViewDataBinding
 * rebuilds the item rows on every bind, and addOrderItem inflates each one into a container.
 * checkExpandFlag applies the expand flag kept on the SrpOrderListStruct, so the open or closed
 * state survives view recycling. Apart from expand there are no buttons and no network calls.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrdersList12Binding;
import com.fendafen.zzss480.databinding.ViewOrdersList12ItemBinding;
import com.fendafen.zzss480.object.json_struct.order.SrpOrderListStruct;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class OrdersList12Bean extends BaseRecyclerViewBean {

    Context context;
    ViewOrdersList12Binding binding;
    SrpOrderListStruct struct;

    public OrdersList12Bean(Context context, SrpOrderListStruct struct) {
        this.context = context;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_orders_list_12;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if (!(dataBinding instanceof ViewOrdersList12Binding))
            return;

        binding = (ViewOrdersList12Binding) dataBinding;
        binding.time.setText(Util.makeDateTime(struct.et));

        // Containers are emptied first because rows are appended on each bind and recycled views
        // keep their earlier children.
        binding.layout.removeAllViews();
        binding.expandLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(context);
        if (null != struct.items) {
            int max = 2;
            int size = struct.items.size();
            // With 3 items, two go in layout, one goes in expandLayout, and the label reports 3.
            // With 2 or fewer, all go in layout and the expand controls are hidden.
            if (size > max) {
                binding.expandBtn.setVisibility(View.VISIBLE);
                binding.expandBtn.setOnClickListener(onClickListener);
                binding.expandText.setText("共" + size + "件商品");
                checkExpandFlag();
                for (int i = 0; i < max; i++) {
                    addOrderItem(inflater, struct.items.get(i), binding.layout);
                }
                for (int i = max; i < size; i++) {
                    addOrderItem(inflater, struct.items.get(i), binding.expandLayout);
                }
            } else {
                binding.expandBtn.setVisibility(View.GONE);
                binding.expandLayout.setVisibility(View.GONE);
                for (int i = 0; i < size; i++) {
                    addOrderItem(inflater, struct.items.get(i), binding.layout);
                }
            }
        }
    }

    /**
     * Flips struct.expand rather than a local flag, so the choice stays with the data and
     * checkExpandFlag restores it on the next bind.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.expandBtn:
                    struct.expand = !struct.expand;
                    checkExpandFlag();
                    break;
            }
        }
    };

    void checkExpandFlag() {
        if (struct.expand) {
            binding.expandArrows.setRotation(-90);
            binding.expandLayout.setVisibility(View.VISIBLE);
        } else {
            binding.expandArrows.setRotation(90);
            binding.expandLayout.setVisibility(View.GONE);
        }
    }

    void addOrderItem(LayoutInflater inflater, SrpOrderListStruct.OrderItemFieldDTO dto, ViewGroup parent) {
        // attachToRoot true adds the inflated row to parent at once, before its fields are filled.
        ViewOrdersList12ItemBinding pageBinding = DataBindingUtil.inflate(inflater,
                R.layout.view_orders_list_12_item, parent, true);
        pageBinding.pic.setUrl(dto.thumb);
        pageBinding.name.setText(dto.aname);
        pageBinding.count.setText("x" + dto.am);
        pageBinding.market.setText("¥" + Util.convertStr(dto.market));
        pageBinding.price.setPrice(dto.cost);
    }
}
