/*
 * Holds typed views of the activity_crab_legs_convert_coupon_detail layout: a spacer, a header, a
 * list, an empty view, a bold text view and a convert button. It also exposes static helpers to
 * inflate that layout or bind an existing tree from it. Forwarding takes two steps. The plain
 * overloads add DataBindingUtil's default component, and the deprecated overloads pass the layout
 * id to ViewDataBinding.inflateInternal or bind. The fields of the returned object are already set
 * by the subclass constructor.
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
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * emptyview is spelled in lower case to match R.id.emptyview. parentView is the root
 * RelativeLayout, and topSpace is a plain View.
 */
public abstract class ActivityCrabLegsConvertCouponDetailBinding extends androidx.databinding.ViewDataBinding {
    public final BaseRecyclerView baseRecyclerView;
    public final Button btnConvert;
    public final EmptyView emptyview;
    public final ActivityHeader header;
    public final RelativeLayout parentView;
    public final View topSpace;
    public final BoldTextView tvLegs;

    /**
     * The parameters are in alphabetical order of field name, and the subclass must follow that
     * order when it casts its slots.
     */
    protected ActivityCrabLegsConvertCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseRecyclerView baseRecyclerView
        , Button btnConvert
        , EmptyView emptyview
        , ActivityHeader header
        , RelativeLayout parentView
        , View topSpace
        , BoldTextView tvLegs
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.btnConvert = btnConvert;
        this.emptyview = emptyview;
        this.header = header;
        this.parentView = parentView;
        this.topSpace = topSpace;
        this.tvLegs = tvLegs;
    }
    public static ActivityCrabLegsConvertCouponDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; attachToRoot decides whether the tree is added to root
        // or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCrabLegsConvertCouponDetailBinding inflate(LayoutInflater inflater) {
        // Produces a detached tree whose root the caller must place into a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCrabLegsConvertCouponDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses the given component with no parent and no attaching.
        return ViewDataBinding.<ActivityCrabLegsConvertCouponDetailBinding>inflateInternal(inflater, R.layout.activity_crab_legs_convert_coupon_detail, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityCrabLegsConvertCouponDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityCrabLegsConvertCouponDetailBinding>inflateInternal(inflater, R.layout.activity_crab_legs_convert_coupon_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityCrabLegsConvertCouponDetailBinding bind(View view) {
        // Binds a tree that already exists, for example one set as the activity's content, instead
        // of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCrabLegsConvertCouponDetailBinding bind(View view, Object bindingComponent) {
        // The cast relies on the view having been inflated from
        // activity_crab_legs_convert_coupon_detail.
        return (ActivityCrabLegsConvertCouponDetailBinding)bind(bindingComponent, view, R.layout.activity_crab_legs_convert_coupon_detail);
    }
}
