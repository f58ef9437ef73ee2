/*
 * Exposes the views of the taste new gift goods layout: a recycler view, two image views and a
 * constraint layout top area. It provides static factories that inflate
 * R.layout.activity_taste_new_gift_goods_bean or bind to a view already built from it. Each
 * non-deprecated overload supplies DataBindingUtil's default component and forwards to a
 * deprecated one that calls ViewDataBinding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ActivityTasteNewGiftGoodsBeanBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final ImageView ivBgTaste;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final ConstraintLayout topInfo;

  /**
   * Views arrive in the alphabetical order of their field names, so a subclass must pass its cast
   * slots in this same order.
   */
  protected ActivityTasteNewGiftGoodsBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, ImageView ivBgTaste, ImageView ivTab,
      ConstraintLayout topInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.ivBgTaste = ivBgTaste;
    this.ivTab = ivTab;
    this.topInfo = topInfo;
  }

  @NonNull
  public static ActivityTasteNewGiftGoodsBeanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasteNewGiftGoodsBeanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is required here to build layout parameters. With attachToRoot true the inflated
    // view is also added to it and the returned binding still wraps the inflated layout.
    return ViewDataBinding.<ActivityTasteNewGiftGoodsBeanBinding>inflateInternal(inflater, R.layout.activity_taste_new_gift_goods_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTasteNewGiftGoodsBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasteNewGiftGoodsBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTasteNewGiftGoodsBeanBinding>inflateInternal(inflater, R.layout.activity_taste_new_gift_goods_bean, null, false, component);
  }

  public static ActivityTasteNewGiftGoodsBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTasteNewGiftGoodsBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout. The cast matches only because this
    // layout id is passed.
    return (ActivityTasteNewGiftGoodsBeanBinding)bind(component, view, R.layout.activity_taste_new_gift_goods_bean);
  }
}
