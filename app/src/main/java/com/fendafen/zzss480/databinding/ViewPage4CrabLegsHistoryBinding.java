/*
 * Exposes typed references to the views of the view_page_4_crab_legs_history layout, plus static
 * factories that inflate that layout or attach a binding to an existing view of it. Each overload
 * without a component argument passes DataBindingUtil's default component to the matching overload
 * that takes one. That overload hands the layout resource id to ViewDataBinding's inflateInternal
 * or bind, which build the concrete subclass. The subclass fills the final fields once through the
 * protected constructor. legsView holds the binding of an included sub-layout rather than a plain
 * view.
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
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ViewPage4CrabLegsHistoryBinding extends ViewDataBinding {
    @NonNull
    public final BaseRecyclerView baseRecyclerView;
    @NonNull
    public final ActivityHeader header;
    /**
     * Child binding for the included header sub-layout, so callers reach its views as
     * legsView.tvLegsCount and legsView.tvStartTab.
     */
    @Nullable
    public final ViewPage4CrabLegsHistoryHeaderBeanBinding legsView;

    /**
     * _localFieldCount tells the base class how many observable local fields to track;
     * ViewPage4CrabLegsHistoryBindingImpl passes 1, for legsView.
     */
    protected ViewPage4CrabLegsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseRecyclerView baseRecyclerView, ActivityHeader header,
            ViewPage4CrabLegsHistoryHeaderBeanBinding legsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.header = header;
        this.legsView = legsView;
    }

    @NonNull
    public static ViewPage4CrabLegsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPage4CrabLegsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new tree is detached and uses default layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPage4CrabLegsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here or in the overload below, with the layout id fixed to
        // view_page_4_crab_legs_history.
        return ViewDataBinding.<ViewPage4CrabLegsHistoryBinding>inflateInternal(inflater, R.layout.view_page_4_crab_legs_history, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewPage4CrabLegsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewPage4CrabLegsHistoryBinding>inflateInternal(inflater, R.layout.view_page_4_crab_legs_history, null, false, component);
    }

    /**
     * The view must be the root of an already inflated view_page_4_crab_legs_history layout.
     */
    public static ViewPage4CrabLegsHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4CrabLegsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to a subclass of this type.
        return (ViewPage4CrabLegsHistoryBinding)bind(component, view, R.layout.view_page_4_crab_legs_history);
    }
}
