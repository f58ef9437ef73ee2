/*
 * Builds the order price card binding by filling an eleven-slot array with one mapBindings walk.
 * Slot 0 is the CardView root, and slots 1 to 10 alternate between a row container and its price
 * label. The private constructor reorders these slots into the parent's grouped parameter list,
 * with containers first and labels second. No variables or observed fields exist here, so the only
 * state is one dirty bit that marks a pending rebind. Construction always ends with that bit set.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewShoppingCartOrderPriceCardItemBeanBindingImpl extends ViewShoppingCartOrderPriceCardItemBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots pair each row with its label: rlGoodsPrice 1 and tvGoodsTotalPrice 2, up to
        // rlAppCoupon 9 and tvAppCouponPrice 10. That makes ten ids plus the root at 0.
        sViewsWithIds.put(R.id.rlGoodsPrice, 1);
        sViewsWithIds.put(R.id.tvGoodsTotalPrice, 2);
        sViewsWithIds.put(R.id.rlRedPacket, 3);
        sViewsWithIds.put(R.id.tvRedPacketPrice, 4);
        sViewsWithIds.put(R.id.rlCoupon, 5);
        sViewsWithIds.put(R.id.tvCouponPrice, 6);
        sViewsWithIds.put(R.id.rlLegs, 7);
        sViewsWithIds.put(R.id.tvLegsPrice, 8);
        sViewsWithIds.put(R.id.rlAppCoupon, 9);
        sViewsWithIds.put(R.id.tvAppCouponPrice, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;

    public ViewShoppingCartOrderPriceCardItemBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 11 so that slot 10 for tvAppCouponPrice fits. Adding a row means raising this
        // count by two.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartOrderPriceCardItemBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Odd slots feed the container parameters and even slots feed the label parameters. For
        // example, rlAppCoupon, first in the parent's list, reads bindings[9], and
        // tvRedPacketPrice, last, reads bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[10]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[6]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[8]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[4]
            );
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        // Drops the lookup tag from the CardView root. setRootTag then records this binding on the
        // root view for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the lone dirty bit, then requestRebind asks the library to run executeBindings,
            // with the lock released first.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings call, and again after each
            // invalidateAll.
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
        // Always false, because zero local fields were registered and no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap to 0 happens under the same lock as every other access to the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
