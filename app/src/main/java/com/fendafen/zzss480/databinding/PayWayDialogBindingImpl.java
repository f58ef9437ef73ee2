/*
 * Binds the pay_way_dialog layout: one mapBindings pass collects the root LinearLayout and eight
 * id'd views into a nine-slot array, and the constructor hands them to the base class in its
 * parameter order. It declares no variables and observes no fields. mDirtyFlags only tracks
 * whether a bind pass is pending, and executeBindings does nothing but clear it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;

public class PayWayDialogBindingImpl extends PayWayDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // The layout has no included sub-layouts.
        sIncludes = null;
        // Assigns slots 1 to 8 and leaves slot 0 for the root. The casts in the constructor depend
        // on these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.wxLayout, 2);
        sViewsWithIds.put(R.id.wxIcon, 3);
        sViewsWithIds.put(R.id.wxSelectBtn, 4);
        sViewsWithIds.put(R.id.alipayLayout, 5);
        sViewsWithIds.put(R.id.alipayIcon, 6);
        sViewsWithIds.put(R.id.alipaySelectBtn, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
    }

    public PayWayDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus eight id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PayWayDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, alipayIcon
        // is slot 6 and ivClose is slot 1. The 0 means no observed local fields.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (RelativeLayout) bindings[5]
                , (SelectBtn) bindings[7], (Button) bindings[8], (ImageView) bindings[1]
                , (ImageView) bindings[3], (RelativeLayout) bindings[2], (SelectBtn) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root. setRootTag then stores this binding on
        // it.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit. Setting it and requesting a rebind schedules one bind
            // pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views. Clearing the flags is the whole bind pass.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
