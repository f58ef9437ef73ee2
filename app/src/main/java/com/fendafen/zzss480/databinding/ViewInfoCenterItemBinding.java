/*
 * Typed handle over view_info_center_item that exposes four views: a NetImageView icon, title and
 * text views, and a RoundTips marker. The static inflate and bind overloads without a component
 * use DataBindingUtil's default one. They forward to the deprecated overloads, which give
 * R.layout.view_info_center_item to the runtime. The runtime builds a concrete binding and passes
 * the located views to the protected constructor, which stores each one by name in a final field.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.RoundTips;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public abstract class ViewInfoCenterItemBinding extends ViewDataBinding {

    /**
     * infoText comes before infoTitle in the parameter list, and since both are TextViews,
     * swapping them by position would compile but point each field at the other view.
     */
    protected ViewInfoCenterItemBinding(Object bindingComponent, View root, int localFieldCount, NetImageView infoIcon, TextView infoText, TextView infoTitle, RoundTips readTip) {
        super(bindingComponent, root, localFieldCount);
        this.infoIcon = infoIcon;
        this.infoText = infoText;
        this.infoTitle = infoTitle;
        this.readTip = readTip;
    }

    public static ViewInfoCenterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInfoCenterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id here must match the one used in bind, since both overloads build this same
        // binding type.
        return ViewDataBinding.<ViewInfoCenterItemBinding>inflateInternal(inflater, R.layout.view_info_center_item, root, attachToRoot, component);
    }

    public static ViewInfoCenterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInfoCenterItemBinding inflate(LayoutInflater inflater, Object component) {
        // No parent, so the root's layout_ attributes wait until the view is attached.
        return ViewDataBinding.<ViewInfoCenterItemBinding>inflateInternal(inflater, R.layout.view_info_center_item, null, false, component);
    }

    public static ViewInfoCenterItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInfoCenterItemBinding bind(View view, Object component) {
        return (ViewInfoCenterItemBinding)bind(component, view, R.layout.view_info_center_item);
    }

    public final NetImageView infoIcon;
    public final TextView infoText;
    public final TextView infoTitle;
    public final RoundTips readTip;
}
