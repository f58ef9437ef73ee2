/*
 * Shows one cart line inside a group's nested list and handles its taps: select toggle, opening
 * the detail page, plus, minus and long-press removal. Its look depends on the struct's valid,
 * stock and isDialogRefresh flags. Selection changes go first to the parent ShoppingCartBoxBean
 * and then to the ShoppingCartUtil singleton. Quantity changes go through ShoppingCartUtil's
 * increase, decrease and remove calls. Each callback checks the response's success flag and shows
 * msg on failure. On success it updates the local state and asks ShoppingCartUtil to reload the
 * cart list.
 */
package com.fendafen.zzss480.view.view_lists.page3.shopping_cart;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartGoodNormalItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertSelect;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import toast.Toast2;
import v1.ClickTracker;

public class ShoppingCartBoxChildItemBean extends BaseRecyclerViewBean implements NetKey, GlobalConstants {

    private final ZZSSMain zzssMain;
    /**
     * Index of this row at construction. The divider under the row is hidden only when it equals
     * structs.size() - 1, so with 3 structs, position 2 has no line.
     */
    private final int position;
    private final List<ShoppingCartListStruct> structs;
    private ShoppingCartListStruct struct;
    /**
     * Only ever set to true in this class, so every bind with the matching binding type reruns
     * initBoxLayout.
     */
    private boolean needRefresh = true;
    private ViewShoppingCartGoodNormalItemBinding binding;
    private final ShoppingCartBoxBean parentBean;

    ShoppingCartBoxChildItemBean(ZZSSMain zzssMain, ShoppingCartBoxBean parentBean,
                                 List<ShoppingCartListStruct> structs,ShoppingCartListStruct struct
                                 ,int position){
        this.zzssMain = zzssMain;
        this.parentBean = parentBean;
        this.structs = structs;
        this.struct = struct;
        this.position = position;
    }

