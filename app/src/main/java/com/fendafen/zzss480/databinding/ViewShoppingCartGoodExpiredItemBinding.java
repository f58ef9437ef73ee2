/*
 * Gives typed access to the five views of the view_shopping_cart_good_expired_item layout, each
 * held in a final field set once by the constructor. Instances come from the static bind and
 * inflate methods. The one-argument and three-argument forms supply DataBindingUtil's default
 * component and delegate to the deprecated forms. Those pass this layout's resource id to
 * ViewDataBinding and cast the result.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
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
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * A subclass maps the inflated views into the constructor and implements the rebinding hooks.
 */
public abstract class ViewShoppingCartGoodExpiredItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout flPic;

    @NonNull
    public final BoldTextView name;

    /**
     * pic is a NetImageView, not a plain ImageView, so callers get that class's own methods
     * without casting.
     */
    @NonNull
    public final NetImageView pic;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView time;

    /**
     * _localFieldCount goes to the base class as its count of tracked observable fields; each view
     * argument is kept unchanged.
     */
    protected ViewShoppingCartGoodExpiredItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout flPic, BoldTextView name, NetImageView pic,
        TextView remark, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPic = flPic;
        this.name = name;
        this.pic = pic;
        this.remark = remark;
        this.time = time;
    }

    /**
     * Wraps an existing view; which binding class is built depends on the layout id the base bind
     * receives.
     */
    public static ViewShoppingCartGoodExpiredItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot false lets a RecyclerView adapter inflate with the parent's LayoutParams and
     * leave attaching to the recycler.
     */
    @NonNull
    public static ViewShoppingCartGoodExpiredItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not applied yet.
     */
    @NonNull
    public static ViewShoppingCartGoodExpiredItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingCartGoodExpiredItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from view_shopping_cart_good_expired_item.
        return (ViewShoppingCartGoodExpiredItemBinding)bind(bindingComponent, view, R.layout.view_shopping_cart_good_expired_item);
    }

    @Deprecated
    @NonNull
    public static ViewShoppingCartGoodExpiredItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewShoppingCartGoodExpiredItemBinding)inflateInternal(inflater, R.layout.view_shopping_cart_good_expired_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewShoppingCartGoodExpiredItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the four-argument inflate with a null parent and attachToRoot false.
        return (ViewShoppingCartGoodExpiredItemBinding)inflateInternal(inflater, R.layout.view_shopping_cart_good_expired_item, null, false, bindingComponent);
    }
}
