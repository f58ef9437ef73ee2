/*
 * Typed handle over view_info_center_group_item with one final field per named view, including a
 * SelectBtn, a RoundTips marker, and icon, title, text and time views. The static inflate and bind
 * methods without a component use DataBindingUtil's default one. They forward to the deprecated
 * overloads, which pass this layout's id to the binding runtime. The concrete subclass hands the
 * located views to the protected constructor, which stores each one by name.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.RoundTips;
import com.fendafen.zzss480.widget.select.SelectBtn;

public abstract class ViewInfoCenterGroupItemBinding extends ViewDataBinding {

    /**
     * The ImageView parameters infoIcon and infoNoIcon sit next to each other, and so do infoText
     * and infoTitle; swapping either pair by position would still compile but mix up the fields.
     */
    protected ViewInfoCenterGroupItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout iconLayout, ImageView infoIcon, ImageView infoNoIcon, TextView infoText, TextView infoTitle, LinearLayout llContent, RoundTips readTip, SelectBtn selectBtn, TextView time) {
        super(bindingComponent, root, localFieldCount);
        this.iconLayout = iconLayout;
        this.infoIcon = infoIcon;
        this.infoNoIcon = infoNoIcon;
        this.infoText = infoText;
        this.infoTitle = infoTitle;
        this.llContent = llContent;
        this.readTip = readTip;
        this.selectBtn = selectBtn;
        this.time = time;
    }

    /**
     * Keeps the parent's layout parameters but lets the caller choose when to attach the view.
     */
    public static ViewInfoCenterGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInfoCenterGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewInfoCenterGroupItemBinding>inflateInternal(inflater, R.layout.view_info_center_group_item, root, attachToRoot, component);
    }

    /**
     * Without a parent, the root's layout_ attributes are ignored until the view is attached
     * somewhere.
     */
    public static ViewInfoCenterGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInfoCenterGroupItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewInfoCenterGroupItemBinding>inflateInternal(inflater, R.layout.view_info_center_group_item, null, false, component);
    }

    public static ViewInfoCenterGroupItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInfoCenterGroupItemBinding bind(View view, Object component) {
        return (ViewInfoCenterGroupItemBinding)bind(component, view, R.layout.view_info_center_group_item);
    }

    public final RelativeLayout iconLayout;
    public final ImageView infoIcon;
    public final ImageView infoNoIcon;
    public final TextView infoText;
    public final TextView infoTitle;
    public final LinearLayout llContent;
    public final RoundTips readTip;
    public final SelectBtn selectBtn;
    public final TextView time;
}
