/*
 * Connects a layout rooted in a LinearLayout to its two square panels. mapBindings collects three
 * views by id. The private constructor passes the two named panels to TaskCenterItemSignInBinding
 * and keeps the root. A single rebind is then scheduled, and it only clears mDirtyFlags, because
 * no variables or observable fields are bound.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayout;

public class TaskCenterItemSignInBindingImpl extends TaskCenterItemSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // signInView takes slot 1 and legsView slot 2, while slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signInView, 1);
        sViewsWithIds.put(R.id.legsView, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;


    public TaskCenterItemSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TaskCenterItemSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent lists legsView first, so slot 2 comes before slot 1. Swapping these indexes
        // would silently exchange the two panels, because both are SquareLayouts.
        super(bindingComponent, root, 0
                , (SquareLayout) bindings[2]
                , (SquareLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's tag. setRootTag then stores this binding on the root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending rebind; executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }


    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
