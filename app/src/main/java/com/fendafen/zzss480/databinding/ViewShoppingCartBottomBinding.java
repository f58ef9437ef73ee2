/*
 * Holds thirteen views of the view_shopping_cart_bottom layout as public final fields, so callers
 * reach them directly instead of looking them up by id. Callers create the binding with inflate,
 * which builds the layout through ViewDataBinding.inflateInternal, or attach it to an existing
 * view with bind. Both paths pass this layout's id. The overloads without a component fill in
 * DataBindingUtil's default one and then delegate to the component overloads.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class ViewShoppingCartBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivIconClear;

  @NonNull
  public final LinearLayout llClearNoStock;

  @NonNull
  public final LinearLayout llPriceArea;

  @NonNull
  public final LinearLayout pay;

  @NonNull
  public final PriceTextView price;

  @NonNull
  public final LinearLayout rlPrice;

  @NonNull
  public final LinearLayout selectAllBtn;

  @NonNull
  public final SelectBtn selectAllBtnImg;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFullReduceTips;

  @NonNull
  public final BoldTextView tvPay;

  @NonNull
  public final TextView tvSign;

  /**
   * Arguments follow the field names in alphabetical order, not the layout's order. The subclass
   * must cast its bindings array entries into exactly this order, because several parameters share
   * the type LinearLayout or TextView and a swap would still compile.
   */
  protected ViewShoppingCartBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView count, ImageView ivIconClear, LinearLayout llClearNoStock,
      LinearLayout llPriceArea, LinearLayout pay, PriceTextView price, LinearLayout rlPrice,
      LinearLayout selectAllBtn, SelectBtn selectAllBtnImg, TextView tvCoupon,
      TextView tvFullReduceTips, BoldTextView tvPay, TextView tvSign) {
    // _localFieldCount is the number of observed fields the subclass tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.ivIconClear = ivIconClear;
    this.llClearNoStock = llClearNoStock;
    this.llPriceArea = llPriceArea;
    this.pay = pay;
    this.price = price;
    this.rlPrice = rlPrice;
    this.selectAllBtn = selectAllBtn;
    this.selectAllBtnImg = selectAllBtnImg;
    this.tvCoupon = tvCoupon;
    this.tvFullReduceTips = tvFullReduceTips;
    this.tvPay = tvPay;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ViewShoppingCartBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingCartBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCartBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; root and attachToRoot decide whether the inflated tree is
    // placed into a container.
    return ViewDataBinding.<ViewShoppingCartBottomBinding>inflateInternal(inflater, R.layout.view_shopping_cart_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewShoppingCartBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingCartBottomBinding>inflateInternal(inflater, R.layout.view_shopping_cart_bottom, null, false, component);
  }

  public static ViewShoppingCartBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the matching binding, and the cast assumes the
    // view came from this layout.
    return (ViewShoppingCartBottomBinding)bind(component, view, R.layout.view_shopping_cart_bottom);
  }
}
