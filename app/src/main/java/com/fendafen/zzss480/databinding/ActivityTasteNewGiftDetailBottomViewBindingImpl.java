/*
 * Concrete binding for the bottom view. It maps the ConstraintLayout root and the two tagged lists
 * in a single pass, stores them and requests a first bind. It has no variables or observed fields,
 * so the dirty flag only marks whether a rebind is pending. invalidateAll sets that flag and
 * executeBindings clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class ActivityTasteNewGiftDetailBottomViewBindingImpl extends ActivityTasteNewGiftDetailBottomViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // goodsList takes slot 1 and picsList takes slot 2, with slot 0 kept for the root, giving
        // the 3 entries that mapBindings allocates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goodsList, 1);
        sViewsWithIds.put(R.id.picsList, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTasteNewGiftDetailBottomViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTasteNewGiftDetailBottomViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Nothing is observed, so the local field count is 0; goodsList comes from slot 1 and
        // picsList from slot 2, in the order the parent constructor declares them.
        super(bindingComponent, root, 0
            , (BaseRecyclerView) bindings[1]
            , (BaseRecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then stores this binding on the root
        // under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full rebind; it stays set until the scheduled
                // executeBindings clears it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and the call reports true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a pass does, because no expressions feed these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
