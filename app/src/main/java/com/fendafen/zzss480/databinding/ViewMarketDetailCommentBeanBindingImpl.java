/*
 * Concrete binding for the comment layout. The constructor maps the root and twelve id'd views
 * into a 13-slot array in one traversal of the tree, then casts each slot into the matching base
 * field. It has no variables and no observed fields, so its binding state is just mDirtyFlags.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under synchronized(this).
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

@SuppressWarnings("deprecation")
public class ViewMarketDetailCommentBeanBindingImpl extends ViewMarketDetailCommentBeanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its array slot; slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llParentComment, 1);
        sViewsWithIds.put(R.id.llHighRate, 2);
        sViewsWithIds.put(R.id.tv_spu_high, 3);
        sViewsWithIds.put(R.id.tv_look_more, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.mark_left, 6);
        sViewsWithIds.put(R.id.tvGoodComment, 7);
        sViewsWithIds.put(R.id.headImg, 8);
        sViewsWithIds.put(R.id.level, 9);
        sViewsWithIds.put(R.id.userName, 10);
        sViewsWithIds.put(R.id.star, 11);
        sViewsWithIds.put(R.id.llEmptyComment, 12);
    }

    public ViewMarketDetailCommentBeanBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the twelve ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewMarketDetailCommentBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.star is put at 11, so bindings[11] is cast to GradeView for star. A
        // type change in the layout must be matched here, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.fendafen.zzss480.widget.gridview.GradeView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's plain tag once mapping has read the tree. setRootTag then attaches
        // this binding.
        this.llParent.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules the first pass.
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
            // Non-zero until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
