/*
 * Declares the typed handle to the view_article_detail_bean_info_srp layout. It has the same three
 * fields and types as the plain info binding: two included child bindings and the RelativeLayout
 * around the coupon include. Its static factories inflate that layout or bind an existing view
 * through DataBindingUtil, and the constructor links both child bindings to this one as their
 * container.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ViewArticleDetailBeanInfoSrpBinding extends ViewDataBinding {
    /**
     * A child binding for the coupon include; its own views are reached through it.
     */
    public final ItemGoodsDetailCouponAndInMixBeanBinding couponAndInMix;
    /**
     * The normal goods-info child, whose type is the one declared for
     * view_article_detail_bean_info_normal.
     */
    public final ViewArticleDetailBeanInfoNormalBinding goodsInfo;
    public final RelativeLayout rlCouponAndInMix;

  /**
   * setContainedBinding runs after each child is stored because it reads the field. It makes this
   * binding the child's container, so child rebind requests pass through here.
   */
  protected ViewArticleDetailBeanInfoSrpBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , ItemGoodsDetailCouponAndInMixBeanBinding couponAndInMix
      , ViewArticleDetailBeanInfoNormalBinding goodsInfo
      , RelativeLayout rlCouponAndInMix
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAndInMix = couponAndInMix;
    setContainedBinding(this.couponAndInMix);
    this.goodsInfo = goodsInfo;
    setContainedBinding(this.goodsInfo);
    this.rlCouponAndInMix = rlCouponAndInMix;
  }

  public static ViewArticleDetailBeanInfoSrpBinding inflate(LayoutInflater inflater) {
    // The overloads without a component pass the one from DataBindingUtil.getDefaultComponent() on
    // to the fuller forms.
    return ViewArticleDetailBeanInfoSrpBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. Otherwise root only lends its
   * layout parameters.
   */
  public static ViewArticleDetailBeanInfoSrpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewArticleDetailBeanInfoSrpBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewArticleDetailBeanInfoSrpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    return (ViewArticleDetailBeanInfoSrpBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_article_detail_bean_info_srp, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attach, so the root view is left detached.
   */
  public static ViewArticleDetailBeanInfoSrpBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent bindingComponent) {
    return (ViewArticleDetailBeanInfoSrpBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_article_detail_bean_info_srp, null, false, bindingComponent);
  }

  public static ViewArticleDetailBeanInfoSrpBinding bind(View view) {
    return ViewArticleDetailBeanInfoSrpBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over a view already inflated from the srp layout rather than inflating a
   * new tree.
   */
  public static ViewArticleDetailBeanInfoSrpBinding bind(View view,
      androidx.databinding.DataBindingComponent bindingComponent) {
    return (ViewArticleDetailBeanInfoSrpBinding)bind(bindingComponent, view, R.layout.view_article_detail_bean_info_srp);
  }
}
