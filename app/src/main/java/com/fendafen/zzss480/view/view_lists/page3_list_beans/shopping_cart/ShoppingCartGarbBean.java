/*
 * Renders one garb entry on the ActivityShoppingCartGarb page and lets the user select it and
 * change its quantity. onViewDataBinding fills the row from a ShoppingCartListGarbStruct, disables
 * selection when stock is short, and attaches one shared click listener. That listener changes
 * struct.select and struct.am in place, then calls context.refreshExplain() so the host can
 * recompute its summary. The host reads the state back through getStruct and getSelectCount. Stock
 * checks add the amount that other entries with the same sid already take, as reported by
 * ShoppingCartUtil, to this row's amount.
 */
package com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartGarbItemBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListGarbStruct;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ActivityShoppingCartGarb;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ShoppingCartGarbBean extends BaseRecyclerViewBean implements NetKey {

    private ViewShoppingCartGarbItemBinding binding;
    private ActivityShoppingCartGarb context;
    /**
     * The struct is held by reference, so selection and quantity edits made here are what the host
     * later reads through getStruct().
     */
    private ShoppingCartListGarbStruct struct;

    public ShoppingCartGarbBean(ActivityShoppingCartGarb context, ShoppingCartListGarbStruct struct) {
        this.context = context;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_garb_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewBinding) {
        // Bindings of any other layout type are ignored, leaving the previous binding and views
        // untouched.
        if (!(viewBinding instanceof ViewShoppingCartGarbItemBinding))
            return;
        binding = (ViewShoppingCartGarbItemBinding) viewBinding;

        binding.pic.setUrl(struct.thumb);
        binding.name.setText(struct.name);
        binding.price.setPrice(struct.aprice);
        binding.market.setText("¥" + Util.convertStr(struct.price));

        binding.minus.setOnClickListener(onClickListener);
        binding.plus.setOnClickListener(onClickListener);
        binding.amount.setText(struct.am + "");

        // The row is marked out of stock when its own amount exceeds stock, or when it plus the
        // amount used elsewhere does; e.g. am 2, others 3, stock 4 gives 5 > 4, so the select
        // button is disabled and row taps are removed.
        if (struct.am > struct.stock
                || struct.am + ShoppingCartUtil.getInstance().getStockWithOutThisGarb(context.getId(), struct.sid, context.getMid()) > struct.stock) {
            binding.empty.setVisibility(View.VISIBLE);
            binding.selectBtn.setEnabled(false);
            binding.layout.setOnClickListener(null);
        } else {
            binding.empty.setVisibility(View.GONE);
            binding.selectBtn.setEnabled(true);
            binding.layout.setOnClickListener(onClickListener);
        }
        // Must run after selectBtn is enabled or disabled, because setViewBySelect branches on
        // isEnabled().
        setViewBySelect();
        binding.pic.setOnClickListener(onClickListener);
    }

    public ShoppingCartListGarbStruct getStruct() {
        return struct;
    }

    /**
     * Contributes the full amount only while selected; e.g. am 3 selected gives 3, unselected
     * gives 0.
     */
    public int getSelectCount() {
        return struct.select ? struct.am : 0;
    }

    private void setViewBySelect() {
        // A disabled row always hides the quantity controller, whatever its select flag says;
        // INVISIBLE keeps the layout space.
        if (binding.selectBtn.isEnabled()) {
            binding.selectBtn.setSelect(struct.select);
            if (struct.select)
                binding.controller.setVisibility(View.VISIBLE);
            else
                binding.controller.setVisibility(View.INVISIBLE);
        } else {
            binding.controller.setVisibility(View.INVISIBLE);
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layout:
                    if (!struct.select) {
                        // Selecting needs room for the whole amount; e.g. canSelectMore() 2 and am
                        // 3 gives -1, so a toast with getMax() is shown and the row stays
                        // unselected.
                        if (context.canSelectMore() - struct.am < 0) {
                            Util.showToast(context, "最多可换购"+context.getMax()+"件哦");
                            break;
                        }
                        if (struct.am > struct.stock) {
                            Util.showToast(context, "物品库存不足");
                            break;
                        }
                        if (struct.am + ShoppingCartUtil.getInstance().getStockWithOutThisGarb(context.getId(), struct.sid, context.getMid()) > struct.stock) {
                            Util.showToast(context, "物品库存不足");
                            break;
                        }
                    }
                    // Deselecting skips all checks above, so it always succeeds.
                    struct.select = !struct.select;
                    setViewBySelect();
                    context.refreshExplain();
                    break;
                case R.id.pic:
                    JumpActivity.jumpToArticleDetailSrp(context, struct.sid, context.getMid());
                    break;
                case R.id.minus:
                    // The amount never drops below 1 through the minus button.
                    if (struct.am > 1) {
                        struct.am--;
                        binding.amount.setText(struct.am + "");
                        context.refreshExplain();
                    }
                    break;
                case R.id.plus:
                    // Plus adds one unit, so at least one free slot must remain.
                    if (context.canSelectMore() <= 0) {
                        Util.showToast(context, "最多可换购"+context.getMax()+"件哦");
                        break;
                    }
                    // Uses >= because the increment would push past stock; e.g. am 4, stock 4 is
                    // refused.
                    if (struct.am >= struct.stock) {
                        Util.showToast(context, "物品库存不足");
                        break;
                    }
                    // Counts other entries' usage too; e.g. am 1, others 3, stock 4 gives 4 >= 4,
                    // so the increment is refused.
                    if (struct.am + ShoppingCartUtil.getInstance().getStockWithOutThisGarb(context.getId(), struct.sid, context.getMid()) >= struct.stock) {
                        Util.showToast(context, "物品库存不足");
                        break;
                    }
                    struct.am++;
                    binding.amount.setText(struct.am + "");
                    context.refreshExplain();
                    break;
            }
        }
    };
}
