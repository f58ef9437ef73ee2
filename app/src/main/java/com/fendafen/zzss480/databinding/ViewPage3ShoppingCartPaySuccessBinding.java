/*
 * Gives typed access to the 28 views of the view_page_3_shopping_cart_pay_success layout, built by
 * inflating the layout or by binding a view already inflated from it. Besides orderNum and tvCopy,
 * the views include three sections named fet, box and virtual, each made of an outer layout, a
 * button and an inner layout. They also include receiver, mobile and address lines, price lines
 * and a bottom button. None of them is a child binding. The overloads without a component add
 * DataBindingUtil's default one and forward to the deprecated ones, which call ViewDataBinding's
 * bind or inflateInternal and cast.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.button.RoundButton;

public abstract class ViewPage3ShoppingCartPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout boxAllLayout;

  @NonNull
  public final RoundButton boxButton;

  @NonNull
  public final RoundButton button;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView extra;

  /**
   * fetAllLayout, fetButton and layoutFet form one section; the box and virtual fields repeat the
   * same three-part shape, and in layout order each button and inner layout follow their outer
   * layout.
   */
  @NonNull
  public final LinearLayout fetAllLayout;

  @NonNull
  public final RoundButton fetButton;

  @NonNull
  public final ActivityHeader header;

  @NonNull
  public final LinearLayout layoutBox;

  @NonNull
  public final LinearLayout layoutFet;

  @NonNull
  public final LinearLayout layoutVirtual;

  @NonNull
  public final LinearLayout llLegsPrice;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView postage;

  @NonNull
  public final TextView receiver;

  /**
   * Root view of the layout, slot 0 in the subclass.
   */
  @NonNull
  public final RelativeLayout rlParent;

  /**
   * sc0, sc1 and sc2 come from ids sc_0, sc_1 and sc_2; in layout order each directly precedes
   * receiver, mobile and address respectively.
   */
  @NonNull
  public final ImageView sc0;

  @NonNull
  public final ImageView sc1;

  @NonNull
  public final ImageView sc2;

  @NonNull
  public final ScrollView scrollViewOrderDetail;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLegsPrice;

  @NonNull
  public final LinearLayout virtualAllLayout;

  @NonNull
  public final RoundButton virtualButton;

  /**
   * Parameters arrive in alphabetical order of name, not layout order, so each slot the subclass
   * passes must line up by position with the matching name here. A swap between two views of the
   * same type would still compile but bind the wrong view. The subclass passes 0 as
   * _localFieldCount, since nothing is observed.
   */
  protected ViewPage3ShoppingCartPaySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, LinearLayout boxAllLayout, RoundButton boxButton,
      RoundButton button, LinearLayout contentView, TextView coupon, TextView extra,
      LinearLayout fetAllLayout, RoundButton fetButton, ActivityHeader header,
      LinearLayout layoutBox, LinearLayout layoutFet, LinearLayout layoutVirtual,
      LinearLayout llLegsPrice, TextView mobile, TextView orderNum, TextView postage,
      TextView receiver, RelativeLayout rlParent, ImageView sc0, ImageView sc1, ImageView sc2,
      ScrollView scrollViewOrderDetail, TextView total, TextView tvCopy, TextView tvLegsPrice,
      LinearLayout virtualAllLayout, RoundButton virtualButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.boxAllLayout = boxAllLayout;
    this.boxButton = boxButton;
    this.button = button;
    this.contentView = contentView;
    this.coupon = coupon;
    this.extra = extra;
    this.fetAllLayout = fetAllLayout;
    this.fetButton = fetButton;
    this.header = header;
    this.layoutBox = layoutBox;
    this.layoutFet = layoutFet;
    this.layoutVirtual = layoutVirtual;
    this.llLegsPrice = llLegsPrice;
    this.mobile = mobile;
    this.orderNum = orderNum;
    this.postage = postage;
    this.receiver = receiver;
    this.rlParent = rlParent;
    this.sc0 = sc0;
    this.sc1 = sc1;
    this.sc2 = sc2;
    this.scrollViewOrderDetail = scrollViewOrderDetail;
    this.total = total;
    this.tvCopy = tvCopy;
    this.tvLegsPrice = tvLegsPrice;
    this.virtualAllLayout = virtualAllLayout;
    this.virtualButton = virtualButton;
  }

  /**
   * Binds a view that is already the root of this layout, with the default component, which may be
   * null.
   */
  public static ViewPage3ShoppingCartPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage3ShoppingCartPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage3ShoppingCartPaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPage3ShoppingCartPaySuccessBinding)bind(component, view, R.layout.view_page_3_shopping_cart_pay_success);
  }

  @Deprecated
  @NonNull
  public static ViewPage3ShoppingCartPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPage3ShoppingCartPaySuccessBinding)inflateInternal(inflater, R.layout.view_page_3_shopping_cart_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPage3ShoppingCartPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage3ShoppingCartPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller must add it to a parent.
    return (ViewPage3ShoppingCartPaySuccessBinding)inflateInternal(inflater, R.layout.view_page_3_shopping_cart_pay_success, null, false, component);
  }
}
