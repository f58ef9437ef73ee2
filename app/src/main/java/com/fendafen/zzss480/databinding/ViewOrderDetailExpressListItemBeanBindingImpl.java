/*
 * Completes the row binding: one pass over the inflated tree fills a five-slot array. The root
 * LinearLayout goes into a private field, and the two lines and two texts go to the parent. No
 * data is applied to them; the only state is a dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each inside a synchronized block on the
 * instance.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class ViewOrderDetailExpressListItemBeanBindingImpl extends ViewOrderDetailExpressListItemBeanBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 through 4 in the order listed here, and the constructor's casts rely on
     * that order.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLine, 1);
        sViewsWithIds.put(R.id.bottomLine, 2);
        sViewsWithIds.put(R.id.tvStatusInfo, 3);
        sViewsWithIds.put(R.id.tvStatusTime, 4);
    }
    // views
    private final LinearLayout mboundView0;

    /**
     * Starts at -1L, with all bits set, before the constructor's invalidateAll replaces it with
     * 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ViewOrderDetailExpressListItemBeanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewOrderDetailExpressListItemBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bottomLine comes from slot 2 and topLine from slot 1, matching sViewsWithIds; swapping
        // the indices would hand each field the other line.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is held only to clear its mapping tag; nothing else in this class reads
        // mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so the binding reports pending work until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag against concurrent reads from hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind has been requested but not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted, because there is no variable field to receive the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no change notice can arrive, so false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
