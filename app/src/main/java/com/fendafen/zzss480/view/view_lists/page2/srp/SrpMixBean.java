/*
 * Binds one mix goods row in the category-grouped goods list: an optional category header, image,
 * name, price, one of three purchase states, and the current cart count. The count lives in
 * mix.addCount. Each bind seeds it from ShoppingCartUtil's cart entry, and after that the plus and
 * minus paths change it locally. The plus button goes through clickAddCart, which passes control
 * to the listener set from outside. The minus button goes to deleteGoods, which picks decrease or
 * remove from the count. Each successful change clears the cached cart number, rechecks the cart,
 * updates the fragment's cart badge and posts a list refresh 200 ms later.
 */
package com.fendafen.zzss480.view.view_lists.page2.srp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewSrpMixItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.listener.OnSwitchStationListener;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertSwitchStationView;
import com.fendafen.zzss480.view.view_pages.pages.ViewPage2Fragment;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.ShoppingTypeStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import org.json.JSONException;

import v1.ClickTracker;

public class SrpMixBean extends BaseRecyclerViewBean implements GlobalConstants, NetKey {
    private final HomeSellGoodsStruct.MIX mix;
    private final ViewPage2Fragment fragment;
    private final ShoppingTypeStruct typeStruct;
    /**
     * True for the first item of its category. Only that item shows the category header above it.
     */
    private final boolean isFirst;

    public SrpMixBean(ViewPage2Fragment fragment, ShoppingTypeStruct struct, HomeSellGoodsStruct.MIX mix, boolean isFirst) {
        this.fragment = fragment;
        this.typeStruct = struct;
        this.mix = mix;
        this.isFirst = isFirst;
    }

    private ViewSrpMixItemBinding binding;

