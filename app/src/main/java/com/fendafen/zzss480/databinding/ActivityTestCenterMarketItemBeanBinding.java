/*
 * Abstract binding for the activity_test_center_market_item_bean layout that exposes nine views as
 * public final fields: an image, a type icon and label, a goods name, a PriceTextView, a
 * TextViewPlus, a Button and two containers. The inflate overloads build the layout by its
 * resource id and return it as this type, while the bind overloads attach the binding to a view
 * that is already inflated. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes one. A
 * subclass provides the views through the constructor, and they never change afterwards.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ActivityTestCenterMarketItemBeanBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnTaste;
    @NonNull
    public final android.widget.ImageView ivType;
    @NonNull
    public final android.widget.LinearLayout llMid;
    @NonNull
    public final android.widget.ImageView pic;
    @NonNull
    public final android.widget.RelativeLayout rlCover;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    /**
     * Custom TextView subclass held by its exact type so callers can use its own methods without
     * casting.
     */
    @NonNull
    public final com.fendafen.zzss480.widget.textview.TextViewPlus tvMarket;
    /**
     * PriceTextView held by its exact type for the same reason.
     */
    @NonNull
    public final com.fendafen.zzss480.widget.textview.PriceTextView tvPrice;
    @NonNull
    public final android.widget.TextView tvType;
    /**
     * Copies the nine views into their fields; _localFieldCount goes straight to the base class.
     */
    protected ActivityTestCenterMarketItemBeanBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.Button btnTaste, android.widget.ImageView ivType,
        android.widget.LinearLayout llMid, android.widget.ImageView pic,
        android.widget.RelativeLayout rlCover, android.widget.TextView tvGoodsName,
        com.fendafen.zzss480.widget.textview.TextViewPlus tvMarket,
        com.fendafen.zzss480.widget.textview.PriceTextView tvPrice, android.widget.TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTaste = btnTaste;
        this.ivType = ivType;
        this.llMid = llMid;
        this.pic = pic;
        this.rlCover = rlCover;
        this.tvGoodsName = tvGoodsName;
        this.tvMarket = tvMarket;
        this.tvPrice = tvPrice;
        this.tvType = tvType;
    }
    @NonNull
    public static ActivityTestCenterMarketItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestCenterMarketItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view, so the caller is responsible for adding it to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTestCenterMarketItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is added to root only when attachToRoot is true; with false, root only sizes
        // the layout parameters.
        return ViewDataBinding.<ActivityTestCenterMarketItemBeanBinding>inflateInternal(inflater, R.layout.activity_test_center_market_item_bean, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityTestCenterMarketItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false flag keep the inflated view unattached.
        return ViewDataBinding.<ActivityTestCenterMarketItemBeanBinding>inflateInternal(inflater, R.layout.activity_test_center_market_item_bean, null, false, component);
    }
    public static ActivityTestCenterMarketItemBeanBinding bind(@NonNull View view) {
        // Default-component form, matching the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTestCenterMarketItemBeanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_test_center_market_item_bean, the
        // layout id passed here.
        return (ActivityTestCenterMarketItemBeanBinding)bind(component, view, R.layout.activity_test_center_market_item_bean);
    }
}
