/*
 * Concrete binding for bottom_cart_and_buy_entrance_view: mapBindings walks the LinearLayout root
 * into fifteen slots using the id table below, and the private constructor casts each slot and
 * passes it to the superclass in field-name order. No variables or observed fields are bound, so
 * after construction the only state is one dirty-flag word, guarded by this object's lock, which
 * invalidateAll sets to 0x1 and executeBindings clears without touching any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class BottomCartAndBuyEntranceViewBindingImpl extends BottomCartAndBuyEntranceViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow table order, 1 to 14; adding an id means a new slot number, a larger count
        // in mapBindings below and a matching argument in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llNormalBtnView, 1);
        sViewsWithIds.put(R.id.rlCartArea, 2);
        sViewsWithIds.put(R.id.llCartView, 3);
        sViewsWithIds.put(R.id.ivCartIcon, 4);
        sViewsWithIds.put(R.id.addCardLayout, 5);
        sViewsWithIds.put(R.id.addCard, 6);
        sViewsWithIds.put(R.id.addCardNumber, 7);
        sViewsWithIds.put(R.id.buyLayout, 8);
        sViewsWithIds.put(R.id.buy, 9);
        sViewsWithIds.put(R.id.buyNumber, 10);
        sViewsWithIds.put(R.id.llOriginalAndShareBtnView, 11);
        sViewsWithIds.put(R.id.btnOriginalBuy, 12);
        sViewsWithIds.put(R.id.tvOriginalPrice, 13);
        sViewsWithIds.put(R.id.btnShareTry, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public BottomCartAndBuyEntranceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root at slot 0 plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomCartAndBuyEntranceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordering example: addCard is slot 6 but the first argument, while llNormalBtnView in
        // slot 1 is the eleventh; each cast must match the view type the id carries in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set and schedules a rebind, so hasPendingBindings answers true until
        // executeBindings runs.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
