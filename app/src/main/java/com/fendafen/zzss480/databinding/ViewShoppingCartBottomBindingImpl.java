/*
 * Concrete binding for the cart bottom layout. Construction makes one pass over the view tree with
 * mapBindings, which places the root at slot 0 and each id listed in sViewsWithIds at its mapped
 * slot. It then casts those slots into the parent constructor's argument order. With no variables
 * and no observed fields, the rest of the class only keeps a dirty flag: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public class ViewShoppingCartBottomBindingImpl extends ViewShoppingCartBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 13 are indices into the bindings array. With the root at 0, the array
        // needs 14 entries, which matches the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectAllBtn, 1);
        sViewsWithIds.put(R.id.selectAllBtnImg, 2);
        sViewsWithIds.put(R.id.llPriceArea, 3);
        sViewsWithIds.put(R.id.rlPrice, 4);
        sViewsWithIds.put(R.id.count, 5);
        sViewsWithIds.put(R.id.tvSign, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.tvFullReduceTips, 8);
        sViewsWithIds.put(R.id.llClearNoStock, 9);
        sViewsWithIds.put(R.id.ivIconClear, 10);
        sViewsWithIds.put(R.id.pay, 11);
        sViewsWithIds.put(R.id.tvPay, 12);
        sViewsWithIds.put(R.id.tvCoupon, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewShoppingCartBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are chosen by slot, not by position. For example, count is the parent's first
        // argument, but it is read from slot 5 because sViewsWithIds maps R.id.count to 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[11]
            , (PriceTextView) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (SelectBtn) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (BoldTextView) bindings[12]
            , (TextView) bindings[6]
            );
        mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping and then calling setRootTag leaves the root tagged
        // with this binding for later lookups.
        mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
