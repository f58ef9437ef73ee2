/*
 * Builds the concrete binding for the received-order list item. The constructor walks the inflated
 * view tree once and uses the static id table to place each view in an 11-slot array. It then
 * hands those slots to the parent's fields. Because the layout has no variables or observed
 * fields, the binding work reduces to managing mDirtyFlags: invalidateAll marks it dirty and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.lineview.DottLine;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class ViewOrdersListReceivedItemBeanBindingImpl extends ViewOrdersListReceivedItemBeanBinding {
    /**
     * The layout has no include tags, so mapBindings receives null for included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    /**
     * Read and written only inside synchronized(this), so invalidateAll, hasPendingBindings and
     * executeBindings see a consistent value.
     */
    private long mDirtyFlags;

    // Maps view ids to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 holds the root CardView, so the ids start at 1. For example, tvPrice sits in slot
        // 6 and is read back as bindings[6] in the constructor.
        sparseIntArray.put(R.id.tvReceiveTime, 1);
        sViewsWithIds.put(R.id.tvOrderStatus, 2);
        sViewsWithIds.put(R.id.llOnlyOne, 3);
        sViewsWithIds.put(R.id.ivGoodsCover, 4);
        sViewsWithIds.put(R.id.tvGoodsName, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.tvMarket, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.rlBtnView, 9);
        sViewsWithIds.put(R.id.btnPickUp, 10);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id and stores nothing, since the layout declares no
        // variables.
        return true;
    }

    public ViewOrdersListReceivedItemBeanBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 11 is the array size: the root plus the ten views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ViewOrdersListReceivedItemBeanBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RoundButton) bindings[10], (NetImageView) bindings[4], (DottLine) bindings[8], (LinearLayout) bindings[3], (RelativeLayout) bindings[9], (BoldTextView) bindings[5], (TextViewPlus) bindings[7], (BoldTextView) bindings[2], (PriceTextView) bindings[6], (TextView) bindings[1]);
        // -1 sets every bit, and invalidateAll below replaces it with 1 before any binding pass.
        this.mDirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        // Clears the root's view tag once the view is held in cardView. setRootTag then tags view
        // with this binding so DataBindingUtil.getBinding can find it.
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this layout uses.
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings for a later pass instead of running it at once.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor
            // calls invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views, so clearing the flag is all that marks the
            // pass as done.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 there are no observed fields, so returning false means no change
        // triggers a rebind.
        return false;
    }
}
