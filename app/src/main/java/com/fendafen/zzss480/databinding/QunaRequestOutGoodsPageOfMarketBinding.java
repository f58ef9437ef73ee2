/*
 * Declares the typed view holder for the quna_request_out_goods_page_of_market layout. It holds
 * fourteen views plus the binding of an included layout, all assigned once by the constructor. The
 * fields include two containers named llOutSuccess and llOutSuccess's sibling llOutException,
 * status and count text, an ad image inside a square layout, three buttons, a service container,
 * and the rlWxFollow container, all held alongside a scroll view. The factory overloads without a
 * component supply DataBindingUtil's default component and forward to the component-taking
 * overloads, which pass this layout's id to ViewDataBinding.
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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.scrollview.MyScrollView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class QunaRequestOutGoodsPageOfMarketBinding extends ViewDataBinding {
  public final SquareLayoutMini adLayout;

  public final Button btnBackHome;

  public final Button btnBackHomeOfException;

  public final Button btnGoOnPick;

  public final ImageView ivAdImage;

  public final ImageView ivOutStatus;

  /**
   * This is a binding object for an included layout, not a view. Its views are reached through its
   * own fields, and its root through getRoot().
   */
  public final ViewWxFollowLayoutBinding layoutWxFollow;

  public final LinearLayout llBtnContent;

  public final LinearLayout llOutException;

  public final LinearLayout llOutSuccess;

  public final LinearLayout llService;

  public final RelativeLayout rlWxFollow;

  public final MyScrollView scrollView;

  public final TextView tvOutCount;

  public final BoldTextView tvOutStatus;

  /**
   * Each argument is stored as given. _localFieldCount goes to the base class, which reserves that
   * many observed-object slots.
   */
  protected QunaRequestOutGoodsPageOfMarketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SquareLayoutMini adLayout, Button btnBackHome,
      Button btnBackHomeOfException, Button btnGoOnPick, ImageView ivAdImage, ImageView ivOutStatus,
      ViewWxFollowLayoutBinding layoutWxFollow, LinearLayout llBtnContent, LinearLayout llOutException,
      LinearLayout llOutSuccess, LinearLayout llService, RelativeLayout rlWxFollow,
      MyScrollView scrollView, TextView tvOutCount, BoldTextView tvOutStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.btnBackHome = btnBackHome;
    this.btnBackHomeOfException = btnBackHomeOfException;
    this.btnGoOnPick = btnGoOnPick;
    this.ivAdImage = ivAdImage;
    this.ivOutStatus = ivOutStatus;
    this.layoutWxFollow = layoutWxFollow;
    this.llBtnContent = llBtnContent;
    this.llOutException = llOutException;
    this.llOutSuccess = llOutSuccess;
    this.llService = llService;
    this.rlWxFollow = rlWxFollow;
    this.scrollView = scrollView;
    this.tvOutCount = tvOutCount;
    this.tvOutStatus = tvOutStatus;
  }

  /**
   * When attachToRoot is true, the tree is added to root at once. When it is false, root only
   * gives layout parameters.
   */
  public static QunaRequestOutGoodsPageOfMarketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QunaRequestOutGoodsPageOfMarketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id selects which concrete binding ViewDataBinding creates, and the result is
    // returned as this abstract type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quna_request_out_goods_page_of_market, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so add binding.getRoot() to a container to show
   * it.
   */
  public static QunaRequestOutGoodsPageOfMarketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QunaRequestOutGoodsPageOfMarketBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quna_request_out_goods_page_of_market, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static QunaRequestOutGoodsPageOfMarketBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QunaRequestOutGoodsPageOfMarketBinding bind(View view,
      Object component) {
    return (QunaRequestOutGoodsPageOfMarketBinding)bind(component, view, R.layout.quna_request_out_goods_page_of_market);
  }
}
