/*
 * Declares typed handles to seventeen views of the view_srp_mix_item layout. They include plain
 * and custom text views, a price view, a rounded network image, a rounded button, two
 * RelativeAddView controls, an image, and linear, relative and max-size containers. Static
 * factories inflate or bind that layout. Each overload without a component reads DataBindingUtil's
 * default component and calls the deprecated overload that takes one. Those overloads pass
 * R.layout.view_srp_mix_item to the library and cast what it returns to this type. A subclass must
 * supply all seventeen views to the protected constructor.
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
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.view.MaxWHLinearLayout;
import com.fendafen.zzss480.widget.layout.RelativeAddView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

/**
 * Abstract: the library builds a concrete subclass from the layout id, and callers reach it only
 * through the static factories.
 */
public abstract class ViewSrpMixItemBinding extends ViewDataBinding {
  @NonNull
  public final MaxWHLinearLayout addCartView;

  @NonNull
  public final ImageView countTips;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout llGoodsCover;

  @NonNull
  public final TextViewPlus marketPrice;

  @NonNull
  public final RelativeAddView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundNetworkImageView pic;

  @NonNull
  public final RelativeAddView plus;

  @NonNull
  public final PriceTextView price;

  @NonNull
  public final LinearLayout tag;

  @NonNull
  public final TextView tagContent;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final RoundButton toSelect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLabelLegsFree;

  @NonNull
  public final TextView tvPrizeLegs;

  /**
   * The seventeen handles arrive in alphabetical order. A subclass must pass them in exactly this
   * order, because several share the TextView type, and a swap would compile but point fields at
   * the wrong views.
   */
  protected ViewSrpMixItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxWHLinearLayout addCartView, ImageView countTips, TextView desc,
      RelativeLayout llGoodsCover, TextViewPlus marketPrice, RelativeAddView minus, TextView name,
      RoundNetworkImageView pic, RelativeAddView plus, PriceTextView price, LinearLayout tag,
      TextView tagContent, TextView tagTitle, RoundButton toSelect, TextView tvCount,
      TextView tvLabelLegsFree, TextView tvPrizeLegs) {
    // _localFieldCount sets how many observable fields the base class tracks for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartView = addCartView;
    this.countTips = countTips;
    this.desc = desc;
    this.llGoodsCover = llGoodsCover;
    this.marketPrice = marketPrice;
    this.minus = minus;
    this.name = name;
    this.pic = pic;
    this.plus = plus;
    this.price = price;
    this.tag = tag;
    this.tagContent = tagContent;
    this.tagTitle = tagTitle;
    this.toSelect = toSelect;
    this.tvCount = tvCount;
    this.tvLabelLegsFree = tvLabelLegsFree;
    this.tvPrizeLegs = tvPrizeLegs;
  }

  @NonNull
  public static ViewSrpMixItemBinding bind(@NonNull View view) {
    // The view must have been inflated from view_srp_mix_item, since that layout id drives the
    // lookup and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSrpMixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, is the parent, and attachToRoot decides whether the new tree is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSrpMixItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSrpMixItemBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null. The library creates the binding for this layout id, and the cast
    // narrows it to this type.
    return (ViewSrpMixItemBinding)bind(component, view, R.layout.view_srp_mix_item);
  }

  @Deprecated
  @NonNull
  public static ViewSrpMixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one call.
    return (ViewSrpMixItemBinding)inflateInternal(inflater, R.layout.view_srp_mix_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSrpMixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ViewSrpMixItemBinding)inflateInternal(inflater, R.layout.view_srp_mix_item, null, false, component);
  }
}
