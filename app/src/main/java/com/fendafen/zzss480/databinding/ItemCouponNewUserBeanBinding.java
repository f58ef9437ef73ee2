/*
 * Wraps the new-user coupon item layout, exposing its six views as final fields. Static helpers
 * either inflate R.layout.item_coupon_new_user_bean or bind a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which call ViewDataBinding and cast the result to this type.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ItemCouponNewUserBeanBinding extends ViewDataBinding {
    public final ImageView ivBg;
    /**
     * A plain View, so only generic View properties are reachable through it.
     */
    public final View line;
    public final LinearLayout llPrice;
    public final TextView tvCouponName;
    public final TextView tvOverTime;
    public final TextView tvPrice;

    /**
     * Parameters follow alphabetical field order, not layout order;
     * ItemCouponNewUserBeanBindingImpl must pass its slots in exactly this sequence.
     */
    protected ItemCouponNewUserBeanBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivBg, View line, LinearLayout llPrice, TextView tvCouponName, TextView tvOverTime, TextView tvPrice) {
        super(bindingComponent, view, localFieldCount);
        this.ivBg = ivBg;
        this.line = line;
        this.llPrice = llPrice;
        this.tvCouponName = tvCouponName;
        this.tvOverTime = tvOverTime;
        this.tvPrice = tvPrice;
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static ItemCouponNewUserBeanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * viewGroup supplies layout params; the view is added to it only when attachToParent is true.
     */
    public static ItemCouponNewUserBeanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponNewUserBeanBinding bind(View view, Object bindingComponent) {
        // The layout id selects the binding the base class builds, and the cast expects it to be
        // this type.
        return (ItemCouponNewUserBeanBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_coupon_new_user_bean);
    }

    @Deprecated
    public static ItemCouponNewUserBeanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemCouponNewUserBeanBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_coupon_new_user_bean, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Delegates to the two-argument form below with the default component.
     */
    public static ItemCouponNewUserBeanBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponNewUserBeanBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // The result has no parent, so the root's XML layout params take effect only once the
        // caller adds it somewhere.
        return (ItemCouponNewUserBeanBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_coupon_new_user_bean, null, false, bindingComponent);
    }
}
