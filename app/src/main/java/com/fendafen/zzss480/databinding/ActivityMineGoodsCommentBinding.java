/*
 * Declares typed references to four views of the activity_mine_goods_comment layout, together with
 * the static inflate and bind entry points. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout ID, and both bind overloads reach
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityMineGoodsCommentBinding extends ViewDataBinding {

      // views
    @NonNull
    public final com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView baseRecyclerView;
    @NonNull
    public final com.fendafen.zzss480.widget.recyclerview.EmptyView emptyView;
    @NonNull
    public final com.fendafen.zzss480.view.view_pages.base.ActivityHeader header;
    @NonNull
    public final android.widget.RelativeLayout parentView;

    /**
     * Views are taken by position and only stored. Each field is final, so it keeps the view it
     * got here for the life of the binding.
     */
    protected ActivityMineGoodsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView baseRecyclerView
        , com.fendafen.zzss480.widget.recyclerview.EmptyView emptyView
        , com.fendafen.zzss480.view.view_pages.base.ActivityHeader header
        , android.widget.RelativeLayout parentView
    ) {
        // _localFieldCount sizes the superclass's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.emptyView = emptyView;
        this.header = header;
        this.parentView = parentView;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only lends layout parameters,
     * and the caller adds the view.
     */
    @NonNull
    public static ActivityMineGoodsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineGoodsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    , @Nullable Object component) {
        return (ActivityMineGoodsCommentBinding)androidx.databinding.ViewDataBinding.<ActivityMineGoodsCommentBinding>inflateInternal(inflater,
                com.fendafen.zzss480.R.layout.activity_mine_goods_comment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout parameters are applied.
     */
    @NonNull
    public static ActivityMineGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineGoodsCommentBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable Object component) {
        return (ActivityMineGoodsCommentBinding)androidx.databinding.ViewDataBinding.<ActivityMineGoodsCommentBinding>inflateInternal(inflater,
                com.fendafen.zzss480.R.layout.activity_mine_goods_comment, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityMineGoodsCommentBinding bind(@NonNull View view)  {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout ID lets ViewDataBinding.bind match the view to this layout, and the result is
     * cast to this type.
     */
    @Deprecated
    public static ActivityMineGoodsCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMineGoodsCommentBinding)bind(component, view, com.fendafen.zzss480.R.layout.activity_mine_goods_comment);
    }
}
