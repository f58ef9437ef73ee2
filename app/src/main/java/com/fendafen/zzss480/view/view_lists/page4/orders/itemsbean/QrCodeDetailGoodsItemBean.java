/*
 * Binds one purchased product row on a QR-code order detail screen and builds two nested lists
 * inside it. onViewDataBinding stores the binding in a field and then calls showGoodsInfo.
 * showGoodsInfo fills the main row, inflates one static row per child product into expandLayout,
 * and fills a horizontal recycler list with a QrCodeDetailGiftGoodsIItemBean for each gift. Rows
 * are recycled, so each section resets its own visibility and contents on every bind.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.OrderGiftGoodsItemBinding;
import com.fendafen.zzss480.databinding.QrcodeDetailGoodsItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class QrCodeDetailGoodsItemBean extends BaseRecyclerViewBean implements NetKey {
    private final Activity activity;
    private final Goods goods;
    /**
     * Assigned only in onViewDataBinding. showGoodsInfo reads it, so that method must not run
     * before a binding of the matching type has arrived.
     */
    private QrcodeDetailGoodsItemBeanBinding qrcodeDetailGoodsItemBeanBinding;

    public QrCodeDetailGoodsItemBean(Activity activity, Goods goods) {
        this.activity = activity;
        this.goods = goods;
    }

    private void showGoodsInfo() {
        GlideUtils.loadRoundImage(this.activity, this.goods.thumb, this.qrcodeDetailGoodsItemBeanBinding.mainGoods.ivGoodsCover, 0, 8);
        this.qrcodeDetailGoodsItemBeanBinding.mainGoods.tvGoodsName.setText(this.goods.aname);
        this.qrcodeDetailGoodsItemBeanBinding.mainGoods.tvGoodsCount.setText("x1");
        // The price follows the same rule as the gift row: the points part appears only when point
        // is positive, otherwise the text is "¥" plus the formatted cost.
        String convert = Util.setFormatPriceValue(Util.convert(this.goods.cost));
        if (this.goods.point > 0) {
            convert = "¥" + convert + "+" + this.goods.point + "尝新值";
        } else {
            convert = "¥" + convert;
        }
        this.qrcodeDetailGoodsItemBeanBinding.mainGoods.tvGoodsPrice.setText(convert);
        String additional = this.goods.additional;
        additional.hashCode();
        // 65535 is the char sentinel for no match and sends control to the default branch. The
        // hash switch is an expanded string switch: "1".hashCode() is 49 and "2".hashCode() is 50.
        // equals then confirms the match, because different strings can share a hash.
        char type = 65535;
        switch (additional.hashCode()) {
            case 49:
                if (additional.equals("1")) {
                    type = 0;
                    break;
                }
                break;
            case 50:
                if (additional.equals("2")) {
                    type = 1;
                    break;
                }
                break;
        }
        // Type 0 puts the gift icon before the name and type 1 puts the plus label there. The two
        // calls differ only in the icon and the first size argument (15 versus 24). Any other
        // additional value shows the bare name.
        switch (type) {
            case 0:
                this.qrcodeDetailGoodsItemBeanBinding.mainGoods.tvGoodsName.setText(ViewUtil.getImageSpan(this.goods.aname, 15.0f, 14.0f, R.mipmap.icon_label_gift, this.activity));
                break;
            case 1:
                this.qrcodeDetailGoodsItemBeanBinding.mainGoods.tvGoodsName.setText(ViewUtil.getImageSpan(this.goods.aname, 24.0f, 14.0f, R.mipmap.label_goods_plus, this.activity));
                break;
            default:
                this.qrcodeDetailGoodsItemBeanBinding.mainGoods.tvGoodsName.setText(this.goods.aname);
                break;
        }
        if (Util.isListNonEmpty(this.goods.child)) {
            this.qrcodeDetailGoodsItemBeanBinding.mixChildLayout.setVisibility(View.VISIBLE);
            // Removes rows left from a previous bind before inflating. Without this, a recycled
            // view would gain another set of child rows on each bind.
            this.qrcodeDetailGoodsItemBeanBinding.expandLayout.removeAllViews();
            if (!Util.isListNonEmpty(this.goods.child)) {
                this.qrcodeDetailGoodsItemBeanBinding.mixChildLayout.setVisibility(View.GONE);
            } else {
                this.qrcodeDetailGoodsItemBeanBinding.mixChildLayout.setVisibility(View.VISIBLE);
                for (Goods goods : this.goods.child) {
                    // Passing true attaches each inflated row straight to expandLayout, so no
                    // addView call follows.
                    OrderGiftGoodsItemBinding orderGiftGoodsItemBinding = (OrderGiftGoodsItemBinding) DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.order_gift_goods_item, this.qrcodeDetailGoodsItemBeanBinding.expandLayout, true);
                    ViewGroup.LayoutParams layoutParams = orderGiftGoodsItemBinding.rlGoodsCover.getLayoutParams();
                    // Forces the child cover to a 45dp square, converted to pixels by DimenUtil,
                    // whatever size the layout declares.
                    layoutParams.width = DimenUtil.Dp2Px(45.0f);
                    layoutParams.height = DimenUtil.Dp2Px(45.0f);
                    orderGiftGoodsItemBinding.rlGoodsCover.setLayoutParams(layoutParams);
                    orderGiftGoodsItemBinding.pic.setUrl(goods.thumb);
                    orderGiftGoodsItemBinding.name.setText(goods.aname);
                    orderGiftGoodsItemBinding.am.setText("x1");
                }
            }
        } else {
            this.qrcodeDetailGoodsItemBeanBinding.mixChildLayout.setVisibility(View.GONE);
        }
        // With no gifts, the list is only hidden and the method returns early. Its old beans are
        // cleared only on the non-empty path below.
        if (!Util.isListNonEmpty(this.goods.gift)) {
            this.qrcodeDetailGoodsItemBeanBinding.giftLayout.setVisibility(View.GONE);
            return;
        }
        this.qrcodeDetailGoodsItemBeanBinding.giftLayout.clearBeans();
        this.qrcodeDetailGoodsItemBeanBinding.giftLayout.setVisibility(View.VISIBLE);
        // A new horizontal LinearLayoutManager is installed on every bind and replaces any earlier
        // one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.qrcodeDetailGoodsItemBeanBinding.giftLayout.setLayoutManager(linearLayoutManager);
        for (int i = 0; i < this.goods.gift.size(); i++) {
            this.qrcodeDetailGoodsItemBeanBinding.giftLayout.addBean(new QrCodeDetailGiftGoodsIItemBean(this.activity, this.goods.gift.get(i)));
        }
        // Adding beans does not redraw the list by itself. This call refreshes it once after all
        // gifts are added.
        this.qrcodeDetailGoodsItemBeanBinding.giftLayout.notifyDataSetChanged();
    }

    @Override // com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean
    public int getViewType() {
        return R.layout.qrcode_detail_goods_item_bean;
    }

    @Override // com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof QrcodeDetailGoodsItemBeanBinding) {
            // The field must be assigned before showGoodsInfo runs, because that method reads the
            // binding from the field rather than from a parameter.
            this.qrcodeDetailGoodsItemBeanBinding = (QrcodeDetailGoodsItemBeanBinding) viewDataBinding;
            showGoodsInfo();
        }
    }
}
