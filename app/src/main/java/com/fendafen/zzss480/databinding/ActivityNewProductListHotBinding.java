/*
 * Exposes the views of the activity_new_product_list_hot layout as final fields and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in DataBindingUtil with this layout id, so callers get the concrete subclass
 * whose constructor resolves the views. The three item fields are nested bindings rather than
 * views, and the constructor registers each one as contained by this binding so rebinds and
 * invalidation can flow from here into the items.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivityNewProductListHotBinding extends ViewDataBinding {
    public final CardView cardViewFetItem;
    /**
     * Each ll field is the binding of an included item layout, so its button, images and texts are
     * reached through it rather than through this class.
     */
    public final ActivityNewProductListHotItemBinding llNewProductHot1;
    public final ActivityNewProductListHotItemBinding llNewProductHot2;
    public final ActivityNewProductListHotItemBinding llNewProductHot3;
    /**
     * The rl fields are the containers that each host one included item, numbered to match the ll
     * bindings.
     */
    public final RelativeLayout rlNewProductHot1;
    public final RelativeLayout rlNewProductHot2;
    public final RelativeLayout rlNewProductHot3;
    public final BoldTextView tvTabTitle;

    /**
     * localFieldCount is the number of observed slots the subclass tracks; the concrete class
     * passes 3, one per included item binding.
     */
    protected ActivityNewProductListHotBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CardView cardViewFetItem, ActivityNewProductListHotItemBinding llNewProductHot1, ActivityNewProductListHotItemBinding llNewProductHot2, ActivityNewProductListHotItemBinding llNewProductHot3, RelativeLayout rlNewProductHot1, RelativeLayout rlNewProductHot2, RelativeLayout rlNewProductHot3, BoldTextView tvTabTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cardViewFetItem = cardViewFetItem;
        this.llNewProductHot1 = llNewProductHot1;
        // Registering the item as contained routes a rebind it requests through this binding, so
        // all four run in one pass.
        setContainedBinding(this.llNewProductHot1);
        this.llNewProductHot2 = llNewProductHot2;
        setContainedBinding(this.llNewProductHot2);
        this.llNewProductHot3 = llNewProductHot3;
        setContainedBinding(this.llNewProductHot3);
        this.rlNewProductHot1 = rlNewProductHot1;
        this.rlNewProductHot2 = rlNewProductHot2;
        this.rlNewProductHot3 = rlNewProductHot3;
        this.tvTabTitle = tvTabTitle;
    }

    /**
     * Every inflate and bind overload targets R.layout.activity_new_product_list_hot. The
     * overloads without a component pass DataBindingUtil.getDefaultComponent().
     */
    public static ActivityNewProductListHotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewProductListHotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // With attachToRoot false the layout takes its layout params from root but is not added to
        // it, leaving that to the caller.
        return (ActivityNewProductListHotBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_product_list_hot, root, attachToRoot, component);
    }

    public static ActivityNewProductListHotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewProductListHotBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // A null parent with attachToRoot false returns a detached root with no container layout
        // params; the caller must add it to a view tree.
        return (ActivityNewProductListHotBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_product_list_hot, null, false, component);
    }

    public static ActivityNewProductListHotBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewProductListHotBinding bind(View view, DataBindingComponent component) {
        // The layout id is passed so the library can check that the view really came from this
        // layout before building the binding.
        return (ActivityNewProductListHotBinding)bind(component, view, R.layout.activity_new_product_list_hot);
    }
}
