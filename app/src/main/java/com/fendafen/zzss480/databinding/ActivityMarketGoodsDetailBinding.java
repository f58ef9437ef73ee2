/*
 * Exposes typed references to every id'd view of the activity_market_goods_detail layout. These
 * include a recycler list, a favour button with toggle and text, back and share icons, a header,
 * and five side-menu containers with five texts. They also include a floating button area, a
 * preview-time block and several spacers. The class declares no data variable and no nested
 * bindings; the constructor only stores each view it receives. The inflate and bind overloads
 * resolve the layout by resource id and fall back to the default binding component when none is
 * given.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.layout.UndispatchLinearLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ActivityMarketGoodsDetailBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final UndispatchLinearLayout favourButton;

  public final TextView favourText;

  public final ToggleButton favourToggle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View footerLine;

  public final ImageView headBack;

  public final ImageView headShare;

  /**
   * ActivityHeader is a project view, not a nested binding, so no setContainedBinding call is made
   * for it.
   */
  public final ActivityHeader header;

  public final ImageView ivArrow;

  public final ImageView ivGoBuy;

  /**
   * llMenu1 to llMenu5 and tvMenu1 to tvMenu5 are separate fields with no array behind them, so
   * code that walks them by index must list each one.
   */
  public final LinearLayout llMenu1;

  public final LinearLayout llMenu2;

  public final LinearLayout llMenu3;

  public final LinearLayout llMenu4;

  public final LinearLayout llMenu5;

  public final LinearLayout llSideMenuParent;

  public final RelativeLayout parentView;

  public final TextView prevueTime;

  public final RelativeLayout rlFloatBtn;

  public final RelativeLayout rlPreviewTimeRemind;

  public final RelativeLayout rlTop;

  /**
   * Also a plain View, like footerLine.
   */
  public final View top;

  public final TextView tvMenu1;

  public final TextView tvMenu2;

  public final TextView tvMenu3;

  public final TextView tvMenu4;

  public final TextView tvMenu5;

  public final TextView tvTemp;

  public final TextView tvTimeBottomSpace;

  /**
   * A subclass must pass the views in exactly this order. Many parameters share a type, such as
   * six LinearLayouts in a row or eight TextViews spread through the list. Swapping two of the
   * same type still compiles but puts the wrong view behind a field.
   */
  protected ActivityMarketGoodsDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView,
      UndispatchLinearLayout favourButton, TextView favourText, ToggleButton favourToggle,
      View footerLine, ImageView headBack, ImageView headShare, ActivityHeader header,
      ImageView ivArrow, ImageView ivGoBuy, LinearLayout llMenu1, LinearLayout llMenu2,
      LinearLayout llMenu3, LinearLayout llMenu4, LinearLayout llMenu5,
      LinearLayout llSideMenuParent, RelativeLayout parentView, TextView prevueTime,
      RelativeLayout rlFloatBtn, RelativeLayout rlPreviewTimeRemind, RelativeLayout rlTop,
      View top, TextView tvMenu1, TextView tvMenu2, TextView tvMenu3, TextView tvMenu4,
      TextView tvMenu5, TextView tvTemp, TextView tvTimeBottomSpace) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.favourButton = favourButton;
    this.favourText = favourText;
    this.favourToggle = favourToggle;
    this.footerLine = footerLine;
    this.headBack = headBack;
    this.headShare = headShare;
    this.header = header;
    this.ivArrow = ivArrow;
    this.ivGoBuy = ivGoBuy;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.llMenu3 = llMenu3;
    this.llMenu4 = llMenu4;
    this.llMenu5 = llMenu5;
    this.llSideMenuParent = llSideMenuParent;
    this.parentView = parentView;
    this.prevueTime = prevueTime;
    this.rlFloatBtn = rlFloatBtn;
    this.rlPreviewTimeRemind = rlPreviewTimeRemind;
    this.rlTop = rlTop;
    this.top = top;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvMenu3 = tvMenu3;
    this.tvMenu4 = tvMenu4;
    this.tvMenu5 = tvMenu5;
    this.tvTemp = tvTemp;
    this.tvTimeBottomSpace = tvTimeBottomSpace;
  }

  public static ActivityMarketGoodsDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMarketGoodsDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
    // With attachToRoot false the root only supplies layout parameters. The cast holds only when
    // the layout maps to this binding type.
    return (ActivityMarketGoodsDetailBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_market_goods_detail, root, attachToRoot, component);
  }

  public static ActivityMarketGoodsDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMarketGoodsDetailBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent component) {
    // Inflates with no parent, so no container layout parameters are applied to the root.
    return (ActivityMarketGoodsDetailBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_market_goods_detail, null, false, component);
  }

  public static ActivityMarketGoodsDetailBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMarketGoodsDetailBinding bind(View view,
      androidx.databinding.DataBindingComponent component) {
    // Binds views that are already inflated, using the same layout id as inflate.
    return (ActivityMarketGoodsDetailBinding)bind(component, view, R.layout.activity_market_goods_detail);
  }
}
