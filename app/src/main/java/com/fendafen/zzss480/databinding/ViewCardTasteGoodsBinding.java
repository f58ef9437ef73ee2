/*
 * Gives typed access to the views of the view_card_taste_goods layout: a Banner, three TextViews,
 * an ImageView and four LinearLayouts, of which goodsCX is the layout's outer view. Callers get an
 * instance from bind, which wraps a view already built from this layout, or from inflate, which
 * builds the layout. Every route ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.view_card_taste_goods and casts the result to this type. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
import com.youth.banner.Banner;

public abstract class ViewCardTasteGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnTaste;

  @NonNull
  public final LinearLayout btnXppc;

  @NonNull
  public final LinearLayout goodsCX;

  @NonNull
  public final ImageView ivXppcCover;

  @NonNull
  public final LinearLayout llXppcArea;

  @NonNull
  public final Banner tastingBanner;

  @NonNull
  public final TextView tvXppc;

  @NonNull
  public final TextView tvXppcName;

  @NonNull
  public final TextView tvXppcPrice;

  /**
   * Stores each view reference exactly as passed, with no lookup or check. _localFieldCount sizes
   * the base class's table of observed fields; the subclass passes 0.
   */
  protected ViewCardTasteGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnTaste, LinearLayout btnXppc, LinearLayout goodsCX, ImageView ivXppcCover,
      LinearLayout llXppcArea, Banner tastingBanner, TextView tvXppc, TextView tvXppcName,
      TextView tvXppcPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTaste = btnTaste;
    this.btnXppc = btnXppc;
    this.goodsCX = goodsCX;
    this.ivXppcCover = ivXppcCover;
    this.llXppcArea = llXppcArea;
    this.tastingBanner = tastingBanner;
    this.tvXppc = tvXppc;
    this.tvXppcName = tvXppcName;
    this.tvXppcPrice = tvXppcPrice;
  }

  /**
   * Wraps an existing view instead of inflating a new one. If no default component was ever set,
   * getDefaultComponent() yields null and the binding runs without a component.
   */
  @NonNull
  public static ViewCardTasteGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a detached copy by going through the two-argument overload, which passes a null parent
   * and attachToRoot false. The returned view therefore gets no parent layout params.
   */
  @NonNull
  public static ViewCardTasteGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the new layout is added to root. With false, root
   * only supplies layout params for the returned view.
   */
  @NonNull
  public static ViewCardTasteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardTasteGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binder that the library looks up for R.layout.view_card_taste_goods
    // being of this type.
    return (ViewCardTasteGoodsBinding)bind(component, view, R.layout.view_card_taste_goods);
  }

  @Deprecated
  @NonNull
  public static ViewCardTasteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCardTasteGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_card_taste_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCardTasteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewCardTasteGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_card_taste_goods, null, false, component);
  }
}
