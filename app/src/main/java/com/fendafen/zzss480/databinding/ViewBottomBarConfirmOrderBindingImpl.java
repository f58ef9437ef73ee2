/*
 * Binds the confirm-order bottom bar, exposing eight child views plus the root: two price text
 * views of different classes, two LinearLayouts, a RoundButton and three TextViews. mapBindings
 * fills a nine-slot array from the ids in sViewsWithIds, and the private constructor casts each
 * slot in that same order for the superclass. Beyond holding the views, the binding keeps one
 * dirty bit, which the constructor sets and the first pass clears.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ViewBottomBarConfirmOrderBindingImpl extends ViewBottomBarConfirmOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 follow the superclass constructor's parameter order; reordering entries
        // here without changing the casts below would hand a view to the wrong field or fail a
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countPrice, 1);
        sViewsWithIds.put(R.id.couponCountPrice, 2);
        sViewsWithIds.put(R.id.footer, 3);
        sViewsWithIds.put(R.id.llQuest, 4);
        sViewsWithIds.put(R.id.payLayout, 5);
        sViewsWithIds.put(R.id.tvShowQuestionTips, 6);
        sViewsWithIds.put(R.id.tvSign, 7);
        sViewsWithIds.put(R.id.tvSignAndPoint, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewBottomBarConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewBottomBarConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // countPrice and couponCountPrice are PriceTextView classes from two different packages,
        // so each slot must hold the matching class or the cast throws.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[1]
            , (com.fendafen.zzss480.view.PriceTextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RoundButton) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // The root must be a LinearLayout; it is kept here apart from the public fields.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit 0x1 replaces any earlier flags, and a pass is requested.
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
        boolean variableSet = true;
            // No variable is stored; every id is reported as accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no callback marks the bar dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag, because no view in the bar is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
