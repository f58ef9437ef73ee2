/*
 * Gives typed access to the activity_crab_legs_mall layout through final fields, with static
 * factories that bind or inflate it through ViewDataBinding. Unlike the other screens, the header
 * field is itself a binding, ActivityCrabLegsMallHeaderBinding, for a layout included inside this
 * one. The header's views are therefore reached through that nested binding rather than through
 * fields here.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

public abstract class ActivityCrabLegsMallBinding extends ViewDataBinding {
    public final BaseRecyclerView baseRecyclerView;

    /**
     * Nested binding for the included header layout. Its invalidation, pending checks, lifecycle
     * owner and execution are driven from this binding's concrete subclass.
     */
    public final ActivityCrabLegsMallHeaderBinding header;

    public final ImageView ivTopBg;

    public final SuperSwipeRefreshLayout superSwipeRefreshLayout;

    public final View topSpace;

    /**
     * The header binding arrives already constructed, and this constructor only stores it. The
     * subclass links it as a contained binding after this constructor returns.
     */
    protected ActivityCrabLegsMallBinding(Object bindingComponent, View view, int localFieldCount, BaseRecyclerView baseRecyclerView, ActivityCrabLegsMallHeaderBinding activityCrabLegsMallHeaderBinding, ImageView ivTopBg, SuperSwipeRefreshLayout superSwipeRefreshLayout, View topSpace) {
        super(bindingComponent, view, localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.header = activityCrabLegsMallHeaderBinding;
        this.ivTopBg = ivTopBg;
        this.superSwipeRefreshLayout = superSwipeRefreshLayout;
        this.topSpace = topSpace;
    }

    /**
     * Binds an existing tree with the default component.
     */
    public static ActivityCrabLegsMallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, via the default-component overload.
     */
    public static ActivityCrabLegsMallBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCrabLegsMallBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from activity_crab_legs_mall, so the library
        // returns the matching binding.
        return (ActivityCrabLegsMallBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_crab_legs_mall);
    }

    /**
     * viewGroup supplies layout params for the root, and attachToParent decides whether the tree
     * is also added to it.
     */
    public static ActivityCrabLegsMallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCrabLegsMallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ActivityCrabLegsMallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_crab_legs_mall, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ActivityCrabLegsMallBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // A null parent and false give a root with no container and no parent layout params.
        return (ActivityCrabLegsMallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_crab_legs_mall, null, false, bindingComponent);
    }
}
