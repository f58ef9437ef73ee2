/*
 * Typed holder for the view_page_4_crab_legs_history_bean layout, exposing three TextViews (legs,
 * name and time) and the DottLine topLine. The constructor only stores what the subclass passes.
 * The static inflate and bind factories supply DataBindingUtil.getDefaultComponent() when no
 * component is given, then pass the fixed layout id to ViewDataBinding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.lineview.DottLine;

/**
 * ViewPage4CrabLegsHistoryBeanBinding 数据绑定类
 */
public abstract class ViewPage4CrabLegsHistoryBeanBinding extends ViewDataBinding {
    public final TextView legs;
    public final TextView name;
    public final TextView time;
    public final DottLine topLine;

    /**
     * Three TextView parameters come in a row, ordered alphabetically by name, so callers must
     * match each view by position; a swap still compiles.
     */
    protected ViewPage4CrabLegsHistoryBeanBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView legs, TextView name, TextView time, DottLine topLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legs = legs;
        this.name = name;
        this.time = time;
        this.topLine = topLine;
    }

    /**
     * With attachToRoot false, the view stays out of root while root supplies layout parameters.
     */
    public static ViewPage4CrabLegsHistoryBeanBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4CrabLegsHistoryBeanBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The same layout id is used here, in the no-parent twin and in bind; all three must
        // agree.
        return ViewDataBinding.<ViewPage4CrabLegsHistoryBeanBinding>inflateInternal(inflater, R.layout.view_page_4_crab_legs_history_bean, root, attachToRoot, component);
    }

    public static ViewPage4CrabLegsHistoryBeanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4CrabLegsHistoryBeanBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent is given, so no container layout parameters reach the root.
        return ViewDataBinding.<ViewPage4CrabLegsHistoryBeanBinding>inflateInternal(inflater, R.layout.view_page_4_crab_legs_history_bean, null, false, component);
    }

    public static ViewPage4CrabLegsHistoryBeanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4CrabLegsHistoryBeanBinding bind(View view,
            Object component) {
        // The cast holds for views inflated from this layout.
        return (ViewPage4CrabLegsHistoryBeanBinding)bind(component, view, R.layout.view_page_4_crab_legs_history_bean);
    }
}
