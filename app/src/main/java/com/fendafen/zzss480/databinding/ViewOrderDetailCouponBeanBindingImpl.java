/*
 * Wraps an inflated view_order_detail_coupon_bean tree that contains the
 * view_shopping_cart_order_other_coupon layout as an included binding, otherCouponView.
 * mapBindings fills ten slots, which the private constructor casts into eight views, the include
 * and the private root. mDirtyFlags uses bit 0x2 for a full invalidation and bit 0x1 for a change
 * reported by otherCouponView. Invalidation, pending checks, the lifecycle owner and execution are
 * each passed on to the include, so the parent and the include act as one.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.BR;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * The layout declares no variables, so binding here only wires view references and keeps the
 * included bindings in step with this one.
 */
public class ViewOrderDetailCouponBeanBindingImpl extends ViewOrderDetailCouponBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the eight id'd views at 1 to 8, and the include at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits directly under the root, slot 0, and its binding goes in slot 9.
        sIncludes.setIncludes(0, new String[]{"view_shopping_cart_order_other_coupon"}, new int[]{9}, new int[]{R.layout.view_shopping_cart_order_other_coupon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOtherCoupon, 1);
        sViewsWithIds.put(R.id.tvCouponPrice, 2);
        sViewsWithIds.put(R.id.tvFirstOrderPrice, 3);
        sViewsWithIds.put(R.id.tvFullReduce, 4);
        sViewsWithIds.put(R.id.tvLegs, 5);
        sViewsWithIds.put(R.id.tvOtherCouponPrice, 6);
        sViewsWithIds.put(R.id.tvPayPrice, 7);
        sViewsWithIds.put(R.id.tvPriceFore, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewOrderDetailCouponBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 here matches the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewOrderDetailCouponBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field id 0 is otherCouponView, the only field that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (ViewShoppingCartOrderOtherCouponBinding) bindings[9]
            , (BoldTextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (BoldTextView) bindings[5]
            , (TextView) bindings[6]
            , (PriceTextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding, so a rebind it requests is sent up and carried out
        // inside this binding's pass.
        setContainedBinding(this.otherCouponView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any pending 0x1 bit, because a full invalidation covers
                // it.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its views are rebound in the same pass.
        otherCouponView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work makes this binding pending, since executeBindings runs it.
        if (otherCouponView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        otherCouponView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is otherCouponView; any other id is not observed and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeOtherCouponView((ViewShoppingCartOrderOtherCouponBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtherCouponView(ViewShoppingCartOrderOtherCouponBinding OtherCouponView, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include runs, so a change made during
            // the pass sets a bit again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, inside this pass.
        executeBindingsOn(otherCouponView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
