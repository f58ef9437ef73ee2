/*
 * Concrete binding for the open map apps dialog. A static table gives each view with an id a slot
 * number, the public constructor walks the inflated tree into a five-slot array, and the private
 * constructor casts those slots into the parent's fields. The layout has no variables or
 * observable fields, so the dirty flag only tracks whether the single pending pass has run.
 * invalidateAll sets one bit and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class OpenMapAppsDialogBindingImpl extends OpenMapAppsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout. Four ids plus the
        // root give the array size of 5 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAMap, 1);
        sViewsWithIds.put(R.id.tvBaiDuMap, 2);
        sViewsWithIds.put(R.id.tvTMap, 3);
        sViewsWithIds.put(R.id.tvBrowser, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public OpenMapAppsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The static table is built once when the class loads and is shared by every instance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OpenMapAppsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by table index, not by field order. tvBrowser takes slot 4 and tvTMap
        // takes slot 3, matching the puts above, so reordering only one side would swap those two
        // views.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[1]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[4]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag once mapping is done, before setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist, so any id is accepted and reported as set while nothing is
            // stored.
            return true;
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
}
