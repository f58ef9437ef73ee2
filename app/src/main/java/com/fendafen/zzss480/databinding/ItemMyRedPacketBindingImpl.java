/*
 * Builds the red-packet item binding by mapping the RelativeLayout root and eleven views with ids
 * into a twelve-slot array, casting each slot into the parent's fields and keeping the root in a
 * private field. The layout has no variables or observed fields, so executeBindings touches no
 * views and only clears the dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.yc.roundcorner.view.RoundTextView;
import com.yc.roundcorner.viewgroup.RoundRelativeLayout;

public class ItemMyRedPacketBindingImpl extends ItemMyRedPacketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow this order; the constructor indexes by them, so for example btnUse
        // in slot 9 becomes the first view argument and tvCouponCount in slot 11 the tenth.
        sViewsWithIds.put(R.id.llRedCard, 1);
        sViewsWithIds.put(R.id.llPriceLayout, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.max, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.tvDaysRemaining, 7);
        sViewsWithIds.put(R.id.llRight, 8);
        sViewsWithIds.put(R.id.btnUse, 9);
        sViewsWithIds.put(R.id.ivCouponStatus, 10);
        sViewsWithIds.put(R.id.tvCouponCount, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemMyRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are the root plus the eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMyRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the id map above; reordering the map without changing these
        // indices would hand the wrong view to a field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (BoldTextView) bindings[5]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[2]
            , (RoundRelativeLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (RoundTextView) bindings[11]
            , (TextView) bindings[7]
            );
        // The root has no id, so it sits in slot 0 and is held here instead of in a public field.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so a concurrent hasPendingBindings or executeBindings sees
                // either the old or the new value.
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
            // With no variables declared, every id returns true and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only rebinding work is resetting the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
