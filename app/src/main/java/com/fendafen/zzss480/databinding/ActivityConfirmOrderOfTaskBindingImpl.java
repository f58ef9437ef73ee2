/*
 * Binds the views of the confirm-order-of-task layout to the fields of
 * ActivityConfirmOrderOfTaskBinding and runs the androidx data binding dirty-flag cycle for them.
 * The constructor maps the inflated tree into an eleven-slot array and passes each cast slot to
 * the superclass. It then tags the root and marks the binding dirty so that a rebind is scheduled.
 * No variables or observed fields are bound, so a rebind only clears the flags.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ActivityConfirmOrderOfTaskBindingImpl extends ActivityConfirmOrderOfTaskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids take slots 1 to 10; for example, R.id.payLayout lands in slot 10 and is
     * cast to RoundButton below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.bannerViewParent, 3);
        sViewsWithIds.put(R.id.rlOrderContent, 4);
        sViewsWithIds.put(R.id.baseRecyclerView, 5);
        sViewsWithIds.put(R.id.footer, 6);
        sViewsWithIds.put(R.id.tvLegs, 7);
        sViewsWithIds.put(R.id.tvAdd, 8);
        sViewsWithIds.put(R.id.countPrice, 9);
        sViewsWithIds.put(R.id.payLayout, 10);
    }

    public ActivityConfirmOrderOfTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 11 is the ten id slots plus the root at slot 0. sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderOfTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields. Slots are passed in the superclass's parameter
        // order, not in slot order, so slot 0, the root RelativeLayout, becomes parentView.
        super(bindingComponent, root, 0
            , (SquareLayoutMini) bindings[3]
            , (BaseRecyclerView) bindings[5]
            , (BoldTextView) bindings[9]
            , (LinearLayout) bindings[6]
            , (ActivityHeader) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RoundButton) bindings[10]
            , (RelativeLayout) bindings[4]
            , (View) bindings[1]
            , (BoldTextView) bindings[8]
            , (BoldTextView) bindings[7]
            );
        // Clears the data binding tag on the root, then setRootTag ties this binding to the root
        // view. invalidateAll comes last, after every field has been assigned.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending, and 0x1 is the only bit this binding
            // sets.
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

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1. Every read
     * and write goes through synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
