/*
 * Gives typed access to the views of the view_market_detail_reward_bean layout through public
 * final fields that the protected constructor assigns once. Static inflate and bind overloads
 * build instances. The shorter ones add DataBindingUtil.getDefaultComponent() and delegate, while
 * the fullest ones pass R.layout.view_market_detail_reward_bean to the data binding library and
 * cast the result to this abstract type. The subclass in the same package finds the views and
 * hands them to the constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.seekbar.HorizontalSeekBar;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * Abstract, so instances come only from inflate or bind.
 */
public abstract class ViewMarketDetailRewardBeanBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout alipay;

    @NonNull
    public final SelectBtn alipayBtn;

    @NonNull
    public final LinearLayout llPayValue;

    @NonNull
    public final LinearLayout notPaid;

    @NonNull
    public final LinearLayout paid;

    @NonNull
    public final TextView paidPrice;

    /**
     * Filled from slot 0 of the looked-up views, which is the layout's root.
     */
    @NonNull
    public final RelativeLayout parentView;

    @NonNull
    public final LinearLayout payLayout;

    @NonNull
    public final TextView payMax;

    @NonNull
    public final TextView payZero;

    @NonNull
    public final TextView rate;

    @NonNull
    public final HorizontalSeekBar seekBar;

    @NonNull
    public final Button submit;

    @NonNull
    public final BoldTextView title;

    @NonNull
    public final BoldTextView total;

    @NonNull
    public final LinearLayout wxpay;

    @NonNull
    public final SelectBtn wxpayBtn;

    /**
     * Parameters follow the field order; several share LinearLayout, TextView, SelectBtn or
     * BoldTextView, so a swapped pair compiles yet wires the wrong views.
     */
    protected ViewMarketDetailRewardBeanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout alipay, SelectBtn alipayBtn, LinearLayout llPayValue, LinearLayout notPaid, LinearLayout paid,
        TextView paidPrice, RelativeLayout parentView, LinearLayout payLayout, TextView payMax, TextView payZero,
        TextView rate, HorizontalSeekBar seekBar, Button submit, BoldTextView title, BoldTextView total,
        LinearLayout wxpay, SelectBtn wxpayBtn) {
        // Hands _localFieldCount to the base class first, since the superclass call must precede
        // the field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.alipay = alipay;
        this.alipayBtn = alipayBtn;
        this.llPayValue = llPayValue;
        this.notPaid = notPaid;
        this.paid = paid;
        this.paidPrice = paidPrice;
        this.parentView = parentView;
        this.payLayout = payLayout;
        this.payMax = payMax;
        this.payZero = payZero;
        this.rate = rate;
        this.seekBar = seekBar;
        this.submit = submit;
        this.title = title;
        this.total = total;
        this.wxpay = wxpay;
        this.wxpayBtn = wxpayBtn;
    }

    @NonNull
    public static ViewMarketDetailRewardBeanBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, with DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMarketDetailRewardBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false: the root comes back detached, and the caller attaches
        // binding.getRoot() where needed.
        return (ViewMarketDetailRewardBeanBinding)DataBindingUtil.inflate(inflater, R.layout.view_market_detail_reward_bean, null, false, component);
    }

    @NonNull
    public static ViewMarketDetailRewardBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, with DataBindingUtil.getDefaultComponent() as
        // the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMarketDetailRewardBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A root with attachToRoot true gets the inflated view added to it; with false, root only
        // supplies layout params.
        return (ViewMarketDetailRewardBeanBinding)DataBindingUtil.inflate(inflater, R.layout.view_market_detail_reward_bean, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMarketDetailRewardBeanBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with DataBindingUtil.getDefaultComponent() as the
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMarketDetailRewardBeanBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be this layout's root; the cast assumes the library returns a binding for
        // the resource id given.
        return (ViewMarketDetailRewardBeanBinding)bind(component, view, R.layout.view_market_detail_reward_bean);
    }
}
