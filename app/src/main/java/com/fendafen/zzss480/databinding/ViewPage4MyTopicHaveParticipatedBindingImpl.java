/*
 * Concrete binding for view_page4_my_topic_have_participated that maps the layout's views into
 * fields and keeps a single dirty flag. mapBindings scans the root into three slots: the root in
 * 0, and, per sViewsWithIds, the recycler view in 1 and the empty view in 2. The private
 * constructor casts each slot into the base constructor. Because nothing is bound, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear that flag under the object's
 * lock.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public class ViewPage4MyTopicHaveParticipatedBindingImpl extends ViewPage4MyTopicHaveParticipatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indexes here are the ones the private constructor reads back; changing one means
        // changing the matching cast and, if it grows, the count of 3 given to mapBindings.
        sViewsWithIds.put(R.id.rvTopicJoined, 1);
        sViewsWithIds.put(R.id.emptyTopicJoined, 2);
    }

    public ViewPage4MyTopicHaveParticipatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPage4MyTopicHaveParticipatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the base constructor's parameter order, so slot 2 comes first: empty
        // view [2], root [0], recycler view [1].
        super(bindingComponent, root, 0
            , (EmptyView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (BaseRecyclerView) bindings[1]
            );
        // parParentView is the root in slot 0; its tag is cleared before setRootTag attaches this
        // binding to it.
        this.parParentView.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, so a rebind is requested right after construction.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set; the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind here; afterwards hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
