/*
 * Declares the binding for the brand detail screen: a ConstraintLayout parent, a BaseRecyclerView,
 * two plain Views, and two nested bindings for the included header and bottom bar layouts. The
 * static inflate and bind overloads use the default component when none is given, then go through
 * inflateInternal or bind with the activity's layout ID. The subclass fills the fields. header and
 * footer are whole bindings, so their own views are reached through them.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ActivityBrandDetailBinding extends ViewDataBinding {

    @NonNull
    public final BaseRecyclerView baseRecyclerView;

    /**
     * footer and header hold bindings, not views. Their inner views are reached as footer.x or
     * header.x, and this binding drives their rebind passes.
     */
    @NonNull
    public final ActivityBrandDetailBottomBarBinding footer;

    @NonNull
    public final View footerLine;

    @NonNull
    public final ActivityBrandDetailHeaderBinding header;

    /**
     * parentView is slot 0 of the mapped tree, the same view passed in as the root.
     */
    @NonNull
    public final ConstraintLayout parentView;

    @NonNull
    public final View topSpace;

    protected ActivityBrandDetailBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, BaseRecyclerView baseRecyclerView, ActivityBrandDetailBottomBarBinding footer,
                                         View footerLine, ActivityBrandDetailHeaderBinding header, ConstraintLayout parentView,
                                         View topSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.footer = footer;
        this.footerLine = footerLine;
        this.header = header;
        this.parentView = parentView;
        this.topSpace = topSpace;
    }

    @NonNull
    public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // The returned root is detached. The caller attaches it, for example by passing getRoot to
        // setContentView.
        return ViewDataBinding.<ActivityBrandDetailBinding>inflateInternal(inflater, R.layout.activity_brand_detail, null, false, component);
    }

    @NonNull
    public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is added to root only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<ActivityBrandDetailBinding>inflateInternal(inflater, R.layout.activity_brand_detail, root, attachToRoot, component);
    }

    public static ActivityBrandDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrandDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of the activity layout, for example one already set as the content
        // view.
        return (ActivityBrandDetailBinding)bind(component, view, R.layout.activity_brand_detail);
    }
}
