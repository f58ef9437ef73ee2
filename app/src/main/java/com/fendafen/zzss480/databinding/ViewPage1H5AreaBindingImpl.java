/*
 * Binds the h5-area layout, whose root view is the MyWebView itself, so the bindings array has
 * only slot 0. The constructor hands that view to the superclass, moves the root tag to this
 * binding and requests a rebind. With no variables or observed fields, executeBindings only clears
 * the dirty flags.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.webview.MyWebView;

public class ViewPage1H5AreaBindingImpl extends ViewPage1H5AreaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view needs an ID lookup; only the root is captured.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // all bindings start dirty until the first executeBindings
    private long mDirtyFlags = -1L;

    public ViewPage1H5AreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 1: the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewPage1H5AreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which is cast straight to MyWebView. A different root type in the
        // layout would fail this cast.
        super(bindingComponent, root, 0
            , (MyWebView) bindings[0]
            );
        // webView is the root, so this clears the root's tag before setRootTag stores the binding
        // on it.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind. hasPendingBindings reports true until executeBindings
                // resets this.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable ID without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values need writing, so the rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
