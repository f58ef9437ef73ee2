/*
 * Concrete binding for the activity_time_limit_task_item layout. mapBindings walks the
 * LinearLayout root into seven slots using the id table below, and the private constructor picks
 * slots out of that array in the superclass's parameter order. With no variables or observed
 * fields, the only runtime state is the dirty-flag word that invalidateAll sets to 0x1 and
 * executeBindings resets to 0 under this object's lock.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityTimeLimitTaskItemBindingImpl extends ActivityTimeLimitTaskItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the views' order in this table, not field order; for example
        // task_prize lands in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_image, 1);
        sViewsWithIds.put(R.id.task_name, 2);
        sViewsWithIds.put(R.id.task_sub, 3);
        sViewsWithIds.put(R.id.task_prize, 4);
        sViewsWithIds.put(R.id.get_prize, 5);
        sViewsWithIds.put(R.id.to_complete, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTimeLimitTaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTimeLimitTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the superclass: get_prize sits in slot 5 but is passed
        // first, and task_prize in slot 4 is passed fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.fendafen.zzss480.widget.RoundNetworkImageView) bindings[1]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields are observed (count 0 above), so a change report never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