    @Override
    public int getViewType() {
        return R.layout.view_srp_mix_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ViewSrpMixItemBinding) {
            // Runs on every bind, so each rebind of this row records the event again.
            S.record.rec101("202107150039", "", mix.id);
            binding = ((ViewSrpMixItemBinding) viewDataBinding);
            // The root view carries the category struct and the isFirst flag as the text "true" or
            // "false".
            binding.getRoot().setContentDescription(isFirst + "");
            binding.getRoot().setTag(typeStruct);

            if (isFirst) {
                binding.tag.setVisibility(View.VISIBLE);
                binding.tagTitle.setText(typeStruct.name);
                // An empty sub clears the text, so a recycled view does not keep the previous
                // category's subtitle.
                if (!TextUtils.isEmpty(typeStruct.sub)) {
                    binding.tagContent.setText(typeStruct.sub);
                } else {
                    binding.tagContent.setText("");
                }
            } else {
                binding.tag.setVisibility(View.GONE);
            }

            binding.pic.setScaleType(ImageView.ScaleType.FIT_XY);
            showRoundImage(mix.pic, binding.pic);

            binding.name.setText(mix.name);

            if (!TextUtils.isEmpty(mix.subhead)) {
                binding.desc.setVisibility(View.VISIBLE);
                binding.desc.setText(mix.subhead);
            } else {
                binding.desc.setVisibility(View.GONE);
            }

            PriceShowUtil.showNormalGoodsPrice(mix.price, mix.market, false, binding.price, binding.marketPrice);
            ViewUtil.setLegsCount(binding.tvPrizeLegs, mix.deduction, mix.deductionNum, binding.tvPrizeLegs, binding.tvLabelLegsFree, mix.leg);

            // A sold-out item hides both the add and select controls, so the only action left is
            // opening the detail page from the row.
            if (mix.zero) {//售罄
                binding.addCartView.setVisibility(View.GONE);
                binding.toSelect.setVisibility(View.GONE);
                binding.countTips.setVisibility(View.VISIBLE);
            } else {//未售罄
                binding.countTips.setVisibility(View.GONE);
                // A multi-spec item cannot be added directly. Its select button opens the detail
                // page, where a spec is chosen.
                if ("2".equals(mix.type)) {//多规格
                    binding.addCartView.setVisibility(View.GONE);
                    binding.toSelect.setVisibility(View.VISIBLE);
                    binding.toSelect.setOnClickListener((v) -> {
                        ClickTracker.track(v);
                        jumpToDetail();
                    });
                } else {
                    binding.toSelect.setVisibility(View.GONE);
                    binding.addCartView.setVisibility(View.VISIBLE);
                }
            }

            binding.getRoot().setOnClickListener(new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View v) {
                    jumpToDetail();
                }
            });

            // The count always restarts from the cart entry found by mix id, so local changes to
            // addCount last only until the next bind.
            ShoppingCartListStruct listStruct = ShoppingCartUtil.getInstance().getCartRidByAid(mix.id);

            if (listStruct != null) {
                int count = listStruct.am;
                mix.addCount = count;
                // Passing false matters. true would request the cart list and schedule
                // notifyDataSetChanged, which rebinds this row and would start the cycle again.
                showMinusView(count, false);
            } else {
                mix.addCount = 0;
                binding.minus.setVisibility(View.GONE);
                binding.tvCount.setVisibility(View.GONE);
            }

            // Only plus gets its listener here. The minus listener is attached in showMinusView,
            // so minus responds only after the count view has been shown.
            binding.plus.setOnClickListener(onZZSSClickListener);
        }
    }

    /**
     * One listener serves both buttons, told apart by view id. It first hides the fragment's
     * full-reduce view whichever button was tapped.
     */
    private final View.OnClickListener onZZSSClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.track(v);

            fragment.hideFullReduceView();

            int id = v.getId();
            if (id == R.id.minus) {
                deleteGoods();
            } else if (id == R.id.plus) {
                S.record.rec101("202107150041", "", mix.id);
                clickAddCart();
            }
        }
    };

    /**
     * If the user is not logged in, this only opens the login page. If location is off and the
     * tips flag is still false, the flag is set and a station dialog is shown: confirm goes on
     * with the add, switch goes to onSwitchStationListener. Because the flag lives in G and is set
     * before the dialog shows, the dialog appears once while that flag stays true. If
     * addCartViewClickListener is null, the add does nothing.
     */
    private void clickAddCart() {
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(fragment.getActivity());
            return;
        }

        boolean isStartedLocation = PermissionHelper.isStartedLocation(fragment.getActivity());
        if (!isStartedLocation && !G.ActionFlag.showedLocationTipsDialog) {
            G.ActionFlag.showedLocationTipsDialog = true;
            ZZSSAlertSwitchStationView alertDialog = new ZZSSAlertSwitchStationView(fragment.getContext(), G.getFet());
            alertDialog.setOnClickConfirmListener(() -> {
                if (addCartViewClickListener != null) {
                    addCartViewClickListener.onClick(binding.addCartView);
                }
                alertDialog.dismiss();
            });
            alertDialog.setOnClickSwitchListener(() -> {
                if (onSwitchStationListener != null) {
                    onSwitchStationListener.onSwitch(binding.addCartView, G.getFet());
                }
                alertDialog.dismiss();
            });
            alertDialog.show();
        } else {
            if (addCartViewClickListener != null) {
                addCartViewClickListener.onClick(binding.addCartView);
            }
        }
    }

    private void showRoundImage(String pic, ImageView imageView) {
        GlideUtils.loadRoundImage(fragment.getContext(), pic, imageView, 0, 8);
    }

    public HomeSellGoodsStruct.MIX getMix() {
        return mix;
    }

    private View.OnClickListener addCartViewClickListener;

    public void setAddCartViewClickListener(View.OnClickListener addCartViewClickListener) {
        this.addCartViewClickListener = addCartViewClickListener;
    }

    /**
     * Raises the local count by one before refreshing. For example, addCount 2 becomes 3 and is
     * shown at once, before the cart list request returns.
     */
    public void showPlusData() {
        G.setS("latest_cart_number", "");
        int count = ++mix.addCount;
        showMinusView(count, true);

        ShoppingCartUtil.getInstance().checkAllSKUStock();
        ShoppingCartUtil.getInstance().checkAllSelect();
        ShoppingCartUtil.getInstance().notifyDataSetChanged();

        ShoppingCartUtil.getInstance().setInit(false);
        ShoppingCartUtil.getInstance().requestShoppingCartList(false);

        fragment.updateCartNumber();
        // baseRecyclerView is inherited. The 200 ms delay lets the cart updates above run before
        // the list rebinds.
        new Handler(Looper.getMainLooper()).postDelayed(() -> baseRecyclerView.notifyDataSetChanged(), 200);
    }

    /**
     * Always shows minus and the count and wires minus. With needRefresh true it also runs the
     * same cart refresh as showPlusData, but requests the cart list with true.
     */
    public void showMinusView(int addCount, boolean needRefresh) {
        binding.minus.setVisibility(View.VISIBLE);
        binding.tvCount.setVisibility(View.VISIBLE);
        binding.tvCount.setText(String.valueOf(addCount));
        binding.minus.setOnClickListener(onZZSSClickListener);

        if (needRefresh) {
            G.setS("latest_cart_number", "");
            ShoppingCartUtil.getInstance().checkAllSKUStock();
            ShoppingCartUtil.getInstance().checkAllSelect();
            ShoppingCartUtil.getInstance().notifyDataSetChanged();
            ShoppingCartUtil.getInstance().setInit(false);

            ShoppingCartUtil.getInstance().requestShoppingCartList(true);
            fragment.updateCartNumber();
            new Handler(Looper.getMainLooper()).postDelayed(() -> baseRecyclerView.notifyDataSetChanged(), 200);
        }
    }

    /**
     * Resets the count to 0 and stops any animation running on minus before hiding it.
     */
    private void hideMinusView() {
        mix.addCount = 0;
        binding.minus.clearAnimation();
        binding.minus.setVisibility(View.GONE);
        binding.tvCount.setVisibility(View.GONE);
    }

    /**
     * Nothing happens if the cart has no entry for this mix. With a count of 1 or less the whole
     * entry is removed, because decreasing would leave a zero-quantity line. Above 1 the entry is
     * decreased by one.
     */
    private void deleteGoods() {
        ShoppingCartListStruct cartListStruct = ShoppingCartUtil.getInstance().getCartRidByAid(mix.id);
        if (cartListStruct == null) {
            return;
        }

        if (mix.addCount <= 1) {
            deleteGoodsItem(cartListStruct.id);
        } else {
            ShoppingCartUtil.getInstance().decrease(cartListStruct.id, jsonObject -> {
                try {
                    // When the cart call reports failure, its msg is shown as a toast and the
                    // local count stays as it was.
                    if (!jsonObject.getBoolean("success")) {
                        Util.showToast(fragment.requireContext(), jsonObject.getString("msg"));
                        return;
                    }

                    showMinusData();
                } catch (JSONException e) {
                }
            });
        }
    }

    /**
     * The cart line is removed by its cart id, not the mix id. Only on success does it refresh the
     * cart, update the badge and hide the count, which sets addCount to 0.
     */
    private void deleteGoodsItem(String id) {
        ShoppingCartUtil.getInstance().remove(id, jsonObject -> {
            try {
                if (!jsonObject.getBoolean("success")) {
                    Util.showToast(fragment.requireContext(), jsonObject.getString("msg"));
                    return;
                }

                G.setS("latest_cart_number", "");
                ShoppingCartUtil.getInstance().checkAllSKUStock();
                ShoppingCartUtil.getInstance().checkAllSelect();
                ShoppingCartUtil.getInstance().notifyDataSetChanged();

                ShoppingCartUtil.getInstance().requestShoppingCartList(true);
                fragment.updateCartNumber();
                hideMinusView();
                new Handler(Looper.getMainLooper()).postDelayed(() -> baseRecyclerView.notifyDataSetChanged(), 200);
            } catch (JSONException e) {
            }
        });
    }

    /**
     * The count never drops below 0. For example, 3 becomes 2 and is shown, while 1 becomes 0 and
     * hides the minus and count views.
     */
    private void showMinusData() {
        if (mix.addCount > 0) {
            --mix.addCount;
        }

        if (mix.addCount > 0) {
            String string = "" + mix.addCount;
            binding.tvCount.setText(string);
        } else {
            hideMinusView();
        }

        G.setS("latest_cart_number", "");

        ShoppingCartUtil.getInstance().checkAllSKUStock();
        ShoppingCartUtil.getInstance().checkAllSelect();
        ShoppingCartUtil.getInstance().notifyDataSetChanged();

        ShoppingCartUtil.getInstance().setInit(false);
        ShoppingCartUtil.getInstance().requestShoppingCartList(false);
        fragment.updateCartNumber();
        new Handler(Looper.getMainLooper()).postDelayed(() -> baseRecyclerView.notifyDataSetChanged(), 200);
    }

    private OnSwitchStationListener onSwitchStationListener;

    public void setOnSwitchStationListener(OnSwitchStationListener onSwitchStationListener) {
        this.onSwitchStationListener = onSwitchStationListener;
    }

    /**
     * Called both from the row click and from the select button of multi-spec items. Along with
     * the mix id it sends the current Fet's id, number and name taken from G.getFet().
     */
    private void jumpToDetail() {
        S.record.rec101("202107150040", "", mix.id);

        JumpPara jumpPara = new JumpPara();
        jumpPara.put("groupID", mix.id);
        jumpPara.put("mid", G.getFet().id);
        jumpPara.put("mno", G.getFet().no);
        jumpPara.put("mname", G.getFet().name);
        JumpActivity.jump(fragment.getActivity(), "com.fendafen.intent.action.ACTIVITYPACKAGE", jumpPara);
    }
}
