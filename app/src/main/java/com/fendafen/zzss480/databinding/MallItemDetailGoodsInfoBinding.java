/*
 * Abstract binding for the goods info item layout, holding the goods name and convert time text
 * views. Callers get an instance by inflating mall_item_detail_goods_info through inflate, or by
 * wrapping an existing view through bind. Each short overload adds the default binding component
 * and forwards to the deprecated overload that takes one.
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
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class MallItemDetailGoodsInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConvertTime;
    @NonNull
    public final BoldTextView tvGoodsName;

    /**
     * Fields are taken convert time first and goods name second, so the subclass passes slot 2
     * before slot 1.
     */
    protected MallItemDetailGoodsInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvConvertTime, BoldTextView tvGoodsName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConvertTime = tvConvertTime;
        this.tvGoodsName = tvGoodsName;
    }

    @NonNull
    public static MallItemDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallItemDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MallItemDetailGoodsInfoBinding>inflateInternal(inflater, R.layout.mall_item_detail_goods_info, root, attachToRoot, component);
    }

    @NonNull
    public static MallItemDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the result is unattached and the caller must add its root view to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallItemDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MallItemDetailGoodsInfoBinding>inflateInternal(inflater, R.layout.mall_item_detail_goods_info, null, false, component);
    }

    public static MallItemDetailGoodsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallItemDetailGoodsInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the component, view and layout id to ViewDataBinding, and casts the result to
        // this type.
        return (MallItemDetailGoodsInfoBinding)bind(component, view, R.layout.mall_item_detail_goods_info);
    }
}
