/*
 * Shows one recommended product card and turns a tap into a single-item direct checkout.
 * onViewDataBinding sizes and loads the cover and shows the price block only when isRecommend is
 * true. It then picks a type label from either support or additional, depending on from, and
 * attaches a click listener. The listener copies the product's fields into a
 * ShoppingCartListStruct with quantity one. It hands a one-element list to ShoppingCartUtil, which
 * opens the confirm-order screen.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.RecommendGoodsItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;

import v1.ClickTracker;

public class RecommendGoodsItemBean extends BaseRecyclerViewBean implements NetKey {
    private final Context context;
    /**
     * Source tag. The value "scan_machine_qr_code_to_pay" reads the label from support instead of
     * additional. Null, empty or any other value keeps additional.
     */
    private final String from;
    private final Goods goodsStruct;
    /**
     * When false, the price layout is hidden, and the card shows only the image, name and type
     * label.
     */
    private final boolean isRecommend;

    public RecommendGoodsItemBean(Context context, Goods goodsStruct, boolean isRecommend, String from) {
        this.context = context;
        this.goodsStruct = goodsStruct;
        this.isRecommend = isRecommend;
        this.from = from;
    }

    @Override // com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean
    public int getViewType() {
        return R.layout.recommend_goods_item_bean;
    }

    @Override // com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof RecommendGoodsItemBeanBinding) {
            RecommendGoodsItemBeanBinding recommendGoodsItemBeanBinding = (RecommendGoodsItemBeanBinding) viewDataBinding;
            // ViewUtil recomputes the layout params from the image view on each bind. The numeric
            // arguments are passed through as given.
            recommendGoodsItemBeanBinding.ivGoodsCover.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(recommendGoodsItemBeanBinding.ivGoodsCover, 30, 10, 1.0f, 4));
            GlideUtils.loadRoundImage(this.context, this.goodsStruct.thumb, recommendGoodsItemBeanBinding.ivGoodsCover, 0, 6);
            recommendGoodsItemBeanBinding.tvGoodsName.setText(this.goodsStruct.aname);
            String support;
            if (this.isRecommend) {
                recommendGoodsItemBeanBinding.llPriceLayout.setVisibility(View.VISIBLE);
                Goods goods = this.goodsStruct;
                // PriceShowUtil writes price and market into the two text views. The false flag is
                // passed through unchanged.
                PriceShowUtil.showNormalGoodsPrice(goods.price, goods.market, false, recommendGoodsItemBeanBinding.goodsPrice, recommendGoodsItemBeanBinding.marketPrice);
            } else {
                recommendGoodsItemBeanBinding.llPriceLayout.setVisibility(View.GONE);
            }
            // TextUtils.isEmpty is checked first, so equals is never called on a null from.
            if (TextUtils.isEmpty(this.from)) {
                support = this.goodsStruct.additional;
            } else if (this.from.equals("scan_machine_qr_code_to_pay")) {
                support = this.goodsStruct.support;
            } else {
                support = this.goodsStruct.additional;
            }
            // A null or empty label source hides the type icon before the switch is reached.
            if (TextUtils.isEmpty(support)) {
                recommendGoodsItemBeanBinding.ivGoodsType.setVisibility(View.GONE);
            } else {
                recommendGoodsItemBeanBinding.ivGoodsType.setVisibility(View.VISIBLE);
                // Expanded string switch: "0" hashes to 48, "1" to 49 and "2" to 50, and 65535
                // marks no match. "0" maps to type 0, which has no case below and falls to
                // default. So "0" hides the icon exactly like an unknown value.
                char type = 65535;
                switch (support.hashCode()) {
                    case 48:
                        if (support.equals("0")) {
                            type = 0;
                            break;
                        }
                        break;
                    case 49:
                        if (support.equals("1")) {
                            type = 1;
                            break;
                        }
                        break;
                    case 50:
                        if (support.equals("2")) {
                            type = 2;
                            break;
                        }
                        break;
                }
                switch (type) {
                    case 1:
                        recommendGoodsItemBeanBinding.ivGoodsType.setImageResource(R.mipmap.icon_label_gift);
                        break;
                    case 2:
                        recommendGoodsItemBeanBinding.ivGoodsType.setImageResource(R.mipmap.icon_label_add_buy);
                        break;
                    default:
                        recommendGoodsItemBeanBinding.ivGoodsType.setVisibility(View.GONE);
                        break;
                }
            }
            // A new listener replaces the old one on every bind, so a recycled card always checks
            // out its current product.
            recommendGoodsItemBeanBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    ClickTracker.track(view);
                    ShoppingCartListStruct shoppingCartListStruct = new ShoppingCartListStruct();
                    // id (empty) and group ("2") are constants, and the quantity is fixed at 1.
                    // Only mid, mname, aid, name, thumb, market, price and tags come from the
                    // product.
                    shoppingCartListStruct.id = "";
                    shoppingCartListStruct.group = "2";
                    shoppingCartListStruct.mid = RecommendGoodsItemBean.this.goodsStruct.mid;
                    shoppingCartListStruct.mname = RecommendGoodsItemBean.this.goodsStruct.mname;
                    shoppingCartListStruct.aid = RecommendGoodsItemBean.this.goodsStruct.aid;
                    shoppingCartListStruct.name = RecommendGoodsItemBean.this.goodsStruct.aname;
                    shoppingCartListStruct.thumb = RecommendGoodsItemBean.this.goodsStruct.thumb;
                    shoppingCartListStruct.am = 1;
                    shoppingCartListStruct.market = RecommendGoodsItemBean.this.goodsStruct.market;
                    shoppingCartListStruct.price = RecommendGoodsItemBean.this.goodsStruct.price;
                    shoppingCartListStruct.tags = RecommendGoodsItemBean.this.goodsStruct.tags;
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(shoppingCartListStruct);
                    // The key is "fet" followed by aid; for example, aid "123" gives "fet123".
                    // Every card passes the same action string.
                    ShoppingCartUtil.getInstance().jumpToSrpConfirmOrder(RecommendGoodsItemBean.this.context, "fet" + shoppingCartListStruct.aid, arrayList, "com.fendafen.intent.action.ARTICLE_DETAIL_SRP");
                }
            });
        }
    }
}
