/*
 * Concrete binding for the goods detail bottom bar. The constructor maps the tree into a nine-slot
 * array. Each slot is cast into the matching base class field, with the root becoming
 * llNormalBtnView. It then tags the root and schedules a first bind. No variables or observable
 * fields exist, so executeBindings only resets the single dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class GoodsDetailBottomBarBindingImpl extends GoodsDetailBottomBarBinding {

    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The eight id'd views take slots 1 to 8; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llService, 1);
        sViewsWithIds.put(R.id.rlCartArea, 2);
        sViewsWithIds.put(R.id.ivCartIcon, 3);
        sViewsWithIds.put(R.id.addCardLayout, 4);
        sViewsWithIds.put(R.id.addCard, 5);
        sViewsWithIds.put(R.id.buyLayout, 6);
        sViewsWithIds.put(R.id.buy, 7);
        sViewsWithIds.put(R.id.buyNumber, 8);
    }

    public GoodsDetailBottomBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 is the eight id'd views plus the root; mapBindings fills an Object[9].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GoodsDetailBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the super constructor's parameter order, not slot order. For example,
        // addCard is bindings[5] and llNormalBtnView is bindings[0].
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the mapping tag on the root before setRootTag stores this binding there.
        this.llNormalBtnView.setTag(null);
        setRootTag(root);
        // Marks the layout dirty and schedules the first bind after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with only a whole-layout invalidation to record.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, the all-ones start value included, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so the value is discarded and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind does, since no view values are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
