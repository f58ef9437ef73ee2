/*
 * Finds the views of item_goods_evaluate_list_score once and passes them to the parent constructor
 * by slot number. Unlike the other item layouts in this package, the root in slot 0 is a CardView.
 * There are no variables or observable fields, so a rebind only clears a dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ItemGoodsEvaluateListScoreBindingImpl extends ItemGoodsEvaluateListScoreBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The bars take slots in reverse: progress5 gets slot 3 and progress1 gets slot 7, so the
        // constructor passes bindings[7] as progress1. Every slot must stay below the 9 given to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHigh, 1);
        sViewsWithIds.put(R.id.crabStarView, 2);
        sViewsWithIds.put(R.id.progress5, 3);
        sViewsWithIds.put(R.id.progress4, 4);
        sViewsWithIds.put(R.id.progress3, 5);
        sViewsWithIds.put(R.id.progress2, 6);
        sViewsWithIds.put(R.id.progress1, 7);
        sViewsWithIds.put(R.id.tvCount, 8);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with every bit set, so a rebind counts as pending before the first executeBindings.
     */
    private long mDirtyFlags = -1L;


    public ItemGoodsEvaluateListScoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the array size: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGoodsEvaluateListScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.seekbar.CrabStarView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[1]
            );
        // This cast must match the layout's root type; any other root type would throw
        // ClassCastException here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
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
            // Any nonzero value, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because there are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
