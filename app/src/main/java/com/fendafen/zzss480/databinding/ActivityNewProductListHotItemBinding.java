/*
 * Exposes the five views of the activity_new_product_list_hot_item layout, a button, two images
 * and two texts, as final fields. Static factories inflate the layout or attach to an existing
 * view of it through DataBindingUtil. The hot list binding holds three of these, one per included
 * item.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivityNewProductListHotItemBinding extends ViewDataBinding {
    public final Button btnLook;
    public final ImageView ivInfoCover;
    public final ImageView ivTopIcon;
    public final TextView tvInfoDesc;
    public final BoldTextView tvInfoTitle;

    /**
     * The constructor only stores views already resolved by the concrete subclass; that subclass
     * passes 0 for localFieldCount because the item observes nothing.
     */
    protected ActivityNewProductListHotItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button btnLook, ImageView ivInfoCover, ImageView ivTopIcon, TextView tvInfoDesc, BoldTextView tvInfoTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnLook = btnLook;
        this.ivInfoCover = ivInfoCover;
        this.ivTopIcon = ivTopIcon;
        this.tvInfoDesc = tvInfoDesc;
        this.tvInfoTitle = tvInfoTitle;
    }

    /**
     * Every inflate and bind overload targets R.layout.activity_new_product_list_hot_item. The
     * overloads without a component pass DataBindingUtil.getDefaultComponent().
     */
    public static ActivityNewProductListHotItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Like every overload without a component, this passes
        // DataBindingUtil.getDefaultComponent(); all of them use
        // R.layout.activity_new_product_list_hot_item.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewProductListHotItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // With attachToRoot false the item gets layout params from root but is not added to it.
        return (ActivityNewProductListHotItemBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_product_list_hot_item, root, attachToRoot, component);
    }

    public static ActivityNewProductListHotItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewProductListHotItemBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // A null parent returns a detached item root with no container layout params.
        return (ActivityNewProductListHotItemBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_product_list_hot_item, null, false, component);
    }

    public static ActivityNewProductListHotItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewProductListHotItemBinding bind(View view, DataBindingComponent component) {
        // bind suits an item view that is already inflated, such as one inside the hot list
        // layout.
        return (ActivityNewProductListHotItemBinding)bind(component, view, R.layout.activity_new_product_list_hot_item);
    }
}
