/*
 * Concrete binding for the expired-coupon item. mapBindings fills an eight-slot array from the
 * inflated tree using the id table, and the private constructor casts each slot into the parent's
 * fields. The root in slot 0 becomes rlCouponCardParent, so there is no private root field. With
 * no variables, a binding pass only clears the dirty flag that invalidateAll sets.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ItemCouponExpiredBeanBindingImpl extends ItemCouponExpiredBeanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 7; slot 0 is the root. For example R.id.tvSign maps to slot 2, which
        // is passed last to the parent as tvSign.
        sViewsWithIds.put(R.id.llPrice, 1);
        sViewsWithIds.put(R.id.tvSign, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvDiscountEnd, 4);
        sViewsWithIds.put(R.id.tvPriceDesc, 5);
        sViewsWithIds.put(R.id.tvCouponName, 6);
        sViewsWithIds.put(R.id.tvRemainTime, 7);
    }

    public ItemCouponExpiredBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root slot plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCouponExpiredBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as the second argument, rlCouponCardParent.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
            );
        // The root's tag is cleared through its public field, because that field holds the root
        // here.
        this.rlCouponCardParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding, as there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings clears the flag, including right after
                // construction.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set, and the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; no view properties are written here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initial all-ones value is replaced with 1 by the constructor's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
