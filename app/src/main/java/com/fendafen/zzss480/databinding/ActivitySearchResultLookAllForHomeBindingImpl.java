/*
 * Wires the search-results "look all" screen's views into the typed fields of its abstract parent
 * and tracks whether a rebind is pending. The constructor maps the inflated tree into a four-slot
 * array and hands the slots to the parent. It then records this binding on the root and marks
 * everything dirty. After that, invalidateAll, hasPendingBindings and executeBindings share one
 * flag word, and executeBindings only clears it, assigning no view properties.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivitySearchResultLookAllForHomeBindingImpl extends ActivitySearchResultLookAllForHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array built by mapBindings; slot 0 is left
        // for the root, which the constructor casts to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.baseRecyclerView, 2);
        sViewsWithIds.put(R.id.empty, 3);
    }
    /**
     * -1L sets every bit, so the binding reports pending work from the moment it exists until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchResultLookAllForHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array length: the root plus the three ids in sViewsWithIds; adding an id to the
        // table without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultLookAllForHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, which is why onFieldChange
        // never has a case to handle.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[2]
            , (com.fendafen.zzss480.widget.recyclerview.EmptyView) bindings[3]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag on parentView, then setRootTag stores this binding on the root so later
        // lookups for the same view find it.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate-all bit; assigning rather than OR-ing is enough
                // because no other bits exist.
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
        // Reports success for any variable id and value, yet stores nothing, so callers cannot
        // tell an unknown id from a known one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock pairs with the one in invalidateAll so a flag set on another thread is not
            // lost between read and clear.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
