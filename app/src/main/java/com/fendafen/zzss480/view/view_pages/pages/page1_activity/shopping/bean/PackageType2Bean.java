/*
 * Shows a package offer as a grid of its child items and drives two action buttons passed in from
 * outside the row: add the package to the cart, or buy it at once. onViewDataBinding fills the
 * grid and enables or greys out both buttons, depending on whether every child has a positive
 * amount. A buy click sends a logged-out user to login. Otherwise, when the package has gift
 * items, it first asks the server for their stock. It then trims each gift's quantity to that
 * stock and passes one single-quantity order item to ShoppingCartUtil.jumpToOrder.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityFragment1MainPackageType2BeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventAddShoppingCartSucceed;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.adapter.ArticleSetMealAdapter;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.OptionalDivisionStruct;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for buttons it does not own, so it must be built before those buttons can be
 * clicked.
 */
public class PackageType2Bean extends BaseRecyclerViewBean implements View.OnClickListener {
    private Context mContext;
    private ActivityFragment1MainPackageType2BeanBinding binding;
    private OptionalDivisionStruct struct;
    private RelativeLayout addCardLayout,buyLayout;
    /**
     * Copy of struct.children given to the grid adapter; it is rebuilt only on the first binding.
     */
    private List<OptionalDivisionStruct.ChilDren> chilDrensAll = new ArrayList<>();

    public PackageType2Bean(Context context, OptionalDivisionStruct struct, RelativeLayout addCardLayout, RelativeLayout buyLayout) {
        this.mContext = context;
        this.struct = struct;

        this.addCardLayout = addCardLayout;
        this.buyLayout = buyLayout;
        // Both layouts share this listener, and onClick tells them apart by view id. They must
        // therefore carry the ids addCardLayout and buyLayout, or clicks are ignored.
        this.buyLayout.setOnClickListener(this);
        this.addCardLayout.setOnClickListener(this);
    }

