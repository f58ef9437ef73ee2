/*
 * Declares final, typed references to the eleven id-bearing views of the plus-goods child item
 * layout; the subclass constructor assigns them once, after the view tree is mapped. Callers get
 * an instance in one of two ways: they inflate view_order_plus_goods_child_item through an inflate
 * overload, or they wrap a view that is already inflated with bind. Each short overload adds the
 * default binding component and delegates to the longer one.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOrderPlusGoodsChildItemBinding extends ViewDataBinding {
	@NonNull
	public final android.widget.ImageView ivGoodsCover;
	@NonNull
	public final android.widget.ImageView ivLabelBought;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout parentView;
	@NonNull
	public final android.widget.RelativeLayout rlPic;
	@NonNull
	public final android.widget.RelativeLayout rlProDis;
	@NonNull
	public final android.widget.RelativeLayout rlSelect;
	@NonNull
	public final com.fendafen.zzss480.widget.select.SelectBtn selectBtn;
	@NonNull
	public final android.widget.TextView tvGoodsName;
	@NonNull
	public final com.fendafen.zzss480.widget.textview.TextViewPlus tvMarket;
	@NonNull
	public final android.widget.TextView tvPrice;
	@NonNull
	public final android.widget.TextView tvProDis;
/**
 * Each field is final and set exactly once here. _localFieldCount goes to the base class, which
 * uses it to size its observer slots; the subclass passes 0.
 */
protected ViewOrderPlusGoodsChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount
	, android.widget.ImageView ivGoodsCover
	, android.widget.ImageView ivLabelBought
	, androidx.constraintlayout.widget.ConstraintLayout parentView
	, android.widget.RelativeLayout rlPic
	, android.widget.RelativeLayout rlProDis
	, android.widget.RelativeLayout rlSelect
	, com.fendafen.zzss480.widget.select.SelectBtn selectBtn
	, android.widget.TextView tvGoodsName
	, com.fendafen.zzss480.widget.textview.TextViewPlus tvMarket
	, android.widget.TextView tvPrice
	, android.widget.TextView tvProDis
) {
	super(_bindingComponent, _root, _localFieldCount);
	this.ivGoodsCover = ivGoodsCover;
	this.ivLabelBought = ivLabelBought;
	this.parentView = parentView;
	this.rlPic = rlPic;
	this.rlProDis = rlProDis;
	this.rlSelect = rlSelect;
	this.selectBtn = selectBtn;
	this.tvGoodsName = tvGoodsName;
	this.tvMarket = tvMarket;
	this.tvPrice = tvPrice;
	this.tvProDis = tvProDis;
}

	@NonNull
	public static ViewOrderPlusGoodsChildItemBinding inflate(@NonNull LayoutInflater inflater) {
		// There is no parent here, so the inflated root's layout_ attributes are ignored and the
		// root is not attached; the caller has to add the view itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated public static ViewOrderPlusGoodsChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The cast relies on this layout id being registered to a subclass of this type; if the
		// two did not match, the cast would throw ClassCastException.
		return (ViewOrderPlusGoodsChildItemBinding)ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.view_order_plus_goods_child_item, null, false, component);
	}

	@NonNull
	public static ViewOrderPlusGoodsChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When a root is given and attachToRoot is false, root only supplies layout params for the
		// inflated view; when attachToRoot is true, the view is also added to root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated public static ViewOrderPlusGoodsChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ViewOrderPlusGoodsChildItemBinding)ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.view_order_plus_goods_child_item, root, attachToRoot, component);
	}

	@NonNull
	public static ViewOrderPlusGoodsChildItemBinding bind(@NonNull View view) {
		// Wraps a view that was already inflated from view_order_plus_goods_child_item, so the
		// public fields refer to that existing tree.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated public static ViewOrderPlusGoodsChildItemBinding bind(@NonNull View view, @Nullable Object component) {
		return (ViewOrderPlusGoodsChildItemBinding)bind(component, view, com.fendafen.zzss480.R.layout.view_order_plus_goods_child_item);
	}
}
