package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.layout.UndispatchLinearLayout;
import com.fendafen.zzss480.widget.textview.TagTextView;

/**
 * View references for R.layout.item_normal_fet_bean_for_qrcode.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemNormalFetBeanForQrcodeBinding extends ViewDataBinding {
  public final UndispatchLinearLayout favourButton;

  public final ImageView ivHelp;

  public final RelativeLayout llFetTop;

  public final LinearLayout llStock;

  public final TextView tvDesc;

  public final TextView tvDetailAddress;

  public final TextView tvDistance;

  public final TagTextView tvFetName;

  public final TextView tvFetNo;

  public final TextView tvStock;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemNormalFetBeanForQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UndispatchLinearLayout favourButton,
      ImageView ivHelp,
      RelativeLayout llFetTop,
      LinearLayout llStock,
      TextView tvDesc,
      TextView tvDetailAddress,
      TextView tvDistance,
      TagTextView tvFetName,
      TextView tvFetNo,
      TextView tvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favourButton = favourButton;
    this.ivHelp = ivHelp;
    this.llFetTop = llFetTop;
    this.llStock = llStock;
    this.tvDesc = tvDesc;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistance = tvDistance;
    this.tvFetName = tvFetName;
    this.tvFetNo = tvFetNo;
    this.tvStock = tvStock;
  }
}
