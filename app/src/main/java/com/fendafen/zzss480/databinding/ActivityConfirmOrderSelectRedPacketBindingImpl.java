/*
 * Connects the header, list, empty view and confirm button of the select-red-packet layout to the
 * fields of ActivityConfirmOrderSelectRedPacketBinding. Construction maps the view tree into a
 * five-slot array, passes the cast slots up, registers the binding on the root and schedules a
 * first rebind. Nothing is bound beyond the views, so each rebind only resets the dirty flags.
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

public class ActivityConfirmOrderSelectRedPacketBindingImpl extends ActivityConfirmOrderSelectRedPacketBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the four id'd views slots 1 to 4. Slot 0 stays the root, so the array below needs five
     * entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.baseRecyclerView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
    }

    public ActivityConfirmOrderSelectRedPacketBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderSelectRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields. Slot 0, the root RelativeLayout, becomes parentView.
        super(bindingComponent, root, 0
            , (BaseRecyclerView) bindings[2]
            , (Button) bindings[4]
            , (EmptyView) bindings[3]
            , (ActivityHeader) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag bit, so hasPendingBindings reports true until executeBindings
            // runs.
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
        // This layout has no variable ids. Any id is accepted and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll reduces it to 0x1. It is
     * guarded by synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
