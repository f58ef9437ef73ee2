/*
 * Gives typed access to activity_view_page5_search_results, exposing the root RelativeLayout, an
 * ActivityHeader, a BaseRecyclerView and an EmptyView. Instances come from the static bind and
 * inflate methods. The short overloads add DataBindingUtil's default component and delegate to
 * deprecated overloads. Those give the layout id to ViewDataBinding, which constructs the concrete
 * subclass and routes the found views into these fields.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ActivityViewPage5SearchResultsBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView evEmpty;

    @NonNull
    public final ActivityHeader header;

    @NonNull
    public final RelativeLayout parentView;

    @NonNull
    public final BaseRecyclerView zzssRecyclerView;

    /**
     * Only subclasses call this, passing views they have already located. Each one is assigned
     * once to its final field, so a binding always refers to the same views.
     */
    protected ActivityViewPage5SearchResultsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EmptyView evEmpty, ActivityHeader header,
        RelativeLayout parentView, BaseRecyclerView zzssRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evEmpty = evEmpty;
        this.header = header;
        this.parentView = parentView;
        this.zzssRecyclerView = zzssRecyclerView;
    }

    @NonNull
    public static ActivityViewPage5SearchResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewPage5SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the tree is added to root. Otherwise root, when not null, only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewPage5SearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewPage5SearchResultsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityViewPage5SearchResultsBinding)ViewDataBinding.<ActivityViewPage5SearchResultsBinding>bind(
                component, view, R.layout.activity_view_page5_search_results);
    }

    @NonNull
    @Deprecated
    public static ActivityViewPage5SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding tied to its root view.
        return (ActivityViewPage5SearchResultsBinding)ViewDataBinding.<ActivityViewPage5SearchResultsBinding>inflateInternal(
                inflater, R.layout.activity_view_page5_search_results, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityViewPage5SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attachment, the caller is responsible for placing the returned
        // root view.
        return (ActivityViewPage5SearchResultsBinding)ViewDataBinding.<ActivityViewPage5SearchResultsBinding>inflateInternal(
                inflater, R.layout.activity_view_page5_search_results, null, false, component);
    }
}
