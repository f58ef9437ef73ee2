/*
 * Gives direct references to the views of the preference choice screen: a header, a tips label, a
 * line view and a grid, all under a root RelativeLayout. Callers inflate the layout or bind an
 * existing root. The public factories add the default binding component and forward to deprecated
 * overloads, which pass the layout id to the data binding runtime and cast the result.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.gridview.PreferListGridView;

public abstract class ActivityChoosePreferBinding extends ViewDataBinding {

    public final ActivityHeader header;
    public final View line;
    public final RelativeLayout parent;
    public final PreferListGridView preferListGridView;
    public final TextView tips;

    /**
     * The subclass calls this with the root view as the parent argument and the other views in
     * field order. Passing 0 as the local field count means no observable fields are tracked.
     */
    protected ActivityChoosePreferBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActivityHeader header, View line, RelativeLayout parent, PreferListGridView preferListGridView,
        TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.line = line;
        this.parent = parent;
        this.preferListGridView = preferListGridView;
        this.tips = tips;
    }

    public static ActivityChoosePreferBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChoosePreferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChoosePreferBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChoosePreferBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        return (ActivityChoosePreferBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_choose_prefer, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityChoosePreferBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityChoosePreferBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_choose_prefer, null, false, bindingComponent);
    }

    /**
     * Binding reuses views that already exist instead of inflating new ones. The view is expected
     * to be the root of this layout.
     */
    @Deprecated
    public static ActivityChoosePreferBinding bind(View view, Object bindingComponent) {
        return (ActivityChoosePreferBinding)bind(bindingComponent, view, com.fendafen.zzss480.R.layout.activity_choose_prefer);
    }
}
