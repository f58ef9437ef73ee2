/*
 * Resolves the top bar's root and back container into a two-slot array and passes the container to
 * the superclass. Nothing is observed or included, so the dirty state is a single flag:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class ActivityNewProductListTopBarBindingImpl extends ActivityNewProductListTopBarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        // Slot 1 holds the back container; slot 0 is the root.
        sViewsWithIds.put(R.id.flBackOfNewProduct, 1);
    }

    public ActivityNewProductListTopBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityNewProductListTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange never has an id to handle.
        super(bindingComponent, root, 0, (FrameLayout)bindings[1]);
        mboundView0 = (RelativeLayout)bindings[0];
        // The tag used by mapBindings to locate the root is cleared once it is resolved.
        mboundView0.setTag((Object)null);
        setRootTag(root);
        // Starts dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            // Resetting under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
