/*
 * Fills the nine view fields of TaskCenterItemNewUserTaskBinding from a card-rooted layout. The
 * public constructor lets mapBindings collect ten views into slots by id. The private constructor
 * then casts each slot, passes them up in field order and stores the root. After that,
 * invalidateAll schedules one rebind. No expressions are bound, so executeBindings only clears
 * mDirtyFlags. The flag is all ones before the constructor body runs, 1 after invalidateAll and 0
 * after the rebind.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class TaskCenterItemNewUserTaskBindingImpl extends TaskCenterItemNewUserTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 9 in this order. Slot 0 is reserved for the root CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTab, 1);
        sViewsWithIds.put(R.id.allView, 2);
        sViewsWithIds.put(R.id.freeView, 3);
        sViewsWithIds.put(R.id.btnFree, 4);
        sViewsWithIds.put(R.id.payView, 5);
        sViewsWithIds.put(R.id.btnPay, 6);
        sViewsWithIds.put(R.id.singleView, 7);
        sViewsWithIds.put(R.id.ivBigCover, 8);
        sViewsWithIds.put(R.id.btnSingleBig, 9);
    }

    // views
    @NonNull
    private final CardView mboundView0;


    public TaskCenterItemNewUserTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root plus nine mapped ids. This count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TaskCenterItemNewUserTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, allView comes from slot 2 and
        // tvTab, the last parameter, from slot 1. The three SquareLayout panels come from slots 3,
        // 5 and 7.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (Button) bindings[4]
                , (Button) bindings[6]
                , (Button) bindings[9]
                , (SquareLayout) bindings[3]
                , (ImageView) bindings[8]
                , (SquareLayout) bindings[5]
                , (SquareLayout) bindings[7]
                , (BoldTextView) bindings[1]
        );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root view, so later
        // lookups from that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lone pending bit is written under the same lock that hasPendingBindings and
            // executeBindings use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until the rebind scheduled by the constructor has run.
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without keeping the value; the result is always true.
        boolean variableSet = true;
        return variableSet;
    }


    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields exist, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are updated here; the only work is resetting the pending bit.
            mDirtyFlags = 0;
        }
    }

}
