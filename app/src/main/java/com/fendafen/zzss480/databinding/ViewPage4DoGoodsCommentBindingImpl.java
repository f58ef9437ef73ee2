/*
 * Builds the concrete binding for the goods comment layout. mapBindings fills a five-slot array:
 * slot 0 is the root RelativeLayout, slots 1 to 4 are rlHeader, header, btnSubmit and
 * baseRecyclerView. Because the root has an id in the parent class as parentView, no separate root
 * field is kept. Without variables or observed fields, the dirty flag only records that
 * invalidateAll ran, and executeBindings just clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewPage4DoGoodsCommentBindingImpl extends ViewPage4DoGoodsCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices must stay in step with the bindings indices the private constructor casts.
        sViewsWithIds.put(R.id.rlHeader, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
        sViewsWithIds.put(R.id.baseRecyclerView, 4);
    }

    public ViewPage4DoGoodsCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPage4DoGoodsCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slot 4 comes first and the root in
        // slot 0 becomes parentView.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root is reached through parentView, so its mapping tag is cleared there before
        // setRootTag attaches this binding.
        this.parentView.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment sets the only bit in use, 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
