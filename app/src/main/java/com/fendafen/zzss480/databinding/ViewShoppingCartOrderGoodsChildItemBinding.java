/*
 * Gives typed access to the views of the view_shopping_cart_order_goods_child_item layout, plus
 * static methods that either inflate that layout or attach to a view already inflated from it.
 * Every route passes the layout id to ViewDataBinding, which creates the concrete subclass; that
 * subclass locates the views and hands them to the protected constructor. The public fields are
 * final and assigned once there, so for the binding's whole lifetime they refer to the same view
 * objects.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ViewShoppingCartOrderGoodsChildItemBinding extends ViewDataBinding {
  public final TextView am;

  public final LinearLayout llLabel;

  public final TextView name;

  public final ImageView pic;

  public final TextView price;

  public final RelativeLayout rlGoodsCover;

  public final TextView tvLabelName;

  /**
   * Receives views the subclass has already found and cast. The parameter order must match the
   * order of the casts made there. A swap between different view types fails with a
   * ClassCastException, while a swap between two TextViews silently puts the wrong view in a
   * field.
   */
  protected ViewShoppingCartOrderGoodsChildItemBinding(Object bindingComponent, View root, int localFieldCount, TextView am, LinearLayout llLabel, TextView name, ImageView pic, TextView price, RelativeLayout rlGoodsCover, TextView tvLabelName) {
    super(bindingComponent, root, localFieldCount);
    this.am = am;
    this.llLabel = llLabel;
    this.name = name;
    this.pic = pic;
    this.price = price;
    this.rlGoodsCover = rlGoodsCover;
    this.tvLabelName = tvLabelName;
  }

  /**
   * Passes DataBindingUtil's process-wide default component. The view is expected to be the root
   * that was inflated from this layout.
   */
  public static ViewShoppingCartOrderGoodsChildItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  public static ViewShoppingCartOrderGoodsChildItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewShoppingCartOrderGoodsChildItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, and the other overloads route through
   * them.
   */
  @Deprecated
  public static ViewShoppingCartOrderGoodsChildItemBinding bind(View view, Object component) {
    return (ViewShoppingCartOrderGoodsChildItemBinding)ViewDataBinding.bind(component, view, R.layout.view_shopping_cart_order_goods_child_item);
  }

  @Deprecated
  public static ViewShoppingCartOrderGoodsChildItemBinding inflate(LayoutInflater inflater, Object component) {
    return (ViewShoppingCartOrderGoodsChildItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_cart_order_goods_child_item, null, false, component);
  }

  @Deprecated
  public static ViewShoppingCartOrderGoodsChildItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewShoppingCartOrderGoodsChildItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_cart_order_goods_child_item, root, attachToRoot, component);
  }
}
