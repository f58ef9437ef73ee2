/*
 * Concrete binding for the select-recommend-goods layout, whose search bar comes from an included
 * layout with its own nested binding. Construction maps five slots, with slot 1 holding that
 * nested binding, registers it as contained and invalidates both levels. State is split in two:
 * this object's flag word covers itself, and the nested binding keeps its own. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to llSearch so both
 * levels move together.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class ActivitySelectRecommendGoodsBindingImpl extends ActivitySelectRecommendGoodsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 is the slot count and must match the size passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The parallel arrays say that the root (slot 0) includes normal_top_search_layout, and
        // its binding is stored in slot 1 under that layout id.
        sIncludes.setIncludes(0, new String[] {"normal_top_search_layout"}, new int[] {1}, new int[] {R.layout.normal_top_search_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseRecyclerView, 2);
        sViewsWithIds.put(R.id.empty, 3);
        sViewsWithIds.put(R.id.btnOK, 4);
    }
    // dirty flags: 0x1 = llSearch changed, 0x2 = invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySelectRecommendGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectRecommendGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: llSearch is watched as local field 0, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (com.fendafen.zzss480.widget.recyclerview.EmptyView) bindings[3]
            , (com.fendafen.zzss480.databinding.NormalTopSearchLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Links llSearch to this binding, so changes in the included layout are reported up and it
        // rebinds under this one.
        setContainedBinding(this.llSearch);
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, dropping any pending 0x1 since a full rebind
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated before requestRebind so the coming pass refreshes the
        // included search bar too.
        llSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either level has work, e.g. flags 0 here but the search bar dirty still
        // returns true.
        if (llSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as its container.
        llSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed, so every other id returns false and triggers no
                // rebind.
                return onChangeLlSearch((com.fendafen.zzss480.databinding.NormalTopSearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlSearch(com.fendafen.zzss480.databinding.NormalTopSearchLayoutBinding LlSearch, int fieldId) {
        // fieldId 0 denotes a change to the whole nested binding; specific field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps an already set 0x2 bit, so a pending full rebind is not
                    // downgraded.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the nested binding runs its own pending bindings, since
        // this level sets no view values itself.
        ViewDataBinding.executeBindingsOn(llSearch);
    }
}
