/*
 * Exposes the views of the taste_point_price_layout resource as typed final fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and
 * the object returned is the concrete subclass whose constructor fills these fields. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class TastePointPriceLayoutBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass passes array slot 0 from mapBindings here, so this is
   * also the object getRoot() returns.
   */
  @NonNull

  public final LinearLayout llPriceArea;

  @NonNull

  public final TextView tvPlus;

  @NonNull

  public final TextView tvPoint;

  @NonNull

  public final TextView tvPointSign;

  @NonNull

  public final PriceTextView tvPrice;

  @NonNull

  public final BoldTextView tvSign;

  /**
   * Only subclasses call this; each view argument is stored once in a final field, so callers may
   * keep the references for the life of the binding.
   */
  protected TastePointPriceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPriceArea, TextView tvPlus, TextView tvPoint,
      TextView tvPointSign, PriceTextView tvPrice, BoldTextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPriceArea = llPriceArea;
    this.tvPlus = tvPlus;
    this.tvPoint = tvPoint;
    this.tvPointSign = tvPointSign;
    this.tvPrice = tvPrice;
    this.tvSign = tvSign;
  }

  /**
   * Passing attachToRoot as true adds the inflated root to the given parent; with false the parent
   * only supplies layout params.
   */
  @NonNull
  public static TastePointPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastePointPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TastePointPriceLayoutBinding>inflateInternal(inflater, R.layout.taste_point_price_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until the caller adds it to one.
   */
  @NonNull
  public static TastePointPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TastePointPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TastePointPriceLayoutBinding>inflateInternal(inflater, R.layout.taste_point_price_layout, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating; the cast relies on the
   * binding made for R.layout.taste_point_price_layout being of this type.
   */
  public static TastePointPriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TastePointPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TastePointPriceLayoutBinding)bind(component, view, R.layout.taste_point_price_layout);
  }
}
