/*
 * Builds the plus-goods dialog item binding. The root ConstraintLayout itself is slot 0 and also
 * serves as the parentView field, and ten id-bearing views fill slots 1 to 10. Construction maps
 * the tree once and queues a rebind; rebinding only clears the dirty flag, since no data is bound.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewOrderPlusGoodsItemDialogBindingImpl extends ViewOrderPlusGoodsItemDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten entries plus the root give the 11 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendafen.zzss480.R.id.rlPic, 1);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.ivGoodsCover, 2);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.rlProDis, 3);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvProDis, 4);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.llContent, 5);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvGoodsName, 6);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvPrice, 7);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvMarket, 8);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.rlSelect, 9);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.selectBtn, 10);
    }

    public ViewOrderPlusGoodsItemDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewOrderPlusGoodsItemDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // parentView is cast from slot 0, which is the root itself, so no separate private root
        // field is needed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.fendafen.zzss480.widget.textview.TextViewPlus) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // parentView is the root here, so this clears the root's tag before setRootTag stores this
        // binding on it.
        this.parentView.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer ran after super returned, so this call sets the flag to 0x1
        // and queues a rebind.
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
        boolean variableSet = true;
        // There are no variable fields, so any id is accepted and its value dropped.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
