/*
 * Holds typed references to a layout made of two divider Views, topLine and bottomLine, and two
 * TextViews for status info and status time. It also offers static helpers to inflate
 * view_order_detail_express_list_item_bean or bind an existing view of it. The plain overloads
 * pass DataBindingUtil's default component to the deprecated ones, which go through
 * ViewDataBinding and cast the result. A concrete subclass finds the views and calls the protected
 * constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ViewOrderDetailExpressListItemBeanBinding extends ViewDataBinding {

    public final View bottomLine;

    public final View topLine;

    public final TextView tvStatusInfo;

    public final TextView tvStatusTime;
    /**
     * The concrete subclass passes slot 2 as bottomLine and slot 1 as topLine, so the argument
     * order here does not follow slot order.
     */
    protected ViewOrderDetailExpressListItemBeanBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomLine, View topLine, TextView tvStatusInfo,
        TextView tvStatusTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.topLine = topLine;
        this.tvStatusInfo = tvStatusInfo;
        this.tvStatusTime = tvStatusTime;
    }

    public static ViewOrderDetailExpressListItemBeanBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which stays null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrderDetailExpressListItemBeanBinding inflate(
        LayoutInflater inflater) {
        // Inflates the row detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrderDetailExpressListItemBeanBinding bind(View view) {
        // Turns an already inflated row view into a binding instead of inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrderDetailExpressListItemBeanBinding bind(View view,
        Object component) {
        // The layout id picks which binding the base class creates, so the cast to this type
        // succeeds for views of this layout.
        return (ViewOrderDetailExpressListItemBeanBinding)bind(component, view, R.layout.view_order_detail_express_list_item_bean);
    }

    @Deprecated
    public static ViewOrderDetailExpressListItemBeanBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // attachToRoot true adds the row to root; false only uses root for layout params.
        return (ViewOrderDetailExpressListItemBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_express_list_item_bean, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewOrderDetailExpressListItemBeanBinding inflate(
        LayoutInflater inflater, Object component) {
        // Matches the overload above with root null and attachToRoot false.
        return (ViewOrderDetailExpressListItemBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_express_list_item_bean, null, false, component);
    }
}
