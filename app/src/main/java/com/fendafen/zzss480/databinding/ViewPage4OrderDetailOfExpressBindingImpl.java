/*
 * Builds the express order detail binding by assigning each view with an id a numbered slot.
 * mapBindings then walks the root once to fill a four-slot array, and the private constructor
 * hands slots 1 to 3 to the parent fields while keeping slot 0 as the root layout. No variable or
 * observed field is handled here, so the dirty-flag methods only record whether a rebind was
 * requested. invalidateAll sets the single flag, and executeBindings clears it under the same lock
 * that hasPendingBindings reads.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewPage4OrderDetailOfExpressBindingImpl extends ViewPage4OrderDetailOfExpressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root view. That
        // is why mapBindings below is sized 4, for slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.rlOrderContent, 2);
        sViewsWithIds.put(R.id.baseRecyclerView, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ViewPage4OrderDetailOfExpressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings goes straight to the private constructor, so each view is
        // looked up only once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPage4OrderDetailOfExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // bindings[3] becomes baseRecyclerView because R.id.baseRecyclerView was put at 3 above.
        // Changing a slot number means changing the matching index here.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[3]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, then setRootTag links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is ever used. Setting it marks the whole layout as needing a rebind,
            // and requestRebind asks the library to run executeBindings later.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags inside one lock means an invalidateAll racing with this
        // call is not lost. Afterwards hasPendingBindings reports false until the next
        // invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
