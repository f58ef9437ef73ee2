/*
 * Binds the hot-news LinearLayout to its single ID-mapped child, the ViewFlipper, and passes it to
 * the abstract binding. The constructor maps the tree, moves the root's tag to this binding and
 * requests a first rebind. With no variables or observable fields, executeBindings just resets the
 * dirty flags.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewPage1HotNewsViewBindingImpl extends ViewPage1HotNewsViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.viewFlipper maps to slot 1. Slot 0 is reserved for the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewFlipper, 1);
    }
    // all bindings start dirty until the first executeBindings
    private long mDirtyFlags = -1L;
    private final LinearLayout rootView;

    public ViewPage1HotNewsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root plus the one mapped ID. Adding an ID above needs a larger count
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewPage1HotNewsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The ViewFlipper comes from slot 1.
        super(bindingComponent, root, 0
            , (ViewFlipper) bindings[1]
            );
        // Kept only so its tag can be cleared. The root is cast to LinearLayout, which the
        // layout's root must be.
        this.rootView = (LinearLayout) bindings[0];
        // The tag was only needed for mapping. setRootTag then attaches this binding to the root
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with a single dirty bit. hasPendingBindings then stays
                // true until executeBindings clears it.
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
        // Takes any variable ID and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to push into the views, so the rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
