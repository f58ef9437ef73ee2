/*
 * Populates ActivityCrabLegsConvertDetailBinding from the inflated convert-detail layout and
 * manages its rebind flags. Construction fills six slots and passes the casts up, with the root as
 * content. It then re-tags the root and schedules a rebind, and executeBindings only clears the
 * flags.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ActivityCrabLegsConvertDetailBindingImpl extends ActivityCrabLegsConvertDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five ids take slots 1 to 5; for example, R.id.tvLegs is slot 4, which is cast to
     * BoldTextView below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.baseRecyclerView, 3);
        sViewsWithIds.put(R.id.tvLegs, 4);
        sViewsWithIds.put(R.id.btnConvert, 5);
    }

    public ActivityCrabLegsConvertDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses six slots, including the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCrabLegsConvertDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 0, the root, as content, with no observed local fields.
        super(bindingComponent, root, 0
            , (BaseRecyclerView) bindings[3]
            , (Button) bindings[5]
            , (RelativeLayout) bindings[0]
            , (ActivityHeader) bindings[2]
            , (View) bindings[1]
            , (BoldTextView) bindings[4]
            );
        // Clears the tag on the root so that setRootTag can attach this binding to it.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only flag bit used, so hasPendingBindings returns true until the rebind
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout has no variables. Every id is reported as set, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, then the constructor narrows it to 0x1. It is read and written
     * only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
