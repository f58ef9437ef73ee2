/*
 * Fills the eleven view fields of TaskCenterItemUserInfoBinding from a tree rooted in a
 * RelativeLayout. mapBindings places twelve views into slots by id. The private constructor casts
 * them, passes them up in parameter order, stores the root and tags it with this binding. Binding
 * work is limited to the dirty flag. invalidateAll sets it to 1 and schedules a rebind, and
 * executeBindings clears it, because no variables or observable fields exist.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class TaskCenterItemUserInfoBindingImpl extends TaskCenterItemUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 11 in listing order, for example progressBar at 7 and tvPoint at 11.
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlUserInfo, 1);
        sViewsWithIds.put(R.id.ivCircleLine, 2);
        sViewsWithIds.put(R.id.ivUserHead, 3);
        sViewsWithIds.put(R.id.ivUserLevel, 4);
        sViewsWithIds.put(R.id.tvNick, 5);
        sViewsWithIds.put(R.id.tvCurious, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.llLegs, 8);
        sViewsWithIds.put(R.id.tvLegs, 9);
        sViewsWithIds.put(R.id.llPoint, 10);
        sViewsWithIds.put(R.id.tvPoint, 11);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;


    public TaskCenterItemUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root plus the eleven mapped ids. Adding an id means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TaskCenterItemUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are rearranged to match the parent's alphabetical parameters. For example,
        // llPoint comes from slot 10 and tvNick from slot 5. Both the root (slot 0) and rlUserInfo
        // (slot 1) are RelativeLayouts, so a swapped index would not fail the cast.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (ProgressBar) bindings[7]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[6]
                , (BoldTextView) bindings[9]
                , (BoldTextView) bindings[5]
                , (BoldTextView) bindings[11]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then puts this binding on the root so it can be found
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single pending bit, written under the lock shared with hasPendingBindings and
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the rebind that the constructor requested has run.
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable; every id and value, null included, yields true.
        boolean variableSet = true;
        return variableSet;
    }


    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false, so no field change ever schedules a rebind; this matches the 0 observed
        // fields passed up.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the pending bit and touches no view.
            mDirtyFlags = 0;
        }
    }

}
