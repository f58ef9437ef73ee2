/*
 * Concrete binding for the red-packet order-detail layout. It finds the views through an
 * id-to-slot table, passes them to the parent constructor and keeps the root. No variables or
 * fields are observed, so a rebind only clears mDirtyFlags, which each method reads or writes
 * under the instance lock.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class ViewPage4OrderDetailOfRedPacketBindingImpl extends ViewPage4OrderDetailOfRedPacketBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * R.id.header lands in bindings[1] and becomes the header field.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tvOrderTips, 2);
        sViewsWithIds.put(R.id.rlOrderContent, 3);
        sViewsWithIds.put(R.id.baseRecyclerView, 4);
    }
    private final RelativeLayout boundRootLayout;

    public ViewPage4OrderDetailOfRedPacketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPage4OrderDetailOfRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[4]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.boundRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the binding lookup read on the root; setRootTag then records this
        // binding on that view.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value keeps hasPendingBindings true until
                // executeBindings resets it.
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
