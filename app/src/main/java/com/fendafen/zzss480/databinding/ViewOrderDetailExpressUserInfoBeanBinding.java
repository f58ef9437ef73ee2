/*
 * Offers typed fields for a card layout holding an express company TextView and an express id
 * BoldTextView, plus static helpers to inflate view_order_detail_express_user_info_bean or bind an
 * existing view of it. The plain overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those call inflateInternal or bind on the base class and cast the result, while
 * the concrete subclass maps the views and calls the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewOrderDetailExpressUserInfoBeanBinding extends ViewDataBinding {

    public final CardView cardHomeItemBean;

    public final TextView tvExpressCompany;

    public final BoldTextView tvExpressId;
    /**
     * cardHomeItemBean receives slot 0, the root card, while the two text views come from slots 1
     * and 2.
     */
    protected ViewOrderDetailExpressUserInfoBeanBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardHomeItemBean, TextView tvExpressCompany,
        BoldTextView tvExpressId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHomeItemBean = cardHomeItemBean;
        this.tvExpressCompany = tvExpressCompany;
        this.tvExpressId = tvExpressId;
    }

    public static ViewOrderDetailExpressUserInfoBeanBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is null unless an app-wide one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrderDetailExpressUserInfoBeanBinding inflate(
        LayoutInflater inflater) {
        // The resulting card is not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrderDetailExpressUserInfoBeanBinding bind(View view) {
        // Binds to a view that already holds this layout's tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrderDetailExpressUserInfoBeanBinding bind(View view, Object component) {
        // The cast holds because the layout id decides which binding class the base creates.
        return (ViewOrderDetailExpressUserInfoBeanBinding)bind(component, view, R.layout.view_order_detail_express_user_info_bean);
    }

    @Deprecated
    public static ViewOrderDetailExpressUserInfoBeanBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // When attachToRoot is true the card is added to root; otherwise root only supplies layout
        // params.
        return (ViewOrderDetailExpressUserInfoBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_express_user_info_bean, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewOrderDetailExpressUserInfoBeanBinding inflate(
        LayoutInflater inflater, Object component) {
        // Same as the previous overload with no parent.
        return (ViewOrderDetailExpressUserInfoBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_express_user_info_bean, null, false, component);
    }
}
