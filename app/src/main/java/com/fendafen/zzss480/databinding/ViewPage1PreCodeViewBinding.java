package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * View references for R.layout.view_page_1_pre_code_view.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage1PreCodeViewBinding extends ViewDataBinding {
  public final Banner pcBanner;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage1PreCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner pcBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pcBanner = pcBanner;
  }
}
