/*
 * Gives typed handles to view_page_2_new_goods_area. That layout holds two RelativeLayout
 * wrappers, rlGoods1 and rlGoods2, and a LinearLayout rlTab. Instead of plain views, the two goods
 * cards are exposed as nested ViewPage2NewGoodsItemBinding objects, so a caller reaches a card's
 * name, price or cover through goodsCard1 or goodsCard2. Instances come from the static inflate
 * overloads or from bind on an existing tree. Each short overload adds DataBindingUtil's default
 * component and ends in inflateInternal or the inherited bind with
 * R.layout.view_page_2_new_goods_area. The constructor only stores what the subclass passes in.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ViewPage2NewGoodsAreaBinding extends ViewDataBinding {
  @NonNull
  public final ViewPage2NewGoodsItemBinding goodsCard1;

  @NonNull
  public final ViewPage2NewGoodsItemBinding goodsCard2;

  @NonNull
  public final RelativeLayout rlGoods1;

  @NonNull
  public final RelativeLayout rlGoods2;

  @NonNull
  public final LinearLayout rlTab;

  /**
   * Protected so that only a subclass fills the fields. goodsCard1 and goodsCard2 arrive as
   * already built child bindings, not raw views.
   */
  protected ViewPage2NewGoodsAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPage2NewGoodsItemBinding goodsCard1,
      ViewPage2NewGoodsItemBinding goodsCard2, RelativeLayout rlGoods1, RelativeLayout rlGoods2,
      LinearLayout rlTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCard1 = goodsCard1;
    this.goodsCard2 = goodsCard2;
    this.rlGoods1 = rlGoods1;
    this.rlGoods2 = rlGoods2;
    this.rlTab = rlTab;
  }

  @NonNull
  public static ViewPage2NewGoodsAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage2NewGoodsAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ViewPage2NewGoodsAreaBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view tree came from R.layout.view_page_2_new_goods_area. The nullable
    // result must be checked before its fields are read.
    return (ViewPage2NewGoodsAreaBinding)bind(bindingComponent, view, R.layout.view_page_2_new_goods_area);
  }

  @NonNull
  @Deprecated
  public static ViewPage2NewGoodsAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only provides layout parameters for the new tree.
    return ViewDataBinding.<ViewPage2NewGoodsAreaBinding>inflateInternal(inflater, R.layout.view_page_2_new_goods_area, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewPage2NewGoodsAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false give a detached root with no container layout
    // parameters.
    return ViewDataBinding.<ViewPage2NewGoodsAreaBinding>inflateInternal(inflater, R.layout.view_page_2_new_goods_area, null, false, bindingComponent);
  }

  @Nullable
  public static ViewPage2NewGoodsAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
