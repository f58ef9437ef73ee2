/*
 * Maps the eight id'd views of the other-coupon layout, four RelativeLayouts and four TextViews,
 * plus the root LinearLayout. It passes the eight to ViewShoppingCartOrderOtherCouponBinding. The
 * public constructor has mapBindings fill a 9-slot array by the ids in sViewsWithIds, and the
 * private one casts slots 1 to 8 in the parent's parameter order. Pending state is one dirty-flag
 * word under the binding's lock: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ViewShoppingCartOrderOtherCouponBindingImpl extends ViewShoppingCartOrderOtherCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold RelativeLayouts and slots 5 to 8 hold TextViews, and the casts below
        // rely on that split; slot 0 is the root.
        sViewsWithIds.put(R.id.rlCouponDiscount, 1);
        sViewsWithIds.put(R.id.rlCouponGoods, 2);
        sViewsWithIds.put(R.id.rlCouponNewUser, 3);
        sViewsWithIds.put(R.id.rlCouponTaste, 4);
        sViewsWithIds.put(R.id.tvCouponDis, 5);
        sViewsWithIds.put(R.id.tvCouponGoods, 6);
        sViewsWithIds.put(R.id.tvCouponNewUser, 7);
        sViewsWithIds.put(R.id.tvCouponTaste, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewShoppingCartOrderOtherCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartOrderOtherCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, after the root's own tag was cleared above.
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
