/*
 * Exposes eleven view references from the buy_red_packet_pay_way_bean layout, plus static
 * factories that either inflate that layout or attach to an existing root. Each factory reduces to
 * one of two ViewDataBinding calls keyed by R.layout.buy_red_packet_pay_way_bean, and a concrete
 * subclass fills the fields while it is constructed. The non-deprecated overloads differ from the
 * deprecated ones only in passing DataBindingUtil.getDefaultComponent() instead of a component the
 * caller chooses.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;

public abstract class BuyRedPacketPayWayBeanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final RelativeLayout alipayLayout;

  @NonNull
  public final SelectBtn alipaySelectBtn;

  @NonNull
  public final LinearLayout llRuleView;

  @NonNull
  public final SelectBtn selectBtnRule;

  @NonNull
  public final RelativeLayout selectLayoutRule;

  @NonNull
  public final TextView tvRedPacketRule;

  /**
   * Declared as a plain View, so only generic View calls such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View viewSpace2;

  @NonNull
  public final ImageView wxIcon;

  @NonNull
  public final RelativeLayout wxLayout;

  @NonNull
  public final SelectBtn wxSelectBtn;

  /**
   * Parameters are in alphabetical order by field name, from alipayIcon to wxSelectBtn. The
   * subclass's super call must list views in that order, so adding or renaming a field changes the
   * order it depends on.
   */
  protected BuyRedPacketPayWayBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alipayIcon, RelativeLayout alipayLayout,
      SelectBtn alipaySelectBtn, LinearLayout llRuleView, SelectBtn selectBtnRule,
      RelativeLayout selectLayoutRule, TextView tvRedPacketRule, View viewSpace2, ImageView wxIcon,
      RelativeLayout wxLayout, SelectBtn wxSelectBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayIcon = alipayIcon;
    this.alipayLayout = alipayLayout;
    this.alipaySelectBtn = alipaySelectBtn;
    this.llRuleView = llRuleView;
    this.selectBtnRule = selectBtnRule;
    this.selectLayoutRule = selectLayoutRule;
    this.tvRedPacketRule = tvRedPacketRule;
    this.viewSpace2 = viewSpace2;
    this.wxIcon = wxIcon;
    this.wxLayout = wxLayout;
    this.wxSelectBtn = wxSelectBtn;
  }

  /**
   * root may be null. When attachToRoot is false, root only supplies layout params for the
   * inflated tree.
   */
  @NonNull
  public static BuyRedPacketPayWayBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through unchanged to inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static BuyRedPacketPayWayBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuyRedPacketPayWayBeanBinding>inflateInternal(inflater, R.layout.buy_red_packet_pay_way_bean, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the view is added to a container later.
   */
  @NonNull
  public static BuyRedPacketPayWayBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component; parent is null and attachToRoot is
   * false.
   */
  @NonNull
  @Deprecated
  public static BuyRedPacketPayWayBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuyRedPacketPayWayBeanBinding>inflateInternal(inflater, R.layout.buy_red_packet_pay_way_bean, null, false, component);
  }

  /**
   * Binds to a view that is already inflated and uses the default component.
   */
  public static BuyRedPacketPayWayBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyRedPacketPayWayBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind for this layout id is cast to this binding type.
    return (BuyRedPacketPayWayBeanBinding)bind(component, view, R.layout.buy_red_packet_pay_way_bean);
  }
}
