/*
 * Concrete binding for the reward layout that looks its 17 views up once and keeps no data
 * variables. The public constructor has mapBindings fill an array by the sViewsWithIds slot table.
 * The private one casts the slots into the parent's fields, tags the root with this binding and
 * marks it dirty. Afterwards its one non-final field, a dirty-flag long guarded by
 * synchronized(this), carries the state: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.seekbar.HorizontalSeekBar;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ViewMarketDetailRewardBeanBindingImpl extends ViewMarketDetailRewardBeanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 16 hold the ids below and slot 0 holds the root, so the array size passed to
     * mapBindings is 17.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.notPaid, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rate, 3);
        sViewsWithIds.put(R.id.total, 4);
        sViewsWithIds.put(R.id.seekBar, 5);
        sViewsWithIds.put(R.id.payZero, 6);
        sViewsWithIds.put(R.id.payMax, 7);
        sViewsWithIds.put(R.id.payLayout, 8);
        sViewsWithIds.put(R.id.wxpay, 9);
        sViewsWithIds.put(R.id.wxpayBtn, 10);
        sViewsWithIds.put(R.id.alipay, 11);
        sViewsWithIds.put(R.id.alipayBtn, 12);
        sViewsWithIds.put(R.id.submit, 13);
        sViewsWithIds.put(R.id.llPayValue, 14);
        sViewsWithIds.put(R.id.paidPrice, 15);
        sViewsWithIds.put(R.id.paid, 16);
    }

    public ViewMarketDetailRewardBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * For example, R.id.submit is slot 13, so bindings[13] is cast to Button and becomes submit;
     * bindings[0], the root RelativeLayout, becomes parentView.
     */
    private ViewMarketDetailRewardBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.fendafen.zzss480.widget.seekbar.HorizontalSeekBar) bindings[5]
            , (android.widget.Button) bindings[13]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[10]
            );
        this.parentView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind.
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
        // Any nonzero value, including the initial all-ones, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed (the count passed up is 0), so false is returned for any
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock keeps a later invalidateAll for the next
        // pass; no view is written here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
