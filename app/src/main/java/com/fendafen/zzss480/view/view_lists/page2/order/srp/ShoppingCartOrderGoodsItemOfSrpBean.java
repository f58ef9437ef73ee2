/*
 * Binds one confirm-order item for a group of cart structs, with the header fields taken from the
 * first struct. Several structs, a struct with gifts, or a struct with child ids use a horizontal
 * tile strip and the activity's total price; a lone plain struct uses the single-item line. Child
 * ids are resolved by a POST through GetData.getDataPost. loadingIds and the children list stop
 * requests from repeating, and the callback rebuilds the strip through addChildrenView and
 * setStructList. Clicking the count area passes the structs and the loaded children to the
 * activity's goods list view.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.srp;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsChildItemBinding;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderGoodsItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListChildStruct;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import v1.ClickTracker;

public class ShoppingCartOrderGoodsItemOfSrpBean extends BaseRecyclerViewBean implements NetKey {
    private final ActivityConfirmOrderOfSrp activity;
    private final ShoppingCartListStruct struct;
    /**
     * Child goods loaded from the server. The list stays empty until a fetch succeeds; once it is
     * filled, no new fetch starts, and setStructList appends these after the structs and gifts.
     */
    private final ArrayList<ShoppingCartListChildStruct> children = new ArrayList<>();
    private ViewShoppingCartOrderGoodsItemBinding binding;
    /**
     * Sum over every struct of am plus gift count plus child-id count, computed once in the
     * constructor. For example, am 2 with one child id, plus am 1 with one gift, gives 5.
     */
    private int listAllSize = 0;
    private List<ShoppingCartListStruct> list;
    // The joined ids of each child fetch still waiting for its response.
    private final HashSet<String> loadingIds = new HashSet<>();


    /**
     * The list must hold at least one struct, because get(0) throws on an empty list. That first
     * struct supplies the header image, name, aid and single-item fields.
     */
    ShoppingCartOrderGoodsItemOfSrpBean(ActivityConfirmOrderOfSrp activity, List<ShoppingCartListStruct> list) {
        this.activity = activity;
        this.struct = list.get(0);
        this.list = list;
        for (ShoppingCartListStruct listStruct : list) {
            this.listAllSize += (listStruct.am + listStruct.gifts.size() + listStruct.children.size());
        }
    }

    /**
     * Runs from the fetch callback. It clears and hides the expand area, then rebuilds the strip
     * only when children were actually loaded.
     */
    private void addChildrenView() {
        binding.expandLayout.removeAllViews();
        binding.expandLayout.setVisibility(View.GONE);
        if (!children.isEmpty()) {
            setStructList();
        }
    }

    private void getChildrenData(ArrayList<String> ids) {
        // The joined id text serves as the request value and as the in-flight key.
        final String idsText = Util.listToString(ids);
        // Returns when children are already loaded, or when add reports that the same id text is
        // already in flight. Repeated binds or setStructList calls therefore start at most one
        // request per id set.
        if (!children.isEmpty() || !loadingIds.add(idsText)) return;

        HashMap<String, String> data = new HashMap<>();
        data.put("ids", idsText);

        // Both the success callback and the error callback remove the key, so a failed or empty
        // answer lets a later bind try again.
        GetData.getDataPost(false, U.SHOPPING_CART_LIST_CHILD_DETAIL, null, data, receive -> {
            loadingIds.remove(idsText);
            if (!receive.typeIsJsonObject()) return;

            try {
                JSONObject jsonObject = (JSONObject) receive.getResponseObject();
                ZZSSLog.e(jsonObject.toString());

                // A false success flag returns with children still empty.
                if (!jsonObject.getBoolean("success")) return;
                JSONArray array = jsonObject.getJSONArray("msg");

                // Results gather in a local list first. A parse exception part-way through the
                // array leaves children unchanged rather than half filled.
                ArrayList<ShoppingCartListChildStruct> loaded = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    ShoppingCartListChildStruct struct = JCLoader.load(array.getJSONObject(i), ShoppingCartListChildStruct.class);
                    loaded.add(struct);
                }
                children.addAll(loaded);

                // The rebuild reaches setStructList. Its own getChildrenData calls now return at
                // once because children is non-empty, so the fetch does not loop.
                addChildrenView();
            } catch (Exception ignore) {
                // Any JSON or loading failure drops the answer; the key was already removed at the
                // top of the callback.
                return;
            }
        }, e -> loadingIds.remove(idsText));
    }

    /**
     * Rebuilds the horizontal strip from scratch. clearBeans runs first, so each call replaces the
     * tiles instead of adding to them. The order is each struct followed by its gifts, then every
     * fetched child, with a single notify at the end.
     */
    private void setStructList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvList.clearBeans();
        binding.rvList.setLayoutManager(layoutManager);

        for (ShoppingCartListStruct listStruct : list) {
            if(!listStruct.children.isEmpty()){
                // Starts the child fetch for each struct that carries child ids; the guards in
                // getChildrenData stop this from repeating.
                getChildrenData(listStruct.children);
            }
            binding.rvList.addBean(new ShoppingCartOrderGoodsItemStructItemBean(activity, listStruct));

            if (!listStruct.gifts.isEmpty()) {
                for (int i = 0; i < listStruct.gifts.size(); i++) {
                    GiftGoods giftGoods = listStruct.gifts.get(i);

                    // Each gift becomes a synthetic struct priced 0 with am 1 and isgift 1, so its
                    // tile shows the gift badge.
                    ShoppingCartListStruct structOfChild = new ShoppingCartListStruct();
                    structOfChild.name = giftGoods.name;
                    structOfChild.price = 0;
                    structOfChild.thumb = giftGoods.thumb;
                    structOfChild.market = giftGoods.market;
                    structOfChild.am = 1;
                    structOfChild.isgift = 1;
                    binding.rvList.addBean(new ShoppingCartOrderGoodsItemStructItemBean(activity, structOfChild));
                }
            }
        }

        if (!children.isEmpty()) {
            for (ShoppingCartListChildStruct struct : children) {
                // Each loaded child becomes a synthetic struct with am 1 and iscompose 1, so its
                // tile shows the compose badge.
                ShoppingCartListStruct structOfChild = new ShoppingCartListStruct();
                structOfChild.name = struct.name;
                // Child price and market arrive as strings. Float.parseFloat throws on null or
                // non-numeric text, and such a child is skipped.
                try {
                    structOfChild.price = Float.parseFloat(struct.price);
                    structOfChild.market = Float.parseFloat(struct.market);
                } catch (RuntimeException e) {
                    continue;
                }
                structOfChild.thumb = struct.thumb;
                structOfChild.am = 1;
                structOfChild.iscompose = 1;
                binding.rvList.addBean(new ShoppingCartOrderGoodsItemStructItemBean(activity, structOfChild));
            }
        }
        binding.rvList.notifyDataSetChanged();
    }

    public ShoppingCartListStruct getStruct() {
        return struct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_goods_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (!(binding instanceof ViewShoppingCartOrderGoodsItemBinding)) return;
        S.record.rec101("202107150050", "", struct.aid, ActivityConfirmOrderOfSrp.pageSource);
        this.binding = (ViewShoppingCartOrderGoodsItemBinding) binding;

        this.binding.pic.setUrl(struct.thumb);
        this.binding.name.setText(struct.name);
        // Recounted on each bind with the same formula as listAllSize. For example, one struct
        // with am 2 and 1 child id plus one with am 1 and 1 gift shows 共5件.
        int count = 0;
        for (ShoppingCartListStruct struct : list) {
            count += (struct.am + struct.gifts.size() + struct.children.size());
        }
        this.binding.count.setText("共" + count + "件");

        this.binding.expandLayout.removeAllViews();

        // Tracks whether the child-and-gift area should end up visible. The gift block below can
        // reset it, and the last check applies it.
        boolean showOther = false;
        if (Util.isListNonEmpty(struct.children)) {
            this.binding.expandLayout.setVisibility(View.VISIBLE);
            this.binding.childAndGiftLayout.setVisibility(View.VISIBLE);
            showOther = true;
        } else {
            this.binding.expandLayout.setVisibility(View.GONE);
            this.binding.childAndGiftLayout.setVisibility(View.GONE);
        }

        // Several structs, gifts or children all switch to the multi-item line with the activity's
        // order total. Only the children branch skips setStructList before the fetch, because the
        // list is built when the fetch returns.
        if (list.size() > 1) {
            this.binding.lineOneItem.setVisibility(View.GONE);
            this.binding.lineMoreItem.setVisibility(View.VISIBLE);
            setStructList();
            this.binding.price.setText("￥" + activity.getTotalGoodsPrice());
            this.binding.market.setVisibility(View.GONE);

        } else if (!struct.gifts.isEmpty()) {
            this.binding.lineOneItem.setVisibility(View.GONE);
            this.binding.lineMoreItem.setVisibility(View.VISIBLE);
            setStructList();
            this.binding.price.setText("￥" + activity.getTotalGoodsPrice());
            this.binding.market.setVisibility(View.GONE);

        }else if (!struct.children.isEmpty()) {
            this.binding.lineOneItem.setVisibility(View.GONE);
            this.binding.lineMoreItem.setVisibility(View.VISIBLE);
            // After a fetch has filled children, a rebind builds the strip straight away instead
            // of fetching again.
            if (children.isEmpty()) {
                getChildrenData(struct.children);
            } else {
                setStructList();
            }
            this.binding.price.setText("￥" + activity.getTotalGoodsPrice());
            this.binding.market.setVisibility(View.GONE);

        } else {
            // For a single item with tastePoint, price times am goes through Util.convert and
            // setFormatPriceValue, followed by "+", the point value and the 尝新值 suffix, and the
            // market price is hidden. Otherwise the activity total is shown and the market price's
            // visibility is left as the layout or an earlier bind set it.
            if (struct.tastePoint > 0) {
                this.binding.market.setVisibility(View.GONE);
                String priceStr = "¥" + Util.setFormatPriceValue(Util.convert(struct.price * struct.am)) + "+" + struct.tastePoint + "尝新值";
                this.binding.price.setText(priceStr);
            } else {
                this.binding.price.setText("￥" + activity.getTotalGoodsPrice());
            }

            // Each badge shows only when its flag is exactly 1.
            if (struct.isgift == 1) {
                this.binding.tvGifts.setVisibility(View.VISIBLE);
            } else {
                this.binding.tvGifts.setVisibility(View.GONE);
            }
            if (struct.iscompose == 1) {
                this.binding.tvCompose.setVisibility(View.VISIBLE);
            } else {
                this.binding.tvCompose.setVisibility(View.GONE);
            }

            this.binding.lineOneItem.setVisibility(View.VISIBLE);
            this.binding.lineMoreItem.setVisibility(View.GONE);
        }

        this.binding.linerCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click hands over the struct list and the current children. The children are
                // still empty while a fetch is pending.
                ClickTracker.trackClick(view);
                if(activity!=null){
                    activity.showGoodsListView(list,children);
                }
            }

        });
        // Cleared on each bind, so a rebind does not stack old rows.
        this.binding.otherLayout.removeAllViews();
        if (Util.isListNonEmpty(struct.gifts)) {
            // Gifts take priority over children here. The area is hidden and showOther is reset,
            // so the final check keeps it hidden even when struct.children is non-empty.
            this.binding.childAndGiftLayout.setVisibility(View.GONE);
            this.binding.otherLayout.setVisibility(View.GONE);
            showOther = false;
            for (int i = 0; i < struct.gifts.size(); i++) {
                GiftGoods giftGoods = struct.gifts.get(i);
                S.record.rec101("202107150050", "", giftGoods.aid, ActivityConfirmOrderOfSrp.pageSource);
                ViewShoppingCartOrderGoodsChildItemBinding cartBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_shopping_cart_order_goods_child_item, null, false);
                // Only the first gift row shows the 赠品 label; later rows hide it.
                if (i == 0) {
                    cartBinding.llLabel.setVisibility(View.VISIBLE);
                    cartBinding.tvLabelName.setText("赠品");
                } else
                    cartBinding.llLabel.setVisibility(View.GONE);
                GlideUtils.loadRoundImage(activity, giftGoods.thumb, cartBinding.pic, 0, 6);
                cartBinding.name.setText(giftGoods.name);
                cartBinding.price.setText("¥0");
                cartBinding.am.setText("x" + giftGoods.amEnd);
            }
        }
        // The final visibility comes from showOther and overrides what the children check set
        // earlier.
        if (showOther) {
            this.binding.childAndGiftLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.childAndGiftLayout.setVisibility(View.GONE);
        }
    }
}
