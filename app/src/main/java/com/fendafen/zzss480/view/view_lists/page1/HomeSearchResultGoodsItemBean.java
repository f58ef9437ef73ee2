/*
 * Binds one goods search result row and decides where a tap leads. When goods.ca is 1, the row
 * shows a price and opens the article detail screen with the goods id and G.getFet().id. Otherwise
 * it shows the introduce text and, after a login check, passes goods.aid to
 * GetQuna.judgeMarketGoods. That callback opens either the goods detail or, through jumpToBrand,
 * the brand zone for goods.spuid. The context must be an Activity, because every jump casts it.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemSearchResultGoodsBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class HomeSearchResultGoodsItemBean extends BaseRecyclerViewBean implements NetKey {
    private final Context context;
    private final Goods goods;
    public HomeSearchResultGoodsItemBean(Context context, Goods goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getViewType() {
        return R.layout.item_search_result_goods_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if(dataBinding instanceof ItemSearchResultGoodsBeanBinding){
            ItemSearchResultGoodsBeanBinding binding = (ItemSearchResultGoodsBeanBinding) dataBinding;
            // 商品图片
            ViewUtil.showTopicPicNoDef(context, binding.ivGoodsCover, goods.pic);
            // 商品名称
            binding.tvGoodsName.setText(goods.name);
            // Both branches set the visibility of both views, because the binding's views are
            // reused between rows.
            if (goods.ca == 1) {
                binding.tvGoodsDesc.setVisibility(View.GONE);
                binding.price.setVisibility(View.VISIBLE);
                binding.price.setPrice(goods.price);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        getNearestSrpFet();
                    }
                });
            } else {
                binding.tvGoodsDesc.setVisibility(View.VISIBLE);
                binding.price.setVisibility(View.GONE);
                binding.tvGoodsDesc.setText(goods.introduce);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        // Without a login, the user goes to the login screen and no request is
                        // made.
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin((Activity) context);
                            return;
                        }
                        GetQuna.judgeMarketGoods(goods.aid, new GetQuna.CheckGoodsStatusCallback() {
                            @Override
                            public void onJumpToDetail(boolean isMarketOk, String marketName, boolean isShowDetail) {
                                // The goods detail opens only when isMarketOk and isShowDetail are
                                // both true. Every other result, including onJumpToBrand, falls
                                // back to the brand zone.
                                if (isMarketOk) {
                                    if (!isShowDetail) {
                                        jumpToBrand();
                                        return;
                                    }

                                    // An empty gid is replaced by "1" in the jumpToDetail call.
                                    // The third argument is always empty here.
                                    if (!TextUtils.isEmpty(goods.gid)) {
                                        JumpActivity.jumpToDetail((Activity) context, goods.id, "", goods.gid);
                                    } else {
                                        JumpActivity.jumpToDetail((Activity) context, goods.id, "", "1");
                                    }
                                } else {
                                    jumpToBrand();
                                }
                            }

                            @Override
                            public void onJumpToBrand() {
                                jumpToBrand();
                            }
                        });

                    }
                });
            }
        }
    }

    /**
     * Does nothing when goods or its spuid is missing, so such taps leave the user on the list.
     */
    private void jumpToBrand() {
        if (goods == null || TextUtils.isEmpty(goods.spuid)) {
            return;
        }
        JumpPara para = new JumpPara();
        para.put("SPUID", goods.spuid);
        JumpActivity.jump((Activity) context, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", para, false);
    }

    /**
     * Used only by the branch where goods.ca is 1. It reads G.getFet() when the tap happens, not
     * when the row is bound.
     */
    private void getNearestSrpFet() {
        JumpActivity.jumpToArticleDetailSrp((Activity) context, goods.id, G.getFet().id);
    }
}
