/*
 * Typed handle to the switch-station list layout, exposing thirteen final view references that
 * cover the header, the city switcher, the search row, the list and the empty view. The
 * constructor only stores what the subclass passes in, with no listeners or values attached.
 * Callers get an instance through inflate or bind. The overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated overloads, which name
 * R.layout.activity_switch_station_list.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ActivitySwitchStationListBinding extends ViewDataBinding {
  public final TextView cancel;

  public final ImageView changeIcon;

  public final LinearLayout changeLayout;

  public final TextView cityName;

  public final EmptyView emptyView;

  /**
   * The only editable input in the layout; ivClear and cancel sit beside it in the same search
   * row.
   */
  public final EditText evSearch;

  public final BaseRecyclerView fetRecyclerView;

  public final ActivityHeader header;

  public final ImageView ivClear;

  public final ImageView ivSearch;

  /**
   * Declared as a plain View, so only generic View methods are available on it.
   */
  public final View line;

  public final RelativeLayout parentView;

  public final LinearLayout searchLayout;

  /**
   * Parameters run in alphabetical order of field name, so the subclass must pass slots in this
   * order, e.g. cancel first although it lives in slot 9.
   */
  protected ActivitySwitchStationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ImageView changeIcon, LinearLayout changeLayout,
      TextView cityName, EmptyView emptyView, EditText evSearch, BaseRecyclerView fetRecyclerView,
      ActivityHeader header, ImageView ivClear, ImageView ivSearch, View line,
      RelativeLayout parentView, LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.changeIcon = changeIcon;
    this.changeLayout = changeLayout;
    this.cityName = cityName;
    this.emptyView = emptyView;
    this.evSearch = evSearch;
    this.fetRecyclerView = fetRecyclerView;
    this.header = header;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.line = line;
    this.parentView = parentView;
    this.searchLayout = searchLayout;
  }

  /**
   * attachToRoot decides whether the tree is added to root or root only supplies layout params.
   */
  public static ActivitySwitchStationListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchStationListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_switch_station_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  public static ActivitySwitchStationListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchStationListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_switch_station_list, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast in the component overload to succeed.
   */
  public static ActivitySwitchStationListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchStationListBinding bind(View view,
      Object component) {
    return (ActivitySwitchStationListBinding)bind(component, view, R.layout.activity_switch_station_list);
  }
}
