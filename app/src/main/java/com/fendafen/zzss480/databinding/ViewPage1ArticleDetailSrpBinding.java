/*
 * Gives typed access to the views of the view_page_1_article_detail_srp layout: a recycler view,
 * the nested footer binding inside a bottom bar, a separator line, the nested header binding, the
 * root constraint container held as parentView, and a top spacer. Callers get an instance either
 * by inflating the layout with an inflate overload or by wrapping an inflated view with bind. The
 * short overloads add DataBindingUtil's default component and call the deprecated overloads, which
 * go through ViewDataBinding. ViewPage1ArticleDetailSrpBindingImpl provides the constructor
 * arguments.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ViewPage1ArticleDetailSrpBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final GoodsDetailBottomBarBinding footer;

  @NonNull
  public final View footerLine;

  @NonNull
  public final ActivityBrandDetailHeaderBinding header;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final View topSpace;

  /**
   * Arguments arrive in name order, not slot order; the Impl passes a field count of 2, one per
   * nested binding.
   */
  protected ViewPage1ArticleDetailSrpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, GoodsDetailBottomBarBinding footer,
      View footerLine, ActivityBrandDetailHeaderBinding header, ConstraintLayout parentView,
      RelativeLayout rlBottomBar, View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.footer = footer;
    this.footerLine = footerLine;
    this.header = header;
    this.parentView = parentView;
    this.rlBottomBar = rlBottomBar;
    this.topSpace = topSpace;
  }

  @NonNull
  public static ViewPage1ArticleDetailSrpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage1ArticleDetailSrpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage1ArticleDetailSrpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, and
    // root may be null.
    return ViewDataBinding.<ViewPage1ArticleDetailSrpBinding>inflateInternal(inflater, R.layout.view_page_1_article_detail_srp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPage1ArticleDetailSrpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the top view has no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ViewPage1ArticleDetailSrpBinding>inflateInternal(inflater, R.layout.view_page_1_article_detail_srp, null, false, component);
  }

  public static ViewPage1ArticleDetailSrpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage1ArticleDetailSrpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (ViewPage1ArticleDetailSrpBinding)bind(component, view, R.layout.view_page_1_article_detail_srp);
  }
}
