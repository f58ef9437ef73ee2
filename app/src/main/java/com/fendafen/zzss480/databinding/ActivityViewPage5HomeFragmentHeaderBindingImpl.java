/*
 * Concrete binding for the home header layout, built from an array that mapBindings fills by
 * walking the inflated tree once. The root LinearLayout has no id and no public field, so it is
 * kept privately in mboundView0. The banner and its container go to the parent's fields. With no
 * variables or expressions, a rebind only clears the dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendafen.zzss480.R;

public class ActivityViewPage5HomeFragmentHeaderBindingImpl extends ActivityViewPage5HomeFragmentHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerBox, 1);
        // Slots start at 1 because slot 0 holds the root, which is why the array size passed below
        // is 3.
        sViewsWithIds.put(R.id.banner, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityViewPage5HomeFragmentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityViewPage5HomeFragmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[1]
            );
        // bindings[0] is the root. Its layout tag is cleared so that setRootTag can attach this
        // binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has nothing to bind. requestRebind then
                // schedules executeBindings, which clears the bit again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings, and again after each
            // invalidateAll until the next pass.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
