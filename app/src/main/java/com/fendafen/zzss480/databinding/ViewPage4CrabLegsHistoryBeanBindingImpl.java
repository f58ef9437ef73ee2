/*
 * Concrete binding for the history row. The constructor maps the tree into a five-slot array,
 * passes slots 4, 2, 3 and 1 to the parent as legs, name, time and topLine, and keeps the root
 * LinearLayout from slot 0 privately. No variables or observed fields exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one dirty-flag word.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

/**
 * ViewPage4CrabLegsHistoryBeanBinding 实现类用于数据绑定
 */
public class ViewPage4CrabLegsHistoryBeanBindingImpl extends ViewPage4CrabLegsHistoryBeanBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table; the constructor's casts depend on these numbers.
        sViewsWithIds.put(R.id.topLine, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.legs, 4);
    }
    private final LinearLayout mboundView0;

    public ViewPage4CrabLegsHistoryBeanBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 5 is the root plus four id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPage4CrabLegsHistoryBeanBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.fendafen.zzss480.widget.lineview.DottLine) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores the binding.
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
            if (mDirtyFlags != 0) {
                // Any nonzero flag, including the all-ones initial value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // No variable is kept; every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock, and no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
