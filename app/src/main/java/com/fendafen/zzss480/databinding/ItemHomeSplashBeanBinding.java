/*
 * Gives typed access to eight views of layout item_home_splash_bean through public final fields
 * that the constructor fills once. The inflate overloads create the tree from the layout via
 * DataBindingUtil, and the bind overloads wrap a tree that already exists. The result is cast to
 * this abstract type, which ItemHomeSplashBeanBindingImpl extends and fills from its bindings
 * array. Overloads without a component argument forward to their sibling with
 * DataBindingUtil.getDefaultComponent().
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.SCAddView;
import com.fendafen.zzss480.widget.layout.RelativeAddView;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ItemHomeSplashBeanBinding extends ViewDataBinding {

    @NonNull
    public final SCAddView addCartView;

    /**
     * Unlike cardHomeItemBean in the child item, this card is bindings[1]: a child of the
     * LinearLayout root, which the Impl keeps privately.
     */
    @NonNull
    public final CardView cardSplashGoods;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextViewPlus marketPrice;

    @NonNull
    public final RelativeAddView rlAddCart;

    @NonNull
    public final BoldTextView tvGoodsName;

    @NonNull
    public final PriceTextView tvPrice;

    @NonNull
    public final TextView tvSplashCountLabel;

    /**
     * Assigns the views in parameter order. The Impl supplies them from slots 8, 1, 2, 6, 7, 4, 5
     * and 3, so that order and this signature must change together.
     */
    protected ItemHomeSplashBeanBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SCAddView addCartView, CardView cardSplashGoods, ImageView ivCover
        , TextViewPlus marketPrice, RelativeAddView rlAddCart, BoldTextView tvGoodsName
        , PriceTextView tvPrice, TextView tvSplashCountLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCartView = addCartView;
        this.cardSplashGoods = cardSplashGoods;
        this.ivCover = ivCover;
        this.marketPrice = marketPrice;
        this.rlAddCart = rlAddCart;
        this.tvGoodsName = tvGoodsName;
        this.tvPrice = tvPrice;
        this.tvSplashCountLabel = tvSplashCountLabel;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the component. The view is added to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static ItemHomeSplashBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeSplashBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // Returns the binding even when attachToRoot is true, so the caller can reach the views
        // without searching root for them.
        return (ItemHomeSplashBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_splash_bean, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeSplashBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeSplashBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Builds a detached tree with a null parent, so the caller must attach getRoot() itself.
        return (ItemHomeSplashBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_splash_bean, null, false, component);
    }

    public static ItemHomeSplashBeanBinding bind(@NonNull View view) {
        // Forwards with the default component, the same way the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeSplashBeanBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The layout id lets the library resolve this layout's binding. The cast assumes view was
        // inflated from item_home_splash_bean.
        return (ItemHomeSplashBeanBinding)bind(component, view, R.layout.item_home_splash_bean);
    }
}
