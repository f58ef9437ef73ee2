/*
 * Gives typed access to eight views of one store_list_item_bean item, including a custom
 * SCAddView, a PriceTextView and a FrameLayout around the add control, plus the layout's static
 * inflate and bind entry points. No field refers to the item root. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent(), and the others pass the fixed layout id
 * to the data binding library, which builds the concrete binding. That binding fills these fields
 * through the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.SCAddView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

@SuppressWarnings("ALL")
public abstract class StoreListItemBeanBinding extends ViewDataBinding {
  @NonNull
  public final SCAddView addView;

  @NonNull
  public final FrameLayout flAddCart;

  @NonNull
  public final ImageView ivDiscountBg;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final PriceTextView price;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSoldOut;

  /**
   * All eight views are children located by id; the item root is not a parameter, so a subclass
   * must keep it itself if needed.
   */
  protected StoreListItemBeanBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SCAddView addView, FrameLayout flAddCart, ImageView ivDiscountBg, ImageView ivGoodsCover,
      PriceTextView price, RelativeLayout rlCover, TextView tvGoodsName, TextView tvSoldOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.flAddCart = flAddCart;
    this.ivDiscountBg = ivDiscountBg;
    this.ivGoodsCover = ivGoodsCover;
    this.price = price;
    this.rlCover = rlCover;
    this.tvGoodsName = tvGoodsName;
    this.tvSoldOut = tvSoldOut;
  }

  @NonNull
  public static StoreListItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Typical use in a list adapter passes the parent with attachToRoot false, so the item gets
    // the parent's layout parameters but the adapter adds it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // The fixed layout id is what makes this binding match store_list_item_bean.
    return (StoreListItemBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.store_list_item_bean, root, attachToRoot, component);
  }

  @NonNull
  public static StoreListItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // With a null parent the item's layout_ attributes are not applied, so a caller adding it to a
    // list must set layout parameters.
    return (StoreListItemBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.store_list_item_bean, null, false, component);
  }

  public static StoreListItemBeanBinding bind(@NonNull View view) {
    // For an item view already inflated from this layout, given by its root.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static StoreListItemBeanBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
    // Returns the binding already recorded on the view for this layout id, or creates one, and
    // casts it to this type.
    return (StoreListItemBeanBinding)bind(component, view, R.layout.store_list_item_bean);
  }
}
