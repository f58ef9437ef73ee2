/*
 * Gives typed access to the four views with ids in the order gift goods item layout, plus static
 * factories that create or attach a binding for it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.order_gift_goods_item_of_detail, and both bind overloads
 * end in ViewDataBinding.bind with the same id. Overloads without a component argument fetch the
 * default component and forward it, so only the component-taking forms do real work. The concrete
 * subclass fills the public view fields once, in the constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;

public abstract class OrderGiftGoodsItemOfDetailBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView pic;
  @NonNull
  public final RelativeLayout rlGiftCount;
  @NonNull
  public final RoundWaveLayout rlGoodsCover;
  @NonNull
  public final TextView tvGiftCount;
  /**
   * Parameters come in alphabetical order of the field names (pic, rlGiftCount, rlGoodsCover,
   * tvGiftCount), not in layout order. The subclass must pass its looked-up views in exactly this
   * order. Each field is assigned once here and never changes afterwards.
   */
  protected OrderGiftGoodsItemOfDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, NetImageView pic, RelativeLayout rlGiftCount,
      RoundWaveLayout rlGoodsCover, TextView tvGiftCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
    this.rlGiftCount = rlGiftCount;
    this.rlGoodsCover = rlGoodsCover;
    this.tvGiftCount = tvGiftCount;
  }

  @NonNull
  public static OrderGiftGoodsItemOfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so a binding made here behaves like one made with an
    // explicit DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderGiftGoodsItemOfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // The cast assumes DataBindingUtil returns the binding type registered for this layout id.
    // When attachToRoot is true, the inflated tree is added to root.
    return (OrderGiftGoodsItemOfDetailBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.order_gift_goods_item_of_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OrderGiftGoodsItemOfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderGiftGoodsItemOfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // No parent is given and nothing is attached, so the root view's layout parameters are not
    // resolved against any parent. The caller must add the returned root to a container itself.
    return (OrderGiftGoodsItemOfDetailBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.order_gift_goods_item_of_detail, null, false, component);
  }

  @NonNull
  public static OrderGiftGoodsItemOfDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderGiftGoodsItemOfDetailBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one; the
    // cast relies on the view coming from that layout.
    return (OrderGiftGoodsItemOfDetailBinding)bind(component, view, R.layout.order_gift_goods_item_of_detail);
  }
}
