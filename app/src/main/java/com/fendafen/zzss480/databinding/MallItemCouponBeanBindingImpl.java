/*
 * Wires the coupon card layout into the parent binding: a LinearLayout root plus seven views,
 * among them a Button, a BoldTextView and a PriceTextView. The public constructor has mapBindings
 * fill an eight-slot array, and the private constructor casts slots 1 to 7 into the parent's
 * fields in index order. A dirty flag guarded by this object's lock tracks pending rebinds.
 * invalidateAll sets it and requests a pass, and executeBindings only clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class MallItemCouponBeanBindingImpl extends MallItemCouponBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 through 7 in the same order as the parent constructor's parameters, so
        // the nth id feeds the nth view argument.
        sViewsWithIds.put(R.id.btnConvert, 1);
        sViewsWithIds.put(R.id.rlCouponCardParent, 2);
        sViewsWithIds.put(R.id.tvCouponName, 3);
        sViewsWithIds.put(R.id.tvDiscountEnd, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvPriceDesc, 6);
        sViewsWithIds.put(R.id.tvSign, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MallItemCouponBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: one for the root plus seven for the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MallItemCouponBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type. For example, R.id.tvPrice was mapped to 5, so
        // bindings[5] must be a PriceTextView or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (BoldTextView) bindings[4]
            , (PriceTextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the binding can already be found from its root when the rebind
        // is requested.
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
        // Accepts every variable id without keeping it, since no variable exists to store.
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
