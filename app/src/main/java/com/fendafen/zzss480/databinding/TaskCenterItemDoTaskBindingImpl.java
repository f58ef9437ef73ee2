/*
 * Ties a card-rooted list item layout to five named child views. The constructor walks the
 * inflated tree once, puts each id-tagged view into its slot and passes those views to the parent
 * class fields. It then marks itself dirty. No variables or observable fields are bound, so a
 * rebind only clears the dirty flag. The flag starts as all ones from its initializer, drops to 1
 * in invalidateAll and to 0 in executeBindings.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class TaskCenterItemDoTaskBindingImpl extends TaskCenterItemDoTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so
        // these ids fill slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTab, 1);
        sViewsWithIds.put(R.id.tvTab, 2);
        sViewsWithIds.put(R.id.llChange, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.taskList, 5);
    }

    // views
    @NonNull
    private final CardView mboundView0;


    public TaskCenterItemDoTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root plus the five ids above. mapBindings fills each slot
        // with the view it finds for that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TaskCenterItemDoTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, slot 4
        // (R.id.line) comes first and slot 2 (R.id.tvTab) comes last. Renumbering the id table
        // means updating these indexes. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (BaseRecyclerView) bindings[5]
                , (BoldTextView) bindings[2]
        );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's tag. setRootTag then attaches this binding to the root, so the binding
        // can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else is bound. requestRebind schedules
            // executeBindings, which resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
