/*
 * Connects the activity_search_result_for_home views to their binding. A static table of eleven
 * ids tells mapBindings which slots to fill in a twelve-slot array. The private constructor casts
 * each slot to the type the parent expects. A dirty flag under the instance lock is set by
 * invalidateAll, which also requests a rebind; executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivitySearchResultForHomeBindingImpl extends ActivitySearchResultForHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The eleven ids take slots 1 to 11; slot 0 is the root, stored as parentView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llSearchBar, 1);
        sViewsWithIds.put(R.id.evSearch, 2);
        sViewsWithIds.put(R.id.ivClear, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.llHistorySearch, 5);
        sViewsWithIds.put(R.id.rlDeleteHistory, 6);
        sViewsWithIds.put(R.id.historySearchList, 7);
        sViewsWithIds.put(R.id.llNoSearchRecord, 8);
        sViewsWithIds.put(R.id.ivIconNoRecord, 9);
        sViewsWithIds.put(R.id.tvNoRecord, 10);
        sViewsWithIds.put(R.id.baseRecyclerView, 11);
    }

    public ActivitySearchResultForHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 12 is the root plus eleven ids; historySearchList, for example, maps to slot 7 and
        // is cast to ZZSSLable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultForHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order, so llSearchBar comes
        // from bindings[1] although it is the eighth view argument.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (com.fendafen.zzss480.widget.layout.ZZSSLable) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A fresh binding therefore reports pending work until its first pass.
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
    // all bits set: everything starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
