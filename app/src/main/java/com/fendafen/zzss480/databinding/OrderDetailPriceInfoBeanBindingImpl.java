/*
 * Concrete price-info binding that collects ten views with ids, plus the root, into an eleven-slot
 * array and passes them, cast, to the parent's constructor. The static id table decides which slot
 * each view lands in, and the casts must read those same slots. Both places therefore change
 * together when the layout's ids change. No variables or observed fields are declared, so the
 * dirty flag only records that the one empty binding pass is still pending.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class OrderDetailPriceInfoBeanBindingImpl extends OrderDetailPriceInfoBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 1 to 10 in this order, and slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlExpressTotal, 1);
        sViewsWithIds.put(R.id.tvTotalPrice, 2);
        sViewsWithIds.put(R.id.rlExpressFreight, 3);
        sViewsWithIds.put(R.id.tvExpressFreight, 4);
        sViewsWithIds.put(R.id.tvCouponPrice, 5);
        sViewsWithIds.put(R.id.rlFirstOrder, 6);
        sViewsWithIds.put(R.id.tvFirstOrderPrice, 7);
        sViewsWithIds.put(R.id.tvLegs, 8);
        sViewsWithIds.put(R.id.tvPriceFore, 9);
        sViewsWithIds.put(R.id.tvPayPrice, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public OrderDetailPriceInfoBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the ten ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderDetailPriceInfoBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing the casts: rlExpressFreight reads slot 3, rlExpressTotal slot 1, tvPayPrice slot
        // 10 (cast to BoldTextView) and tvTotalPrice slot 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any earlier value, including the all-ones initial one, is replaced with a single
            // bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables nothing is watched, and returning false means no rebind is
        // triggered.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is enough here, because no view values depend on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
