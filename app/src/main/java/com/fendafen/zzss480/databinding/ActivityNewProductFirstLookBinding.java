/*
 * Abstract typed binding for the activity_new_product_first_look layout, holding final references
 * to its header, recycler view, empty view and root RelativeLayout. A subclass passes the resolved
 * views through the protected constructor, which stores each one once. The static inflate
 * overloads go through DataBindingUtil.inflate with this layout id, and the bind overloads attach
 * to a view that is already inflated; both cast the result to this type.
 */
package com.fendafen.zzss480.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ActivityNewProductFirstLookBinding extends ViewDataBinding {
    @NonNull
    public final com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView baseRecyclerView;
    @NonNull
    public final com.fendafen.zzss480.widget.recyclerview.EmptyView emptyView;
    @NonNull
    public final com.fendafen.zzss480.view.view_pages.base.ActivityHeader header;
    /**
     * The root of the layout, so its slot in the subclass bindings array is 0.
     */
    @NonNull
    public final android.widget.RelativeLayout parentView;

    /**
     * Parameter order fixes how a subclass must order its casts; swapping two arguments of
     * different types would fail at compile time, but swapping two of the same type would not.
     */
    protected ActivityNewProductFirstLookBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView baseRecyclerView
        , com.fendafen.zzss480.widget.recyclerview.EmptyView emptyView
        , com.fendafen.zzss480.view.view_pages.base.ActivityHeader header
        , android.widget.RelativeLayout parentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.emptyView = emptyView;
        this.header = header;
        this.parentView = parentView;
    }
    @NonNull
    public static ActivityNewProductFirstLookBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the new view is added to root; the view is returned through the
     * binding either way.
     */
    @NonNull
    public static ActivityNewProductFirstLookBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @NonNull androidx.databinding.DataBindingComponent component) {
        return (ActivityNewProductFirstLookBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_new_product_first_look, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewProductFirstLookBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the view is attached nowhere and its root layout params
     * are not resolved against a parent.
     */
    @NonNull
    public static ActivityNewProductFirstLookBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull androidx.databinding.DataBindingComponent component) {
        return (ActivityNewProductFirstLookBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_new_product_first_look, null, false, component);
    }
    public static ActivityNewProductFirstLookBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves the binding for an existing view by this layout id; the cast assumes the view was
     * inflated from this layout.
     */
    public static ActivityNewProductFirstLookBinding bind(@NonNull android.view.View view, @NonNull androidx.databinding.DataBindingComponent component) {
        return (ActivityNewProductFirstLookBinding)bind(component, view, R.layout.activity_new_product_first_look);
    }
}
