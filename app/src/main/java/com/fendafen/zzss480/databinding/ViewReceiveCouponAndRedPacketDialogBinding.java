package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View references for R.layout.view_receive_coupon_and_red_packet_dialog.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewReceiveCouponAndRedPacketDialogBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final MagicIndicator magicIndicator;

  public final ViewPager viewPager;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewReceiveCouponAndRedPacketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
