/*
 * Concrete binding for item_goods_order_detail that wires the two included layouts in as child
 * bindings and keeps their rebinding in step with its own. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to priceView and orderInfoView, so the parent
 * and the children refresh together. The dirty word has three flags: onFieldChange sets 0x1 or 0x2
 * for a change in priceView or orderInfoView, and invalidateAll sets 0x4. No variables are
 * declared, so executeBindings has no work of its own beyond clearing the flags and running the
 * children.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

@SuppressWarnings("unchecked")
public class ItemGoodsOrderDetailBindingImpl extends ItemGoodsOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root CardView, 1 is the LinearLayout holding the
        // includes, 2 and 3 are the included bindings, and 4 is goodsList.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three arrays are parallel. Inside slot 1, the price-info layout maps to slot 2 and
        // the bottom layout to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"order_detail_price_info_bean", "order_detail_bottom_bean"},
            new int[] {2, 3},
            new int[] {R.layout.order_detail_price_info_bean,
                R.layout.order_detail_bottom_bean});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goodsList, 4);
    }
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ItemGoodsOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodsOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, matching the ids onFieldChange handles: 0 for priceView
        // and 1 for orderInfoView.
        super(bindingComponent, root, 2
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[4]
            , (com.fendafen.zzss480.databinding.OrderDetailBottomBeanBinding) bindings[3]
            , (com.fendafen.zzss480.databinding.OrderDetailPriceInfoBeanBinding) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags on the root and on the include container are cleared once the lookup has used
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both included bindings as contained in this one, so they are handled as
        // children of this binding.
        setContainedBinding(this.orderInfoView);
        setContainedBinding(this.priceView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 child-change bits are
                // dropped; the next lines invalidate the children directly instead.
                mDirtyFlags = 0x4L;
        }
        priceView.invalidateAll();
        orderInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. A child with pending work also makes the whole binding
        // pending, and priceView is checked before orderInfoView.
        if (priceView.hasPendingBindings()) {
            return true;
        }
        if (orderInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner as the parent, so all three follow one lifecycle.
        priceView.setLifecycleOwner(lifecycleOwner);
        orderInfoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which child changed; any id other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePriceView((com.fendafen.zzss480.databinding.OrderDetailPriceInfoBeanBinding) object, fieldId);
            case 1 :
                return onChangeOrderInfoView((com.fendafen.zzss480.databinding.OrderDetailBottomBeanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceView(OrderDetailPriceInfoBeanBinding PriceView, int fieldId) {
        // Only fieldId 0 counts. For example, a change with fieldId 0 sets bit 0x1 and returns
        // true, while any other fieldId leaves mDirtyFlags untouched and returns false.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeOrderInfoView(OrderDetailBottomBeanBinding OrderInfoView, int fieldId) {
        // Same rule as onChangePriceView, but the change is recorded in bit 0x2.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported while they execute sets
        // a fresh bit and stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in this pass, price info first and then the bottom
        // section.
        executeBindingsOn(priceView);
        executeBindingsOn(orderInfoView);
    }
    /**
     * All ones at the start, so the binding reports pending work before invalidateAll narrows the
     * word to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceView
        flag 1 (0x2L): orderInfoView
        flag 2 (0x4L): null
    flag mapping end*/
}
