/*
 * Implements the gift-child binding. mapBindings fills a two-slot array with the RoundWaveLayout
 * root at 0 and ivGoodsCover at 1. The image view goes to the base class and the root is kept
 * privately. No variables or observable fields are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear the dirty flags.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;

public class ViewArticleDetailGiftChildBindingImpl extends ViewArticleDetailGiftChildBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivGoodsCover maps to slot 1. Slot 0 is reserved for the root, so the array needs 2 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 has every bit set, so a pending rebind is reported from construction onward.
     */
    private long mDirtyFlags = -1;
    private final RoundWaveLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ivGoodsCover, 1);
    }

    public ViewArticleDetailGiftChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewArticleDetailGiftChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the image view found by its id.
        super(bindingComponent, root, 0, (NetImageView) bindings[1]);
        this.mboundView0 = (RoundWaveLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a single dirty bit and schedules a rebind through the base class.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Zeroes the flags under the lock, so hasPendingBindings then reports false.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No field is observed, so no change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
