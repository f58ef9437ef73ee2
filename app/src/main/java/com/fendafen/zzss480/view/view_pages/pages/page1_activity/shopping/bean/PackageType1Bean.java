/*
 * Lets the user pick a set number of a mix package's children in a grid, then either add the
 * picked ids to the cart or go straight to ordering. The constructor takes the two action buttons
 * and their count labels from the host and registers this bean as their click listener;
 * onViewDataBinding rebuilds the grid adapter and resets the picks. checked and uncheck keep data
 * in step with the grid and refresh the "(n/min)" labels and button colours through
 * checkButtonState. Buying first checks gift stock through checkGarbage when the package has
 * gifts, converts those gifts with packageDetailGiftToCartGift, and then builds a one-item order
 * in buy.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityFragment1MainPackageType1BeanBinding;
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
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.adapter.OptivityOptionalAdapter;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.OptionalDivisionStruct;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 普通的样式选择
 */

public class PackageType1Bean extends BaseRecyclerViewBean implements View.OnClickListener, OptivityOptionalAdapter.OnSelectBtnClickListener {

    private Context mContext;
    private ActivityFragment1MainPackageType1BeanBinding binding;
    /**
     * Ids of the currently selected children, in the order they were picked; its size is compared
     * with minNumber to allow or block both actions.
     */
    private List<String> data = new ArrayList<>();
    /**
     * These views belong to the host screen, not to the row layout. setOnClickListener replaces
     * any earlier listener, so the bean constructed last handles their clicks.
     */
    private RelativeLayout addCardLayout, buyLayout;
    private OptionalDivisionStruct struct;
    private List<OptionalDivisionStruct.ChilDren> childrenList = new ArrayList<>();
    /**
     * Target pick count taken from struct.min. checked uses it as an upper bound and onClick as a
     * lower bound, so an action runs only with exactly this many picks.
     */
    private int minNumber = 0;
    /**
     * True when the package has no children; in that case checkButtonState keeps both buttons
     * disabled.
     */
    private boolean disable = false;
    private TextView addCardNumber, buyNumber;

    public PackageType1Bean(Context context, OptionalDivisionStruct struct, TextView addCardNumber, TextView buyNumber,
                            RelativeLayout addCardLayout, RelativeLayout buyLayout) {
        this.mContext = context;
        this.struct = struct;
        this.addCardLayout = addCardLayout;
        this.buyLayout = buyLayout;
        this.addCardNumber = addCardNumber;
        this.buyNumber = buyNumber;
        this.minNumber = struct.min - 0;
        this.buyLayout.setOnClickListener(this);
        this.addCardLayout.setOnClickListener(this);
    }


    @Override
    public int getViewType() {
        return R.layout.activity_fragment1_main_package_type1_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // Each new binding sets things up again with fresh adapters, so the selections in data
        // are reset with them.
        if (dataBinding != binding) {
            if (dataBinding instanceof ActivityFragment1MainPackageType1BeanBinding) {
                binding = (ActivityFragment1MainPackageType1BeanBinding) dataBinding;
                childrenList.clear();
                data.clear();
                disable = struct.children.size() <= 0;
                childrenList.addAll(struct.children);
                OptivityOptionalAdapter adapter = new OptivityOptionalAdapter(mContext, childrenList);
                binding.gridView.setAdapter(adapter);
                adapter.setOnSelectBtnClickListener(this);
                minNumber = struct.min - 0;
                OptivityOptionalAdapter adapter1 = new OptivityOptionalAdapter(mContext, childrenList);
                binding.gridView.setAdapter(adapter1);
                adapter1.setOnSelectBtnClickListener(this);
                // The labels start at "(0/min)", matching the cleared data; for example, "(0/3)"
                // for a package with min 3.
                String text = "(0/" + minNumber + ")";
                buyNumber.setText(text);
                addCardNumber.setText(text);
                checkButtonState();
            }
        }
    }

