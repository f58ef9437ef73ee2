/*
 * Declares the typed view handles for the single-goods shopping-cart row and the static entry
 * points that create or attach one. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the view_shopping_cart_good_single_item layout. bind ends in the base bind with the same
 * layout id, so the object returned is the concrete binding built for that layout. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), and the overloads
 * that take one are deprecated.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.select.SelectBtn;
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

public abstract class ViewShoppingCartGoodSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView am;

  @NonNull
  public final RoundButton empty;

  @NonNull
  public final ImageView ivLabelIcon;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView market;

  @NonNull
  public final TextView name;

  @NonNull
  public final NetImageView pic;

  @NonNull
  public final PriceTextView price;

  /**
   * rlCover is declared as a RelativeLayout, which matches the cast the subclass applies to its
   * slot.
   */
  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final SelectBtn selectBtn;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvRemainStock;

  /**
   * Parameter order is the contract with the subclass, which passes views by position. The
   * assignments below run in a different order, but each final field is set exactly once.
   */
  protected ViewShoppingCartGoodSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView am, RoundButton empty, ImageView ivLabelIcon, LinearLayout llLabel, TextView mark, TextView market,
      TextView name, NetImageView pic, PriceTextView price, RelativeLayout rlCover, SelectBtn selectBtn, LinearLayout selectLayout, TextView tvLabelName,
      TextView tvRemainStock) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.ivLabelIcon = ivLabelIcon;
    this.llLabel = llLabel;
    this.name = name;
    this.pic = pic;
    this.price = price;
    this.rlCover = rlCover;
    this.tvLabelName = tvLabelName;
    this.tvRemainStock = tvRemainStock;
    this.am = am;
    this.mark = mark;
    this.market = market;
    this.selectBtn = selectBtn;
    this.selectLayout = selectLayout;
  }

  @NonNull
  public static ViewShoppingCartGoodSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartGoodSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. With root null and
    // attachToRoot false, it stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_cart_good_single_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingCartGoodSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartGoodSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater cannot apply parent layout params to the row's root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_cart_good_single_item, null, false, component);
  }

  public static ViewShoppingCartGoodSingleItemBinding bind(@NonNull View view) {
    // Intended for a view already inflated from this layout; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartGoodSingleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for this layout id through the base class and casts it to this type.
    return (ViewShoppingCartGoodSingleItemBinding)bind(component, view, R.layout.view_shopping_cart_good_single_item);
  }
}
