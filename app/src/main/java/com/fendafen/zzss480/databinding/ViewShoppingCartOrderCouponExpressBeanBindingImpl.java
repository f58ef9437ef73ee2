/*
 * Finds the fifteen id'd views of the coupon and express layout, plus its root LinearLayout, and
 * passes the fifteen to ViewShoppingCartOrderCouponExpressBeanBinding. The public constructor has
 * mapBindings fill a 16-slot array, using sViewsWithIds to place each view. The private
 * constructor then casts each slot to its field's type. The only state is one dirty-flag word
 * under the binding's own lock: invalidateAll sets it and requests a rebind, hasPendingBindings
 * tests it, and executeBindings clears it without writing to any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ViewShoppingCartOrderCouponExpressBeanBindingImpl extends ViewShoppingCartOrderCouponExpressBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the bindings[] index cast in the private constructor, or a
        // view lands in the wrong field or the cast fails; slot 0 is the root's, so these start at
        // 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCouponArrow, 1);
        sViewsWithIds.put(R.id.ivCouponRule, 2);
        sViewsWithIds.put(R.id.ivLegsSwitch, 3);
        sViewsWithIds.put(R.id.llCoupon, 4);
        sViewsWithIds.put(R.id.llLegs, 5);
        sViewsWithIds.put(R.id.llPrizeLegs, 6);
        sViewsWithIds.put(R.id.rlLegs, 7);
        sViewsWithIds.put(R.id.rlLegsQuestion, 8);
        sViewsWithIds.put(R.id.rlLegsSwitch, 9);
        sViewsWithIds.put(R.id.tvCouponValue, 10);
        sViewsWithIds.put(R.id.tvLegsPrice, 11);
        sViewsWithIds.put(R.id.tvLegsTips, 12);
        sViewsWithIds.put(R.id.tvPrefix, 13);
        sViewsWithIds.put(R.id.tvPriceOrLegs, 14);
        sViewsWithIds.put(R.id.tvTipsEnd, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewShoppingCartOrderCouponExpressBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the fifteen views in slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartOrderCouponExpressBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (SelectBtn) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (PriceTextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on the root view so it can be fetched from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the first rebind request sees a fully
        // built binding.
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
            // Any nonzero value counts as pending, including the all-ones starting value before
            // invalidateAll narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true comes back for every id and value.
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
