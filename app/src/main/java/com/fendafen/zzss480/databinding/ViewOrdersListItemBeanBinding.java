/*
 * Declares final, typed references to the nineteen id-bearing views of the orders list item
 * layout, including a nested BaseRecyclerView, a DottLine, a plain View named space and three
 * Buttons. The subclass constructor assigns them once, after mapping the view tree. Instances come
 * from the inflate overloads, which inflate view_orders_list_item_bean, or from bind on a view
 * already inflated from that layout. Each short overload adds the default binding component and
 * delegates.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOrdersListItemBeanBinding extends ViewDataBinding {
	@NonNull
	public final com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView baseRecyclerView;
	@NonNull
	public final android.widget.Button btnLeft;
	@NonNull
	public final android.widget.Button btnPickUp;
	@NonNull
	public final android.widget.Button btnRight;
	@NonNull
	public final android.widget.ImageView ivGoodsCover;
	@NonNull
	public final android.widget.ImageView ivRedPacketBg;
	@NonNull
	public final com.fendafen.zzss480.widget.lineview.DottLine line;
	@NonNull
	public final android.widget.LinearLayout llOnlyOne;
	@NonNull
	public final android.widget.LinearLayout rlButton;
	/**
	 * This field is typed as a plain View, so callers can set only generic properties, such as
	 * visibility, without a cast.
	 */
	@NonNull
	public final android.view.View space;
	@NonNull
	public final android.widget.TextView tvGoodsCount;
	@NonNull
	public final com.fendafen.zzss480.widget.textview.BoldTextView tvGoodsName;
	@NonNull
	public final android.widget.TextView tvGoodsPrice;
	@NonNull
	public final com.fendafen.zzss480.widget.textview.BoldTextView tvOrderId;
	@NonNull
	public final com.fendafen.zzss480.widget.textview.BoldTextView tvOrderStatus;
	@NonNull
	public final android.widget.TextView tvPayTime;
	@NonNull
	public final com.fendafen.zzss480.widget.textview.PriceTextView tvRpPrice;
	@NonNull
	public final android.widget.TextView tvSingleCount;
	@NonNull
	public final android.widget.TextView tvSinglePrice;
/**
 * Takes the views in alphabetical field order, so the subclass must pass the matching slots; for
 * example, btnPickUp from slot 19 comes before btnRight from slot 18.
 */
protected ViewOrdersListItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount
	, com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView baseRecyclerView
	, android.widget.Button btnLeft
	, android.widget.Button btnPickUp
	, android.widget.Button btnRight
	, android.widget.ImageView ivGoodsCover
	, android.widget.ImageView ivRedPacketBg
	, com.fendafen.zzss480.widget.lineview.DottLine line
	, android.widget.LinearLayout llOnlyOne
	, android.widget.LinearLayout rlButton
	, android.view.View space
	, android.widget.TextView tvGoodsCount
	, com.fendafen.zzss480.widget.textview.BoldTextView tvGoodsName
	, android.widget.TextView tvGoodsPrice
	, com.fendafen.zzss480.widget.textview.BoldTextView tvOrderId
	, com.fendafen.zzss480.widget.textview.BoldTextView tvOrderStatus
	, android.widget.TextView tvPayTime
	, com.fendafen.zzss480.widget.textview.PriceTextView tvRpPrice
	, android.widget.TextView tvSingleCount
	, android.widget.TextView tvSinglePrice
) {
	super(_bindingComponent, _root, _localFieldCount);
	this.baseRecyclerView = baseRecyclerView;
	this.btnLeft = btnLeft;
	this.btnPickUp = btnPickUp;
	this.btnRight = btnRight;
	this.ivGoodsCover = ivGoodsCover;
	this.ivRedPacketBg = ivRedPacketBg;
	this.line = line;
	this.llOnlyOne = llOnlyOne;
	this.rlButton = rlButton;
	this.space = space;
	this.tvGoodsCount = tvGoodsCount;
	this.tvGoodsName = tvGoodsName;
	this.tvGoodsPrice = tvGoodsPrice;
	this.tvOrderId = tvOrderId;
	this.tvOrderStatus = tvOrderStatus;
	this.tvPayTime = tvPayTime;
	this.tvRpPrice = tvRpPrice;
	this.tvSingleCount = tvSingleCount;
	this.tvSinglePrice = tvSinglePrice;
}

	@NonNull
	public static ViewOrdersListItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses a null parent with attachToRoot false, so the root's layout_ attributes are
		// ignored. To keep them, pass the parent through the three-argument overload.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated public static ViewOrdersListItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Returns the binding that inflateInternal creates for this layout id, cast to this type.
		return (ViewOrdersListItemBeanBinding)ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.view_orders_list_item_bean, null, false, component);
	}

	@NonNull
	public static ViewOrdersListItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, a non-null root only supplies layout params; with true, the
		// view is also added to root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated public static ViewOrdersListItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ViewOrdersListItemBeanBinding)ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.view_orders_list_item_bean, root, attachToRoot, component);
	}

	@NonNull
	public static ViewOrdersListItemBeanBinding bind(@NonNull View view) {
		// Returns the binding for a view that was inflated from view_orders_list_item_bean, using
		// the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	@Deprecated public static ViewOrdersListItemBeanBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when the view's layout is the one named here.
		return (ViewOrdersListItemBeanBinding)bind(component, view, com.fendafen.zzss480.R.layout.view_orders_list_item_bean);
	}
}
