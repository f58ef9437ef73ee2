/*
 * Concrete binding for the red-packet item layout. mapBindings fills seven slots, with the
 * CardView root at 0 and the six ids from the static table at 1 to 6. The private constructor
 * casts each slot and passes the root on as the card field, so it keeps no separate private root
 * reference. It then clears the root's tag, stores itself on the root and marks everything dirty.
 * This schedules a rebind that only resets the flag, because nothing is declared to bind.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewOrderDetailRedPacketItemBeanBindingImpl extends ViewOrderDetailRedPacketItemBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlRedBg, 1);
        sViewsWithIds.put(R.id.ivRpBg, 2);
        sViewsWithIds.put(R.id.tvRedPrice, 3);
        sViewsWithIds.put(R.id.tvRedDesc, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.btnUse, 6);
    }

    public ViewOrderDetailRedPacketItemBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root at slot 0 plus the six ids, the highest of which is btnUse at
        // slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewOrderDetailRedPacketItemBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[4]
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The card is the root, so clearing its tag here replaces a private root field. It runs
        // after super, so the field is already assigned.
        this.cardViewRedPacket.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 after the field initializer's all-ones value leaves one pending bit;
                // executeBindings clears it.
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
        // No observable fields are tracked, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
