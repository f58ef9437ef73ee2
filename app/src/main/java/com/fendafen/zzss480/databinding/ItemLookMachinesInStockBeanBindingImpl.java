/*
 * Concrete binding for item_look_machines_in_stock_bean that wires in the included
 * item_normal_fet_bean binding and keeps it in step with this one. Invalidation, the pending
 * check, the lifecycle owner and binding execution each pass through to llCadFet, so callers only
 * need to drive this outer object. The include is observed as local field 0: a change there sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class ItemLookMachinesInStockBeanBindingImpl extends ItemLookMachinesInStockBeanBinding   {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root in slot 0 and the include in slot 1. setIncludes records that inside
        // slot 0 an item_normal_fet_bean include fills slot 1.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"item_normal_fet_bean"}, new int[] {1}, new int[] {R.layout.item_normal_fet_bean});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ItemLookMachinesInStockBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLookMachinesInStockBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the include its observer slot, which onFieldChange sees
        // as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.fendafen.zzss480.databinding.ItemNormalFetBeanBinding) bindings[1]
            );
        this.layout.setTag(null);
        // Marks llCadFet as contained, so its rebind requests are forwarded to this binding.
        setContainedBinding(this.llCadFet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so both layouts are bound again on the next pass.
        llCadFet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (llCadFet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes LiveData with the same lifecycle owner.
        llCadFet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlCadFet((com.fendafen.zzss480.databinding.ItemNormalFetBeanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCadFet(com.fendafen.zzss480.databinding.ItemNormalFetBeanBinding LlCadFet, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the dirty bit; any other field id is ignored and returns false.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass; executeBindings writes nothing
        // else to the views.
        executeBindingsOn(llCadFet);
    }
}
