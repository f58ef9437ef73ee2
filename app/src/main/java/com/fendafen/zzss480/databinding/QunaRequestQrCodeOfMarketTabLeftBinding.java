/*
 * Holds typed, final references to eleven views of the quna_request_qr_code_of_market_tab_left
 * layout and offers static ways to build or attach that layout through the AndroidX data binding
 * library. Callers either inflate the layout with one of the four inflate overloads or wrap an
 * already inflated view with bind. Both paths end in DataBindingUtil or ViewDataBinding, which
 * create the concrete binding and pass each view into the protected constructor. Overloads without
 * a component argument forward DataBindingUtil.getDefaultComponent(). Because the fields are final
 * and set once, a binding keeps the same view instances for its whole life.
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
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;

@SuppressWarnings("ALL")
public abstract class QunaRequestQrCodeOfMarketTabLeftBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout barcode;

  @NonNull
  public final RoundWaveLayout cardQrCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final LinearLayout qrCodeAre;

  @NonNull
  public final RoundButton reload;

  @NonNull
  public final RoundWaveLayout rlClickActive;

  @NonNull
  public final TextView tvCodeTab;

  @NonNull
  public final BoldTextView tvDeliveryCode;

  /**
   * Only subclasses call this, and they pass the views already found in the inflated tree.
   * _localFieldCount tells the base class how many observable fields to track; the subclass in
   * QunaRequestQrCodeOfMarketTabLeftBindingImpl passes 0.
   */
  protected QunaRequestQrCodeOfMarketTabLeftBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout barcode, RoundWaveLayout cardQrCode,
      ImageView ivScan, LinearLayout loading, RelativeLayout loadingLayout, ImageView pic,
      LinearLayout qrCodeAre, RoundButton reload, RoundWaveLayout rlClickActive,
      TextView tvCodeTab, BoldTextView tvDeliveryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.cardQrCode = cardQrCode;
    this.ivScan = ivScan;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.pic = pic;
    this.qrCodeAre = qrCodeAre;
    this.reload = reload;
    this.rlClickActive = rlClickActive;
    this.tvCodeTab = tvCodeTab;
    this.tvDeliveryCode = tvDeliveryCode;
  }

  @NonNull
  public static QunaRequestQrCodeOfMarketTabLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With root
    // given but attachToRoot false, root only supplies layout parameters and the caller adds the
    // view later, as list adapters usually do.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QunaRequestQrCodeOfMarketTabLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // The layout id fixed here is what ties this binding type to its XML, so a caller cannot
    // inflate a different layout through it.
    return (QunaRequestQrCodeOfMarketTabLeftBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.quna_request_qr_code_of_market_tab_left, root, attachToRoot, component);
  }

  @NonNull
  public static QunaRequestQrCodeOfMarketTabLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QunaRequestQrCodeOfMarketTabLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // A null parent gives the layout root's layout_ attributes nothing to resolve against, so
    // whoever adds the returned root view must supply layout parameters.
    return (QunaRequestQrCodeOfMarketTabLeftBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.quna_request_qr_code_of_market_tab_left, null, false, component);
  }

  /**
   * Use this for a view already inflated some other way, such as by setContentView or a plain
   * LayoutInflater; the view must be the root of this layout.
   */
  public static QunaRequestQrCodeOfMarketTabLeftBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static QunaRequestQrCodeOfMarketTabLeftBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // ViewDataBinding.bind looks up or creates the binding for this layout id on the given view,
    // and the cast narrows the base type to this class.
    return (QunaRequestQrCodeOfMarketTabLeftBinding)bind(component, view, R.layout.quna_request_qr_code_of_market_tab_left);
  }
}
