/*
 * Renders a recycler-view row that shows up to three preferred SKUs and a list of set-meal item
 * views. When the row's binding arrives, onViewDataBinding fills the three SKU slots from skus and
 * hides the unused ones, then rebuilds the set-meal container from setMealJson. One shared click
 * listener sends taps on a SKU area to its detail screen and taps on an add button to
 * addShoppingCart. Every tap is logged through S.record.rec101 before that action. loadTitleBg can
 * be called from outside, but it has no effect until a binding has been attached.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityFragment1ShoppingPreferenceBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.ActivityShopping;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.view.ActivitySetMealItemView;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.ShoppingMixStruct;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ActivityShoppingPreferenceBean extends BaseRecyclerViewBean {

    /**
     * Products for the three slots; only indices 0 to 2 are ever read, so any further entries are
     * ignored.
     */
    private List<HomeSellGoodsStruct.SKU> skus;
    private ActivityFragment1ShoppingPreferenceBeanBinding binding;
    /**
     * Kept as ActivityShopping rather than a plain Context because addShoppingCart calls its
     * loadCartNumber after a successful add.
     */
    private ActivityShopping mContext;
    /**
     * Raw set-meal array; its elements are parsed into ShoppingMixStruct again on every bind, not
     * once at construction.
     */
    private JSONArray setMealJson;

    public ActivityShoppingPreferenceBean(ActivityShopping mContext, List<HomeSellGoodsStruct.SKU> skus, JSONArray setMealJson) {
        this.mContext = mContext;
        this.skus = skus;
        this.setMealJson = setMealJson;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_fragment1_shopping_preference_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // A binding of any other layout type is ignored, so the stored binding and the views stay
        // as they were.
        if (dataBinding instanceof ActivityFragment1ShoppingPreferenceBeanBinding) {
            binding = (ActivityFragment1ShoppingPreferenceBeanBinding) dataBinding;
            // The binding must be stored before these two calls because both dereference it.
            loadPreferenceData();
            loadSetMealData();
        }
    }


    public void loadPreferenceData() {
        // With a null or empty list no slot visibility is changed and no click listeners are
        // attached, so the row keeps whatever the layout or an earlier bind left there.
        if (skus != null && skus.size() > 0 && skus.size() >= 0) {
            // Example: with two SKUs, slots 0 and 1 are filled and slot 2 is set INVISIBLE, which
            // keeps its space in the layout, unlike GONE.
            if (skus.size() == 1) {
                binding.sku0.setVisibility(View.VISIBLE);
                binding.sku1.setVisibility(View.INVISIBLE);
                binding.sku2.setVisibility(View.INVISIBLE);
                binding.image0.setUrl(skus.get(0).pic);
                binding.name0.setText(skus.get(0).name);
                binding.priceText0.setPrice(skus.get(0).price);

            } else if (skus.size() == 2) {
                binding.sku0.setVisibility(View.VISIBLE);
                binding.sku1.setVisibility(View.VISIBLE);
                binding.sku2.setVisibility(View.INVISIBLE);
                binding.image0.setUrl(skus.get(0).pic);
                binding.name0.setText(skus.get(0).name);
                binding.priceText0.setPrice(skus.get(0).price);
                binding.image1.setUrl(skus.get(1).pic);
                binding.name1.setText(skus.get(1).name);
                binding.priceText1.setPrice(skus.get(1).price);


            } else if (skus.size() >= 3) {
                binding.sku0.setVisibility(View.VISIBLE);
                binding.sku1.setVisibility(View.VISIBLE);
                binding.sku2.setVisibility(View.VISIBLE);
                binding.image0.setUrl(skus.get(0).pic);
                binding.name0.setText(skus.get(0).name);
                binding.priceText0.setPrice(skus.get(0).price);
                binding.image1.setUrl(skus.get(1).pic);
                binding.name1.setText(skus.get(1).name);
                binding.priceText1.setPrice(skus.get(1).price);
                binding.image2.setUrl(skus.get(2).pic);
                binding.name2.setText(skus.get(2).name);
                binding.priceText2.setPrice(skus.get(2).price);


            }
            // One listener serves all six views and dispatches on the view id; each case reads
            // skus at a fixed index, so it depends on that slot having been filled above.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.sku0:
                            String id = skus.get(0).id;
                            // A tap on a product area logs event code 14117 with the SKU id, then
                            // opens the detail screen with that id and the id from
                            // G.getRetailFet().
                            S.record.rec101("14117","",id);
                            JumpActivity.jumpToArticleDetailSrp(mContext, id, G.getRetailFet().id);
                            break;
                        case R.id.sku1:
                            String ids1 = skus.get(1).id;
                            S.record.rec101("14117","",ids1);
                            JumpActivity.jumpToArticleDetailSrp(mContext, ids1, G.getRetailFet().id);
                            break;
                        case R.id.sku2:
                            String ids2 = skus.get(2).id;
                            S.record.rec101("14117","",ids2);
                            JumpActivity.jumpToArticleDetailSrp(mContext, ids2, G.getRetailFet().id);
                            break;
                        case R.id.addImage0:
                            String date0 = skus.get(0).id;
                            // A tap on an add button logs 14118 instead and adds the SKU to the
                            // cart without leaving the screen.
                            S.record.rec101("14118","",date0);
                            addShoppingCart(date0);
                            break;
                        case R.id.addImage1:
                            String date1 = skus.get(1).id;
                            S.record.rec101("14118","",date1);
                            addShoppingCart(date1);
                            break;
                        case R.id.addImage2:
                            String date2 = skus.get(2).id;
                            S.record.rec101("14118","",date2);
                            addShoppingCart(date2);
                            break;
                        default:
                            break;
                    }
                }
            };
            binding.sku0.setOnClickListener(onClickListener);
            binding.sku1.setOnClickListener(onClickListener);
            binding.sku2.setOnClickListener(onClickListener);
            binding.addImage0.setOnClickListener(onClickListener);
            binding.addImage1.setOnClickListener(onClickListener);
            binding.addImage2.setOnClickListener(onClickListener);
        }
    }

    /**
     * Adds one SKU to the cart under the current G.getRetailFet() id. On success it shows a toast
     * and asks the hosting activity to reload its cart count; on failure nothing visible happens.
     */
    public void addShoppingCart(String id) {
        ShoppingCartUtil.getInstance().addSingleArticle(mContext, id, G.getRetailFet().id, new ShoppingCartUtil.AddCallBack() {
            @Override
            public void success() {
                Util.showToast(mContext, mContext.getString(R.string.addCartString));
                mContext.loadCartNumber();
            }

            @Override
            public void failure() {

            }
        });
    }

    public void loadSetMealData() {
        if (setMealJson != null && setMealJson.length() > 0) {
            try {
                // Cleared first so that binding a recycled row again replaces the item views
                // instead of appending duplicates.
                binding.preferenceSetMeal.removeAllViews();
                for (int i = 0; i < setMealJson.length(); i++) {
                    // A JSONException on any element ends the loop, and only the items added
                    // before it stay in the container.
                    ShoppingMixStruct item = JCLoader.load(setMealJson.getJSONObject(i), ShoppingMixStruct.class);
                    ActivitySetMealItemView activitySetMealItemView = new ActivitySetMealItemView(mContext, item.id, item.pic, item.type, 2);
                    binding.preferenceSetMeal.addView(activitySetMealItemView);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If this is called before the row is bound, nothing happens. A null or empty URL is passed to
     * the title view as an empty string.
     */
    public void loadTitleBg(String backGroundUrl) {
        if (binding != null) {
            if (!TextUtils.isEmpty(backGroundUrl)) {
                binding.title.setUrl(backGroundUrl);
            } else {
                binding.title.setUrl("");
            }
        }
    }
}
