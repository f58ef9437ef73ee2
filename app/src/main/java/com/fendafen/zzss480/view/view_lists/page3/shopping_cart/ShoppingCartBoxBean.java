/*
 * Renders one group of cart goods as a RecyclerView row that holds its own nested list, with one
 * ShoppingCartBoxChildItemBean per struct, plus a group select button. On the first bind, or on a
 * bind to a different view, it sets the initial selection from the cart-wide ShoppingCartUtil
 * singleton and then rebuilds the child rows. The children read the same structs list. After a
 * single toggle they call updateSelectBtn and updateParentCardStructList. A tap on the group row
 * pushes one state down to every struct and child, then reports to ShoppingCartUtil through
 * changeSelectedGoods and checkAllSelect.
 */
package com.fendafen.zzss480.view.view_lists.page3.shopping_cart;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartBoxItemBinding;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.recyclerview.itemdecoration.CustomItemDecoration;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

public class ShoppingCartBoxBean extends BaseRecyclerViewBean implements
        NetKey, GlobalConstants {

    private final ZZSSMain zzssMain;
    /**
     * Passed as-is to every child bean, which takes its own struct from it by index, so select
     * flags written here are on the same objects the children display.
     */
    private final List<ShoppingCartListStruct> structs;
    private boolean needRefresh = true;
    /**
     * Null until the first onViewDataBinding. Before then getBaseRecyclerView returns null and
     * getSelected returns false, while initBoxLayout and updateSelectBtn expect it to be set.
     */
    private ViewShoppingCartBoxItemBinding binding;
    private final boolean hasSrpGoods;
    private boolean isSelectTop = false;

    public ShoppingCartBoxBean(ZZSSMain zzssMain,List<ShoppingCartListStruct> structs,boolean hasSrpGoods) {
        this.zzssMain = zzssMain;
        this.structs = structs;
        this.hasSrpGoods = hasSrpGoods;
    }

    private void initBoxLayout() {
        // When the whole cart is marked all-selected, or the box has no srp goods, every struct in
        // the box is forced to selected whatever its validity or stock. Otherwise ShoppingCartUtil
        // decides this box's button state.
        if (ShoppingCartUtil.getInstance().allSelect || !hasSrpGoods) {
            //此处统一置最顶层商品的列表勾选状态,判断是否新增商品情况下，当被选中后，下列数据自动选中
            if (isCanSelectAllGoods()) {
                setSelectBtnStatus(true);
            } else if (isHasCanSelectList()) {
                setSelectBtnStatus(true);
            } else {
                binding.selectBtn.setEnabled(false);
            }
            for (ShoppingCartListStruct struct : structs) {
                struct.select = true;
            }
        }else {
            //判断当前列表勾选状态
            ShoppingCartUtil.getInstance().judgeCurrentSelectGoodsStatus(this);
        }
        // isSelectTop changes only here, and a tap toggles from what the select button currently
        // shows, including what setSelectBtnStatus or updateSelectBtn last set.
        binding.rlSelectAllGoods.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            //当全部商品不可选中时候
            if (!isHasCanSelectList())return;
            isSelectTop = !binding.selectBtn.getSelect();
            binding.selectBtn.setSelect(isSelectTop);
            updateListSelectedStatus(isSelectTop);
            if (isSelectTop) ShoppingCartUtil.getInstance().changeSelectedGoods("",isSelectTop);
            ShoppingCartUtil.getInstance().checkAllSelect();
        });

        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(zzssMain));
        // initBoxLayout reruns on each rebind, so the 12dp spacing decoration is added only while
        // none is present; otherwise a new one would stack up on every bind.
        if (binding.baseRecyclerView.getItemDecorationCount() == 0) {
            binding.baseRecyclerView.addItemDecoration(new CustomItemDecoration(0,
                    DimenUtil.Dp2Px(12), 0, 0));
        }
        // Children are recreated from scratch on each build, and each gets its index i so it can
        // tell whether it is the last row.
        binding.baseRecyclerView.clearBeans();
        for (int i = 0;i < structs.size();i ++){
            ShoppingCartListStruct struct = structs.get(i);
            ShoppingCartBoxChildItemBean shoppingCartBoxChildItemBean = new ShoppingCartBoxChildItemBean(zzssMain,ShoppingCartBoxBean.this,structs,struct,i);
            binding.baseRecyclerView.addBean(shoppingCartBoxChildItemBean);
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * Returns true at the first struct that is valid or has stock above 0. Returns false when the
     * list is empty or no struct qualifies.
     */
    private boolean isCanSelectAllGoods(){
        if (Util.isListNonEmpty(structs)){
            for (int i = 0;i < structs.size();i ++){
                if (structs.get(i).valid){
                    return true;
                }else {
                    if (!structs.get(i).valid && structs.get(i).stock > 0) return true;
                }
            }
        }
        return false;
    }

    /**
     * 列表点击全选
     */
    private void updateListSelectedStatus(boolean select){
        //更新本地列表数据选中状态
        for (int i = 0; i < structs.size(); i++) {
            structs.get(i).select = select;
        }
        //更新列表每个item选中状态
        if (binding.baseRecyclerView.getBeans().size() > 0) {
            for (int i = 0; i <binding.baseRecyclerView.getBeans().size(); i++) {
                if (binding.baseRecyclerView.getBeans().get(i) instanceof ShoppingCartBoxChildItemBean){
                    ((ShoppingCartBoxChildItemBean) binding.baseRecyclerView.getBeans().get(i)).getStruct().select = select;
                }
            }
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    public BaseRecyclerView getBaseRecyclerView(){
        if (binding != null) {
            return binding.baseRecyclerView;
        }else {
            return null;
        }
    }

    public boolean getSelected(){
        if (binding != null){
            return binding.selectBtn.getSelect();
        }else {
            return false;
        }
    }

    public List<ShoppingCartListStruct> getStructs() {
        return structs;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_box_item;
    }

    /**
     * 是否有可勾选的商品
     * @return true为有商品可勾选，否则反之
     */
    public boolean isHasCanSelectList(){
        // Collects the selectable structs (valid or stock > 0) only to test them for emptiness.
        // For example, with one invalid struct at stock 0 and one invalid struct at stock 2, the
        // list holds one entry and the result is true.
        List<ShoppingCartListStruct> listNoSrp = new ArrayList<>();
        if (Util.isListNonEmpty(structs)){
            for (int i = 0;i < structs.size();i ++){
                if (structs.get(i).valid || structs.get(i).stock > 0) listNoSrp.add(structs.get(i));
            }
        }
        return Util.isListNonEmpty(listNoSrp);
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // needRefresh is cleared so a rebind of this bean to the same view doesn't rebuild the
        // child list. Call setNeedRefresh(true) to force a rebuild on the next bind.
        if ((needRefresh || this.binding != binding) && binding instanceof ViewShoppingCartBoxItemBinding) {
            needRefresh = false;
            this.binding = (ViewShoppingCartBoxItemBinding) binding;
            initBoxLayout();
        }
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /**
     * 设置指示器的勾选状态
     * @param isSelected
     */
    public void setSelectBtnStatus(boolean isSelected){
        if (binding != null){
            binding.selectBtn.setSelect(isSelected);
        }
    }

    /**
     * 更新正在使用的列表缓存结构体
     * @param struct
     */
    void updateParentCardStructList(ShoppingCartListStruct struct) {
        // Matches by id, so struct.id must be non-null. Every entry with that id gets the new
        // select flag and the gift list, and each gift in that list is first set to the same flag.
        if (Util.isListNonEmpty(structs)) {
            for (int i = 0; i < structs.size(); i++) {
                if (struct.id.equals(structs.get(i).id)) {
                    structs.get(i).select = struct.select;
                    List<GiftGoods> currentGifts = struct.gifts;
                    if (currentGifts != null && currentGifts.size() > 0){
                        for (GiftGoods giftGoods : struct.gifts){
                            giftGoods.select = struct.select;
                        }
                    }
                    structs.get(i).gifts = struct.gifts;
                }
            }
        }
    }

    /**
     * 更新列表商品的选择状态
     */
    void updateSelectBtn() {
        // Called by a child after it flips its own flag, so the flag must already be updated.
        // Every bean is cast to ShoppingCartBoxChildItemBean, which holds because initBoxLayout
        // adds only those. The button ends on unless some child is unselected, so an empty nested
        // list leaves it on.
        boolean isAllSelected = true;
        for (BaseRecyclerViewBean bean : binding.baseRecyclerView.getBeans()) {
            if (!((ShoppingCartBoxChildItemBean) bean).getStruct().select) {
                isAllSelected = false;
                break;
            }
        }
        binding.selectBtn.setSelect(isAllSelected);
    }
}
