/*
 * Declares final, typed references to the eleven id-bearing views of the plus-goods dialog item
 * layout, among them llContent and the root parentView; the subclass constructor fills them once.
 * Instances come from inflating view_order_plus_goods_item_dialog through the inflate overloads,
 * or from wrapping an existing view with bind. Each short overload adds the default binding
 * component and delegates to the longer one.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOrderPlusGoodsItemDialogBinding extends ViewDataBinding {
	@NonNull
	public final android.widget.ImageView ivGoodsCover;
	@NonNull
	public final android.widget.LinearLayout llContent;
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
 * Assigns the eleven views passed in. _localFieldCount goes to the base class, and the subclass
 * passes 0.
 */
protected ViewOrderPlusGoodsItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
	, android.widget.ImageView ivGoodsCover
	, android.widget.LinearLayout llContent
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
	this.llContent = llContent;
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
	public static ViewOrderPlusGoodsItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes a null parent with attachToRoot false, so the root's layout_ attributes are
		// dropped and the caller must add the view itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated public static ViewOrderPlusGoodsItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// inflateInternal inflates the layout and returns its binding; the cast assumes this
		// layout id maps to a subclass of this type.
		return (ViewOrderPlusGoodsItemDialogBinding)ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.view_order_plus_goods_item_dialog, null, false, component);
	}

	@NonNull
	public static ViewOrderPlusGoodsItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// A non-null root with attachToRoot false only supplies layout params; with true, the
		// inflated view is also added to root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated public static ViewOrderPlusGoodsItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ViewOrderPlusGoodsItemDialogBinding)ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.view_order_plus_goods_item_dialog, root, attachToRoot, component);
	}

	@NonNull
	public static ViewOrderPlusGoodsItemDialogBinding bind(@NonNull View view) {
		// For a view already inflated from this layout, returns its binding rather than inflating
		// a new tree; the default component is used.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated public static ViewOrderPlusGoodsItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when the view's layout is view_order_plus_goods_item_dialog.
		return (ViewOrderPlusGoodsItemDialogBinding)bind(component, view, com.fendafen.zzss480.R.layout.view_order_plus_goods_item_dialog);
	}
}
