/*
 * Gives typed access to the ImageView, its RelativeLayout container and the TextView of the
 * activity_taste_new_gift_detail_item_bean layout. It builds the binding either by inflating that
 * layout or by binding a view that already exists. The overloads without a component supply the
 * default binding component and forward to the overloads marked deprecated. Those call the
 * ViewDataBinding helpers with the layout resource and cast the result to this type.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ActivityTasteNewGiftDetailItemBeanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pic;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Each reference is set once and is final, and _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected ActivityTasteNewGiftDetailItemBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView pic, RelativeLayout rlPic, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
    this.rlPic = rlPic;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static ActivityTasteNewGiftDetailItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so a component set later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasteNewGiftDetailItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root joins the parent only when attachToRoot is true; otherwise the parent only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTasteNewGiftDetailItemBeanBinding>inflateInternal(inflater, R.layout.activity_taste_new_gift_detail_item_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTasteNewGiftDetailItemBeanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasteNewGiftDetailItemBeanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment leaves the returned root detached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityTasteNewGiftDetailItemBeanBinding>inflateInternal(inflater, R.layout.activity_taste_new_gift_detail_item_bean, null, false, component);
  }

  public static ActivityTasteNewGiftDetailItemBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTasteNewGiftDetailItemBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is looked up by layout resource through the component, and the cast relies
    // on that lookup yielding this layout's binding.
    return (ActivityTasteNewGiftDetailItemBeanBinding)bind(component, view, R.layout.activity_taste_new_gift_detail_item_bean);
  }
}
