/*
 * Shows one product as a list row: its image, name and price, plus either a sold-out label or an
 * add-to-cart button, depending on its remaining count. Tapping the button adds the SKU to the
 * cart under the given mid. On success it records an event, broadcasts EventDoUpdateCartNumber
 * over RxBus and shows a toast. Tapping anywhere else on the row opens the product's detail page.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.StoreListItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateCartNumber;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.fragment.NewProductStoreListFragment;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import toast.Toast2;

/**
 * 单个商品
 */

public class StoreListItemBean extends BaseRecyclerViewBean  {
    /**
     * Set on each onViewDataBinding call and used for every view update in that call.
     */
    private StoreListItemBeanBinding binding;

    private NewProductStoreListFragment fragment;

    private HomeSellGoodsStruct.SKU sku;
    private String mid;



    /**
     * The fragment supplies the context and activity for image loading, toasts and navigation; mid
     * goes with sku.id into both the cart request and the detail jump.
     */
    public StoreListItemBean(NewProductStoreListFragment fragment, HomeSellGoodsStruct.SKU sku, String mid) {
        this.fragment = fragment;
        this.sku = sku;
        this.mid = mid;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof StoreListItemBeanBinding)
            this.binding = (StoreListItemBeanBinding) binding;

        GlideUtils.showImage(fragment.getContext(),
                sku.pic, this.binding.ivGoodsCover, null, 0, 0);

        this.binding.tvGoodsName.setText(sku.name);
        this.binding.price.setPrice(sku.price);



        // A count of zero or below counts as sold out; hiding flAddCart means no add request can
        // start for such an item, and both branches set visibility because row views may be
        // reused.
        if (sku.count <= 0 ) { //= 0 剩余库存为0
            this.binding.tvSoldOut.setVisibility(View.VISIBLE);  //显示售罄
            this.binding.flAddCart.setVisibility(View.GONE);
        }else {
            this.binding.tvSoldOut.setVisibility(View.GONE);
            this.binding.flAddCart.setVisibility(View.VISIBLE);
        }


        // The listener is set again on every bind, so it always captures this bean's current sku
        // and mid.
        this.binding.flAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShoppingCartUtil.getInstance().addSingleArticle(fragment.getContext(), sku.id, mid,
                        new ShoppingCartUtil.AddSrpToCartCallBack() {
                            @Override
                            public void success() {
                                S.record.rec101("18070402", "", sku.id);

                                // Other screens subscribed to EventDoUpdateCartNumber refresh
                                // their cart count after this post.
                                RxBus.getInstance().post(new EventDoUpdateCartNumber());

                                // getActivity() is null once the fragment is detached, so the
                                // resource lookup is skipped and a literal message is shown
                                // instead.
                                if(fragment.getActivity() != null) {
                                    Toast2.show(fragment.getActivity().getResources().getString(R.string.addCartString));
                                }else {
                                    Toast2.show("加入购物车成功");
                                }
                            }

                            // A failed add shows nothing and changes no state.
                            @Override
                            public void failure(String errCode, String content) {
                            }
                        });
            }
        });

        this.binding.getRoot().setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View view) {
                jumpToDetail();
            }
        });
    }

    private void jumpToDetail () {
        S.record.rec101("18070403", "", sku.id);

        if(sku == null)
            return;

        // The detail page is opened with the same sku.id and mid that the cart request uses.
        JumpActivity.jumpToArticleDetailSrp(fragment.getActivity(), sku.id, mid);
    }

    @Override
    public int getViewType() {
        // The layout resource id doubles as the view type, so rows share a type exactly when they
        // share this layout.
        return R.layout.store_list_item_bean;
    }
}
