/*
 * Declares the binding type for the activity_detail_srp_bean_header_card_fet layout, which exposes
 * a card, a location icon, a tab row and three text views as final fields set once in the
 * constructor. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this one layout id and casts the result. Overloads without a component
 * argument pass DataBindingUtil's default component. ActivityDetailSrpBeanHeaderCardFetBindingImpl
 * supplies the concrete view references.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ActivityDetailSrpBeanHeaderCardFetBinding extends ViewDataBinding {

  public final CardView fetCardView;

  public final ImageView ivLocation;

  public final LinearLayout llTab;

  public final TextView tvDistance;

  public final TextView tvFetName;

  public final TextView tvFetStock;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and sets how many observed fields it
   * tracks. The implementation passes 0.
   */
  protected ActivityDetailSrpBeanHeaderCardFetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView fetCardView, ImageView ivLocation, LinearLayout llTab,
      TextView tvDistance, TextView tvFetName, TextView tvFetStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetCardView = fetCardView;
    this.ivLocation = ivLocation;
    this.llTab = llTab;
    this.tvDistance = tvDistance;
    this.tvFetName = tvFetName;
    this.tvFetStock = tvFetStock;
  }

  /**
   * Wraps a view that has already been inflated from this layout instead of inflating a new one.
   */
  public static ActivityDetailSrpBeanHeaderCardFetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when it is false, root only supplies layout params and
   * the returned root view stays detached.
   */
  public static ActivityDetailSrpBeanHeaderCardFetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailSrpBeanHeaderCardFetBinding bind(View view, Object component) {
    return (ActivityDetailSrpBeanHeaderCardFetBinding)bind(component, view, R.layout.activity_detail_srp_bean_header_card_fet);
  }

  @Deprecated
  public static ActivityDetailSrpBeanHeaderCardFetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityDetailSrpBeanHeaderCardFetBinding)inflateInternal(inflater, R.layout.activity_detail_srp_bean_header_card_fet, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the root view.
   */
  public static ActivityDetailSrpBeanHeaderCardFetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailSrpBeanHeaderCardFetBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityDetailSrpBeanHeaderCardFetBinding)inflateInternal(inflater, R.layout.activity_detail_srp_bean_header_card_fet, null, false, component);
  }
}
