/*
 * Implements the pics-card binding. mapBindings collects the CardView root and three id-bearing
 * children into a four-slot array. The children are passed to the base class and the root is kept
 * privately. No variables or observable fields are bound, so the dirty flag only signals whether a
 * rebind was requested, and executeBindings changes no view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ViewArticleDetailPicsCardBeanBindingImpl extends ViewArticleDetailPicsCardBeanBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 go to leftTab, lineBottom and picsList, and slot 0 is the root, hence the count
     * of 4 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final CardView mboundView0;

    static {
        sViewsWithIds.put(R.id.leftTab, 1);
        sViewsWithIds.put(R.id.lineBottom, 2);
        sViewsWithIds.put(R.id.picsList, 3);
    }

    public ViewArticleDetailPicsCardBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewArticleDetailPicsCardBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0, (BoldTextView) bindings[1], (View) bindings[2], (BaseRecyclerView) bindings[3]);
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, because mDirtyFlags starts at -1, until executeBindings
     * clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for any variable id without keeping the value.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
