/*
 * Gives typed access to the eighteen id-bearing views of the view_shopping_cart_order_goods_item11
 * layout, including custom widgets such as NetImageView, BoldTextView, RoundWaveLayout,
 * RoundRelativeLayout and BaseRecyclerView. Callers obtain an instance either by inflating the
 * layout or by binding a view already inflated from it. Both paths pass this layout id to
 * ViewDataBinding, which creates the concrete subclass and fills the final fields through the
 * protected constructor. Callers drive the views through these fields because no binding variables
 * exist. Unlike the sibling goods item binding, this one has a desc TextView and no market view.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.yc.roundcorner.viewgroup.RoundRelativeLayout;

public abstract class ViewShoppingCartOrderGoodsItem11Binding extends ViewDataBinding {
  public final RoundWaveLayout childAndGiftLayout;

  public final TextView count;

  public final TextView desc;

  public final LinearLayout expandLayout;

  public final LinearLayout layout1;

  public final LinearLayout lineMoreItem;

  public final LinearLayout lineOneItem;

  public final LinearLayout linerCount;

  public final LinearLayout llPriceArea;

  public final TextView name;

  public final LinearLayout otherLayout;

  public final NetImageView pic;

  public final BoldTextView price;

  public final RoundRelativeLayout rlGoodsCover;

  public final BaseRecyclerView rvList;

  public final TextView tvCompose;

  public final TextView tvCouponUseLabel;

  public final TextView tvGifts;

  /**
   * Called only by the concrete subclass, which must pass the views in exactly this parameter
   * order. Many parameters share the type LinearLayout or TextView, so a swapped argument compiles
   * and runs but sends callers to the wrong view.
   */
  protected ViewShoppingCartOrderGoodsItem11Binding(Object bindingComponent, View root, int localFieldCount, RoundWaveLayout childAndGiftLayout, TextView count, TextView desc, LinearLayout expandLayout, LinearLayout layout1, LinearLayout lineMoreItem, LinearLayout lineOneItem, LinearLayout linerCount, LinearLayout llPriceArea, TextView name, LinearLayout otherLayout, NetImageView pic, BoldTextView price, RoundRelativeLayout rlGoodsCover, BaseRecyclerView rvList, TextView tvCompose, TextView tvCouponUseLabel, TextView tvGifts) {
    super(bindingComponent, root, localFieldCount);
    this.childAndGiftLayout = childAndGiftLayout;
    this.count = count;
    this.desc = desc;
    this.expandLayout = expandLayout;
    this.layout1 = layout1;
    this.lineMoreItem = lineMoreItem;
    this.lineOneItem = lineOneItem;
    this.linerCount = linerCount;
    this.llPriceArea = llPriceArea;
    this.name = name;
    this.otherLayout = otherLayout;
    this.pic = pic;
    this.price = price;
    this.rlGoodsCover = rlGoodsCover;
    this.rvList = rvList;
    this.tvCompose = tvCompose;
    this.tvCouponUseLabel = tvCouponUseLabel;
    this.tvGifts = tvGifts;
  }

  /**
   * Uses the default component registered with DataBindingUtil. The view should be the root
   * produced from this layout.
   */
  public static ViewShoppingCartOrderGoodsItem11Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let callers supply a component explicitly. The undeprecated ones
   * forward to them with the default component.
   */
  @Deprecated
  public static ViewShoppingCartOrderGoodsItem11Binding bind(View view, Object component) {
    return (ViewShoppingCartOrderGoodsItem11Binding)ViewDataBinding.bind(component, view, R.layout.view_shopping_cart_order_goods_item11);
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not applied against
   * any container, and the caller must attach the view.
   */
  public static ViewShoppingCartOrderGoodsItem11Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartOrderGoodsItem11Binding inflate(LayoutInflater inflater, Object component) {
    return (ViewShoppingCartOrderGoodsItem11Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_cart_order_goods_item11, null, false, component);
  }

  /**
   * Passing the RecyclerView or other container as root lets its layout params apply. attachToRoot
   * false leaves adding the view to the adapter or caller.
   */
  public static ViewShoppingCartOrderGoodsItem11Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartOrderGoodsItem11Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewShoppingCartOrderGoodsItem11Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_cart_order_goods_item11, root, attachToRoot, component);
  }
}
