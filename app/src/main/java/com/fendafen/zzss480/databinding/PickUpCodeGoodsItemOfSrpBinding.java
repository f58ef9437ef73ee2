/*
 * Abstract binding for the pick_up_code_goods_item_of_srp layout, holding final references to the
 * cover ImageView, the rlRedPacket container and its PriceTextView. All static inflate and bind
 * overloads resolve through the data binding library with this layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class PickUpCodeGoodsItemOfSrpBinding extends ViewDataBinding {
  public final ImageView ivGoodsCover;

  public final RelativeLayout rlRedPacket;

  public final PriceTextView tvRpPrice;

  /**
   * The three view references are fixed at construction. _localFieldCount is how many observed
   * fields the subclass tracks.
   */
  protected PickUpCodeGoodsItemOfSrpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoodsCover, RelativeLayout rlRedPacket,
      PriceTextView tvRpPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsCover = ivGoodsCover;
    this.rlRedPacket = rlRedPacket;
    this.tvRpPrice = tvRpPrice;
  }

  public static PickUpCodeGoodsItemOfSrpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickUpCodeGoodsItemOfSrpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<PickUpCodeGoodsItemOfSrpBinding>inflateInternal(inflater, R.layout.pick_up_code_goods_item_of_srp, root, attachToRoot, component);
  }

  public static PickUpCodeGoodsItemOfSrpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickUpCodeGoodsItemOfSrpBinding inflate(LayoutInflater inflater, Object component) {
    // No parent: the returned view is detached and has no parent layout params.
    return ViewDataBinding.<PickUpCodeGoodsItemOfSrpBinding>inflateInternal(inflater, R.layout.pick_up_code_goods_item_of_srp, null, false, component);
  }

  public static PickUpCodeGoodsItemOfSrpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickUpCodeGoodsItemOfSrpBinding bind(View view, Object component) {
    // The cast assumes the view came from pick_up_code_goods_item_of_srp.
    return (PickUpCodeGoodsItemOfSrpBinding)bind(component, view, R.layout.pick_up_code_goods_item_of_srp);
  }
}
