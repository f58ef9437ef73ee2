/*
 * Exposes the views of the received-order list item layout as typed final fields. It offers static
 * ways to get an instance, either by inflating R.layout.view_orders_list_received_item_bean or by
 * wrapping a view already inflated from it. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the longer ones, which call into ViewDataBinding. The
 * concrete subclass fills every field through the protected constructor. Callers read views such
 * as btnPickUp or tvPrice straight from the fields, because the layout declares no variables.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.lineview.DottLine;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ViewOrdersListReceivedItemBeanBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor, so a caller holding the binding always sees the
     * same view instances.
     */
    public final RoundButton btnPickUp;
    public final NetImageView ivGoodsCover;
    public final DottLine line;
    public final LinearLayout llOnlyOne;
    public final RelativeLayout rlBtnView;
    public final BoldTextView tvGoodsName;
    public final TextViewPlus tvMarket;
    public final BoldTextView tvOrderStatus;
    public final PriceTextView tvPrice;
    public final TextView tvReceiveTime;

    protected ViewOrdersListReceivedItemBeanBinding(Object obj, View view, int localFieldCount, RoundButton btnPickUp, NetImageView ivGoodsCover, DottLine line, LinearLayout llOnlyOne, RelativeLayout rlBtnView, BoldTextView tvGoodsName, TextViewPlus tvMarket, BoldTextView tvOrderStatus, PriceTextView tvPrice, TextView tvReceiveTime) {
        // localFieldCount tells the base class how many observed fields to track, and the subclass
        // passes 0 for this layout.
        super(obj, view, localFieldCount);
        this.btnPickUp = btnPickUp;
        this.ivGoodsCover = ivGoodsCover;
        this.line = line;
        this.llOnlyOne = llOnlyOne;
        this.rlBtnView = rlBtnView;
        this.tvGoodsName = tvGoodsName;
        this.tvMarket = tvMarket;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPrice = tvPrice;
        this.tvReceiveTime = tvReceiveTime;
    }

    public static ViewOrdersListReceivedItemBeanBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any container.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOrdersListReceivedItemBeanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to viewGroup; when it is false,
        // viewGroup only supplies the layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrdersListReceivedItemBeanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // obj is used as the DataBindingComponent, and the cast holds because this layout id maps
        // to this binding type.
        return (ViewOrdersListReceivedItemBeanBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_orders_list_received_item_bean, viewGroup, attachToParent, obj);
    }

    public static ViewOrdersListReceivedItemBeanBinding bind(View view) {
        // Wraps a view already inflated from this layout, such as a reused list row, without
        // inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrdersListReceivedItemBeanBinding bind(View view, Object obj) {
        // The layout id tells the base class which binding to build around the existing view tree.
        return (ViewOrdersListReceivedItemBeanBinding) ViewDataBinding.bind(obj, view, R.layout.view_orders_list_received_item_bean);
    }

    @Deprecated
    public static ViewOrdersListReceivedItemBeanBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Behaves like the three-argument inflate with no parent and no attachment.
        return (ViewOrdersListReceivedItemBeanBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_orders_list_received_item_bean, null, false, obj);
    }
}
