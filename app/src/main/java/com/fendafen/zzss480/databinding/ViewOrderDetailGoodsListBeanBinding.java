/*
 * Gives typed access to a layout with an order status BoldTextView, a pay time TextView, an
 * ImageView label and a BaseRecyclerView of goods. It also provides static helpers to inflate
 * view_order_detail_goods_list_bean or bind an existing view of it. The public overloads add
 * DataBindingUtil's default component and call the deprecated ones, which go through
 * ViewDataBinding and cast the result. The concrete subclass finds the views and calls the
 * protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewOrderDetailGoodsListBeanBinding extends ViewDataBinding {

    public final BaseRecyclerView goodsList;

    public final ImageView ivSrpLabel;

    public final BoldTextView tvOrderStatus;

    public final TextView tvPayTime;
    /**
     * The subclass fills goodsList from slot 4 and tvPayTime from slot 2, so the argument order
     * differs from slot order.
     */
    protected ViewOrderDetailGoodsListBeanBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BaseRecyclerView goodsList, ImageView ivSrpLabel,
        BoldTextView tvOrderStatus, TextView tvPayTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsList = goodsList;
        this.ivSrpLabel = ivSrpLabel;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPayTime = tvPayTime;
    }

    public static ViewOrderDetailGoodsListBeanBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrderDetailGoodsListBeanBinding inflate(LayoutInflater inflater) {
        // Inflated detached, with no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrderDetailGoodsListBeanBinding bind(View view) {
        // Wraps an already inflated view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrderDetailGoodsListBeanBinding bind(View view, Object component) {
        // The layout id decides which binding the base builds, so the cast is to the matching
        // type.
        return (ViewOrderDetailGoodsListBeanBinding)bind(component, view, R.layout.view_order_detail_goods_list_bean);
    }

    @Deprecated
    public static ViewOrderDetailGoodsListBeanBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // root receives the view only when attachToRoot is true.
        return (ViewOrderDetailGoodsListBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_goods_list_bean, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewOrderDetailGoodsListBeanBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent and no attaching; equal to the overload above called with null and false.
        return (ViewOrderDetailGoodsListBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_goods_list_bean, null, false, component);
    }
}
