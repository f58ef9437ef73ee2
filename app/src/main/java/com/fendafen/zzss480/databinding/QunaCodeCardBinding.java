/*
 * Exposes typed references to the 24 views of the quna_code_card layout, whose root is the
 * ConstraintLayout cardQrCode. The other views are image views, a DottLine, several plain and
 * rounded linear layouts, relative layouts, a RoundButton and text views. Callers obtain the
 * binding through the static inflate overloads, or through bind on a root already inflated from
 * this layout. Both routes pass the layout id to the data binding library, which constructs the
 * concrete subclass. No layout variables exist, so showing, hiding and filling these views is done
 * by callers through the fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.lineview.DottLine;
import com.yc.roundcorner.viewgroup.RoundLinearLayout;

public abstract class QunaCodeCardBinding extends ViewDataBinding {
  /**
   * The layout root, passed in slot 0 of the subclass's binding array rather than found by id.
   */
  @NonNull
  public final ConstraintLayout cardQrCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShowQrCode;

  @NonNull
  public final DottLine line;

  /**
   * A RoundLinearLayout from com.yc.roundcorner, as are llBtnScan and llCode.
   */
  @NonNull
  public final RoundLinearLayout llBtnPick;

  @NonNull
  public final RoundLinearLayout llBtnScan;

  @NonNull
  public final LinearLayout llCardArea;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final RoundLinearLayout llCode;

  @NonNull
  public final LinearLayout llFetName;

  @NonNull
  public final LinearLayout llMachine;

  @NonNull
  public final LinearLayout llMidLine;

  @NonNull
  public final LinearLayout llNoMachineInfo;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final RoundButton reload;

  @NonNull
  public final RelativeLayout rlClickActive;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeHide;

  @NonNull
  public final TextView tvFetName;

  @NonNull
  public final TextView tvScanTips;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of ids in the layout.
   * The subclass passes the views it found by id and 0 as _localFieldCount, because no observable
   * fields are watched.
   */
  protected QunaCodeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardQrCode, ImageView ivIcon, ImageView ivShowQrCode, DottLine line,
      RoundLinearLayout llBtnPick, RoundLinearLayout llBtnScan, LinearLayout llCardArea,
      LinearLayout llChange, RoundLinearLayout llCode, LinearLayout llFetName,
      LinearLayout llMachine, LinearLayout llMidLine, LinearLayout llNoMachineInfo,
      LinearLayout loading, RelativeLayout loadingLayout, ImageView pic, RoundButton reload,
      RelativeLayout rlClickActive, TextView tvAddress, TextView tvCode, TextView tvCodeHide,
      TextView tvFetName, TextView tvScanTips, TextView tvTipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardQrCode = cardQrCode;
    this.ivIcon = ivIcon;
    this.ivShowQrCode = ivShowQrCode;
    this.line = line;
    this.llBtnPick = llBtnPick;
    this.llBtnScan = llBtnScan;
    this.llCardArea = llCardArea;
    this.llChange = llChange;
    this.llCode = llCode;
    this.llFetName = llFetName;
    this.llMachine = llMachine;
    this.llMidLine = llMidLine;
    this.llNoMachineInfo = llNoMachineInfo;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.pic = pic;
    this.reload = reload;
    this.rlClickActive = rlClickActive;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvCodeHide = tvCodeHide;
    this.tvFetName = tvFetName;
    this.tvScanTips = tvScanTips;
    this.tvTipsTitle = tvTipsTitle;
  }

  @NonNull
  public static QunaCodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, null unless one was registered, and keeps the
    // caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QunaCodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with it false, root only supplies layout
    // params.
    return ViewDataBinding.<QunaCodeCardBinding>inflateInternal(inflater, R.layout.quna_code_card, root, attachToRoot, component);
  }

  @NonNull
  public static QunaCodeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QunaCodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned card is detached until the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<QunaCodeCardBinding>inflateInternal(inflater, R.layout.quna_code_card, null, false, component);
  }

  public static QunaCodeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QunaCodeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from quna_code_card, because the library maps that layout
    // id to the binding class; the cast narrows the generic result.
    return (QunaCodeCardBinding)bind(component, view, R.layout.quna_code_card);
  }
}
