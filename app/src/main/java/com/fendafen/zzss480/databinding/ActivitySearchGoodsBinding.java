/*
 * Typed holder for the six views of the activity_search_goods layout. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call the library's bind or inflateInternal with this layout id and cast the result. The
 * constructor only copies references, so the subclass decides which inflated view fills each
 * field.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ActivitySearchGoodsBinding extends ViewDataBinding {

    public final BaseRecyclerView baseRecyclerView;

    public final EmptyView emptyView;

    public final LinearLayout llSearchBar;

    public final LinearLayout llTop;

    /**
     * The concrete subclass fills this from slot 0, the root of the mapped tree, so it is the
     * layout's top-level view rather than a child.
     */
    public final RelativeLayout parentView;

    public final RelativeLayout rlBack;

    /**
     * Each view argument is stored as given, in alphabetical field order. A subclass passing them
     * in a different order would put views into the wrong fields.
     */
    protected ActivitySearchGoodsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BaseRecyclerView baseRecyclerView, EmptyView emptyView,
            LinearLayout llSearchBar, LinearLayout llTop, RelativeLayout parentView,
            RelativeLayout rlBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.emptyView = emptyView;
        this.llSearchBar = llSearchBar;
        this.llTop = llTop;
        this.parentView = parentView;
        this.rlBack = rlBack;
    }

    public static ActivitySearchGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchGoodsBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToRoot) {
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchGoodsBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view came from activity_search_goods; the layout id is how the
        // library chooses the concrete class.
        return (ActivitySearchGoodsBinding)bind(bindingComponent, view, R.layout.activity_search_goods);
    }

    @Deprecated
    public static ActivitySearchGoodsBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToRoot, Object bindingComponent) {
        return (ActivitySearchGoodsBinding)inflateInternal(inflater, R.layout.activity_search_goods, container, attachToRoot, bindingComponent);
    }

    public static ActivitySearchGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchGoodsBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A null container with attachToRoot false leaves the root detached, so the caller must
        // add it to a hierarchy itself.
        return (ActivitySearchGoodsBinding)inflateInternal(inflater, R.layout.activity_search_goods, null, false, bindingComponent);
    }
}
