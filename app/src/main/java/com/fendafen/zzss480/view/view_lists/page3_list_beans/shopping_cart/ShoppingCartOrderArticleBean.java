/*
 * Builds one product card on the order-confirmation list: picture, name, quantity, prices
 * multiplied by struct.am, a coupon line, an expandable list of bundled children, and a section
 * for selected rubbish and garb entries. Coupon state comes from the ShoppingCartUtil singleton's
 * listCouponItems keyed by struct.id, and tapping the coupon row passes the struct to
 * activity.showCouponCoverView. Child details are fetched over the network on the first expand and
 * cached in children; later expands reuse that cache. countPrice then derives the subtotal from
 * the applied coupons plus the selected garb prices.
 */
package com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartGoodNormalChildItemBinding;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderArticleBinding;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderArticleSingleItemBinding;
import com.fendafen.zzss480.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListChildStruct;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListGarbStruct;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ActivityShoppingCartOrder;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShoppingCartOrderArticleBean extends BaseRecyclerViewBean implements NetKey {

    ActivityShoppingCartOrder activity;
    ShoppingCartListStruct struct;

    public ShoppingCartOrderArticleBean(ActivityShoppingCartOrder activity, ShoppingCartListStruct struct) {
        this.activity = activity;
        this.struct = struct;
        // Each new bean starts collapsed, whatever expand state the struct carried before.
        struct.expand = false;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_article;
    }

    ViewShoppingCartOrderArticleBinding binding;

    @Override
    public void onViewDataBinding(ViewDataBinding viewBinding) {
        if (!(viewBinding instanceof ViewShoppingCartOrderArticleBinding))
            return;
        binding = (ViewShoppingCartOrderArticleBinding) viewBinding;

        binding.pic.setUrl(struct.thumb);
        binding.name.setText(struct.name);
        binding.count.setText("x" + struct.am);
        // Both price lines are totals for the whole quantity, not unit prices.
        binding.price.setPrice(struct.price * struct.am);
        binding.market.setText("¥" + Util.convertStr(struct.market * struct.am));

        if (struct.coupon) {
            binding.couponLayout.setEnabled(true);
            binding.couponLayout.setOnClickListener(onClickListener);
            binding.coupon.setTextColor(ContextCompat.getColor(activity, R.color.theme_text_title_3));
            // Coupons already applied to this product, keyed by struct.id; null or empty means
            // none are applied.
            List<ShoppingCartCoupon> listCouponItems = ShoppingCartUtil.getInstance().listCouponItems.get(struct.id);
            if (listCouponItems != null && listCouponItems.size() > 0) {
                binding.coupon.setText("已使用" + listCouponItems.size() + "张优惠券");
            } else {
                // With nothing applied, the count of usable coupons is shown instead, and zero
                // gets its own message.
                int size = ShoppingCartUtil.getInstance().getCanUseCouponPlus(struct).size();
                if (size == 0) {
                    binding.coupon.setText("无可用优惠券");
                } else {
                    // Two spans colour the count part and the label part separately; e.g. size 3
                    // makes k1 two characters, so the main colour covers 0..2 and the rest gets
                    // the title colour.
                    String k1 = size + "张", k2 = "优惠券可用";
                    SpannableString spannableString = new SpannableString(k1 + k2);
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.theme_color_main)), 0, k1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.theme_text_title_3)), k1.length(), k1.length() + k2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.coupon.setText(spannableString, TextView.BufferType.SPANNABLE);
                }
            }
        } else {
            // No click listener is attached here, so the coupon cover cannot be opened for this
            // product.
            binding.couponLayout.setEnabled(false);
            binding.coupon.setText("此商品不可用优惠券");
            binding.coupon.setTextColor(ContextCompat.getColor(activity, R.color.theme_text_color_light));
        }

        // Views are cleared on every bind because a recycled card may still hold children from its
        // earlier bind.
        binding.expandLayout.removeAllViews();
        int count = 0;
        if (struct.children != null && struct.children.size() > 0) {
            binding.expandText.setText("共" + struct.children.size() + "件商品");
            binding.expandBtn.setVisibility(View.VISIBLE);
            binding.expandBtn.setOnClickListener(onClickListener);
            // Item count multiplies out bundled children; e.g. am 2 with 3 children gives 6 before
            // gifts and garbs are added.
            count = struct.am * struct.children.size();
            // Reapplies the saved expand state, which may start a child-detail fetch.
            checkExpandFlag();
        } else {
            binding.expandBtn.setVisibility(View.GONE);
            binding.expandLayout.setVisibility(View.GONE);
            count = struct.am;
        }

        // Cleared for the same reason as expandLayout, so rebinding doesn't duplicate extra rows.
        binding.otherLayout.removeAllViews();
        boolean flag = false;
        if (struct.rubbishes != null) {
            for (ShoppingCartListStruct.Rubbish rubbish : struct.rubbishes) {
                // Only selected entries with a positive final amount are listed and counted; flag
                // records whether any row was added.
                if (rubbish.select && rubbish.amEnd > 0) {
                    flag = true;
                    count += rubbish.amEnd;
                    ViewShoppingCartOrderArticleSingleItemBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(activity),
                            R.layout.view_shopping_cart_order_article_single_item, null, false);
                    binding1.type.setText("赠品");
                    binding1.pic.setUrl(rubbish.thumb);
                    binding1.name.setText(rubbish.name);
                    // Rubbish entries show a price of zero, while the market line still shows
                    // price times amEnd.
                    binding1.price.setPrice(0.0F);
                    binding1.market.setText("¥" + Util.convertStr(rubbish.price * rubbish.amEnd));
                    binding1.am.setText("x" + rubbish.amEnd);
                    binding.otherLayout.addView(binding1.getRoot());
                }
            }
        }
        if (struct.garbs != null) {
            for (ShoppingCartListGarbStruct garb : struct.garbs) {
                if (garb.select && garb.amEnd > 0) {
                    flag = true;
                    count += garb.amEnd;
                    ViewShoppingCartOrderArticleSingleItemBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(activity),
                            R.layout.view_shopping_cart_order_article_single_item, null, false);
                    binding1.type.setText("换购商品");
                    binding1.pic.setUrl(garb.thumb);
                    binding1.name.setText(garb.name);
                    // aprice and price are strings here and are parsed before being multiplied by
                    // amEnd.
                    binding1.price.setPrice(Float.parseFloat(garb.aprice)*garb.amEnd);
                    binding1.market.setText("¥" + Util.convertStr(Float.parseFloat(garb.price) * garb.amEnd));
                    binding1.am.setText("x" + garb.amEnd);
                    binding.otherLayout.addView(binding1.getRoot());
                }
            }
        }
        if (flag) {
            binding.otherAllLayout.setVisibility(View.VISIBLE);
        } else {
            binding.otherAllLayout.setVisibility(View.GONE);
        }

        binding.countPriceRemark.setText("小计金额(共" + count + "件商品)：");
        countPrice();
    }

    /**
     * Subtotal: each applied coupon yields a reduction, type 1 a fixed pr and type 2 a discount on
     * the unit price capped at max. Each reduction is also capped at the full line total. Their
     * sum is taken off am times price, floored at 0, and then every selected garb adds amEnd times
     * aprice. Example: price 50, am 2, a type 2 coupon with discount 8 and max 20 gives 10, a type
     * 1 coupon with pr 5 gives 5, so 100 - 15 = 85.
     */
    private void countPrice() {
        float count = 0;
        float price = struct.price;

        float p1 = 0;
        List<ShoppingCartCoupon> listCouponItems = ShoppingCartUtil.getInstance().listCouponItems.get(struct.id);
        if (listCouponItems != null) {
            for (ShoppingCartCoupon couponItem : listCouponItems) {
                float p2 = 0;
                if (couponItem.type == 1) {
                    p2 = couponItem.pr;
                } else if (couponItem.type == 2) {
                    // Discount is on a scale of 10, so 8 gives 50 * 2 / 10 = 10, rounded up by
                    // Util.convert.
                    p2 = Util.convert(price * (10 - (float) couponItem.discount) / 10, RoundingMode.UP);
                    if (p2 > couponItem.max)
                        p2 = couponItem.max;
                }

                // One coupon can never take off more than the whole line total.
                if (p2 > struct.am * price)
                    p2 = struct.am * price;
                p1 += p2;
            }
        }
        price = struct.am * price;
        price -= p1;
        // A negative remainder counts as 0, so coupons can't make the product portion negative.
        count += price > 0 ? price : 0;

        count += count < 0 ? 0 : 0;

        // Garbs are added at full aprice after the coupon step, so coupons never reduce them.
        if (struct.garbs != null && struct.garbs.size() > 0) {
            for (ShoppingCartListGarbStruct garb : struct.garbs) {
                if (garb.select){
                    float p=Float.parseFloat(garb.aprice);
                    count+=garb.amEnd*p;
                }
            }
        }

        binding.countPrice.setPrice(count);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.couponLayout:
                    activity.showCouponCoverView(struct);
                    break;
                case R.id.expandBtn:
                    // Toggling only flips the struct flag; checkExpandFlag then updates the arrow
                    // and the child list.
                    struct.expand = !struct.expand;
                    checkExpandFlag();
                    break;
            }
        }
    };

    void checkExpandFlag() {
        if (struct.expand) {
            // Arrow rotation marks the state: -90 when expanded, 90 when collapsed.
            binding.expandArrows.setRotation(-90);
            binding.expandLayout.setVisibility(View.VISIBLE);
            getChildrenData();
        } else {
            binding.expandArrows.setRotation(90);
            binding.expandLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Null until the first successful detail response arrives; once filled, it is reused for later
     * expands of this bean.
     */
    private ArrayList<ShoppingCartListChildStruct> children;

    /**
     * Called only from checkExpandFlag, which runs only when struct.children is non-empty, so the
     * id list is never empty here.
     */
    void getChildrenData() {
        if (children == null) {
            HashMap<String, Object> map = new HashMap<>();
            StringBuffer ids = new StringBuffer();
            for (String id : struct.children) {
                ids.append(id);
                ids.append(",");
            }
            // Drops the trailing comma; e.g. ids a and b become "a,b".
            ids.deleteCharAt(ids.length() - 1);
            map.put("ids", ids.toString());
            // Asynchronous: a non-object response, success false or a parse error leaves children
            // null, so the next expand requests it again.
            GetData.getDataPost(false, U.SHOPPING_CART_LIST_CHILD_DETAIL, null, map, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse parse) {
                    if (parse.typeIsJsonObject()) {
                        try {
                            JSONObject jsonObject = (JSONObject) parse.getResponseObject();
                            ZZSSLog.e(jsonObject.toString());
                            boolean success = jsonObject.getBoolean("success");
                            if (success) {
                                JSONArray msg = jsonObject.getJSONArray("msg");
                                children = new ArrayList<>();
                                for (int i = 0; i < msg.length(); i++) {
                                    children.add(JCLoader.load(msg.getJSONObject(i), ShoppingCartListChildStruct.class));
                                }
                                // Views are added only after the cache is filled.
                                addChildrenView();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, null);
        } else {
            addChildrenView();
        }
    }

    void addChildrenView() {
        // Cleared first so repeated expands don't stack duplicate child rows.
        binding.expandLayout.removeAllViews();
        if (children != null && children.size() > 0) {
            for (ShoppingCartListChildStruct child : children) {
                ViewShoppingCartGoodNormalChildItemBinding childItemBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                        R.layout.view_shopping_cart_good_normal_child_item, binding.expandLayout, true);
                childItemBinding.pic.setUrl(child.thumb);
                // Each bundled child is shown with a fixed quantity of one.
                childItemBinding.amount.setText("x1");
                childItemBinding.name.setText(child.name);
                childItemBinding.price.setPrice(child.price);
            }
        }
    }
}
