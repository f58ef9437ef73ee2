/*
 * Holds typed references to the views of the about page layout (view_page_4_about) and offers
 * static factories that either inflate that layout or wrap a root that is already inflated. Every
 * inflate overload ends in inflateInternal with this one layout id, and both bind overloads end in
 * the library's bind with the same id. The data binding mapper then builds the matching concrete
 * subclass, which fills these fields. The fields are final and set once in the constructor, so an
 * instance keeps pointing at the views of the single tree it was made from.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.itemview.MineItem;

public abstract class ViewPage4AboutBinding extends ViewDataBinding {
  @NonNull
  public final MineItem checkUpdate;

  @NonNull
  public final ActivityHeader header;

  @NonNull
  public final MineItem markMarket;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final MineItem userShare;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and is passed straight
   * to ViewDataBinding; the view arguments arrive already cast by the subclass.
   */
  protected ViewPage4AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineItem checkUpdate, ActivityHeader header, MineItem markMarket, TextView privacyAgreement,
      TextView tvSlogan, TextView tvVersion, TextView userAgreement, MineItem userShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkUpdate = checkUpdate;
    this.header = header;
    this.markMarket = markMarket;
    this.privacyAgreement = privacyAgreement;
    this.tvSlogan = tvSlogan;
    this.tvVersion = tvVersion;
    this.userAgreement = userAgreement;
    this.userShare = userShare;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil, which may be null when none was set;
   * attachToRoot follows LayoutInflater rules, so with true the inflated tree is added to root.
   */
  @NonNull
  public static ViewPage4AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage4AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPage4AboutBinding>inflateInternal(inflater, R.layout.view_page_4_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPage4AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPage4AboutBinding>inflateInternal(inflater, R.layout.view_page_4_about, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_page_4_about tree; the cast below relies on the
   * mapper returning this type for that layout id.
   */
  public static ViewPage4AboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4AboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPage4AboutBinding)bind(component, view, R.layout.view_page_4_about);
  }
}
