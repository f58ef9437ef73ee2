/*
 * Builds the binding for a coupon-style item layout whose root is a RoundFrameLayout. The static
 * id table tells mapBindings where each child view lands in a 20-slot array, and the constructor
 * hands those views to the superclass fields. The layout declares no variables or observed fields,
 * so the dirty-flag cycle (invalidateAll, then hasPendingBindings, then executeBindings) only sets
 * and clears one bit and writes nothing to views.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.yc.roundcorner.viewgroup.RoundFrameLayout;

public class BuyGoodsSelectRedPacketItemBeanContentNewViewBindingImpl extends BuyGoodsSelectRedPacketItemBeanContentNewViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array; slot 0 is kept for the root,
        // so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ver_line, 1);
        sViewsWithIds.put(R.id.llPriceLayout, 2);
        sViewsWithIds.put(R.id.rlPrice, 3);
        sViewsWithIds.put(R.id.tvRmb, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.tvDiscountValue, 6);
        sViewsWithIds.put(R.id.tvDiscountEnd, 7);
        sViewsWithIds.put(R.id.max, 8);
        sViewsWithIds.put(R.id.rlContent, 9);
        sViewsWithIds.put(R.id.type, 10);
        sViewsWithIds.put(R.id.desc, 11);
        sViewsWithIds.put(R.id.time, 12);
        sViewsWithIds.put(R.id.tvDaysRemaining, 13);
        sViewsWithIds.put(R.id.tvCouponUseLabel, 14);
        sViewsWithIds.put(R.id.llMutex, 15);
        sViewsWithIds.put(R.id.tvMutexTips, 16);
        sViewsWithIds.put(R.id.selectLayout, 17);
        sViewsWithIds.put(R.id.selectBtn, 18);
        sViewsWithIds.put(R.id.iv_unselect, 19);
    }
    // views
    @NonNull
    private final RoundFrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BuyGoodsSelectRedPacketItemBeanContentNewViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots is the root plus the 19 ids listed above; mapBindings walks the view tree once
        // and fills them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BuyGoodsSelectRedPacketItemBeanContentNewViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The arguments follow the superclass
        // parameter order, not slot order; for example, desc is the first parameter and is taken
        // from bindings[11].
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[7]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (com.yc.roundcorner.viewgroup.RoundFrameLayout) bindings[0];
        // Clears the layout tag on the root, and setRootTag then stores this binding on the root
        // view so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value means a full
                // rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings runs and zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, this returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every change notification falls through and
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. The views keep whatever values were set on them directly
            // through the public fields.
            mDirtyFlags = 0;
        }
    }
}
