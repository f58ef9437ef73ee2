/*
 * Gives typed access to the eighteen id-bearing views of the view_shopping_cart_order_goods_item
 * layout, through final public fields and static inflate and bind methods. Every factory method
 * sends this layout's id to ViewDataBinding, which builds the concrete subclass and hands the
 * located views to the protected constructor. Callers then set text, images and visibility through
 * the fields, because the binding carries no variables. Compared with the item11 binding, this one
 * exposes a TextViewPlus named market and no desc view, so code switching between the two layouts
 * must change which fields it touches.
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
import com.fendafen.zzss480.widget.textview.TextViewPlus;
import com.yc.roundcorner.viewgroup.RoundRelativeLayout;

public abstract class ViewShoppingCartOrderGoodsItemBinding extends ViewDataBinding {
  public final RoundWaveLayout childAndGiftLayout;

  public final TextView count;

  public final LinearLayout expandLayout;

  public final LinearLayout layout1;

  public final LinearLayout lineMoreItem;

  public final LinearLayout lineOneItem;

  public final LinearLayout linerCount;

  public final LinearLayout llPriceArea;

  public final TextViewPlus market;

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
   * Only the subclass calls this, passing views in this exact order. Because LinearLayout and
   * TextView appear many times, a misplaced argument compiles and runs but leaves a field pointing
   * at the wrong view.
   */
  protected ViewShoppingCartOrderGoodsItemBinding(Object bindingComponent, View root, int localFieldCount, RoundWaveLayout childAndGiftLayout, TextView count, LinearLayout expandLayout, LinearLayout layout1, LinearLayout lineMoreItem, LinearLayout lineOneItem, LinearLayout linerCount, LinearLayout llPriceArea, TextViewPlus market, TextView name, LinearLayout otherLayout, NetImageView pic, BoldTextView price, RoundRelativeLayout rlGoodsCover, BaseRecyclerView rvList, TextView tvCompose, TextView tvCouponUseLabel, TextView tvGifts) {
    super(bindingComponent, root, localFieldCount);
    this.childAndGiftLayout = childAndGiftLayout;
    this.count = count;
    this.expandLayout = expandLayout;
    this.layout1 = layout1;
    this.lineMoreItem = lineMoreItem;
    this.lineOneItem = lineOneItem;
    this.linerCount = linerCount;
    this.llPriceArea = llPriceArea;
    this.market = market;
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
   * Binds an existing root inflated from this layout, using the component registered with
   * DataBindingUtil as the default.
   */
  public static ViewShoppingCartOrderGoodsItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly. The others supply DataBindingUtil's
   * default and delegate here.
   */
  @Deprecated
  public static ViewShoppingCartOrderGoodsItemBinding bind(View view, Object component) {
    return (ViewShoppingCartOrderGoodsItemBinding)ViewDataBinding.bind(component, view, R.layout.view_shopping_cart_order_goods_item);
  }

  /**
   * Inflates with a null parent and no attachment, so XML layout params on the root get no
   * container to resolve against.
   */
  public static ViewShoppingCartOrderGoodsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartOrderGoodsItemBinding inflate(LayoutInflater inflater, Object component) {
    return (ViewShoppingCartOrderGoodsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_cart_order_goods_item, null, false, component);
  }

  /**
   * Supplying the parent lets its layout params apply. With attachToRoot false, the caller or
   * adapter still adds the view.
   */
  public static ViewShoppingCartOrderGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartOrderGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewShoppingCartOrderGoodsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_cart_order_goods_item, root, attachToRoot, component);
  }
}
