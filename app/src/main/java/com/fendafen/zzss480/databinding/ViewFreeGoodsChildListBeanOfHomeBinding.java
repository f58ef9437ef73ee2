/*
 * Gives typed access to the views of the view_free_goods_child_list_bean_of_home layout. Callers
 * get an instance through one of the static inflate or bind overloads. Each overload goes through
 * DataBindingUtil with that layout id and casts the result back to this type. The concrete
 * subclass then fills the public final view fields through the protected constructor. The fields
 * are set once and never reassigned, so a holder can keep the binding and read them for the life
 * of the inflated view tree.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.textview.BoldTextView;

@SuppressWarnings("deprecation")
public abstract class ViewFreeGoodsChildListBeanOfHomeBinding extends ViewDataBinding {

  @NonNull
  public final SquareLayoutMini bottomLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView ivNoStock;

  @NonNull
  public final ImageView ivTopTab;

  @NonNull
  public final SquareLayoutMini llBgTop;

  @NonNull
  public final LinearLayout llBrandNameArea;

  @NonNull
  public final LinearLayout llBrandType;

  @NonNull
  public final TextView remark;

  @NonNull
  public final CardView rlCardFree;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final View rlLogoSpace;

  @NonNull
  public final RelativeLayout rlNoStock;

  @NonNull
  public final RelativeLayout rlParentView;

  @NonNull
  public final RelativeLayout rlTimeRemind;

  @NonNull
  public final LinearLayout tag;

  @NonNull
  public final TextView tagContent;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final BoldTextView tvBrandName;

  @NonNull
  public final TextView tvLvTips;

  @NonNull
  public final TextView tvPrevueTime;

  @NonNull
  public final BoldTextView tvStocking;

  @NonNull
  public final TextView tvTabBottom;

  @NonNull
  public final BoldTextView tvTabTop;

  @NonNull
  public final View viewSpace;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track, and the
   * subclass passes 0. The view arguments follow the field order, and the subclass casts each one
   * from a fixed slot of its bindings array. A view added to the layout must therefore appear at
   * the same position in both this list and that call, or the casts will pick the wrong entries.
   */
  protected ViewFreeGoodsChildListBeanOfHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SquareLayoutMini bottomLayout, ImageView image, ImageView imgThumb,
      ImageView ivNoStock, ImageView ivTopTab, SquareLayoutMini llBgTop, LinearLayout llBrandNameArea,
      LinearLayout llBrandType, TextView remark, CardView rlCardFree, RelativeLayout rlLogo,
      View rlLogoSpace, RelativeLayout rlNoStock, RelativeLayout rlParentView,
      RelativeLayout rlTimeRemind, LinearLayout tag, TextView tagContent, TextView tagTitle,
      BoldTextView tvBrandName, TextView tvLvTips, TextView tvPrevueTime, BoldTextView tvStocking,
      TextView tvTabBottom, BoldTextView tvTabTop, View viewSpace) {
    // The base constructor stores the component and root view before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.image = image;
    this.imgThumb = imgThumb;
    this.ivNoStock = ivNoStock;
    this.ivTopTab = ivTopTab;
    this.llBgTop = llBgTop;
    this.llBrandNameArea = llBrandNameArea;
    this.llBrandType = llBrandType;
    this.remark = remark;
    this.rlCardFree = rlCardFree;
    this.rlLogo = rlLogo;
    this.rlLogoSpace = rlLogoSpace;
    this.rlNoStock = rlNoStock;
    this.rlParentView = rlParentView;
    this.rlTimeRemind = rlTimeRemind;
    this.tag = tag;
    this.tagContent = tagContent;
    this.tagTitle = tagTitle;
    this.tvBrandName = tvBrandName;
    this.tvLvTips = tvLvTips;
    this.tvPrevueTime = tvPrevueTime;
    this.tvStocking = tvStocking;
    this.tvTabBottom = tvTabBottom;
    this.tvTabTop = tvTabTop;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ViewFreeGoodsChildListBeanOfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent() when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the view
   * comes back unattached. With attachToRoot true, the view is added to root.
   */
  @NonNull
  public static ViewFreeGoodsChildListBeanOfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ViewFreeGoodsChildListBeanOfHomeBinding)DataBindingUtil.inflate(inflater, R.layout.view_free_goods_child_list_bean_of_home, root, attachToRoot, component));
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static ViewFreeGoodsChildListBeanOfHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Because the parent is null, the top view's XML layout_ attributes are not resolved against any
   * container. A caller adding the view to a list must set layout parameters itself, or use the
   * overload that takes a parent.
   */
  @NonNull
  public static ViewFreeGoodsChildListBeanOfHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return ((ViewFreeGoodsChildListBeanOfHomeBinding)DataBindingUtil.inflate(inflater, R.layout.view_free_goods_child_list_bean_of_home, null, false, component));
  }

  /**
   * Wraps a view that was already inflated from this layout, delegating with the default
   * component.
   */
  public static ViewFreeGoodsChildListBeanOfHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's static bind with this layout's id, so the view passed in must
   * come from view_free_goods_child_list_bean_of_home.
   */
  public static ViewFreeGoodsChildListBeanOfHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ViewFreeGoodsChildListBeanOfHomeBinding)bind(component, view, R.layout.view_free_goods_child_list_bean_of_home);
  }
}
