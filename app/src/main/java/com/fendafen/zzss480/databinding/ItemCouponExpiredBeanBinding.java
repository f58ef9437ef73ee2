/*
 * Wraps the expired-coupon item layout so callers reach its eight views, the root among them,
 * through final fields instead of lookups. Static helpers either inflate
 * R.layout.item_coupon_expired_bean or bind a view already built from it. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which call ViewDataBinding and cast the result to this type.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ItemCouponExpiredBeanBinding extends ViewDataBinding {
    public final LinearLayout llPrice;
    /**
     * Holds the layout's root view itself, which ItemCouponExpiredBeanBindingImpl takes from slot
     * 0, rather than a child view.
     */
    public final LinearLayout rlCouponCardParent;
    public final BoldTextView tvCouponName;
    public final TextView tvDiscountEnd;
    public final BoldTextView tvPrice;
    public final TextView tvPriceDesc;
    public final TextView tvRemainTime;
    public final BoldTextView tvSign;

    /**
     * Arguments follow alphabetical field order, so the subclass must keep each cast in the
     * matching position or a view ends up in the wrong field.
     */
    protected ItemCouponExpiredBeanBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout llPrice, LinearLayout rlCouponCardParent, BoldTextView tvCouponName, TextView tvDiscountEnd, BoldTextView tvPrice, TextView tvPriceDesc, TextView tvRemainTime, BoldTextView tvSign) {
        super(bindingComponent, view, localFieldCount);
        this.llPrice = llPrice;
        this.rlCouponCardParent = rlCouponCardParent;
        this.tvCouponName = tvCouponName;
        this.tvDiscountEnd = tvDiscountEnd;
        this.tvPrice = tvPrice;
        this.tvPriceDesc = tvPriceDesc;
        this.tvRemainTime = tvRemainTime;
        this.tvSign = tvSign;
    }

    /**
     * Binds an existing view from this layout with the default component.
     */
    public static ItemCouponExpiredBeanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToParent is false, viewGroup only supplies layout params and the view is not added
     * to it.
     */
    public static ItemCouponExpiredBeanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponExpiredBeanBinding bind(View view, Object bindingComponent) {
        // The layout id tells the base class which binding to create; the cast assumes that
        // binding is this type.
        return (ItemCouponExpiredBeanBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_coupon_expired_bean);
    }

    @Deprecated
    public static ItemCouponExpiredBeanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemCouponExpiredBeanBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_coupon_expired_bean, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Shortcut for the two-argument form below, with the default component.
     */
    public static ItemCouponExpiredBeanBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponExpiredBeanBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Returns a view that is not attached to any parent; the caller must add it to a
        // container.
        return (ItemCouponExpiredBeanBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_coupon_expired_bean, null, false, bindingComponent);
    }
}
