/*
 * Gives typed access to the views of the activity_view_page_5_forum_home_fragment layout. Six
 * public final fields hold the root RelativeLayout and the swipe-refresh, list, shimmer, error and
 * empty views inside it. Outside subclasses, an instance comes only from the static bind and
 * inflate methods. The overloads without a component fill in DataBindingUtil's default one and
 * forward to the deprecated overloads. Those pass the view or inflater plus the layout id to
 * ViewDataBinding, which builds the concrete subclass; that subclass sends the views it finds
 * through the protected constructor.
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

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.errorview.CustomErrorView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

public abstract class ActivityViewPage5ForumHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BaseRecyclerView baseRecyclerView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final CustomErrorView errorLayout;

    @NonNull
    public final RelativeLayout parentView;

    @NonNull
    public final ShimmerRecyclerView shimmerRecyclerView;

    @NonNull
    public final SuperSwipeRefreshLayout swipeRefreshLayout;

    protected ActivityViewPage5ForumHomeFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BaseRecyclerView baseRecyclerView, EmptyView emptyView,
        CustomErrorView errorLayout, RelativeLayout parentView,
        ShimmerRecyclerView shimmerRecyclerView, SuperSwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.emptyView = emptyView;
        this.errorLayout = errorLayout;
        this.parentView = parentView;
        this.shimmerRecyclerView = shimmerRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ActivityViewPage5ForumHomeFragmentBinding bind(@NonNull View view) {
        // Resolves the binding for a view that is already inflated. The lookup is keyed by this
        // layout's id, so the view should be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewPage5ForumHomeFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, a
        // non-null root only supplies layout parameters, and a null root supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewPage5ForumHomeFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Behaves like the three-argument form with a null parent and no attachment, so the caller
        // must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewPage5ForumHomeFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityViewPage5ForumHomeFragmentBinding)ViewDataBinding.<ActivityViewPage5ForumHomeFragmentBinding>bind(
                component, view, R.layout.activity_view_page_5_forum_home_fragment);
    }

    @NonNull
    @Deprecated
    public static ActivityViewPage5ForumHomeFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityViewPage5ForumHomeFragmentBinding)ViewDataBinding.<ActivityViewPage5ForumHomeFragmentBinding>inflateInternal(
                inflater, R.layout.activity_view_page_5_forum_home_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityViewPage5ForumHomeFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityViewPage5ForumHomeFragmentBinding)ViewDataBinding.<ActivityViewPage5ForumHomeFragmentBinding>inflateInternal(
                inflater, R.layout.activity_view_page_5_forum_home_fragment, null, false, component);
    }
}
