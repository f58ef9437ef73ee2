/*
 * Concrete binding for the closed red-packet item layout. A five-slot array holds the LinearLayout
 * root at slot 0 and tvRedPrice, tvRedDesc, tvTime and btnUse at slots 1 to 4. The private
 * constructor casts the slots into the base constructor's alphabetical order and keeps the root
 * privately. It then clears the root's tag, stores the binding on the root and marks everything
 * dirty. No variables or observable fields are declared, so later rebinds only clear the dirty
 * flag.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewOrderDetailRedPacketItemClosedBeanBindingImpl extends ViewOrderDetailRedPacketItemClosedBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRedPrice, 1);
        sViewsWithIds.put(R.id.tvRedDesc, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.btnUse, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewOrderDetailRedPacketItemClosedBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewOrderDetailRedPacketItemClosedBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] (btnUse) comes first because the base parameters are ordered by field name,
        // not by slot.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[4]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root here is a LinearLayout, not a CardView as in the sibling layouts. If the
        // layout's root element type changes, this cast must change with it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Apart from the initial all-ones value, only invalidateAll sets the flag nonzero, and
            // executeBindings sets it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
