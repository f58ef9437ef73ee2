/*
 * Binds one shopping-cart row: the main goods card, a sub-item list fetched on demand, rubbish
 * entries that can each be selected, and the selected garb entries. initFetLayout rebuilds every
 * view from struct on each bind. Clicks go through one shared listener, which asks the
 * ShoppingCartUtil singleton to change the cart on the server and changes struct only when the
 * call succeeds. ShoppingCartUtil then rechecks SKU stock and selection and redraws the list.
 * onViewDataBinding must run before any click, because it sets the bindings that the callbacks
 * write to.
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
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartFetItemBinding;
import com.fendafen.zzss480.databinding.ViewShoppingCartGoodNormalChildItemBinding;
import com.fendafen.zzss480.databinding.ViewShoppingCartGoodNormalItemBinding;
import com.fendafen.zzss480.databinding.ViewShoppingCartGoodSingleItemBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListChildStruct;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListGarbStruct;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlertSelect;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class ShoppingCartFetBean extends BaseRecyclerViewBean implements NetKey {
    private Context context;
    /**
     * Cart row data. The click handlers change it in place (am, valid, select, expand, garbs), so
     * the next bind shows the state the server confirmed.
     */
    private ShoppingCartListStruct struct;
    private ViewShoppingCartFetItemBinding binding;

    /**
     * Set on every bind by initFetLayout. The click listener and checkExpandFlag write through it,
     * so they need a bind to have happened first.
     */
    private ViewShoppingCartGoodNormalItemBinding goodItemBinding;
    /**
     * Cache of sub-item details. It stays null until the first successful fetch, which is why
     * getChildrenData tests for null rather than for an empty list.
     */
    private ArrayList<ShoppingCartListChildStruct> children;

    /**
     * Only stores the references; no view work happens until onViewDataBinding.
     */
    public ShoppingCartFetBean(Context context, ShoppingCartListStruct struct) {
        this.context = context;
        this.struct = struct;
    }

    /**
     * Returns the live struct field, so callers share the changes the click handlers make to it.
     */
    public ShoppingCartListStruct getStruct() {
        return struct;
    }

    @Override
    public int getViewType() {
        // The layout id serves as the view type, and onViewDataBinding then expects the binding
        // generated for this layout.
        return R.layout.view_shopping_cart_fet_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Any other binding type is ignored, leaving the earlier binding and the layout untouched.
        if (binding instanceof ViewShoppingCartFetItemBinding) {
            this.binding = (ViewShoppingCartFetItemBinding) binding;
            initFetLayout();
        }
    }

    /**
     * Rebuilds the whole row from struct. Containers that get child views (expandLayout,
     * rubbishLayout, garbLayout) are cleared before views are added again, so repeated binds do
     * not stack duplicates.
     */
    private void initFetLayout() {
        // An empty station name leaves the label blank instead of showing the fixed prefix on its
        // own.
        if ("".equals(struct.mname)) {
            binding.fetName.setText("");
        } else {
            binding.fetName.setText("取货体验站：" + struct.mname);
        }

        // Also kept in a field, so the click callbacks can update amount, error and coupon text
        // without a full rebind.
        ViewShoppingCartGoodNormalItemBinding goodItemBinding = binding.goodItem;
        this.goodItemBinding = goodItemBinding;

        // Both branches keep the error view visible. A valid item shows empty text and an invalid
        // one shows struct.msg.
        if (struct.valid) {
            goodItemBinding.error.setText("");
            goodItemBinding.error.setVisibility(VISIBLE);
        } else {
            goodItemBinding.error.setText(struct.msg);
            goodItemBinding.error.setVisibility(VISIBLE);
        }

        goodItemBinding.selectBtn.setSelect(struct.select);
        // The whole select area carries the toggle, not only the button; see the selectLayout case
        // of onClickListener.
        goodItemBinding.selectLayout.setOnClickListener(onClickListener);

        goodItemBinding.pic.setUrl(struct.thumb);
        goodItemBinding.name.setText(struct.name);
        goodItemBinding.remark.setText(struct.remark);
        goodItemBinding.price.setPriceWithoutRmb(struct.price);
        // The market price gets the yuan sign added by hand, while price goes through
        // setPriceWithoutRmb.
        goodItemBinding.market.setText("\u00A5" + Util.convertStr(struct.market));
        goodItemBinding.minus.setOnClickListener(onClickListener);
        goodItemBinding.amount.setText("" + struct.am);
        goodItemBinding.plus.setOnClickListener(onClickListener);

        // Only coupon-capable items get a click handler. For other items the layout is disabled
        // and a fixed notice is shown in the light text color.
        if (struct.coupon) {
            goodItemBinding.couponLayout.setEnabled(true);
            goodItemBinding.couponLayout.setOnClickListener(onClickListener);
            resetCouponLayout(struct, goodItemBinding);
        } else {
            goodItemBinding.couponLayout.setEnabled(false);
            goodItemBinding.coupon.setText("此商品不可用优惠券");
            goodItemBinding.coupon.setTextColor(context.getResources().getColor(R.color.theme_text_color_light));
        }

        /*
         * expand
         * */
        goodItemBinding.expandLayout.removeAllViews();
        // Sub-items exist here only as ids in struct.children. The count is shown at once, and
        // details load only when the row is expanded, through checkExpandFlag.
        if (null != struct.children && struct.children.size() > 0) {
            goodItemBinding.expandText.setText("共" + struct.children.size() + "件商品");
            goodItemBinding.expandBtn.setVisibility(VISIBLE);
            goodItemBinding.expandBtn.setOnClickListener(onClickListener);
            checkExpandFlag();
        } else {
            goodItemBinding.expandBtn.setVisibility(GONE);
            goodItemBinding.expandLayout.setVisibility(GONE);
        }

        // rubbishLayout is cleared only in this branch; in the other branch the whole
        // rubbishAllLayout is hidden instead.
        if (null != struct.rubbishes && struct.rubbishes.size() != 0) {
            binding.rubbishLayout.removeAllViews();
            binding.rubbishAllLayout.setVisibility(VISIBLE);

            for (ShoppingCartListStruct.Rubbish rubbish : struct.rubbishes) {
                // Inflated without a parent and added at the end of the loop body, so there is one
                // view per entry.
                ViewShoppingCartGoodSingleItemBinding rubbishBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.view_shopping_cart_good_single_item, null, false);

                // The empty label text is set on every entry but shown only when stock has run
                // out.
                rubbishBinding.empty.setText("已赠完");

                rubbishBinding.pic.setUrl(rubbish.thumb);
                rubbishBinding.name.setText(rubbish.name);
                rubbishBinding.price.setPrice(0.0F);
                rubbishBinding.market.setText("\u00A5" + Util.convertStr(rubbish.price));
                // The quantity scales with the row quantity: a per-unit am of 2 with struct.am of
                // 3 shows x6.
                rubbishBinding.am.setText("x" + rubbish.am * struct.am);

                // Remaining stock below zero is clamped to 0 in the model itself. Such an entry is
                // disabled, shows the empty label and loses its click handler.
                if (rubbish.amEnd <= 0) {
                    rubbish.amEnd = 0;
                    rubbishBinding.selectBtn.setEnabled(false);
                    rubbishBinding.empty.setVisibility(VISIBLE);
                    rubbishBinding.mark.setVisibility(GONE);
                    rubbishBinding.selectLayout.setOnClickListener(null);

                } else {
                    rubbishBinding.selectBtn.setEnabled(true);
                    rubbishBinding.selectBtn.setSelect(rubbish.select);
                    rubbishBinding.empty.setVisibility(GONE);

                    // Partial stock shows a warning with the remaining count: if x6 is needed and
                    // amEnd is 4, the mark shows 4.
                    if (rubbish.amEnd < rubbish.am * struct.am) {
                        rubbishBinding.mark.setText("当前库存仅剩" + rubbish.amEnd + "件");
                        rubbishBinding.mark.setVisibility(VISIBLE);
                    } else {
                        rubbishBinding.mark.setVisibility(GONE);
                    }

                    rubbishBinding.selectLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Selecting is refused when the SKU's total stock (key sid_mid) minus
                            // what other rows already take, from getStockWithOutThisRubbish,
                            // leaves nothing. For example, stock 5 with 5 used elsewhere gives 0
                            // and a toast. Deselecting is never blocked.
                            if (!rubbish.select && ShoppingCartUtil.getInstance().allSKUStock.get(rubbish.sid + "_"
                                    + struct.mid) - ShoppingCartUtil.getInstance().
                                    getStockWithOutThisRubbish(struct.id, rubbish.sid, struct.mid) <= 0) {
                                Util.showToast(context, "库存不足");
                                return;
                            }
                            rubbish.select = !rubbish.select;
                            // Selecting a rubbish entry also selects its parent row; deselecting
                            // leaves the row selection as it is.
                            if (rubbish.select) {
                                struct.select = true;
                            }
                            // Same order as the other handlers: recheck stock, recheck selection,
                            // then redraw the whole list.
                            ShoppingCartUtil.getInstance().checkAllSKUStock();
                            ShoppingCartUtil.getInstance().checkAllSelect();
                            baseRecyclerView.notifyDataSetChanged();
                        }
                    });
                }

                binding.rubbishLayout.addView(rubbishBinding.getRoot());
            }

        } else {
            binding.rubbishAllLayout.setVisibility(GONE);
        }

        // Without garb support the section is hidden. With it, the title always opens the garb
        // screen, and only garbs already selected are listed.
        if (struct.garbSupport) {
            binding.garbAllLayout.setVisibility(VISIBLE);
            binding.garbTitleLayout.setOnClickListener(onClickListener);
            binding.garbLayout.removeAllViews();
            // 如果包含已选的换购商品，则 show 出来，布局和 rubbish 相同
            if (null != struct.garbs && struct.garbs.size() > 0) {
                boolean has = false;

                // Unselected garbs are skipped and do not count toward has.
                for (ShoppingCartListGarbStruct garb : struct.garbs) {
                    if (garb.select) {
                        ViewShoppingCartGoodSingleItemBinding rubbishBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                                R.layout.view_shopping_cart_good_single_item, null, false);

                        rubbishBinding.empty.setText("已售完");

                        rubbishBinding.pic.setUrl(garb.thumb);
                        rubbishBinding.name.setText(garb.name);
                        rubbishBinding.price.setPrice(garb.aprice);
                        // The quantity shown is amEnd, the amount actually available, rather than
                        // the requested am.
                        rubbishBinding.am.setText("x" + garb.amEnd);
                        rubbishBinding.market.setText("\u00A5" + Util.convertStr(garb.price));

                        // 换购商品不显示选择按钮
                        rubbishBinding.selectBtn.setVisibility(View.INVISIBLE);

                        // Garb entries get no click handler in either branch; only the empty label
                        // and stock mark change.
                        if (garb.amEnd <= 0) {
                            rubbishBinding.empty.setVisibility(VISIBLE);
                            rubbishBinding.mark.setVisibility(GONE);
                        } else {
                            rubbishBinding.empty.setVisibility(GONE);

                            // The mark appears when fewer are available than requested, for
                            // example am 3 with amEnd 1.
                            if (garb.amEnd < garb.am) {
                                rubbishBinding.mark.setText("当前库存仅剩" + garb.amEnd + "件");
                                rubbishBinding.mark.setVisibility(VISIBLE);
                            } else {
                                rubbishBinding.mark.setVisibility(GONE);
                            }
                        }

                        binding.garbLayout.addView(rubbishBinding.getRoot());
                        has = true;
                    }
                }
                // The title text depends on whether any selected garb was rendered. An empty or
                // all-unselected list gives the same result as having no list.
                if (has) {
                    binding.garbLayout.setVisibility(VISIBLE);
                    binding.garbTitle.setText("重新换购");
                } else {
                    binding.garbLayout.setVisibility(GONE);
                    binding.garbTitle.setText("去换购");
                }
            } else {
                binding.garbLayout.setVisibility(GONE);
                binding.garbTitle.setText("去换购");
            }
        } else {
            // Clearing the listener keeps a row without garb support from opening the garb screen
            // through the shared listener.
            binding.garbAllLayout.setVisibility(GONE);
            binding.garbTitleLayout.setOnClickListener(null);
        }
    }

    /**
     * Shows either how many coupons are already applied to this row, from listCouponItems keyed by
     * struct.id, or how many could apply, from getCanUseCouponPlus. The outer struct.coupon check
     * makes the calls from the click callbacks do nothing for items without coupons.
     */
    private void resetCouponLayout(ShoppingCartListStruct struct, ViewShoppingCartGoodNormalItemBinding goodItemBinding) {
        if (struct.coupon) {
            List coupons = ShoppingCartUtil.getInstance().listCouponItems.get(struct.id);
            if (null != coupons && coupons.size() > 0) {
                goodItemBinding.coupon.setText("已使用" + coupons.size() + "张优惠券");
            } else {
                int count = ShoppingCartUtil.getInstance().getCanUseCouponPlus(struct).size();

                if (count == 0) {
                    goodItemBinding.coupon.setText("无可用优惠券");
                } else {
                    // With count 3, str1 has length 2, so characters 0 to 2 get the main theme
                    // color and the rest of str2 gets the title color.
                    String str1 = count + "张";
                    String str2 = str1 + "优惠券可用";
                    SpannableString spannableString = new SpannableString(str2);
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color_main)), 0, str1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_text_title_3)), str1.length(), str2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    goodItemBinding.coupon.setText(spannableString, TextView.BufferType.SPANNABLE);
                }
            }
        }
    }

    /**
     * One listener handles every clickable view in the row, chosen by view id. Cases that change
     * the server update struct only in the success branch of their callback, so a failed request
     * changes nothing but shows a toast.
     */
    OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.couponLayout:
                    ShoppingCartUtil.getInstance().clickCouponLayout(struct);
                    break;

                case R.id.minus:
                    S.record.rec101("14150");
                    // At quantity 1, minus removes the row instead of going to 0.
                    if (struct.am <= 1) {
                        // A stored setting written by the dialog's checkbox; once it equals hide,
                        // removal happens without asking for confirmation.
                        if ("hide".equals(G.getS("TIPS_shoppingCartAlertNeedHide"))) {
                            ShoppingCartUtil.getInstance().remove(struct.id, new ShoppingCartUtil.ShoppingCartCallBack() {
                                @Override
                                public void callBack(JSONObject jsonObject) {
                                    try {
                                        if (!jsonObject.getBoolean("success")) {
                                            Util.showToast(context, jsonObject.getString("msg"));
                                        } else {
                                            if (null != baseRecyclerView) {
                                                // The null check covers a bean that is not attached
                                                // to a list. The global rechecks then go through
                                                // ShoppingCartUtil's own baseRecyclerView.
                                                baseRecyclerView.removeBean(ShoppingCartFetBean.this, true);
                                            }

                                            ShoppingCartUtil.getInstance().checkAllSKUStock();
                                            ShoppingCartUtil.getInstance().checkAllSelect();
                                            ShoppingCartUtil.getInstance().baseRecyclerView.notifyDataSetChanged();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            // Confirm dialog. The first listener confirms and, if the checkbox is
                            // ticked, saves the skip setting before removing; the second listener
                            // cancels and does nothing.
                            new ZZSSAlertSelect(context, "确定将此物品从购物车删除？", "确认", "取消",
                                    new ZZSSAlertSelect.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlertSelect dialog) {
                                            if (dialog.selectBtn.getIsSelect()) {
                                                G.setS("TIPS_shoppingCartAlertNeedHide", "hide");
                                            }
                                            ShoppingCartUtil.getInstance().remove(struct.id, new ShoppingCartUtil.ShoppingCartCallBack() {
                                                @Override
                                                public void callBack(JSONObject jsonObject) {
                                                    try {
                                                        if (!jsonObject.getBoolean("success")) {
                                                            Util.showToast(context, jsonObject.getString("msg"));
                                                        } else {
                                                            if (null != baseRecyclerView) {
                                                                baseRecyclerView.removeBean(ShoppingCartFetBean.this, true);
                                                            }

                                                            ShoppingCartUtil.getInstance().checkAllSKUStock();
                                                            ShoppingCartUtil.getInstance().checkAllSelect();
                                                            ShoppingCartUtil.getInstance().baseRecyclerView.notifyDataSetChanged();
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }
                                    }, new ZZSSAlertSelect.ButtListener() {
                                @Override
                                public void click(ZZSSAlertSelect dialog) {
                                }
                            }).show();
                        }
                    } else {
                        ShoppingCartUtil.getInstance().decrease(struct.id, new ShoppingCartUtil.ShoppingCartCallBack() {
                            @Override
                            public void callBack(JSONObject jsonObject) {
                                try {
                                    if (!jsonObject.getBoolean("success")) {
                                        Util.showToast(context, jsonObject.getString("msg"));
                                    } else {
                                        // The local decrement happens only after the server
                                        // agrees. The coupon status is saved before the coupon
                                        // text is recomputed for the new quantity.
                                        struct.am--;
                                        goodItemBinding.amount.setText("" + struct.am);
                                        ShoppingCartUtil.getInstance().saveCouponStatusWhenClickMinus(struct.id);
                                        resetCouponLayout(struct, goodItemBinding);
                                        // The response's valid flag replaces struct.valid, so
                                        // lowering the quantity can either clear or set the error
                                        // text.
                                        if (jsonObject.getBoolean("valid")) {
                                            struct.valid = true;
                                            goodItemBinding.error.setText("");
                                            goodItemBinding.error.setVisibility(VISIBLE);
                                        } else {
                                            struct.valid = false;
                                            goodItemBinding.error.setText(jsonObject.getString("msg"));
                                            goodItemBinding.error.setVisibility(VISIBLE);
                                        }
                                        // Selected garbs are dropped on any decrease, so the
                                        // rebind then shows the garb title without selections.
                                        if (null != struct.garbs) {
                                            struct.garbs.clear();
                                        }

                                        ShoppingCartUtil.getInstance().checkAllSKUStock();
                                        ShoppingCartUtil.getInstance().checkAllSelect();
                                        ShoppingCartUtil.getInstance().baseRecyclerView.notifyDataSetChanged();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    break;
                case R.id.plus:
                    S.record.rec101("14149");
                    ShoppingCartUtil.getInstance().increase(struct.id, new ShoppingCartUtil.ShoppingCartCallBack() {
                        @Override
                        public void callBack(JSONObject jsonObject) {
                            try {
                                if (!jsonObject.getBoolean("success")) {
                                    Util.showToast(context, jsonObject.getString("msg"));
                                } else {
                                    // An accepted increase marks the row valid, so any error text
                                    // is cleared.
                                    struct.valid = true;
                                    goodItemBinding.error.setText("");
                                    goodItemBinding.error.setVisibility(VISIBLE);
                                    struct.am++;
                                    goodItemBinding.amount.setText("" + struct.am);
                                    resetCouponLayout(struct, goodItemBinding);

                                    ShoppingCartUtil.getInstance().checkAllSKUStock();
                                    ShoppingCartUtil.getInstance().checkAllSelect();
                                    ShoppingCartUtil.getInstance().baseRecyclerView.notifyDataSetChanged();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
                case R.id.garbTitleLayout: {
                    // The garb screen receives the row id, struct.aid under the key sid, the
                    // station id and the current quantity. The cast requires context to be an
                    // Activity.
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("id", struct.id);
                    jumpPara.put("sid", struct.aid);
                    jumpPara.put("mid", struct.mid);
                    jumpPara.put("count", struct.am);
                    JumpActivity.jump((Activity) context, "com.fendafen.intent.action.SHOPPINGCARTGARBZZSS", jumpPara);
                }
                break;
                case R.id.expandBtn:
                    // The expansion state lives in struct, so it survives rebinds of this row.
                    struct.expand = !struct.expand;
                    checkExpandFlag();
                    break;
                case R.id.selectLayout:
                    S.record.rec101("14151");
                    // The row selection is copied to every rubbish entry, selecting or deselecting
                    // all of them before stock and selection are rechecked.
                    struct.select = !struct.select;
                    if (null != struct.rubbishes && struct.rubbishes.size() > 0) {
                        for (ShoppingCartListStruct.Rubbish rubbish : struct.rubbishes) {
                            rubbish.select = struct.select;
                        }
                    }
                    ShoppingCartUtil.getInstance().checkAllSKUStock();
                    ShoppingCartUtil.getInstance().checkAllSelect();
                    ShoppingCartUtil.getInstance().baseRecyclerView.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Applies struct.expand to the arrow and the child container. The arrow turns to -90 when open
     * and 90 when closed, and expanding fetches the child details or reuses the cached ones.
     */
    void checkExpandFlag() {
        if (struct.expand) {
            goodItemBinding.expandArrows.setRotation(-90);
            goodItemBinding.expandLayout.setVisibility(VISIBLE);
            getChildrenData();
        } else {
            goodItemBinding.expandArrows.setRotation(90);
            goodItemBinding.expandLayout.setVisibility(GONE);
        }
    }

    /**
     * Fetches details once per bean, and later expansions reuse the cache. A failed or
     * unsuccessful response leaves children null, so the next expansion tries again.
     */
    void getChildrenData() {
        // 只取一次子节点数据
        if (null == children) {
            HashMap<String, Object> params = new HashMap<>();
            StringBuffer stringBuffer = new StringBuffer();
            // Ids are joined with commas: children a and b build a,b, with a trailing comma that
            // the next step removes. That removal needs at least one id to have been appended.
            for (String child : struct.children) {
                stringBuffer.append(child).append(",");
            }
            // 去掉最后一个逗号
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            params.put("ids", stringBuffer.toString());
            GetData.getDataPost(false, U.SHOPPING_CART_LIST_CHILD_DETAIL, null, params,
                    new GetData.ResponseListener() {
                        @Override
                        public void onResponse(ResponseParse parse) {
                            // Responses that are not a JSON object are ignored without any
                            // message.
                            if (parse.typeIsJsonObject()) {
                                try {
                                    JSONObject jsonObject = (JSONObject) parse.getResponseObject();
                                    boolean success = jsonObject.getBoolean("success");
                                    if (success) {
                                        // On success msg holds an array of child detail objects,
                                        // each mapped through JCLoader to
                                        // ShoppingCartListChildStruct.
                                        JSONArray msg = jsonObject.getJSONArray("msg");
                                        children = new ArrayList<>();
                                        int i;
                                        for (i = 0; i < msg.length(); i++) {
                                            children.add(JCLoader.load(msg.getJSONObject(i), ShoppingCartListChildStruct.class));
                                        }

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

    /**
     * Clears and refills expandLayout from children. Because the inflate call attaches to the
     * parent, the inflater adds each child view itself and no addView call follows. Each child
     * line shows a fixed quantity of x1.
     */
    void addChildrenView() {
        goodItemBinding.expandLayout.removeAllViews();
        if (null != children && children.size() > 0) {
            for (ShoppingCartListChildStruct child : children) {
                ViewShoppingCartGoodNormalChildItemBinding childItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.view_shopping_cart_good_normal_child_item, goodItemBinding.expandLayout, true);

                childItemBinding.pic.setUrl(child.thumb);
                childItemBinding.amount.setText("x1");
                childItemBinding.name.setText(child.name);
                childItemBinding.price.setPrice(child.price);
            }
        }
    }

}
