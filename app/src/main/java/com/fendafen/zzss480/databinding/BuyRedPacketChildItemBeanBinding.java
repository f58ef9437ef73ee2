/*
 * Holds typed references to the six views of the buy_red_packet_child_item_bean layout, plus
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper keyed by the layout id, and the helper builds the
 * concrete subclass, which finds the views. Callers then reach the views through the public final
 * fields, with no findViewById of their own.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class BuyRedPacketChildItemBeanBinding extends ViewDataBinding {
  @NonNull
  public final PriceTextView countPrice;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final BoldTextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final BoldTextView tvTabTitle;

  /**
   * Each view is stored exactly once in a final field, so a binding always refers to the views of
   * a single inflation. The parameters are in alphabetical order by field name, and the subclass
   * must pass views in that same order.
   */
  protected BuyRedPacketChildItemBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PriceTextView countPrice, LinearLayout llDate, BoldTextView tvCount,
      TextView tvDate, TextView tvInfo, BoldTextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countPrice = countPrice;
    this.llDate = llDate;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvTabTitle = tvTabTitle;
  }

  /**
   * Supplies the library's default binding component. When attachToRoot is false, root only
   * provides layout params and the caller adds the view itself.
   */
  @NonNull
  public static BuyRedPacketChildItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller's component goes through to inflateInternal unchanged, together with the layout id.
   */
  @NonNull
  @Deprecated
  public static BuyRedPacketChildItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuyRedPacketChildItemBeanBinding>inflateInternal(inflater, R.layout.buy_red_packet_child_item_bean, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's own layout params are not applied until the view
   * is added to a container.
   */
  @NonNull
  public static BuyRedPacketChildItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyRedPacketChildItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuyRedPacketChildItemBeanBinding>inflateInternal(inflater, R.layout.buy_red_packet_child_item_bean, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The view is expected to be the root of this
   * layout, because the lookup is keyed by its layout id.
   */
  public static BuyRedPacketChildItemBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyRedPacketChildItemBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding, which is narrowed to this type.
    return (BuyRedPacketChildItemBeanBinding)bind(component, view, R.layout.buy_red_packet_child_item_bean);
  }
}
