/*
 * Implements the binding for the top-transparent layout, whose only mapped view is its root. With
 * sViewsWithIds null, mapBindings fills a one-slot array holding the root, which becomes the
 * content field. No variables or observable fields are bound, so the flag methods only record
 * whether a rebind is pending.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.layout.SquareLayoutMini;

public class ViewArticleDetailBeanTopTransparentBindingImpl extends ViewArticleDetailBeanTopTransparentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is mapped by id; only slot 0, the root, is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public ViewArticleDetailBeanTopTransparentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 1 sizes the array for just the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewArticleDetailBeanTopTransparentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SquareLayoutMini) bindings[0]);
        // content is the root here, so this clears the root's tag before setRootTag records this
        // binding on it.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
     * Reads and zeroes the flags in one locked step; nothing further is applied to the views.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Accepts any id and returns true without storing the value.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
