/*
 * Gives typed access to the eight views of the mall_item_goods_bean layout: a convert button, a
 * cover image, the root RelativeLayout and five text views, three of them BoldTextView and one
 * TextViewPlus. The four inflate overloads create the view tree from R.layout.mall_item_goods_bean
 * through DataBindingUtil, and the two bind overloads wrap a tree that was already inflated. Each
 * of the six casts the binding it gets back to this type. Every field is final and is set once by
 * the constructor, which a subclass calls with views it has found in the tree.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class MallItemGoodsBeanBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConvert;
    @NonNull
    public final ImageView ivGoodsCover;
    @NonNull
    public final RelativeLayout parentView;
    @NonNull
    public final TextView tvGoodsDesc;
    @NonNull
    public final BoldTextView tvGoodsName;
    @NonNull
    public final BoldTextView tvLegs;
    @NonNull
    public final TextViewPlus tvMarket;
    @NonNull
    public final BoldTextView tvUnit;

    /**
     * Views come in the alphabetical order of the field names, not the layout order, so a caller
     * must match each argument by name as well as type; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected MallItemGoodsBeanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnConvert, ImageView ivGoodsCover, RelativeLayout parentView, TextView tvGoodsDesc,
        BoldTextView tvGoodsName, BoldTextView tvLegs, TextViewPlus tvMarket, BoldTextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConvert = btnConvert;
        this.ivGoodsCover = ivGoodsCover;
        this.parentView = parentView;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsName = tvGoodsName;
        this.tvLegs = tvLegs;
        this.tvMarket = tvMarket;
        this.tvUnit = tvUnit;
    }

    /**
     * With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
     * params, so the new view is sized as a child of root but is left for the caller to add.
     */
    @NonNull
    public static MallItemGoodsBeanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the component taken from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on DataBindingUtil building the binding registered for
     * R.layout.mall_item_goods_bean; component is handed on to that binding's constructor.
     */
    @NonNull
    public static MallItemGoodsBeanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MallItemGoodsBeanBinding)DataBindingUtil.inflate(inflater, R.layout.mall_item_goods_bean, root, attachToRoot, component);
    }

    @NonNull
    public static MallItemGoodsBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the layout_ attributes on the layout's root view have no
     * parent to resolve against and are dropped; the caller must supply layout params when adding
     * the view.
     */
    @NonNull
    public static MallItemGoodsBeanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (MallItemGoodsBeanBinding)DataBindingUtil.inflate(inflater, R.layout.mall_item_goods_bean, null, false, component);
    }

    /**
     * Wraps an existing tree using the component from DataBindingUtil.getDefaultComponent().
     */
    public static MallItemGoodsBeanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from mall_item_goods_bean instead of inflating a new
     * tree; the layout id picks the binding to build.
     */
    public static MallItemGoodsBeanBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MallItemGoodsBeanBinding)bind(component, view, R.layout.mall_item_goods_bean);
    }
}
