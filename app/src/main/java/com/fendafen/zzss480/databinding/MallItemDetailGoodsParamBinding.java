/*
 * Abstract binding for the goods parameter item layout, whose only view with an id is the tvInfo
 * text view. Its static inflate and bind factories all end in the library's inflateInternal or
 * bind helpers with the mall_item_detail_goods_param layout id. The convenience overloads add the
 * default binding component before forwarding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class MallItemDetailGoodsParamBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvInfo;

    /**
     * The subclass passes 0 for _localFieldCount, since the layout watches no observable fields.
     */
    protected MallItemDetailGoodsParamBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static MallItemDetailGoodsParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallItemDetailGoodsParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MallItemDetailGoodsParamBinding>inflateInternal(inflater, R.layout.mall_item_detail_goods_param, root, attachToRoot, component);
    }

    @NonNull
    public static MallItemDetailGoodsParamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallItemDetailGoodsParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MallItemDetailGoodsParamBinding>inflateInternal(inflater, R.layout.mall_item_detail_goods_param, null, false, component);
    }

    public static MallItemDetailGoodsParamBinding bind(@NonNull View view) {
        // Uses the library's default component, which stays null unless one was set through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallItemDetailGoodsParamBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (MallItemDetailGoodsParamBinding)bind(component, view, R.layout.mall_item_detail_goods_param);
    }
}
