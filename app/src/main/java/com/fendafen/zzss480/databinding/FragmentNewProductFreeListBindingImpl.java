/*
 * Concrete binding for the new product free list layout. mapBindings fills a three-slot array from
 * a static id table: the root LinearLayout at slot 0, then the recycler and empty views. The
 * constructor gives those to the parent, tags the root and requests a first pass. No variables or
 * observed fields are involved, so each pass just clears the dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class FragmentNewProductFreeListBindingImpl extends FragmentNewProductFreeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the two ids take slots 1 and 2 and the array size is 3.
        sViewsWithIds.put(R.id.baseRecyclerView, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
    }

    public FragmentNewProductFreeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewProductFreeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root LinearLayout, doubles as parentView, so no separate private root
        // field is needed.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[1]
            , (com.fendafen.zzss480.widget.recyclerview.EmptyView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the mapping tag on the root.
        this.parentView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules executeBindings.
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
            // The flag starts as all ones and is nonzero until executeBindings clears it, so a
            // freshly built binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps no value; every id yields true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, because the local field count given to the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under one lock; nothing else follows, so the pass only clears the
            // flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
