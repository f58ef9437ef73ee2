/*
 * Concrete binding for the browser layout. The constructor maps the tree into a seven-slot array
 * and casts each slot into the matching base class field. The root goes into ll. It then tags the
 * root and schedules a first bind. The layout has no variables or observable fields. So the dirty
 * flag is the only state, and executeBindings only clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class FullbrowerBindingImpl extends FullbrowerBinding {

    /**
     * Null because no included layouts need mapping.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 belong to the id'd views; slot 0 is the root, which becomes ll.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.error_page, 5);
        sViewsWithIds.put(R.id.bar, 6);
    }

    public FullbrowerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 is six id'd views plus the root; mapBindings fills an Object[7].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FullbrowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the super constructor's parameter order. For example, bindings[6] (bar)
        // comes first and bindings[4] (webView) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the mapping tag on the root, which setRootTag then replaces with this binding.
        this.ll.setTag(null);
        setRootTag(root);
        // Marks the layout dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the only invalidation this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending bind while the flag is nonzero, including the all-ones start
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so the value is ignored and success is reported for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind because no view values are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
