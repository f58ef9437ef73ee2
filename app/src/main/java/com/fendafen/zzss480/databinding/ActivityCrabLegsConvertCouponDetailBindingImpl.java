/*
 * Wires the seven views of the convert-coupon-detail layout into
 * ActivityCrabLegsConvertCouponDetailBinding and keeps the dirty-flag state for them. The
 * constructor maps the tree into seven slots, casts each slot into the superclass parameters, tags
 * the root and calls invalidateAll to schedule a rebind. There are no variables or observed
 * fields, so executeBindings has nothing to apply and only clears the flags.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ActivityCrabLegsConvertCouponDetailBindingImpl extends ActivityCrabLegsConvertCouponDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The six ids get slots 1 to 6; for example, R.id.btnConvert is slot 6, which is cast to
     * Button below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.baseRecyclerView, 3);
        sViewsWithIds.put(R.id.emptyview, 4);
        sViewsWithIds.put(R.id.tvLegs, 5);
        sViewsWithIds.put(R.id.btnConvert, 6);
    }

    public ActivityCrabLegsConvertCouponDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses seven slots: the six ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCrabLegsConvertCouponDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, so slot 0 lands in parentView and
        // slot 1 lands in topSpace.
        super(bindingComponent, root, 0
            , (BaseRecyclerView) bindings[3]
            , (Button) bindings[6]
            , (EmptyView) bindings[4]
            , (ActivityHeader) bindings[2]
            , (RelativeLayout) bindings[0]
            , (View) bindings[1]
            , (BoldTextView) bindings[5]
            );
        // Resets the root tag and links this binding to the root before the first invalidateAll.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags under the lock ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds all bits until invalidateAll sets it to 0x1. It is guarded by synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
