/*
 * Creates the first participation-list binding. mapBindings returns the root RelativeLayout and
 * two views with ids in a three-slot array, the constructor hands the two views to the parent, and
 * a single lock-guarded dirty bit tracks pending rebinds. The binding has no variables or observed
 * fields, so executeBindings only clears the bit.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public class QuestionnaireDoNotParticipateBindingImpl extends QuestionnaireDoNotParticipateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler view takes slot 1 and the empty view slot 2; with the root in slot 0, the
        // array size is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.do_not_participate_in, 1);
        sViewsWithIds.put(R.id.do_not_empty, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public QuestionnaireDoNotParticipateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuestionnaireDoNotParticipateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the empty view first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (EmptyView) bindings[2]
            , (BaseRecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after its tag is cleared.
        setRootTag(root);
        // Marks the first bind as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any invalidation sets the single bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because there are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The clear happens under the lock, so a concurrent invalidateAll is not lost; no view
            // update follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
