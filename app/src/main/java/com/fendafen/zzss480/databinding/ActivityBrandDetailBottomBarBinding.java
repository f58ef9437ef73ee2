/*
 * Gives typed access to the four id-carrying views of the brand detail bottom bar layout, and
 * builds that binding either by inflating the layout or by attaching to a view that already holds
 * it. The public factories fill in the default binding component and hand off to the deprecated
 * overloads. Those overloads pass the layout id to the data binding runtime and cast what it
 * returns. The concrete subclass chosen by the runtime supplies the view references to the
 * constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBrandDetailBottomBarBinding extends ViewDataBinding {

    public final View alphaView;
    public final TextView btnText;
    public final LinearLayout llService;
    public final RelativeLayout rlBtnJoin;

    /**
     * The subclass passes in the views it found in the inflated tree, and each one is stored once
     * in a final field. Callers then read the fields directly instead of calling findViewById.
     */
    protected ActivityBrandDetailBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View alphaView, TextView btnText, LinearLayout llService, RelativeLayout rlBtnJoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaView = alphaView;
        this.btnText = btnText;
        this.llService = llService;
        this.rlBtnJoin = rlBtnJoin;
    }

    /**
     * When attachToRoot is true the new view is added to root; otherwise root only supplies the
     * layout parameters.
     */
    public static ActivityBrandDetailBottomBarBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBrandDetailBottomBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBrandDetailBottomBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrandDetailBottomBarBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        return (ActivityBrandDetailBottomBarBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_brand_detail_bottom_bar, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityBrandDetailBottomBarBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityBrandDetailBottomBarBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_brand_detail_bottom_bar, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityBrandDetailBottomBarBinding bind(View view, Object bindingComponent) {
        return (ActivityBrandDetailBottomBarBinding)bind(bindingComponent, view, com.fendafen.zzss480.R.layout.activity_brand_detail_bottom_bar);
    }
}
