/*
 * Exposes the bottom strip of an order detail layout, two RoundWaveLayout buttons and two
 * ImageViews, as typed fields, and offers static entry points that either inflate
 * view_order_detail_express_bottom_bean or attach to a view already built from it. The plain
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call the ViewDataBinding base class, and a concrete subclass finds the views and passes
 * them to the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;

public abstract class ViewOrderDetailExpressBottomBeanBinding extends ViewDataBinding {

    public final RoundWaveLayout btnLookLogistics;

    public final RoundWaveLayout btnService;

    public final ImageView iconLeft;

    public final ImageView iconRight;
    /**
     * Only a subclass calls this, with the views already located in the tree, so each field stays
     * fixed for the life of the binding.
     */
    protected ViewOrderDetailExpressBottomBeanBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundWaveLayout btnLookLogistics, RoundWaveLayout btnService,
        ImageView iconLeft, ImageView iconRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLookLogistics = btnLookLogistics;
        this.btnService = btnService;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
    }

    public static ViewOrderDetailExpressBottomBeanBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app installed one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrderDetailExpressBottomBeanBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrderDetailExpressBottomBeanBinding bind(View view) {
        // Wraps a view already inflated from this layout instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrderDetailExpressBottomBeanBinding bind(View view,
        Object component) {
        // The base call returns a ViewDataBinding; the layout id decides which binding is built,
        // which is why the cast to this type holds.
        return (ViewOrderDetailExpressBottomBeanBinding)bind(component, view, R.layout.view_order_detail_express_bottom_bean);
    }

    @Deprecated
    public static ViewOrderDetailExpressBottomBeanBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // As with LayoutInflater, attachToRoot true adds the new view to root, while false uses
        // root only for layout params.
        return (ViewOrderDetailExpressBottomBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_express_bottom_bean, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewOrderDetailExpressBottomBeanBinding inflate(LayoutInflater inflater,
        Object component) {
        // Same as the overload above with a null parent and attachToRoot false.
        return (ViewOrderDetailExpressBottomBeanBinding)inflateInternal(inflater, R.layout.view_order_detail_express_bottom_bean, null, false, component);
    }
}
