/*
 * One row of the red packet list. It holds the name, price, redsix, edays and platform strings
 * passed in by BuyRedPacketChildBean and writes them into the row's views the first time a
 * matching binding arrives, with platform choosing one of three fixed usage notes.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.redpacket;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.BuyRedPacketChildItemBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class BuyRedPacketChildItemBean extends BaseRecyclerViewBean implements NetKey {

    private BuyRedPacketChildItemBeanBinding binding;
    private final String name;
    private final String price;
    private final String redsix;
    private final String edays;
    private final String platform;

    public BuyRedPacketChildItemBean(String name,String price,String redSix,String edays,String platform){
        this.name = name;
        this.price = price;
        this.redsix = redSix;
        this.edays = edays;
        this.platform = platform;
    }

    /**
     * redsix is shown after " x " as a count, and edays is placed inside fixed label text. Both
     * are joined as given, so a null value would appear as the text "null".
     */
    private void initData(){
        binding.tvTabTitle.setText(name);
        binding.countPrice.setPrice(price);
        String redUser = " x " + redsix + "张";
        binding.tvCount.setText(redUser);
        String date = "红包有效期：" + edays + "天";
        binding.tvDate.setText(date);
        // When platform is null or empty, tvInfo is left untouched and keeps whatever the layout
        // holds. Any value other than "1", "2" or "3" sets tvInfo to empty text; for example, "4"
        // clears it.
        if (!TextUtils.isEmpty(platform)){
            String useTaste = "";
            switch (platform) {
                case "1":
                    useTaste = "红包适用于趣拿「趣拿站」商品\n限制不可使用优惠券的商品除外";
                    break;
                case "2":
                    useTaste = "红包适用于趣拿「趣到家」商品\n限制不可使用优惠券的商品除外";
                    break;
                case "3":
                    useTaste = "红包适用于趣拿「趣到家」与「趣拿站」商品\n限制不可使用优惠券的商品除外";
                    break;
            }
            binding.tvInfo.setText(useTaste);
        }
    }

    @Override
    public int getViewType() {
        return R.layout.buy_red_packet_child_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Only the first matching binding is kept, so the text is set once. A different view bound
        // to this bean later is not filled.
        if (binding == null && viewDataBinding instanceof BuyRedPacketChildItemBeanBinding) {
            this.binding = (BuyRedPacketChildItemBeanBinding) viewDataBinding;
            initData();
        }
    }
}
