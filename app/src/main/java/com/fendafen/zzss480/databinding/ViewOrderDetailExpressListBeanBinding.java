/*
 * Gives typed access to a card that wraps a BaseRecyclerView in the order detail express section,
 * and provides static ways to inflate view_order_detail_express_list_bean or bind a view already
 * built from it. The public overloads supply DataBindingUtil's default component and defer to
 * deprecated overloads that call into ViewDataBinding. The concrete subclass locates the views and
 * passes them to the constructor here.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ViewOrderDetailExpressListBeanBinding extends ViewDataBinding {

    public final BaseRecyclerView baseRecyclerView;

    public final CardView cardHomeItemBean;
    /**
     * The subclass passes the view in slot 0, which is the layout's root, as cardHomeItemBean, and
     * slot 1 as baseRecyclerView.
     */
    protected ViewOrderDetailExpressListBeanBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BaseRecyclerView baseRecyclerView, CardView cardHomeItemBean) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.cardHomeItemBean = cardHomeItemBean;
    }

    public static ViewOrderDetailExpressListBeanBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one has been registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrderDetailExpressListBeanBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the card is created without container layout params and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrderDetailExpressListBeanBinding bind(View view) {
        // Wraps an existing view of this layout rather than inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrderDetailExpressListBeanBinding bind(View view, Object component) {
        // The layout id tells the base class which binding to build, which is why the cast to this
        // type holds.
        return (ViewOrderDetailExpressListBeanBinding)bind(component, view, R.layout.view_order_detail_express_list_bean);
    }

    @Deprecated
    public static ViewOrderDetailExpressListBeanBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated card is added to root, as LayoutInflater does.
        return (ViewOrderDetailExpressListBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_express_list_bean, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewOrderDetailExpressListBeanBinding inflate(LayoutInflater inflater,
        Object component) {
        // Equivalent to the four-argument overload with a null parent and no attaching.
        return (ViewOrderDetailExpressListBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_express_list_bean, null, false, component);
    }
}
