/*
 * Typed handle over view_goods_order_item that holds a final field for each named view of that
 * layout, among them three RoundButtons, tag and price text views and a NetImageView. The static
 * inflate and bind overloads without a component fill in DataBindingUtil's default one. They then
 * forward to the deprecated overloads, which pass R.layout.view_goods_order_item to the binding
 * runtime. The runtime returns the concrete subclass, which supplies the located views to the
 * protected constructor; because the fields are final, they are fixed from then on.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class ViewGoodsOrderItemBinding extends ViewDataBinding {

    /**
     * Parameters bind by position, but assignment is by name. tagName2 is assigned last here yet
     * sits between tagName and textNotifying in the parameter list, so a caller must follow the
     * list, not the assignment order.
     */
    protected ViewGoodsOrderItemBinding(Object bindingComponent, View root, int localFieldCount, TextView fetName, DottLine line, LinearLayout llGiftBackTip, LinearLayout llTags, BoldTextView name, NetImageView pic, TextViewPlus price, PriceTextView rPrice, TextView remark, RoundButton roundButton1, RoundButton roundButton2, RoundButton roundButton3, TextView tagName, TextView tagName2, TextView textNotifying, TextView time) {
        super(bindingComponent, root, localFieldCount);
        this.fetName = fetName;
        this.line = line;
        this.llGiftBackTip = llGiftBackTip;
        this.llTags = llTags;
        this.name = name;
        this.pic = pic;
        this.price = price;
        this.rPrice = rPrice;
        this.remark = remark;
        this.roundButton1 = roundButton1;
        this.roundButton2 = roundButton2;
        this.roundButton3 = roundButton3;
        this.tagName = tagName;
        this.textNotifying = textNotifying;
        this.time = time;
        this.tagName2 = tagName2;
    }

    public static ViewGoodsOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGoodsOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewGoodsOrderItemBinding>inflateInternal(inflater, R.layout.view_goods_order_item, root, attachToRoot, component);
    }

    public static ViewGoodsOrderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGoodsOrderItemBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the root's layout_ attributes take no effect until
        // some parent adds the view.
        return ViewDataBinding.<ViewGoodsOrderItemBinding>inflateInternal(inflater, R.layout.view_goods_order_item, null, false, component);
    }

    public static ViewGoodsOrderItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGoodsOrderItemBinding bind(View view, Object component) {
        return (ViewGoodsOrderItemBinding)bind(component, view, R.layout.view_goods_order_item);
    }

    public final TextView fetName;
    public final DottLine line;
    public final LinearLayout llGiftBackTip;
    public final LinearLayout llTags;
    public final BoldTextView name;
    public final NetImageView pic;
    public final TextViewPlus price;
    public final PriceTextView rPrice;
    public final TextView remark;
    public final RoundButton roundButton1;
    public final RoundButton roundButton2;
    public final RoundButton roundButton3;
    public final TextView tagName;
    public final TextView tagName2;
    public final TextView textNotifying;
    public final TextView time;
}
