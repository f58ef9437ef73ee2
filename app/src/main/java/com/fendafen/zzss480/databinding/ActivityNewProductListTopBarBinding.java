/*
 * Exposes the back-button container of the activity_new_product_list_top_bar layout as a final
 * field and supplies static factories that inflate that layout or attach to an existing view of
 * it. Every factory goes through DataBindingUtil with this layout id.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;

public abstract class ActivityNewProductListTopBarBinding extends ViewDataBinding {
    public final FrameLayout flBackOfNewProduct;

    /**
     * The concrete subclass passes 0 for localFieldCount, since the top bar observes no fields.
     */
    protected ActivityNewProductListTopBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout flBackOfNewProduct) {
        super(bindingComponent, root, localFieldCount);
        this.flBackOfNewProduct = flBackOfNewProduct;
    }

    /**
     * All inflate and bind overloads target R.layout.activity_new_product_list_top_bar. The forms
     * without a component pass DataBindingUtil.getDefaultComponent().
     */
    public static ActivityNewProductListTopBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewProductListTopBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // With attachToRoot false the bar gets layout params from root but is not added to it.
        return (ActivityNewProductListTopBarBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_product_list_top_bar, root, attachToRoot, component);
    }

    public static ActivityNewProductListTopBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewProductListTopBarBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Null parent and false give a detached bar root that the caller must add itself.
        return (ActivityNewProductListTopBarBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_product_list_top_bar, null, false, component);
    }

    public static ActivityNewProductListTopBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewProductListTopBarBinding bind(View view, DataBindingComponent component) {
        // The layout id lets the library check that the view came from the top bar layout.
        return (ActivityNewProductListTopBarBinding)bind(component, view, R.layout.activity_new_product_list_top_bar);
    }
}
