/*
 * Gives typed access to the sixteen tagged views of the activity_taste_new_gift_detail layout.
 * They are one recycler list, five RelativeLayouts, a Button, an ImageView, three TextViews and
 * five plain Views. Instances come only from the static inflate and bind overloads. The overloads
 * without a component take the default binding component and forward to the ones marked
 * deprecated, which pass the layout resource to the ViewDataBinding helpers. The subclass finds
 * each view once and passes it to the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ActivityTasteNewGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  /**
   * Like topSpace, viewLeft, viewRight and bottomLine, this view is typed as plain View, so only
   * View methods are available without a cast.
   */
  @NonNull
  public final View bottomBg;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button btnStatus;

  @NonNull
  public final ImageView ivBtnBg;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlBuyOriginal;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlPopPrice;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvLevelTips;

  @NonNull
  public final TextView tvMix;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Parameters come in alphabetical field order, and the subclass passes views in that same order;
   * two parameters of the same type, such as two RelativeLayouts, could be swapped without a
   * compile error and would then point at the wrong views.
   */
  protected ActivityTasteNewGiftDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, View bottomBg, View bottomLine,
      Button btnStatus, ImageView ivBtnBg, RelativeLayout rlBuy, RelativeLayout rlBuyOriginal,
      RelativeLayout rlClose, RelativeLayout rlPopPrice, RelativeLayout rlTitleBar, View topSpace,
      TextView tvLevelTips, TextView tvMix, TextView tvOriginal, View viewLeft, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.bottomBg = bottomBg;
    this.bottomLine = bottomLine;
    this.btnStatus = btnStatus;
    this.ivBtnBg = ivBtnBg;
    this.rlBuy = rlBuy;
    this.rlBuyOriginal = rlBuyOriginal;
    this.rlClose = rlClose;
    this.rlPopPrice = rlPopPrice;
    this.rlTitleBar = rlTitleBar;
    this.topSpace = topSpace;
    this.tvLevelTips = tvLevelTips;
    this.tvMix = tvMix;
    this.tvOriginal = tvOriginal;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @NonNull
  public static ActivityTasteNewGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call rather than cached, so a component set later
    // applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasteNewGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the new root is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityTasteNewGiftDetailBinding>inflateInternal(inflater, R.layout.activity_taste_new_gift_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTasteNewGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasteNewGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the returned root detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<ActivityTasteNewGiftDetailBinding>inflateInternal(inflater, R.layout.activity_taste_new_gift_detail, null, false, component);
  }

  public static ActivityTasteNewGiftDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTasteNewGiftDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class for this layout resource is resolved through the component, and the cast
    // relies on that lookup returning this layout's binding.
    return (ActivityTasteNewGiftDetailBinding)bind(component, view, R.layout.activity_taste_new_gift_detail);
  }
}
