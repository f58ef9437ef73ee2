/*
 * Exposes thirteen views of view_market_detail_comment_bean as public final fields filled once by
 * the subclass constructor. These include a GradeView and several LinearLayout containers. An
 * instance is obtained through the static inflate and bind overloads, which pass that layout id to
 * DataBindingUtil and cast the result. The overloads without a component fall back to the default
 * one. After that, callers read and change the views directly, since the binding itself assigns
 * them no values.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.gridview.GradeView;

@SuppressWarnings("deprecation")
public abstract class ViewMarketDetailCommentBeanBinding extends ViewDataBinding {

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView level;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmptyComment;

  @NonNull
  public final LinearLayout llHighRate;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llParentComment;

  @NonNull
  public final ImageView markLeft;

  @NonNull
  public final GradeView star;

  @NonNull
  public final TextView tvGoodComment;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvSpuHigh;

  @NonNull
  public final TextView userName;

  /**
   * The view arguments follow the field order exactly. The subclass casts each from its bindings
   * array; for example, llParent comes from slot 0, the root.
   */
  protected ViewMarketDetailCommentBeanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView headImg, ImageView level, LinearLayout llContent,
      LinearLayout llEmptyComment, LinearLayout llHighRate, LinearLayout llParent,
      LinearLayout llParentComment, ImageView markLeft, GradeView star, TextView tvGoodComment,
      TextView tvLookMore, TextView tvSpuHigh, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.level = level;
    this.llContent = llContent;
    this.llEmptyComment = llEmptyComment;
    this.llHighRate = llHighRate;
    this.llParent = llParent;
    this.llParentComment = llParentComment;
    this.markLeft = markLeft;
    this.star = star;
    this.tvGoodComment = tvGoodComment;
    this.tvLookMore = tvLookMore;
    this.tvSpuHigh = tvSpuHigh;
    this.userName = userName;
  }

  @NonNull
  public static ViewMarketDetailCommentBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the view
   * is returned unattached.
   */
  @NonNull
  public static ViewMarketDetailCommentBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ViewMarketDetailCommentBeanBinding)DataBindingUtil.inflate(inflater, R.layout.view_market_detail_comment_bean, root, attachToRoot, component));
  }

  /**
   * Delegates with the default component and no parent.
   */
  @NonNull
  public static ViewMarketDetailCommentBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the top view's XML layout_ attributes are dropped, so set layout
   * parameters before adding the view to a container.
   */
  @NonNull
  public static ViewMarketDetailCommentBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((ViewMarketDetailCommentBeanBinding)DataBindingUtil.inflate(inflater, R.layout.view_market_detail_comment_bean, null, false, component));
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ViewMarketDetailCommentBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses ViewDataBinding's static bind with this layout id, so the view passed in must come from
   * this layout.
   */
  public static ViewMarketDetailCommentBeanBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ViewMarketDetailCommentBeanBinding)bind(component, view, R.layout.view_market_detail_comment_bean);
  }
}
