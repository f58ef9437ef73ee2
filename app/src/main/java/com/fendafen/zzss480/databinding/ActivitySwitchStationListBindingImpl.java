/*
 * Concrete binding for the switch-station list layout. The constructor maps the root plus twelve
 * id'd views into a thirteen-slot array, passes them to the parent in its parameter order, tags
 * the root and invalidates. The layout observes nothing and sets no values, so the dirty flag is
 * the only state. It is set on invalidate and cleared on execute.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivitySwitchStationListBindingImpl extends ActivitySwitchStationListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 follow this table, with the root in slot 0, so each index here must match
        // the cast of the same index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.changeLayout, 3);
        sViewsWithIds.put(R.id.cityName, 4);
        sViewsWithIds.put(R.id.changeIcon, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.evSearch, 7);
        sViewsWithIds.put(R.id.ivClear, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.fetRecyclerView, 11);
        sViewsWithIds.put(R.id.emptyView, 12);
    }
    private long mDirtyFlags = -1L;

    public ActivitySwitchStationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 = twelve ids plus the root; the count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchStationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters: cancel takes bindings[9], changeIcon
        // bindings[5], and so on down to searchLayout bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.fendafen.zzss480.widget.recyclerview.EmptyView) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[11]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears parentView's tag, then setRootTag records this binding on the root for later
        // lookups.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables or fields are tracked.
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
        // Accepts and discards any variable, always answering true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole pass; no view properties are assigned.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
