/*
 * Typed access to the views of the activity_retail_fet_change layout. Every static factory ends in
 * the library's bind or inflateInternal call with this layout's resource id, then casts the
 * returned ViewDataBinding to this type. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take one explicitly. The
 * constructor only stores the view references it receives, so the subclass that maps view ids to
 * slots decides which view lands in which field.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ActivityRetailFetChangeBinding extends ViewDataBinding {

    public final TextView cancel;

    public final ImageView changeIcon;

    public final LinearLayout changeLayout;

    public final TextView cityName;

    public final EmptyView emptyView;

    public final EditText evSearch;

    public final BaseRecyclerView fetRecyclerView;

    public final ActivityHeader header;

    public final ImageView ivClear;

    public final ImageView ivSearch;

    public final View line;

    public final LinearLayout searchLayout;

    /**
     * The twelve view arguments are in alphabetical field order and are stored as given, with no
     * null checks. A subclass must pass them in exactly this order; type checking cannot catch two
     * ImageViews or two LinearLayouts that are swapped. _localFieldCount goes to the superclass as
     * the number of observable fields it tracks.
     */
    protected ActivityRetailFetChangeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView cancel, ImageView changeIcon,
            LinearLayout changeLayout, TextView cityName, EmptyView emptyView, EditText evSearch,
            BaseRecyclerView fetRecyclerView, ActivityHeader header, ImageView ivClear,
            ImageView ivSearch, View line, LinearLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.changeIcon = changeIcon;
        this.changeLayout = changeLayout;
        this.cityName = cityName;
        this.emptyView = emptyView;
        this.evSearch = evSearch;
        this.fetRecyclerView = fetRecyclerView;
        this.header = header;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.line = line;
        this.searchLayout = searchLayout;
    }

    /**
     * Forwards with DataBindingUtil's default component, so callers that never set a component
     * need not pass one.
     */
    public static ActivityRetailFetChangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRetailFetChangeBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToRoot) {
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRetailFetChangeBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from activity_retail_fet_change; the layout id
        // lets the library pick the matching concrete binding class.
        return (ActivityRetailFetChangeBinding)bind(bindingComponent, view, R.layout.activity_retail_fet_change);
    }

    @Deprecated
    public static ActivityRetailFetChangeBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToRoot, Object bindingComponent) {
        return (ActivityRetailFetChangeBinding)inflateInternal(inflater, R.layout.activity_retail_fet_change, container, attachToRoot, bindingComponent);
    }

    /**
     * Same as the three-argument inflate but with no parent container, so the new root starts
     * detached.
     */
    public static ActivityRetailFetChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRetailFetChangeBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // With a null container and attachToRoot false, the root is not added to any hierarchy.
        // The caller must attach it, for example through setContentView with getRoot().
        return (ActivityRetailFetChangeBinding)inflateInternal(inflater, R.layout.activity_retail_fet_change, null, false, bindingComponent);
    }
}
