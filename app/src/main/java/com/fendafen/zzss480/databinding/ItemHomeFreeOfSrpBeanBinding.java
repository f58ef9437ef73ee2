/*
 * Holds typed references to the views of the item_home_free_of_srp_bean layout and gives static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and every bind
 * overload ends in ViewDataBinding.bind, so the data binding library chooses the concrete binding
 * class for this layout. The view fields are final and set once in the constructor, which a
 * subclass calls after it has located each view.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ItemHomeFreeOfSrpBeanBinding extends ViewDataBinding {
  @NonNull
  public final SquareLayoutMini bottomLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout llBrandType;

  @NonNull
  public final CardView rlCardFree;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final LinearLayout tag;

  @NonNull
  public final TextView tagContent;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final BoldTextView tvBrandName;

  @NonNull
  public final RoundButton tvDistance;

  @NonNull
  public final TextView tvLvTips;

  @NonNull
  public final BoldTextView tvTabTop;

  /**
   * Stores the views that the subclass has already found, one per field. _localFieldCount tells
   * the base class how many observable slots to reserve for change tracking.
   */
  protected ItemHomeFreeOfSrpBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareLayoutMini bottomLayout, ImageView image, ImageView imgThumb, LinearLayout llBrandType,
      CardView rlCardFree, RelativeLayout rlLogo, LinearLayout tag, TextView tagContent,
      TextView tagTitle, BoldTextView tvBrandName, RoundButton tvDistance, TextView tvLvTips,
      BoldTextView tvTabTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.image = image;
    this.imgThumb = imgThumb;
    this.llBrandType = llBrandType;
    this.rlCardFree = rlCardFree;
    this.rlLogo = rlLogo;
    this.tag = tag;
    this.tagContent = tagContent;
    this.tagTitle = tagTitle;
    this.tvBrandName = tvBrandName;
    this.tvDistance = tvDistance;
    this.tvLvTips = tvLvTips;
    this.tvTabTop = tvTabTop;
  }

  @NonNull
  public static ItemHomeFreeOfSrpBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFreeOfSrpBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. In either case the returned
    // binding wraps the layout's own root view, not root.
    return (ItemHomeFreeOfSrpBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_free_of_srp_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFreeOfSrpBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, still using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFreeOfSrpBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a parent are applied to the inflated root.
    return (ItemHomeFreeOfSrpBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_free_of_srp_bean, null, false, component);
  }

  public static ItemHomeFreeOfSrpBeanBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating again. The view must have been inflated from
    // item_home_free_of_srp_bean, because the lookup is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFreeOfSrpBeanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFreeOfSrpBeanBinding)bind(component, view, R.layout.item_home_free_of_srp_bean);
  }
}
