/*
 * Fills the ViewPage2BottomReduceLayoutBinding fields from an inflated
 * view_page_2_bottom_reduce_layout tree. A static table maps ten view ids to slots 1 to 10 of an
 * 11-entry array that mapBindings fills; slot 0 is the root, kept in a private field. The layout
 * has no includes, variables or observed fields, so the dirty mask is the only state. It is set by
 * invalidateAll and simply cleared by executeBindings.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class ViewPage2BottomReduceLayoutBindingImpl extends ViewPage2BottomReduceLayoutBinding  {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout contains no include tags.
        sIncludes = null;
        // Views found by id take slots 1 to 10; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTitle, 1);
        sViewsWithIds.put(R.id.viewLine, 2);
        sViewsWithIds.put(R.id.tvReduceContent, 3);
        sViewsWithIds.put(R.id.llBtnMoreReduce, 4);
        sViewsWithIds.put(R.id.ivBtnArrow, 5);
        sViewsWithIds.put(R.id.llReduceHelper, 6);
        sViewsWithIds.put(R.id.tvCanReduce, 7);
        sViewsWithIds.put(R.id.tvReduceTips, 8);
        sViewsWithIds.put(R.id.llReduceDetail, 9);
        sViewsWithIds.put(R.id.tvReduceDetail, 10);
    }
    // views
    private final com.yc.roundcorner.viewgroup.RoundLinearLayout mboundView0;
    /**
     * -1 marks the binding as pending until invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    public ViewPage2BottomReduceLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 covers slots 0 to 10 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewPage2BottomReduceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.yc.roundcorner.viewgroup.RoundLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[7]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        // The root is kept in a private field because the public fields do not include it.
        this.mboundView0 = (com.yc.roundcorner.viewgroup.RoundLinearLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, since nothing else sets this mask.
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
    @SuppressWarnings("unchecked")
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
        // There is nothing to bind, so clearing the mask is all this pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
