/*
 * Concrete binding for the layout with a header and a login-password row.
 * ViewDataBinding.mapBindings fills a three-slot array, where the root LinearLayout goes in slot
 * 0, the header in slot 1 and the MineItem in slot 2. The private constructor passes those to the
 * superclass. With no variables declared, the only state is a dirty flag that starts set and is
 * cleared by the first executeBindings pass.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.itemview.MineItem;

public class ViewPage4SecurityBindingImpl extends ViewPage4SecurityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 on construction, 1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;
    /**
     * The root is kept privately because the abstract class exposes no field for it.
     */
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers must match the indexes cast in the private constructor.
        sparseIntArray.put(R.id.header, 1);
        sViewsWithIds.put(R.id.loginPassword, 2);
    }

    public ViewPage4SecurityBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root, header and loginPassword.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so the pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero flag breaks out of the labelled block, skipping return false.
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

        // Schedules executeBindings instead of running it inline.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so no change can matter.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    private ViewPage4SecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ActivityHeader) bindings[1], (MineItem) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag((Object) null);
        // Associates this binding with the root view for later lookup.
        this.setRootTag(root);
        // Requests the first pass, after which hasPendingBindings returns false.
        this.invalidateAll();
    }
}
