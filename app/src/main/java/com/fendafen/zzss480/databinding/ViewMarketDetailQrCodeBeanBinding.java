/*
 * Holds typed references to the 21 views of view_market_detail_qr_code_bean, including its root,
 * which is exposed here as parentView. The inflate overloads create the layout through
 * DataBindingUtil and the bind overloads attach to a view already inflated. Both cast the concrete
 * subclass to this type. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The constructor stores each view passed in, matched by
 * position.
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

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewMarketDetailQrCodeBeanBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout barcode;

  @NonNull
  public final NetImageView bg;

  /**
   * ivHelp and tvLookStation share names with fields of the interact-button binding but refer to
   * views of this layout only.
   */
  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llLookStation;

  @NonNull
  public final LinearLayout llReceiveAddress;

  @NonNull
  public final LinearLayout llStationInfo;

  /**
   * loading is a LinearLayout and loadingLayout a RelativeLayout. They are two separate views, so
   * a change to one does not reach the other.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final RelativeLayout loadingLayout;

  /**
   * The subclass fills this from slot 0, the root of the inflated layout, rather than from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ImageView reload;

  @NonNull
  public final LinearLayout rlCard;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeadLine;

  @NonNull
  public final TextView tvGetTimeTip;

  @NonNull
  public final TextView tvLookStation;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final BoldTextView tvTabTitle;

  @NonNull
  public final TextView tvUseCodeTips;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Many parameters share the TextView, ImageView or LinearLayout type, so a swapped argument
   * compiles silently. The order must match the subclass call exactly.
   */
  protected ViewMarketDetailQrCodeBeanBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout barcode, NetImageView bg, ImageView ivHelp,
      ImageView ivPic, LinearLayout llLookStation, LinearLayout llReceiveAddress,
      LinearLayout llStationInfo, LinearLayout loading, RelativeLayout loadingLayout,
      RelativeLayout parentView, ImageView pic, ImageView reload, LinearLayout rlCard,
      TextView tvAddress, TextView tvDeadLine, TextView tvGetTimeTip, TextView tvLookStation,
      TextView tvReceiveAddress, BoldTextView tvTabTitle, TextView tvUseCodeTips,
      TextView tvWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.bg = bg;
    this.ivHelp = ivHelp;
    this.ivPic = ivPic;
    this.llLookStation = llLookStation;
    this.llReceiveAddress = llReceiveAddress;
    this.llStationInfo = llStationInfo;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.parentView = parentView;
    this.pic = pic;
    this.reload = reload;
    this.rlCard = rlCard;
    this.tvAddress = tvAddress;
    this.tvDeadLine = tvDeadLine;
    this.tvGetTimeTip = tvGetTimeTip;
    this.tvLookStation = tvLookStation;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvTabTitle = tvTabTitle;
    this.tvUseCodeTips = tvUseCodeTips;
    this.tvWorkTime = tvWorkTime;
  }

  @NonNull
  public static ViewMarketDetailQrCodeBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMarketDetailQrCodeBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // The cast holds because DataBindingUtil picks the binding class registered for this layout
    // id.
    return (ViewMarketDetailQrCodeBeanBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_market_detail_qr_code_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMarketDetailQrCodeBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMarketDetailQrCodeBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // Inflates detached, with no parent layout parameters.
    return (ViewMarketDetailQrCodeBeanBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_market_detail_qr_code_bean, null, false, component);
  }

  public static ViewMarketDetailQrCodeBeanBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  public static ViewMarketDetailQrCodeBeanBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // Builds the binding over an existing view inflated from this layout id.
    return (ViewMarketDetailQrCodeBeanBinding) bind(component, view, R.layout.view_market_detail_qr_code_bean);
  }
}
