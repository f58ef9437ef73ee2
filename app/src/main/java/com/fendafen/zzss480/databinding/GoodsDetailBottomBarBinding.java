/*
 * Gives typed access to the views of the R.layout.goods_detail_bottom_bar layout. The root is the
 * LinearLayout llNormalBtnView. Under it are a service LinearLayout, a cart area with its icon, an
 * add-card button and a buy button (each a BoldTextView in a RelativeLayout), and the buyNumber
 * TextView. Callers get an instance only through the static inflate or bind methods. Each passes
 * this layout's resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * constructor stores each view once in a final field.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * Abstract; GoodsDetailBottomBarBindingImpl below supplies the views from the inflated tree.
 */
public abstract class GoodsDetailBottomBarBinding extends ViewDataBinding {
  public final BoldTextView addCard;

  public final RelativeLayout addCardLayout;

  public final BoldTextView buy;

  public final RelativeLayout buyLayout;

  public final TextView buyNumber;

  public final ImageView ivCartIcon;

  public final LinearLayout llNormalBtnView;

  public final LinearLayout llService;

  public final RelativeLayout rlCartArea;

  /**
   * Nine views are stored in parameter order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected GoodsDetailBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldTextView addCard, RelativeLayout addCardLayout, BoldTextView buy,
      RelativeLayout buyLayout, TextView buyNumber, ImageView ivCartIcon,
      LinearLayout llNormalBtnView, LinearLayout llService, RelativeLayout rlCartArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCard = addCard;
    this.addCardLayout = addCardLayout;
    this.buy = buy;
    this.buyLayout = buyLayout;
    this.buyNumber = buyNumber;
    this.ivCartIcon = ivCartIcon;
    this.llNormalBtnView = llNormalBtnView;
    this.llService = llService;
    this.rlCartArea = rlCartArea;
  }

  public static GoodsDetailBottomBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDetailBottomBarBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the root view in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailBottomBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload ends here: R.layout.goods_detail_bottom_bar is inflated with the
    // given parent and attach flag.
    return ViewDataBinding.<GoodsDetailBottomBarBinding>inflateInternal(inflater, R.layout.goods_detail_bottom_bar, root, attachToRoot, component);
  }

  @Deprecated
  public static GoodsDetailBottomBarBinding inflate(LayoutInflater inflater,
      Object component) {
    // Shortcut for a null parent with attachToRoot false.
    return ViewDataBinding.<GoodsDetailBottomBarBinding>inflateInternal(inflater, R.layout.goods_detail_bottom_bar, null, false, component);
  }

  public static GoodsDetailBottomBarBinding bind(View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailBottomBarBinding bind(View view, Object component) {
    // Resolves the binding by layout id and casts it to this abstract type.
    return (GoodsDetailBottomBarBinding)bind(component, view, R.layout.goods_detail_bottom_bar);
  }
}
