/*
 * Binds one gift product into a child row of a QR-code order detail list. The row shows a rounded
 * cover image, the name with the gift label icon in front, a fixed quantity of one, and a price
 * string. QrCodeDetailGoodsItemBean creates one instance per gift and adds it to its horizontal
 * gift list.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.QrcodeDetailGoodsItemChildBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class QrCodeDetailGiftGoodsIItemBean extends BaseRecyclerViewBean {
    private final Context context;
    private final GiftGoods goods;

    public QrCodeDetailGiftGoodsIItemBean(Context context, GiftGoods giftGoods) {
        this.goods = giftGoods;
        this.context = context;
    }

    @Override // com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean
    public int getViewType() {
        return R.layout.qrcode_detail_goods_item_child_bean;
    }

    @Override // com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof QrcodeDetailGoodsItemChildBeanBinding) {
            QrcodeDetailGoodsItemChildBeanBinding qrcodeDetailGoodsItemChildBeanBinding = (QrcodeDetailGoodsItemChildBeanBinding) viewDataBinding;
            // The trailing 0 and 8 go to the rounded-image loader unchanged. The cover is reloaded
            // on every bind, so a recycled row never keeps an earlier gift's image.
            GlideUtils.loadRoundImage(this.context, this.goods.thumb, qrcodeDetailGoodsItemChildBeanBinding.ivGoodsCover, 0, 8);
            qrcodeDetailGoodsItemChildBeanBinding.tvGoodsName.setText(ViewUtil.getImageSpan(this.goods.aname, 15.0f, 14.0f, R.mipmap.icon_label_gift, this.context));
            // Gifts always show a quantity of one, whatever the source data holds.
            qrcodeDetailGoodsItemChildBeanBinding.tvGoodsCount.setText("x1");
            String convert = Util.setFormatPriceValue(Util.convert(this.goods.cost));
            // The points part is added only for a positive point. For example, a formatted cost of
            // "9.90" with point 20 gives "¥9.90+20" followed by the points label, and point 0
            // gives just "¥9.90".
            if (this.goods.point > 0) {
                convert = "¥" + convert + "+" + this.goods.point + "尝新值";
            } else {
                convert = "¥" + convert;
            }
            qrcodeDetailGoodsItemChildBeanBinding.tvGoodsPrice.setText(convert);
        }
    }
}
