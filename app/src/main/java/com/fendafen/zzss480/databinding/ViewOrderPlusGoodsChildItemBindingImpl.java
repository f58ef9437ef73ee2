/*
 * Builds the plus-goods child item binding. The root RelativeLayout goes in slot 0, and eleven
 * id-bearing views, including the inner ConstraintLayout parentView, go in slots 1 to 11.
 * Construction maps the tree once and queues a rebind; after that the binding carries only a dirty
 * flag and no data.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewOrderPlusGoodsChildItemBindingImpl extends ViewOrderPlusGoodsChildItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Entries 1 to 11 plus the root give the 12 slots passed to mapBindings, so adding an id
        // here also requires raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendafen.zzss480.R.id.parentView, 1);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.rlPic, 2);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.ivGoodsCover, 3);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.rlSelect, 4);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.selectBtn, 5);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.ivLabelBought, 6);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvGoodsName, 7);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvPrice, 8);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvMarket, 9);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.rlProDis, 10);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvProDis, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;

    public ViewOrderPlusGoodsChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewOrderPlusGoodsChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: ivGoodsCover comes from slot 3 and
        // tvProDis from slot 11. Each cast must stay paired with its slot in the id table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.fendafen.zzss480.widget.textview.TextViewPlus) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag once the root's slot is filled; setRootTag then stores this
        // binding on the root for later lookups.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives data here; resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
