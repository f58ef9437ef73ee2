/*
 * Declares typed view handles for the activity_confirm_order_select_red_packet layout, along with
 * static entry points that inflate that layout or bind an existing tree from it. Every inflate and
 * bind overload funnels into ViewDataBinding.inflateInternal or bind with the same layout id. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. The fields of the returned object already point at the laid-out views.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

/**
 * The fields are set once by the subclass constructor and are never reassigned. parentView holds
 * the layout's root RelativeLayout.
 */
public abstract class ActivityConfirmOrderSelectRedPacketBinding extends androidx.databinding.ViewDataBinding {
    public final BaseRecyclerView baseRecyclerView;
    public final Button btnConfirm;
    public final EmptyView emptyView;
    public final ActivityHeader header;
    public final RelativeLayout parentView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * arrive already cast from the mapped bindings array.
     */
    protected ActivityConfirmOrderSelectRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseRecyclerView baseRecyclerView
        , Button btnConfirm
        , EmptyView emptyView
        , ActivityHeader header
        , RelativeLayout parentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.btnConfirm = btnConfirm;
        this.emptyView = emptyView;
        this.header = header;
        this.parentView = parentView;
    }
    public static ActivityConfirmOrderSelectRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmOrderSelectRedPacketBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfirmOrderSelectRedPacketBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses the given component in place of the default. The null parent and false attach match
        // the one-argument overload.
        return ViewDataBinding.<ActivityConfirmOrderSelectRedPacketBinding>inflateInternal(inflater, R.layout.activity_confirm_order_select_red_packet, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityConfirmOrderSelectRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityConfirmOrderSelectRedPacketBinding>inflateInternal(inflater, R.layout.activity_confirm_order_select_red_packet, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityConfirmOrderSelectRedPacketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfirmOrderSelectRedPacketBinding bind(View view, Object bindingComponent) {
        // The cast holds only for a tree inflated from activity_confirm_order_select_red_packet,
        // because the layout id chooses which binding is returned.
        return (ActivityConfirmOrderSelectRedPacketBinding)bind(bindingComponent, view, R.layout.activity_confirm_order_select_red_packet);
    }
}
