/*
 * Builds the concrete binding for view_page4_my_topic_concern and tracks, through one dirty flag,
 * whether a rebind is pending. The public constructor has mapBindings walk the root into a
 * three-slot array, placing the root in slot 0 and, via sViewsWithIds, the recycler view in slot 1
 * and the empty view in slot 2. It then passes that array to the private constructor. No variables
 * or expressions are bound, so a rebind only clears the flag.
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

public class ViewPage4MyTopicConcernBindingImpl extends ViewPage4MyTopicConcernBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indexes cast in the private constructor,
        // and the 3 passed to mapBindings must equal the highest slot plus one.
        sViewsWithIds.put(R.id.rvTopicCollect, 1);
        sViewsWithIds.put(R.id.emptyTopicCollect, 2);
    }

    public ViewPage4MyTopicConcernBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPage4MyTopicConcernBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (EmptyView) bindings[2]
            , (BaseRecyclerView) bindings[1]
            );
        // Clears the root's existing tag before setRootTag stores this binding on the root view.
        this.conParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the same lock used by hasPendingBindings and
        // executeBindings, then asks for a rebind.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; with nothing to evaluate, hasPendingBindings reports false
        // afterwards until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
