/*
 * Holds references to the views of the red packet purchase screen layout: a header, a top spacer,
 * a list, a footer container, a price view, a second price label and a submit button. The short
 * factories supply the default binding component and call the deprecated overloads. Those
 * overloads inflate or bind by layout id through the data binding runtime and cast the result.
 * parentView is the root view, taken from slot 0 by the concrete subclass.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class ActivityBuyRedPacketBinding extends ViewDataBinding {

    public final BaseRecyclerView baseRecyclerView;
    public final Button btnSubmit;
    public final PriceTextView countPrice;
    public final TextView couponCountPrice;
    public final LinearLayout footer;
    public final ActivityHeader header;
    public final RelativeLayout parentView;
    public final View topSpace;

    /**
     * The subclass casts the three custom view types before they arrive here. If the layout
     * declares a different class for one of those ids, construction fails with a
     * ClassCastException.
     */
    protected ActivityBuyRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseRecyclerView baseRecyclerView, Button btnSubmit, PriceTextView countPrice, TextView couponCountPrice,
        LinearLayout footer, ActivityHeader header, RelativeLayout parentView, View topSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.btnSubmit = btnSubmit;
        this.countPrice = countPrice;
        this.couponCountPrice = couponCountPrice;
        this.footer = footer;
        this.header = header;
        this.parentView = parentView;
        this.topSpace = topSpace;
    }

    /**
     * Even with attachToRoot false, root still supplies the layout parameters for the inflated
     * root view.
     */
    public static ActivityBuyRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyRedPacketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyRedPacketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBuyRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        return (ActivityBuyRedPacketBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_buy_red_packet, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityBuyRedPacketBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityBuyRedPacketBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_buy_red_packet, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityBuyRedPacketBinding bind(View view, Object bindingComponent) {
        return (ActivityBuyRedPacketBinding)bind(bindingComponent, view, com.fendafen.zzss480.R.layout.activity_buy_red_packet);
    }
}