    private void initBoxLayout() {
        // There are three display cases. Valid rows show no stock marks and are selectable.
        // Invalid rows with stock above 0 show a remaining-stock label and stay selectable.
        // Invalid rows with stock 0 show the no-stock images, and their select button is disabled
        // only when isDialogRefresh is false.
        if (struct.valid){
            binding.tvRemainStock.setVisibility(View.GONE);
            binding.ivNoStock.setVisibility(View.GONE);
            binding.ivNoStockFront.setVisibility(View.GONE);
            if (struct.isDialogRefresh){
                binding.amount.setTextColor(ContextCompat.getColor(zzssMain,R.color.color_4a90e2));
            }else {
                binding.amount.setTextColor(ContextCompat.getColor(zzssMain,R.color.theme_text_color_dark));
            }
            binding.selectBtn.setEnabled(true);
            binding.selectBtn.setSelect(struct.select);
        }else {
            if (struct.stock > 0){
                binding.tvRemainStock.setVisibility(View.VISIBLE);
                // With stock 3 the label reads 仅剩3件.
                String stockStr = "仅剩" + struct.stock + "件";
                binding.tvRemainStock.setText(stockStr);
                binding.ivNoStock.setVisibility(View.GONE);
                binding.ivNoStockFront.setVisibility(View.GONE);
                binding.amount.setTextColor(ContextCompat.getColor(zzssMain,R.color.theme_text_color_dark));
                binding.selectBtn.setEnabled(true);
                binding.selectBtn.setSelect(struct.select);
            }else {
                binding.tvRemainStock.setVisibility(View.GONE);
                binding.iv123Stock.setVisibility(View.GONE);
                binding.ivNoStock.setVisibility(View.VISIBLE);
                binding.ivNoStockFront.setVisibility(View.VISIBLE);
                if (struct.isDialogRefresh){
                    binding.amount.setTextColor(ContextCompat.getColor(zzssMain,R.color.color_4a90e2));
                }else {
                    binding.selectBtn.setEnabled(false);
                    binding.iv123Stock.setVisibility(View.GONE);
                    binding.ivNoStock.setVisibility(View.VISIBLE);
                    binding.ivNoStockFront.setVisibility(View.VISIBLE);
                    binding.amount.setTextColor(ContextCompat.getColor(zzssMain,R.color.theme_text_color_dark));
                }
            }
        }

        GlideUtils.loadRoundImage(zzssMain,struct.thumb,binding.pic,0,8);
        binding.name.setText(struct.name);
        PriceShowUtil.showNormalGoodsPrice(struct.price,struct.market,true,
                binding.price,binding.market);
        // Building a String first means the count reaches setText as text, not as an int that
        // TextView would treat as a resource id.
        String am = "" + struct.am;
        binding.amount.setText(am);
        if (position == structs.size() - 1){
            binding.line.setVisibility(View.GONE);
        }else {
            binding.line.setVisibility(View.VISIBLE);
        }
        // Returning true consumes the long press, so the row's click listener does not also open
        // the detail page.
        binding.llGoodsCartOfBox.setOnLongClickListener(v -> {
            S.record.rec101("19052105");
            deleteItemByLongClick();
            return true;
        });

        // One listener serves the row, the select area and both quantity buttons, and it
        // dispatches on view id.
        binding.llGoodsCartOfBox.setOnClickListener(onClickListener);
        binding.selectLayout.setOnClickListener(onClickListener);
        binding.minus.setOnClickListener(onClickListener);
        binding.plus.setOnClickListener(onClickListener);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            switch (v.getId()){
                //单项选择（赋值状态）
                case R.id.selectLayout:
                    S.record.rec101("14151","",struct.id);
                    // Only valid structs toggle. The flag is flipped first so that
                    // parentBean.updateSelectBtn reads the new value, and then the parent's list
                    // is synced. changeSelectedGoods is reported only when selecting, never when
                    // deselecting, while checkAllSelect runs in both cases.
                    if (struct.valid){
                        struct.select = !struct.select;
                        binding.selectBtn.setSelect(struct.select);
                        parentBean.updateSelectBtn();
                        parentBean.updateParentCardStructList(struct);
                        if (struct.select) ShoppingCartUtil.getInstance().changeSelectedGoods("",struct.select);
                        ShoppingCartUtil.getInstance().checkAllSelect();
                    }
                    break;
                //商品详情
                case R.id.llGoodsCartOfBox:
                    JumpActivity.jumpToDetail(zzssMain,struct.ssid,"","3");
                    break;
                //增加按钮
                case R.id.plus:
                    S.record.rec101("14149","",struct.aid,G.getId());
                    S.record.rec101("2022101206", "", struct.aid, G.getCityId());
                    addGoods();
                    break;
                //减少按钮
                case R.id.minus:
                    S.record.rec101("14150","",struct.id,G.getId());
                    deleteGoods();
                    break;
            }
        }
    };


    /**
     * 商品加个数
     */
    private void addGoods(){
        ShoppingCartUtil.getInstance().increase(struct.id, response -> {
            try {
                JSONObject jsonObject = response;
                boolean isSuccess = jsonObject.getBoolean("success");
                // On a false success flag, msg is shown and nothing local changes. A missing field
                // throws JSONException, which ends the callback with no update.
                if (!isSuccess) {
                    Toast2.show(jsonObject.getString("msg"));
                    return;
                }
                G.setS("latest_cart_number","");
                needRefresh = true;
                // A struct that was valid, in stock or dialog-refreshed is marked valid after a
                // successful increase. The count then rises by one locally before the reload, so
                // the number updates at once.
                if (struct.valid || struct.stock > 0 || struct.isDialogRefresh){
                    struct.valid = true;
                }
                struct.am += 1;
                String am = "" + struct.am;
                binding.amount.setText(am);
                ShoppingCartUtil.getInstance().countPrice();
                // The increase path recounts prices and reloads with
                // requestShoppingCartList(false), while the decrease and remove paths pass true.
                ShoppingCartUtil.getInstance().requestShoppingCartList(false);
                zzssMain.updateCartNumber();
            } catch (JSONException e) {
            }
        });
    }

    /**
     * 商品减个数
     */
    private void deleteGoods(){
        // A count of 1 or less is removed outright instead of decreased. For example, am 1 calls
        // deleteGoodsItem, while am 3 sends decrease and shows 2 on success.
        if (struct.am <= 1) {
            deleteGoodsItem();
        } else {
            ShoppingCartUtil.getInstance().decrease(struct.id, response -> {
                try {
                    JSONObject jsonObject = response;
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (!isSuccess) {
                        Util.showToast(zzssMain, jsonObject.getString("msg"));
                        return;
                    }
                    needRefresh = true;
                    struct.am -= 1;
                    String am = "" + struct.am;
                    binding.amount.setText(am);
                    G.setS("latest_cart_number","");
                    // After a decrease, the stock checks and a full notify run before the reload.
                    ShoppingCartUtil.getInstance().checkAllSKUStock();
                    ShoppingCartUtil.getInstance().notifyDataSetChanged();
                    ShoppingCartUtil.getInstance().requestShoppingCartList(true);
                    zzssMain.updateCartNumber();
                } catch (JSONException e) {
                }
            });
        }
    }

    /**
     * 删除商品列表单项
     */
    private void deleteGoodsItem(){
        ShoppingCartUtil.getInstance().remove(struct.id, response -> {
            try {
                JSONObject jsonObject = response;
                boolean isSuccess = jsonObject.getBoolean("success");
                if (!isSuccess) {
                    Util.showToast(zzssMain, jsonObject.getString("msg"));
                    return;
                }
                Util.showToast(zzssMain, "删除成功");
                G.setS("latest_cart_number","");
                // The parent's nested list exists only after the parent has been bound. Without
                // it, only the cart-wide checks, the reload and the cart number update run.
                if (parentBean.getBaseRecyclerView() != null){
                    // Passes this bean to notifyItemRemoved and then refreshes the whole nested
                    // list.
                    parentBean.getBaseRecyclerView().notifyItemRemoved(this);
                    parentBean.getBaseRecyclerView().notifyDataSetChanged();
                }
                ShoppingCartUtil.getInstance().checkAllSKUStock();
                ShoppingCartUtil.getInstance().checkAllSelect();
                ShoppingCartUtil.getInstance().requestShoppingCartList(true);
                zzssMain.updateCartNumber();
            } catch (JSONException e) {
            }
        });
    }

    private void deleteItemByLongClick() {
        // The removal runs only from the confirm callback. The cancel callback is empty, so
        // choosing it leaves the cart untouched.
        ZZSSAlertSelect dialog = new ZZSSAlertSelect(zzssMain, "确定将[" + struct.name + "]从购物车删除吗？", "确认",
                "取消", view -> {
            ShoppingCartUtil.getInstance().remove(struct.id, response -> {
                try {
                    JSONObject jsonObject = response;
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (!isSuccess) {
                        Util.showToast(zzssMain, jsonObject.getString("msg"));
                        return;
                    }
                    Util.showToast(zzssMain, "删除成功");
                    G.setS("latest_cart_number","");
                    needRefresh = true;
                    // Unlike deleteGoodsItem, this success path clears the row's select button and
                    // sets am to 0 locally before the reload. It does not call checkAllSKUStock,
                    // checkAllSelect or updateCartNumber.
                    binding.selectBtn.setSelect(false);
                    struct.am = 0;
                    if (parentBean.getBaseRecyclerView() != null){
                        parentBean.getBaseRecyclerView().notifyItemRemoved(this);
                        parentBean.getBaseRecyclerView().notifyDataSetChanged();
                    }
                    ShoppingCartUtil.getInstance().requestShoppingCartList(true);
                    ShoppingCartUtil.getInstance().notifyDataSetChanged();
                } catch (JSONException e) {
                }
            });
        }, view -> {

        });
        dialog.show();
        dialog.hideSelectLayout();
    }

    public ShoppingCartListStruct getStruct() {
        return struct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_good_normal_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (needRefresh && binding instanceof ViewShoppingCartGoodNormalItemBinding) {
            // Recorded through S.record, with this struct's id and ShoppingCartUtil.pageSource, on
            // every bind that rebuilds the row.
            S.record.rec101("202107150048", "", struct.id, ShoppingCartUtil.pageSource);
            this.binding = (ViewShoppingCartGoodNormalItemBinding) binding;
            initBoxLayout();
        }
    }
    /**
     * Replaces the struct this row reads. The new value is drawn on the next bind, and the
     * parent's updateListSelectedStatus sets select on it directly.
     */
    public void setStruct(ShoppingCartListStruct struct) {
        this.struct = struct;
    }
}
