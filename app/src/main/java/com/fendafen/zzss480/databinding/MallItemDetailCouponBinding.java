/*
 * Abstract binding for the coupon detail item layout, holding final references to its two views
 * with ids. Static factories either inflate the layout or bind a view already inflated from it.
 * Each convenience overload fills in the library's default binding component. It then defers to a
 * deprecated overload that takes the component, which passes the layout id to the ViewDataBinding
 * helpers.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class MallItemDetailCouponBinding extends ViewDataBinding {
    @NonNull
    public final BoldTextView tvCouponName;
    @NonNull
    public final TextView tvNameTab;

    /**
     * The subclass hands in the views already cast; it passes 0 for _localFieldCount because it
     * watches no observable fields.
     */
    protected MallItemDetailCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BoldTextView tvCouponName, TextView tvNameTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCouponName = tvCouponName;
        this.tvNameTab = tvNameTab;
    }

    @NonNull
    public static MallItemDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallItemDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MallItemDetailCouponBinding>inflateInternal(inflater, R.layout.mall_item_detail_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static MallItemDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back unattached, and
        // LayoutInflater ignores the root's layout_ parameters because there is no parent to
        // resolve them against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallItemDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MallItemDetailCouponBinding>inflateInternal(inflater, R.layout.mall_item_detail_coupon, null, false, component);
    }

    public static MallItemDetailCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallItemDetailCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from mall_item_detail_coupon; the cast relies on the library
        // returning a binding of this type for that layout id.
        return (MallItemDetailCouponBinding)bind(component, view, R.layout.mall_item_detail_coupon);
    }
}
