package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.imageview.NetImageView;

/**
 * View references for R.layout.item_fet_list_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemFetListBeanBinding extends ViewDataBinding {
  public final ImageView ivIconLocation;

  public final LinearLayout llLabel;

  public final NetImageView pic;

  public final TextView tvDetailAddress;

  public final TextView tvFetDesc;

  public final TextView tvFetDistance;

  public final TextView tvFetName;

  public final TextView tvFetNo;

  public final TextView tvFetType;

  public final View viewBottomBg;

  public final View viewMask;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemFetListBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconLocation,
      LinearLayout llLabel,
      NetImageView pic,
      TextView tvDetailAddress,
      TextView tvFetDesc,
      TextView tvFetDistance,
      TextView tvFetName,
      TextView tvFetNo,
      TextView tvFetType,
      View viewBottomBg,
      View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconLocation = ivIconLocation;
    this.llLabel = llLabel;
    this.pic = pic;
    this.tvDetailAddress = tvDetailAddress;
    this.tvFetDesc = tvFetDesc;
    this.tvFetDistance = tvFetDistance;
    this.tvFetName = tvFetName;
    this.tvFetNo = tvFetNo;
    this.tvFetType = tvFetType;
    this.viewBottomBg = viewBottomBg;
    this.viewMask = viewMask;
  }
}
