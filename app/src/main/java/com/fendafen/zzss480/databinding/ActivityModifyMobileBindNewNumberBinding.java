/*
 * Holds typed references to the views of the new-number form: a phone field, a code field, a code
 * button, a submit button, title and tip text, and two divider views. Each reference is final and
 * set once by the protected constructor, which only a concrete subclass calls after it has mapped
 * the layout. The static methods either inflate the layout or attach to a view tree already
 * inflated from it. Each overload without a component argument supplies DataBindingUtil's default
 * component and forwards to the deprecated overload. That overload hands the layout resource to
 * ViewDataBinding, which builds the concrete instance that decides which view fills each field.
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

public abstract class ActivityModifyMobileBindNewNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final RoundButton btnModify;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final TextView tvDescTips;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the shown subclass passes
   * 0.
   */
  protected ActivityModifyMobileBindNewNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCode, RoundButton btnModify, ClearEditText etCode,
      ClearEditText etPhone, TextView tvDescTips, BoldTextView tvTitle, View viewLine1,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnModify = btnModify;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvDescTips = tvDescTips;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * With attachToParent true the inflated root is added to parent; otherwise parent only supplies
   * layout params.
   */
  @NonNull
  public static ActivityModifyMobileBindNewNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyMobileBindNewNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyMobileBindNewNumberBinding>inflateInternal(inflater, R.layout.activity_modify_mobile_bind_new_number, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityModifyMobileBindNewNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyMobileBindNewNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyMobileBindNewNumberBinding>inflateInternal(inflater, R.layout.activity_modify_mobile_bind_new_number, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; it reuses the default component.
   */
  public static ActivityModifyMobileBindNewNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyMobileBindNewNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityModifyMobileBindNewNumberBinding)bind(component, view, R.layout.activity_modify_mobile_bind_new_number);
  }
}
