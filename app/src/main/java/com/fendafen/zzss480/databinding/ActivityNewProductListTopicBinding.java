/*
 * Exposes the views of the activity_new_product_list_topic layout, a title, three containers and
 * three nested item bindings, as final fields, with static factories that inflate that layout or
 * attach to an existing view of it. Every factory passes this layout id to DataBindingUtil, which
 * returns the concrete subclass that resolves the views. The constructor registers each item
 * binding as contained by this one so rebinds requested by an item are routed through this
 * binding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivityNewProductListTopicBinding extends ViewDataBinding {
    /**
     * Each ll field is a nested binding of an included item layout, so its views are reached
     * through it rather than through this class.
     */
    public final ActivityNewProductListTopicItemBinding llNewProductInfo1;
    public final ActivityNewProductListTopicItemBinding llNewProductInfo2;
    public final ActivityNewProductListTopicItemBinding llNewProductInfo3;
    /**
     * The rl fields are the containers for the three topic items, numbered like the ll bindings.
     */
    public final RelativeLayout rlNewProductInfo1;
    public final RelativeLayout rlNewProductInfo2;
    public final RelativeLayout rlNewProductInfo3;
    public final BoldTextView tvTabTitle;

    /**
     * localFieldCount is the number of observed slots the concrete subclass tracks.
     */
    protected ActivityNewProductListTopicBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ActivityNewProductListTopicItemBinding llNewProductInfo1, ActivityNewProductListTopicItemBinding llNewProductInfo2, ActivityNewProductListTopicItemBinding llNewProductInfo3, RelativeLayout rlNewProductInfo1, RelativeLayout rlNewProductInfo2, RelativeLayout rlNewProductInfo3, BoldTextView tvTabTitle) {
        super(bindingComponent, root, localFieldCount);
        this.llNewProductInfo1 = llNewProductInfo1;
        // Each of the three items is linked to this binding the same way, so none is left to
        // rebind on its own.
        setContainedBinding(this.llNewProductInfo1);
        this.llNewProductInfo2 = llNewProductInfo2;
        setContainedBinding(this.llNewProductInfo2);
        this.llNewProductInfo3 = llNewProductInfo3;
        setContainedBinding(this.llNewProductInfo3);
        this.rlNewProductInfo1 = rlNewProductInfo1;
        this.rlNewProductInfo2 = rlNewProductInfo2;
        this.rlNewProductInfo3 = rlNewProductInfo3;
        this.tvTabTitle = tvTabTitle;
    }

    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent(), and all of them use
     * R.layout.activity_new_product_list_topic.
     */
    public static ActivityNewProductListTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Like every overload without a component, this passes
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewProductListTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // With attachToRoot false the layout gets layout params from root but is not added to it.
        return (ActivityNewProductListTopicBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_product_list_topic, root, attachToRoot, component);
    }

    public static ActivityNewProductListTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewProductListTopicBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // A null parent returns a detached root with no container layout params.
        return (ActivityNewProductListTopicBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_product_list_topic, null, false, component);
    }

    public static ActivityNewProductListTopicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewProductListTopicBinding bind(View view, DataBindingComponent component) {
        // The layout id lets the library check that the view came from the topic layout before it
        // builds the binding.
        return (ActivityNewProductListTopicBinding)bind(component, view, R.layout.activity_new_product_list_topic);
    }
}
