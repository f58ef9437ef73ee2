/*
 * Binds the pre-code view layout. mapBindings fills two slots: the CardView root in slot 0 and the
 * banner in slot 1. Nothing is bound by expressions, so invalidateAll only sets one dirty flag and
 * executeBindings only clears it, both under the instance lock.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class ViewPage4PreCodeViewBindingImpl extends ViewPage4PreCodeViewBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.pcBanner goes to slot 1, which the private constructor reads back as bindings[1].
        sViewsWithIds.put(R.id.pcBanner, 1);
    }
    private final CardView boundRootLayout;

    public ViewPage4PreCodeViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewPage4PreCodeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            );
        this.boundRootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so that the first rebind pass runs.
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
            // Any nonzero flag counts as pending, including the all-ones start value.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
