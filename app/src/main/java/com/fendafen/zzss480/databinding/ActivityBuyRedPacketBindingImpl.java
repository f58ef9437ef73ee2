/*
 * Concrete binding for the red packet purchase screen. One tree walk fills an eight-slot array
 * holding the root plus the seven ids from the static table, and the private constructor casts
 * each slot to its field type. There are no variables or observed fields, so rebinding only clears
 * a dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

public class ActivityBuyRedPacketBindingImpl extends ActivityBuyRedPacketBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendafen.zzss480.R.id.topSpace, 1);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.header, 2);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.baseRecyclerView, 3);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.footer, 4);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.countPrice, 5);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.couponCountPrice, 6);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.btnSubmit, 7);
    }

    public ActivityBuyRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Example of the mapping: btnSubmit is registered as 7 and arrives as bindings[7], the
        // last of the eight slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBuyRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // parentView is slot 0, the root. Its tag is cleared before setRootTag stores the binding
        // itself on root.
        this.parentView.setTag(null);
        setRootTag(root);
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
            // Any nonzero value counts as pending, so the 0x1 set by invalidateAll stays pending
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views. Clearing the flag, under the same lock its writers use, is
        // the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything starts dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
