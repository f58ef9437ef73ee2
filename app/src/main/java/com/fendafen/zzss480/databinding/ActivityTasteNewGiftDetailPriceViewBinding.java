/*
 * Holds the eight named views of the gift price layout, one image and seven text views. It offers
 * static factories that either inflate R.layout.activity_taste_new_gift_detail_price_view or wrap
 * an existing view of it. The non-deprecated overloads forward to the deprecated ones with
 * DataBindingUtil's default component, and those call into ViewDataBinding. The top info binding,
 * which includes this layout, also holds this binding as a nested child field.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ActivityTasteNewGiftDetailPriceViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPriceQues;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTasteValue;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * Arguments arrive in the alphabetical order of the field names, not in layout order, so the
   * subclass must cast its slots to match this list exactly.
   */
  protected ActivityTasteNewGiftDetailPriceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPriceQues, TextView tvGiftCount, TextView tvPlus,
      TextView tvPrice, TextView tvSign, TextView tvTasteValue, TextView tvUnit, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPriceQues = ivPriceQues;
    this.tvGiftCount = tvGiftCount;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvSign = tvSign;
    this.tvTasteValue = tvTasteValue;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ActivityTasteNewGiftDetailPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasteNewGiftDetailPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root only supplies layout parameters; when true, the inflated
    // view is also added to it.
    return ViewDataBinding.<ActivityTasteNewGiftDetailPriceViewBinding>inflateInternal(inflater, R.layout.activity_taste_new_gift_detail_price_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTasteNewGiftDetailPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasteNewGiftDetailPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTasteNewGiftDetailPriceViewBinding>inflateInternal(inflater, R.layout.activity_taste_new_gift_detail_price_view, null, false, component);
  }

  public static ActivityTasteNewGiftDetailPriceViewBinding bind(@NonNull View view) {
    // Uses the default component, the same one the plain inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTasteNewGiftDetailPriceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTasteNewGiftDetailPriceViewBinding)bind(component, view, R.layout.activity_taste_new_gift_detail_price_view);
  }
}
