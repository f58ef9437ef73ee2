/*
 * Builds the look-machines-in-stock binding, whose only dynamic part is the included location bar
 * binding. After construction, invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each act on this binding first and then on locationView, so the two stay in
 * step.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.BR;
import com.fendafen.zzss480.R;

public class ActivityLookMachinesInStockBindingImpl extends ActivityLookMachinesInStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 holds the top RelativeLayout, and setIncludes says the view in slot 1
        // holds the include tagged location_bar_view. That include's binding goes to slot 2, while
        // the two ID'd views take slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"location_bar_view"},
            new int[] {2},
            new int[] {com.fendafen.zzss480.R.layout.location_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.baseRecyclerView, 4);
    }

    public ActivityLookMachinesInStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLookMachinesInStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local field 0, which onFieldChange routes to
        // onChangeLocationView.
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[4]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[3]
            , (com.fendafen.zzss480.databinding.LocationBarViewBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Makes this binding the container of locationView, so the included binding's rebind
        // requests go through this one.
        setContainedBinding(this.locationView);
        this.parentView.setTag(null);
        this.rlLocationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding's own invalidation, while bit 0x1 is kept for changes
                // reported by locationView.
                mDirtyFlags = 0x2L;
        }
        locationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags may be clear while the included binding still has work, so both
        // are checked.
        if (locationView.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocationView((com.fendafen.zzss480.databinding.LocationBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationView(com.fendafen.zzss480.databinding.LocationBarViewBinding LocationView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and is reported as handled. Other
        // field ids return false and leave the flags unchanged.
        if (fieldId == BR._all) {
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
        // Flags are cleared first, and then the included binding runs its own pending bindings as
        // part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(locationView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        locationView.setLifecycleOwner(lifecycleOwner);
    }

    /* Flag for invalidateAll()/executeBindings() for batched invalidation/updates */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
