/*
 * Gives typed access to the views of the activity_validate_mobile_by_code layout: a title,
 * description tips, a phone number label, a clearable code input, a code button, a divider view
 * and a round confirm button. The static inflate and bind methods without a component argument use
 * the default binding component and forward to deprecated overloads. Those overloads pass the
 * layout id to ViewDataBinding. The constructor stores each view in a final field, so the
 * references stay fixed for the life of the binding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.edittext.ClearEditText;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.yc.roundcorner.view.RoundButton;

public abstract class ActivityValidateMobileByCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final TextView tvDescTips;

  @NonNull
  public final BoldTextView tvPhoneNumber;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final View viewLine1;

  /**
   * View parameters are ordered alphabetically by field name. tvPhoneNumber and tvTitle share the
   * BoldTextView type, so swapping them would compile but bind the wrong views.
   */
  protected ActivityValidateMobileByCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCode, RoundButton btnConfirm, ClearEditText etCode,
      TextView tvDescTips, BoldTextView tvPhoneNumber, BoldTextView tvTitle, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.tvDescTips = tvDescTips;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityValidateMobileByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null root and attachToRoot false; the caller must attach the returned
   * root view.
   */
  @NonNull
  public static ActivityValidateMobileByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates nothing; view is expected to be the root of an already inflated
   * activity_validate_mobile_by_code layout.
   */
  @NonNull
  public static ActivityValidateMobileByCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed unchanged to inflateInternal with the layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityValidateMobileByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityValidateMobileByCodeBinding>inflateInternal(inflater, R.layout.activity_validate_mobile_by_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityValidateMobileByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityValidateMobileByCodeBinding>inflateInternal(inflater, R.layout.activity_validate_mobile_by_code, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityValidateMobileByCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the result is cast to
    // this type.
    return (ActivityValidateMobileByCodeBinding)bind(component, view, R.layout.activity_validate_mobile_by_code);
  }
}
