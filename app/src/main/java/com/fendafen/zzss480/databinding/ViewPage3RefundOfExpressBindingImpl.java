/*
 * Fills ViewPage3RefundOfExpressBinding from a LinearLayout root. One mapBindings walk stores the
 * root at slot 0 and eleven views found by id at slots 1 to 11, and the private constructor casts
 * each into its field. There are no variables or observed fields, so the only state is
 * mDirtyFlags. invalidateAll sets it and executeBindings clears it, both under the lock on this,
 * and hasPendingBindings reads it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ViewPage3RefundOfExpressBindingImpl extends ViewPage3RefundOfExpressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because there are no includes, so mapBindings makes no child bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 11 in the same order as the parent's constructor parameters, from
        // btnSubmit to tvRefundPrice.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.ivGoodsCover, 3);
        sViewsWithIds.put(R.id.reasonLayout, 4);
        sViewsWithIds.put(R.id.tvCount, 5);
        sViewsWithIds.put(R.id.tvGoodsCount, 6);
        sViewsWithIds.put(R.id.tvGoodsName, 7);
        sViewsWithIds.put(R.id.tvGoodsPrice, 8);
        sViewsWithIds.put(R.id.tvPriceDetail, 9);
        sViewsWithIds.put(R.id.tvReason, 10);
        sViewsWithIds.put(R.id.tvRefundPrice, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewPage3RefundOfExpressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 12 leaves slot 0 for the root. Example: slot 8 holds the tvGoodsPrice view and is
        // cast to PriceTextView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewPage3RefundOfExpressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no change callbacks are registered here and onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ActivityHeader) bindings[2]
            , (NetImageView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (PriceTextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Cleared before setRootTag, which stores this binding on the same root view. The reverse
        // order would erase it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding stays pending until its first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single full-rebind bit. There are no per-variable bits to combine.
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
        // Accepts any id and keeps nothing, since the layout has no variables.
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
            // There is nothing to evaluate, so clearing the bit ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
