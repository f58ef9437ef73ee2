/*
 * Represents one vending site, identified by the mid of its first struct, as a parent row holding
 * that site's cart items. Each bind rebuilds a nested recycler of ShoppingCartFetChildItemBean
 * rows, sets up the header and select-all button, then fetches the site's full-reduction rules
 * once and caches them. Selection flows both ways: select-all writes flags into structs, gifts and
 * child beans, while child rows push changes back through updateParentCardStructList and
 * updateSelectBtn. ShoppingCartUtil is told after selection and reduction changes. Header taps
 * check site status before jumping.
 */
package com.fendafen.zzss480.view.view_lists.page3.shopping_cart;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartFetParentItemBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.request.GetGoods;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventDoUpdateSrpListData;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.page_util.UIDataUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.recyclerview.itemdecoration.CustomItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ShoppingCartFetParentBean extends BaseRecyclerViewBean implements NetKey, GlobalConstants {
    private ViewShoppingCartFetParentItemBinding binding;

    private final ZZSSMain zzssMain;


    /**
     * Set true only by a successful rule callback; after that getFullReduceData reuses
     * hasFullReduce and fullRuleList without another request. A failed request leaves it false, so
     * the next bind asks again.
     */
    private boolean isGotFullReduceData = false;
    private boolean hasFullReduce = false;//有无满减活动
    /**
     * Replaced by whatever list the callback delivers, even when hasFullReduce comes out false.
     */
    private List<Goods.ReduceRule> fullRuleList = new ArrayList<>();
    /**
     * The site's cart items; initFetLayout reads the first entry for name, distance and mid, so it
     * needs at least one.
     */
    private List<ShoppingCartListStruct> structs;
    /**
     * Only the value 1 makes initFetLayout preselect items; any other value, including -1 after
     * resetFetIndex, leaves item flags untouched and the button unselected.
     */
    int fetIndex;

    public ShoppingCartFetParentBean(ZZSSMain zzssMain, int fetIndex, List<ShoppingCartListStruct> structs) {
        this.zzssMain = zzssMain;
        this.structs = structs;
        this.fetIndex = fetIndex;
    }

    /**
     * 检查售卖机状态，正常则跳转，否则提示
     */
    private void checkMachineStatus(final String mid) {
        GetQuna.getMachineInfo(mid, new GetQuna.GetMachineInfoCallback() {
            @Override
            public void getMachineInfo(Fet fet) {
                // Status 2 or 3 stops the jump with a toast. Any other status first posts
                // EventDoUpdateSrpListData with this mid, then opens ZZSSMain with the fragment
                // flag.
                if (fet.status == 2 || fet.status == 3) {
                    zzssMain.toast("当前站点已下线/维护中");
                } else {
                    RxBus.getInstance().post(new EventDoUpdateSrpListData(mid));
                    JumpActivity.jumpToZZSSMain(zzssMain, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                }
            }

            @Override
            public void onFailed(String msg) {
                // Shows the failure message as given and does not jump.
                zzssMain.toast(msg);
            }
        }, true);
    }

    /**
     * 获取当前子宫的满减规则
     */
    private void getFullReduceData(final String mid) {
        // Cached path: redraws from stored rules without a request.
        if (isGotFullReduceData) {
            showFullReduceData();
            return;
        }
        GetGoods.getFullReduceRule(mid, new GetGoods.IFullReduceCallback() {
            // Failure changes no state, so the hint keeps its previous visibility and the next
            // bind retries.
            @Override
            public void fail(String msg) {

            }

            @Override
            public void callback(boolean isHasFullRule, List<Goods.ReduceRule> list) {
                isGotFullReduceData = true;
                // Each struct gets the same combined flag as hasFullReduce; for example,
                // isHasFullRule true with an empty list makes both false.
                for (ShoppingCartListStruct o : structs) {
                    o.isExistFetFullReduce = (isHasFullRule && Util.isListNonEmpty(list));
                }
                hasFullReduce = (isHasFullRule && Util.isListNonEmpty(list));
                fullRuleList = list;
                showFullReduceData();
            }
        });
    }

    private void initFetLayout() {
        // The first struct supplies the header's name, distance and mid.
        ShoppingCartListStruct struct = structs.get(0);

        // With fetIndex 1, the button ends up selected exactly when some item is valid or has
        // stock > 0. Passing true also redraws the reduction hint, which stays hidden until rules
        // are known.
        if (fetIndex == 1) {
            //可选购里有列表不为空才全选
            if (isCanSelectAllGoods()) {
                setSelectBtnStatus(true, true);
            } else {
                setSelectBtnStatus(isHasCanSelectList(), true);
            }
        } else {
            setSelectBtnStatus(false, true);
        }

        // Up to 14 characters are shown, or 12 when the device's smallest width is under 370dp; a
        // 15-character name on a 360dp device shows its first 12 characters plus "...".
        int length = 14,//站点名最多显示的字数
                smallestScreenWidthDp = zzssMain.getResources().getConfiguration().smallestScreenWidthDp;//最小屏幕宽度dp值
        if (smallestScreenWidthDp < 370) {
            length = 12;
        }
        String name = struct.mname.length() > length ? struct.mname.substring(0, length) + "..." : struct.mname;
        binding.tvFetName.setText(name);

        // An empty distance hides the label. Otherwise the string is parsed as a double and
        // formatted by Util.makeDistance after the "距离:" prefix.
        if (TextUtils.isEmpty(struct.distance)) {
            binding.tvFetDistance.setVisibility(View.GONE);
        } else {
            String distance = "距离:" + Util.makeDistance(Double.parseDouble(struct.distance));
            binding.tvFetDistance.setText(distance);
            binding.tvFetDistance.setVisibility(View.VISIBLE);
        }
        //点击前往售卖机页
        binding.tvFetName.setOnClickListener(view -> {
            ClickTracker.trackClick(view);
            checkMachineStatus(struct.mid);
        });
        binding.tvFetDistance.setOnClickListener(view -> {
            ClickTracker.trackClick(view);
            checkMachineStatus(struct.mid);
        });
        binding.tvJt.setOnClickListener(view -> {
            ClickTracker.trackClick(view);
            checkMachineStatus(struct.mid);
        });
        binding.llGoSelectGoods.setOnClickListener(view -> {
            ClickTracker.trackClick(view);
            // A JSONException from put is swallowed, so the event is still logged with whatever
            // fields were added.
            JSONObject object = new JSONObject();
            try {
                object.put("mid", getMid());
                object.put("quna_code", "2023010603");
            } catch (JSONException ignored) {
            }
            AppLogUtil.getInstance().onEventTotal(
                    "2023010603", getMid(), G.getId(), "click_cart_supply_btn", object);

            checkMachineStatus(struct.mid);
        });
        binding.rlSelectAllGoods.setOnClickListener(view -> {
            ClickTracker.trackClick(view);
            selectFetGoods();
        });
        // Every bind resets the nested list, so a recycled view shows only this site's rows.
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(zzssMain));
        binding.baseRecyclerView.clearBeans();
        binding.baseRecyclerView.notifyDataSetChanged();

        // Views are reused, so the 12dp decoration is added only while none is present; adding it
        // on each bind would stack the spacing.
        if (binding.baseRecyclerView.getItemDecorationCount() == 0) {
            binding.baseRecyclerView.addItemDecoration(new CustomItemDecoration(
                    0, DimenUtil.Dp2Px(12.0F), 0, 0));
        }
        //默认子宫菜列表为全选状态
        if (fetIndex == 1) {
            // Marks each item selected if it is valid or in stock, and unselected otherwise,
            // matching the select-all button set above.
            for (int i = 0; i < this.structs.size(); i++) {
                this.structs.get(i).select = this.structs.get(i).valid || this.structs.get(i).stock > 0;
            }
        }
        for (int i = 0; i < this.structs.size(); i++) {
            binding.baseRecyclerView.addBean(new ShoppingCartFetChildItemBean(zzssMain, this, this.structs.get(i)));
        }
        binding.baseRecyclerView.notifyDataSetChanged();
        // Runs last, so the hint computed after the rules arrive sees the select flags just
        // written.
        getFullReduceData(struct.mid);
    }

    /**
     * Returns true at the first item that is valid or has stock > 0; an empty list gives false.
     */
    private boolean isCanSelectAllGoods() {
        if (Util.isListNonEmpty(structs)) {
            for (int j = 0; j < structs.size(); j++) {
                if (structs.get(j).valid) {
                    return true;
                } else if (!structs.get(j).valid && structs.get(j).stock > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 点击某个子宫菜全选
     */
    private void selectFetGoods() {
        // With no selectable item the tap does nothing.
        if (!isHasCanSelectList()) {
            return;
        }
        // Toggles from the button's current state. Only selecting calls changeSelectedGoods for
        // this mid; both directions end with checkAllSelect so the cart-wide state follows.
        boolean select = !binding.selectBtn.getIsSelect();
        updateListSelectedStatus(select);
        setSelectBtnStatus(select, true);
        //选中子宫下所有商品，则变更所有的选中商品为全选
        if (select) {
            ShoppingCartUtil.getInstance().changeSelectedGoods(getMid(), true);
        }
        ShoppingCartUtil.getInstance().checkAllSelect();
    }

    private void showFullReduceData() {
        // Before the first bind there is no view to update; the cached rules are shown on the next
        // bind.
        if (binding == null) {
            return;
        }
        // The hint appears only when rules exist and the selected eligible total is positive; it
        // then also asks ShoppingCartUtil to refresh the reduced price or coupon display.
        if (hasFullReduce) {
            float price = getCurFetTotalFullReduceActionGoodsPrice();
            if (price > 0) {
                binding.llReduceHelper.setVisibility(View.VISIBLE);
                UIDataUtil.showReduceHelper(binding.tvReduceContent, price, fullRuleList);
                ShoppingCartUtil.getInstance().showFullReducePriceOrCoupon();
            } else {
                binding.llReduceHelper.setVisibility(View.GONE);
            }
        } else {
            binding.llReduceHelper.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null until a binding has been received.
     */
    public BaseRecyclerView getBaseRecyclerView() {
        if (binding != null) {
            return binding.baseRecyclerView;
        }
        return null;
    }

    /**
     * Sums price × am over items that are eligible for full reduction, selected, and valid or in
     * stock, skipping non-positive products. For example, eligible selected items of 5.5 × 2 and 3
     * × 1 give 14.0, and an unselected third item adds nothing.
     */
    public float getCurFetTotalFullReduceActionGoodsPrice() {
        float price = 0;
        if (Util.isListNonEmpty(structs)) {
            for (ShoppingCartListStruct struct : structs) {
                //循环可用商品
                if (struct.fullReduction && struct.select && (struct.valid || struct.stock > 0)) {
                    float p = (struct.price) * struct.am;
                    if (p > 0) {
                        price += p;
                    }
                }
            }
        }
        return price;
    }

    public List<Goods.ReduceRule> getFullRuleList() {
        return fullRuleList;
    }

    /**
     * Any exception, such as an empty list, yields "".
     */
    public String getMid() {
        try {
            return structs.get(0).mid;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads the button's state rather than the item flags; false before binding.
     */
    public boolean getSelected() {
        if (binding != null) {
            return binding.selectBtn.getSelect();
        }
        return false;
    }

    public List<ShoppingCartListStruct> getStructs() {
        return structs;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_fet_parent_item;
    }

    /**
     * Only hides the bar; hasFullReduce is kept, so a later showFullReduceData can show it again.
     */
    public void hideFullReduceBar() {
        if (null != binding) {
            binding.llReduceHelper.setVisibility(View.GONE);
        }
    }

    //判断是否有能被选择的商品列表，可选中就有，不可选中就没有
    public boolean isHasCanSelectList() {
        List<ShoppingCartListStruct> canSelectStructList = new ArrayList<>();
        //可选购
        if (Util.isListNonEmpty(structs)) {
            for (int j = 0; j < structs.size(); j++) {
                if (structs.get(j).valid) {
                    canSelectStructList.add(structs.get(j));
                } else if (structs.get(j).stock > 0) {
                    canSelectStructList.add(structs.get(j));
                }
            }
        }
        return Util.isListNonEmpty(canSelectStructList);
    }

    public boolean isHasFullReduce() {
        return hasFullReduce;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ViewShoppingCartFetParentItemBinding) {
            binding = (ViewShoppingCartFetParentItemBinding) viewDataBinding;
            initFetLayout();
        }
    }

    /**
     * After this, the next bind neither preselects items nor selects the button.
     */
    public void resetFetIndex() {
        this.fetIndex = -1;
    }

    /**
     * When fullReduce is true the hint is recomputed; updateSelectBtn passes false to skip that.
     */
    public void setSelectBtnStatus(boolean b, boolean fullReduce) {
        if (binding != null) {
            binding.selectBtn.setSelect(b);
        }
        if (fullReduce) {
            showFullReduceData();
        }
    }

    /**
     * Child rows already built keep their own structs until the next bind rebuilds them.
     */
    public void setStructs(List<ShoppingCartListStruct> structs) {
        this.structs = structs;
    }

    /**
     * Writes select to every item that is valid or has stock > 0 and to each of its gifts; other
     * items keep their flag. It reads the nested recycler, so it needs a binding.
     */
    public void updateListSelectedStatus(boolean select) {
        if (Util.isListNonEmpty(structs)) {
            for (ShoppingCartListStruct o : structs) {
                if (o.valid) {
                    o.select = select;
                    if (Util.isListNonEmpty(o.gifts)) {
                        for (int k = 0; k < o.gifts.size(); k++) {
                            o.gifts.get(k).select = select;
                        }
                    }
                }
                if (!o.valid && o.stock > 0) {
                    o.select = select;
                    if (Util.isListNonEmpty(o.gifts)) {
                        for (int k = 0; k < o.gifts.size(); k++) {
                            o.gifts.get(k).select = select;
                        }
                    }
                }
            }
        }

        // Each child bean is cast to ShoppingCartFetChildItemBean; its struct gets the same rule
        // and is stored back through setStruct.
        List<BaseRecyclerViewBean> childBeans = binding.baseRecyclerView.getBeans();
        if (Util.isListNonEmpty(childBeans)) {
            for (BaseRecyclerViewBean o : childBeans) {
                ShoppingCartListStruct struct = ((ShoppingCartFetChildItemBean) o).getStruct();
                if (struct.valid) {
                    struct.select = select;
                    if (Util.isListNonEmpty(struct.gifts)) {
                        for (int k = 0; k < struct.gifts.size(); k++) {
                            struct.gifts.get(k).select = select;
                        }
                    }
                }
                if (!struct.valid && struct.stock > 0) {
                    struct.select = select;
                    if (Util.isListNonEmpty(struct.gifts)) {
                        for (int k = 0; k < struct.gifts.size(); k++) {
                            struct.gifts.get(k).select = select;
                        }
                    }
                }
                ((ShoppingCartFetChildItemBean) o).setStruct(struct);
            }
        }
        for (int i = 0; i < structs.size(); i++) {
            if (!structs.get(i).valid && structs.get(i).stock <= 0) {
                continue;
            }
            structs.get(i).select = select;
            if (Util.isListNonEmpty(structs.get(i).gifts)) {
                for (int k = 0; k < structs.get(i).gifts.size(); k++) {
                    structs.get(i).gifts.get(k).select = select;
                }
            }
        }
        if (binding.baseRecyclerView.getBeans().size() > 0) {
            for (int i = 0; i < binding.baseRecyclerView.getBeans().size(); i++) {
                if (binding.baseRecyclerView.getBeans().get(i) instanceof ShoppingCartFetChildItemBean) {
                    ShoppingCartFetChildItemBean itemBean = (ShoppingCartFetChildItemBean) binding.baseRecyclerView.getBeans().get(i);
                    if (!itemBean.getStruct().valid && itemBean.getStruct().stock <= 0) {
                        continue;
                    }
                    itemBean.getStruct().select = select;
                    if (Util.isListNonEmpty(itemBean.getStruct().gifts)) {
                        for (int k = 0; k < itemBean.getStruct().gifts.size(); k++) {
                            itemBean.getStruct().gifts.get(k).select = select;
                        }
                    }
                }
            }
        }
        // Redraws the child rows so their checkboxes reflect the new flags.
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * Finds the item whose id matches the child's. It first forces the child's gifts to the
     * child's select flag, then copies select, gifts and am across. The hint is redrawn because
     * the eligible total may change; for example, a child with am 3 selected raises its
     * contribution to 3 × price.
     */
    void updateParentCardStructList(ShoppingCartListStruct childStruct) {
        if (Util.isListNonEmpty(structs)) {
            for (int i = 0; i < structs.size(); i++) {
                if (childStruct.id.equals(structs.get(i).id)) {
                    structs.get(i).select = childStruct.select;
                    if (null != childStruct.gifts && childStruct.gifts.size() > 0) {
                        for (int j = 0; j < childStruct.gifts.size(); j++) {
                            childStruct.gifts.get(j).select = childStruct.select;
                        }
                    }
                    structs.get(i).gifts = childStruct.gifts;
                    structs.get(i).am = childStruct.am;
                }
            }
        }
        showFullReduceData();
    }

    /**
     * 根据列表内部子项来判断全选是否要选中
     */
    void updateSelectBtn() {
        // Starts true and drops to false at the first unselected child. Unselectable items that
        // stay unselected therefore keep the button off, and an empty list leaves it on.
        boolean select = true;
        for (BaseRecyclerViewBean bean : binding.baseRecyclerView.getBeans()) {
            ShoppingCartListStruct struct = ((ShoppingCartFetChildItemBean) bean).getStruct();
            if (!struct.select) {
                select = false;
                break;
            }
        }
        // Passes false so this check does not also recompute the reduction hint.
        setSelectBtnStatus(select, false);
    }
}
