/*
 * Binds the forum details layout by collecting fifteen views from the inflated tree into an array
 * and handing them to the superclass constructor in a fixed order. The constructor then tags the
 * root with this binding and queues a first pass. The layout has no variables and no observed
 * fields, so the dirty flags only move from one pending bit to zero, and executeBindings writes to
 * no view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityForumDetailsBindingImpl extends ActivityForumDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // these fourteen ids fill slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailsRecyclerView, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.rlTopUserInfo, 3);
        sViewsWithIds.put(R.id.llTopUserInfo, 4);
        sViewsWithIds.put(R.id.userPic, 5);
        sViewsWithIds.put(R.id.level, 6);
        sViewsWithIds.put(R.id.userName, 7);
        sViewsWithIds.put(R.id.createTime, 8);
        sViewsWithIds.put(R.id.llFollow, 9);
        sViewsWithIds.put(R.id.ivFollow, 10);
        sViewsWithIds.put(R.id.tvFollow, 11);
        sViewsWithIds.put(R.id.header_view, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.replyView, 14);
    }

    public ActivityForumDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id appears in
        // sViewsWithIds at its mapped slot. The size 15 must stay one above the highest slot, 14,
        // or that slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityForumDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are matched by position to the superclass parameters, so slots are taken in
        // that parameter order, not in id order. The root RelativeLayout in slot 0 goes in ninth,
        // for example. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.fendafen.zzss480.view.view_pages.pages.page3_activity.view.TopicBottomView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the layout tag the root carried from inflation. setRootTag then stores this
        // binding on the root, so a later lookup of that view returns this instance.
        this.parentView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the initial all-ones value with the single flag 0x1 under the lock, then asks
        // the framework to schedule executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use. Any nonzero value means a
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so every id is answered with true and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only clears the flags, because there are no bound expressions to write into
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
