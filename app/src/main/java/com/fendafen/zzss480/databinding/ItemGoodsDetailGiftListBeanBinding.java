/*
 * Declares the single gift list field of a list layout and the static ways to create that binding
 * from R.layout.item_goods_detail_gift_list_bean. The inflate overloads differ only in whether a
 * parent, an attach choice or a component is given. bind wraps an existing view instead of
 * inflating one.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

@SuppressWarnings("unchecked")
public abstract class ItemGoodsDetailGiftListBeanBinding extends ViewDataBinding {
  /**
   * This list view is the only view exposed; the root LinearLayout is kept private in the concrete
   * subclass.
   */
  @NonNull
  public final BaseRecyclerView rvGiftList;

  /**
   * The subclass supplies the list view it found at slot 1 of the mapped tree.
   */
  protected ItemGoodsDetailGiftListBeanBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView rvGiftList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGiftList = rvGiftList;
  }

  @NonNull
  public static ItemGoodsDetailGiftListBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads delegate with the component from DataBindingUtil.getDefaultComponent(),
    // so every path inflates the same layout id.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsDetailGiftListBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the view is added to root at once.
    return (ItemGoodsDetailGiftListBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_goods_detail_gift_list_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailGiftListBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsDetailGiftListBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // With a null parent, the root's layout parameters are not applied until the caller adds the
    // view.
    return (ItemGoodsDetailGiftListBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_goods_detail_gift_list_bean, null, false, component);
  }

  @NonNull
  public static ItemGoodsDetailGiftListBeanBinding bind(@NonNull View view) {
    // Supplies the default component, which the two-argument form would otherwise need passed in.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemGoodsDetailGiftListBeanBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemGoodsDetailGiftListBeanBinding)bind(component, view, R.layout.item_goods_detail_gift_list_bean);
  }
}