    @Override
    public int getViewType() {
        return R.layout.activity_fragment1_main_package_type2_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first binding is taken, so a later rebind with another binding object leaves
        // the grid and the button states as they were.
        if (this.binding == null) {
            if (binding instanceof ActivityFragment1MainPackageType2BeanBinding) {
                this.binding = (ActivityFragment1MainPackageType2BeanBinding) binding;
                this.chilDrensAll.clear();
                boolean setMeal = false;
                // An empty child list counts as not purchasable, the same as a child whose amount
                // is zero or negative.
                if (struct.children.size() <= 0) {
                    setMeal = true;
                }
                // Scans every child, so one child with amount <= 0 (for example amounts 2, 0, 5)
                // is enough to disable both buttons.
                for (int i = 0; i < struct.children.size(); i++) {
                    OptionalDivisionStruct.ChilDren chilDren = struct.children.get(i);
                    this.chilDrensAll.add(chilDren);
                    if (chilDren.amount <= 0)
                        setMeal = true;
                }
                ArticleSetMealAdapter mealAdapter = new ArticleSetMealAdapter(mContext, chilDrensAll);
                this.binding.gridView.setAdapter(mealAdapter);
                // The two buttons are always switched together: both enabled with their normal
                // colours, or both disabled and greyed.
                if (!setMeal) {
                    addCardLayout.setEnabled(true);
                    buyLayout.setEnabled(true);
                    addCardLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.setMeal_button1));
                    buyLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.fet_list_default));
                } else {
                    addCardLayout.setEnabled(false);
                    buyLayout.setEnabled(false);
                    addCardLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_text_color_lightttt));
                    buyLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_text_color_lightttt));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addCardLayout:
                S.record.rec101("14123", "", struct.id);
                // The empty third argument is passed through as is. The toast and the
                // EventAddShoppingCartSucceed post happen only in the success callback.
                ShoppingCartUtil.getInstance().addMixArticle(mContext, struct.id, struct.mid, "", new ShoppingCartUtil.AddCallBack() {
                    @Override
                    public void success() {
                        Util.showToast(mContext, "成功加入购物车");
                        RxBus.getInstance().post(new EventAddShoppingCartSucceed());
                    }

                    @Override
                    public void failure() {

                    }
                });
                break;
            case R.id.buyLayout:
                // When G.isLogging() is false, the user is sent to login and the purchase is not
                // resumed afterwards.
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin((Activity) mContext);
                    return;
                }
                // Gifts need a stock check before ordering. Without gifts, buy is called directly
                // with no gift list.
                if (Util.isListNonEmpty(struct.rubbishes)) {
                    checkGarbage();
                } else {

                    buy(null, false);
                }
                break;
        }
    }

    /**
     * Sends the package mid and the joined gift sids to the stock endpoint. The order screen opens
     * only after a success response, so a failure or an error response leaves the user where they
     * are.
     */
    private void checkGarbage() {
        List<String> rubbishSids = new ArrayList<>();
        for (int i = 0; i < struct.rubbishes.size(); i++) {
            rubbishSids.add(struct.rubbishes.get(i).sid);
        }
        String ids = Util.listToString(rubbishSids);

        Map<String, Object> params = new HashMap<>(16);
        params.put("mid", struct.mid);
        params.put("ids", ids);
        GetData.getDataPost(false, U.OPEN_SRP_STOCKS, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (responseParse.typeIsJsonObject()) {
                    JSONObject json = responseParse.getJsonObject();
                    try {
                        // On success, msg is the sid-to-stock map. On failure it is the error
                        // text shown to the user.
                        boolean isSuccess = json.getBoolean("success");
                        if (isSuccess) {
                            JSONObject msg = json.getJSONObject("msg");
                            // Pairs each gift with its stock entry from msg; see
                            // packageDetailGiftToCartGift for how quantities are capped.
                            ArrayList<ShoppingCartListStruct.Rubbish> rubbishes = packageDetailGiftToCartGift(struct.rubbishes, msg);
                            buy(rubbishes, true);
                        } else {
                            Util.showToast(mContext, json.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
            }
        });
    }

    /**
     * Builds a cart-style item that was never stored in the cart: its id is empty, group is "2"
     * and quantity is 1. It carries the child ids and, when setRubbish is true, the checked gifts.
     * That single item goes to the order screen.
     */
    public void buy(ArrayList<ShoppingCartListStruct.Rubbish> rubbishes, boolean setRubbish) {
        ShoppingCartListStruct item = new ShoppingCartListStruct();
        item.id = "";
        item.group = "2";
        item.mid = struct.mid;
        item.mname = struct.mname;
        item.aid = struct.id;
        item.name = struct.name;
        item.thumb = struct.thumb;
        item.am = 1;
        item.market = struct.market;
        item.price = struct.price;
        item.coupon = struct.coupon;
        item.tags = struct.tags;
        item.children = new ArrayList<>();
        // With setRubbish false, item.rubbishes is left at whatever ShoppingCartListStruct starts
        // with, instead of being set to the null argument.
        if (setRubbish) {
            item.rubbishes = rubbishes;
        }
        for (int i = 0; i < struct.children.size(); i++) {
            item.children.add(struct.children.get(i).id);
        }

        List<ShoppingCartListStruct> list = new ArrayList<>();
        list.add(item);
        // Clears the shared coupon selection so that coupons picked for an earlier order do not
        // carry over to this one.
        ShoppingCartUtil.getInstance().listCouponItems.clear();
        // The order key is "fet" plus the package id. For example, a package id of 88 gives
        // "fet88".
        ShoppingCartUtil.getInstance().jumpToOrder(mContext, "fet" + item.aid, list, "com.fendafen.intent.action.ACTIVITYPACKAGE");
    }

    /**
     * 赠品转换
     */
    private ArrayList<ShoppingCartListStruct.Rubbish> packageDetailGiftToCartGift(List<OptionalDivisionStruct.RubbishDTO> packageSRPRubbishes, JSONObject success) {
        // The result has one entry per gift, in the same order as the package list, and every
        // entry starts selected.
        ArrayList<ShoppingCartListStruct.Rubbish> rubbishes = new ArrayList<>();
        for (int i = 0; i < packageSRPRubbishes.size(); i++) {
            ShoppingCartListStruct.Rubbish rubbish = new ShoppingCartListStruct.Rubbish();
            OptionalDivisionStruct.RubbishDTO packageSRPRubbish = packageSRPRubbishes.get(i);
            rubbish.am = packageSRPRubbish.am;
            try {
                // The stock is read by gift sid. With am 3 and stock 1, amEnd becomes 1; with am 2
                // and stock 10, it stays 2.
                int stocks = success.getInt(packageSRPRubbish.sid);
                int temp = Math.min(packageSRPRubbish.am, stocks);
                rubbish.amEnd = temp;
            } catch (JSONException e) {
                // When msg has no integer for this sid, the gift keeps its full requested quantity
                // instead of being dropped.
                rubbish.amEnd = packageSRPRubbish.am;
                e.printStackTrace();
            }
            rubbish.name = packageSRPRubbish.name;
            rubbish.price = packageSRPRubbish.price;
            rubbish.sid = packageSRPRubbish.sid;
            rubbish.thumb = packageSRPRubbish.thumb;
            rubbish.select = true;
            rubbishes.add(rubbish);
        }
        return rubbishes;
    }
}
