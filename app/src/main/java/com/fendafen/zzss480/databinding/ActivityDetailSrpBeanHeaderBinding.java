/*
 * Exposes the views of the activity_detail_srp_bean_header layout as non-null fields. These are a
 * Banner, an image index label, four RelativeLayout containers and the bindings of four included
 * cards. The top, fet and bottom card binding types are the same ones the mix-bean header uses,
 * with a mix card in place of the custom goods list. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the overloads without a component
 * argument supply the default component. bind wraps a view already inflated from the layout.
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

public abstract class ActivityDetailSrpBeanHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Nested bindings of the included cards, one per included layout.
   */
  @NonNull
  public final ActivityBrandDetailBeanHeaderCardBottomBinding cardBottom;

  @NonNull
  public final ActivityDetailSrpBeanHeaderCardFetBinding cardFet;

  @NonNull
  public final ActivityDetailSrpBeanHeaderCardMixBinding cardMix;

  @NonNull
  public final ActivityDetailSrpBeanHeaderCardTopBinding cardTop;

  /**
   * Containers around the included cards; rlCardMix takes the place the custom goods list
   * container has in the mix-bean header.
   */
  @NonNull
  public final RelativeLayout rlCardFet;

  @NonNull
  public final RelativeLayout rlCardMix;

  @NonNull
  public final RelativeLayout rlCardTestTips;

  @NonNull
  public final RelativeLayout rlCardTop;

  @NonNull
  public final TextView tvImageIndex;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate for change tracking.
   */
  protected ActivityDetailSrpBeanHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ActivityBrandDetailBeanHeaderCardBottomBinding cardBottom,
      ActivityDetailSrpBeanHeaderCardFetBinding cardFet,
      ActivityDetailSrpBeanHeaderCardMixBinding cardMix,
      ActivityDetailSrpBeanHeaderCardTopBinding cardTop, RelativeLayout rlCardFet,
      RelativeLayout rlCardMix, RelativeLayout rlCardTestTips, RelativeLayout rlCardTop,
      TextView tvImageIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardBottom = cardBottom;
    this.cardFet = cardFet;
    this.cardMix = cardMix;
    this.cardTop = cardTop;
    this.rlCardFet = rlCardFet;
    this.rlCardMix = rlCardMix;
    this.rlCardTestTips = rlCardTestTips;
    this.rlCardTop = rlCardTop;
    this.tvImageIndex = tvImageIndex;
  }

  @NonNull
  public static ActivityDetailSrpBeanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailSrpBeanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailSrpBeanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id, so every inflate path produces this layout.
    return ViewDataBinding.<ActivityDetailSrpBeanHeaderBinding>inflateInternal(inflater, R.layout.activity_detail_srp_bean_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailSrpBeanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailSrpBeanHeaderBinding>inflateInternal(inflater, R.layout.activity_detail_srp_bean_header, null, false, component);
  }

  public static ActivityDetailSrpBeanHeaderBinding bind(@NonNull View view) {
    // Supplies the default component; the view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailSrpBeanHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is given this layout's id.
    return (ActivityDetailSrpBeanHeaderBinding)bind(component, view, R.layout.activity_detail_srp_bean_header);
  }
}
