/*
 * Gives typed fields for the view_page_4_privacy_set layout: a header, two MineItem rows and three
 * TextViews. The static inflate and bind methods produce instances through ViewDataBinding for
 * this layout id. A subclass must supply all six views through the protected constructor, and the
 * fields are fixed after that.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.itemview.MineItem;

public abstract class ViewPage4PrivacySetBinding extends ViewDataBinding {
  public final MineItem clipBoardSet;

  public final ActivityHeader header;

  public final MineItem privacySet;

  public final TextView tvClipBoardTips;

  public final TextView tvTips;

  public final TextView tvTipsRecommend;

  /**
   * The argument order must match the field assignments here. Swapping two TextView arguments
   * would still compile but would wire the wrong views.
   */
  protected ViewPage4PrivacySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineItem clipBoardSet, ActivityHeader header, MineItem privacySet, TextView tvClipBoardTips,
      TextView tvTips, TextView tvTipsRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clipBoardSet = clipBoardSet;
    this.header = header;
    this.privacySet = privacySet;
    this.tvClipBoardTips = tvClipBoardTips;
    this.tvTips = tvTips;
    this.tvTipsRecommend = tvTipsRecommend;
  }

  public static ViewPage4PrivacySetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPage4PrivacySetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4PrivacySetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only provides
    // layout parameters.
    return (ViewPage4PrivacySetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_page_4_privacy_set, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewPage4PrivacySetBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewPage4PrivacySetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_page_4_privacy_set, null, false, component);
  }

  public static ViewPage4PrivacySetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4PrivacySetBinding bind(View view, Object component) {
    // The cast relies on the binding created for view belonging to this layout.
    return (ViewPage4PrivacySetBinding)bind(component, view, R.layout.view_page_4_privacy_set);
  }
}
