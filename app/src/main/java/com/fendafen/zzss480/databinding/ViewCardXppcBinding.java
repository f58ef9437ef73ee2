/*
 * Exposes the views of the view_card_xppc layout as public final fields: the outer FrameLayout
 * btnXppc, an ImageView, a LinearLayout and a TextView. Callers obtain an instance either by
 * binding an existing view or by inflating the layout. Every path passes R.layout.view_card_xppc
 * to ViewDataBinding and casts the result, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ViewCardXppcBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnXppc;

  @NonNull
  public final ImageView ivXppcCover;

  @NonNull
  public final LinearLayout llPriceArea;

  @NonNull
  public final TextView tvXppcName;

  /**
   * Only assigns fields. The implementation passes views it has already located by id, so nothing
   * is searched for here.
   */
  protected ViewCardXppcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnXppc, ImageView ivXppcCover, LinearLayout llPriceArea, TextView tvXppcName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnXppc = btnXppc;
    this.ivXppcCover = ivXppcCover;
    this.llPriceArea = llPriceArea;
    this.tvXppcName = tvXppcName;
  }

  @NonNull
  public static ViewCardXppcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false): the view is not attached and gets no parent layout
   * params.
   */
  @NonNull
  public static ViewCardXppcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCardXppcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardXppcBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binder registered for R.layout.view_card_xppc, and the cast
    // assumes it produced this type.
    return (ViewCardXppcBinding)bind(component, view, R.layout.view_card_xppc);
  }

  @Deprecated
  @NonNull
  public static ViewCardXppcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCardXppcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_card_xppc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCardXppcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewCardXppcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_card_xppc, null, false, component);
  }
}
