/*
 * Defines the abstract binding type for the buy_red_packet_child_bean layout, which exposes one
 * list view, baseRecyclerView, as a public final field. The static bind and inflate methods pass
 * the layout id to ViewDataBinding, which creates the concrete subclass. Overloads without a
 * component use the DataBindingUtil default.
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

/**
 * Callers fill the list through this field; the binding itself supplies no adapter or data.
 */
public abstract class BuyRedPacketChildBeanBinding extends ViewDataBinding {
    @NonNull
    public final com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView baseRecyclerView;

    /**
     * The subclass passes the recycler view found in the inflated layout.
     */
    protected BuyRedPacketChildBeanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView baseRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
    }

    //region Binding Public Interface
    @NonNull
    public static BuyRedPacketChildBeanBinding bind(@NonNull View root) {
        // Uses the default component, which may be null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BuyRedPacketChildBeanBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // ViewDataBinding picks the concrete binding for this layout id and root.
        return (BuyRedPacketChildBeanBinding)bind(bindingComponent, root, R.layout.buy_red_packet_child_bean);
    }

    @NonNull
    public static BuyRedPacketChildBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BuyRedPacketChildBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root, attaching only if attachToRoot is true, and binds the new view.
        return (BuyRedPacketChildBeanBinding)inflateInternal(inflater, R.layout.buy_red_packet_child_bean, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BuyRedPacketChildBeanBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BuyRedPacketChildBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent; the view is returned detached, and the root element's layout
        // params are ignored.
        return (BuyRedPacketChildBeanBinding)inflateInternal(inflater, R.layout.buy_red_packet_child_bean, null, false, bindingComponent);
    }
    //endregion
}
