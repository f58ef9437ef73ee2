/*
 * Gives typed access to two views of item_goods_evaluate_more_bean, a LinearLayout and a TextView,
 * through final fields set in the constructor. The component-free inflate and bind overloads
 * supply DataBindingUtil's default component and forward to the deprecated overloads, which are
 * the only ones naming the layout id.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ItemGoodsEvaluateMoreBeanBinding extends ViewDataBinding {
    public final LinearLayout llLookMore;
    public final TextView tvComCount;
    protected ItemGoodsEvaluateMoreBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llLookMore, TextView tvComCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLookMore = llLookMore;
        this.tvComCount = tvComCount;
    }

    /**
     * With attachToRoot false, root only provides layout parameters, and the caller attaches the
     * returned view.
     */
    public static ItemGoodsEvaluateMoreBeanBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent container.
     */
    public static ItemGoodsEvaluateMoreBeanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static ItemGoodsEvaluateMoreBeanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflating overloads reach inflateInternal here with
     * R.layout.item_goods_evaluate_more_bean.
     */
    @Deprecated
    public static ItemGoodsEvaluateMoreBeanBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_evaluate_more_bean, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, with a null root and attachToRoot false.
     */
    @Deprecated
    public static ItemGoodsEvaluateMoreBeanBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_evaluate_more_bean, null, false, component);
    }

    @Deprecated
    public static ItemGoodsEvaluateMoreBeanBinding bind(View view, Object component) {
        // Looks up the binding for this layout id on the view and casts it.
        return (ItemGoodsEvaluateMoreBeanBinding)bind(component, view, R.layout.item_goods_evaluate_more_bean);
    }
}
