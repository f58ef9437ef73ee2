/*
 * Gives typed access to the two views of new_product_first_look_banner_bean: a SquareLayoutMini
 * container and a Banner. The four inflate overloads create the tree from
 * R.layout.new_product_first_look_banner_bean through DataBindingUtil, and the two bind overloads
 * wrap a tree inflated earlier; each of them casts the binding back to this type. The layout's
 * root is not a field here and is reached through getRoot() from ViewDataBinding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.youth.banner.Banner;

public abstract class NewProductFirstLookBannerBeanBinding extends ViewDataBinding {

    @NonNull
    public final SquareLayoutMini bannerBox;
    @NonNull
    public final Banner bannerFirstLook;

    /**
     * bannerBox comes before bannerFirstLook, matching the alphabetical field order;
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected NewProductFirstLookBannerBeanBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, SquareLayoutMini bannerBox, Banner bannerFirstLook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBox = bannerBox;
        this.bannerFirstLook = bannerFirstLook;
    }

    /**
     * Uses the default component; root supplies layout params, and the view is added to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static NewProductFirstLookBannerBeanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on DataBindingUtil building the binding registered for this layout id;
     * component is passed along to that binding's constructor.
     */
    @NonNull
    public static NewProductFirstLookBannerBeanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (NewProductFirstLookBannerBeanBinding)DataBindingUtil.inflate(inflater, R.layout.new_product_first_look_banner_bean, root, attachToRoot, component);
    }

    /**
     * Same as the two-argument overload, with the default component.
     */
    @NonNull
    public static NewProductFirstLookBannerBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the layout_ attributes on the root view are dropped, and the caller
     * must set layout params when adding the view.
     */
    @NonNull
    public static NewProductFirstLookBannerBeanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (NewProductFirstLookBannerBeanBinding)DataBindingUtil.inflate(inflater, R.layout.new_product_first_look_banner_bean, null, false, component);
    }

    public static NewProductFirstLookBannerBeanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing tree inflated from new_product_first_look_banner_bean instead of inflating
     * a new one.
     */
    public static NewProductFirstLookBannerBeanBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (NewProductFirstLookBannerBeanBinding)bind(component, view, R.layout.new_product_first_look_banner_bean);
    }
}
