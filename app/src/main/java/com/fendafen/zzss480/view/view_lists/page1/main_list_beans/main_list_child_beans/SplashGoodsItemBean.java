/*
 * Shows a horizontal card of one to three sale SKUs, each with cover, name, stock label, price,
 * market price and plus/minus cart controls, bound once the item's data binding arrives through
 * onViewDataBinding. initData sizes the card and fills one sub-card per SKU via showGoods, which
 * also syncs each SKU's addCount from the shared ShoppingCartUtil cart. Tapping plus goes through
 * clickAddCart (login check, then location check or a one-time station dialog) and hands off to
 * the outside AddToCartListener or OnSwitchStationListener. The outside code is then expected to
 * call showPlusData, which relies on curSku set by that plus tap. Tapping minus asks the cart to
 * decrease or remove the item and updates the count view only when the response reports success.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.SplashGoodsItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.view.alert.ZZSSAlertSwitchStationView;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.layout.RelativeAddView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

import java.util.List;

import org.json.JSONException;

import v1.ClickTracker;

/**
 * Item bean for a recycler view; the SKU list and ZZSSMain are held for its lifetime, and the view
 * binding is replaced on every bind.
 */
public class SplashGoodsItemBean extends BaseRecyclerViewBean implements NetKey, GlobalConstants {
    /**
     * Called for a plus tap once login and location checks pass; it receives the count views so
     * the handler can later update them with showPlusData.
     */
    public interface AddToCartListener {
        void onClickAdd(View anchorView, HomeSellGoodsStruct.SKU curSKU, RelativeAddView minusView, TextView tvCount);
    }

    /**
     * Called when the user picks the switch option in the station dialog, with the Fet returned by
     * G.getFet() at that moment.
     */
    public interface OnSwitchStationListener {
        void onSwitch(View anchorView, Fet fet, HomeSellGoodsStruct.SKU curSKU, RelativeAddView minusView, TextView tvCount);
    }

    /**
     * Null until onViewDataBinding receives a SplashGoodsItemBinding; initData and its helpers
     * dereference it.
     */
    private SplashGoodsItemBinding binding;
    /**
     * Stored as given, so click lambdas read the list at tap time by index 0 to 2.
     */
    private List<HomeSellGoodsStruct.SKU> splashList;
    private AddToCartListener addCartListener;
    private OnSwitchStationListener onSwitchStationListener;
    private ZZSSMain zzssMain;
    /**
     * SKU of the most recent plus tap; showPlusData increments its addCount, so it must be set
     * before that call.
     */
    private HomeSellGoodsStruct.SKU curSku;

    public SplashGoodsItemBean(ZZSSMain zzssMain, List<HomeSellGoodsStruct.SKU> splashList) {
        this.zzssMain = zzssMain;
        this.splashList = splashList;
    }

    public void setAddCartViewClickListener(AddToCartListener listener) {
        this.addCartListener = listener;
    }

    public void setOnSwitchStationListener(OnSwitchStationListener listener) {
        this.onSwitchStationListener = listener;
    }

