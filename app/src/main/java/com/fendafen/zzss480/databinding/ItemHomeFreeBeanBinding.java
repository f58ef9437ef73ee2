/*
 * Holds typed references to the fourteen named views of the item_home_free_bean layout, including
 * images, a Lottie animation view, brand and tag text, and a RoundButton named tvDistance. Static
 * inflate overloads load the layout through ViewDataBinding.inflateInternal, and bind overloads
 * attach to a view already inflated from it. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). All fields are final and assigned once in the
 * constructor, so callers reach each view directly instead of searching the hierarchy.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ItemHomeFreeBeanBinding extends ViewDataBinding {
  @NonNull
  public final SquareLayoutMini bottomLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LottieAnimationView ivPrizeAnim;

  @NonNull
  public final LinearLayout llBrandType;

  @NonNull
  public final CardView rlCardFree;

  @NonNull
  public final RelativeLayout rlLogo;

  /**
   * This field named tag is a LinearLayout and is separate from the tag object that View.setTag
   * stores.
   */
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
   * Parameters come in alphabetical field order, and each is stored unchanged. A subclass must
   * pass them in exactly this order, because several share a type, such as the two ImageViews and
   * the two BoldTextViews, and a swap between same-typed arguments would still type-check.
   */
  protected ItemHomeFreeBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareLayoutMini bottomLayout, ImageView image, ImageView imgThumb,
      LottieAnimationView ivPrizeAnim, LinearLayout llBrandType, CardView rlCardFree,
      RelativeLayout rlLogo, LinearLayout tag, TextView tagContent, TextView tagTitle,
      BoldTextView tvBrandName, RoundButton tvDistance, TextView tvLvTips, BoldTextView tvTabTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.image = image;
    this.imgThumb = imgThumb;
    this.ivPrizeAnim = ivPrizeAnim;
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
  public static ItemHomeFreeBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFreeBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return (ItemHomeFreeBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_free_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFreeBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFreeBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back detached.
    return (ItemHomeFreeBeanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_free_bean, null, false, component);
  }

  public static ItemHomeFreeBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFreeBeanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_home_free_bean.
    return (ItemHomeFreeBeanBinding)bind(component, view, R.layout.item_home_free_bean);
  }
}