    @Override
    public void checked(String id, String tags, SelectBtn btn) {
        // The id is added first and removed again if that goes over the limit. For example, with
        // min 2 and two picks already made, a third pick makes the size 3, which is more than 2,
        // so the id is removed, the button is unselected, a toast is shown and the labels stay at
        // "(2/2)".
        data.add(id);
        if (data.size() > minNumber) {
            data.remove(id);
            btn.setSelect(false);
            Util.showToast(mContext, "最多选择" + minNumber + "件商品哦!");
        } else {
            String text = "(" + data.size() + "/" + minNumber + ")";
            buyNumber.setText(text);
            addCardNumber.setText(text);
            checkButtonState();
        }
    }

    @Override
    public void uncheck(String id, String tags, SelectBtn btn) {
        // List.remove(Object) drops only the first matching id. An id that is not present leaves
        // data unchanged, but the labels are still refreshed.
        data.remove(id);
        String text = "(" + data.size() + "/" + minNumber + ")";
        buyNumber.setText(text);
        addCardNumber.setText(text);
        checkButtonState();
    }

    @Override
    public void onClick(View view) {

        // Both actions need at least minNumber picks. For example, with min 3 and one pick, the
        // toast asks for 2 more and nothing else happens.
        if (data.size() < minNumber) {
            Util.showToast(mContext, "至少选择" + minNumber + "件商品，请再选择" + (minNumber - data.size()) + "件商品");
        } else {
            switch (view.getId()) {
                case R.id.buyLayout:
                    // When the user is not logged in, the code jumps to login and stops here; this
                    // cast requires mContext to be an Activity.
                    if (!G.isLogging()) {
                        JumpActivity.jumpToLogin((Activity) mContext);
                        break;
                    }
                    if (struct != null) {
                        // For a package with gifts, buy is called later from the stock-check
                        // response instead of right away.
                        if (Util.isListNonEmpty(struct.rubbishes)) {
                            checkGarbage();
                        } else {
                            buy(null, false);
                        }

                    }
                    break;
                case R.id.addCardLayout:
                    // Logs event 14130 with the package id, then sends struct.id, struct.mid and
                    // the selected ids to the cart.
                    S.record.rec101("14130", "", struct.id);
                    ShoppingCartUtil.getInstance().addMixArticle(mContext, struct.id, struct.mid, data, new ShoppingCartUtil.AddCallBack() {
                        @Override
                        public void success() {
                            Util.showToast(mContext, "成功加入购物车");
                            // Other screens learn of the new cart item through this RxBus event,
                            // not through a direct call.
                            RxBus.getInstance().post(new EventAddShoppingCartSucceed());
                        }

                        @Override
                        public void failure() {

                        }
                    });
                    break;
            }
        }

    }

