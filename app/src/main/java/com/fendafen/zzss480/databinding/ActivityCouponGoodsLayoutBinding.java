/*
 * Gives typed access to the activity_coupon_goods_layout views, which are a header, a list and an
 * empty view. It also supplies static inflate and bind helpers that all resolve to that one layout
 * id. Calls without a component argument forward to the deprecated overloads with
 * DataBindingUtil's default component, and those reach ViewDataBinding.inflateInternal or bind. No
 * field here refers to the root view.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

/**
 * The three view fields are final and are assigned only by the subclass constructor.
 */
public abstract class ActivityCouponGoodsLayoutBinding extends ViewDataBinding {
    public final BaseRecyclerView baseRecyclerView;
    public final EmptyView emptyView;
    public final ActivityHeader header;

    protected ActivityCouponGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseRecyclerView baseRecyclerView
        , EmptyView emptyView
        , ActivityHeader header
        ) {
        // The superclass stores the root and the local field count before the view references are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.emptyView = emptyView;
        this.header = header;
    }
    public static ActivityCouponGoodsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponGoodsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCouponGoodsLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent with attach false, so the caller must add the resulting root to a
        // hierarchy.
        return ViewDataBinding.<ActivityCouponGoodsLayoutBinding>inflateInternal(inflater, R.layout.activity_coupon_goods_layout, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityCouponGoodsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityCouponGoodsLayoutBinding>inflateInternal(inflater, R.layout.activity_coupon_goods_layout, root, attachToRoot, bindingComponent);
    }
    public static ActivityCouponGoodsLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCouponGoodsLayoutBinding bind(View view, Object bindingComponent) {
        // Returns the binding for a view already inflated from activity_coupon_goods_layout. The
        // cast depends on that layout id.
        return (ActivityCouponGoodsLayoutBinding)bind(bindingComponent, view, R.layout.activity_coupon_goods_layout);
    }
}