    /**
     * Card width scales with the screen, e.g. a 750 px wide screen gives 750 * 242 / 375 = 484 px.
     */
    @SuppressLint("SetTextI18n")
    private void initData() {
        int screenWidth = S.Hardware.screenWidth;
        ViewGroup.LayoutParams layoutParams = binding.cardParent.getLayoutParams();
        layoutParams.width = screenWidth * 242 / 375;
        binding.cardParent.setLayoutParams(layoutParams);

        int size = splashList.size();
        // Each size fills that many sub-cards in order and marks the rest INVISIBLE, so they keep
        // their space; any other size matches no case and leaves the cards untouched.
        switch (size) {   // size=1,2,3
            case 3:
                binding.flGoodsCard1.setVisibility(View.VISIBLE);
                binding.flGoodsCard2.setVisibility(View.VISIBLE);
                binding.flGoodsCard3.setVisibility(View.VISIBLE);
                HomeSellGoodsStruct.SKU sku0 = splashList.get(0);
                showGoods(sku0,
                        binding.goodsCard1.ivGoodsCover,
                        binding.goodsCard1.tvGoodsName,
                        binding.goodsCard1.tvStock,
                        binding.goodsCard1.tvPrice,
                        binding.goodsCard1.tvMarket,
                        binding.goodsCard1.tvAddCount,
                        binding.goodsCard1.minus,
                        binding.goodsCard1.plus);
                HomeSellGoodsStruct.SKU sku1 = splashList.get(1);
                showGoods(sku1,
                        binding.goodsCard2.ivGoodsCover,
                        binding.goodsCard2.tvGoodsName,
                        binding.goodsCard2.tvStock,
                        binding.goodsCard2.tvPrice,
                        binding.goodsCard2.tvMarket,
                        binding.goodsCard2.tvAddCount,
                        binding.goodsCard2.minus,
                        binding.goodsCard2.plus);
                HomeSellGoodsStruct.SKU sku2 = splashList.get(2);
                showGoods(sku2,
                        binding.goodsCard3.ivGoodsCover,
                        binding.goodsCard3.tvGoodsName,
                        binding.goodsCard3.tvStock,
                        binding.goodsCard3.tvPrice,
                        binding.goodsCard3.tvMarket,
                        binding.goodsCard3.tvAddCount,
                        binding.goodsCard3.minus,
                        binding.goodsCard3.plus);
                // Each card opens its SKU's detail page; tracking runs before the jump.
                binding.flGoodsCard1.setOnClickListener(v -> {
                    ClickTracker.track(v);
                    jumpToDetail(zzssMain, splashList.get(0));
                });
                binding.flGoodsCard2.setOnClickListener(v -> {
                    ClickTracker.track(v);
                    jumpToDetail(zzssMain, splashList.get(1));
                });
                binding.flGoodsCard3.setOnClickListener(v -> {
                    ClickTracker.track(v);
                    jumpToDetail(zzssMain, splashList.get(2));
                });
                break;
            case 2:
                binding.flGoodsCard1.setVisibility(View.VISIBLE);
                binding.flGoodsCard2.setVisibility(View.VISIBLE);
                binding.flGoodsCard3.setVisibility(View.INVISIBLE);
                HomeSellGoodsStruct.SKU sku0_1 = splashList.get(0);
                showGoods(sku0_1,
                        binding.goodsCard1.ivGoodsCover,
                        binding.goodsCard1.tvGoodsName,
                        binding.goodsCard1.tvStock,
                        binding.goodsCard1.tvPrice,
                        binding.goodsCard1.tvMarket,
                        binding.goodsCard1.tvAddCount,
                        binding.goodsCard1.minus,
                        binding.goodsCard1.plus);
                HomeSellGoodsStruct.SKU sku1_1 = splashList.get(1);
                showGoods(sku1_1,
                        binding.goodsCard2.ivGoodsCover,
                        binding.goodsCard2.tvGoodsName,
                        binding.goodsCard2.tvStock,
                        binding.goodsCard2.tvPrice,
                        binding.goodsCard2.tvMarket,
                        binding.goodsCard2.tvAddCount,
                        binding.goodsCard2.minus,
                        binding.goodsCard2.plus);
                binding.flGoodsCard1.setOnClickListener(v -> {
                    ClickTracker.track(v);
                    jumpToDetail(zzssMain, splashList.get(0));
                });
                binding.flGoodsCard2.setOnClickListener(v -> {
                    ClickTracker.track(v);
                    jumpToDetail(zzssMain, splashList.get(1));
                });
                break;
            case 1:
                binding.flGoodsCard1.setVisibility(View.VISIBLE);
                binding.flGoodsCard2.setVisibility(View.INVISIBLE);
                binding.flGoodsCard3.setVisibility(View.INVISIBLE);
                HomeSellGoodsStruct.SKU sku0_2 = splashList.get(0);
                showGoods(sku0_2,
                        binding.goodsCard1.ivGoodsCover,
                        binding.goodsCard1.tvGoodsName,
                        binding.goodsCard1.tvStock,
                        binding.goodsCard1.tvPrice,
                        binding.goodsCard1.tvMarket,
                        binding.goodsCard1.tvAddCount,
                        binding.goodsCard1.minus,
                        binding.goodsCard1.plus);
                binding.flGoodsCard1.setOnClickListener(v -> {
                    ClickTracker.track(v);
                    jumpToDetail(zzssMain, splashList.get(0));
                });
                break;
        }
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException; a null
     * SKU does nothing.
     */
    public static void jumpToDetail(Context context, HomeSellGoodsStruct.SKU sku) {
        if (sku == null) {
            return;
        }
        JumpActivity.jumpToArticleDetailSrp((Activity) context,
                sku.aid,
                sku.mid);
    }

    /**
     * Fills one sub-card. Cart controls are shown first and then hidden for sold-out stock or an
     * empty cart entry, so the final visibility depends on the order of the checks below.
     */
    @SuppressLint("SetTextI18n")
    private void showGoods(HomeSellGoodsStruct.SKU sku, ImageView ivGoodsCover, TextView tvGoodsName, TextView tvStock,
                           PriceTextView tvPrice, TextViewPlus tvMarket, TextView tvAddCount, RelativeAddView minus, RelativeAddView plus) {

        GlideUtils.loadRoundImage(zzssMain, sku.pic, ivGoodsCover, 0, 8);
        minus.setVisibility(View.VISIBLE);
        tvAddCount.setVisibility(View.VISIBLE);
        plus.setVisibility(View.VISIBLE);

        // Both buttons share the same listener class, which picks the action by view id, minus or
        // plus.
        minus.setOnClickListener(new AddCartListener(sku, minus, tvAddCount));
        plus.setOnClickListener(new AddCartListener(sku, minus, tvAddCount));

        int stock = sku.count;
        // Stock of 3 or less shows the stock label; 0 or below shows the sold-out text and hides
        // all cart controls, while 1 to 3 shows the remaining count, e.g. 2 left.
        if (stock <= 3) {
            tvStock.setVisibility(View.VISIBLE);
            if (stock <= 0) {
                tvStock.setText("已售罄");
                minus.setVisibility(View.GONE);
                tvAddCount.setVisibility(View.GONE);
                plus.setVisibility(View.GONE);
            } else {
                tvStock.setText("仅剩" + stock + "件");
            }
        } else {
            tvStock.setVisibility(View.GONE);
        }

        String name = sku.aname;
        if (!TextUtils.isEmpty(name)) {
            // With the stock label visible, names over 8 characters are cut, e.g. a 10-character
            // name becomes its first 8 characters plus an ellipsis.
            if (stock <= 3 && name.length() > 8) {
                name = sku.aname.substring(0, 8) + "\u2026";
            }
            tvGoodsName.setText(name);
        } else {
            tvGoodsName.setText("");
        }

        float price = sku.price;
        tvPrice.setPriceWithoutRmb(price);

        float market = sku.market;
        tvMarket.setText("¥" + Util.setFormatPriceValue(Util.convert(sku.market)));

        // Net effect: the market price shows only when price is strictly below market; equal
        // prices, including both zero, and higher prices hide it.
        if (price == market && (price != 0 | market != 0)) {
            tvMarket.setVisibility(View.GONE);
        } else if (price < market) {
            tvMarket.setVisibility(View.VISIBLE);
        } else {
            tvMarket.setVisibility(View.GONE);
        }

        // 同步购物车中已加购的数量
        ShoppingCartListStruct cartBySKU = ShoppingCartUtil.getInstance().getCartRidByAid(sku.aid);
        // The local addCount is overwritten from the cart entry found by aid; showMinusView is
        // called with false so rendering does not trigger another cart request.
        if (cartBySKU != null) {
            sku.addCount = cartBySKU.am;
            showMinusView(sku, minus, tvAddCount, sku.addCount, false);
        } else {
            sku.addCount = 0;
            minus.setVisibility(View.GONE);
            tvAddCount.setVisibility(View.GONE);
        }
    }

    public HomeSellGoodsStruct.SKU getCurSku() {
        return curSku;
    }

    /**
     * The layout resource id doubles as the recycler view type.
     */
    @Override
    public int getViewType() {
        return R.layout.splash_goods_item;
    }

    /**
     * Bindings of other types are ignored; each accepted bind rebuilds all cards and replaces
     * every click listener.
     */
    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof SplashGoodsItemBinding) {
            this.binding = (SplashGoodsItemBinding) binding;
            initData();
        }
    }

    /**
     * Holds the SKU and its minus and count views so a tap acts on the card it was created for.
     */
    private class AddCartListener extends OnZZSSClickListener {
        private HomeSellGoodsStruct.SKU sku;
        private RelativeAddView minus;
        private TextView tvCount;

        private AddCartListener(HomeSellGoodsStruct.SKU sku, RelativeAddView minus, TextView tvCount) {
            this.sku = sku;
            this.minus = minus;
            this.tvCount = tvCount;
        }

        @Override
        public void onZZSSClick(View v) {
            // A plus tap logs an event and records curSku before clickAddCart, so showPlusData
            // later increments this SKU.
            int id = v.getId();
            if (id == R.id.minus) {
                deleteGoods(sku, minus, tvCount);
            } else if (id == R.id.plus) {
                S.record.rec101("202107150004", "", sku.aid);
                curSku = sku;
                clickAddCart(v, sku, minus, tvCount);
            }
        }
    }

    /**
     * Not logged in leads to the login screen and nothing is added.
     */
    @SuppressLint("SetTextI18n")
    private void clickAddCart(View v, HomeSellGoodsStruct.SKU sku, RelativeAddView minusView, TextView tvCount) {
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(zzssMain);
            return;
        }

        // Adds straight away if location is enabled and started, or if the tips dialog was already
        // shown once.
        if ((PermissionHelper.isLocServiceEnable(zzssMain) && PermissionHelper.isStartedLocation(zzssMain))
                || G.ActionFlag.showedLocationTipsDialog) {
            if (addCartListener != null) {
                addCartListener.onClickAdd(v, sku, minusView, tvCount);
            }
            return;
        }

        // The flag is set before the dialog shows, so the dialog appears at most once while the
        // flag stays true.
        G.ActionFlag.showedLocationTipsDialog = true;
        ZZSSAlertSwitchStationView dialog = new ZZSSAlertSwitchStationView(zzssMain, G.getFet());
        // Confirm adds the item with the current station and then closes the dialog.
        dialog.setOnClickConfirmListener(() -> {
            if (addCartListener != null) {
                addCartListener.onClickAdd(v, sku, minusView, tvCount);
            }
            dialog.dismiss();
        });
        // Switch hands the current Fet to the switch listener instead of adding directly.
        dialog.setOnClickSwitchListener(() -> {
            if (onSwitchStationListener != null) {
                onSwitchStationListener.onSwitch(v, G.getFet(), sku, minusView, tvCount);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shows the minus and count views with the given count and rebinds the minus listener for this
     * SKU.
     */
    public void showMinusView(HomeSellGoodsStruct.SKU sku, RelativeAddView minusView, TextView tvCount, int addCount, boolean isDoCartRequest) {
        minusView.setVisibility(View.VISIBLE);
        tvCount.setVisibility(View.VISIBLE);
        tvCount.setText(String.valueOf(addCount));

        minusView.setOnClickListener(new AddCartListener(sku, minusView, tvCount));

        // When true, clears the stored latest_cart_number, rechecks cart stock and selection,
        // refreshes the cart list and updates the cart number in ZZSSMain.
        if (isDoCartRequest) {
            G.setS("latest_cart_number", "");
            ShoppingCartUtil.getInstance().checkAllSKUStock();
            ShoppingCartUtil.getInstance().checkAllSelect();
            ShoppingCartUtil.getInstance().notifyDataSetChanged();
            ShoppingCartUtil.getInstance().setInit(false);
            ShoppingCartUtil.getInstance().requestShoppingCartList(true);
            zzssMain.updateCartNumber();
        }
    }

    /**
     * Animation is cleared before hiding so a running animation cannot leave the view showing.
     */
    private void hideMinusView(RelativeAddView minusView, TextView tvCount) {
        minusView.clearAnimation();
        minusView.setVisibility(View.GONE);
        tvCount.setVisibility(View.GONE);
    }

    /**
     * Nothing happens if the cart has no entry for this aid, even when the count view is visible.
     */
    private void deleteGoods(HomeSellGoodsStruct.SKU sku, RelativeAddView minusView, TextView tvCount) {
        final ShoppingCartListStruct cartBySKU = ShoppingCartUtil.getInstance().getCartRidByAid(sku.aid);
        if (cartBySKU == null) {
            return;
        }

        // 只剩一件时直接删除该商品，否则减少数量
        if (sku.addCount > 1) {
            // With more than one unit the cart is decreased by one; otherwise the whole entry is
            // removed. On a failed response a toast shows the message and the UI stays as it was.
            ShoppingCartUtil.getInstance().decrease(cartBySKU.id, response -> {
                try {
                    if (!response.getBoolean("success")) {
                        Util.showToast(zzssMain, response.getString("msg"));
                        return;
                    }
                    // Runs only when success is true; a JSONException is swallowed and leaves the
                    // count unchanged.
                    showMinusData(sku, minusView, tvCount);
                } catch (JSONException ignore) {
                }
            });
        } else {
            // A count of 1 or less removes the entry instead of decreasing it.
            deleteGoodsItem(cartBySKU.id, minusView, tvCount);
        }
    }

    /**
     * Removes the cart entry; on success refreshes cart state and hides the minus and count views,
     * on failure shows the server message.
     */
    private void deleteGoodsItem(String cartId, RelativeAddView minusView, TextView tvCount) {
        ShoppingCartUtil.getInstance().remove(cartId, response -> {
            try {
                if (!response.getBoolean("success")) {
                    Util.showToast(zzssMain, response.getString("msg"));
                    return;
                }

                // 更新显示
                G.setS("latest_cart_number", "");
                ShoppingCartUtil.getInstance().checkAllSKUStock();
                ShoppingCartUtil.getInstance().checkAllSelect();
                ShoppingCartUtil.getInstance().notifyDataSetChanged();
                ShoppingCartUtil.getInstance().requestShoppingCartList(true);
                zzssMain.updateCartNumber();

                hideMinusView(minusView, tvCount);
            } catch (JSONException e) {
                // do nothing
            }
        });
    }

    /**
     * Mirrors a successful decrease locally, e.g. 3 becomes 2 and is shown; 1 becomes 0 and hides
     * the controls. It never goes below 0.
     */
    @SuppressLint("SetTextI18n")
    private void showMinusData(HomeSellGoodsStruct.SKU sku, RelativeAddView minusView, TextView tvCount) {
        if (sku.addCount > 0) {
            sku.addCount--;
        }

        if (sku.addCount > 0) {
            tvCount.setText(sku.addCount + "");
        } else {
            hideMinusView(minusView, tvCount);
        }

        // 更新显示
        G.setS("latest_cart_number", "");
        ShoppingCartUtil.getInstance().checkAllSKUStock();
        ShoppingCartUtil.getInstance().checkAllSelect();
        ShoppingCartUtil.getInstance().notifyDataSetChanged();
        ShoppingCartUtil.getInstance().setInit(false);
        ShoppingCartUtil.getInstance().requestShoppingCartList(false);
        zzssMain.updateCartNumber();
    }

    /**
     * Meant to be called after an add succeeds; it relies on curSku from the last plus tap and
     * raises its count by one.
     */
    @SuppressLint("SetTextI18n")
    public void showPlusData(RelativeAddView minusView, TextView tvCount) {
        // 更新显示
        G.setS("latest_cart_number", "");
        // The pre-increment passes the new count, e.g. 2 becomes 3 and 3 is shown; the true flag
        // also runs showMinusView's own cart refresh before the refresh steps below.
        showMinusView(curSku, minusView, tvCount, ++curSku.addCount, true);
        ShoppingCartUtil.getInstance().checkAllSKUStock();
        ShoppingCartUtil.getInstance().checkAllSelect();
        ShoppingCartUtil.getInstance().notifyDataSetChanged();
        ShoppingCartUtil.getInstance().setInit(false);
        ShoppingCartUtil.getInstance().requestShoppingCartList(false);
        zzssMain.updateCartNumber();
    }
}
