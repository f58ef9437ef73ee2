package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.button.RoundButton;

/**
 * View references for R.layout.view_wx_follow_layout_rect.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewWxFollowLayoutRectBinding extends ViewDataBinding {
  public final RoundButton btnFollowWx;

  public final RelativeLayout rlCloseFollowBar;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewWxFollowLayoutRectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnFollowWx,
      RelativeLayout rlCloseFollowBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollowWx = btnFollowWx;
    this.rlCloseFollowBar = rlCloseFollowBar;
  }
}