    /**
     * While there are children, both buttons stay enabled even below the target count; only their
     * colour signals readiness, and onClick enforces the count.
     */
    private void checkButtonState() {
        if (!disable) {
            addCardLayout.setEnabled(true);
            buyLayout.setEnabled(true);
            if (data.size() >= minNumber) {
                addCardLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.setMeal_button1));
                buyLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.fet_list_default));
            } else {
                addCardLayout.setBackgroundColor(ContextCompat.getColor(mContext, (R.color.theme_text_color_lightttt)));
                buyLayout.setBackgroundColor(ContextCompat.getColor(mContext, (R.color.theme_text_color_lightttt)));
            }
        } else {
            addCardLayout.setEnabled(false);
            buyLayout.setEnabled(false);
            addCardLayout.setBackgroundColor(ContextCompat.getColor(mContext, (R.color.theme_text_color_lightttt)));
            buyLayout.setBackgroundColor(ContextCompat.getColor(mContext, (R.color.theme_text_color_lightttt)));
        }
    }

    //检查赠品库存
    private void checkGarbage() {
        List<String> value = new ArrayList<>();
        for (int i = 0; i < struct.rubbishes.size(); i++) {
            value.add(struct.rubbishes.get(i).sid);
        }
        // The gift sids are joined into one string by Util.listToString and posted together with
        // struct.mid.
        String ids = Util.listToString(value);

        HashMap<String, Object> params = new HashMap<>(16);

        params.put("mid", struct.mid);
        params.put("ids", ids);


        GetData.getDataPost(false, U.OPEN_SRP_STOCKS, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                // A response that is not a JSON object, or a network error, leads to no purchase
                // and no message.
                if (parse.typeIsJsonObject()) {
                    JSONObject result = parse.getJsonObject();
                    try {
                        // On success, msg maps each gift sid to a count that
                        // packageDetailGiftToCartGift reads; otherwise msg holds text that is
                        // shown as a toast.
                        if (result.getBoolean("success")) {
                            JSONObject msg = result.getJSONObject("msg");
                            ArrayList<ShoppingCartListStruct.Rubbish> rubbishes = packageDetailGiftToCartGift(struct.rubbishes, msg);
                            buy(rubbishes, true);
                        } else {
                            Util.showToast(mContext, result.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {

            }
        });
    }

    /**
     * Builds a single cart-list entry from the package with amount 1 and group "2". It attaches
     * the selected child ids and, only when can is true, the given gifts, then hands a one-element
     * list to jumpToOrder.
     */
    public void buy(ArrayList<ShoppingCartListStruct.Rubbish> rubbishes, boolean can) {
        ShoppingCartListStruct shoppingStruct = new ShoppingCartListStruct();
        shoppingStruct.id = "";
        shoppingStruct.group = "2";

        shoppingStruct.mid = struct.mid;
        shoppingStruct.mname = struct.mname;

        shoppingStruct.aid = struct.id;
        shoppingStruct.name = struct.name;
        shoppingStruct.thumb = struct.thumb;

        shoppingStruct.am = 1;
        shoppingStruct.market = struct.market;
        shoppingStruct.price = struct.price;

        shoppingStruct.coupon = struct.coupon;
        shoppingStruct.tags = struct.tags;
        //储存打钩进来的数据
        shoppingStruct.children = new ArrayList<>();
        if (can) {
            shoppingStruct.rubbishes = rubbishes;
        }
        shoppingStruct.children.addAll(data);


        List list = new ArrayList();
        list.add(shoppingStruct);

        // The coupon items cached on the shared ShoppingCartUtil instance are cleared before the
        // order screen is opened.
        ShoppingCartUtil.getInstance().listCouponItems.clear();

        // The order key is "fet" followed by the package id; for example, id "12" gives "fet12".
        ShoppingCartUtil.getInstance().jumpToOrder(mContext, "fet" + shoppingStruct.aid,
                list, "com.fendafen.intent.action.ACTIVITYPACKAGE");
    }

    // 赠品转换
    private ArrayList<ShoppingCartListStruct.Rubbish> packageDetailGiftToCartGift(List<OptionalDivisionStruct.RubbishDTO> list,
                                                                                  JSONObject msg) {
        ArrayList<ShoppingCartListStruct.Rubbish> cartList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ShoppingCartListStruct.Rubbish rubbish = new ShoppingCartListStruct.Rubbish();
            OptionalDivisionStruct.RubbishDTO giftStruct = list.get(i);
            // amEnd is the smaller of the requested amount and the reported count; for example, am
            // 3 with a count of 1 gives 1. If a sid is missing from msg or its value is not an
            // int, getInt throws and the full am is kept.
            rubbish.am = giftStruct.am;
            try {
                int number = msg.getInt(giftStruct.sid);
                rubbish.amEnd = Math.min(giftStruct.am, number);
            } catch (JSONException e) {
                rubbish.amEnd = giftStruct.am;
                e.printStackTrace();
            }
            rubbish.name = giftStruct.name;
            rubbish.price = giftStruct.price;
            rubbish.sid = giftStruct.sid;
            rubbish.thumb = giftStruct.thumb;
            // Every converted gift starts out selected.
            rubbish.select = true;
            cartList.add(rubbish);
        }
        return cartList;
    }
}
