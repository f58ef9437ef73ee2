/*
 * Holds the views of the settings page layout as final typed fields, and offers static factories
 * that inflate that layout or attach to a view already inflated from it. Callers use inflate when
 * they create the views and bind when the view already exists. Both routes go through the androidx
 * ViewDataBinding machinery, which passes every view to the protected constructor. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, so every path uses the same layout id.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.itemview.MineItem;

public abstract class ViewPage4SettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editPasswordLayout;

  @NonNull
  public final ActivityHeader header;

  @NonNull
  public final MineItem itemLogout;

  @NonNull
  public final MineItem itemPersonal;

  @NonNull
  public final MineItem itemPrivacy;

  @NonNull
  public final MineItem itemPrivacyPro;

  @NonNull
  public final MineItem itemThird;

  @NonNull
  public final MineItem itemZiZhi;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llPrivacySet;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llZiZhi;

  @NonNull
  public final LinearLayout logoutBtn;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final MineItem yAbout;

  @NonNull
  public final MineItem yClearCache;

  @NonNull
  public final MineItem ySecurity;

  @NonNull
  public final MineItem ySign;

  @NonNull
  public final MineItem yUpdateInWifi;

  /**
   * Each view found in the inflated hierarchy is stored once, and the final fields mean a binding
   * never points at a different view later. _localFieldCount goes unchanged to the base class,
   * which uses it to track observable fields.
   */
  protected ViewPage4SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout editPasswordLayout, ActivityHeader header, MineItem itemLogout,
      MineItem itemPersonal, MineItem itemPrivacy, MineItem itemPrivacyPro, MineItem itemThird,
      MineItem itemZiZhi, LinearLayout llPersonal, LinearLayout llPrivacy, LinearLayout llPrivacySet,
      LinearLayout llThird, LinearLayout llZiZhi, LinearLayout logoutBtn, TextView tvExit,
      MineItem yAbout, MineItem yClearCache, MineItem ySecurity, MineItem ySign,
      MineItem yUpdateInWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPasswordLayout = editPasswordLayout;
    this.header = header;
    this.itemLogout = itemLogout;
    this.itemPersonal = itemPersonal;
    this.itemPrivacy = itemPrivacy;
    this.itemPrivacyPro = itemPrivacyPro;
    this.itemThird = itemThird;
    this.itemZiZhi = itemZiZhi;
    this.llPersonal = llPersonal;
    this.llPrivacy = llPrivacy;
    this.llPrivacySet = llPrivacySet;
    this.llThird = llThird;
    this.llZiZhi = llZiZhi;
    this.logoutBtn = logoutBtn;
    this.tvExit = tvExit;
    this.yAbout = yAbout;
    this.yClearCache = yClearCache;
    this.ySecurity = ySecurity;
    this.ySign = ySign;
    this.yUpdateInWifi = yUpdateInWifi;
  }

  @NonNull
  public static ViewPage4SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params and the result stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage4SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the settings layout id, which the library uses to choose
    // the binding class to build.
    return ViewDataBinding.<ViewPage4SettingBinding>inflateInternal(inflater, R.layout.view_page_4_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPage4SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage4SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root without parent layout params
    // until the caller adds it to a container.
    return ViewDataBinding.<ViewPage4SettingBinding>inflateInternal(inflater, R.layout.view_page_4_setting, null, false, component);
  }

  public static ViewPage4SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4SettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the settings layout, since the base bind is
    // given that same layout id.
    return (ViewPage4SettingBinding)bind(component, view, R.layout.view_page_4_setting);
  }
}
