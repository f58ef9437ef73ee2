/*
 * Concrete binding for the task-center layout. It maps the root and four id'd views into five
 * slots, passes the four to the parent and keeps the root in a private field of its own. It then
 * tags the root and invalidates. With no variables or observed fields, the one dirty flag is the
 * whole state: invalidateAll sets it and executeBindings clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityTaskCenterBindingImpl extends ActivityTaskCenterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 follow this table and slot 0 is the root; each index must match the cast of
        // the same index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.superSwipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.baseRecyclerView, 4);
    }
    private long mDirtyFlags = -1L;
    /**
     * Private because the abstract parent declares no root field; outside code reaches the root
     * through getRoot.
     */
    private final android.widget.RelativeLayout parentView;

    public ActivityTaskCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 = four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTaskCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[4]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[2]
            , (com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Assigned after super because the parent constructor takes no root parameter.
        this.parentView = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view values are set.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no change can request a rebind.
        return false;
    }
}
