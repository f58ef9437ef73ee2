/*
 * Gives typed access to the views of the red-packet list item and static ways to create it. The
 * inflate overloads build a new view tree from R.layout.item_my_red_packet_list, while bind wraps
 * a view tree that already exists. Each overload without a DataBindingComponent fills in the
 * default one and forwards. The instance comes back from DataBindingUtil and is cast to this type,
 * with its view fields fixed once in the constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class ItemMyRedPacketListBinding extends ViewDataBinding {
  public final Button btnUse;

  public final BoldTextView desc;

  public final ImageView ivCouponStatus;

  public final ImageView ivRedPacketBg;

  public final PriceTextView priceRedPacket;

  public final RelativeLayout rlRedPacket;

  public final TextView tvDate;

  public final TextView tvDaysRemaining;

  /**
   * Subclasses must pass views in this parameter order, which follows the field names, not the
   * layout. Swapping two views of the same type, such as the two ImageViews, would still compile
   * but point each field at the wrong view.
   */
  protected ItemMyRedPacketListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnUse, BoldTextView desc, ImageView ivCouponStatus, ImageView ivRedPacketBg,
      PriceTextView priceRedPacket, RelativeLayout rlRedPacket, TextView tvDate,
      TextView tvDaysRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.desc = desc;
    this.ivCouponStatus = ivCouponStatus;
    this.ivRedPacketBg = ivRedPacketBg;
    this.priceRedPacket = priceRedPacket;
    this.rlRedPacket = rlRedPacket;
    this.tvDate = tvDate;
    this.tvDaysRemaining = tvDaysRemaining;
  }

  public static ItemMyRedPacketListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyRedPacketListBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container itself.
    return (ItemMyRedPacketListBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_my_red_packet_list, null, false, bindingComponent);
  }

  public static ItemMyRedPacketListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyRedPacketListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    // If attachToRoot is true the new tree is added to root at once. If it is false, root only
    // supplies layout params.
    return (ItemMyRedPacketListBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_my_red_packet_list, root, attachToRoot, bindingComponent);
  }

  public static ItemMyRedPacketListBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyRedPacketListBinding bind(View view,
      androidx.databinding.DataBindingComponent bindingComponent) {
    // Reuses the view tree passed in instead of inflating, and checks it against this layout id.
    return (ItemMyRedPacketListBinding)bind(bindingComponent, view, R.layout.item_my_red_packet_list);
  }
}
