/*
 * Locates the seven named views of a card-rooted layout and hands them to
 * TaskCenterItemLegsChangeBinding's fields. Construction is one pass: mapBindings fills an
 * eight-slot array, the private constructor casts each slot and passes it up, then the root is
 * tagged with this binding. No data is bound. setVariable, onFieldChange and executeBindings only
 * report or clear state. mDirtyFlags goes from all ones to 1 during construction and to 0 once the
 * scheduled rebind runs.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class TaskCenterItemLegsChangeBindingImpl extends TaskCenterItemLegsChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 7 for the named views. Slot 0 is the root CardView, which has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCard, 1);
        sViewsWithIds.put(R.id.tvMachineName, 2);
        sViewsWithIds.put(R.id.tvDistance, 3);
        sViewsWithIds.put(R.id.goodsList, 4);
        sViewsWithIds.put(R.id.llExpandAll, 5);
        sViewsWithIds.put(R.id.tvExpand, 6);
        sViewsWithIds.put(R.id.ivExpandArrow, 7);
    }

    // views
    @NonNull
    private final CardView mboundView0;


    public TaskCenterItemLegsChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root plus the seven ids mapped above. A new id in the layout needs
        // both an entry here and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TaskCenterItemLegsChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order. For example, goodsList (slot 4) is
        // passed first and ivExpandArrow (slot 7) second. A wrong index would fail at the cast or
        // wire the wrong view to a field.
        super(bindingComponent, root, 0
                , (BaseRecyclerView) bindings[4]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (CardView) bindings[0];
        // Removes the root's tag. setRootTag then stores this binding on the root so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One pending bit set under the lock. requestRebind schedules executeBindings, which
            // clears the bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings call resets the flag.
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id and value, null included.
        boolean variableSet = true;
        return variableSet;
    }


    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false because no observable fields are registered, matching the 0 passed to the
        // parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bit, since no view properties depend on any variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
