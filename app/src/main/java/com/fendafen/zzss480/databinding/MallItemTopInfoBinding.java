package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * View references for R.layout.mall_item_top_info.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class MallItemTopInfoBinding extends ViewDataBinding {
  public final TextView btnRecord;

  public final ImageView ivCloseBar;

  public final LinearLayout llLegsView;

  public final RelativeLayout rlTipsBar;

  public final TextView tvExpireTime;

  public final BoldTextView tvLegs;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected MallItemTopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRecord,
      ImageView ivCloseBar,
      LinearLayout llLegsView,
      RelativeLayout rlTipsBar,
      TextView tvExpireTime,
      BoldTextView tvLegs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecord = btnRecord;
    this.ivCloseBar = ivCloseBar;
    this.llLegsView = llLegsView;
    this.rlTipsBar = rlTipsBar;
    this.tvExpireTime = tvExpireTime;
    this.tvLegs = tvLegs;
  }
}
