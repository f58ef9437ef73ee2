/*
 * Abstract binding for the goods cover item layout, exposing the square container and the cover
 * image as final fields. Static inflate overloads create the layout through the binding library,
 * and bind overloads wrap a view already inflated from it. The shorter overloads supply the
 * default binding component and call the deprecated ones that take it.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;

public abstract class MallItemDetailGoodsCoverBinding extends ViewDataBinding {
    @NonNull
    public final SquareLayoutMini goodsImageView;
    @NonNull
    public final ImageView ivGoodsCover;

    /**
     * Both views arrive already cast from the subclass; the base constructor gets the component,
     * root and field count first.
     */
    protected MallItemDetailGoodsCoverBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SquareLayoutMini goodsImageView, ImageView ivGoodsCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImageView = goodsImageView;
        this.ivGoodsCover = ivGoodsCover;
    }

    @NonNull
    public static MallItemDetailGoodsCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, LayoutInflater
        // still uses root, when given, to build the layout parameters of the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallItemDetailGoodsCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MallItemDetailGoodsCoverBinding>inflateInternal(inflater, R.layout.mall_item_detail_goods_cover, root, attachToRoot, component);
    }

    @NonNull
    public static MallItemDetailGoodsCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallItemDetailGoodsCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MallItemDetailGoodsCoverBinding>inflateInternal(inflater, R.layout.mall_item_detail_goods_cover, null, false, component);
    }

    public static MallItemDetailGoodsCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallItemDetailGoodsCoverBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Meant for a view already inflated from mall_item_detail_goods_cover; the library's
        // result is cast to this type.
        return (MallItemDetailGoodsCoverBinding)bind(component, view, R.layout.mall_item_detail_goods_cover);
    }
}
