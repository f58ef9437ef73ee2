/*
 * Connects the article comment layout's five views to the binding base class and keeps the rebind
 * state. Ids for the header, refresh layout, list and empty view take slots 1 to 4, and the root
 * takes slot 0 as parent. After tagging the root, the constructor invalidates, which leads to a
 * rebind that only clears the dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class FetArticleCommentBindingImpl extends FetArticleCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.userCommentList, 3);
        sViewsWithIds.put(R.id.empty_fet, 4);
    }

    public FetArticleCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 to 4. Adding an id to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FetArticleCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.EmptyView) bindings[4]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout) bindings[2]
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[3]
            );
        // Clears the tag mapBindings read from the root before setRootTag stores this binding
        // there.
        this.parent.setTag(null);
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
            // Pending while any bit is set: from construction, when all bits are set, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
