/*
 * Connects the activity_search_goods_result views to their binding. A static id table guides
 * mapBindings in filling an array, and the private constructor passes each slot, cast to its view
 * type, to the abstract parent. A dirty flag under the instance lock tracks whether a binding pass
 * is pending. invalidateAll raises it and requests a rebind, and executeBindings only clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivitySearchGoodsResultBindingImpl extends ActivitySearchGoodsResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids fill slots 1 to 6, and slot 0 is the root RelativeLayout stored as parentView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.evSearch, 2);
        sViewsWithIds.put(R.id.ivClear, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.baseRecyclerView, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
    }

    public ActivitySearchGoodsResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 7 is the root plus six ids; evSearch, for example, maps to slot 2 and is cast
        // to EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchGoodsResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[5]
            , (com.fendafen.zzss480.widget.recyclerview.EmptyView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.parentView.setTag(null);
        setRootTag(root);
        // Ends with the flag set and a rebind requested, so hasPendingBindings returns true until
        // the first executeBindings runs.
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
