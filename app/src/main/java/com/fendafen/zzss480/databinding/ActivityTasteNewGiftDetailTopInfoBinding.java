/*
 * Exposes the views of the gift detail top info layout, among them a banner image view, a progress
 * bar, the red and yellow backgrounds and a nested price binding. It offers static inflate and
 * bind factories for R.layout.activity_taste_new_gift_detail_top_info. Unlike the other fields,
 * priceView is not a view but the binding of the included price layout, so callers reach its texts
 * as priceView.tvPrice and the like. The factories route through ViewDataBinding and use the
 * default component when none is given.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.BannerNetworkImageView;

public abstract class ActivityTasteNewGiftDetailTopInfoBinding extends ViewDataBinding {
  @NonNull
  public final BannerNetworkImageView bannerPics;

  @NonNull
  public final ImageView ivQues;

  @NonNull
  public final LinearLayout llBgRed;

  @NonNull
  public final RelativeLayout llBgYellow;

  @NonNull
  public final LinearLayout llCardTest;

  /**
   * Child binding of the included price layout. The subclass registers it as contained, so
   * invalidation and execution pass down to it.
   */
  @NonNull
  public final ActivityTasteNewGiftDetailPriceViewBinding priceView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuesPoint;

  /**
   * The subclass passes a local field count of 1, the one slot used to observe priceView.
   */
  protected ActivityTasteNewGiftDetailTopInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerNetworkImageView bannerPics, ImageView ivQues,
      LinearLayout llBgRed, RelativeLayout llBgYellow, LinearLayout llCardTest,
      ActivityTasteNewGiftDetailPriceViewBinding priceView, ProgressBar progressBar,
      TextView tvName, TextView tvQuesPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPics = bannerPics;
    this.ivQues = ivQues;
    this.llBgRed = llBgRed;
    this.llBgYellow = llBgYellow;
    this.llCardTest = llCardTest;
    this.priceView = priceView;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvQuesPoint = tvQuesPoint;
  }

  @NonNull
  public static ActivityTasteNewGiftDetailTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasteNewGiftDetailTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTasteNewGiftDetailTopInfoBinding>inflateInternal(inflater, R.layout.activity_taste_new_gift_detail_top_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTasteNewGiftDetailTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasteNewGiftDetailTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from the layout's root element are not
    // resolved against any container until the caller adds the view to one.
    return ViewDataBinding.<ActivityTasteNewGiftDetailTopInfoBinding>inflateInternal(inflater, R.layout.activity_taste_new_gift_detail_top_info, null, false, component);
  }

  public static ActivityTasteNewGiftDetailTopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTasteNewGiftDetailTopInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTasteNewGiftDetailTopInfoBinding)bind(component, view, R.layout.activity_taste_new_gift_detail_top_info);
  }
}
