/*
 * Declares typed fields for the eleven named views of the activity_confirm_order_of_task layout,
 * along with static factories that inflate or bind it. Every field is a View subtype, with no
 * nested binding for an included layout. The views include a header, a BaseRecyclerView, several
 * BoldTextViews and a RoundButton. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call inflateInternal or bind with this layout id and
 * cast the result.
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

public abstract class ActivityConfirmOrderOfTaskBinding extends ViewDataBinding {
    @NonNull
    public final com.fendafen.zzss480.widget.layout.SquareLayoutMini bannerViewParent;
    @NonNull
    public final com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView baseRecyclerView;
    @NonNull
    public final com.fendafen.zzss480.widget.textview.BoldTextView countPrice;
    @NonNull
    public final android.widget.LinearLayout footer;
    @NonNull
    public final com.fendafen.zzss480.view.view_pages.base.ActivityHeader header;
    @NonNull
    public final android.widget.RelativeLayout parentView;
    @NonNull
    public final com.fendafen.zzss480.widget.button.RoundButton payLayout;
    @NonNull
    public final android.widget.RelativeLayout rlOrderContent;
    @NonNull
    public final android.view.View topSpace;
    @NonNull
    public final com.fendafen.zzss480.widget.textview.BoldTextView tvAdd;
    @NonNull
    public final com.fendafen.zzss480.widget.textview.BoldTextView tvLegs;
    /**
     * Views arrive in the same order as the fields, sorted by name. A subclass must cast each
     * array slot into the matching position, since several parameters share a type and a swap
     * would still compile.
     */
    protected ActivityConfirmOrderOfTaskBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.fendafen.zzss480.widget.layout.SquareLayoutMini bannerViewParent,
        com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView baseRecyclerView,
        com.fendafen.zzss480.widget.textview.BoldTextView countPrice,
        android.widget.LinearLayout footer,
        com.fendafen.zzss480.view.view_pages.base.ActivityHeader header,
        android.widget.RelativeLayout parentView,
        com.fendafen.zzss480.widget.button.RoundButton payLayout,
        android.widget.RelativeLayout rlOrderContent, android.view.View topSpace,
        com.fendafen.zzss480.widget.textview.BoldTextView tvAdd,
        com.fendafen.zzss480.widget.textview.BoldTextView tvLegs) {
        // _localFieldCount is the number of observed fields the base class tracks for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViewParent = bannerViewParent;
        this.baseRecyclerView = baseRecyclerView;
        this.countPrice = countPrice;
        this.footer = footer;
        this.header = header;
        this.parentView = parentView;
        this.payLayout = payLayout;
        this.rlOrderContent = rlOrderContent;
        this.topSpace = topSpace;
        this.tvAdd = tvAdd;
        this.tvLegs = tvLegs;
    }

    @NonNull
    public static ActivityConfirmOrderOfTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false lets root supply only layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfirmOrderOfTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the binding registered for this layout id extending this class.
        return (ActivityConfirmOrderOfTaskBinding)inflateInternal(inflater, R.layout.activity_confirm_order_of_task, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConfirmOrderOfTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfirmOrderOfTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated detached with no parent, so the caller attaches it and no parent layout params
        // apply.
        return (ActivityConfirmOrderOfTaskBinding)inflateInternal(inflater, R.layout.activity_confirm_order_of_task, null, false, component);
    }

    @NonNull
    public static ActivityConfirmOrderOfTaskBinding bind(@NonNull View view) {
        // Uses the default component; the view should be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfirmOrderOfTaskBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class that wraps the view.
        return (ActivityConfirmOrderOfTaskBinding)bind(component, view, R.layout.activity_confirm_order_of_task);
    }
}
