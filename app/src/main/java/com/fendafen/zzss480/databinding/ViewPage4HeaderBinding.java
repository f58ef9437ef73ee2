/*
 * Gives typed access to the eleven views of the user header layout, from the top spacer and the
 * two info containers down to the photo, name, phone, social row, arrow, message icon and the two
 * tip views. It also provides the standard factories for that layout. Inflating overloads call
 * inflateInternal with view_page_4_header. The bind overloads attach to an existing root view. The
 * overloads without a component argument use DataBindingUtil's default component. The constructor
 * only stores the views passed in, so each field holds whatever view the subclass maps to that id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.RoundTips;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewPage4HeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView ivMsgTip;

  /**
   * A RoundTips view from the app's own view package, kept separate from ivMsgTip, which is a
   * plain TextView.
   */
  @NonNull
  public final RoundTips ivRedTipsHead;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlUserInfoTop;

  @NonNull
  public final LinearLayout socialInfo;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View topSpace;

  /**
   * Declared as the app's BoldTextView rather than TextView, so code using this field can reach
   * that class's own methods.
   */
  @NonNull
  public final BoldTextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final ImageView userPhoto;

  /**
   * The views arrive in alphabetical order of field name, not in layout order. The subclass must
   * pass them in exactly this sequence, because several parameters share a type and a swap would
   * still compile.
   */
  protected ViewPage4HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivMsg, TextView ivMsgTip, RoundTips ivRedTipsHead,
      RelativeLayout rlUserInfo, RelativeLayout rlUserInfoTop, LinearLayout socialInfo, View topSpace,
      BoldTextView userName, TextView userPhone, ImageView userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivMsg = ivMsg;
    this.ivMsgTip = ivMsgTip;
    this.ivRedTipsHead = ivRedTipsHead;
    this.rlUserInfo = rlUserInfo;
    this.rlUserInfoTop = rlUserInfoTop;
    this.socialInfo = socialInfo;
    this.topSpace = topSpace;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userPhoto = userPhoto;
  }

  /**
   * When attachToRoot is true the header is added to root and root supplies its layout parameters;
   * with false only the parameters are used.
   */
  @NonNull
  public static ViewPage4HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent container, so the header's root layout parameters are not resolved.
   */
  @NonNull
  public static ViewPage4HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage4HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewPage4HeaderBinding>inflateInternal(inflater, R.layout.view_page_4_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewPage4HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewPage4HeaderBinding>inflateInternal(inflater, R.layout.view_page_4_header, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a view_page_4_header layout.
   */
  public static ViewPage4HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4HeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewPage4HeaderBinding)bind(bindingComponent, view, R.layout.view_page_4_header);
  }
}
