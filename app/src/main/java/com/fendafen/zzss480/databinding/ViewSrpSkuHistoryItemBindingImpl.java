/*
 * Concrete binding for the history item layout; it maps five views into an array and hands four of
 * them to its abstract parent. The root has no id, so it stays in slot 0 and is kept here as a
 * private field. The tag row, its title and content, and the history list fill slots 1 to 4. No
 * variables are bound, so a pass only resets a single dirty flag, and invalidateAll at the end of
 * the constructor schedules the first one.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class ViewSrpSkuHistoryItemBindingImpl extends ViewSrpSkuHistoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root in slot 0.
        sViewsWithIds.put(R.id.tag, 1);
        sViewsWithIds.put(R.id.tag_title, 2);
        sViewsWithIds.put(R.id.tag_content, 3);
        sViewsWithIds.put(R.id.historyList, 4);
    }
    private final LinearLayout mboundView0;

    public ViewSrpSkuHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 5 covers the root plus four mapped ids, up to index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSrpSkuHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseRecyclerView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root is kept privately because the parent class has no field for a view without an
        // id.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag 0x1L, the "null" entry of the mapping, meaning rebuild all.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still scheduled; there is no nested binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes under the lock so a concurrent invalidateAll is not lost; there are
            // no expressions to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
