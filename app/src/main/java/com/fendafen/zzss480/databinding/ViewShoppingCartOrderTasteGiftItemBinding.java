/*
 * Exposes the views of the view_shopping_cart_order_taste_gift_item layout as typed final fields,
 * with static factories that either inflate that layout or wrap a view already inflated from it.
 * The non-deprecated bind and inflate overloads fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass the layout resource id to ViewDataBinding, and
 * the concrete subclass it produces assigns the fields through the protected constructor.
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

public abstract class ViewShoppingCartOrderTasteGiftItemBinding extends ViewDataBinding {
  public final TextView count;
  
  public final LinearLayout layout1;
  
  public final TextView name;
  
  public final ImageView pic;
  
  public final TextView price;
  
  public final RelativeLayout rlGoodsCover;
  
  /**
   * Subclasses pass the located views in this parameter order. localFieldCount, the number of
   * observable slots the subclass tracks, goes unchanged to ViewDataBinding.
   */
  protected ViewShoppingCartOrderTasteGiftItemBinding(Object component, View view, int localFieldCount, TextView count, LinearLayout layout1, TextView name, ImageView pic, TextView price, RelativeLayout rlGoodsCover) {
    super(component, view, localFieldCount);
    this.count = count;
    this.layout1 = layout1;
    this.name = name;
    this.pic = pic;
    this.price = price;
    this.rlGoodsCover = rlGoodsCover;
  }
  
  /**
   * Wraps an existing root view from this layout and supplies the default component, so callers
   * need not pass one.
   */
  public static ViewShoppingCartOrderTasteGiftItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ViewShoppingCartOrderTasteGiftItemBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return ViewDataBinding.<ViewShoppingCartOrderTasteGiftItemBinding>bind(component, view, R.layout.view_shopping_cart_order_taste_gift_item);
  }
  
  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  public static ViewShoppingCartOrderTasteGiftItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * With attachToParent true the root is added to group; with false, group only supplies layout
   * params.
   */
  public static ViewShoppingCartOrderTasteGiftItemBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
    return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ViewShoppingCartOrderTasteGiftItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewShoppingCartOrderTasteGiftItemBinding>inflateInternal(inflater, R.layout.view_shopping_cart_order_taste_gift_item, null, false, component);
  }
  
  @Deprecated
  public static ViewShoppingCartOrderTasteGiftItemBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, Object component) {
    return ViewDataBinding.<ViewShoppingCartOrderTasteGiftItemBinding>inflateInternal(inflater, R.layout.view_shopping_cart_order_taste_gift_item, group, attachToParent, component);
  }
}
