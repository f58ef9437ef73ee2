/*
 * Exposes the views of the activity_detail_mix_bean_header layout as typed, non-null fields. These
 * are a Banner, an image index label, four RelativeLayout containers and the bindings of four
 * included card layouts. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * one layout id, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated from the
 * layout. The concrete subclass fills every field once through the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.youth.banner.Banner;

public abstract class ActivityDetailMixBeanHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Nested bindings of the included cards; the subclass registers each with setContainedBinding
   * and forwards invalidation, pending checks and execution to them.
   */
  @NonNull
  public final ActivityBrandDetailBeanHeaderCardBottomBinding cardBottom;

  @NonNull
  public final ActivityDetailMixBeanHeaderChildGoodsCustomBinding cardCustomGoodsList;

  @NonNull
  public final ActivityDetailSrpBeanHeaderCardFetBinding cardFet;

  @NonNull
  public final ActivityDetailSrpBeanHeaderCardTopBinding cardTop;

  /**
   * Containers for the included cards: rlCardTop holds cardTop, rlCustomGoodsList holds
   * cardCustomGoodsList, rlCardFet holds cardFet and rlCardTestTips holds cardBottom, following
   * the include table of the subclass.
   */
  @NonNull
  public final RelativeLayout rlCardFet;

  @NonNull
  public final RelativeLayout rlCardTestTips;

  @NonNull
  public final RelativeLayout rlCardTop;

  @NonNull
  public final RelativeLayout rlCustomGoodsList;

  @NonNull
  public final TextView tvImageIndex;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate; the subclass passes
   * 4, one per included card binding.
   */
  protected ActivityDetailMixBeanHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner,
      ActivityBrandDetailBeanHeaderCardBottomBinding cardBottom,
      ActivityDetailMixBeanHeaderChildGoodsCustomBinding cardCustomGoodsList,
      ActivityDetailSrpBeanHeaderCardFetBinding cardFet,
      ActivityDetailSrpBeanHeaderCardTopBinding cardTop, RelativeLayout rlCardFet,
      RelativeLayout rlCardTestTips, RelativeLayout rlCardTop,
      RelativeLayout rlCustomGoodsList, TextView tvImageIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardBottom = cardBottom;
    this.cardCustomGoodsList = cardCustomGoodsList;
    this.cardFet = cardFet;
    this.cardTop = cardTop;
    this.rlCardFet = rlCardFet;
    this.rlCardTestTips = rlCardTestTips;
    this.rlCardTop = rlCardTop;
    this.rlCustomGoodsList = rlCustomGoodsList;
    this.tvImageIndex = tvImageIndex;
  }

  @NonNull
  public static ActivityDetailMixBeanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailMixBeanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailMixBeanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so any overload that ends here can only inflate this one
    // layout.
    return ViewDataBinding.<ActivityDetailMixBeanHeaderBinding>inflateInternal(inflater, R.layout.activity_detail_mix_bean_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailMixBeanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailMixBeanHeaderBinding>inflateInternal(inflater, R.layout.activity_detail_mix_bean_header, null, false, component);
  }

  public static ActivityDetailMixBeanHeaderBinding bind(@NonNull View view) {
    // Supplies the default component; the view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailMixBeanHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is given this layout's id and creates the
    // binding class for it.
    return (ActivityDetailMixBeanHeaderBinding)bind(component, view, R.layout.activity_detail_mix_bean_header);
  }
}
