/*
 * Holds typed references into the activity_look_machines_in_stock layout, including locationView,
 * which is the binding of an included layout rather than a plain view. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout ID, and the bind overloads reach
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in when no component is
 * given. The protected constructor only stores what the subclass found.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityLookMachinesInStockBinding extends ViewDataBinding {

      // views
    @NonNull
    public final com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView baseRecyclerView;
    @NonNull
    public final com.fendafen.zzss480.view.view_pages.base.ActivityHeader header;
    /**
     * This is a nested binding, so its own views are reached through it. The subclass forwards
     * invalidation, pending checks, execution and the lifecycle owner to it.
     */
    @NonNull
    public final com.fendafen.zzss480.databinding.LocationBarViewBinding locationView;
    @NonNull
    public final android.widget.RelativeLayout parentView;
    @NonNull
    public final android.widget.RelativeLayout rlLocationView;

    /**
     * Views arrive by position from the subclass, so parentView and rlLocationView, which are both
     * RelativeLayouts, must stay in this order.
     */
    protected ActivityLookMachinesInStockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView baseRecyclerView
        , com.fendafen.zzss480.view.view_pages.base.ActivityHeader header
        , com.fendafen.zzss480.databinding.LocationBarViewBinding locationView
        , android.widget.RelativeLayout parentView
        , android.widget.RelativeLayout rlLocationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.header = header;
        this.locationView = locationView;
        this.parentView = parentView;
        this.rlLocationView = rlLocationView;
    }

    /**
     * When attachToRoot is false, root supplies only layout parameters, and the caller attaches
     * the returned root view.
     */
    @NonNull
    public static ActivityLookMachinesInStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLookMachinesInStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    , @Nullable Object component) {
        return (ActivityLookMachinesInStockBinding)androidx.databinding.ViewDataBinding.<ActivityLookMachinesInStockBinding>inflateInternal(inflater,
                com.fendafen.zzss480.R.layout.activity_look_machines_in_stock, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so parent layout parameters are not applied.
     */
    @NonNull
    public static ActivityLookMachinesInStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLookMachinesInStockBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable Object component) {
        return (ActivityLookMachinesInStockBinding)androidx.databinding.ViewDataBinding.<ActivityLookMachinesInStockBinding>inflateInternal(inflater,
                com.fendafen.zzss480.R.layout.activity_look_machines_in_stock, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityLookMachinesInStockBinding bind(@NonNull View view)  {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout ID so ViewDataBinding.bind can match the view to this layout.
     */
    @Deprecated
    public static ActivityLookMachinesInStockBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLookMachinesInStockBinding)bind(component, view, com.fendafen.zzss480.R.layout.activity_look_machines_in_stock);
    }
}
