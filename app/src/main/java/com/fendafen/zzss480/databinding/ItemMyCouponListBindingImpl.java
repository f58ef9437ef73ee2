/*
 * Concrete binding for item_my_coupon_list that collects the fourteen id-bearing views and the
 * root RelativeLayout in one mapBindings pass and passes them to the abstract parent. Because the
 * layout has no variables or observables, the dirty state is a single bit. invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class ItemMyCouponListBindingImpl extends ItemMyCouponListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 14 in the bindings array. Slot 0 is the root, which has no
        // id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCouponCard, 1);
        sViewsWithIds.put(R.id.llPriceLayout, 2);
        sViewsWithIds.put(R.id.rlPrice, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.tvDiscountValue, 5);
        sViewsWithIds.put(R.id.tvDiscountEnd, 6);
        sViewsWithIds.put(R.id.max, 7);
        sViewsWithIds.put(R.id.llContent, 8);
        sViewsWithIds.put(R.id.desc, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.tvDaysRemaining, 11);
        sViewsWithIds.put(R.id.btnUse, 12);
        sViewsWithIds.put(R.id.ivCouponStatus, 13);
        sViewsWithIds.put(R.id.tvCouponCount, 14);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Set to -1 so that every bit counts as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemMyCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMyCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot that sViewsWithIds gave its id. For example, btnUse
        // has id slot 12 and so comes from bindings[12]; reordering either list breaks the
        // mapping.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.yc.roundcorner.viewgroup.RoundRelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.yc.roundcorner.view.RoundTextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout marker before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty forces one execution pass after construction.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed up is 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the single dirty bit under the lock shared with invalidateAll and
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
