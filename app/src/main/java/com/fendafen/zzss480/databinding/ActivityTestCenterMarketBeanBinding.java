/*
 * Abstract binding for the activity_test_center_market_bean layout that exposes a Banner, a
 * ShadowLayoutView, a goods BaseRecyclerView, a tab RelativeLayout and a user-count TextView as
 * public final fields. The inflate overloads build the layout from its resource id and the bind
 * overloads wrap a view that is already inflated. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to a deprecated overload that takes one. The
 * implementing class fills the fields once through the constructor.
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

public abstract class ActivityTestCenterMarketBeanBinding extends ViewDataBinding {
    /**
     * Banner view from the com.youth.banner library, held directly so callers can configure it.
     */
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.fendafen.zzss480.widget.layout.ShadowLayoutView cardShadow;
    @NonNull
    public final com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView goodsList;
    @NonNull
    public final android.widget.RelativeLayout rlTab;
    @NonNull
    public final android.widget.TextView tvUserCount;
    /**
     * Keeps only the references it is given; no field is ever reassigned.
     */
    protected ActivityTestCenterMarketBeanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner, com.fendafen.zzss480.widget.layout.ShadowLayoutView cardShadow,
        com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView goodsList, android.widget.RelativeLayout rlTab,
        android.widget.TextView tvUserCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardShadow = cardShadow;
        this.goodsList = goodsList;
        this.rlTab = rlTab;
        this.tvUserCount = tvUserCount;
    }
    @NonNull
    public static ActivityTestCenterMarketBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestCenterMarketBeanBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a view with no parent that the caller must attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTestCenterMarketBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; otherwise root, if given, only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityTestCenterMarketBeanBinding>inflateInternal(inflater, R.layout.activity_test_center_market_bean, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityTestCenterMarketBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false flag give a detached inflation.
        return ViewDataBinding.<ActivityTestCenterMarketBeanBinding>inflateInternal(inflater, R.layout.activity_test_center_market_bean, null, false, component);
    }
    public static ActivityTestCenterMarketBeanBinding bind(@NonNull View view) {
        // Default-component form of bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTestCenterMarketBeanBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_test_center_market_bean, since that layout id
        // drives the cast.
        return (ActivityTestCenterMarketBeanBinding)bind(component, view, R.layout.activity_test_center_market_bean);
    }
}
