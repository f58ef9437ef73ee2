/*
 * Holds eight view references for the float_view_of_pick_up layout, whose parentView is a
 * CardView. Static factories inflate the layout or bind to an existing view through the data
 * binding library. The library supplies a subclass that passes the views to the protected
 * constructor in alphabetical field order, and the final fields then stay fixed for the binding's
 * lifetime.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FloatViewOfPickUpBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.Button btnRight;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView ivIcon;
    public final android.widget.ImageView ivIconOuting;
    public final androidx.cardview.widget.CardView parentView;
    public final android.widget.RelativeLayout rlOuting;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvStatus;
    /**
     * ivClose, ivIcon and ivIconOuting are consecutive ImageView parameters, so a subclass must
     * pass them in exactly this order. A swap would compile without error.
     */
    protected FloatViewOfPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRight
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivIconOuting
        , androidx.cardview.widget.CardView parentView
        , android.widget.RelativeLayout rlOuting
        , android.widget.TextView tvContent
        , android.widget.TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRight = btnRight;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.ivIconOuting = ivIconOuting;
        this.parentView = parentView;
        this.rlOuting = rlOuting;
        this.tvContent = tvContent;
        this.tvStatus = tvStatus;
    }

    /**
     * Uses the default component. root provides layout parameters for the inflated view.
     */
    public static FloatViewOfPickUpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FloatViewOfPickUpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (FloatViewOfPickUpBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.float_view_of_pick_up, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches the result.
     */
    public static FloatViewOfPickUpBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FloatViewOfPickUpBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (FloatViewOfPickUpBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.float_view_of_pick_up, null, false, component);
    }
    /**
     * Binds an existing view that is the root of float_view_of_pick_up.
     */
    public static FloatViewOfPickUpBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FloatViewOfPickUpBinding bind(android.view.View view, Object component) {
        return (FloatViewOfPickUpBinding)bind(component, view, com.fendafen.zzss480.R.layout.float_view_of_pick_up);
    }
}
