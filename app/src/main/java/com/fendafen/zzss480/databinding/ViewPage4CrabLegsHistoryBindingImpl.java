/*
 * Builds the concrete binding for the crab legs history layout. mapBindings collects the views
 * into a four-slot array: slot 0 is the root LinearLayout, slot 1 the included header binding, and
 * slots 2 and 3 the header and recycler view. The included binding is chained as a child, so
 * invalidation, pending-binding checks, the lifecycle owner and execution all reach it too. A
 * dirty-flag long records why a rebind is due: bit 0x1 when the child reports a change, bit 0x2
 * after invalidateAll. executeBindings clears the flags and then runs the child's pending
 * bindings.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class ViewPage4CrabLegsHistoryBindingImpl extends ViewPage4CrabLegsHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has four slots, one per bindings entry. setIncludes(0, ...) states that the
        // view in slot 0 contains an include tagged view_page_4_crab_legs_history_header_bean,
        // whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_page_4_crab_legs_history_header_bean"},
            new int[] {1},
            new int[] {R.layout.view_page_4_crab_legs_history_header_bean});
        // Views found by id are placed in slot 2 (header) and slot 3 (baseRecyclerView).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.baseRecyclerView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewPage4CrabLegsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the filled four-entry array that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPage4CrabLegsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for legsView, which onFieldChange
        // relies on; the slot indices must match the static tables above.
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[3]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[2]
            , (com.fendafen.zzss480.databinding.ViewPage4CrabLegsHistoryHeaderBeanBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping; setRootTag then records
        // this binding on root.
        this.mboundView0.setTag(null);
        // Makes legsView a child of this binding, so its changes come back through onFieldChange.
        setContainedBinding(this.legsView);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with 0x2 instead of OR-ing them in.
                mDirtyFlags = 0x2L;
        }
        // Forwards the invalidation so the included header also rebinds.
        legsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the same lock that writers hold, so a change made on another thread
        // is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, even when this binding's own flags are zero.
        if (legsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner as the parent.
        legsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is legsView, as reserved by the constructor.
                return onChangeLegsView((com.fendafen.zzss480.databinding.ViewPage4CrabLegsHistoryHeaderBeanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLegsView(com.fendafen.zzss480.databinding.ViewPage4CrabLegsHistoryHeaderBeanBinding LegsView, int fieldId) {
        // fieldId 0 means the whole object changed; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before any work, so a change arriving during execution sets new
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings, if it has any.
        executeBindingsOn(legsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LegsView
        flag 1 (0x2L): null
    flag mapping end*/
}
