/*
 * Abstract binding for the goods list item layout, exposing eight final view references, among
 * them its LinearLayout root and a plain View overlay. Factories either inflate mall_item_goods or
 * bind an existing view inflated from it. Each short overload inserts the default binding
 * component and delegates to a deprecated overload that takes one.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class MallItemGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGoodsCover;
    @NonNull
    public final ImageView ivLegsTips;
    /**
     * This is the layout's root view, as the subclass passes bindings[0] here.
     */
    @NonNull
    public final LinearLayout parentView;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvLegs;
    @NonNull
    public final TextViewPlus tvMarket;
    @NonNull
    public final BoldTextView tvUnit;
    /**
     * Typed as plain View, so callers reach only View methods on it without a cast.
     */
    @NonNull
    public final View viewAlpha50;

    /**
     * Parameters follow field-name order, and the subclass must match it when passing its cast
     * slots. Swapping the two TextViews would still compile but would point each field at the
     * other view.
     */
    protected MallItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGoodsCover, ImageView ivLegsTips, LinearLayout parentView,
        TextView tvGoodsName, TextView tvLegs, TextViewPlus tvMarket, BoldTextView tvUnit,
        View viewAlpha50) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodsCover = ivGoodsCover;
        this.ivLegsTips = ivLegsTips;
        this.parentView = parentView;
        this.tvGoodsName = tvGoodsName;
        this.tvLegs = tvLegs;
        this.tvMarket = tvMarket;
        this.tvUnit = tvUnit;
        this.viewAlpha50 = viewAlpha50;
    }

    @NonNull
    public static MallItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through the library, which builds the binding for the given
        // layout id.
        return ViewDataBinding.<MallItemGoodsBinding>inflateInternal(inflater, R.layout.mall_item_goods, root, attachToRoot, component);
    }

    @NonNull
    public static MallItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MallItemGoodsBinding>inflateInternal(inflater, R.layout.mall_item_goods, null, false, component);
    }

    public static MallItemGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (MallItemGoodsBinding)bind(component, view, R.layout.mall_item_goods);
    }
}
