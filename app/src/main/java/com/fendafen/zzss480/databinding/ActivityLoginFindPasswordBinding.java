/*
 * Exposes the ten views of the activity_login_find_password layout as final fields and provides
 * static factories to inflate that layout or bind to an existing view from it. The inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.activity_login_find_password, and
 * bind calls the base bind method with the same id. Each factory casts the result to this abstract
 * type. Overloads without a component argument forward to the deprecated variants with
 * DataBindingUtil.getDefaultComponent().
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.edittext.ClearEditText;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.yc.roundcorner.view.RoundButton;

public abstract class ActivityLoginFindPasswordBinding extends ViewDataBinding {
  /**
   * btnCode is a plain Button, while btnConfirm is a RoundButton, so the layout must declare these
   * exact types for the casts to succeed.
   */
  public final Button btnCode;

  public final RoundButton btnConfirm;

  /**
   * etCode and etPhone share the ClearEditText type, so only constructor order decides which input
   * each field refers to.
   */
  public final ClearEditText etCode;

  public final ClearEditText etPhone;

  /**
   * header is an ActivityHeader view inside the layout, not its root.
   */
  public final ActivityHeader header;

  public final LinearLayout llCode;

  public final LinearLayout llMobile;

  public final BoldTextView tvTitle;

  public final View viewLine1;

  public final View viewLine2;

  /**
   * Subclasses must keep this parameter order; swapping the paired LinearLayout or View arguments
   * still compiles but attaches the fields to the wrong views.
   */
  protected ActivityLoginFindPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCode, RoundButton btnConfirm, ClearEditText etCode,
      ClearEditText etPhone, ActivityHeader header, LinearLayout llCode, LinearLayout llMobile,
      BoldTextView tvTitle, View viewLine1, View viewLine2) {
    // _localFieldCount sets how many observable slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.header = header;
    this.llCode = llCode;
    this.llMobile = llMobile;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Inflates with no parent and without attaching, so the caller chooses where the root goes.
   */
  @NonNull
  public static ActivityLoginFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLoginFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginFindPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_find_password, null, false, component);
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static ActivityLoginFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLoginFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginFindPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_find_password, root, attachToRoot, component);
  }

  /**
   * Intended for the root view of an inflated activity_login_find_password layout, since the
   * result is cast to this type.
   */
  public static ActivityLoginFindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginFindPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginFindPasswordBinding)bind(component, view, R.layout.activity_login_find_password);
  }
}
