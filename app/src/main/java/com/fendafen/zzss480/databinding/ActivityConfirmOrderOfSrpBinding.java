/*
 * Gives the activity_confirm_order_of_srp layout a typed field for each named view plus its
 * included bottom bar binding, and adds static factories that create or wrap that layout.
 * bottomBar is a ViewBottomBarConfirmOrderBinding, not a View, so the bar's own views are reached
 * through it. The non-deprecated factories pass DataBindingUtil's default component to the
 * deprecated overloads. Those call inflateInternal or bind with this layout's id and cast the
 * result.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ActivityConfirmOrderOfSrpBinding extends ViewDataBinding {
    @NonNull
    public final com.fendafen.zzss480.widget.layout.SquareLayoutMini bannerViewParent;
    @NonNull
    public final com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView baseRecyclerView;
    /**
     * Binding of the included bottom bar; the subclass wires its lifecycle owner and pending work
     * to this binding.
     */
    @NonNull
    public final com.fendafen.zzss480.databinding.ViewBottomBarConfirmOrderBinding bottomBar;
    @NonNull
    public final com.fendafen.zzss480.view.view_pages.base.ActivityHeader header;
    @NonNull
    public final android.widget.RelativeLayout parentView;
    @NonNull
    public final android.widget.RelativeLayout rlOrderContent;
    @NonNull
    public final android.view.View topSpace;
    /**
     * All seven fields are final and assigned only here, from views the subclass has already found
     * and cast.
     */
    protected ActivityConfirmOrderOfSrpBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.fendafen.zzss480.widget.layout.SquareLayoutMini bannerViewParent,
        com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView baseRecyclerView,
        com.fendafen.zzss480.databinding.ViewBottomBarConfirmOrderBinding bottomBar,
        com.fendafen.zzss480.view.view_pages.base.ActivityHeader header,
        android.widget.RelativeLayout parentView, android.widget.RelativeLayout rlOrderContent,
        android.view.View topSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViewParent = bannerViewParent;
        this.baseRecyclerView = baseRecyclerView;
        this.bottomBar = bottomBar;
        this.header = header;
        this.parentView = parentView;
        this.rlOrderContent = rlOrderContent;
        this.topSpace = topSpace;
    }

    @NonNull
    public static ActivityConfirmOrderOfSrpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfirmOrderOfSrpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the binding registered for this layout id extending this type.
        return (ActivityConfirmOrderOfSrpBinding)inflateInternal(inflater, R.layout.activity_confirm_order_of_srp, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConfirmOrderOfSrpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfirmOrderOfSrpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and not attached: the returned tree still has to be added to a parent by the
        // caller.
        return (ActivityConfirmOrderOfSrpBinding)inflateInternal(inflater, R.layout.activity_confirm_order_of_srp, null, false, component);
    }

    @NonNull
    public static ActivityConfirmOrderOfSrpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfirmOrderOfSrpBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view should be this layout's root, since the layout id decides which binding class
        // wraps it.
        return (ActivityConfirmOrderOfSrpBinding)bind(component, view, R.layout.activity_confirm_order_of_srp);
    }
}
