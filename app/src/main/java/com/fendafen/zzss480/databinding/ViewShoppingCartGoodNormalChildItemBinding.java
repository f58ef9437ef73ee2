/*
 * Gives typed access to the five views of the view_shopping_cart_good_normal_child_item layout,
 * each held in a final field set once by the constructor. The static bind and inflate methods are
 * the entry points. Forms without a component argument use DataBindingUtil's default component.
 * The deprecated forms pass this layout's resource id to ViewDataBinding and cast the result to
 * this type.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;

/**
 * A subclass supplies the views and the rebinding hooks.
 */
public abstract class ViewShoppingCartGoodNormalChildItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView name;

    @NonNull
    public final NetImageView pic;

    /**
     * price is a PriceTextView; callers use it through that type rather than as a plain TextView.
     */
    @NonNull
    public final PriceTextView price;

    @NonNull
    public final RelativeLayout rlPicView;

    /**
     * Parameters run amount, name, pic, price, rlPicView. A subclass must pass views in that
     * order, even though the body assigns them in another order.
     */
    protected ViewShoppingCartGoodNormalChildItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView amount, TextView name, NetImageView pic, PriceTextView price,
        RelativeLayout rlPicView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.pic = pic;
        this.price = price;
        this.rlPicView = rlPicView;
        this.amount = amount;
    }

    /**
     * Binds to an existing view, choosing the binding class by layout id.
     */
    public static ViewShoppingCartGoodNormalChildItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot false uses root only for LayoutParams, as RecyclerView adapters require.
     */
    @NonNull
    public static ViewShoppingCartGoodNormalChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent; the root's layout_ attributes are not applied until it is added to
     * a container.
     */
    @NonNull
    public static ViewShoppingCartGoodNormalChildItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingCartGoodNormalChildItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast is valid only for a view inflated from
        // view_shopping_cart_good_normal_child_item.
        return (ViewShoppingCartGoodNormalChildItemBinding)bind(bindingComponent, view, R.layout.view_shopping_cart_good_normal_child_item);
    }

    @Deprecated
    @NonNull
    public static ViewShoppingCartGoodNormalChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewShoppingCartGoodNormalChildItemBinding)inflateInternal(inflater, R.layout.view_shopping_cart_good_normal_child_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewShoppingCartGoodNormalChildItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false, matching the one-argument inflate.
        return (ViewShoppingCartGoodNormalChildItemBinding)inflateInternal(inflater, R.layout.view_shopping_cart_good_normal_child_item, null, false, bindingComponent);
    }
}
