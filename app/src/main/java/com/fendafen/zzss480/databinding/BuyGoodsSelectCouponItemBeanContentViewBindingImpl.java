/*
 * Binds the coupon content layout's views to typed fields and uses no variables or expressions. A
 * static table gives nineteen view ids each a slot in a twenty-entry array. The constructor fills
 * that array by walking the inflated root and passes each slot to the parent constructor. One long
 * of dirty bits tracks whether a rebind is still owed: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether that clearing has
 * happened yet.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendafen.zzss480.R;

public class BuyGoodsSelectCouponItemBeanContentViewBindingImpl extends BuyGoodsSelectCouponItemBeanContentViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids fill slots 1 to 19 and the array needs 20 entries.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @NonNull
    private final com.yc.roundcorner.viewgroup.RoundFrameLayout rootView;

    public BuyGoodsSelectCouponItemBeanContentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must stay one more than the highest slot in sViewsWithIds, or a view added at
        // slot 20 would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BuyGoodsSelectCouponItemBeanContentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. Each cast takes the slot
        // the id table gave that view, e.g. bindings[11] is desc and bindings[1] is ver_line, in
        // the parent constructor's parameter order, so the table and this argument list must be
        // kept in step.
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
        this.rootView = (com.yc.roundcorner.viewgroup.RoundFrameLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) stores this binding on it, so a later bind
        // on the same root view can find this instance.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Stores nothing and answers true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole binding step, and no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
