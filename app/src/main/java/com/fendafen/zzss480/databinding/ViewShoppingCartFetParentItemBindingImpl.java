/*
 * Builds the concrete binding for the shopping cart parent item. A static table maps each view id
 * to a slot, mapBindings fills a ten-slot array from the inflated tree, and the private
 * constructor casts the slots into the parent's fields. No variables or observable fields are
 * handled. The rebind cycle therefore only sets and clears a dirty flag: invalidateAll sets it,
 * requestRebind schedules a pass, and executeBindings resets it.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewShoppingCartFetParentItemBindingImpl extends ViewShoppingCartFetParentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, so the nine ids take slots 1 to 9. A view whose id is not
        // listed here gets no slot and no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlSelectAllGoods, 1);
        sViewsWithIds.put(R.id.selectBtn, 2);
        sViewsWithIds.put(R.id.tvFetName, 3);
        sViewsWithIds.put(R.id.tvFetDistance, 4);
        sViewsWithIds.put(R.id.tvJt, 5);
        sViewsWithIds.put(R.id.llReduceHelper, 6);
        sViewsWithIds.put(R.id.tvReduceContent, 7);
        sViewsWithIds.put(R.id.llGoSelectGoods, 8);
        sViewsWithIds.put(R.id.baseRecyclerView, 9);
    }
    /**
     * The root CardView from slot 0; it has no public field.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewShoppingCartFetParentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartFetParentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // baseRecyclerView comes first from slot 9. Swapping slots of different types throws
        // ClassCastException here. Swapping the two TextView slots, 4 and 7, silently exchanges
        // tvFetDistance and tvReduceContent.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.yc.roundcorner.viewgroup.RoundRelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's own tag; setRootTag then stores this binding on root so a later bind
        // or getBinding on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any non-zero value means work is pending.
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
        // Nothing is stored, and every variable id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; resetting the flag to zero makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor passes a local field count of 0, so no field listener ever
        // calls in.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
