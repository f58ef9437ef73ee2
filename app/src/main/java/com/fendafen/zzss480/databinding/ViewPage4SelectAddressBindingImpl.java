/*
 * Concrete binding for the address layout. ViewDataBinding.mapBindings walks the tree into a
 * five-slot array: slot 0 is the root LinearLayout and slots 1 to 4 come from the static id table.
 * The private constructor reorders those slots into the superclass's parameter order and keeps the
 * root in a private field. No variables exist, so the dirty flag is the only binding state, and
 * the first executeBindings pass clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;

public class ViewPage4SelectAddressBindingImpl extends ViewPage4SelectAddressBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 at creation, 1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;
    /**
     * Private because the abstract class has no field for the root.
     */
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Two ids use snake_case names while the others use camelCase. These resource names must
        // match the layout exactly for mapBindings to find the views.
        sparseIntArray.put(R.id.header, 1);
        sViewsWithIds.put(R.id.llSelectAddress, 2);
        sViewsWithIds.put(R.id.tv_selected_address, 3);
        sViewsWithIds.put(R.id.et_detail_address, 4);
    }

    public ViewPage4SelectAddressBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so only the flag is reset.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero flag leaves the labelled block and returns true.
        pending: {
            synchronized(this) {
                if (this.mDirtyFlags != 0L) {
                    break pending;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Defers the pass to the framework scheduler.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    private ViewPage4SelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parameter order. For example, slot 4 (the
        // EditText) goes first and slot 2 (the LinearLayout) goes third, so swapping any index
        // here would put the wrong view in the wrong field or fail the cast.
        super(bindingComponent, root, 0, (EditText) bindings[4], (ActivityHeader) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        // Requests the first pass, which leaves the flag at 0.
        this.invalidateAll();
    }
}
