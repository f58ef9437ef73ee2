/*
 * Renders a section row with a header, holding the name and sub text of the ShoppingTypeStruct,
 * above a four-column grid of at most four SKU child rows. Each bind rebuilds the grid from
 * againGoodsList. It creates one SrpSkuHistoryChildBean per SKU and wires that child's add-to-cart
 * and switch-station callbacks to ViewPage2Fragment, passing the SKU id, mid and a captured item
 * position. The child decides which callback fires; this bean only supplies what each callback
 * forwards to the fragment.
 */
package com.fendafen.zzss480.view.view_lists.page2.srp;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewSrpSkuHistoryItemBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.listener.OnSwitchStationListener;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_pages.pages.ViewPage2Fragment;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.ShoppingTypeStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

public class SrpSkuHistoryBean extends BaseRecyclerViewBean implements NetKey {

    private final ViewPage2Fragment fragment;
    private final ShoppingTypeStruct typeStruct;
    /**
     * Not final because binding replaces it with a sublist of its first four entries.
     */
    private List<HomeSellGoodsStruct.SKU> againGoodsList;
    private final String mid;

    public SrpSkuHistoryBean(ViewPage2Fragment fragment, ShoppingTypeStruct type, List<HomeSellGoodsStruct.SKU> againGoodsList, String mid) {
        this.fragment = fragment;
        typeStruct = type;
        this.mid = mid;
        this.againGoodsList = againGoodsList;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ViewSrpSkuHistoryItemBinding) {
            ViewSrpSkuHistoryItemBinding bind = (ViewSrpSkuHistoryItemBinding) binding;
            bind.getRoot().setContentDescription("true");
            bind.getRoot().setTag(typeStruct);
            //显示title
            bind.tag.setVisibility(View.VISIBLE);
            bind.tagTitle.setText(typeStruct.name);
            bind.tagContent.setText(typeStruct.sub);
            // A new four-column GridLayoutManager is set on every bind, matching the cap of four
            // children applied below.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getContext(), 4);
            bind.historyList.setLayoutManager(gridLayoutManager);
            if (Util.isListNonEmpty(againGoodsList)) {
                // Clearing first stops a rebind from appending a second set of children. When the
                // list is null or empty this whole block is skipped, so the grid keeps whatever it
                // already held.
                bind.historyList.clearBeans();
                if (againGoodsList.size() >= 4) {
                    // The truncation stays in the field, so seven SKUs become four on the first
                    // bind and remain four on later binds; a list of exactly four keeps all four.
                    againGoodsList = againGoodsList.subList(0, 4);
                }
                for (final HomeSellGoodsStruct.SKU sku : againGoodsList) {
                    SrpSkuHistoryChildBean child = new SrpSkuHistoryChildBean(fragment, sku, mid);
                    // Captured once per child and used by both callbacks below as the item
                    // position handed to the fragment.
                    final int curItemBeanPosition = bind.historyList.getPositionByBean(child);
                    child.setAddCartViewClickListener(new OnZZSSClickListener() {
                        @Override
                        public void onZZSSClick(View view) {
                            S.record.rec101("20062913", "", G.getId());
                            fragment.addSrpGoodsToCart(view, sku.id, mid, curItemBeanPosition);
                        }
                    });
                    child.setOnSwitchStationListener(new OnSwitchStationListener() {
                        @Override
                        public void onSwitch(View view, Fet f) {
                            // The view, SKU id, position and single-add flag are all written on
                            // the fragment before jumpToSwitchStation is called, so they are
                            // already set when that call runs.
                            fragment.addCartView = view;
                            fragment.addCartTempId = sku.id;
                            fragment.addCartTempItemPos = curItemBeanPosition;
                            fragment.isSingleAddCart = true;
                            fragment.jumpToSwitchStation(f);
                        }
                    });
                    bind.historyList.addBean(child);
                }
                // A single notifyDataSetChanged after every child is added refreshes the grid once
                // rather than once per child.
                bind.historyList.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getViewType() {
        return R.layout.view_srp_sku_history_item;
    }

}
