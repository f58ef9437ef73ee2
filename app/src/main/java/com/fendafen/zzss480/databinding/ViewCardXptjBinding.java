/*
 * Holds the six views of the view_card_xptj layout, rooted at the FrameLayout btnXptj, with two
 * ImageViews, two TextViews and a TextViewPlus. The static factories either bind a view already
 * built from this layout or inflate it. Each path passes R.layout.view_card_xptj to
 * ViewDataBinding and casts the outcome to this type. Non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ViewCardXptjBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnXptj;

  /**
   * This field is an ImageView, not a text view, so it takes images rather than text; the same
   * holds for tvXpLogo.
   */
  @NonNull
  public final ImageView tvXpBtn;

  @NonNull
  public final ImageView tvXpLogo;

  @NonNull
  public final TextViewPlus tvXpMark;

  @NonNull
  public final TextView tvXpName;

  @NonNull
  public final TextView tvXpRmb;

  /**
   * Assigns fields only. Argument order follows the field order, not the slot order the
   * implementation uses.
   */
  protected ViewCardXptjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnXptj, ImageView tvXpBtn, ImageView tvXpLogo, TextViewPlus tvXpMark,
      TextView tvXpName, TextView tvXpRmb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnXptj = btnXptj;
    this.tvXpBtn = tvXpBtn;
    this.tvXpLogo = tvXpLogo;
    this.tvXpMark = tvXpMark;
    this.tvXpName = tvXpName;
    this.tvXpRmb = tvXpRmb;
  }

  @NonNull
  public static ViewCardXptjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCardXptjBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, equal to passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCardXptjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardXptjBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binder the library returns for R.layout.view_card_xptj.
    return (ViewCardXptjBinding)bind(component, view, R.layout.view_card_xptj);
  }

  @Deprecated
  @NonNull
  public static ViewCardXptjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCardXptjBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_card_xptj, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCardXptjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewCardXptjBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_card_xptj, null, false, component);
  }
}
