/*
 * A cart list bean for one box: it shows the delivery address block and one row per
 * ShoppingCartListStruct whose am is above zero. Row buttons call the ShoppingCartUtil singleton
 * (increase, decrease, remove). Each success callback edits the shared struct and the row's views
 * in place, sets needRefresh so the next bind rebuilds from structs, and ends with countPrice.
 * When a removal leaves no row with a positive am, the bean removes itself from baseRecyclerView.
 * Address taps re-read G.getExpressAddress to choose which screen opens.
 */
package com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartBoxItemBinding;
import com.fendafen.zzss480.databinding.ViewShoppingCartGoodNormalItemBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlertSelect;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartBoxBean extends BaseRecyclerViewBean implements NetKey {
    /**
     * Used to inflate rows, show toasts and alerts, and, cast to Activity, for the address jumps,
     * so it must be an Activity when the address views are tapped.
     */
    private Context context;
    /**
     * The same list handed in by the caller and returned by getStructs; rows change am, select and
     * valid on its elements directly.
     */
    private List<ShoppingCartListStruct> structs;
    private ViewShoppingCartBoxItemBinding binding;
    /**
     * Starts true, so the first bind always builds the rows.
     */
    private boolean needRefresh = true;

    public ShoppingCartBoxBean(Context context, List<ShoppingCartListStruct> structs) {
        this.context = context;
        this.structs = structs;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_box_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Rows are rebuilt only when needRefresh is true or the binding differs from the stored
        // one, so a rebind of the same binding after scrolling keeps the existing child views.
        // Server callbacks set it back to true, so the next bind rebuilds
        // from the updated structs. A binding of any other type is ignored.
        if(!(binding instanceof ViewShoppingCartBoxItemBinding)) return;
        if(!needRefresh && binding == this.binding) return;
        needRefresh = false;
        // Assigned before initAddress and initBoxLayout because both read this.binding.
        this.binding = (ViewShoppingCartBoxItemBinding) binding;
        initAddress();
        initBoxLayout();
    }

    /**
     * Lets outside code force (true) or skip (false) the rebuild on the next bind of the same
     * binding.
     */
    public void setNeedRefresh(boolean needRefresh){
        this.needRefresh = needRefresh;
    }

    /**
     * Returns the list itself, not a copy, so the caller sees the in-place edits the rows make.
     */
    public List<ShoppingCartListStruct> getStructs(){
        return this.structs;
    }

    private void initBoxLayout(){
        // Starts from an empty container, so a rebuild never duplicates rows.
        binding.boxLayout.removeAllViews();
        for(int i = 0; i < structs.size(); i++){
            final ShoppingCartListStruct struct = structs.get(i);
            // Items with am at or below zero get no row; a removed item has am set to 0 and so
            // disappears on the next rebuild.
            if(struct.am <= 0) continue;
            // Inflated with no parent and not attached; the root is added to boxLayout at the end
            // of the loop, so rows appear in structs order.
            final ViewShoppingCartGoodNormalItemBinding goodItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.view_shopping_cart_good_normal_item, null, false);
            goodItemBinding.line.setVisibility(View.VISIBLE);
            // A valid item shows empty error text; an invalid one shows struct.msg.
            if(struct.valid) {
                goodItemBinding.error.setText("");
                goodItemBinding.error.setVisibility(View.VISIBLE);
            } else {
                goodItemBinding.error.setText(struct.msg);
                goodItemBinding.error.setVisibility(View.VISIBLE);
            }
            goodItemBinding.selectBtn.setSelect(struct.select);
            goodItemBinding.selectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is kept on the struct itself, so it survives rebuilds of the row.
                    struct.select = !struct.select;
                    goodItemBinding.selectBtn.setSelect(struct.select);
                    ShoppingCartUtil.getInstance().checkAllSelect();
                }
            });
            goodItemBinding.pic.setUrl(struct.thumb);
            goodItemBinding.name.setText(struct.name);
            goodItemBinding.remark.setText(struct.remark);
            goodItemBinding.price.setPriceWithoutRmb(struct.price);
            // The market price gets a ¥ prefix here, while the sale price goes through
            // setPriceWithoutRmb.
            goodItemBinding.market.setText("¥" + Util.convertStr(struct.market));
            goodItemBinding.minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At am 1, a minus tap removes the item instead of decreasing it; for example,
                    // am 3 becomes 2 through decrease, while am 1 goes to remove.
                    if(struct.am <= 1){
                        //是否选择“不再提醒”
                        if("hide".equals(G.getS("TIPS_shoppingCartAlertNeedHide"))){
                            // Reached only when the stored tip flag is "hide", which the alert's
                            // checkbox below writes; removal then runs without asking.
                            ShoppingCartUtil.getInstance().remove(struct.id, new ShoppingCartUtil.ShoppingCartCallBack() {
                                @Override
                                public void callBack(JSONObject result) {
                                    try {
                                        // A reply missing success, or msg on failure, throws
                                        // JSONException, which is printed and leaves the row as it
                                        // was.
                                        if (!result.getBoolean("success")) {
                                            Util.showToast(context, result.getString("msg"));
                                        } else {
                                            needRefresh = true;
                                            goodItemBinding.selectBtn.setSelect(false);
                                            // am is zeroed before getBoxSelectCount so the removed
                                            // item is not counted. Removing one of two items
                                            // leaves 1 and hides just this row; removing the last
                                            // item leaves 0 and removes the whole bean.
                                            struct.am = 0;
                                            if(getBoxSelectCount() > 0) {
                                                goodItemBinding.getRoot().setVisibility(View.GONE);
                                            } else {
                                                if(baseRecyclerView != null) baseRecyclerView.removeBean(ShoppingCartBoxBean.this, true);
                                            }
                                            // Totals are recomputed after each successful remove,
                                            // decrease or increase.
                                            ShoppingCartUtil.getInstance().countPrice();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }else {
                            //需要弹出提示框
                            new ZZSSAlertSelect(context, "确定将此物品从购物车删除？", "确认", "取消", new ZZSSAlertSelect.ButtListener() {
                                @Override
                                public void click(ZZSSAlertSelect alert) {
                                    //不再提示
                                    if(alert.selectBtn.getIsSelect()){
                                        // The choice is saved before the remove request, so it
                                        // persists even if the removal then fails.
                                        G.setS("TIPS_shoppingCartAlertNeedHide", "hide");
                                    }
                                    // The reply is handled exactly as in the no-alert path above.
                                    ShoppingCartUtil.getInstance().remove(struct.id, new ShoppingCartUtil.ShoppingCartCallBack() {
                                        @Override
                                        public void callBack(JSONObject result) {
                                            try {
                                                if(!result.getBoolean("success")){
                                                    Util.showToast(context, result.getString("msg"));
                                                }else {
                                                    needRefresh = true;
                                                    goodItemBinding.selectBtn.setSelect(false);
                                                    struct.am = 0;
                                                    if(getBoxSelectCount() > 0) {
                                                        goodItemBinding.getRoot().setVisibility(View.GONE);
                                                    } else {
                                                        if(baseRecyclerView != null) baseRecyclerView.removeBean(ShoppingCartBoxBean.this, true);
                                                    }
                                                    ShoppingCartUtil.getInstance().countPrice();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            }, new ZZSSAlertSelect.ButtListener() {
                                @Override
                                public void click(ZZSSAlertSelect alert) {

                                }
                            }).show();
                        }
                    } else {
                        ShoppingCartUtil.getInstance().decrease(struct.id, new ShoppingCartUtil.ShoppingCartCallBack() {
                            @Override
                            public void callBack(JSONObject result) {
                                try {
                                    if(!result.getBoolean("success")){
                                        Util.showToast(context, result.getString("msg"));
                                    }else {
                                        needRefresh = true;
                                        // The local count changes only after the server reports
                                        // success; a failed call leaves am and the shown amount
                                        // unchanged.
                                        struct.am--;
                                        goodItemBinding.amount.setText("" + struct.am);
                                        // Called before resetCouponLayout, which then re-reads
                                        // listCouponItems and the usable coupons for this item.
                                        ShoppingCartUtil.getInstance().saveCouponStatusWhenClickMinus(struct.id);
                                        resetCouponLayout(struct, goodItemBinding);
                                        // The reply's valid flag decides whether the row is marked
                                        // valid with no error text, or invalid with the reply's
                                        // msg.
                                        if(result.getBoolean("valid")){
                                            struct.valid = true;
                                            goodItemBinding.error.setText("");
                                            goodItemBinding.error.setVisibility(View.VISIBLE);
                                        }else {
                                            struct.valid = false;
                                            goodItemBinding.error.setText(result.getString("msg"));
                                            goodItemBinding.error.setVisibility(View.VISIBLE);
                                        }
                                        ShoppingCartUtil.getInstance().countPrice();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            });
            goodItemBinding.amount.setText("" + struct.am);
            goodItemBinding.plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShoppingCartUtil.getInstance().increase(struct.id, new ShoppingCartUtil.ShoppingCartCallBack() {
                        @Override
                        public void callBack(JSONObject result) {
                            try {
                                if(!result.getBoolean("success")) {
                                    Util.showToast(context, result.getString("msg"));
                                }else {
                                    needRefresh = true;
                                    // A successful increase always marks the item valid and clears
                                    // its error text, without reading a valid flag from the reply.
                                    struct.valid = true;
                                    goodItemBinding.error.setText("");
                                    goodItemBinding.error.setVisibility(View.VISIBLE);
                                    struct.am++;
                                    goodItemBinding.amount.setText("" + struct.am);
                                    //加减重置优惠券
                                    resetCouponLayout(struct, goodItemBinding);
                                    ShoppingCartUtil.getInstance().countPrice();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
            // Expand controls are hidden on every row.
            goodItemBinding.expandBtn.setVisibility(View.GONE);
            goodItemBinding.expandLayout.setVisibility(View.GONE);
            // Only coupon-enabled items get a clickable coupon area, which delegates to
            // clickCouponLayout with the struct; other items get a disabled area with fixed text
            // in the light colour.
            if(struct.coupon) {
                goodItemBinding.couponLayout.setEnabled(true);
                goodItemBinding.couponLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShoppingCartUtil.getInstance().clickCouponLayout(struct);
                    }
                });
                resetCouponLayout(struct, goodItemBinding);
            }else {
                goodItemBinding.couponLayout.setEnabled(false);
                goodItemBinding.coupon.setText("此商品不可用优惠券");
                goodItemBinding.coupon.setTextColor(context.getResources().getColor(R.color.theme_text_color_light));
            }

            binding.boxLayout.addView(goodItemBinding.getRoot());
        }
    }

    /**
     * Does nothing for items whose coupon is false, so their fixed text stays. Otherwise, applied
     * coupons in listCouponItems for struct.id take priority and the label gives their count; with
     * none applied, the label gives the count from getCanUseCouponPlus, or a none-available text
     * when that count is 0.
     */
    private void resetCouponLayout(ShoppingCartListStruct struct, ViewShoppingCartGoodNormalItemBinding binding){
        if(struct.coupon){
            List activeCoupons = ShoppingCartUtil.getInstance().listCouponItems.get(struct.id);
            if(activeCoupons != null && activeCoupons.size() > 0) {
                binding.coupon.setText("已使用" + activeCoupons.size() + "张优惠券");
            }else {
                int count = ShoppingCartUtil.getInstance().getCanUseCouponPlus(struct).size();
                if(count == 0) {
                    binding.coupon.setText("无可用优惠券");
                }else {
                    String c = count + "张";
                    String message = c + "优惠券可用";
                    SpannableString spannableString = new SpannableString(message);
                    // The count part is coloured with theme_color_main and the rest with
                    // theme_text_title_3. For example, count 2 gives c = "2张" (2 chars) and
                    // message "2张优惠券可用" (7 chars), so the spans cover [0,2) and [2,7).
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color_main)), 0, c.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_text_title_3)), c.length(), message.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.coupon.setText(spannableString, TextView.BufferType.SPANNABLE);
                }
            }
        }
    }

    /**
     * 统计当前分组中数量大于0的商品数
     * */
    private int getBoxSelectCount(){
        int count = 0;
        // Only am is read here; the select flag plays no part in this count.
        for(ShoppingCartListStruct struct : structs){
            if(struct.am > 0) count++;
        }
        return count;
    }

    private void initAddress(){
        // Both address views share one listener, which picks the screen at tap time.
        binding.addressLayout.setOnClickListener(onClickListener);
        binding.noAddressLayout.setOnClickListener(onClickListener);
        try {
            // Exactly one of the two layouts ends up visible. A null address, a missing usr,
            // mobile or addr key, or a NullPointerException all fall back to the no-address
            // layout, even if some fields were already filled.
            JSONObject address = G.getExpressAddress();
            //地址为空
            if(address == null) {
                binding.addressLayout.setVisibility(View.GONE);
                binding.noAddressLayout.setVisibility(View.VISIBLE);
            }else {
                binding.noAddressLayout.setVisibility(View.GONE);
                binding.usr.setText(address.getString("usr"));
                binding.mobile.setText(address.getString("mobile"));
                binding.address.setText(address.getString("addr"));
                binding.addressLayout.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            binding.addressLayout.setVisibility(View.GONE);
            binding.noAddressLayout.setVisibility(View.VISIBLE);
            e.printStackTrace();
        } catch (NullPointerException e) {
            binding.addressLayout.setVisibility(View.GONE);
            binding.noAddressLayout.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }

    /**
     * Shared by addressLayout and noAddressLayout. It records an event through S.record, then
     * re-reads the address, so the choice follows the stored address rather than which layout was
     * tapped.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            S.record.rec101("14152");
            JSONObject address = G.getExpressAddress();
            //地址为空
            if (address == null) {
                // With no address the add-address action opens; otherwise the address action
                // opens. Both pass the same isFrom value.
                JumpPara para = new JumpPara();
                para.put("isFrom", "com.fendafen.intent.action.QUNAREQUESTPAYEXPRESSZZSS");
                JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ADDADDRESSZZSS", para);
            } else {
                JumpPara para = new JumpPara();
                para.put("isFrom", "com.fendafen.intent.action.QUNAREQUESTPAYEXPRESSZZSS");
                JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ADDRESSZZSS", para);
            }
        }
    };
}
