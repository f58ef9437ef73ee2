/*
 * Concrete subclass for this layout. It locates the views with ViewDataBinding.mapBindings and
 * tracks nothing but a dirty flag, because no variables exist. The public constructor builds a
 * three-slot array using the static id table. The private constructor maps slot 0 (the root) to
 * selectLayout, slot 1 to selectBtn and slot 2 to tvSingleText. It then requests the first pass,
 * which just resets the flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;

public class ViewPage4QuestionnaireViewItemMatrixSelectSingleBindingImpl extends ViewPage4QuestionnaireViewItemMatrixSelectSingleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is implied for the root, and the two children take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 at construction, 1 after invalidateAll and 0 once bindings have executed.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.selectBtn, 1);
        sViewsWithIds.put(R.id.tvSingleText, 2);
    }

    public ViewPage4QuestionnaireViewItemMatrixSelectSingleBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root and two children.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so the pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero flag exits the labelled block and yields true. The flag is read under the lock
        // that guards its writes.
        pending: {
            synchronized(this) {
                if (this.mDirtyFlags != 0L) {
                    break pending;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Defers execution to the framework's scheduled rebind.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims every variable id while keeping none.
        return true;
    }

    private ViewPage4QuestionnaireViewItemMatrixSelectSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the root is exposed as selectLayout, no private root field exists in this class.
        super(bindingComponent, root, 0, (SelectBtn) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the tag used during mapBindings to find the root.
        this.selectLayout.setTag((Object) null);
        this.setRootTag(root);
        // Requests the initial pass so the flag ends at 0.
        this.invalidateAll();
    }
}
