/*
 * Builds the orders list item binding. The root CardView is slot 0, and nineteen id-bearing views
 * fill slots 1 to 19 in the order their ids are listed. Construction maps the view tree once and
 * queues a rebind. With no variables or observable fields, each rebind only clears the single
 * dirty bit, so hasPendingBindings is true only between invalidateAll and the next
 * executeBindings.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewOrdersListItemBeanBindingImpl extends ViewOrdersListItemBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen entries plus the root make the 20 slots passed to mapBindings, so adding an id
        // here also requires raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvOrderId, 1);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvPayTime, 2);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvOrderStatus, 3);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.baseRecyclerView, 4);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.llOnlyOne, 5);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.ivGoodsCover, 6);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.ivRedPacketBg, 7);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvRpPrice, 8);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvGoodsName, 9);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvSingleCount, 10);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.space, 11);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvSinglePrice, 12);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.line, 13);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvGoodsCount, 14);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvGoodsPrice, 15);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.rlButton, 16);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.btnLeft, 17);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.btnRight, 18);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.btnPickUp, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public ViewOrdersListItemBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewOrdersListItemBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameters, so the slots are out of
        // order: btnLeft is 17, btnPickUp 19 and btnRight 18. Swapping two casts of the same type
        // would still compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[4]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.fendafen.zzss480.widget.lineview.DottLine) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[1]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // Stores this binding on the root, so bind() on the same view returns it without mapping
        // the tree again.
        setRootTag(root);
        // Field initializers ran right after super returned, so mDirtyFlags is all ones at this
        // point; this call narrows it to 0x1 and queues a rebind.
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
        // No variable fields exist, so any id is accepted and its value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever calls in.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; no view receives data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
