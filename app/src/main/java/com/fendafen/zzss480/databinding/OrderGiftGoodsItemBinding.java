/*
 * Abstract binding for the order_gift_goods_item layout, holding final references to six views:
 * the cover wrapper rlGoodsCover, the NetImageView pic, the gift-count container and its text, the
 * BoldTextView name, and the am text view. Each static inflate and bind overload ends in the data
 * binding library with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one explicitly.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class OrderGiftGoodsItemBinding extends ViewDataBinding {
  public final TextView am;

  public final BoldTextView name;

  public final NetImageView pic;

  public final RelativeLayout rlGiftCount;

  public final RoundWaveLayout rlGoodsCover;

  public final TextView tvGiftCount;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks. The view
   * references are set once here and cannot be reassigned.
   */
  protected OrderGiftGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView am, BoldTextView name, NetImageView pic, RelativeLayout rlGiftCount,
      RoundWaveLayout rlGoodsCover, TextView tvGiftCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.am = am;
    this.name = name;
    this.pic = pic;
    this.rlGiftCount = rlGiftCount;
    this.rlGoodsCover = rlGoodsCover;
    this.tvGiftCount = tvGiftCount;
  }

  public static OrderGiftGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderGiftGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.order_gift_goods_item and returns its binding.
    // attachToRoot decides whether the new view is added to root or only measured against it.
    return ViewDataBinding.<OrderGiftGoodsItemBinding>inflateInternal(inflater, R.layout.order_gift_goods_item, root, attachToRoot, component);
  }

  public static OrderGiftGoodsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderGiftGoodsItemBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached view that uses no parent layout
    // params.
    return ViewDataBinding.<OrderGiftGoodsItemBinding>inflateInternal(inflater, R.layout.order_gift_goods_item, null, false, component);
  }

  public static OrderGiftGoodsItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderGiftGoodsItemBinding bind(View view, Object component) {
    // Wraps a view that is already inflated. The cast holds only if the view came from
    // order_gift_goods_item.
    return (OrderGiftGoodsItemBinding)bind(component, view, R.layout.order_gift_goods_item);
  }
}
