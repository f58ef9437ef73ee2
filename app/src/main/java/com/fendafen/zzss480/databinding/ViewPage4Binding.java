/*
 * Declares the typed view references for the view_page_4 layout and the static entry points that
 * create them. Every inflate overload ends in inflateInternal with R.layout.view_page_4, and every
 * bind overload ends in the base bind with the same layout id. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the views and passes
 * them to the protected constructor, which stores each one in a final field. headerLayout,
 * layoutWxFollow and preCode hold nested bindings for included layouts rather than plain views.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.itemview.MineItem2;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.scrollview.ReboundScrollView;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.youth.banner.Banner;

public abstract class ViewPage4Binding extends ViewDataBinding {
  @NonNull
  public final MineItem2 appQuestion;

  @NonNull
  public final Banner banner;

  @NonNull
  public final SquareLayoutMini bannerViewParent;

  @NonNull
  public final MineItem2 brand;

  @NonNull
  public final CardView cardLast;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final RelativeLayout couponRl;

  @NonNull
  public final MineItem2 digitalItem;

  /**
   * Nested binding for an included layout; its own views are reached through this object, and the
   * subclass forwards invalidation, pending checks and passes to it.
   */
  @NonNull
  public final ViewPage4HeaderBinding headerLayout;

  @NonNull
  public final ImageView iconDd;

  @NonNull
  public final ImageView iconDpj;

  @NonNull
  public final ImageView iconDqh;

  @NonNull
  public final ImageView iconDzf;

  @NonNull
  public final ImageView ivArrowTopBar;

  @NonNull
  public final FrameLayout ivMsgFlTopBar;

  @NonNull
  public final TextView ivMsgTipTopBar;

  @NonNull
  public final ImageView ivMsgTopBar;

  @NonNull
  public final RelativeLayout ivVipCenter;

  /**
   * Nested binding for an included layout, handled the same way as headerLayout by the subclass.
   */
  @NonNull
  public final ViewWxFollowLayoutBinding layoutWxFollow;

  @NonNull
  public final TextView legsMall;

  @NonNull
  public final RelativeLayout legsRl;

  @NonNull
  public final LinearLayout llMidAreas;

  @NonNull
  public final MineItem2 machineEntry;

  @NonNull
  public final TextView numDd;

  @NonNull
  public final TextView numDpj;

  @NonNull
  public final TextView numDqh;

  @NonNull
  public final TextView numDzf;

  @NonNull
  public final MineItem2 order;

  @NonNull
  public final MineItem2 post;

  /**
   * Third nested binding; the subclass keeps its rebinds in step with this one alongside
   * headerLayout and layoutWxFollow.
   */
  @NonNull
  public final ViewPage4PreCodeViewBinding preCode;

  @NonNull
  public final MineItem2 questionnaire;

  @NonNull
  public final MineItem2 qunaStrategy;

  @NonNull
  public final RelativeLayout rlBubbleCoupon;

  @NonNull
  public final RelativeLayout rlBubbleLegs;

  @NonNull
  public final RelativeLayout rlDd;

  @NonNull
  public final RelativeLayout rlDpj;

  @NonNull
  public final RelativeLayout rlDqh;

  @NonNull
  public final RelativeLayout rlDzf;

  @NonNull
  public final LinearLayout rlPreCode;

  @NonNull
  public final LinearLayout rlTopBar;

  @NonNull
  public final RelativeLayout rlWxFollow;

  @NonNull
  public final MineItem2 service;

  @NonNull
  public final MineItem2 setting;

  /**
   * Typed only as View, so callers can rely on nothing beyond the base View API here.
   */
  @NonNull
  public final View topSpaceTopBar;

  @NonNull
  public final ReboundScrollView translucentScrollView;

  @NonNull
  public final TextView tvBubbleCoupon;

  @NonNull
  public final TextView userLv;

  @NonNull
  public final ImageView userLvBg;

  @NonNull
  public final ImageView userLvIcon;

  @NonNull
  public final ImageView userLvIn;

  @NonNull
  public final TextView userLvInfo;

  @NonNull
  public final BoldTextView userNameTopBar;

  @NonNull
  public final ImageView userPhotoTopBar;

  @NonNull
  public final FrameLayout userRwzx;

  @NonNull
  public final FrameLayout userXppc;

  /**
   * Parameters come in the same name order as the fields. Many neighbouring parameters share a
   * type (MineItem2, TextView, RelativeLayout, ImageView), so a swapped argument still compiles,
   * and callers must match positions exactly. _localFieldCount tells the base class how many
   * observed fields it tracks.
   */
  protected ViewPage4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MineItem2 appQuestion, Banner banner,
      SquareLayoutMini bannerViewParent, MineItem2 brand, CardView cardLast, TextView coupon,
      RelativeLayout couponRl, MineItem2 digitalItem, ViewPage4HeaderBinding headerLayout,
      ImageView iconDd, ImageView iconDpj, ImageView iconDqh, ImageView iconDzf,
      ImageView ivArrowTopBar, FrameLayout ivMsgFlTopBar, TextView ivMsgTipTopBar,
      ImageView ivMsgTopBar, RelativeLayout ivVipCenter, ViewWxFollowLayoutBinding layoutWxFollow,
      TextView legsMall, RelativeLayout legsRl, LinearLayout llMidAreas, MineItem2 machineEntry,
      TextView numDd, TextView numDpj, TextView numDqh, TextView numDzf, MineItem2 order,
      MineItem2 post, ViewPage4PreCodeViewBinding preCode, MineItem2 questionnaire,
      MineItem2 qunaStrategy, RelativeLayout rlBubbleCoupon, RelativeLayout rlBubbleLegs,
      RelativeLayout rlDd, RelativeLayout rlDpj, RelativeLayout rlDqh, RelativeLayout rlDzf,
      LinearLayout rlPreCode, LinearLayout rlTopBar, RelativeLayout rlWxFollow,
      MineItem2 service, MineItem2 setting, View topSpaceTopBar,
      ReboundScrollView translucentScrollView, TextView tvBubbleCoupon, TextView userLv,
      ImageView userLvBg, ImageView userLvIcon, ImageView userLvIn, TextView userLvInfo,
      BoldTextView userNameTopBar, ImageView userPhotoTopBar, FrameLayout userRwzx,
      FrameLayout userXppc) {
    // The base class takes the component and root and sizes its observer tracking from
    // _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appQuestion = appQuestion;
    this.banner = banner;
    this.bannerViewParent = bannerViewParent;
    this.brand = brand;
    this.cardLast = cardLast;
    this.coupon = coupon;
    this.couponRl = couponRl;
    this.digitalItem = digitalItem;
    this.headerLayout = headerLayout;
    this.iconDd = iconDd;
    this.iconDpj = iconDpj;
    this.iconDqh = iconDqh;
    this.iconDzf = iconDzf;
    this.ivArrowTopBar = ivArrowTopBar;
    this.ivMsgFlTopBar = ivMsgFlTopBar;
    this.ivMsgTipTopBar = ivMsgTipTopBar;
    this.ivMsgTopBar = ivMsgTopBar;
    this.ivVipCenter = ivVipCenter;
    this.layoutWxFollow = layoutWxFollow;
    this.legsMall = legsMall;
    this.legsRl = legsRl;
    this.llMidAreas = llMidAreas;
    this.machineEntry = machineEntry;
    this.numDd = numDd;
    this.numDpj = numDpj;
    this.numDqh = numDqh;
    this.numDzf = numDzf;
    this.order = order;
    this.post = post;
    this.preCode = preCode;
    this.questionnaire = questionnaire;
    this.qunaStrategy = qunaStrategy;
    this.rlBubbleCoupon = rlBubbleCoupon;
    this.rlBubbleLegs = rlBubbleLegs;
    this.rlDd = rlDd;
    this.rlDpj = rlDpj;
    this.rlDqh = rlDqh;
    this.rlDzf = rlDzf;
    this.rlPreCode = rlPreCode;
    this.rlTopBar = rlTopBar;
    this.rlWxFollow = rlWxFollow;
    this.service = service;
    this.setting = setting;
    this.topSpaceTopBar = topSpaceTopBar;
    this.translucentScrollView = translucentScrollView;
    this.tvBubbleCoupon = tvBubbleCoupon;
    this.userLv = userLv;
    this.userLvBg = userLvBg;
    this.userLvIcon = userLvIcon;
    this.userLvIn = userLvIn;
    this.userLvInfo = userLvInfo;
    this.userNameTopBar = userNameTopBar;
    this.userPhotoTopBar = userPhotoTopBar;
    this.userRwzx = userRwzx;
    this.userXppc = userXppc;
  }

  /**
   * Inflates view_page_4 under root; when attachToRoot is false, root only supplies layout params
   * and the new view is not added to it.
   */
  @NonNull
  public static ViewPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the non-deprecated three-argument overload forwards to with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static ViewPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPage4Binding>inflateInternal(inflater, R.layout.view_page_4, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the resulting view is unattached and has no parent layout
   * params.
   */
  @NonNull
  public static ViewPage4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false; only the component varies.
    return ViewDataBinding.<ViewPage4Binding>inflateInternal(inflater, R.layout.view_page_4, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from view_page_4, using the default component.
   */
  public static ViewPage4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view through the layout id and casts the result to this type.
    return (ViewPage4Binding)bind(component, view, R.layout.view_page_4);
  }
}
