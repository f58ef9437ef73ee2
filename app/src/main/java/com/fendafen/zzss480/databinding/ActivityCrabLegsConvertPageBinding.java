/*
 * Exposes the views of the activity_crab_legs_convert_page layout as public final fields, and
 * offers static factories that either bind to a view tree already inflated from that layout or
 * inflate a new one. Every factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with this layout id. That call returns the concrete subclass, whose constructor fills the
 * fields. The shorter overloads only add DataBindingUtil's default binding component and forward
 * to the longer ones.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivityCrabLegsConvertPageBinding extends ViewDataBinding {
    public final Button btnConvert;

    public final CardView cardGoods;

    public final CardView cardViewAddress;

    public final RelativeLayout content;

    public final ActivityHeader header;

    public final ImageView ivGoodsCover;

    public final LinearLayout llAddressLayout;

    public final RelativeLayout rlNoAddressLayout;

    public final View topSpace;

    public final TextView tvAddress;

    public final TextView tvGoodsName;

    public final TextView tvLegsCost;

    public final BoldTextView tvUserAndPhone;

    /**
     * Called only by a subclass, which passes the views by position. Each reference is stored as
     * given, with no null or type checks. localFieldCount goes straight to the base class, which
     * uses it to size its table of observed fields.
     */
    protected ActivityCrabLegsConvertPageBinding(Object bindingComponent, View view, int localFieldCount, Button btnConvert, CardView cardGoods, CardView cardViewAddress, RelativeLayout content, ActivityHeader header, ImageView ivGoodsCover, LinearLayout llAddressLayout, RelativeLayout rlNoAddressLayout, View topSpace, TextView tvAddress, TextView tvGoodsName, TextView tvLegsCost, BoldTextView tvUserAndPhone) {
        super(bindingComponent, view, localFieldCount);
        this.btnConvert = btnConvert;
        this.cardGoods = cardGoods;
        this.cardViewAddress = cardViewAddress;
        this.content = content;
        this.header = header;
        this.ivGoodsCover = ivGoodsCover;
        this.llAddressLayout = llAddressLayout;
        this.rlNoAddressLayout = rlNoAddressLayout;
        this.topSpace = topSpace;
        this.tvAddress = tvAddress;
        this.tvGoodsName = tvGoodsName;
        this.tvLegsCost = tvLegsCost;
        this.tvUserAndPhone = tvUserAndPhone;
    }

    /**
     * Binds a view tree that already exists rather than inflating one. It fills in the default
     * component and delegates to the two-argument form.
     */
    public static ActivityCrabLegsConvertPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    public static ActivityCrabLegsConvertPageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCrabLegsConvertPageBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding.bind builds the binding class the library has registered for this layout
        // id over the existing tree. The cast assumes the view really was inflated from
        // activity_crab_legs_convert_page.
        return (ActivityCrabLegsConvertPageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_crab_legs_convert_page);
    }

    /**
     * Use this form when the root should take its layout params from viewGroup. If attachToParent
     * is true, the inflated tree is also added to viewGroup.
     */
    public static ActivityCrabLegsConvertPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCrabLegsConvertPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ActivityCrabLegsConvertPageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_crab_legs_convert_page, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ActivityCrabLegsConvertPageBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Passes a null parent and false, which is the case the one-argument inflate reaches
        // through its default-component overload.
        return (ActivityCrabLegsConvertPageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_crab_legs_convert_page, null, false, bindingComponent);
    }
}
