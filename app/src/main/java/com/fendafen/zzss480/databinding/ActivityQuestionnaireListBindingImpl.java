/*
 * Concrete binding for the questionnaire list layout. mapBindings collects the root and four views
 * with ids into a five-slot array, which the private constructor casts into the parent's fields.
 * The root is handed to the parent as parentView, not kept in a separate field. No variables are
 * bound, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test
 * mDirtyFlags.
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
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public class ActivityQuestionnaireListBindingImpl extends ActivityQuestionnaireListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 4 plus slot 0 for the root give the array size 5 used below.
        sViewsWithIds.put(R.id.topSpace, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.baseRecyclerView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    public ActivityQuestionnaireListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so the cast views are ready for super;
        // the size 5 must exceed the highest index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.emptyView maps to 4, so bindings[4] becomes emptyView. Index 0 is the
        // root and becomes parentView.
        super(bindingComponent, root, 0
            , (BaseRecyclerView) bindings[3]
            , (EmptyView) bindings[4]
            , (ActivityHeader) bindings[2]
            , (RelativeLayout) bindings[0]
            , (View) bindings[1]
            );
        // parentView is the root, so its tag is cleared here before setRootTag records this
        // binding on the root.
        this.parentView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and queues a rebind.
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
        // Stores nothing and reports every variableId as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
