/*
 * Concrete daily task item binding. mapBindings collects the layout's id'd views into an array,
 * and the private constructor hands them to the parent in the parent's parameter order. Pending
 * work is tracked in the mDirtyFlags word under a lock: invalidateAll, onChangeData and the
 * initial value set bits, hasPendingBindings reads them, and executeBindings takes and clears them
 * without writing to any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityDailyTaskItemBindingImpl extends ActivityDailyTaskItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings fills an 8-slot array. Slot 0 is the root LinearLayout and slots 1 to 7 are the
     * ids below, which is why the numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_image, 1);
        sViewsWithIds.put(R.id.task_name, 2);
        sViewsWithIds.put(R.id.task_sub, 3);
        sViewsWithIds.put(R.id.task_prize, 4);
        sViewsWithIds.put(R.id.get_prize, 5);
        sViewsWithIds.put(R.id.to_complete, 6);
        sViewsWithIds.put(R.id.completed, 7);
    }
    private final LinearLayout mboundView0;

    public ActivityDailyTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDailyTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 matches the single local field, data, that onFieldChange handles. Each
        // cast's array index must equal the slot set in sViewsWithIds; for example, completed is
        // slot 7.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.fendafen.zzss480.widget.RoundNetworkImageView) bindings[1]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind once every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with bit 0x2 and drops any 0x1 bit; hasPendingBindings
                // then reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the data variable. Any other id returns false, so the caller knows the value was
        // not accepted.
        if (2 == variableId) {
            setData((com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.DailyTaskListStruct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.DailyTaskListStruct data) {
        // Only stores the reference. It sets no dirty bit, requests no rebind and registers no
        // observer, so onChangeData is not reached through this path.
        this.mData = data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.DailyTaskListStruct) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.DailyTaskListStruct data, int fieldId) {
        // Field id 0 means the whole object changed. The method sets bit 0x1 and returns true so
        // the base class schedules a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving afterwards sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
